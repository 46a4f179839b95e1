/*
 * Serializable holder for one row of report chart data, used by CommunityReportCityModel for its
 * gdps list. It mixes text fields (key, value, data, name, ranks, level, distance, logo), an int
 * place_id and two Float fields, male and female. There is no logic; each accessor reads or writes
 * one field.
 */
package com.norvitor.community.model;

import java.io.Serializable;

public class CommunityReportChartItemModel implements Serializable {
    private String city_rank;

    private String country_rank;

    private String data;

    private String distance;

    /**
     * female and male are boxed Float, so they stay null when unset, and unboxing them into a
     * float without a check throws NullPointerException.
     */
    private Float female;

    private String key;

    /**
     * level is text here, while CommunityReportBusinessDistrictsModel keeps its level as an int,
     * so values moving between the two need conversion.
     */
    private String level;

    private String logo;

    private Float male;

    private String name;

    private int place_id;

    private String value;

    public String getCity_rank() {
        return city_rank;
    }

    public String getCountry_rank() {
        return country_rank;
    }

    public String getData() {
        return data;
    }

    public String getDistance() {
        return distance;
    }

    public Float getFemale() {
        return female;
    }

    public String getKey() {
        return key;
    }

    public String getLevel() {
        return level;
    }

    public String getLogo() {
        return logo;
    }

    public Float getMale() {
        return male;
    }

    public String getName() {
        return name;
    }

    public int getPlace_id() {
        return place_id;
    }

    public String getValue() {
        return value;
    }

    public void setCity_rank(String city_rank) {
        this.city_rank = city_rank;
    }

    public void setCountry_rank(String country_rank) {
        this.country_rank = country_rank;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFemale(Float female) {
        this.female = female;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMale(Float male) {
        this.male = male;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlace_id(int place_id) {
        this.place_id = place_id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
