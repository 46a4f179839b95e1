/*
 * Carries the query values for a report lookup: filter strings and ids, a page number, a depth, a
 * radius with a latitude and longitude pair held as text, and sort settings. Values go in and out
 * through plain accessors with no validation, so empty, null or malformed values reach the caller
 * unchanged.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;
import java.util.List;

public class BusinessReportBodyModel implements Serializable {

    private String type;
    private String name;
    /**
     * city_id is a String while city_ids is a list of Integer, so the single and multiple forms
     * carry ids in different types. Setting one never touches the other.
     */
    private String city_id;
    private List<Integer> city_ids;
    private String area_id;
    /**
     * community_id, category_id and evaluation_id are Integer and stay null when unset. page and
     * depth are int and read 0 until set, so an unset page cannot be told apart from page 0.
     */
    private Integer community_id;
    private String community_name;
    private String keyword;
    private int page;
    private int depth;
    /**
     * radius, lat and lng are text. Nothing here parses or range-checks them, so a caller doing
     * arithmetic must convert them and handle non-numeric input itself.
     */
    private String radius;
    private String lat;
    private String lng;
    private Integer category_id;
    private Integer evaluation_id;
    /**
     * sort and sort_by are independent strings, and no pairing between them is enforced.
     */
    private String sort;
    private String sort_by;

    public String getArea_id() {
        return area_id;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public List<Integer> getCity_ids() {
        return city_ids;
    }

    public Integer getCommunity_id() {
        return community_id;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public int getDepth() {
        return depth;
    }

    public Integer getEvaluation_id() {
        return evaluation_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public int getPage() {
        return page;
    }

    public String getRadius() {
        return radius;
    }

    public String getSort() {
        return sort;
    }

    public String getSort_by() {
        return sort_by;
    }

    public String getType() {
        return type;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_ids(List<Integer> city_ids) {
        this.city_ids = city_ids;
    }

    public void setCommunity_id(Integer community_id) {
        this.community_id = community_id;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setEvaluation_id(Integer evaluation_id) {
        this.evaluation_id = evaluation_id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSort_by(String sort_by) {
        this.sort_by = sort_by;
    }

    public void setType(String type) {
        this.type = type;
    }
}
