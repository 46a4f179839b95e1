/*
 * Shows a venue's floors as tabs, each listing that floor's shops and activities in two vertical
 * lists. onFragmentFirstVisible reads the "poiId" argument, sets up the title bar and both
 * adapters, asks CommunityViewModel to load floor data for that id and observes the result. When
 * data arrives, activity rates are rounded and reformatted, the floor keys are sorted from highest
 * to lowest using the floorNames table, one tab is added per key, and selecting a tab loads that
 * floor's lists. floorKeys ties tab positions to map keys, so both must follow the same order.
 */
package com.norvitor.community.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;
import com.norvitor.community.adapter.PlaceInfoFloorsAdapter;
import com.norvitor.community.databinding.ModuleCommunityFragmentPlaceFloorsBinding;
import com.norvitor.community.model.PlaceFloorItemModel;
import com.norvitor.community.viewmodel.CommunityViewModel;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlaceInfoFloorsFragment extends LazyLoadFragment {
    private ModuleCommunityFragmentPlaceFloorsBinding binding;
    private CommunityViewModel viewModel;
    private String poiId;
    private PlaceInfoFloorsAdapter floorAdapter;
    private PlaceInfoFloorsAdapter activityAdapter;
    /**
     * Maps each floor key to that floor's contents as received from the view model; the tab
     * handlers look floors up here by key.
     */
    private LinkedHashMap<String, PlaceFloorItemModel> floorMap;
    private StringBuilder tabTitleBuilder = new StringBuilder();
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * Sorted floor keys; the key at index i belongs to the tab at position i.
     */
    private List<String> floorKeys = new ArrayList<>();
    /**
     * Known floor labels from lowest (index 0) to highest; only each label's relative index
     * matters when ordering the tabs.
     */
    private String[] floorNames = new String[]{"B5", "LG5", "B4", "LG4", "B3", "LG3", "B2", "LG2", "B1", "LG1", "LG", "M", "MU", "G", "GF", "RG", "UG", "1F", "2F", "3F", "4F", "5F",
            "6F", "7F", "8F", "9F", "10F", "11F", "12F", "13F", "14F", "15F", "16F", "17F", "18F", "19F", "20F", "21F", "22F",
            "23F", "24F", "25F", "26F", "27F", "28F", "29F", "30F", "31F", "32F", "33F", "34F", "35F", "36F", "37F", "38F",
            "39F", "40F", "41F", "42F", "43F", "44F", "45F", "46F", "47F", "48F", "49F", "50F"};

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_place_floors;
    }

    @Override
    public void initView(View self) {
        if (binding == null) {
            binding = ModuleCommunityFragmentPlaceFloorsBinding.bind(self);
            viewModel = getFragmentViewModelProvider(this).get(CommunityViewModel.class);
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        Bundle args = getArguments();
        if (args != null) {
            poiId = args.getString("poiId");
        }
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withTitle(getString(R.string.place_info_floor_title))
                .withRightImgDrawable(R.drawable.ic_back)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavHostFragment.findNavController(PlaceInfoFloorsFragment.this).popBackStack();
                    }
                })
                .build();
        binding.setTitleBar(titleBarUtil);
        // Keep at least 25dp of top padding below the status bar
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        if (statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25)) {
            statusBarHeight = FunctionUtil.dpToPx(getActivity(), 25);
        }
        binding.placeFloorAll.setPadding(0, statusBarHeight, 0, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclePlaceFloorLogo.setLayoutManager(linearLayoutManager);
        // Both adapters start with no data; the last argument is 1 for the shop list and 2 for the
        // activity list, matching the data each one receives in the tab handlers.
        floorAdapter = new PlaceInfoFloorsAdapter(R.layout.module_community_recycle_item_place_floor, null, 1);
        binding.recyclePlaceFloorLogo.setAdapter(floorAdapter);
        LinearLayoutManager rateLinearLayoutManager = new LinearLayoutManager(getContext());
        rateLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclePlaceFloorRate.setLayoutManager(rateLinearLayoutManager);
        activityAdapter = new PlaceInfoFloorsAdapter(R.layout.module_community_recycle_item_place_floor, null, 2);
        binding.recyclePlaceFloorRate.setAdapter(activityAdapter);
        // Loading starts before observing; a LiveData observer is also sent the current value, if
        // there is one, when it registers.
        loadFloors();
        observeFloors();
    }

    private void observeFloors() {
        viewModel.getPlaceFloorLiveData().observe(this, new Observer<NewBaseViewModel<PlaceFloorItemModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<PlaceFloorItemModel> v) {
                // A missing model or floor map counts as a failure and shows the view model's
                // error message instead.
                if (v.getModel() != null && v.getModel().getFloors() != null) {
                    floorMap = v.getModel().getFloors();
                    for (Map.Entry<String, PlaceFloorItemModel> item: floorMap.entrySet()) {
                        String tabKey = item.getKey();
                        floorKeys.add(tabKey);
                        if (StringUtils.isNotEmpty(item.getValue().getActivities())) {
                            for (PlaceFloorItemModel floorActivityItem : item.getValue().getActivities()) {
                                // Example: a rate of 0.56789 becomes 0.5679 after half-up rounding
                                // to four places; that value, with a factor of 100, goes to
                                // formatPriceOneDecimal, and the result replaces the rate.
                                BigDecimal bigDecimal = new BigDecimal(floorActivityItem.getRate()).setScale(4, BigDecimal.ROUND_HALF_UP);
                                floorActivityItem.setRate(FunctionUtil.formatPriceOneDecimal(bigDecimal.doubleValue(), 100d));
                            }
                        }
                    }
                    // Higher floors first, ordered by position in floorNames
                    Collections.sort(floorKeys, new Comparator<String>() {
                        @Override
                        public int compare(String o1, String o2) {
                            // Returns 1 when o1 sits lower in floorNames, so it sorts after o2.
                            // For example, "B1" (index 8) against "3F" (index 19) gives 1, which
                            // puts 3F first. Equal indexes keep their relative order because
                            // Collections.sort is stable.
                            return FunctionUtil.indexOfString(floorNames, o1) == FunctionUtil.indexOfString(floorNames, o2) ? 0 : FunctionUtil.indexOfString(floorNames, o1) < FunctionUtil.indexOfString(floorNames, o2) ? 1 : -1;
                        }
                    });
                    // With no floors, no tabs are added and both lists stay empty.
                    if (floorKeys.size() > 0) {
                        for (String item : floorKeys) {
                            // The shared builder is cleared for each tab; a floor "2F" with three
                            // shops yields "2F(3)", and one with null shops yields just "2F".
                            tabTitleBuilder.setLength(0);
                            tabTitleBuilder.append(item);
                            if (floorMap.get(item).getShops() != null) {
                                tabTitleBuilder.append("(").append(floorMap.get(item).getShops().size()).append(")");
                            }
                            binding.tabLayoutPlaceFloor.addTab(binding.tabLayoutPlaceFloor.newTab().setText(tabTitleBuilder.toString()));
                        }
                        binding.tabLayoutPlaceFloor.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                // Tab position indexes floorKeys, which was sorted before the tabs
                                // were added in that same order.
                                floorAdapter.setNewData(floorMap.get(floorKeys.get(tab.getPosition())).getShops());
                                activityAdapter.setNewData(floorMap.get(floorKeys.get(tab.getPosition())).getActivities());
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                        // TabLayout already selected tab 0 when it was added, before this listener
                        // existed, so select() counts as a reselection that the listener ignores;
                        // the next two lines load floor 0's lists directly.
                        binding.tabLayoutPlaceFloor.getTabAt(0).select();
                        floorAdapter.setNewData(floorMap.get(floorKeys.get(0)).getShops());
                        activityAdapter.setNewData(floorMap.get(floorKeys.get(0)).getActivities());
                    }
                } else {
                    showToast(v.getErrorMsg());
                }
            }
        });
    }

    private void loadFloors() {
        viewModel.loadPlaceFloor(poiId);
    }
}
