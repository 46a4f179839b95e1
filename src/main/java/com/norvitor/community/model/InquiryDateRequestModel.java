/*
 * Serializable request entry for one date or date span in an inquiry; InquiryRequestModel carries
 * a list of these. date, start and end are plain strings, with no parsing and no check that start
 * comes before end. The two int ids default to 0 when unset.
 */
package com.norvitor.community.model;

import java.io.Serializable;

public class InquiryDateRequestModel implements Serializable {
    private String date;

    private String end;

    private int selling_resource_price_id;

    private int size_id;

    private String start;

    public String getDate() {
        return date;
    }

    public String getEnd() {
        return end;
    }

    public int getSelling_resource_price_id() {
        return selling_resource_price_id;
    }

    public int getSize_id() {
        return size_id;
    }

    public String getStart() {
        return start;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setSelling_resource_price_id(int selling_resource_price_id) {
        this.selling_resource_price_id = selling_resource_price_id;
    }

    public void setSize_id(int size_id) {
        this.size_id = size_id;
    }

    public void setStart(String start) {
        this.start = start;
    }
}
