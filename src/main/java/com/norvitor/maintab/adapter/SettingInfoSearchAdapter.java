/*
 * Renders each search result row as a selectable item, and the mode fixed at construction decides
 * how a selection looks. In mode 1 a checkbox is shown and a selected row gets a tinted
 * background. In mode 2 the checkbox is hidden, and a selected row gets a check image and orange
 * text. Selection is read from the public checkedMap, keyed by item id, which callers fill before
 * rebinding the rows.
 */
package com.norvitor.maintab.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.model.CommonListItemModel;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleMaintabRecyclerItemSettingSearchBinding;

import java.util.HashMap;
import java.util.List;

public class SettingInfoSearchAdapter extends BaseBindingRecycleAdapter<CommonListItemModel, ModuleMaintabRecyclerItemSettingSearchBinding> {
    /**
     * Maps an item id to whether it is selected. An id that is absent or mapped to false counts as
     * unselected, so {5: true} marks only the row whose id is 5.
     */
    public HashMap<Integer, Boolean> checkedMap = new HashMap<>();
    private int type; //1-多选框  2-单选
    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleMaintabRecyclerItemSettingSearchBinding binding, CommonListItemModel bean) {
        // Rows whose name is null get nothing set, so a recycled view keeps the text and state it
        // showed before.
        if (bean.getName()!=null) {
            binding.settingSearchItemText.setText(bean.getName());
            if (type == 1) {
                binding.settingSearchItemCheckBox.setVisibility(View.VISIBLE);
                binding.settingSearchCheckedImage.setVisibility(View.GONE);
                // The looked-up Boolean is checked for null before its value is tested, which
                // avoids unboxing null. Both branches set the checkbox and the background, since a
                // reused view may still show another row's state.
                if (checkedMap!=null&&checkedMap.get(bean.getId())!=null&&checkedMap.get(bean.getId())){
                    binding.settingSearchItemCheckBox.setChecked(true);
                    binding.settingSearchItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_16ff861d));
                } else{
                    binding.settingSearchItemCheckBox.setChecked(false);
                    binding.settingSearchItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                }

            } else if (type == 2) {
                binding.settingSearchItemCheckBox.setVisibility(View.GONE);
                // Same lookup as in mode 1. For example, with checkedMap {5: true} and bean id 5,
                // the check image shows and the text turns orange. Every other id gets the image
                // hidden and the headline colour.
                if (checkedMap!=null&&checkedMap.get(bean.getId())!=null&&checkedMap.get(bean.getId())){
                    binding.settingSearchCheckedImage.setVisibility(View.VISIBLE);
                    binding.settingSearchItemText.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF861D));
                } else {
                    binding.settingSearchCheckedImage.setVisibility(View.GONE);
                    binding.settingSearchItemText.setTextColor(ContextCompat.getColor(mContext, R.color.headline_tv_color));
                }
            }
        }
    }

    public SettingInfoSearchAdapter(int layoutResId, @Nullable List<CommonListItemModel> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }
}
