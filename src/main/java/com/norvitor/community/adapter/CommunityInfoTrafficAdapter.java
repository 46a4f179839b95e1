/*
 * Shows one row per traffic category, picking an icon by id and nesting the category's labels in a
 * CommunityInfoTrafficRecycleAdapter. Ids 1 to 4 pick the bus, subway, airport and train icons and
 * lay the labels out in one column. Id 5 picks the business-area icon and a three-column grid. The
 * id also becomes the nested adapter's type, which decides which text view each label uses.
 */
package com.norvitor.community.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityInfoTrafficBinding;

import java.util.List;

public class CommunityInfoTrafficAdapter extends BaseBindingRecycleAdapter<CommonItemModel, ModuleRecycleItemCommunityInfoTrafficBinding> {
    public CommunityInfoTrafficAdapter(int layoutResId, @Nullable List<CommonItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleRecycleItemCommunityInfoTrafficBinding binding, final CommonItemModel bean) {
        if (bean != null) {
            binding.setItem(bean);
        }
        // Ids outside 1 to 5 leave the image as it was, so a recycled row keeps its previous icon.
        if (bean.getId() == 1) {
            binding.communityInfoTrafficImg.setImageResource(R.drawable.ic_bus);
        }else if (bean.getId() == 2) {
            binding.communityInfoTrafficImg.setImageResource(R.drawable.ic_subway);
        }else if (bean.getId() == 3) {
            binding.communityInfoTrafficImg.setImageResource(R.drawable.ic_airport);
        }else if (bean.getId() == 4) {
            binding.communityInfoTrafficImg.setImageResource(R.drawable.ic_train);
        }else if (bean.getId() == 5) {
            binding.communityInfoTrafficImg.setImageResource(R.drawable.ic_community_area_business);
        }
        // A new nested adapter is built on every bind. Passing the id as its type makes id 5
        // switch the labels to the trading-area view.
        CommunityInfoTrafficRecycleAdapter trafficRecycleAdapter = new CommunityInfoTrafficRecycleAdapter(R.layout.module_recycle_item_community_info_traffic_item,bean.getLabels(), bean.getId());
        // Both branches disable nested scrolling and attach the same adapter. Only the layout
        // manager differs: three columns for id 5, one column otherwise.
        if (bean.getId() == 5) {
            LinearLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.communityInfoTrafficRecycle.setNestedScrollingEnabled(false);
            binding.communityInfoTrafficRecycle.setLayoutManager(layoutManager);
            binding.communityInfoTrafficRecycle.setAdapter(trafficRecycleAdapter);
        }else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.communityInfoTrafficRecycle.setNestedScrollingEnabled(false);
            binding.communityInfoTrafficRecycle.setLayoutManager(layoutManager);
            binding.communityInfoTrafficRecycle.setAdapter(trafficRecycleAdapter);
        }
    }
}
