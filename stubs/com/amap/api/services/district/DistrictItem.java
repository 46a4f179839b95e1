/*
 * Stand-in for the AMap search SDK (com.amap.api:search), whose searches are answered by the
 * vendor servers with a key this app does not have here, with the members this app calls,
 * written from its calls. Searches go to the platform geocoder (android.location.Geocoder) on a
 * background thread and answer on the main thread; without a geocoder they answer with no results.
 */
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

/** A district: its name, centre and boundary rings ("lng,lat;lng,lat;..." each). */
public class DistrictItem {
    private final String name;
    private final LatLonPoint center;
    private final String[] boundary;

    public DistrictItem(String name, LatLonPoint center, String[] boundary) {
        this.name = name;
        this.center = center;
        this.boundary = boundary;
    }

    public String getName() {
        return name;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    public String[] districtBoundary() {
        return boundary;
    }
}
