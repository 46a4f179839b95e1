/*
 * Serializable search-suggestion record whose accessors store and return values unchanged.
 */
package com.norvitor.common.model;

import java.io.Serializable;

/**
 * One search suggestion: a place, a keyword or a city, told apart by type.
 */
public class CommunitySearchItemModel implements Serializable {
    private String id;
    private String name;
    private String type;
    private int value;
    /**
     * placeId is boxed and stays null when unset, unlike value, which defaults to 0; unboxing a
     * null placeId into an int throws NullPointerException.
     */
    private Integer placeId;
    /**
     * lat and lng are primitives, so a missing coordinate reads as 0.0, not null, and cannot be
     * told apart from a real 0.0.
     */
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public Integer getPlaceId() {
        return placeId;
    }

    public void setPlaceId(Integer placeId) {
        this.placeId = placeId;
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
