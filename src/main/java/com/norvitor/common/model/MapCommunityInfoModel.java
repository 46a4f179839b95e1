/*
 * Serializable map-place record whose setters and getters pass values through unchanged. Fields
 * mix primitives, which read as 0 when unset, with boxed Integer and Double fields, which stay
 * null. community_labels and the four bound fields have getters only, so from outside they can
 * only be read. No serialVersionUID is declared, so changing any field changes the default one
 * used by Java serialization.
 */
package com.norvitor.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * A place shown on the map, with its counts and prices as the server sends them.
 */
public class MapCommunityInfoModel implements Serializable {
    private String address;
    private String category;
    /**
     * The getter returns the field itself, so a caller that changes the list changes this object;
     * it is null when never filled.
     */
    private List<String> community_labels;
    /**
     * count and order_count are separate ints, and neither is computed from the other here.
     */
    private int count;
    private String district_name;
    private int evaluation_id;
    private int id;
    private String image;
    /**
     * indoor is boxed, so null means no value; code comparing it with an int must check for null
     * first, or unboxing throws.
     */
    private Integer indoor;
    /**
     * latitude and longitude are nullable Doubles; reading them into a double without a null check
     * throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    /**
     * min_price, total_area and weekday_flow are kept as text, so any sorting or arithmetic must
     * parse them first.
     */
    private String min_price;
    private String name;
    private int order_count;
    private String period_type;
    private int queryType;
    /**
     * radius, like the coordinates, is a nullable Double.
     */
    private Double radius;
    private String total_area;
    private String weekday_flow;
    /**
     * minLat, minLng, maxLat and maxLng have no setters and are never written inside the class, so
     * they keep whatever outside code put there, or null.
     */
    private Double minLat;
    private Double minLng;
    private Double maxLat;
    private Double maxLng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<String> getCommunity_labels() {
        return community_labels;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public int getEvaluation_id() {
        return evaluation_id;
    }

    public void setEvaluation_id(int evaluation_id) {
        this.evaluation_id = evaluation_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getIndoor() {
        return indoor;
    }

    public void setIndoor(Integer indoor) {
        this.indoor = indoor;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public String getPeriod_type() {
        return period_type;
    }

    public void setPeriod_type(String period_type) {
        this.period_type = period_type;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public Double getRadius() {
        return radius;
    }

    public void setRadius(Double radius) {
        this.radius = radius;
    }

    public String getTotal_area() {
        return total_area;
    }

    public void setTotal_area(String total_area) {
        this.total_area = total_area;
    }

    public String getWeekday_flow() {
        return weekday_flow;
    }

    public void setWeekday_flow(String weekday_flow) {
        this.weekday_flow = weekday_flow;
    }

    public Double getMinLat() {
        return minLat;
    }

    public Double getMinLng() {
        return minLng;
    }

    public Double getMaxLat() {
        return maxLat;
    }

    public Double getMaxLng() {
        return maxLng;
    }
}
