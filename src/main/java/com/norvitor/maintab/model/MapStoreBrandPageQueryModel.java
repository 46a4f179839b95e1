/*
 * Holds the query for one page of brand stores around a cluster: paging, ids of the store, cluster
 * and city, a centre as lat and lng strings, a radius, two category code fields, a category id, a
 * range type and a youth flag. The boxed Long, Integer and Boolean fields stay null until set,
 * while page and size are ints that start at 0. There is no logic beyond getters and setters.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

/**
 * Query of a brand store page around a cluster. filrstLevelCode and firstLevelCode are separate
 * fields that callers set alike.
 */
public class MapStoreBrandPageQueryModel implements Serializable {
    /**
     * page and size are primitive and read 0 until set, unlike the boxed fields below that read
     * null.
     */
    private int page;
    private int size;
    private Long id;
    private Long clusterId;
    private Long cityId;
    /**
     * Coordinates and radius are strings, so their format is whatever the caller writes in.
     */
    private String lat;
    private String lng;
    private String radius;
    private String firstLevelCode;
    /**
     * Has its own getter and setter; setting one of the two codes does not change the other.
     */
    private String filrstLevelCode;
    private Integer categoryId;
    private Integer rangeType;
    /**
     * Boolean rather than boolean, so the flag has three states: true, false and unset null.
     */
    private Boolean youth;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getClusterId() {
        return clusterId;
    }

    public void setClusterId(Long clusterId) {
        this.clusterId = clusterId;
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

    public String getFirstLevelCode() {
        return firstLevelCode;
    }

    public void setFirstLevelCode(String firstLevelCode) {
        this.firstLevelCode = firstLevelCode;
    }

    public String getFilrstLevelCode() {
        return filrstLevelCode;
    }

    public void setFilrstLevelCode(String filrstLevelCode) {
        this.filrstLevelCode = filrstLevelCode;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getRangeType() {
        return rangeType;
    }

    public void setRangeType(Integer rangeType) {
        this.rangeType = rangeType;
    }

    public Boolean getYouth() {
        return youth;
    }

    public void setYouth(Boolean youth) {
        this.youth = youth;
    }
}
