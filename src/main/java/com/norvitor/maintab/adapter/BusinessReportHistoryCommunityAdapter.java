/*
 * List adapter for community report history rows: each model goes into the row binding, and
 * containerView is hidden on the first row only.
 */
package com.norvitor.maintab.adapter;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvitor.maintab.databinding.ModuleRecycleItemReportHistoryCommunityBinding;
import com.norvitor.maintab.model.BusinessReportHistoryModel;

import java.util.List;

public class BusinessReportHistoryCommunityAdapter extends BaseBindingRecycleAdapter<BusinessReportHistoryModel, ModuleRecycleItemReportHistoryCommunityBinding> {
    public BusinessReportHistoryCommunityAdapter(int layoutResId, @Nullable List<BusinessReportHistoryModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleRecycleItemReportHistoryCommunityBinding binding, BusinessReportHistoryModel bean) {
        if (bean != null)
            binding.setModel(bean);
        // Both branches set visibility because rows are recycled; a view reused from position 0
        // would otherwise keep containerView hidden at a later position.
        if (helper.getLayoutPosition() == 0){
            binding.containerView.setVisibility(View.GONE);
        }else {
            binding.containerView.setVisibility(View.VISIBLE);
        }
    }
}
