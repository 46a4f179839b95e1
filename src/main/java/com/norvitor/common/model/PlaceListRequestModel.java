/*
 * Serializable bean that gathers the filter, sort and paging inputs of one list query into a
 * single object. All of its members are plain getters and setters, with no validation and no check
 * that each min value is at or below its max. Fields held as boxed types and lists stay null until
 * set, which keeps "not given" apart from a real value. The int paging fields always hold a
 * number, and size starts at 10.
 */
package com.norvitor.common.model;

import java.io.Serializable;
import java.util.List;

public class PlaceListRequestModel implements Serializable {
    private String keyword, order, orderField;
    /**
     * These label ids are held as strings, while the category, district and property ids on the
     * next line are held as Integer.
     */
    private List<String> autoLabelIds;
    private List<Integer> categoryIds, districtIds, propertyIds;
    /**
     * Each flow filter is a separate min/max pair for daily, weekend and workday values, and
     * nothing here keeps min at or below max. A request with minDailyFlow 500 and maxDailyFlow 100
     * is stored exactly as given.
     */
    private Integer maxDailyFlow, minDailyFlow, maxWeekendFlow, minWeekendFlow, maxWorkdayFlow, minWorkdayFlow, cityId;
    /**
     * Boolean is boxed, so each flag is one of null, true or false. Under the JavaBeans convention
     * the is prefix is only used for primitive boolean, which is why these accessors are named
     * getDirectSupply, getFeatured and getSchedulePriority.
     */
    private Boolean isDirectSupply, isFeatured, isSchedulePriority;
    /**
     * With no setter calls, a new instance has page 0 and size 10. setPage(2) with the default
     * size gives page 2 and size 10. Neither value is range-checked, so 0 or negative sizes are
     * stored as given.
     */
    private int page, size=10;

    public List<String> getAutoLabelIds() {
        return autoLabelIds;
    }

    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public Integer getCityId() {
        return cityId;
    }

    /**
     * This getter returns the boxed value, so assigning it to a primitive boolean while it is
     * unset throws NullPointerException.
     */
    public Boolean getDirectSupply() {
        return isDirectSupply;
    }

    public List<Integer> getDistrictIds() {
        return districtIds;
    }

    public Boolean getFeatured() {
        return isFeatured;
    }

    public String getKeyword() {
        return keyword;
    }

    public Integer getMaxDailyFlow() {
        return maxDailyFlow;
    }

    public Integer getMaxWeekendFlow() {
        return maxWeekendFlow;
    }

    public Integer getMaxWorkdayFlow() {
        return maxWorkdayFlow;
    }

    public Integer getMinDailyFlow() {
        return minDailyFlow;
    }

    public Integer getMinWeekendFlow() {
        return minWeekendFlow;
    }

    public Integer getMinWorkdayFlow() {
        return minWorkdayFlow;
    }

    public String getOrder() {
        return order;
    }

    public String getOrderField() {
        return orderField;
    }

    public int getPage() {
        return page;
    }

    public List<Integer> getPropertyIds() {
        return propertyIds;
    }

    public Boolean getSchedulePriority() {
        return isSchedulePriority;
    }

    public int getSize() {
        return size;
    }

    public void setAutoLabelIds(List<String> autoLabelIds) {
        this.autoLabelIds = autoLabelIds;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setDirectSupply(Boolean directSupply) {
        isDirectSupply = directSupply;
    }

    public void setDistrictIds(List<Integer> districtIds) {
        this.districtIds = districtIds;
    }

    public void setFeatured(Boolean featured) {
        isFeatured = featured;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMaxDailyFlow(Integer maxDailyFlow) {
        this.maxDailyFlow = maxDailyFlow;
    }

    public void setMaxWeekendFlow(Integer maxWeekendFlow) {
        this.maxWeekendFlow = maxWeekendFlow;
    }

    public void setMaxWorkdayFlow(Integer maxWorkdayFlow) {
        this.maxWorkdayFlow = maxWorkdayFlow;
    }

    public void setMinDailyFlow(Integer minDailyFlow) {
        this.minDailyFlow = minDailyFlow;
    }

    public void setMinWeekendFlow(Integer minWeekendFlow) {
        this.minWeekendFlow = minWeekendFlow;
    }

    public void setMinWorkdayFlow(Integer minWorkdayFlow) {
        this.minWorkdayFlow = minWorkdayFlow;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPropertyIds(List<Integer> propertyIds) {
        this.propertyIds = propertyIds;
    }

    public void setSchedulePriority(Boolean schedulePriority) {
        isSchedulePriority = schedulePriority;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
