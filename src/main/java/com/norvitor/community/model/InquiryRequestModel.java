/*
 * Serializable inquiry request: optional ids for booth, city and place, a list of
 * InquiryDateRequestModel dates, a demand id, an is_day value, message, price, rest_point and a
 * boolean status. It only holds values; no field is checked, defaulted or related to another here.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.List;

public class InquiryRequestModel implements Serializable {

    /**
     * booth_id, city_id and place_id are boxed Integer, so they can be null to mean not given.
     * demand_id and is_day are int and read 0 when unset.
     */
    private Integer booth_id;

    private Integer city_id;

    private List<InquiryDateRequestModel> dates;

    private int demand_id;

    /**
     * is_day is an int, not a boolean, and nothing here limits it to 0 or 1.
     */
    private int is_day;

    private String message;

    private Integer place_id;

    private String price;

    private String rest_point;

    private boolean status;

    public Integer getBooth_id() {
        return booth_id;
    }

    public Integer getCity_id() {
        return city_id;
    }

    public List<InquiryDateRequestModel> getDates() {
        return dates;
    }

    public int getDemand_id() {
        return demand_id;
    }

    public int getIs_day() {
        return is_day;
    }

    public String getMessage() {
        return message;
    }

    public Integer getPlace_id() {
        return place_id;
    }

    public String getPrice() {
        return price;
    }

    public String getRest_point() {
        return rest_point;
    }


    public boolean isStatus() {
        return status;
    }

    public void setBooth_id(Integer booth_id) {
        this.booth_id = booth_id;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    public void setDates(List<InquiryDateRequestModel> dates) {
        this.dates = dates;
    }

    public void setDemand_id(int demand_id) {
        this.demand_id = demand_id;
    }

    public void setIs_day(int is_day) {
        this.is_day = is_day;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPlace_id(Integer place_id) {
        this.place_id = place_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRest_point(String rest_point) {
        this.rest_point = rest_point;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
