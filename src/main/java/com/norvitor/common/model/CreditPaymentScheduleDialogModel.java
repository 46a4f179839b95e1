/*
 * Holds one repayment schedule row as a serializable bean: amount, periods, repayment time and
 * note text, plus an int id. Each field is only stored and returned through its getter and setter.
 */
package com.norvitor.common.model;

import java.io.Serializable;

public class CreditPaymentScheduleDialogModel implements Serializable {
    /**
     * amount, periods and repayment_time are kept as Strings and are never parsed or validated
     * here, so whatever text the setter receives is what the getter returns.
     */
    private String amount;
    private int id;
    private String inform;
    private String periods;
    private String repayment_time;

    public String getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }

    public String getInform() {
        return inform;
    }

    public String getPeriods() {
        return periods;
    }

    public String getRepayment_time() {
        return repayment_time;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInform(String inform) {
        this.inform = inform;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public void setRepayment_time(String repayment_time) {
        this.repayment_time = repayment_time;
    }
}
