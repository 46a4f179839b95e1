/*
 * Serializable bean describing one price entry through a mix of string, int and double fields. All
 * members are plain accessors with no checks, so unset strings read as null and unset numbers read
 * as 0.
 */
package com.norvitor.common.model;

import java.io.Serializable;

public class SellingPriseModel implements Serializable {
    /**
     * The explicit no-argument constructor does nothing beyond leaving every field at its default.
     */
    public SellingPriseModel()
    {}
    /**
     * price and size are strings, so any arithmetic on them needs parsing first, while deposit on
     * the line below is already a double.
     */
    private String price,size,special_category, period_type;
    /**
     * As primitives, these ids and days read 0 when unset, so an absent value looks the same as a
     * real 0.
     */
    private int id, days, supply_id, period_id;
    private double deposit;
    public int getDays() {
        return days;
    }

    public double getDeposit() {
        return deposit;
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

    public String getPrice() {
        return price;
    }

    public String getSize() {
        return size;
    }

    public String getSpecial_category() {
        return special_category;
    }

    public int getSupply_id() {
        return supply_id;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSpecial_category(String special_category) {
        this.special_category = special_category;
    }

    public void setSupply_id(int supply_id) {
        this.supply_id = supply_id;
    }
}
