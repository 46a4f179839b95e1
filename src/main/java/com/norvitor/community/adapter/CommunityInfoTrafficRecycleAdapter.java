/*
 * Binds each traffic label and shows one of two text views, according to the category type passed
 * in by CommunityInfoTrafficAdapter.
 */
package com.norvitor.community.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityInfoTrafficItemBinding;

import java.util.List;

public class CommunityInfoTrafficRecycleAdapter extends BaseBindingRecycleAdapter<CommonItemModel, ModuleRecycleItemCommunityInfoTrafficItemBinding> {
    /**
     * The parent row's category id. A value of 5 selects the trading-area view, and every other
     * value selects the name view.
     */
    private int type;
    public CommunityInfoTrafficRecycleAdapter(int layoutResId, @Nullable List<CommonItemModel> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleRecycleItemCommunityInfoTrafficItemBinding binding, final CommonItemModel bean) {
        if (bean != null) {
            binding.setItem(bean);
        }
        // Each branch sets both visibilities so a recycled row never mixes states. For example,
        // type 2 shows the name and hides the trading area, while type 5 does the reverse.
        if (type == 5) {
            binding.communityInfoTrafficTradingArea.setVisibility(View.VISIBLE);
            binding.communityInfoTrafficName.setVisibility(View.GONE);
        }else {
            binding.communityInfoTrafficTradingArea.setVisibility(View.GONE);
            binding.communityInfoTrafficName.setVisibility(View.VISIBLE);
        }
    }
}
