/*
 * Serializable entry for one submitted date: a date string, an int id, an int period_id and a
 * period_type string; OrderSubmitDateRequestModel holds a list of these. No parsing or validation
 * happens here, and the int ids read 0 when unset.
 */
package com.norvitor.community.model;

import java.io.Serializable;

public class OrderSubmitDateModel implements Serializable {

    private String date;
    private int id;
    private int period_id;
    private String period_type;

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public String getPeriod_type() {
        return period_type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public void setPeriod_type(String period_type) {
        this.period_type = period_type;
    }
}
