/*
 * Shows a vertical list of spot rows for one place; tapping a row opens the spot detail route with
 * that row's spot id and records a click event carrying the place and spot ids. newInstance packs
 * the list and place id into the arguments, and initView reads them back, binds the layout and
 * builds the adapter over the same list object. updateData later refills that shared list in place
 * and tells the adapter to redraw.
 */
package com.norvitor.community.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.community.R;
import com.norvitor.community.adapter.PlaceSpotListAdapter;
import com.norvitor.community.databinding.ModuleCommunityPlaceInfoSpotBinding;
import com.norvitor.community.model.PlaceSpotFloorModel;

import app.event.track.EventBuffer;
import app.util.StringUtils;
import app.community.filter.EventTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlaceSpotListFragment extends LazyLoadFragment {

    /**
     * Place id read from the arguments, sent only as the "spaceId" value of the click event.
     */
    private Integer placeId;
    private ModuleCommunityPlaceInfoSpotBinding binding;

    /**
     * List the adapter was built on; after updateData it is the adapter's own list, so both see
     * the same rows.
     */
    private List<PlaceSpotFloorModel> spotFloorList;
    private PlaceSpotListAdapter adapter;

    private void initAdapter() {
        adapter = new PlaceSpotListAdapter(R.layout.module_community_recycle_item_place_spot_list, spotFloorList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerPlaceInfoSpot.setLayoutManager(layoutManager);
        binding.recyclerPlaceInfoSpot.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes straight into the adapter's data to get the spot id for the
                // detail route.
                ARouter.getInstance()
                        .build("/community/PlaceSpotInfoActivity")
                        .withInt("id", PlaceSpotListFragment.this.adapter.getData().get(position).getSpotId())
                        .navigation();

                Map<String, Object> map = EventBuffer.newEventMap();
                map.put("spaceId", placeId);
                map.put("spotId", PlaceSpotListFragment.this.adapter.getData().get(position).getSpotId());
                EventTracker.trackClickEvent(PlaceSpotListFragment.this.getContext(), "space_spot_click", map);
            }
        });
    }

    /**
     * The list must be a Serializable implementation such as ArrayList, or the cast throws; a null
     * placeId throws when it is unboxed for putInt.
     */
    public static PlaceSpotListFragment newInstance(List<PlaceSpotFloorModel> spotFloorAdapterList, Integer placeId) {
        PlaceSpotListFragment fragment = new PlaceSpotListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) spotFloorAdapterList);
        bundle.putInt("placeId", placeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Counts the rows in the list this fragment holds, which is the adapter's list once updateData
     * has run.
     */
    public int getSpotCount() {
        return spotFloorList.size();
    }

    public void updateData(List<PlaceSpotFloorModel> data) {
        // An existing list is cleared in place so the adapter, built on that same list, sees the new
        // rows on notifyDataSetChanged.
        if (spotFloorList != null) {
            spotFloorList.clear();
        } else {
            // When the arguments carried no list, the adapter's own list is reused so the rows
            // added next land where the adapter reads them.
            spotFloorList = adapter != null ? adapter.getData() : new ArrayList<>();
        }
        spotFloorList.addAll(data);
        if (adapter == null) {
            initAdapter();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_place_info_spot;
    }

    @Override
    public void initView(View view) {
        // Binds to the inherited rootView rather than the view parameter.
        binding = DataBindingUtil.bind(rootView);

        Bundle bundle = getArguments();
        if (bundle != null && bundle.get("list") != null) {
            spotFloorList = (List<PlaceSpotFloorModel>) bundle.getSerializable("list");
        }

        if (bundle != null && bundle.get("placeId") != null) {
            placeId = bundle.getInt("placeId");
        }

        // Nested scrolling is off so the list scrolls with its parent rather than on its own.
        binding.recyclerPlaceInfoSpot.setNestedScrollingEnabled(false);

        initAdapter();
    }

    @Override
    public void onFragmentFirstVisible() {

    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // Resets the inherited eventTime to -1 once the base class has stopped recording.
        eventTime = -1L;
    }
}
