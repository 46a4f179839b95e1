/*
 * Draws one repayment row in one of three layouts picked by type, and each bind sets the
 * visibility of all three sections because holders are reused. Type 1 is a payment row: the
 * checkbox reflects checkedStates, the period label is spelt with a numeral from chineseNumbers,
 * and a due line is coloured and worded from pay_state (3 gives the red overdue text, 2 the
 * money-confirm text) and the date fields. Types 2 and 3 fill the order info layout, with a
 * payment time or with period, penalty and time. Type 4 shows the small order layout. The outer
 * CreditInfoPaymentAdapter supplies the map and handles checkbox clicks.
 */
package com.norvitor.order.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.order.R;
import com.norvitor.order.databinding.ModuleOrderRecycleItemCreditInfoPaymentRecycleBinding;

import credit.order.model.RepaymentItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreditInfoPaymentScheduleAdapter extends BaseBindingRecycleAdapter<RepaymentItem, ModuleOrderRecycleItemCreditInfoPaymentRecycleBinding> {
    private int type;
    /**
     * Scratch builder for composed texts. A fresh one is created before each use, so nothing
     * carries over between rows.
     */
    private StringBuffer buffer;
    /**
     * Chinese numerals for 0 to 24, indexed by the period number, so getPeriods() must be in that
     * range or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private String[] chineseNumbers = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十", "二十一", "二十二", "二十三", "二十四"};
    /**
     * Keyed by repayment id. The outer adapter replaces this with its shared map, and a missing
     * key counts as unchecked.
     */
    public Map<Integer, Boolean> checkedStates = new HashMap<>();

    public CreditInfoPaymentScheduleAdapter(int layoutResId, @Nullable List<RepaymentItem> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleOrderRecycleItemCreditInfoPaymentRecycleBinding binding, final RepaymentItem bean) {
        if (bean != null) {
            binding.setBean(bean);
        }
        if (type == 1) {
            binding.rlCreditInfoPaymentItemAll.setVisibility(View.VISIBLE);
            binding.llCreditInfoOrderInfoItemAll.setVisibility(View.GONE);
            binding.llCreditInfoOrderInfoSmallOrderItemAll.setVisibility(View.GONE);
            binding.tvCreditInfoPaymentItemStages.getPaint().setFakeBoldText(true);
            binding.tvCreditInfoPaymentItemPrice.getPaint().setFakeBoldText(true);

            // All three conditions must hold. For example, an id mapped to true with status 1
            // still draws unchecked. A null entry is tested before unboxing so it cannot throw a
            // NullPointerException.
            if (checkedStates.get(bean.getId()) != null && checkedStates.get(bean.getId()) && bean.getPay_state() != 2 && bean.getStatus() != 1)
                binding.cbCreditInfoPaymentItem.setChecked(true);
            else
                binding.cbCreditInfoPaymentItem.setChecked(false);
            // Rows with pay_state 2 swap the checkbox for an image; INVISIBLE keeps the checkbox's
            // space in the layout.
            if (bean.getPay_state() == 2) {
                binding.cbCreditInfoPaymentItem.setVisibility(View.INVISIBLE);
                binding.imgCreditInfoPaymentItem.setVisibility(View.VISIBLE);
            } else {
                binding.cbCreditInfoPaymentItem.setVisibility(View.VISIBLE);
                binding.imgCreditInfoPaymentItem.setVisibility(View.GONE);
            }
            // Checkbox taps go to the child click listener, where the outer adapter toggles the
            // map.
            holder.addOnClickListener(R.id.cb_credit_info_payment_item);
            if (bean.getFull_periods() == 1)
                binding.tvCreditInfoPaymentItemStages.setText(mContext.getString(R.string.credit_info_payment_item_stages_only_one));
            else {
                buffer = new StringBuffer();
                buffer.append(mContext.getString(R.string.credit_info_payment_item_stages_one));
                // For example, periods 3 puts the numeral for three between the two stage strings.
                buffer.append(chineseNumbers[bean.getPeriods()]);
                buffer.append(mContext.getString(R.string.credit_info_payment_item_stages_two));
                binding.tvCreditInfoPaymentItemStages.setText(buffer);
            }
            if (bean.getPay_state() == 3) {
                binding.tvCreditInfoPaymentItemResidueTime.setTextColor(ContextCompat.getColor(mContext, R.color.default_red));
                // The overdue text is shown only when both the date and default_value are
                // non-empty; otherwise the line is hidden.
                if (bean.getDefault_value() != null && bean.getDefault_value().length() > 0 && bean.getDate() != null && bean.getDate().length() > 0) {
                    buffer = new StringBuffer();
                    buffer.append(mContext.getString(R.string.credit_info_payment_order_overdue_day_one));
                    buffer.append(bean.getDate() != null ? bean.getDate() : "-");
                    buffer.append(mContext.getString(R.string.credit_info_payment_order_overdue_day_two));
                    buffer.append(bean.getDefault_value() != null ? bean.getDefault_value() : "-");
                    binding.tvCreditInfoPaymentItemResidueTime.setText(buffer);
                    binding.tvCreditInfoPaymentItemResidueTime.setVisibility(View.VISIBLE);
                } else
                    binding.tvCreditInfoPaymentItemResidueTime.setVisibility(View.GONE);
            } else {
                binding.tvCreditInfoPaymentItemResidueTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF861D));
                // Rows that are not overdue are orange. pay_state 2 shows the fixed confirm text;
                // otherwise the remaining-days text needs a non-empty date.
                if (bean.getPay_state() == 2) {
                    buffer = new StringBuffer();
                    buffer.append(mContext.getString(R.string.credit_info_payment_order_money_confirm));
                    binding.tvCreditInfoPaymentItemResidueTime.setText(buffer);
                    binding.tvCreditInfoPaymentItemResidueTime.setVisibility(View.VISIBLE);
                } else if (bean.getDate() != null && bean.getDate().length() > 0) {
                    buffer = new StringBuffer();
                    buffer.append(mContext.getString(R.string.credit_info_payment_order_residu_day_one));
                    buffer.append(bean.getDate() != null ? bean.getDate() : "-");
                    buffer.append(mContext.getString(R.string.credit_info_payment_order_residu_day_two));
                    binding.tvCreditInfoPaymentItemResidueTime.setText(buffer);
                    binding.tvCreditInfoPaymentItemResidueTime.setVisibility(View.VISIBLE);
                } else
                    binding.tvCreditInfoPaymentItemResidueTime.setVisibility(View.GONE);
            }
            // Every '-' becomes '.', so a hyphen-separated value shows dot-separated, and an empty
            // or null time shows "-".
            if (bean.getRepayment_time() != null && bean.getRepayment_time().length() > 0)
                binding.tvCreditInfoPaymentItemTime.setText(bean.getRepayment_time().replace('-', '.'));
            else
                binding.tvCreditInfoPaymentItemTime.setText("-");
        } else if (type == 2 || type == 3) {
            binding.llCreditInfoOrderInfoItemAll.setVisibility(View.VISIBLE);
            binding.rlCreditInfoPaymentItemAll.setVisibility(View.GONE);
            binding.llCreditInfoOrderInfoSmallOrderItemAll.setVisibility(View.GONE);
            binding.tvCreditInfoOrderInfoItemPrice.getPaint().setFakeBoldText(true);
            if (type == 2) {
                // Type 2 reads pay_time without a null check; the outer adapter fills it from the
                // order's created_at.
                binding.tvCreditInfoOrderInfoItemTime.setText(mContext.getString(R.string.credit_history_payment_time) + bean.getPay_time().replace('-', '.'));
                binding.tvCreditInfoOrderInfoItemRemind.setVisibility(View.GONE);
                binding.tvCreditInfoOrderInfoItemStages.setVisibility(View.GONE);
            } else {
                binding.tvCreditInfoOrderInfoItemStages.setVisibility(View.VISIBLE);

                if (bean.getFull_periods() == 1)
                    binding.tvCreditInfoOrderInfoItemStages.setText(mContext.getString(R.string.credit_info_payment_item_stages_only_one));
                else {
                    buffer = new StringBuffer();
                    buffer.append(mContext.getString(R.string.credit_info_payment_item_stages_one));
                    buffer.append(chineseNumbers[bean.getPeriods()]);
                    buffer.append(mContext.getString(R.string.credit_info_payment_item_stages_two));
                    binding.tvCreditInfoOrderInfoItemStages.setText(buffer);
                }
                // The penalty is shown in parentheses, so "5" becomes "(5)". An empty or null
                // penalty hides the line.
                if (bean.getPenalty_amount() != null && bean.getPenalty_amount().length() > 0) {
                    binding.tvCreditInfoOrderInfoItemRemind.setVisibility(View.VISIBLE);
                    binding.tvCreditInfoOrderInfoItemRemind.setText("(" + bean.getPenalty_amount() + ")");
                } else
                    binding.tvCreditInfoOrderInfoItemRemind.setVisibility(View.GONE);
                // pay_time takes precedence over repayment_time; if both are empty, the time text
                // is not set in this bind.
                if (bean.getPay_time() != null && bean.getPay_time().length() > 0)
                    binding.tvCreditInfoOrderInfoItemTime.setText(bean.getPay_time().replace('-', '.'));
                else if (bean.getRepayment_time() != null && bean.getRepayment_time().length() > 0)
                    binding.tvCreditInfoOrderInfoItemTime.setText(bean.getRepayment_time().replace('-', '.'));
            }
        }else if (type == 4){
            // Type 4 only switches to the small order section and bolds its name.
            binding.llCreditInfoOrderInfoSmallOrderItemAll.setVisibility(View.VISIBLE);
            binding.rlCreditInfoPaymentItemAll.setVisibility(View.GONE);
            binding.llCreditInfoOrderInfoItemAll.setVisibility(View.GONE);
            binding.tvCreditInfoOrderInfoSmallOrderItemName.getPaint().setFakeBoldText(true);
        }
    }
}
