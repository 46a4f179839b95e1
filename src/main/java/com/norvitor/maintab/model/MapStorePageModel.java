/*
 * Holds one store row of a store page answer: name and brand name, address, distance, logo, icon
 * and a lat, lng position, all as strings. Unlike MapStoreItemModel it carries a brandName but no
 * id.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

/**
 * A store row of a store page answer (brands, competitors, surrounding points).
 */
public class MapStorePageModel implements Serializable {
    private String name;
    /**
     * Kept apart from name, so a row can show the store and its brand separately.
     */
    private String brandName;
    private String address;
    private String distance;
    private String logo;
    private String icon;
    /**
     * Coordinates are strings and must be parsed before use as numbers.
     */
    private String lat;
    private String lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
