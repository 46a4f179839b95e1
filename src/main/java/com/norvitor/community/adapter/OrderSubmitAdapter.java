/*
 * Binds one order-submission item: a leave-words field written back into the model, and optional
 * water, electricity and network fee rows whose checkboxes mirror the model's check flags. It also
 * fills a collapsible fee section holding a newly inflated summary row. The three fee rows are
 * registered as child clicks on the holder, so taps reach the adapter's child-click callback and
 * are not handled here; this method only reflects the model's state. The fields view, itemBinding
 * and stringBuffer are scratch state overwritten on every bind.
 */
package com.norvitor.community.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleRecycleItemOrderSubmitBinding;
import com.norvitor.community.databinding.ModuleRecycleItemOrderSubmitOtherPriceItemBinding;
import com.norvitor.community.model.OrderSubmitItemModel;

import java.util.List;

public class OrderSubmitAdapter extends BaseBindingRecycleAdapter<OrderSubmitItemModel, ModuleRecycleItemOrderSubmitBinding> {
    public OrderSubmitAdapter(int layoutResId, @Nullable List<OrderSubmitItemModel> data, final Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    /**
     * Supplies the layout inflater for the summary row.
     */
    private Activity activity;
    private View view;
    private ModuleRecycleItemOrderSubmitOtherPriceItemBinding itemBinding;
    private StringBuffer stringBuffer;
    @Override
    public void bindView(final BaseBindingViewHolder helper, final ModuleRecycleItemOrderSubmitBinding binding, final OrderSubmitItemModel bean) {
        if(bean != null) {
            binding.setBean(bean);
        }
        helper.addOnClickListener(R.id.ll_order_submit_item_water);
        helper.addOnClickListener(R.id.ll_order_submit_item_power);
        helper.addOnClickListener(R.id.ll_order_submit_item_network);
        // The watcher from the previous bind is kept as a view tag. Removing it stops edits in a
        // recycled field from still writing into the previous item's model.
        Object oldWatcher = binding.etOrderSubmitLeaveWords.getTag(R.id.et_order_submit_leave_words);
        if(oldWatcher instanceof TextWatcher){
            binding.etOrderSubmitLeaveWords.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher leaveWordsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit replaces the model's text with the field's full current content.
                bean.setLeave_words(binding.etOrderSubmitLeaveWords.getText().toString());
            }
        };
        binding.etOrderSubmitLeaveWords.addTextChangedListener(leaveWordsWatcher);
        binding.etOrderSubmitLeaveWords.setTag(R.id.et_order_submit_leave_words, leaveWordsWatcher);
        // The fee block appears when any of the three flags equals 1, and each row inside it is
        // then shown or hidden by its own flag.
        if(bean.getWater() == 1 || bean.getElectricity() == 1 || bean.getNetwork() == 1){
            if(bean.getWater() == 1){
                stringBuffer = new StringBuffer(mContext.getString(R.string.order_submit_item_water));
                stringBuffer.append(FunctionUtil.formatPriceTwoDecimals(bean.getWater_amount(), 1d));
                // A water_unit of 1 picks the first suffix and any other value the second.
                // Electricity follows the same rule with its own first suffix, and network always
                // appends the same suffix as that second choice.
                stringBuffer.append(bean.getWater_unit() == 1 ? "元/吨" : "元/天");
                binding.tvOrderSubmitItemWater.setText(stringBuffer);
                binding.llOrderSubmitItemWater.setVisibility(View.VISIBLE);
            }else{
                binding.llOrderSubmitItemWater.setVisibility(View.GONE);
            }

            if(bean.getElectricity() == 1){
                stringBuffer = new StringBuffer(mContext.getString(R.string.order_submit_item_electricity));
                stringBuffer.append(FunctionUtil.formatPriceTwoDecimals(bean.getElectricity_amount(), 1d));
                stringBuffer.append(bean.getElectricity_unit() == 1 ? "元/度" : "元/天");
                binding.tvOrderSubmitItemPower.setText(stringBuffer);
                binding.llOrderSubmitItemPower.setVisibility(View.VISIBLE);
            }else{
                binding.llOrderSubmitItemPower.setVisibility(View.GONE);
            }

            if(bean.getNetwork() == 1){
                stringBuffer = new StringBuffer(mContext.getString(R.string.order_submit_item_network));
                stringBuffer.append(FunctionUtil.formatPriceTwoDecimals(bean.getNetwork_amount(), 1d));
                stringBuffer.append("元/天");
                binding.tvOrderSubmitItemNetwork.setText(stringBuffer);
                binding.llOrderSubmitItemNetwork.setVisibility(View.VISIBLE);
            }else{
                binding.llOrderSubmitItemNetwork.setVisibility(View.GONE);
            }
            binding.llOrderSubmitItemWaterPower.setVisibility(View.VISIBLE);
        }else{
            binding.llOrderSubmitItemWaterPower.setVisibility(View.GONE);
        }

        if(bean.isCheckWater()){
            binding.cbOrderSubmitItemWater.setChecked(true);
        }
        else{
            binding.cbOrderSubmitItemWater.setChecked(false);
        }

        if(bean.isCheckElectricity()){
            binding.cbOrderSubmitItemPower.setChecked(true);
        }
        else{
            binding.cbOrderSubmitItemPower.setChecked(false);
        }

        if(bean.isCheckNetwork()){
            binding.cbOrderSubmitItemNetwork.setChecked(true);
        }
        else{
            binding.cbOrderSubmitItemNetwork.setChecked(false);
        }

        // The total is the price unit followed by waterElectricityPrice, or by 0 when that string
        // is null or empty.
        stringBuffer = new StringBuffer();
        if(bean.getWaterElectricityPrice() != null && bean.getWaterElectricityPrice().length() > 0){
            stringBuffer.append(mContext.getString(R.string.price_unit));
            stringBuffer.append(bean.getWaterElectricityPrice());
        }
        else{
            stringBuffer.append(mContext.getString(R.string.price_unit));
            stringBuffer.append("0");
        }
        binding.tvOrderSubmitItemOtherPrice.setText(stringBuffer);
        // The summary row is rebuilt on each bind, so the container is emptied first to keep
        // exactly one.
        binding.flowOrderSubmitItemOtherPriceAdd.removeAllViews();

        view = activity.getLayoutInflater().inflate(R.layout.module_recycle_item_order_submit_other_price_item, null);
        itemBinding = ModuleRecycleItemOrderSubmitOtherPriceItemBinding.bind(view);
        itemBinding.nameText.setText(mContext.getString(R.string.order_submit_item_other_price_water_network));  //水电网费
        itemBinding.priceText.setText(stringBuffer);
        itemBinding.hintText.setVisibility(View.VISIBLE);
        stringBuffer = new StringBuffer();
        // The hint gets one literal for water and one for electricity, each only when that fee is
        // checked and its unit is 1; with neither, it stays empty. For example, water checked with
        // unit 1 and electricity unchecked gives an opening parenthesis, the water literal, then
        // the hint string resource.
        if(bean.isCheckWater() && bean.getWater_unit() == 1){
            stringBuffer.append("水");
        }
        if(bean.isCheckElectricity() && bean.getElectricity_unit() == 1){
            stringBuffer.append("电");
        }
        if(stringBuffer.length() > 0){
            stringBuffer.insert(0, "(");
            stringBuffer.append(mContext.getString(R.string.order_submit_item_other_price_hint));
        }
        itemBinding.hintText.setText(stringBuffer);
        binding.flowOrderSubmitItemOtherPriceAdd.addView(itemBinding.getRoot());
        // Tapping the header toggles the summary container and swaps the arrow icon; the expanded
        // state lives only in the view, not in the model.
        binding.llOrderSubmitItemOtherPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.flowOrderSubmitItemOtherPriceAdd.getVisibility() == View.VISIBLE) {
                    binding.flowOrderSubmitItemOtherPriceAdd.setVisibility(View.GONE);
                    binding.imgOrderSubmitItemOtherPrice.setImageResource(R.drawable.ic_shouqi_seven);
                }
                else{
                    binding.flowOrderSubmitItemOtherPriceAdd.setVisibility(View.VISIBLE);
                    binding.imgOrderSubmitItemOtherPrice.setImageResource(R.drawable.ic_zhankai_seven);
                }
            }
        });

        // The total row's visibility follows this model flag alone, whether or not any fee is
        // enabled.
        if(bean.isShowWaterElectricityPrice()) {
            binding.llOrderSubmitItemOtherPriceTotal.setVisibility(View.VISIBLE);
        }
        else{
            binding.llOrderSubmitItemOtherPriceTotal.setVisibility(View.GONE);
        }
    }
}
