/*
 * Binds one category choice in a selectable list. Each row shows the item name and is drawn as
 * selected when its id is in the public checkedLists, which callers change before rebinding to
 * update the look. The first row also shows an extra view that every other row hides.
 */
package com.norvitor.community.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.R;
import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.community.databinding.ModuleCommunityRecyclerItemCategoryBinding;

import java.util.ArrayList;
import java.util.List;

public class PlaceCategoryAdapter extends BaseBindingRecycleAdapter<CommonItemModel, ModuleCommunityRecyclerItemCategoryBinding> {
    /**
     * Ids of the selected categories. Membership is tested with List.contains, so a duplicate id
     * has no extra effect, and removing an id restores the normal look on the next bind.
     */
    public List<Integer> checkedLists;
    public PlaceCategoryAdapter(int layoutResId, @Nullable List<CommonItemModel> data) {
        super(layoutResId, data);
        // The list starts empty, so bindView can query it before any selection has been made.
        if (checkedLists == null) {
            checkedLists = new ArrayList<>();
        }
    }

    @Override
    public void bindView(BaseBindingViewHolder viewHolder, ModuleCommunityRecyclerItemCategoryBinding binding, CommonItemModel item) {
        if (viewHolder.getLayoutPosition() == 0) {
            binding.viewPopScreenItemCategory.setVisibility(View.VISIBLE);
        } else {
            binding.viewPopScreenItemCategory.setVisibility(View.GONE);
        }
        binding.popScreenItemName.setText(item.getName());
        // Both branches set background, text color and bold together, so a reused row never keeps
        // a previous item's selected style.
        if (checkedLists != null && checkedLists.contains(item.getId())) {
            binding.popScreenItemName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_color_e5f1ff_rectangle_radius_4));
            binding.popScreenItemName.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF861D));
            binding.popScreenItemName.getPaint().setFakeBoldText(true);
        } else {
            binding.popScreenItemName.setTextColor(ContextCompat.getColor(mContext, R.color.headline_tv_color));
            binding.popScreenItemName.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_color_f7f7f7_rectangle_radius_4));
            binding.popScreenItemName.getPaint().setFakeBoldText(false);
        }
    }

}
