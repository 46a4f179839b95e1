/*
 * Binds each HomeCommunityModel into its data-binding item layout by setting it as the binding's
 * bean variable, with no other view logic.
 */
package com.norvitor.maintab.adapter;

import androidx.annotation.Nullable;

import com.norvitor.maintab.databinding.ModuleRecycleItemHomeCommunityBinding;
import com.norvitor.maintab.model.HomeCommunityModel;

import java.util.List;

public class HomeCommunityAdapter extends BaseBindingRecycleAdapter<HomeCommunityModel, ModuleRecycleItemHomeCommunityBinding> {

    public HomeCommunityAdapter(int layoutResId, @Nullable List<HomeCommunityModel> data) {
        super(layoutResId, data);

    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleRecycleItemHomeCommunityBinding binding, HomeCommunityModel bean) {
        // A null bean is skipped, so the binding keeps whatever bean it last held.
        if (bean != null) {
            binding.setBean(bean);
        }
    }
}
