/*
 * Lists business districts with a two-digit ordinal prefix, an optional labelled address line, and
 * a city rank caption built from the city name given to the constructor. Nothing is bound for a
 * null item.
 */
package com.norvitor.community.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportBasicBusinessDistrictBinding;
import com.norvitor.community.model.CommunityReportBusinessDistrictsModel;

import java.util.List;

public class CommunityInfoReportBasicBusinessDistrictAdapter extends BaseBindingRecycleAdapter<CommunityReportBusinessDistrictsModel, ModuleCommunityRecycleItemReportBasicBusinessDistrictBinding> {

    /**
     * Public and read on every bind, so a change affects rows bound afterwards. Null is shown as
     * empty text before the rank suffix.
     */
    public String cityName;

    public CommunityInfoReportBasicBusinessDistrictAdapter(int layoutResId, @Nullable List<CommunityReportBusinessDistrictsModel> data, String cityName) {
        super(layoutResId, data);
        this.cityName = cityName;
    }

    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleCommunityRecycleItemReportBasicBusinessDistrictBinding binding, CommunityReportBusinessDistrictsModel item) {
        if (item != null) {
            binding.setModel(item);
            if (item.getName() != null && item.getName().length() > 0) {
                // The ordinal is the layout position plus one, zero-padded below 10 and followed
                // by a dot: position 0 gives "01." and position 11 gives "12.". The name follows
                // directly with no space.
                binding.name.setText((helper.getLayoutPosition() + 1 < 10 ? ("0" + String.valueOf(helper.getLayoutPosition() + 1) + ".") : (String.valueOf(helper.getLayoutPosition() + 1) + ".")) + item.getName());
            } else {
                // With a null or empty name, only the ordinal is shown.
                binding.name.setText(helper.getLayoutPosition() + 1 < 10 ? ("0" + String.valueOf(helper.getLayoutPosition() + 1) + ".") : (String.valueOf(helper.getLayoutPosition() + 1) + "."));
            }
            if (item.getDescription() != null && item.getDescription().length() > 0){
                binding.description.setText(mContext.getString(R.string.report_basic_business_districts_item_address) + item.getDescription());
                binding.description.setVisibility(View.VISIBLE);
            }else{
                // A null or empty description hides the line instead of showing the address label
                // alone.
                binding.description.setVisibility(View.GONE);
            }
            binding.cityRank.setText((cityName == null ? "" : cityName) + mContext.getString(R.string.report_basic_business_districts_item_city_rank));
        }
    }
}
