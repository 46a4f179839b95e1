package com.norvitor.community.model;

import java.io.Serializable;

/**
 * One supporting facility of an insight report (v1/insight_reports/supports); place_id > 0 when
 * the facility is a place of its own.
 */
public class ReportInsightFacilityModel implements Serializable {
    private String name;
    private String image;
    private String address;
    private int place_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPlace_id() {
        return place_id;
    }

    public void setPlace_id(int place_id) {
        this.place_id = place_id;
    }
}
