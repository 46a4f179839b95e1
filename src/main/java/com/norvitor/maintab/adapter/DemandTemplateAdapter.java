/*
 * Lists demand templates in an add-demand popup. The entry with id 0 shows the default block
 * instead of the template block. The constructor's type picks the template detail: 1 shows the
 * my-template area and 2 shows the content text. Any other value leaves both as the layout or a
 * recycled row left them.
 */
package com.norvitor.maintab.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvitor.maintab.databinding.ModulePopItemAddDemandBinding;
import com.norvitor.maintab.model.DemandTemplateModel;

import java.util.List;

public class DemandTemplateAdapter extends BaseBindingRecycleAdapter<DemandTemplateModel, ModulePopItemAddDemandBinding> {
    private int type = 0;
    public DemandTemplateAdapter(int layoutResId, @Nullable List<DemandTemplateModel> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    public void bindView(BaseBindingViewHolder helper, ModulePopItemAddDemandBinding binding, DemandTemplateModel bean) {
        if (bean != null){
            binding.setDemandTemplate(bean);
        }
        if (bean.getId() == 0){
            binding.defaultLl.setVisibility(View.VISIBLE);
            binding.templateLl.setVisibility(View.GONE);
        }else{
            binding.defaultLl.setVisibility(View.GONE);
            binding.templateLl.setVisibility(View.VISIBLE);
        }
        // type is fixed per adapter, so every row in one list shows the same detail area.
        if (type == 1){
            binding.templateMyLl.setVisibility(View.VISIBLE);
            binding.templateContentTv.setVisibility(View.GONE);
        }else if (type == 2){
            binding.templateMyLl.setVisibility(View.GONE);
            binding.templateContentTv.setVisibility(View.VISIBLE);
        }
    }
}
