/*
 * Carries one order's header fields (id, amount, creation time, order number, state) and its list
 * of RepaymentItem installments. Amounts and times are Strings and are stored exactly as given.
 */
package credit.order.model;

import java.io.Serializable;
import java.util.List;

public class CreditOrder implements Serializable{
    private int id;
    private String total_money;
    private String created_at;
    private String order_num;
    private String state;
    /**
     * Stays null until set. getRepayment_schedules returns this same list reference rather than a
     * copy, so a caller that changes the list also changes the order.
     */
    private List<RepaymentItem> repayment_schedules;
    public int getId() {
        return id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getOrder_num() {
        return order_num;
    }

    public List<RepaymentItem> getRepayment_schedules() {
        return repayment_schedules;
    }

    public String getState() {
        return state;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public void setRepayment_schedules(List<RepaymentItem> repayment_schedules) {
        this.repayment_schedules = repayment_schedules;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }
}
