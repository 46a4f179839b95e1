/*
 * Shows floor entries, loading each logo URL into the row's image view with Glide when one is
 * present.
 */
package com.norvitor.community.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportBasicFloorsBinding;
import com.norvitor.community.model.CommunityReportBasicFloorModel;

import java.util.List;

public class CommunityInfoReportBasicFloorsAdapter extends BaseBindingRecycleAdapter<CommunityReportBasicFloorModel, ModuleCommunityRecycleItemReportBasicFloorsBinding> {

    public CommunityInfoReportBasicFloorsAdapter(int layoutResId, @Nullable List<CommunityReportBasicFloorModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleCommunityRecycleItemReportBasicFloorsBinding binding, CommunityReportBasicFloorModel item) {
        if (item != null) {
            binding.setModel(item);
            if (item.getLogo() != null && item.getLogo().length() > 0) {
                Glide.with(mContext).load(item.getLogo()).into(binding.logo);
            } else {
                // Without a logo, any Glide load targeting this view is cleared and the image
                // removed. A recycled row therefore neither shows nor later receives the previous
                // item's logo.
                Glide.with(mContext).clear(binding.logo);
                binding.logo.setImageDrawable(null);
            }
        }
    }
}
