/*
 * Holds the values returned after a payment call: two String numbers and three Integer ids.
 * Because the ids use the Integer wrapper, each one can be null.
 */
package credit.order.model;

import java.io.Serializable;

public class CreditPaymentResult implements Serializable{
    private String earnest_money_num;
    private String repayment_num;
    /**
     * Assigning any of these Integer values to an int unboxes it, and that throws
     * NullPointerException when the value is null, so callers must check for null first.
     */
    private Integer order_payment_id;
    private Integer repayment_payment_record_id;
    private Integer credit_id;

    public Integer getCredit_id() {
        return credit_id;
    }

    public String getEarnest_money_num() {
        return earnest_money_num;
    }

    public Integer getOrder_payment_id() {
        return order_payment_id;
    }

    public String getRepayment_num() {
        return repayment_num;
    }

    public Integer getRepayment_payment_record_id() {
        return repayment_payment_record_id;
    }

    public void setCredit_id(Integer credit_id) {
        this.credit_id = credit_id;
    }

    public void setEarnest_money_num(String earnest_money_num) {
        this.earnest_money_num = earnest_money_num;
    }

    public void setOrder_payment_id(Integer order_payment_id) {
        this.order_payment_id = order_payment_id;
    }

    public void setRepayment_num(String repayment_num) {
        this.repayment_num = repayment_num;
    }

    public void setRepayment_payment_record_id(Integer repayment_payment_record_id) {
        this.repayment_payment_record_id = repayment_payment_record_id;
    }
}
