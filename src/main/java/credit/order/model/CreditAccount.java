/*
 * Holds one credit account's figures, with every money amount kept as a String, and supplies a
 * data-binding adapter that writes such an amount into a TextView. The adapter is static and keeps
 * no state, so a layout can bind any String amount through it, not only the credit amount. Nothing
 * here parses or checks the values: the setters store them and the getters return them unchanged.
 */
package credit.order.model;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.norvitor.common.util.FunctionUtil;
import com.norvitor.order.R;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java derives one from the class shape;
 * adding, removing or retyping a member changes it, and instances serialized before the change no
 * longer deserialize.
 */
public class CreditAccount implements Serializable {
    private int id;
    private int status;
    private String warn;
    private String surplus_amount;
    private String credit_amount;
    private String earnest_money;
    private String unpaid_money;
    private String employ_amount;
    private int is_earnest_money_max;
    /**
     * Runs when a layout sets creditAmountPrice. Null and "" both show the string resource. Any
     * non-empty text goes to FunctionUtil.formatPriceSmart with a factor of 1.0, with no numeric
     * check made here.
     */
    @BindingAdapter(value = {"creditAmountPrice"}, requireAll = true)
    public static void setCreditAmountPrice(TextView textView, String creditAmountPrice) {
        if (creditAmountPrice != null && creditAmountPrice.length() > 0) {
            textView.setText(FunctionUtil.formatPriceSmart(creditAmountPrice, 1.0));
        } else {
            textView.setText(textView.getContext().getString(R.string.module_map_no_parameter_message));
        }
    }
    public int getId() {
        return id;
    }

    public int getIs_earnest_money_max() {
        return is_earnest_money_max;
    }

    public int getStatus() {
        return status;
    }

    public String getCredit_amount() {
        return credit_amount;
    }

    public String getEarnest_money() {
        return earnest_money;
    }

    public String getEmploy_amount() {
        return employ_amount;
    }

    public String getSurplus_amount() {
        return surplus_amount;
    }

    public String getUnpaid_money() {
        return unpaid_money;
    }

    public String getWarn() {
        return warn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_earnest_money_max(int is_earnest_money_max) {
        this.is_earnest_money_max = is_earnest_money_max;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCredit_amount(String credit_amount) {
        this.credit_amount = credit_amount;
    }

    public void setEarnest_money(String earnest_money) {
        this.earnest_money = earnest_money;
    }

    public void setEmploy_amount(String employ_amount) {
        this.employ_amount = employ_amount;
    }

    public void setSurplus_amount(String surplus_amount) {
        this.surplus_amount = surplus_amount;
    }

    public void setUnpaid_money(String unpaid_money) {
        this.unpaid_money = unpaid_money;
    }

    public void setWarn(String warn) {
        this.warn = warn;
    }
}
