/*
 * Serializable bean for one map or traffic item, holding a name, a category name, a location
 * string, lines, a staff count, a numeric count, and two doubles named x and y. It has only plain
 * accessors.
 */
package com.norvitor.community.model;

import java.io.Serializable;

public class CommunityReportBasicInfoTrafficMapItemModel implements Serializable{
    /**
     * count is a primitive double that defaults to 0.0, while staff_count is a String that can be
     * null. Neither is parsed or checked here.
     */
    private double count;
    private String location;
    private String category_name;
    /**
     * y and x are primitive doubles, so unset values read as 0.0.
     */
    private double y;
    private String lines;
    private String name;
    private double x;
    private String staff_count;

    public double getCount() {
        return count;
    }

    public String getLocation() {
        return location;
    }

    public String getCategory_name() {
        return category_name;
    }

    public double getY() {
        return y;
    }

    public String getLines() {
        return lines;
    }

    public String getName() {
        return name;
    }

    public double getX() {
        return x;
    }

    public String getStaff_count() {
        return staff_count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setLines(String lines) {
        this.lines = lines;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setStaff_count(String staff_count) {
        this.staff_count = staff_count;
    }
}
