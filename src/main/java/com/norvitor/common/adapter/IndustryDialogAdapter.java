/*
 * Binds industry rows for a dialog, showing each row's name and a check image only on the row
 * whose id equals checkId. bindView reads checkId only when a row is bound, so after setCheckId
 * the caller must refresh the list for the mark to move.
 */
package com.norvitor.common.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.databinding.ModuleRecyclerItemDialogIndustryBinding;
import com.norvitor.common.model.IndustryListModel;

import java.util.List;

public class IndustryDialogAdapter extends BaseBindingRecycleAdapter<IndustryListModel, ModuleRecyclerItemDialogIndustryBinding> {
    /**
     * Id of the selected industry. It defaults to 0, so until it is set no row is marked unless
     * some item has id 0.
     */
    public int checkId;

    public int getCheckId() {
        return checkId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public IndustryDialogAdapter(int layoutResId, @Nullable List<IndustryListModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleRecyclerItemDialogIndustryBinding binding, IndustryListModel bean) {
        if(bean.getId() == checkId){
            binding.imgRecycleItemDialogIndustry.setVisibility(View.VISIBLE);
        } else {
            binding.imgRecycleItemDialogIndustry.setVisibility(View.GONE);
        }
        binding.tvRecycleItemDialogIndustry.setText(bean.getName());
    }
}
