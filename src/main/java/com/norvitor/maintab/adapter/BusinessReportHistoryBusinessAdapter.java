/*
 * List adapter for business report history entries: each model is set on its row binding, and the
 * row's delete control is exposed as a child click for the adapter's item-child-click listener.
 */
package com.norvitor.maintab.adapter;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import androidx.annotation.Nullable;

import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleRecycleItemReportHistoryBusinessBinding;
import com.norvitor.maintab.model.BusinessReportHistoryModel;

import java.util.List;

public class BusinessReportHistoryBusinessAdapter extends BaseBindingRecycleAdapter<BusinessReportHistoryModel, ModuleRecycleItemReportHistoryBusinessBinding> {

    public BusinessReportHistoryBusinessAdapter(int layoutResId, @Nullable List<BusinessReportHistoryModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleRecycleItemReportHistoryBusinessBinding binding, BusinessReportHistoryModel bean) {
        // A null item is skipped, leaving the recycled row's previous model in place.
        if (bean != null)
            binding.setModel(bean);
        // Registered on every bind so recycled rows also route taps on
        // report_history_community_delete to the item-child-click listener.
        helper.addOnClickListener(R.id.report_history_community_delete);
    }
}
