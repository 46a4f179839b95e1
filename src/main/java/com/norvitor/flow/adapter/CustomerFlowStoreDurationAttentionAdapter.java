/*
 * Binds rows that are each a list of strings. Every string is inflated into its own child view
 * inside the row's container. The first string of a row is styled differently from the rest, using
 * separate text colour and background resources. The Activity is kept only to reach a
 * LayoutInflater.
 */
package com.norvitor.flow.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.flow.R;
import com.norvitor.flow.databinding.ModuleFlowRecycleItemStoresDurationsAttentionsBinding;
import com.norvitor.flow.databinding.ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding;

import java.util.List;

public class CustomerFlowStoreDurationAttentionAdapter extends BaseBindingRecycleAdapter<List<String>, ModuleFlowRecycleItemStoresDurationsAttentionsBinding> {

    private Activity activity;
    /**
     * These two fields are only temporaries inside the loop. Each pass overwrites them, and the
     * views end up owned by the row container.
     */
    private View itemView;
    private ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding itemBinding;

    public CustomerFlowStoreDurationAttentionAdapter(int layoutResId, @Nullable List<List<String>> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleFlowRecycleItemStoresDurationsAttentionsBinding binding, List<String> item) {
        // Clears children left from an earlier bind of this recycled row, so strings are not
        // appended twice. An empty list leaves the container empty.
        binding.layoutDurationsAttentions.removeAllViews();
        for(int i = 0; i < item.size(); i++) {
            // Inflating with no parent means the child's root layout_* attributes are not applied.
            // addView then gives it default layout params.
            itemView = activity.getLayoutInflater().inflate(R.layout.module_flow_recycle_item_stores_durations_attentions_item,null);
            itemBinding = ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding.bind(itemView);
            // Only index 0 gets the first-entry colour and background. For example, in the list A,
            // B, C only A is styled this way.
            if(i == 0) {
                itemBinding.tvDurationsAttentionsItem.setTextColor(ContextCompat.getColor(mContext, R.color.headline_tv_color));
                itemBinding.layoutDurationsAttentionsItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.module_flow_item_bg_rectangle_eeeeee_fafafa_radius_1));
            }else {
                itemBinding.tvDurationsAttentionsItem.setTextColor(ContextCompat.getColor(mContext, R.color.module_main_666666_color));
                itemBinding.layoutDurationsAttentionsItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.module_flow_item_bg_rectangle_eeeeee_00000000_radius_1));
            }
            itemBinding.tvDurationsAttentionsItem.setText(item.get(i));
            // Children are added in list order, so their display order matches the list.
            binding.layoutDurationsAttentions.addView(itemBinding.getRoot());
        }
    }
}
