/*
 * Binds a floor row in one of two layouts, chosen once when the adapter is constructed. Type 1
 * shows a logo group with an image loaded through Glide; any other type shows a statistics group
 * instead. Bold text is applied to the name and statistics fields in both layouts, and a null item
 * leaves the row untouched.
 */
package com.norvitor.community.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemPlaceFloorBinding;
import com.norvitor.community.model.PlaceFloorItemModel;

import com.bumptech.glide.Glide;

import java.util.List;

public class PlaceInfoFloorsAdapter extends BaseBindingRecycleAdapter<PlaceFloorItemModel, ModuleCommunityRecycleItemPlaceFloorBinding> {
    /**
     * Layout mode for every row of this adapter; only the value 1 selects the logo layout.
     */
    private int type;
    public PlaceInfoFloorsAdapter(int layoutResId, @Nullable List<PlaceFloorItemModel> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    public void bindView(BaseBindingViewHolder viewHolder, ModuleCommunityRecycleItemPlaceFloorBinding binding, PlaceFloorItemModel item) {
        if (item != null) {
            binding.setPlaceFloorItem(item);
            binding.tvItemName.getPaint().setFakeBoldText(true);
            binding.tvStatisticsName.getPaint().setFakeBoldText(true);
            binding.tvStatisticsCount.getPaint().setFakeBoldText(true);
            binding.tvStatisticsRatio.getPaint().setFakeBoldText(true);
            if (type == 1) {
                binding.groupLogo.setVisibility(View.VISIBLE);
                binding.groupStatistics.setVisibility(View.GONE);
                // A null or empty logo URL loads the local no-picture drawable instead, so the
                // image never keeps a logo from a reused row.
                if (item.getLogo() != null && item.getLogo().length() > 0) {
                    Glide.with(mContext).load(item.getLogo()).into(binding.imgItem);
                }else {
                    Glide.with(mContext).load(R.drawable.ic_no_pic_small).into(binding.imgItem);
                }
                // The view above the item is hidden only on the last row, found by comparing with
                // mData.size() - 1. With three items, position 2 hides it and positions 0 and 1
                // show it.
                if (viewHolder.getLayoutPosition() == mData.size() -1) {
                    binding.viewItemTop.setVisibility(View.GONE);
                } else {
                    binding.viewItemTop.setVisibility(View.VISIBLE);
                }
            } else {
                binding.groupLogo.setVisibility(View.GONE);
                binding.groupStatistics.setVisibility(View.VISIBLE);

            }
        }
    }
}
