/*
 * Binds each traffic-map item into its row through data binding. Null items are skipped, leaving
 * the recycled row's previous binding in place.
 */
package com.norvitor.community.adapter;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportBasicStationsBinding;
import com.norvitor.community.model.CommunityReportBasicInfoTrafficMapItemModel;

import java.util.List;

public class CommunityInfoReportBasicStationsAdapter extends BaseBindingRecycleAdapter<CommunityReportBasicInfoTrafficMapItemModel, ModuleCommunityRecycleItemReportBasicStationsBinding> {
    private StringBuffer stringBuffer;
    public CommunityInfoReportBasicStationsAdapter(int layoutResId, @Nullable List<CommunityReportBasicInfoTrafficMapItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, final ModuleCommunityRecycleItemReportBasicStationsBinding binding, final CommunityReportBasicInfoTrafficMapItemModel bean) {
        if (bean != null) {
            // The whole model is handed to the layout, so what the row displays is decided by the
            // layout's binding expressions.
            binding.setItem(bean);
        }
    }
}
