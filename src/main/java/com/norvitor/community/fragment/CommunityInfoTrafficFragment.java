/*
 * Lists getting-around information as titled sections, one per non-empty category. The fragment
 * gets a serialized TrafficModel and an optional title from its arguments. In
 * onFragmentFirstVisible it builds a CommonItemModel for each non-empty bus, subway, airport,
 * train and area list, with ids 1 to 5, and puts each entry in that section's labels. The sections
 * go to CommunityInfoTrafficAdapter in a vertical list. Here the back button pops the navigation
 * back stack instead of finishing the activity.
 */
package com.norvitor.community.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;
import com.norvitor.community.adapter.CommunityInfoTrafficAdapter;
import com.norvitor.community.databinding.ModuleFragmentCommunityInfoTrafficBinding;
import com.norvitor.community.model.TrafficModel;

import java.util.ArrayList;
import java.util.List;

public class CommunityInfoTrafficFragment extends LazyLoadFragment {
    private ModuleFragmentCommunityInfoTrafficBinding binding;
    /**
     * Taken from the "model" argument; it stays null when that argument is absent.
     */
    private TrafficModel trafficModel;

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_community_info_traffic;
    }

    /**
     * All binding and padding setup happens in the single-argument initView, guarded so it runs
     * once per instance.
     */
    @Override
    public void initView(View view) {
        if (binding == null) {
            binding = DataBindingUtil.bind(view);
            // The status bar height is floored at 25dp before it becomes the top padding.
            int barHeight = ImmersionBar.getStatusBarHeight(this);
            if (barHeight < FunctionUtil.dpToPx(getActivity(), 25.0F))
                barHeight = FunctionUtil.dpToPx(getActivity(), 25.0F);
            binding.allView.setPadding(0, barHeight, 0, 0);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder().withRightImgDrawable(R.drawable.ic_back).withBackClickListener(new TitleBarUtil.BackClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the previous destination in the navigation graph; the activity stays
                // open.
                NavHostFragment.findNavController(CommunityInfoTrafficFragment.this).popBackStack();
            }
        }).build();
        binding.setTitleBar(titleBarUtil);
        Bundle bundle = getArguments();
        if (bundle.getSerializable("model") != null) {
            trafficModel = (TrafficModel)bundle.getSerializable("model");
        }
        // When present, the title is the argument text followed by a fixed suffix string.
        // Otherwise the bar shows no title.
        if (bundle.get("title") != null) {
            titleBarUtil.setTitle(new StringBuffer(bundle.getString("title")).append(getString(R.string.community_info_traffic_title)).toString());
        }
        List<CommonItemModel> commonItemModels = new ArrayList<>();
        // Each category is added only when its list is non-null and non-empty, so ids can skip.
        // For example, data with only subway and train gives sections with ids 2 and 4, in that
        // order.
        if (trafficModel.getTraffics() != null) {
            if (trafficModel.getTraffics().getBus() != null && trafficModel.getTraffics().getBus().size() > 0) {
                CommonItemModel commonItemModel = new CommonItemModel();
                commonItemModel.setId(1);
                commonItemModel.setName(getString(R.string.community_info_traffic_bug));
                List<CommonItemModel> items = new ArrayList<>();
                // Each bus string becomes a CommonItemModel that has only its name set.
                for (String item : trafficModel.getTraffics().getBus()) {
                    CommonItemModel model = new CommonItemModel();
                    model.setName(item);
                    items.add(model);
                }
                commonItemModel.setLabels(items);
                commonItemModels.add(commonItemModel);
            }
            if (trafficModel.getTraffics().getSubway() != null && trafficModel.getTraffics().getSubway().size() > 0) {
                CommonItemModel commonItemModel = new CommonItemModel();
                commonItemModel.setId(2);
                commonItemModel.setName(getString(R.string.community_info_traffic_subway));
                List<CommonItemModel> items = new ArrayList<>();
                // Subway entries are wrapped the same way as bus entries.
                for (String item : trafficModel.getTraffics().getSubway()) {
                    CommonItemModel model = new CommonItemModel();
                    model.setName(item);
                    items.add(model);
                }
                commonItemModel.setLabels(items);
                commonItemModels.add(commonItemModel);
            }
            if (trafficModel.getTraffics().getAirport() != null && trafficModel.getTraffics().getAirport().size() > 0) {
                CommonItemModel commonItemModel = new CommonItemModel();
                commonItemModel.setId(3);
                commonItemModel.setName(getString(R.string.community_info_traffic_airport));
                List<CommonItemModel> items = new ArrayList<>();
                // Airport entries are wrapped the same way, under id 3.
                for (String item : trafficModel.getTraffics().getAirport()) {
                    CommonItemModel model = new CommonItemModel();
                    model.setName(item);
                    items.add(model);
                }
                commonItemModel.setLabels(items);
                commonItemModels.add(commonItemModel);
            }
            if (trafficModel.getTraffics().getTrain() != null && trafficModel.getTraffics().getTrain().size() > 0) {
                CommonItemModel commonItemModel = new CommonItemModel();
                commonItemModel.setId(4);
                commonItemModel.setName(getString(R.string.community_info_traffic_train));
                List<CommonItemModel> items = new ArrayList<>();
                // Train entries are wrapped the same way, under id 4.
                for (String item : trafficModel.getTraffics().getTrain()) {
                    CommonItemModel model = new CommonItemModel();
                    model.setName(item);
                    items.add(model);
                }
                commonItemModel.setLabels(items);
                commonItemModels.add(commonItemModel);
            }
            if (trafficModel.getTraffics().getAreas() != null && trafficModel.getTraffics().getAreas().size() > 0) {
                CommonItemModel commonItemModel = new CommonItemModel();
                commonItemModel.setId(5);
                commonItemModel.setName(getString(R.string.community_info_traffic_trading_areas));
                // Area labels already come as CommonItemModel objects, so the list is used as it
                // is, with no wrapping.
                commonItemModel.setLabels(trafficModel.getTraffics().getAreas());
                commonItemModels.add(commonItemModel);
            }
        }
        // When getTraffics is null or every category is empty, the adapter receives an empty list
        // and no sections are shown.
        CommunityInfoTrafficAdapter communityInfoTrafficAdapter = new CommunityInfoTrafficAdapter(R.layout.module_recycle_item_community_info_traffic, commonItemModels);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // With nested scrolling disabled, the list does not pass its scroll events to a
        // nested-scrolling parent.
        binding.recycleView.setNestedScrollingEnabled(false);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        binding.recycleView.setAdapter(communityInfoTrafficAdapter);
    }
}
