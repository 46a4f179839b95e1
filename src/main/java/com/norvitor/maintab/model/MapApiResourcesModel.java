/*
 * Gathers the parameters of a map search into one Serializable object: a centre and latitude and
 * longitude spans of the visible region, a zoom level, a single city id as text plus a list of
 * numeric city ids, a keyword, a near-by distance and a list of SearchListAttributesModel filters.
 * Only accessors exist; nothing here checks that the values agree with one another, for example
 * that city_id and city_ids name the same city.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Map search parameters: the visible region (centre, span, zoom), the city or cities, a keyword,
 * a near-by distance and attribute filters.
 */
public class MapApiResourcesModel implements Serializable {
    private double latitude;
    private double longitude;
    /**
     * The deltas are spans of the region, kept apart from the centre coordinates above.
     */
    private double latitude_delta;
    private double longitude_delta;
    /**
     * A float, unlike the double coordinates and spans.
     */
    private float zoom_level;
    private String city_id;
    /**
     * Declared as ArrayList rather than List, so the field's own type is Serializable.
     */
    private ArrayList<Integer> city_ids;
    private String keywords;
    /**
     * An int, so it reads 0 until set and an unset distance looks like a zero distance.
     */
    private int near_by;
    /**
     * Each element names one attribute and its chosen options; the list stays null until a caller
     * sets it.
     */
    private ArrayList<SearchListAttributesModel> attributes;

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

    public double getLatitude_delta() {
        return latitude_delta;
    }

    public void setLatitude_delta(double latitude_delta) {
        this.latitude_delta = latitude_delta;
    }

    public double getLongitude_delta() {
        return longitude_delta;
    }

    public void setLongitude_delta(double longitude_delta) {
        this.longitude_delta = longitude_delta;
    }

    public float getZoom_level() {
        return zoom_level;
    }

    public void setZoom_level(float zoom_level) {
        this.zoom_level = zoom_level;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public ArrayList<Integer> getCity_ids() {
        return city_ids;
    }

    public void setCity_ids(ArrayList<Integer> city_ids) {
        this.city_ids = city_ids;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getNear_by() {
        return near_by;
    }

    public void setNear_by(int near_by) {
        this.near_by = near_by;
    }

    public ArrayList<SearchListAttributesModel> getAttributes() {
        return attributes;
    }

    public void setAttributes(ArrayList<SearchListAttributesModel> attributes) {
        this.attributes = attributes;
    }
}
