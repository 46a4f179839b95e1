/*
 * Serializable request for one submitted item: an int id, width, length and size strings, a
 * comment, period_type and special_category, the optional values use_electricity, use_network,
 * use_water, recommend_times and feedback_id, and a list of OrderSubmitDateModel dates. The class
 * only stores these values. It does not work out size from width and length, and it does not check
 * the dates against period_type.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.List;

public class OrderSubmitDateRequestModel implements Serializable {

    private int id;
    /**
     * width, length and size are strings set independently, so they can disagree, and any number
     * must be parsed by the caller.
     */
    private String width;
    private String length;
    private String size;
    private String comment;
    /**
     * period_type also appears on each OrderSubmitDateModel in dates, and nothing here keeps the
     * two in step.
     */
    private String period_type;
    private String special_category;
    /**
     * The use_ values, recommend_times and feedback_id are Integer, so null can mean not given.
     * Unboxing one into an int without a null check throws NullPointerException.
     */
    private Integer use_electricity;
    private Integer use_network;
    private Integer use_water;
    private Integer recommend_times;
    private Integer feedback_id;
    private List<OrderSubmitDateModel> dates;

    public String getComment() {
        return comment;
    }

    public List<OrderSubmitDateModel> getDates() {
        return dates;
    }

    public Integer getFeedback_id() {
        return feedback_id;
    }

    public int getId() {
        return id;
    }

    public String getLength() {
        return length;
    }

    public String getPeriod_type() {
        return period_type;
    }

    public Integer getRecommend_times() {
        return recommend_times;
    }

    public String getSize() {
        return size;
    }

    public String getSpecial_category() {
        return special_category;
    }

    public Integer getUse_electricity() {
        return use_electricity;
    }

    public Integer getUse_network() {
        return use_network;
    }

    public Integer getUse_water() {
        return use_water;
    }

    public String getWidth() {
        return width;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDates(List<OrderSubmitDateModel> dates) {
        this.dates = dates;
    }

    public void setFeedback_id(Integer feedback_id) {
        this.feedback_id = feedback_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setPeriod_type(String period_type) {
        this.period_type = period_type;
    }

    public void setRecommend_times(Integer recommend_times) {
        this.recommend_times = recommend_times;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSpecial_category(String special_category) {
        this.special_category = special_category;
    }

    public void setUse_electricity(Integer use_electricity) {
        this.use_electricity = use_electricity;
    }

    public void setUse_network(Integer use_network) {
        this.use_network = use_network;
    }

    public void setUse_water(Integer use_water) {
        this.use_water = use_water;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
