/*
 * Fills each selling-resource row. It binds the model, bolds several text views, formats the price
 * and deposit, and switches the tag style on is_ebooking. It then rebuilds a strip of up to four
 * label TextViews, each with a check icon. The reserve button is registered as a child click, so
 * taps reach the item-child-click listener set on this adapter. Labels are removed and recreated
 * on every bind, so a recycled row never keeps labels from an earlier item.
 */
package com.norvitor.community.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityInfoSellingResBinding;
import com.norvitor.community.model.SellingResModel;

import java.util.List;

public class CommunityInfoSellingResAdapter extends BaseBindingRecycleAdapter<SellingResModel, ModuleRecycleItemCommunityInfoSellingResBinding> {

    public CommunityInfoSellingResAdapter(int layoutResId, @Nullable List<SellingResModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleRecycleItemCommunityInfoSellingResBinding binding, final SellingResModel bean) {
        if (bean != null) {
            binding.setBean(bean);
        }
        // Fake bold is applied on each view's paint, so it works with whatever typeface the view
        // already uses.
        binding.communityInfoItemSellSize.getPaint().setFakeBoldText(true);
        binding.communityInfoItemSellPeriodType.getPaint().setFakeBoldText(true);
        binding.communityInfoItemSellCustomDimension.getPaint().setFakeBoldText(true);
        binding.communityInfoItemSellLhbTag.getPaint().setFakeBoldText(true);
        binding.communityInfoSellItemPrice.getPaint().setFakeBoldText(true);
        // Registers the reserve view for child clicks. The adapter's item-child-click listener
        // receives the tap together with this row's position.
        holder.addOnClickListener(R.id.community_info_sell_item_reserve);
        // The price text comes from min_price through FunctionUtil.formatPriceFromString with a
        // second argument of 1.
        binding.communityInfoSellItemPrice.setText(FunctionUtil.formatPriceFromString(bean.getMin_price(), 1));
        // The deposit text is only written when it is positive; otherwise the view is cleared.
        if (bean.getDeposit() > 0) {
            binding.communityInfoSellItemDeposit.setText(FunctionUtil.formatPriceTwoDecimals(bean.getDeposit(), 1));
        }else {
            binding.communityInfoSellItemDeposit.setText("");
        }
        // An is_ebooking value of 1 gets the e-booking tag drawable and text and hides the
        // location tag. Any other value gets the other tag and shows the location tag.
        if (bean.getIs_ebooking() == 1) {
            binding.communityInfoItemSellLhbTag.setBackground(ContextCompat.getDrawable(mContext,R.drawable.module_bg_community_info_selling_ebooking_tag));
            binding.communityInfoItemSellLhbTag.setText(mContext.getString(R.string.community_info_selling_ebooking_tag));
            binding.communityInfoItemSellLocationTag.setVisibility(View.GONE);
        }else {
            binding.communityInfoItemSellLhbTag.setBackground(ContextCompat.getDrawable(mContext,R.drawable.module_bg_community_info_selling_lhb_tag));
            binding.communityInfoItemSellLhbTag.setText(mContext.getString(R.string.community_info_selling_lhb_tag));
            binding.communityInfoItemSellLocationTag.setVisibility(View.VISIBLE);
        }
        // One LayoutParams instance is shared by every label in the row: 4 dp above and below, 10
        // dp to the right.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, FunctionUtil.dpToPx(mContext,4), FunctionUtil.dpToPx(mContext,10), FunctionUtil.dpToPx(mContext,4));
        // One drawable is shared by all labels. setBounds is needed because setCompoundDrawables,
        // unlike setCompoundDrawablesWithIntrinsicBounds, uses the bounds already on the drawable.
        Drawable d = mContext.getResources().getDrawable(R.drawable.ic_success_one);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        // Clears the labels from the previous bind before new ones are added.
        binding.communityInfoSellItemLabels.removeAllViews();
        // Each index is a fixed slot. Slot 0 is the first label, slot 1 is the second label by
        // booking type, slot 2 is the advance-days text and slot 3 is the aftermarket rule.
        for (int i = 0 ; i < 4 ;i++) {
            TextView textView = new TextView(mContext);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            textView.setTextSize(11);
            textView.setLayoutParams(layoutParams);
            if (i == 0) {
                // With is_ebooking 1 the slot is skipped by continue. A value other than 0 or 1
                // leaves the text empty, so the length check below drops it.
                if (bean.getIs_ebooking() == 0) {
                    textView.setText(mContext.getString(R.string.community_info_selling_label_one));
                }else if (bean.getIs_ebooking() == 1){
                    continue;
                }
            }else if (i == 1) {
                if (bean.getIs_ebooking() == 0) {
                    textView.setText(mContext.getString(R.string.community_info_selling_label_two));
                }else if (bean.getIs_ebooking() == 1){
                    textView.setText(mContext.getString(R.string.community_info_selling_ebooking_label_two));
                }
            }else if (i == 2) {

                // For example, days_in_advance 3 builds the prefix string, then "3", then the
                // suffix string. Zero or less shows the same-day text instead.
                if (bean.getDays_in_advance() > 0) {
                    textView.setText(new StringBuffer().append(mContext.getString(R.string.community_info_selling_days_in_advance)).append(bean.getDays_in_advance()).append(mContext.getString(R.string.community_info_selling_days_in_advance_end)));
                }else {
                    textView.setText(mContext.getString(R.string.community_info_selling_days_in_advance_intraday));
                }
            }else if (i == 3) {
                // The rule is a boxed value, so it is checked for null before comparing. Values
                // outside 1 to 4 leave the text empty.
                if (bean.getAftermarket_rule() != null && bean.getAftermarket_rule() > 0) {
                    if (bean.getAftermarket_rule() == 1) {
                        textView.setText(mContext.getString(R.string.sel_res_rule_one));
                    }else if (bean.getAftermarket_rule() == 2) {
                        textView.setText(mContext.getString(R.string.sel_res_rule_two));
                    }else if (bean.getAftermarket_rule() == 3) {
                        textView.setText(mContext.getString(R.string.sel_res_rule_three));
                    }else if (bean.getAftermarket_rule() == 4) {
                        textView.setText(mContext.getString(R.string.sel_res_rule_four));
                    }
                }
            }
            // Only labels that received text are added with the icon, so the strip can hold fewer
            // than four. For example, an e-booking item whose aftermarket rule is null shows two.
            if (textView.getText().toString().length() > 0) {
                textView.setCompoundDrawables(d, null, null, null);
                textView.setCompoundDrawablePadding(FunctionUtil.dpToPx(mContext,4));
                binding.communityInfoSellItemLabels.addView(textView);
            }
        }
    }
}
