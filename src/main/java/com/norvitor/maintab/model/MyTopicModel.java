/*
 * One shape serves both a topic and an entry inside a topic, so a given object may leave many
 * fields unset; the primitive id, type and item_count then read 0 and the other fields null. All
 * members are plain accessors with no logic.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

/**
 * 专题及专题中的条目（项目或点位）。
 */
public class MyTopicModel implements Serializable {

    private int id;
    /**
     * type is an int code and type_name a separate string; nothing here keeps the two in step.
     */
    private int type;
    private String type_name;
    private String name;
    /**
     * url is a single address and urls a list; the two are independent fields.
     */
    private String url;
    /**
     * Fully qualified java.util.List because the file imports only Serializable.
     */
    private java.util.List<String> urls;
    private String address;
    private String category;
    private String creator;
    private String created_at;
    /**
     * An int, so it reads 0 both for a topic with no entries and when the value was never set.
     */
    private int item_count;
    /**
     * Flow, score and area are text, passed through as given with no parsing.
     */
    private String daily_flow;
    private String score;
    private String area;
    /**
     * The price and its unit are separate strings, so showing a price means joining the two.
     */
    private String min_price;
    private String min_price_unit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public java.util.List<String> getUrls() {
        return urls;
    }

    public void setUrls(java.util.List<String> urls) {
        this.urls = urls;
    }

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

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getItem_count() {
        return item_count;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public String getDaily_flow() {
        return daily_flow;
    }

    public void setDaily_flow(String daily_flow) {
        this.daily_flow = daily_flow;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getMin_price_unit() {
        return min_price_unit;
    }

    public void setMin_price_unit(String min_price_unit) {
        this.min_price_unit = min_price_unit;
    }
}
