/*
 * Binds year tab entries, each showing its name and POI count, with a checkbox and text color that
 * reflect whether the entry's code is in checkedCodeList. Nothing in this class adds to that list.
 * Callers change it through getCheckedCodeList, and the change appears only after items rebind.
 */
package com.norvitor.maintab.adapter;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.databinding.ModuleMapStoreYearTabItemBinding;
import com.norvitor.maintab.R;
import com.norvitor.maintab.model.MapStoreLevelCountChildModel;

import java.util.ArrayList;
import java.util.List;

public class MapStoreYearAdapter extends BaseBindingRecycleAdapter<MapStoreLevelCountChildModel, ModuleMapStoreYearTabItemBinding> {
    public static final int COMMON_TYPE = 0;
    public static final int BRAND_TYPE = 1;
    public static final int COMPETITION_BRAND_TYPE = 2;
    private int type;

    /**
     * Returns the live list, not a copy, so edits made by callers change what bindView checks.
     */
    public List<String> getCheckedCodeList() {
        return checkedCodeList;
    }
    public List<String> checkedCodeList;

    public MapStoreYearAdapter(int layoutResId, @Nullable List<MapStoreLevelCountChildModel> data, int type) {
        super(layoutResId, data);
        this.type = type;
        // Starts empty, so no entry is checked until callers add codes.
        checkedCodeList = new ArrayList<>();
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleMapStoreYearTabItemBinding mapStoreYearTabItem, MapStoreLevelCountChildModel bean) {
        // A name "A" with a poiNum of 15 is shown as "A(15)".
        mapStoreYearTabItem.yearItemName.setText(bean.getName() + "(" + bean.getPoiNum() + ")");
        // Membership uses equals on the code strings. Both branches set the color and the checked
        // state, so recycled rows never keep another entry's selection.
        if (checkedCodeList.contains(bean.getCode())) {
            mapStoreYearTabItem.yearItemName.setTextColor(ContextCompat.getColor(mContext, R.color.color_006aff));
            mapStoreYearTabItem.checkBoxItemName.setChecked(true);
        } else {
            mapStoreYearTabItem.yearItemName.setTextColor(ContextCompat.getColor(mContext, R.color.module_main_666666_color));
            mapStoreYearTabItem.checkBoxItemName.setChecked(false);
        }


    }

}
