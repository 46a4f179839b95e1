/*
 * Holds the descriptive data of one spot as a mutable bean. Each private field has a plain getter
 * and setter, with no validation, conversion or derived values. Every value, including the start
 * and end times, stays a string exactly as given, so callers must do any parsing, or any check
 * that a start comes before its end. The class implements Serializable, so an instance can be
 * written with Java serialization, but this works only if every list assigned to it is itself a
 * serializable implementation.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.List;

public class PlaceSpotInfoModel implements Serializable{
    /**
     * The admission, construction and stall windows are each a pair of free-form strings. Nothing
     * here checks that a start precedes its end or that either value is non-null.
     */
    private String admissionTimeEnd;
    private String admissionTimeStart;
    private String bearing;
    /**
     * The list fields are stored by reference. The setter keeps the caller's list and the getter
     * returns that same object, so a change made through either side shows up in this model. Each
     * list stays null until it is set.
     */
    private List<String> constructionSafety;
    private String dailyFlow;
    private String exhibitionDirection;
    private String heightLimit;
    private List<String> labels;
    private List<String> prohibitCategory;
    private List<String> propertyRequirements;
    private String spotArea;
    /**
     * This is a boxed Integer, so it is null when never set. spotId is a primitive and reads as 0
     * in that case.
     */
    private Integer spotCategoryId;
    private String spotCategoryName;
    private String spotConstructionTimeEnd;
    private String spotConstructionTimeStart;
    private String spotDescription;
    private String spotFloor;
    /**
     * This defaults to 0 when no value is assigned, so here 0 cannot be told apart from a missing
     * id.
     */
    private int spotId;
    private String spotName;
    /**
     * An unset picture list is null rather than empty, so callers must check it before iterating.
     */
    private List<String> spotPicture;
    private String stallTimeEnd;
    private String stallTimeStart;

    public String getAdmissionTimeEnd() {
        return admissionTimeEnd;
    }

    public String getAdmissionTimeStart() {
        return admissionTimeStart;
    }

    public String getBearing() {
        return bearing;
    }

    public List<String> getConstructionSafety() {
        return constructionSafety;
    }

    public String getDailyFlow() {
        return dailyFlow;
    }

    public String getExhibitionDirection() {
        return exhibitionDirection;
    }

    public String getHeightLimit() {
        return heightLimit;
    }

    public List<String> getLabels() {
        return labels;
    }

    public List<String> getProhibitCategory() {
        return prohibitCategory;
    }

    public List<String> getPropertyRequirements() {
        return propertyRequirements;
    }

    public String getSpotArea() {
        return spotArea;
    }

    public Integer getSpotCategoryId() {
        return spotCategoryId;
    }

    public String getSpotCategoryName() {
        return spotCategoryName;
    }

    public String getSpotConstructionTimeEnd() {
        return spotConstructionTimeEnd;
    }

    public String getSpotConstructionTimeStart() {
        return spotConstructionTimeStart;
    }

    public String getSpotDescription() {
        return spotDescription;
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

    public String getStallTimeEnd() {
        return stallTimeEnd;
    }

    public String getStallTimeStart() {
        return stallTimeStart;
    }

    public void setAdmissionTimeEnd(String admissionTimeEnd) {
        this.admissionTimeEnd = admissionTimeEnd;
    }

    public void setAdmissionTimeStart(String admissionTimeStart) {
        this.admissionTimeStart = admissionTimeStart;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }

    public void setConstructionSafety(List<String> constructionSafety) {
        this.constructionSafety = constructionSafety;
    }

    public void setDailyFlow(String dailyFlow) {
        this.dailyFlow = dailyFlow;
    }

    public void setExhibitionDirection(String exhibitionDirection) {
        this.exhibitionDirection = exhibitionDirection;
    }

    public void setHeightLimit(String heightLimit) {
        this.heightLimit = heightLimit;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setProhibitCategory(List<String> prohibitCategory) {
        this.prohibitCategory = prohibitCategory;
    }

    public void setPropertyRequirements(List<String> propertyRequirements) {
        this.propertyRequirements = propertyRequirements;
    }

    public void setSpotArea(String spotArea) {
        this.spotArea = spotArea;
    }

    public void setSpotCategoryId(Integer spotCategoryId) {
        this.spotCategoryId = spotCategoryId;
    }

    public void setSpotCategoryName(String spotCategoryName) {
        this.spotCategoryName = spotCategoryName;
    }

    public void setSpotConstructionTimeEnd(String spotConstructionTimeEnd) {
        this.spotConstructionTimeEnd = spotConstructionTimeEnd;
    }

    public void setSpotConstructionTimeStart(String spotConstructionTimeStart) {
        this.spotConstructionTimeStart = spotConstructionTimeStart;
    }

    public void setSpotDescription(String spotDescription) {
        this.spotDescription = spotDescription;
    }

    public void setSpotFloor(String spotFloor) {
        this.spotFloor = spotFloor;
    }

    /**
     * Accepts any int, including 0 or a negative value. Nothing ties it to spotName or to the
     * category fields.
     */
    public void setSpotId(int spotId) {
        this.spotId = spotId;
    }

    public void setSpotName(String spotName) {
        this.spotName = spotName;
    }

    public void setSpotPicture(List<String> spotPicture) {
        this.spotPicture = spotPicture;
    }

    public void setStallTimeEnd(String stallTimeEnd) {
        this.stallTimeEnd = stallTimeEnd;
    }

    public void setStallTimeStart(String stallTimeStart) {
        this.stallTimeStart = stallTimeStart;
    }
}
