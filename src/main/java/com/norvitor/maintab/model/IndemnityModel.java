/*
 * Holds one record's ids, number, place name and indemnity text, plus an int need value, read and
 * written through plain accessors.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

public class IndemnityModel implements Serializable {

    /**
     * aftermarket_id, order_id and need are primitives that default to 0, so 0 is returned both
     * when unset and when explicitly set to 0.
     */
    private int aftermarket_id;
    private String number;
    private int order_id;
    private String place_name;
    /**
     * indemnity is a String, so no numeric parsing or rounding happens here.
     */
    private String indemnity;
    private int need;

    public int getAftermarket_id() {
        return aftermarket_id;
    }

    public String getIndemnity() {
        return indemnity;
    }

    public int getNeed() {
        return need;
    }

    public String getNumber() {
        return number;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getPlace_name() {
        return place_name;
    }

    public void setAftermarket_id(int aftermarket_id) {
        this.aftermarket_id = aftermarket_id;
    }

    public void setIndemnity(String indemnity) {
        this.indemnity = indemnity;
    }

    public void setNeed(int need) {
        this.need = need;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setPlace_name(String place_name) {
        this.place_name = place_name;
    }
}
