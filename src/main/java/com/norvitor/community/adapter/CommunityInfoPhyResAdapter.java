/*
 * Renders one row per physical resource: bold name and prices, a formatted minimum price, and a
 * row of small tag views built from the indoor flag and the label list. Tapping the price area
 * toggles a nested list of that resource's sizes. The nested adapter is created lazily on first
 * expansion and kept for the rest of that bind. Taps inside the nested list either open the
 * resource detail page or start a reservation, and both paths require login; each successful
 * navigation also records a click event. The public community fields and showChildPosition are
 * read when a row binds or a tap fires, so their values at that moment are what reach navigation
 * and tracking.
 */
package com.norvitor.community.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityInfoPhyResBinding;
import com.norvitor.community.model.CommunityListPhyResModel;
import com.norvitor.community.model.SellingResModel;

import app.community.filter.EventTracker;
import app.community.filter.ConfigStore;
import app.event.track.EventBuffer;

import java.util.List;
import java.util.Map;

public class CommunityInfoPhyResAdapter extends BaseBindingRecycleAdapter<CommunityListPhyResModel, ModuleRecycleItemCommunityInfoPhyResBinding> {

    /**
     * Community context copied into reservation models and navigation extras. It is read at click
     * time, so a change made after binding still reaches later taps.
     */
    public String communityName;
    public String fieldType;
    public int communityId;
    /**
     * Used only for the submit-order permission check before a reservation starts.
     */
    private Activity activity;
    /**
     * Copied into each reservation model through setIs_standard.
     */
    public int isStandard;

    /**
     * Names the row to expand automatically on its next bind. bindView clears it once used, so
     * scrolling that row off and back does not expand it again.
     */
    public int showChildPosition;
    public CommunityInfoPhyResAdapter(int layoutResId, @Nullable List<CommunityListPhyResModel> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    /**
     * Rebuilds all row state on every bind because holders are recycled. Labels are cleared and
     * re-added, the nested list starts collapsed, and the click listeners are replaced with ones
     * that capture this item.
     */
    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleRecycleItemCommunityInfoPhyResBinding binding, CommunityListPhyResModel item) {
        if (item != null) {
            binding.setBean(item);
        }
        binding.name.getPaint().setFakeBoldText(true);
        binding.priceOne.getPaint().setFakeBoldText(true);
        binding.price.getPaint().setFakeBoldText(true);
        binding.price.setText(FunctionUtil.formatPriceFromString(item.getMin_price(), 1.00));
        // Clearing first is required: a reused holder would otherwise keep the earlier item's tags
        // ahead of this item's tags.
        binding.labelLayout.removeAllViews();
        // The layout params are built only when at least one tag will be added. A single
        // LayoutParams object is shared by every tag in this row, giving each a 4dp top and right
        // margin.
        if ((item.getLabels() != null && item.getLabels().size() > 0) || item.getIndoor() != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, FunctionUtil.dpToPx(mContext, 4), FunctionUtil.dpToPx(mContext, 4), 0);
            if (item.getIndoor() != null) {
                TextView labelText0 = new TextView(mContext);
                // An indoor value of 1 shows the indoor text, and any other non-null value shows
                // the outdoor text. This tag is always added before the list labels.
                labelText0.setText(item.getIndoor() == 1 ? mContext.getString(R.string.community_info_phy_indoor) : mContext.getString(R.string.community_info_phy_outdoor));
                labelText0.setPadding(FunctionUtil.dpToPx(mContext, 5), FunctionUtil.dpToPx(mContext, 1), FunctionUtil.dpToPx(mContext, 5), FunctionUtil.dpToPx(mContext, 1));
                labelText0.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF861D));
                labelText0.setTextSize(10.00f);
                labelText0.setBackground(ContextCompat.getDrawable(mContext, R.drawable.module_bg_rectangle_f2f7f7_radius_1));
                labelText0.setLayoutParams(lp);
                binding.labelLayout.addView(labelText0);
            }
            if (item.getLabels() != null && item.getLabels().size() > 0) {
                // Adds one tag per label string, in list order, using the same padding, 10sp text
                // size, color and background as the indoor tag.
                for (int i = 0; i < item.getLabels().size(); i++) {
                    TextView labelText = new TextView(mContext);
                    labelText.setText(item.getLabels().get(i));
                    labelText.setPadding(FunctionUtil.dpToPx(mContext, 5), FunctionUtil.dpToPx(mContext, 1), FunctionUtil.dpToPx(mContext, 5), FunctionUtil.dpToPx(mContext, 1));
                    labelText.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF861D));
                    labelText.setTextSize(10.00f);
                    labelText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.module_bg_rectangle_f2f7f7_radius_1));
                    labelText.setLayoutParams(lp);
                    binding.labelLayout.addView(labelText);
                }
            }
        }
        // A one-element array lets the anonymous click listener create and keep the nested
        // adapter, since captured locals must be effectively final. A new array is made on every
        // bind, so a rebound row builds a fresh nested adapter on its first expansion.
        final CommunityInfoSellingResAdapter[] adapter = {null};
        // Every bind starts collapsed with the arrow at 0 degrees, since a recycled holder may
        // still show another item's expanded list.
        binding.sellLayout.setVisibility(View.GONE);
        binding.sellImage.setRotation(0);

        // The toggle is driven by the nested layout's visibility. When it is gone, the adapter is
        // built if needed, the list is shown and the arrow turns to 180; when it is visible, the
        // list is hidden and the arrow returns to 0.
        binding.priceAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.sellLayout.getVisibility() == View.GONE) {
                    // Built only on the first expansion after a bind; later toggles reuse the same
                    // adapter and listeners and change only visibility.
                    if (adapter[0] == null) {
                        // The item's sizes list is passed as the nested data, so the position
                        // given to the listeners below is used to index both the adapter data and
                        // item.getSizes().
                        adapter[0] = new CommunityInfoSellingResAdapter(R.layout.module_recycle_item_community_info_selling_res, item.getSizes());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.recycler.setLayoutManager(linearLayoutManager);
                        binding.recycler.setAdapter(adapter[0]);
                        // Inside this method the parameter named adapter shadows the outer array;
                        // the body uses only item and position, so it never needs the array.
                        adapter[0].setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // When logged in, this opens the size's detail page with its
                                // supply id, the parent resource id, the community context and the
                                // tapped position, then records a size click keyed by community,
                                // resource and supply id. When logged out, it goes to login with
                                // no tracking.
                                if(FunctionUtil.isLoggedIn()) {
                                    ARouter.getInstance().build("/community/CommunityPhyInfoActivity")
                                            .withInt("id", item.getSizes().get(position).getSupply_id())
                                            .withBoolean("isSellingRes", true)
                                            .withInt("phyResId", item.getId())
                                            .withInt("communityId", communityId)
                                            .withInt("isEBooking", item.getSizes().get(position).getIs_ebooking())
                                            .withString("communityType", fieldType)
                                            .withInt("checkedSellingPosition", position)
                                            .navigation();
                                    Map<String, Object> track_params = EventBuffer.newEventMap();
                                    track_params.put("spaceId", communityId);
                                    track_params.put("spotId", item.getId());
                                    track_params.put("skuId", item.getSizes().get(position).getSupply_id());
                                    EventTracker.trackClickEvent(mContext, "space_sku_click", track_params);
                                }else{
                                    // These flags reuse a login activity already on top and clear
                                    // the activities above it, rather than stacking another copy.
                                    ARouter.getInstance().build("/maintab/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                                }
                            }
                        });
                        adapter[0].setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                                // Child clicks other than the reserve button are ignored when
                                // logged in. A logged-out user is sent to login whichever child
                                // was tapped.
                                if(FunctionUtil.isLoggedIn()) {
                                    if (view.getId() == R.id.community_info_sell_item_reserve) {
                                        // A non-empty result from the submit-order permission
                                        // check aborts the reservation before the model is changed
                                        // or any page opens.
                                        if(FunctionUtil.checkPermissionTip(activity, "submit-order", false).length() > 0){
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        // The model comes from the nested adapter's own data and
                                        // is filled in place with the parent resource, community
                                        // and city context, so one object carries every field the
                                        // reservation page receives.
                                        SellingResModel model = adapter[0].getData().get(position);
                                        model.setTitle(item.getName());
                                        model.setPic_url(item.getImage());
                                        model.setCommunity_name(communityName);
                                        model.setField_type(fieldType);
                                        model.setCommunity_id(communityId);
                                        model.setPhysical_resource_id(item.getId());
                                        model.setCity_id(ConfigStore.getInstance().getCurrentCityId());
                                        model.setIs_standard(isStandard);
                                        // The same model is passed twice: inside the bundle under
                                        // sel_res, and directly as sellingResModel. isEBooking is
                                        // read from it after it has been filled.
                                        bundle.putSerializable("sel_res", model);
                                        ARouter.getInstance().build("/community/CommunityPhyInfoActivity")
                                                .withBoolean("isChooseDate", true)
                                                .withBundle("bundle", bundle)
                                                .withInt("communityId", communityId)
                                                .withInt("isEBooking", model.getIs_ebooking())
                                                .withString("communityType", fieldType)
                                                .withSerializable("sellingResModel", model)
                                                .navigation();
                                        // The booking click is tracked after navigation starts,
                                        // using the same three ids as the size click.
                                        Map<String, Object> track_params = EventBuffer.newEventMap();
                                        track_params.put("spaceId", communityId);
                                        track_params.put("spotId", item.getId());
                                        track_params.put("skuId", item.getSizes().get(position).getSupply_id());
                                        EventTracker.trackClickEvent(mContext, "space_book_click", track_params);
                                    }
                                }else{
                                    ARouter.getInstance().build("/maintab/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                                }
                            }
                        });
                    }
                    // 180 degrees marks the expanded state; the collapse branch restores 0.
                    binding.sellImage.setRotation(180);
                    binding.sellLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.sellImage.setRotation(0);
                    binding.sellLayout.setVisibility(View.GONE);
                }
            }
        });


        // showChildPosition is 1-based; 0 means no row should be expanded on bind
        if (showChildPosition > 0 && binding.sellLayout.getVisibility() == View.GONE && showChildPosition - 1 == helper.getLayoutPosition()) {
            // Cleared before expanding so the auto-expansion fires only once. For example, a value
            // of 3 matches only the row at layout position 2, and after that no row matches.
            showChildPosition = 0;
            // This repeats the setup from the first tap on the price area and stores the adapter
            // in adapter[0]. A later tap on this row therefore finds the list visible and
            // collapses it, and the tap after that reuses the adapter.
            if (adapter[0] == null) {
                adapter[0] = new CommunityInfoSellingResAdapter(R.layout.module_recycle_item_community_info_selling_res, item.getSizes());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.recycler.setLayoutManager(linearLayoutManager);
                binding.recycler.setAdapter(adapter[0]);
                adapter[0].setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (FunctionUtil.isLoggedIn()) {
                            ARouter.getInstance().build("/community/CommunityPhyInfoActivity")
                                    .withInt("id", item.getSizes().get(position).getSupply_id())
                                    .withBoolean("isSellingRes", true)
                                    .withInt("phyResId", item.getId())
                                    .withInt("communityId", communityId)
                                    .withInt("isEBooking", item.getSizes().get(position).getIs_ebooking())
                                    .withString("communityType", fieldType)
                                    .withInt("checkedSellingPosition", position)
                                    .navigation();
                            Map<String, Object> track_params = EventBuffer.newEventMap();
                            track_params.put("spaceId", communityId);
                            track_params.put("spotId", item.getId());
                            track_params.put("skuId", item.getSizes().get(position).getSupply_id());
                            EventTracker.trackClickEvent(mContext, "space_sku_click", track_params);
                        } else {
                            ARouter.getInstance().build("/maintab/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                        }
                    }
                });
                // Reservation handling here matches the tap path: it reacts only to the reserve
                // button, runs the permission check first, then fills and passes on the shared
                // model.
                adapter[0].setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        if (FunctionUtil.isLoggedIn()) {
                            if (view.getId() == R.id.community_info_sell_item_reserve) {
                                if (FunctionUtil.checkPermissionTip(activity, "submit-order", false).length() > 0) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                SellingResModel model = adapter[0].getData().get(position);
                                model.setTitle(item.getName());
                                model.setPic_url(item.getImage());
                                model.setCommunity_name(communityName);
                                model.setField_type(fieldType);
                                model.setCommunity_id(communityId);
                                model.setIs_standard(isStandard);
                                model.setPhysical_resource_id(item.getId());
                                model.setCity_id(ConfigStore.getInstance().getCurrentCityId());
                                bundle.putSerializable("sel_res", model);
                                ARouter.getInstance().build("/community/CommunityPhyInfoActivity")
                                        .withBoolean("isChooseDate", true)
                                        .withBundle("bundle", bundle)
                                        .withInt("communityId", communityId)
                                        .withInt("isEBooking", model.getIs_ebooking())
                                        .withString("communityType", fieldType)
                                        .withSerializable("sellingResModel", model)
                                        .navigation();
                                Map<String, Object> track_params = EventBuffer.newEventMap();
                                track_params.put("spaceId", communityId);
                                track_params.put("spotId", item.getId());
                                track_params.put("skuId", item.getSizes().get(position).getSupply_id());
                                EventTracker.trackClickEvent(mContext, "space_book_click", track_params);
                            }
                        } else {
                            ARouter.getInstance().build("/maintab/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                        }
                    }
                });
            }
            // The list is shown at once with the arrow turned, the same state a tap on the price
            // area produces.
            binding.sellImage.setRotation(180);
            binding.sellLayout.setVisibility(View.VISIBLE);
        }
    }
}
