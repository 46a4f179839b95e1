/*
 * Binds margin level amounts as selectable money chips. Each chip shows the price unit followed by
 * the amount from FunctionUtil.formatPriceSmart. checkedStates, keyed by level id and filled by
 * the caller, picks the look: a selected level gets the filled orange background with white text,
 * and any other level gets the outlined background with orange text.
 */
package com.norvitor.order.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.order.R;
import com.norvitor.order.databinding.ModuleOrderRecycleItemCreditOpenCashDepositBinding;

import credit.order.model.MarginLevel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreditOpenCashDepositAdapter extends BaseBindingRecycleAdapter<MarginLevel, ModuleOrderRecycleItemCreditOpenCashDepositBinding> {
    private StringBuffer buffer;
    public Map<Integer, Boolean> checkedStates = new HashMap<>();

    public CreditOpenCashDepositAdapter(int layoutResId, @Nullable List<MarginLevel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleOrderRecycleItemCreditOpenCashDepositBinding binding, MarginLevel bean) {
        if (bean != null) {
            binding.setBean(bean);
        }
        binding.tvCreditOpenMoney.getPaint().setFakeBoldText(true);
        // A fresh builder on each bind, so the previous chip's text is never appended to.
        buffer = new StringBuffer();
        buffer.append(mContext.getString(R.string.price_unit))
                .append(FunctionUtil.formatPriceSmart(bean.getAmount(), 1.0));
        binding.tvCreditOpenMoney.setText(buffer.toString());

        // Absent ids count as unselected. The null test comes first because unboxing a null
        // Boolean would throw.
        if (checkedStates.get(bean.getId()) != null && checkedStates.get(bean.getId())) {
            binding.tvCreditOpenMoney.setBackground(ContextCompat.getDrawable(mContext, R.drawable.module_bg_rectangle_ff861d_radius_2));
            binding.tvCreditOpenMoney.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            binding.tvCreditOpenMoney.setBackground(ContextCompat.getDrawable(mContext, R.drawable.module_bg_rectangle_ff861d_00000000_radius_2));
            binding.tvCreditOpenMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF861D));
        }
    }
}
