/*
 * Binds each business-district model to its row through data binding. Null items are skipped, so
 * the recycled row keeps its previous content.
 */
package com.norvitor.community.adapter;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportCityBusinessDistrictBinding;
import com.norvitor.community.model.CommunityReportBusinessDistrictsModel;

import java.util.List;

public class CommunityInfoReportCityBusinessDistrictAdapter  extends BaseBindingRecycleAdapter<CommunityReportBusinessDistrictsModel, ModuleCommunityRecycleItemReportCityBusinessDistrictBinding> {
    public CommunityInfoReportCityBusinessDistrictAdapter(int layoutResId, @Nullable List<CommunityReportBusinessDistrictsModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleCommunityRecycleItemReportCityBusinessDistrictBinding binding, CommunityReportBusinessDistrictsModel bean) {
        // Only the binding variable is set and no view is touched directly, so the layout must
        // read everything it shows from businessDistrict.
        if (bean != null) {
            binding.setBusinessDistrict(bean);
        }
    }
}
