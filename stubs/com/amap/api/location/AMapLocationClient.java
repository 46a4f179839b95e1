/*
 * Stand-in for the AMap location SDK (com.amap.api:location), whose positioning runs through the
 * vendor services with a key this app does not have here, with the members this app calls,
 * written from its calls. The position is the device last known one (android.location), named by
 * the platform geocoder; with none the listener hears an error code.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Finds the device position: startLocation answers the listener once on the main thread with the
 * newest last known position of the device providers, and its address when the option asks for
 * one; without a position the answer carries ERROR_CODE_FAILURE_LOCATION.
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private AMapLocation lastKnown;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        started = true;
        final AMapLocation location = locate();
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            lastKnown = location;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(location);
                }
                if (option.isOnceLocation()) {
                    started = false;
                }
            }
        });
    }

    /** The last position this client found, or null. */
    public AMapLocation getLastKnownLocation() {
        return lastKnown;
    }

    /** Lets a web page locate through this client; the pages get no position here. */
    public void startAssistantLocation(android.webkit.WebView webView) {
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation locate() {
        Location newest = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                    newest = known;
                }
            }
        } catch (SecurityException e) {
            newest = null;
        }
        if (newest == null) {
            AMapLocation none = new AMapLocation(LocationManager.GPS_PROVIDER);
            none.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            none.setErrorInfo("no position known on this device");
            return none;
        }
        AMapLocation found = new AMapLocation(newest);
        if (option.isNeedAddress()) {
            try {
                List<Address> addresses = Geocoder.isPresent()
                        ? new Geocoder(context).getFromLocation(newest.getLatitude(), newest.getLongitude(), 1) : null;
                if (addresses != null && !addresses.isEmpty()) {
                    Address a = addresses.get(0);
                    found.setProvince(a.getAdminArea() == null ? "" : a.getAdminArea());
                    found.setCity(a.getLocality() == null ? "" : a.getLocality());
                    found.setDistrict(a.getSubLocality() == null ? "" : a.getSubLocality());
                    found.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "");
                    found.setPoiName(a.getFeatureName() == null ? "" : a.getFeatureName());
                }
            } catch (Exception e) {
                // no address for this position
            }
        }
        return found;
    }
}
