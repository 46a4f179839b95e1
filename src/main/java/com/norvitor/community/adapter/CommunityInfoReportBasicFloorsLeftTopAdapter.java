/*
 * Binds each non-empty string label into one of two views, chosen by the type given at
 * construction, and colors it orange or dark according to whether its layout position is marked
 * true in chooseMap. The adapter never adds entries to chooseMap itself. It reads the map only
 * while binding a row and empties it in cleanChooseMap, so a change to the map shows only once a
 * row is bound again.
 */
package com.norvitor.community.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportBasicFloorsLeftTopBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityInfoReportBasicFloorsLeftTopAdapter  extends BaseBindingRecycleAdapter<String, ModuleCommunityRecycleItemReportBasicFloorsLeftTopBinding> {
    /**
     * Keyed by layout position, not by item. A missing key counts the same as false.
     */
    public Map<Integer, Boolean> chooseMap = new HashMap();
    /**
     * Type 1 shows nameView with plain color backgrounds. Any other value shows nameTypeView with
     * rounded rectangle drawables.
     */
    private int type;
    public CommunityInfoReportBasicFloorsLeftTopAdapter(int layoutResId, @Nullable List<String> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    /**
     * Removes every selection. Rows already on screen keep their colors until they are rebound.
     */
    public void cleanChooseMap() {
        chooseMap.clear();
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleCommunityRecycleItemReportBasicFloorsLeftTopBinding binding, String bean) {
        // A null or empty label returns without touching the views, so the recycled row keeps its
        // previous visibility and background.
        if (bean != null && bean.length() > 0) {
            binding.setName(bean);
            if (type == 1) {
                binding.nameView.setVisibility(View.VISIBLE);
                binding.nameTypeView.setVisibility(View.GONE);
            }else {
                binding.nameView.setVisibility(View.GONE);
                binding.nameTypeView.setVisibility(View.VISIBLE);
            }
            // The null check comes before unboxing the Boolean. A position absent from the map
            // takes the dark unselected branch.
            if (chooseMap.get(holder.getLayoutPosition()) != null && chooseMap.get(holder.getLayoutPosition())) {
                if (type == 1) {
                    binding.nameView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FF861D));
                }else {
                    binding.nameTypeView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.module_bg_rectangle_ff861d_radius_2));
                }
            }else {
                if (type == 1) {
                    binding.nameView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_2e3046));
                }else {
                    binding.nameTypeView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.module_bg_rectangle_2e3046_radius_2));
                }
            }
        }
    }
}
