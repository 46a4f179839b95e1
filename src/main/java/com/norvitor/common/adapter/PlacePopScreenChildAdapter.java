/*
 * Renders one option chip per property in a grid and styles a chip as selected when its id is in
 * checkedLists. The group adapter hands over that list by reference, edits it on clicks and then
 * calls notifyDataSetChanged.
 */
package com.norvitor.common.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.R;
import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.databinding.ModuleRecycleItemScreenBinding;
import com.norvitor.common.model.PlaceCategoryPropertyResponseModel;

import java.util.List;

public class PlacePopScreenChildAdapter extends BaseBindingRecycleAdapter<PlaceCategoryPropertyResponseModel, ModuleRecycleItemScreenBinding> {
    /**
     * Ids of the selected options, held by reference so the owner's edits show on the next bind;
     * null means nothing is selected.
     */
    public List<String> checkedLists;
    public PlacePopScreenChildAdapter(int layoutResId, @Nullable List<PlaceCategoryPropertyResponseModel> data) {
        super(layoutResId, data);
    }

    public void setCheckedLists(List<String> checkedLists) {
        this.checkedLists = checkedLists;
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleRecycleItemScreenBinding binding, PlaceCategoryPropertyResponseModel bean) {
        binding.nameText.setText(bean.getName());
        // Both branches set background, text color and bold, because a recycled view would
        // otherwise keep the previous item's style.
        if(checkedLists!=null && checkedLists.contains(bean.getId())){
            binding.nameText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_color_e5f1ff_rectangle_radius_4));
            binding.nameText.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF861D));
            binding.nameText.getPaint().setFakeBoldText(true);
        } else {
            binding.nameText.setTextColor(ContextCompat.getColor(mContext,R.color.headline_tv_color));
            binding.nameText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_color_f7f7f7_rectangle_radius_4));
            binding.nameText.getPaint().setFakeBoldText(false);
        }
    }
}
