/*
 * Binds one facility row in a report. It loads an image through Glide with a local fallback, shows
 * the name in bold and the address, and shows a tag only for facilities linked to a place. A null
 * item leaves the row unchanged.
 */
package com.norvitor.community.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportInsightFacilityBinding;
import com.norvitor.community.model.ReportInsightFacilityModel;

import com.bumptech.glide.Glide;

import java.util.List;

public class ReportInsightFacilityAdapter extends BaseBindingRecycleAdapter<ReportInsightFacilityModel, ModuleCommunityRecycleItemReportInsightFacilityBinding> {
    public ReportInsightFacilityAdapter(int layoutResId, @Nullable List<ReportInsightFacilityModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder viewHolder, ModuleCommunityRecycleItemReportInsightFacilityBinding binding, ReportInsightFacilityModel item) {
        if (item != null) {
            // A null or empty image URL loads the no-picture drawable, so a reused row never keeps
            // another facility's image.
            if (item.getImage() != null && item.getImage().length() > 0) {
                Glide.with(mContext).load(item.getImage()).into(binding.imgItem);
            } else {
                Glide.with(mContext).load(R.drawable.ic_no_pic_small).into(binding.imgItem);
            }
            binding.nameText.getPaint().setFakeBoldText(true);
            // Only null falls back to "-"; an empty name or address shows as blank text.
            binding.nameText.setText(item.getName() != null ? item.getName() : "-");
            binding.addressText.setText(item.getAddress() != null ? item.getAddress() : "-");
            // The tag appears when place_id is positive: 12 shows it, while 0 or a negative value
            // hides it.
            if (item.getPlace_id() > 0) {
                binding.tagText.setVisibility(View.VISIBLE);
            } else {
                binding.tagText.setVisibility(View.GONE);
            }
        }
    }
}
