/*
 * Binds area items for a popup in one of two modes. With isShowCheck, each row shows a checkbox
 * that is ticked when its id is in areaCheckList, and binding mirrors that state into areaCheckMap
 * by adding a copy of ticked items and removing unticked ones. Without it, rows are highlighted by
 * position: type 1 compares against firstChecked, type 2 against secondChecked, and any other type
 * leaves the background unchanged. The list and the map belong to the caller, so binding updates
 * them as a side effect.
 */
package com.norvitor.common.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.R;
import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.databinding.ModuleRecycleItemAreaBinding;
import com.norvitor.common.model.CommonItemModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopAreaAdapter extends BaseBindingRecycleAdapter<CommonItemModel, ModuleRecycleItemAreaBinding> {
    public List<Integer> areaCheckList;
    public Map<Integer, CommonItemModel> areaCheckMap;
    public boolean isShowCheck;
    /**
     * Layout positions of the highlighted row for type 1 and type 2 lists. The default of 0
     * highlights the first row until these are set.
     */
    public int firstChecked, secondChecked;
    public int type;
    public PopAreaAdapter(int layoutResId, @Nullable List<CommonItemModel> data, boolean isShowCheck, List<Integer> areaCheckList, int type, Map<Integer, CommonItemModel> areaCheckMap) {
        super(layoutResId, data);
        this.isShowCheck = isShowCheck;
        this.areaCheckList = areaCheckList;
        this.type = type;
        this.areaCheckMap = areaCheckMap;
        new HashMap<>();
    }
    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleRecycleItemAreaBinding binding, CommonItemModel bean) {
        if(bean!=null){
            binding.setAreaItemModel(bean);
        }
        if (isShowCheck) {
            binding.popAreaItemCheck.setVisibility(View.VISIBLE);
            if(areaCheckList.size()>0 && areaCheckList.contains(bean.getId())){
                binding.popAreaItemCheck.setChecked(true);
                // The copy holds only id, name, longitude and latitude. areaCheckMap gets entries
                // only for rows that have been bound, so ticked items never scrolled into view are
                // absent.
                CommonItemModel model = new CommonItemModel();
                model.setId(bean.getId());
                model.setName(bean.getName());
                model.setLongitude(bean.getLongitude());
                model.setLatitude(bean.getLatitude());
                areaCheckMap.put(bean.getId(), model);
            } else {
                binding.popAreaItemCheck.setChecked(false);
                // Unticked rows are dropped from the map, so it tracks the current ticks of bound
                // rows.
                if(areaCheckMap.get(bean.getId())!=null){
                    areaCheckMap.remove(bean.getId());
                }
            }
        } else {
            binding.popAreaItemCheck.setVisibility(View.GONE);
            if (type == 1) {
                if (firstChecked == holder.getLayoutPosition()) {
                    binding.popAreaItemRl.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
                } else {
                    binding.popAreaItemRl.setBackgroundColor(ContextCompat.getColor(mContext,R.color.app_layout_bg));
                }
            } else if (type == 2) {
                if (secondChecked == holder.getLayoutPosition()) {
                    binding.popAreaItemRl.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
                } else {
                    binding.popAreaItemRl.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_fcfcfc));
                }
            }
        }
    }
}
