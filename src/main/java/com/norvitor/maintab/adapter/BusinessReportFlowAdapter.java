/*
 * Binds BusinessReportChartItemModel rows into the pop-query business item layout by handing each
 * model to the row binding's bean variable; the layout id and data list come from the caller.
 */
package com.norvitor.maintab.adapter;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import androidx.annotation.Nullable;

import com.norvitor.maintab.databinding.ModuleRecycleItemPopQueryBusinessBinding;
import com.norvitor.maintab.model.BusinessReportChartItemModel;

import java.util.List;

public class BusinessReportFlowAdapter extends BaseBindingRecycleAdapter<BusinessReportChartItemModel, ModuleRecycleItemPopQueryBusinessBinding> {
    public BusinessReportFlowAdapter(int layoutResId, @Nullable List<BusinessReportChartItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleRecycleItemPopQueryBusinessBinding binding, BusinessReportChartItemModel bean) {
        // A null item is skipped, so a recycled row keeps the bean it last showed.
        if (bean != null)
            binding.setBean(bean);
    }
}
