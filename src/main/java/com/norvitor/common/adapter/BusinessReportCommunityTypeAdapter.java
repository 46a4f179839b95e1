/*
 * Binds each CommonItemModel into its community-type list row by handing the model to the row's
 * data binding. A null item leaves the binding untouched, so the row keeps whatever model a
 * previous bind gave it.
 */
package com.norvitor.common.adapter;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.databinding.ModuleRecycleItemPopQueryCommunityTypeBinding;
import com.norvitor.common.model.CommonItemModel;

import java.util.List;

public class BusinessReportCommunityTypeAdapter extends BaseBindingRecycleAdapter<CommonItemModel, ModuleRecycleItemPopQueryCommunityTypeBinding> {

    public BusinessReportCommunityTypeAdapter(int layoutResId, @Nullable List<CommonItemModel> data) {
        super(layoutResId, data);
    }


    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleRecycleItemPopQueryCommunityTypeBinding binding, CommonItemModel item) {
        if(item != null){
            binding.setModel(item);
        }


    }
}
