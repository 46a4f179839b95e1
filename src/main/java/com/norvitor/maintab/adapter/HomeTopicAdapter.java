/*
 * Renders each TopicModel as a row whose nested horizontal list shows the topic's items through
 * HomeTopicItemAdapter, with cards sized from the public width field. Clicking a nested item uses
 * ARouter to open a page chosen by the topic's list_show_type, passing the item's place id or
 * booth id. List_show_type values other than 1 and 2 make clicks do nothing.
 */
package com.norvitor.maintab.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.community.model.TopicModel;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleMaintabRecycleItemHomeTopicBinding;

import java.util.List;

public class HomeTopicAdapter extends BaseBindingRecycleAdapter<TopicModel, ModuleMaintabRecycleItemHomeTopicBinding> {
    /**
     * Public and never assigned in this class, so callers set it before rows bind. It is passed
     * unchanged to every nested adapter, which derives the card and image sizes from it.
     */
    public int width;

    public HomeTopicAdapter(int layoutResId, @Nullable List<TopicModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleMaintabRecycleItemHomeTopicBinding homeTopic, TopicModel bean) {
        if (bean != null) {
            homeTopic.setTopic(bean);
        }
        // A fresh nested adapter and layout manager are built on every bind, so a recycled row
        // drops the previous topic's items and click listener.
        HomeTopicItemAdapter adapter = new HomeTopicItemAdapter(R.layout.module_maintab_recycle_item_home_topic_item, bean.getItems(), width);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeTopic.recyclerHomeTopicItem.setLayoutManager(linearLayoutManager);
        homeTopic.recyclerHomeTopicItem.setAdapter(adapter);
        // The listener reads from the nested adapter captured here rather than the adapter0
        // argument, and position indexes that adapter's data.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter0, View view, int position) {
                //商圈
                if (bean.getList_show_type() == 1) {
                    // Branch for list_show_type 1: a place_id of zero or below means there is
                    // nothing to open, so the click is ignored.
                    if (adapter.getData().get(position).getPlace_id() <= 0) {
                        return;
                    } else {
                        // Opens the community list with the place id as communityId and
                        // isCommunityInfo set to true.
                        ARouter
                                .getInstance()
                                .build("/community/CommunityListActivity")
                                .withInt("communityId", adapter.getData().get(position).getPlace_id())
                                .withBoolean("isCommunityInfo", true)
                                .navigation();
                    }

                } else if (bean.getList_show_type() == 2) {
                    // Branch for list_show_type 2: a booth_id of zero or below is ignored;
                    // otherwise the id is sent to the detail page under the key "id".
                    if (adapter.getData().get(position).getBooth_id() <= 0) {
                        return;
                    } else {
                        ARouter.getInstance().build("/community/CommunityPhyInfoActivity")
                                .withInt("id", adapter.getData().get(position).getBooth_id())
                                .navigation();
                    }
                }
            }
        });
    }
}
