/*
 * Serializable node for a report's floor breakdown that nests itself: floor maps string keys to
 * lists of further CommunityReportBasicFloorModel nodes, so one object can hold a whole tree.
 * Beyond that it carries names, a logo, a count and a rate as strings.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class CommunityReportBasicFloorModel implements Serializable {
    /**
     * categoryName and category_name are two independent fields; setting one never updates the
     * other, so readers must use the one that was filled.
     */
    private String categoryName;
    private String category_name;
    /**
     * LinkedHashMap keeps keys in insertion order, so iterating the floors yields them in the
     * order they were added; a walk over nested floors goes as deep as the data does.
     */
    private LinkedHashMap<String, List<CommunityReportBasicFloorModel>> floor;
    private String logo;
    private String name;
    private String num;
    private String parent_category_name;
    private String rate;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategory_name() {
        return category_name;
    }

    public LinkedHashMap<String, List<CommunityReportBasicFloorModel>> getFloor() {
        return floor;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getParent_category_name() {
        return parent_category_name;
    }

    public String getRate() {
        return rate;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setFloor(LinkedHashMap<String, List<CommunityReportBasicFloorModel>> floor) {
        this.floor = floor;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setParent_category_name(String parent_category_name) {
        this.parent_category_name = parent_category_name;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
