/*
 * Binds each search-report history entry to its row by passing the CommonItemModel to data
 * binding. A null entry is skipped, so that row keeps whatever its recycled binding last held.
 */
package com.norvitor.maintab.adapter;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import androidx.annotation.Nullable;

import com.norvitor.common.model.CommonItemModel;
import com.norvitor.maintab.databinding.ModuleRecycleItemSearchReportHistoryBinding;

import java.util.List;

public class SearchReportHistoryAdapter extends BaseBindingRecycleAdapter<CommonItemModel, ModuleRecycleItemSearchReportHistoryBinding> {
    public SearchReportHistoryAdapter(int layoutResId, @Nullable List<CommonItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleRecycleItemSearchReportHistoryBinding binding, CommonItemModel item) {
        if(item != null) {
            binding.setModel(item);
        }
    }
}
