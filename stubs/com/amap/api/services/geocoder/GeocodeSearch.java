/*
 * Stand-in for the AMap search SDK (com.amap.api:search), whose searches are answered by the
 * vendor servers with a key this app does not have here, with the members this app calls,
 * written from its calls. Searches go to the platform geocoder (android.location.Geocoder) on a
 * background thread and answer on the main thread; without a geocoder they answer with no results.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlatformGeocoder;

import java.util.List;

/** Names a point: onRegeocodeSearched gets its address and 1000, or null and 1800 when none is known. */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    public static final int NO_ADDRESS = 1800;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        PlatformGeocoder.run(() -> {
            List<Address> found = PlatformGeocoder.fromLocation(context, query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1);
            final RegeocodeResult result = found.isEmpty() ? null : new RegeocodeResult(query, toAddress(found.get(0)));
            PlatformGeocoder.answer(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, result == null ? NO_ADDRESS : AMapException.CODE_AMAP_SUCCESS);
                }
            });
        });
    }

    private static RegeocodeAddress toAddress(Address a) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
            text.append(a.getAddressLine(i));
        }
        String city = a.getLocality() != null ? a.getLocality() : a.getSubAdminArea();
        return new RegeocodeAddress(text.length() > 0 ? text.toString() : a.getFeatureName(), a.getAdminArea(), city, a.getSubLocality());
    }
}
