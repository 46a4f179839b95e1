/*
 * Describes one store cluster: the id and city id as boxed Longs, the centre and radius as
 * strings, and the border as a list of coordinate pairs, all with plain accessors.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;
import java.util.List;

/**
 * A store cluster: its centre, city, radius in metres and border points ([lng, lat] pairs).
 */
public class MapStoreClusterDetailModel implements Serializable {
    private Long id;
    private Long cityId;
    private String lat;
    private String lng;
    private String radius;
    /**
     * The pair order is the reverse of the lat, lng field order above: index 0 is longitude and
     * index 1 latitude.
     */
    private List<List<Double>> borders;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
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

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public List<List<Double>> getBorders() {
        return borders;
    }

    public void setBorders(List<List<Double>> borders) {
        this.borders = borders;
    }
}
