/*
 * Binds a BoothInfo to a store row through data binding and then adjusts the row by hand. It
 * reserves right padding on the name according to the promotion-purposes text length and bolds the
 * key figures. It hides the divider on the last row and shows a manager name found in the item's
 * permissions. The manager view is the adapter's child-click target.
 */
package com.norvitor.flow.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.flow.R;
import com.norvitor.flow.databinding.ModuleFlowRecycleItemStoresBinding;

import app.data.model.BoothInfo;
import app.data.model.FlowUser;

import java.util.List;

public class CustomerFlowStoreAdapter extends BaseBindingRecycleAdapter<BoothInfo, ModuleFlowRecycleItemStoresBinding> {

    public CustomerFlowStoreAdapter(int layoutResId, @Nullable List<BoothInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleFlowRecycleItemStoresBinding binding,  BoothInfo item) {
        if(item != null) {
            // The binding variable drives the layout's expressions. The manual adjustments below
            // depend on the same item.
            binding.setFlowStoreItem(item);
        }
        // The right padding leaves room for the promotion text beside the name. Length over 5
        // gives 110dp, length 3 to 5 gives 75dp, and anything shorter or null gives 37dp. For
        // example, a 4-character text gets 75dp.
        if(item.getPromotionPurposes() != null && item.getPromotionPurposes().length() > 5) {
            binding.tvFlowStoreItemName.setPadding(0,0,FunctionUtil.dpToPx(mContext, 110.0F), 0);
        }else if(item.getPromotionPurposes() != null && item.getPromotionPurposes().length() > 2){
            binding.tvFlowStoreItemName.setPadding(0,0,FunctionUtil.dpToPx(mContext, 75.0F), 0);
        }else {
            binding.tvFlowStoreItemName.setPadding(0,0,FunctionUtil.dpToPx(mContext, 37.0F), 0);
        }
        binding.tvFlowStoreItemName.getPaint().setFakeBoldText(true);
        binding.tvFlowStoreItemIndoorAvg.getPaint().setFakeBoldText(true);
        binding.tvFlowStoreItemPassnyAvg.getPaint().setFakeBoldText(true);
        binding.tvFlowStoreItemIndoorRate.getPaint().setFakeBoldText(true);
        holder.addOnClickListener(R.id.tv_flow_store_item_manager);
        // The last row hides the divider so the list ends without a trailing line.
        if(holder.getLayoutPosition() == (mData.size() - 1)) {
            binding.viewFlowStoreRank.setVisibility(View.GONE);
        }else {
            binding.viewFlowStoreRank.setVisibility(View.VISIBLE);
        }
        // The promotion label shows only for non-empty text.
        if(item.getPromotionPurposes() != null && item.getPromotionPurposes().length() > 0) {
            binding.tvFlowStoreItemPromotionPurposes.setVisibility(View.VISIBLE);
        }else {
            binding.tvFlowStoreItemPromotionPurposes.setVisibility(View.GONE);
        }
        // Hidden first so a recycled row does not keep an earlier store's manager. It becomes
        // visible again only when a matching permission is found.
        binding.tvFlowStoreItemManager.setVisibility(View.GONE);
        if(item.getPermissions() != null && item.getPermissions().size() > 0) {
            // Each permission entry is treated as a FlowUser. If several have the event
            // "flow:setStoreManager", the last one's name is what stays displayed.
            for(int i = 0; i < item.getPermissions().size(); i++) {
                if(((FlowUser) item.getPermissions().get(i)).getEvent().equals("flow:setStoreManager")) {
                    binding.tvFlowStoreItemManager.setText(((FlowUser) item.getPermissions().get(i)).getName());
                    binding.tvFlowStoreItemManager.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
