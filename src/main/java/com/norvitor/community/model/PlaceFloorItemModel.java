/*
 * One class describes three levels of a place's floor data: a top object keyed by floor name, the
 * floor objects it maps to, and the shop or activity rows inside each floor. Each level uses only
 * its own fields, and the fields it does not use stay null unless they are set.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.List;
import java.util.LinkedHashMap;

/**
 * Floor data of a place (terra/v2/place/floor): floors maps a floor name to its shops and
 * activities; a shop or activity row has name, logo, num and rate.
 */
public class PlaceFloorItemModel implements Serializable {
    /**
     * LinkedHashMap keeps insertion order, so floors are iterated in the order they were put in,
     * not sorted by name.
     */
    private LinkedHashMap<String, PlaceFloorItemModel> floors;
    private List<PlaceFloorItemModel> shops;
    private List<PlaceFloorItemModel> activities;
    private String name;
    private String logo;
    /**
     * num and rate are Strings, so any sum or comparison of them needs parsing first.
     */
    private String num;
    private String rate;

    public LinkedHashMap<String, PlaceFloorItemModel> getFloors() {
        return floors;
    }

    public void setFloors(LinkedHashMap<String, PlaceFloorItemModel> floors) {
        this.floors = floors;
    }

    public List<PlaceFloorItemModel> getShops() {
        return shops;
    }

    public void setShops(List<PlaceFloorItemModel> shops) {
        this.shops = shops;
    }

    public List<PlaceFloorItemModel> getActivities() {
        return activities;
    }

    public void setActivities(List<PlaceFloorItemModel> activities) {
        this.activities = activities;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
