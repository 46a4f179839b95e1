/*
 * Serializable container made of ten separate lists, all with CommonItemModel as their element
 * type, one list per group of options. Every member is a plain getter or setter, so a list that
 * was never set comes back as null, not as an empty list. The class neither reads the lists nor
 * relates them to one another.
 */
package com.norvitor.common.model;

import java.io.Serializable;
import java.util.List;

public class ScreenListModel implements Serializable
{
    private List<CommonItemModel> metro;
    private List<CommonItemModel> label;
    /**
     * Because the field name contains an underscore, its accessors are getBooth_label and
     * setBooth_label, and code that refers to the property must use that exact spelling.
     */
    private List<CommonItemModel> booth_label;
    private List<CommonItemModel> area;
    private List<CommonItemModel> category;
    private List<CommonItemModel> position;
    private List<CommonItemModel> indoor;
    private List<CommonItemModel> district;
    /**
     * districtList sits beside district, and categoryList below sits beside category. Each is an
     * independent field, and setting one never changes the other.
     */
    private List<CommonItemModel> districtList;
    private List<CommonItemModel> categoryList;

    public List<CommonItemModel> getArea() {
        return area;
    }

    public List<CommonItemModel> getBooth_label() {
        return booth_label;
    }

    public List<CommonItemModel> getCategory() {
        return category;
    }

    public List<CommonItemModel> getCategoryList() {
        return categoryList;
    }

    public List<CommonItemModel> getDistrict() {
        return district;
    }

    public List<CommonItemModel> getDistrictList() {
        return districtList;
    }

    public List<CommonItemModel> getIndoor() {
        return indoor;
    }

    public List<CommonItemModel> getLabel() {
        return label;
    }

    public List<CommonItemModel> getMetro() {
        return metro;
    }

    public List<CommonItemModel> getPosition() {
        return position;
    }

    public void setArea(List<CommonItemModel> area) {
        this.area = area;
    }

    public void setBooth_label(List<CommonItemModel> booth_label) {
        this.booth_label = booth_label;
    }

    public void setCategory(List<CommonItemModel> category) {
        this.category = category;
    }

    public void setCategoryList(List<CommonItemModel> categoryList) {
        this.categoryList = categoryList;
    }

    public void setDistrict(List<CommonItemModel> district) {
        this.district = district;
    }

    public void setDistrictList(List<CommonItemModel> districtList) {
        this.districtList = districtList;
    }

    public void setIndoor(List<CommonItemModel> indoor) {
        this.indoor = indoor;
    }

    public void setLabel(List<CommonItemModel> label) {
        this.label = label;
    }

    public void setMetro(List<CommonItemModel> metro) {
        this.metro = metro;
    }

    public void setPosition(List<CommonItemModel> position) {
        this.position = position;
    }
}
