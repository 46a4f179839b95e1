/*
 * Binds point recharge package cards and styles the chosen one. checkedMap maps a layout position
 * to a selected flag: a position whose flag is true gets the filled background with white title
 * and description, and every other card gets the light background with dark and grey text. When
 * checkedMap is null no styling is applied, so cards keep what the layout or a recycled view
 * already had.
 */
package com.norvitor.common.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.R;
import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.databinding.ModulePopRecycleItemPointRechargeBinding;
import com.norvitor.common.model.PointComboModel;

import java.util.HashMap;
import java.util.List;

public class PopPointRechargeAdapter extends BaseBindingRecycleAdapter<PointComboModel, ModulePopRecycleItemPointRechargeBinding> {
    /**
     * Keyed by layout position rather than package id, so the caller must rebuild it if the list
     * order changes.
     */
    public HashMap<Integer, Boolean> checkedMap;

    public PopPointRechargeAdapter(int layoutResId, @Nullable List<PointComboModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModulePopRecycleItemPointRechargeBinding binding, PointComboModel bean) {
        if(bean!=null){
            binding.setPointComboModel(bean);
        }
        if (checkedMap != null) {
            // The null check comes before unboxing; a position with no entry counts as unselected.
            if (checkedMap.get(holder.getLayoutPosition()) != null && checkedMap.get(holder.getLayoutPosition())) {
                binding.llPopRecycleItemPointRegister.setBackground(ContextCompat.getDrawable(mContext, R.drawable.module_bg_rectangle_ff861d_radius_2));
                binding.tvPopRecycleItemPointRegisterTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                binding.tvPopRecycleItemPointRegisterDescription.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                binding.llPopRecycleItemPointRegister.setBackground(ContextCompat.getDrawable(mContext, R.drawable.module_bg_rectangle_f4f4f5_radius_2));
                binding.tvPopRecycleItemPointRegisterTitle.setTextColor(ContextCompat.getColor(mContext, R.color.headline_tv_color));
                binding.tvPopRecycleItemPointRegisterDescription.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            }
        }
    }
}
