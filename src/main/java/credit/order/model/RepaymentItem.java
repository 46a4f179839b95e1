/*
 * Describes one installment row, used in the lists held by CreditOrder and CreditOrderInfo. Money
 * values, times and the title are Strings returned exactly as stored. periods, full_periods,
 * status and pay_state are ints, so any of them that is never set reads as 0, not null.
 * repayment_time, date and pay_time are separate fields, and nothing here keeps them consistent
 * with each other.
 */
package credit.order.model;

import java.io.Serializable;

/**
 * Must stay Serializable: CreditOrder and CreditOrderInfo are Serializable and hold lists of this
 * type, and Java serialization of those objects fails if any element can't be serialized.
 */
public class RepaymentItem implements Serializable {
    private int id;
    private String amount;
    /**
     * periods and full_periods are independent ints. Nothing here relates one to the other, so
     * code that shows both must read each one separately.
     */
    private int periods;
    private int status;
    private int full_periods;
    private String default_value;
    private String repayment_time;
    private String penalty_amount;
    private String pay_amount;
    private String title;
    private String date;
    /**
     * pay_state is kept apart from status. Both are plain ints with no checked range.
     */
    private int pay_state;
    private String pay_time;

    public String getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public int getPay_state() {
        return pay_state;
    }

    public String getPay_time() {
        return pay_time;
    }

    public int getFull_periods() {
        return full_periods;
    }

    public String getDefault_value() {
        return default_value;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPenalty_amount() {
        return penalty_amount;
    }

    public String getRepayment_time() {
        return repayment_time;
    }

    public int getPeriods() {
        return periods;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPay_state(int pay_state) {
        this.pay_state = pay_state;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setFull_periods(int full_periods) {
        this.full_periods = full_periods;
    }

    public void setDefault_value(String default_value) {
        this.default_value = default_value;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPenalty_amount(String penalty_amount) {
        this.penalty_amount = penalty_amount;
    }

    public void setRepayment_time(String repayment_time) {
        this.repayment_time = repayment_time;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
