/*
 * List adapter for an enterprise's departments: each model is bound to its row, and the department
 * area is hidden for the entry whose id is 0 and shown for every other id.
 */
package com.norvitor.maintab.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvitor.maintab.databinding.ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBinding;
import com.norvitor.maintab.model.ChooseEnterpriseDepartmentsModel;

import java.util.List;

public class ChooseEnterpriseDepartmentsAdapter extends BaseBindingRecycleAdapter<ChooseEnterpriseDepartmentsModel, ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBinding> {

    public ChooseEnterpriseDepartmentsAdapter(int layoutResId, @Nullable List<ChooseEnterpriseDepartmentsModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBinding binding, ChooseEnterpriseDepartmentsModel bean) {
        if (bean != null){
            binding.setDepartmentsModel(bean);
        }
        // Both visibilities are set because rows are recycled; a view reused from an id-0 row
        // would otherwise stay hidden for a real department.
        if (bean.getId() == 0){
            binding.llChooseEnterpriseItemDepartment.setVisibility(View.GONE);
        }else{
            binding.llChooseEnterpriseItemDepartment.setVisibility(View.VISIBLE);
        }
    }
}
