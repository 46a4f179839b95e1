/*
 * Holds the details of one order: String amounts, a creation time, two separate RepaymentItem
 * lists and a static data-binding adapter for prices. Unlike the adapter in CreditAccount, a null
 * or empty price here becomes a literal dash rather than a string resource.
 */
package credit.order.model;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.norvitor.common.util.FunctionUtil;

import java.io.Serializable;
import java.util.List;

public class CreditOrderInfo implements Serializable {
    private String total_money;
    private String service_charge;
    private String actual_fee;
    private String created_at;
    /**
     * field_order_items and repaymentSchedule share the element type RepaymentItem but are stored
     * and returned independently. Neither getter copies its list.
     */
    private List<RepaymentItem> field_order_items;
    private List<RepaymentItem> repaymentSchedule;
    /**
     * Bound through the creditOrderInfoPrice attribute. Non-empty text is passed to
     * FunctionUtil.formatPriceSmart with a factor of 1.0, while null or "" shows "-", so a blank
     * value never reaches the formatter.
     */
    @BindingAdapter(value = {"creditOrderInfoPrice"}, requireAll = true)
    public static void setCreditOrderInfoPrice(TextView textView, String price) {
        if (price != null && price.length() > 0) {
            textView.setText(FunctionUtil.formatPriceSmart(price, 1.0));
        } else {
            textView.setText("-");
        }
    }
    public String getActual_fee() {
        return actual_fee;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<RepaymentItem> getField_order_items() {
        return field_order_items;
    }

    public List<RepaymentItem> getRepaymentSchedule() {
        return repaymentSchedule;
    }

    public String getService_charge() {
        return service_charge;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setActual_fee(String actual_fee) {
        this.actual_fee = actual_fee;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setField_order_items(List<RepaymentItem> field_order_items) {
        this.field_order_items = field_order_items;
    }

    public void setRepaymentSchedule(List<RepaymentItem> repaymentSchedule) {
        this.repaymentSchedule = repaymentSchedule;
    }

    public void setService_charge(String service_charge) {
        this.service_charge = service_charge;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }
}
