/*
 * Binds each attribute model into a data-bound row. The model is set as the layout's bean when
 * present, the market text is drawn bold, and the name view shows the model's value rather than a
 * name field.
 */
package com.norvitor.community.adapter;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.model.AttributesModel;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityInfoAttributesBinding;

import java.util.List;

public class CommunityInfoAttributesAdapter extends BaseBindingRecycleAdapter<AttributesModel, ModuleRecycleItemCommunityInfoAttributesBinding> {

    public CommunityInfoAttributesAdapter(int layoutResId, @Nullable List<AttributesModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleRecycleItemCommunityInfoAttributesBinding binding, AttributesModel item) {
        if (item != null) {
            binding.setBean(item);
        }
        binding.market.getPaint().setFakeBoldText(true);
        // A null item skips setting the bean but still sets the name text to null, instead of
        // leaving whatever text the recycled view held.
        binding.attributesName.setText(item != null ? item.getValue() : null);
    }
}
