/*
 * Stand-in for the AMap search SDK (com.amap.api:search), whose searches are answered by the
 * vendor servers with a key this app does not have here, with the members this app calls,
 * written from its calls. Searches go to the platform geocoder (android.location.Geocoder) on a
 * background thread and answer on the main thread; without a geocoder they answer with no results.
 */
package com.amap.api.services.core;

/** A place found by a search: its title, address (snippet) and point. */
public class PoiItem {
    private final String poiId;
    private final String title;
    private final String snippet;
    private final LatLonPoint latLonPoint;
    private String cityName;
    private String adName;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }
}
