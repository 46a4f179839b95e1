/*
 * Serializable credit-period option with an int is_default value, an int name and a double rate.
 * name is numeric here, not text, and all three fields read 0 until set.
 */
package com.norvitor.community.model;

import java.io.Serializable;

public class OrderCreditPeriodsModel implements Serializable {

    private int is_default;
    private int name;
    private double rate;

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
