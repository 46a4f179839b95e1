/*
 * Renders a row of selectable labels, one per PageQuery, labelled with its start value. The first
 * and last positions get extra edge views. Labels are highlighted according to selectedMap, which
 * code outside the adapter maintains.
 */
package com.norvitor.flow.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.flow.R;
import com.norvitor.flow.databinding.ModuleFlowRecyclerItemStatisticsTableBinding;

import app.data.model.PageQuery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerFlowStatisticsSelectAdapter extends BaseBindingRecycleAdapter<PageQuery, ModuleFlowRecyclerItemStatisticsTableBinding> {
    /**
     * Keyed by the item's start string, so two items with the same start share one selected state.
     */
    public Map<String, Boolean> selectedMap = new HashMap<>();

    public CustomerFlowStatisticsSelectAdapter(int layoutResId, @Nullable List<PageQuery> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleFlowRecyclerItemStatisticsTableBinding binding, PageQuery item) {
        binding.selectName.setText(item.getStart());
        // Position 0 shows the leading marker and never the trailing one. With a single item, only
        // the leading marker appears.
        if(holder.getLayoutPosition() == 0) {
            binding.viewSelect.setVisibility(View.VISIBLE);
            binding.viewSelectEnd.setVisibility(View.GONE);
        }else {
            binding.viewSelect.setVisibility(View.GONE);
            // The last position, for example index 4 of five items, shows the trailing marker.
            // Middle items show neither marker.
            if(holder.getLayoutPosition() == (mData.size() -1)) {
                binding.viewSelectEnd.setVisibility(View.VISIBLE);
            }else {
                binding.viewSelectEnd.setVisibility(View.GONE);
            }
        }
        // The label is highlighted only when the map holds TRUE for this start value. An absent
        // key or FALSE gives the plain style, which also resets recycled rows.
        if(selectedMap.get(item.getStart()) != null && selectedMap.get(item.getStart())) {
            binding.selectName.setTextColor(ContextCompat.getColor(mContext,R.color.color_006aff));
            binding.selectName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.module_bg_rectangle_006aff_e5effe_radius_1));
        }else {
            binding.selectName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            binding.selectName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.module_bg_rectangle_ededed_00000000_radius_1));
        }
    }
}
