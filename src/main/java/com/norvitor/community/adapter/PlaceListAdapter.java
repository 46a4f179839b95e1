/*
 * Builds one place card in a list. The model goes to the data binding, then bindView fills in a
 * joined address, an area and flow line, badge images with matching text tags, free-form labels,
 * and video and panorama icons. Views are hidden before each branch and the tag row is emptied
 * before refilling, because rows are reused for other items. One StringBuilder held by the adapter
 * serves every row's address and is cleared at each bind.
 */
package com.norvitor.community.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemPlaceListBinding;
import com.norvitor.community.model.PlaceListItemModel;

import app.util.StringUtils;

import java.util.List;

/**
 * 场地item adapter
 */

public class PlaceListAdapter extends BaseBindingRecycleAdapter<PlaceListItemModel, ModuleCommunityRecycleItemPlaceListBinding> {
    /**
     * Reused builder for the address text. It is emptied with setLength(0) at the start of every
     * bind, so text from one row never leaks into the next.
     */
    private StringBuilder stringBuilder = new StringBuilder();
    public PlaceListAdapter(int layoutResId, @Nullable List<PlaceListItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder viewHolder, ModuleCommunityRecycleItemPlaceListBinding binding, PlaceListItemModel item) {
        if (item != null) {
            binding.setItem(item);
        }
        binding.tvPlaceItemName.getPaint().setFakeBoldText(true);
        binding.tvPlaceItemArea.getPaint().setFakeBoldText(true);
        binding.tvPlaceItemFlow.getPaint().setFakeBoldText(true);
        stringBuilder.setLength(0);
        // City, district and address are joined with no separator, and empty parts are skipped:
        // city "A", no district, address "B" gives "AB".
        if (StringUtils.isNotEmpty(item.getCity())) {
            stringBuilder.append(item.getCity());
        }
        if (StringUtils.isNotEmpty(item.getDistrict())) {
            stringBuilder.append(item.getDistrict());
        }
        if (StringUtils.isNotEmpty(item.getAddress())) {
            stringBuilder.append(item.getAddress());
        }
        binding.tvPlaceItemAddress.setText(stringBuilder.toString());
        // All three area and flow views start hidden, and the branches below reveal only what this
        // item has.
        binding.tvPlaceItemFlow.setVisibility(View.GONE);
        binding.tvPlaceItemAreaView.setVisibility(View.GONE);
        binding.tvPlaceItemArea.setVisibility(View.GONE);
        // When an area value exists, the area view shows it, preferring commercial volume over
        // built area, and daily flow then gets its own view plus the view between them. For
        // example, built area "1200", no volume and flow "5000" show the area string with "1200㎡",
        // and the flow string with "5000" beside it.
        if (StringUtils.isNotEmpty(item.getBuiltArea()) || StringUtils.isNotEmpty(item.getCommercialVolume())) {
            binding.tvPlaceItemArea.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(item.getCommercialVolume())) {
                binding.tvPlaceItemArea.setText(mContext.getString(R.string.place_list_build_area) + " " + item.getCommercialVolume() +"㎡");
            } else {
                binding.tvPlaceItemArea.setText(mContext.getString(R.string.place_list_build_area) + " " + item.getBuiltArea() +"㎡");
            }
            if (StringUtils.isNotEmpty(item.getDailyFlow())) {
                binding.tvPlaceItemAreaView.setVisibility(View.VISIBLE);
                binding.tvPlaceItemFlow.setVisibility(View.VISIBLE);
                binding.tvPlaceItemFlow.setText(mContext.getString(R.string.place_list_search_flow) + " " + item.getDailyFlow());
            }
        } else {
            // With no area at all, daily flow moves into the area view, so a flow-only item uses
            // the first slot and leaves the other two hidden.
            if (StringUtils.isNotEmpty(item.getDailyFlow())) {
                binding.tvPlaceItemArea.setVisibility(View.VISIBLE);
                binding.tvPlaceItemArea.setText(mContext.getString(R.string.place_list_search_flow) + " " + item.getDailyFlow());
            }
        }
        binding.flPlaceItemLabel.removeAllViews();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // All tags share one LayoutParams with a 6dp left margin and a 4dp bottom margin.
        lp.setMargins(FunctionUtil.dpToPx(mContext, 6), FunctionUtil.dpToPx(mContext, 0),
                FunctionUtil.dpToPx(mContext, 0), FunctionUtil.dpToPx(mContext, 4));
        // The three flags set the badge images first. The tag code below reads those visibilities
        // back, so these steps must run before it.
        if (item.isDirectSupply()) {
            binding.imagePlaceItemLabelProperty.setVisibility(View.VISIBLE);
        } else {
            binding.imagePlaceItemLabelProperty.setVisibility(View.GONE);
        }
        if (item.isSchedulePriority()) {
            binding.imagePlaceItemLabelSchedule.setVisibility(View.VISIBLE);
        } else {
            binding.imagePlaceItemLabelSchedule.setVisibility(View.GONE);
        }
        if (item.isFeatured()) {
            binding.imagePlaceItemLabelFeatured.setVisibility(View.VISIBLE);
        } else {
            binding.imagePlaceItemLabelFeatured.setVisibility(View.GONE);
        }

        // One text tag is added for each visible badge, in the order property, schedule, featured,
        // and before any free-form label.
        if (binding.imagePlaceItemLabelProperty.getVisibility() == View.VISIBLE) {
            TextView fTextTv = new TextView(mContext);
            fTextTv.setText("物业直供");
            fTextTv.setPadding(FunctionUtil.dpToPx(mContext, 4), FunctionUtil.dpToPx(mContext, 1),
                    FunctionUtil.dpToPx(mContext, 4), FunctionUtil.dpToPx(mContext, 2));
            fTextTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_null));
            fTextTv.setTextSize(13);
            fTextTv.setLayoutParams(lp);
            binding.flPlaceItemLabel.addView(fTextTv);
        }
        if (binding.imagePlaceItemLabelSchedule.getVisibility() == View.VISIBLE) {
            TextView fTextTv = new TextView(mContext);
            fTextTv.setText("物业直供");
            fTextTv.setPadding(FunctionUtil.dpToPx(mContext, 4), FunctionUtil.dpToPx(mContext, 1),
                    FunctionUtil.dpToPx(mContext, 4), FunctionUtil.dpToPx(mContext, 2));
            fTextTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_null));
            fTextTv.setTextSize(13);
            fTextTv.setLayoutParams(lp);
            binding.flPlaceItemLabel.addView(fTextTv);
        }
        if (binding.imagePlaceItemLabelFeatured.getVisibility() == View.VISIBLE) {
            TextView fTextTv = new TextView(mContext);
            fTextTv.setText("物业直供");
            fTextTv.setPadding(FunctionUtil.dpToPx(mContext, 4), FunctionUtil.dpToPx(mContext, 1),
                    FunctionUtil.dpToPx(mContext, 4), FunctionUtil.dpToPx(mContext, 2));
            fTextTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_null));
            fTextTv.setTextSize(13);
            fTextTv.setLayoutParams(lp);
            binding.flPlaceItemLabel.addView(fTextTv);
        }

        // Null or empty labels are skipped; the others become small tags on a tinted background,
        // in list order.
        if (item.getLabels() != null && item.getLabels().size() > 0) {
            for (int i = 0; i < item.getLabels().size(); i++) {
                if (item.getLabels().get(i) != null && item.getLabels().get(i).length() > 0) {
                    TextView fTextTv = new TextView(mContext);
                    fTextTv.setText(item.getLabels().get(i));
                    fTextTv.setPadding(FunctionUtil.dpToPx(mContext, 4), FunctionUtil.dpToPx(mContext, 1),
                            FunctionUtil.dpToPx(mContext, 4), FunctionUtil.dpToPx(mContext, 2));
                    fTextTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_7886A1));
                    fTextTv.setTextSize(11);
                    fTextTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.module_bg_rectangle_0792a5ca_radius_2));
                    fTextTv.setLayoutParams(lp);
                    binding.flPlaceItemLabel.addView(fTextTv);
                }
            }
        }
        // The video and panorama icons each show only when the item has a non-empty value for
        // them, and are hidden otherwise so reused rows reset.
        if (StringUtils.isNotEmpty(item.getPlaceVideo())) {
            binding.imagePlaceItemVideo.setVisibility(View.VISIBLE);
        } else {
            binding.imagePlaceItemVideo.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(item.getPanorama())) {
            binding.imagePlaceItemPanorama.setVisibility(View.VISIBLE);
        } else {
            binding.imagePlaceItemPanorama.setVisibility(View.GONE);
        }
    }
}
