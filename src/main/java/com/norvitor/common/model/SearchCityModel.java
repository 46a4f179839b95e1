/*
 * Serializable city record whose accessors pass values through unchanged.
 */
package com.norvitor.common.model;

import java.io.Serializable;

/**
 * A city as the city picker and the map use it.
 */
public class SearchCityModel implements Serializable {
    /**
     * id is text, not a number.
     */
    private String id;
    private String name;
    /**
     * latitude/longitude and lat/lng are two independent pairs: setting one pair leaves the other
     * as it was, and an unset pair reads 0.0, so callers must know which pair their data filled.
     */
    private double latitude;
    private double longitude;
    private double lat;
    private double lng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
