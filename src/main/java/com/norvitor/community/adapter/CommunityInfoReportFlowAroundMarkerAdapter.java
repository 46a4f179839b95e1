/*
 * Binds chart-item models into marker rows and shows an info link only for items that refer to a
 * place.
 */
package com.norvitor.community.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportFlowAroundMarkersBinding;
import com.norvitor.community.model.CommunityReportChartItemModel;

import java.util.List;

public class CommunityInfoReportFlowAroundMarkerAdapter extends BaseBindingRecycleAdapter<CommunityReportChartItemModel, ModuleCommunityRecycleItemReportFlowAroundMarkersBinding> {
    public CommunityInfoReportFlowAroundMarkerAdapter(int layoutResId, @Nullable List<CommunityReportChartItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleCommunityRecycleItemReportFlowAroundMarkersBinding binding, CommunityReportChartItemModel bean) {
        if (bean != null) {
            binding.setModel(bean);
            // A place_id of 0 or less hides both the info text and its icon. For example, place_id
            // 12 shows them and 0 hides them. Both branches set visibility, so a recycled row
            // never carries over the other state.
            if (bean.getPlace_id() > 0) {
                binding.showInfoText.setVisibility(View.VISIBLE);
                binding.imgShowInfo.setVisibility(View.VISIBLE);
            }else {
                binding.showInfoText.setVisibility(View.GONE);
                binding.imgShowInfo.setVisibility(View.GONE);
            }
        }
    }
}
