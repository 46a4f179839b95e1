/*
 * Binds StoreFlowStats items into ranked rows. It sets the bean for data binding, colours the rank
 * badge by position, hides the divider on the last row, and writes a two-digit rank number taken
 * from the row's layout position.
 */
package com.norvitor.flow.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.flow.R;
import com.norvitor.flow.databinding.ModuleFlowRecycleItemStoresRankBinding;

import app.data.model.StoreFlowStats;

import java.util.List;

public class CustomerFlowStoreRankAdapter extends BaseBindingRecycleAdapter<StoreFlowStats, ModuleFlowRecycleItemStoresRankBinding> {

    /**
     * Rebuilt on every bind, so it only holds the text of the most recently bound row.
     */
    public StringBuffer rankText;

    public CustomerFlowStoreRankAdapter(int layoutResId, @Nullable List<StoreFlowStats> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleFlowRecycleItemStoresRankBinding binding, StoreFlowStats item) {
        if(item != null) {
            binding.setBean(item);
        }
        // Positions 0, 1 and 2, ranks 1 to 3, use the orange badge colour. Every later position
        // uses the grey one.
        if(holder.getLayoutPosition() > 2) {
            binding.tvFlowStoreRankNumber.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_9ba4bd));
        }else {
            binding.tvFlowStoreRankNumber.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_old_ff861d));
        }
        if(holder.getLayoutPosition() == (mData.size() - 1)) {
            binding.viewFlowStoreRankLine.setVisibility(View.GONE);
        }else {
            binding.viewFlowStoreRankLine.setVisibility(View.VISIBLE);
        }
        rankText = new StringBuffer();
        // Ranks below 10 get a leading zero. Position 4 becomes rank 5 and shows "05", while
        // position 9 shows "10" with no padding.
        if((holder.getLayoutPosition() +1) < 10) {
            rankText.append(0);
        }
        rankText.append(holder.getLayoutPosition() +1);
        binding.tvFlowStoreRankNumber.setText(rankText);
    }
}
