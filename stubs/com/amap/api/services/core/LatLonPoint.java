/*
 * Stand-in for the AMap search SDK (com.amap.api:search), whose searches are answered by the
 * vendor servers with a key this app does not have here, with the members this app calls,
 * written from its calls. Searches go to the platform geocoder (android.location.Geocoder) on a
 * background thread and answer on the main thread; without a geocoder they answer with no results.
 */
package com.amap.api.services.core;

/** A point of a search: latitude and longitude. */
public class LatLonPoint {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
