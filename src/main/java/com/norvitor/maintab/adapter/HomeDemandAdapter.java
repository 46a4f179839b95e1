/*
 * Binds each DemandModel into its data-binding item layout as the binding's bean variable, adding
 * no view logic of its own.
 */
package com.norvitor.maintab.adapter;

import androidx.annotation.Nullable;

import com.norvitor.maintab.databinding.ModuleRecycleItemHomeDemandBinding;
import com.norvitor.maintab.model.DemandModel;

import java.util.List;

public class HomeDemandAdapter extends BaseBindingRecycleAdapter<DemandModel, ModuleRecycleItemHomeDemandBinding> {

    public HomeDemandAdapter(int layoutResId, @Nullable List<DemandModel> data) {
        super(layoutResId, data);
    }

    /**
     * Returns exactly what the parent computes, so this class adds no view types of its own.
     */
    @Override
    public int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleRecycleItemHomeDemandBinding binding, DemandModel bean) {
        // A null bean is skipped and the binding keeps its previous bean.
        if (bean != null) {
            binding.setBean(bean);
        }
    }
}
