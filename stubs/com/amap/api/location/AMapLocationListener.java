/*
 * Stand-in for the AMap location SDK (com.amap.api:location), whose positioning runs through the
 * vendor services with a key this app does not have here, with the members this app calls,
 * written from its calls. The position is the device last known one (android.location), named by
 * the platform geocoder; with none the listener hears an error code.
 */
package com.amap.api.location;

/** Hears the positions a client finds. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
