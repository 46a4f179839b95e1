/*
 * Serializable holder for one district entry: a name and description, a point given by latitude
 * and longitude, a list of border strings, ranks and a market count kept as text, and int id, data
 * and level values. It has no logic of its own; each getter returns the field as stored and each
 * setter overwrites it. CommunityReportCityModel keeps a list of these as its areas.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.List;

public class CommunityReportBusinessDistrictsModel implements Serializable {
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through getBorder, and null stays null.
     */
    private List<String> border;
    /**
     * Both ranks are text, not numbers, so comparing or sorting them needs parsing first.
     */
    private String city_rank;
    /**
     * int fields such as community_id, data and level start at 0, so an unset value reads the same
     * as a real 0.
     */
    private int community_id;
    private String country_rank;
    private int data;
    private String description;
    private double latitude;
    public int level;
    private double longitude;
    private String market_count;
    private String name;

    public List<String> getBorder() {
        return border;
    }

    public String getCity_rank() {
        return city_rank;
    }

    public int getCommunity_id() {
        return community_id;
    }

    public String getCountry_rank() {
        return country_rank;
    }

    public int getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLevel() {
        return level;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMarket_count() {
        return market_count;
    }

    public String getName() {
        return name;
    }

    public void setBorder(List<String> border) {
        this.border = border;
    }

    public void setCity_rank(String city_rank) {
        this.city_rank = city_rank;
    }

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public void setCountry_rank(String country_rank) {
        this.country_rank = country_rank;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMarket_count(String market_count) {
        this.market_count = market_count;
    }

    public void setName(String name) {
        this.name = name;
    }
}
