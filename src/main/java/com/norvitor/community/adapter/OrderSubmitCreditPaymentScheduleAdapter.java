/*
 * Binds one instalment of a credit payment schedule, showing its amount, percentage and repayment
 * date. It also decides whether the percentage can be stepped down or up. The time, subtract and
 * add controls are registered as child clicks for the owning screen; this method only enables or
 * greys them, based on the whole list in mData. Steps are 10 with a floor of 10, and the last
 * instalment's controls are always disabled.
 */
package com.norvitor.community.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBinding;
import com.norvitor.community.model.OrderSubmitCreditPaymentScheduleModel;

import java.util.List;

public class OrderSubmitCreditPaymentScheduleAdapter extends BaseBindingRecycleAdapter<OrderSubmitCreditPaymentScheduleModel, ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBinding> {
    public OrderSubmitCreditPaymentScheduleAdapter(int layoutResId, @Nullable List<OrderSubmitCreditPaymentScheduleModel> data) {
        super(layoutResId, data);
    }

    /**
     * Scratch buffer reused across binds; each use starts from a new instance.
     */
    private StringBuffer stringBuffer;
    @Override
    public void bindView(BaseBindingViewHolder helper, final ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBinding binding, OrderSubmitCreditPaymentScheduleModel bean) {
        if(bean != null) {
            binding.setModel(bean);
        }
        binding.timeText.getPaint().setFakeBoldText(true);
        binding.ratioText.getPaint().setFakeBoldText(true);
        helper.addOnClickListener(R.id.ll_credit_item_payment_schedule_item_time);
        helper.addOnClickListener(R.id.rl_order_submit_credit_item_payment_ratio_subtract);
        helper.addOnClickListener(R.id.rl_order_submit_credit_item_payment_ratio_add);
        stringBuffer = new StringBuffer();
        stringBuffer.append(mContext.getString(R.string.price_unit))
                .append(FunctionUtil.formatPriceFromString(bean.getAmount(), 1d));
        binding.priceText.setText(stringBuffer);
        stringBuffer = new StringBuffer();
        stringBuffer.append(bean.getPercent()).append("%");
        binding.ratioText.setText(stringBuffer);
        // Dashes in the repayment time become dots; the time must be non-null.
        binding.timeText.setText(bean.getRepayment_time().replace("-", "."));
        // The last layout position never has either control enabled, whatever its percentage.
        if(helper.getLayoutPosition() == mData.size() - 1){
            binding.ratioSubtractLayout.setEnabled(false);
            binding.ratioSubtractView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
            binding.ratioAddLayout.setEnabled(false);
            binding.ratioAddHorizontalView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
            binding.ratioAddVerticalView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
        }
        else{
            // At exactly 10 the step-down is blocked, so one step of 10 cannot take an instalment
            // under 10.
            if(bean.getPercent() == 10){
                binding.ratioSubtractLayout.setEnabled(false);
                binding.ratioSubtractView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
            }
            else{
                binding.ratioSubtractLayout.setEnabled(true);
                binding.ratioSubtractView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.headline_tv_color));
            }
            // Total if this item gains 10% and every later item keeps at least 10%
            int totalPercent = 0;
            // Earlier items count at their own value, this item counts one step higher, and each
            // later item counts at the minimum of 10. For example, with 70, 10, 10, 10 at position
            // 0 the sum is 80 + 10 + 10 + 10 = 110, so add is disabled. With 40, 30, 30 at
            // position 0 it is 50 + 10 + 10 = 70, so add stays enabled.
            for(int count = 0; count < mData.size(); count++){
                if(count < helper.getLayoutPosition()){
                    totalPercent = totalPercent + mData.get(count).getPercent();
                }
                else if(count == helper.getLayoutPosition()){
                    totalPercent = totalPercent + mData.get(count).getPercent() + 10;
                }
                else{
                    totalPercent = totalPercent + 10;
                }
            }
            // A sum of exactly 100 still allows the step up.
            if(totalPercent > 100){
                binding.ratioAddLayout.setEnabled(false);
                binding.ratioAddHorizontalView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
                binding.ratioAddVerticalView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
            }
            else{
                binding.ratioAddLayout.setEnabled(true);
                binding.ratioAddHorizontalView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.headline_tv_color));
                binding.ratioAddVerticalView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.headline_tv_color));
            }
        }
    }
}
