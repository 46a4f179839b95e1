/*
 * Serializable row of a credit payment schedule: an int id, an int percent, and amount,
 * repayment_time and periods as text. Nothing here ties percent to amount or checks that rows add
 * up. Each accessor reads or writes one field, and the int fields read 0 until set.
 */
package com.norvitor.community.model;

import java.io.Serializable;

public class OrderSubmitCreditPaymentScheduleModel implements Serializable {

    private int id;
    private int percent;
    private String amount;
    private String repayment_time;
    private String periods;

    public int getId() {
        return id;
    }

    public int getPercent() {
        return percent;
    }

    public String getAmount() {
        return amount;
    }

    public String getRepayment_time() {
        return repayment_time;
    }

    public String getPeriods() {
        return periods;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setRepayment_time(String repayment_time) {
        this.repayment_time = repayment_time;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }
}
