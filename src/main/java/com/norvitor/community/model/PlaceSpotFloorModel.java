/*
 * Holds the values for one spot on a floor of a place as a serializable bean, with plain getters
 * and setters and no checks.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.List;

/**
 * 点位楼层的model
 */
public class PlaceSpotFloorModel implements Serializable {
    /**
     * Daily flow, area and floor are Strings, stored exactly as given and never parsed here.
     */
    private String dailyFlow;
    private List<String> labels;
    private String spotArea;
    private String spotFloor;
    /**
     * Primitive int, so a spot never given an id reads 0.
     */
    private int spotId;
    private String spotName;
    /**
     * The picture and label lists are stored and returned by reference, never copied, and may be
     * null.
     */
    private List<String> spotPicture;

    public String getDailyFlow() {
        return dailyFlow;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getSpotArea() {
        return spotArea;
    }

    public String getSpotFloor() {
        return spotFloor;
    }

    public int getSpotId() {
        return spotId;
    }

    public String getSpotName() {
        return spotName;
    }

    public List<String> getSpotPicture() {
        return spotPicture;
    }

    public void setDailyFlow(String dailyFlow) {
        this.dailyFlow = dailyFlow;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setSpotArea(String spotArea) {
        this.spotArea = spotArea;
    }

    public void setSpotFloor(String spotFloor) {
        this.spotFloor = spotFloor;
    }

    public void setSpotId(int spotId) {
        this.spotId = spotId;
    }

    public void setSpotName(String spotName) {
        this.spotName = spotName;
    }

    public void setSpotPicture(List<String> spotPicture) {
        this.spotPicture = spotPicture;
    }
}
