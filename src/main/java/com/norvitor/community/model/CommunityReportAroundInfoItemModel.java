/*
 * Serializable record of one nearby point of interest: name, address, district, type, an id, a
 * distance and a score, all as strings. CommunityReportAroundInfoModel groups these into category
 * lists. The class itself only stores and returns values.
 */
package com.norvitor.community.model;

import java.io.Serializable;

public class CommunityReportAroundInfoItemModel implements Serializable {
    private String address;
    /**
     * distance and score are text, so sorting them as strings puts "10" before "9"; parse them
     * before comparing.
     */
    private String distance;
    private String district_name;
    private String name;
    private String poi_id;
    private String score;
    private String type;

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getName() {
        return name;
    }

    public String getPoi_id() {
        return poi_id;
    }

    public String getScore() {
        return score;
    }

    public String getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoi_id(String poi_id) {
        this.poi_id = poi_id;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setType(String type) {
        this.type = type;
    }
}
