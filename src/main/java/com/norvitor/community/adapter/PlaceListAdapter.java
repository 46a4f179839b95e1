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
     * Shared across binds and emptied at the start of each use, so one row's address never carries
     * into the next.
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
        binding.placeItemNameText.getPaint().setFakeBoldText(true);
        binding.placeItemAreaText.getPaint().setFakeBoldText(true);
        binding.placeItemFlowText.getPaint().setFakeBoldText(true);
        stringBuilder.setLength(0);
        // The address is city, district and address joined with no separator. Each part is
        // appended only when g_2.b accepts it.
        if (StringUtils.isNotEmpty(item.getCity())) {
            stringBuilder.append(item.getCity());
        }
        if (StringUtils.isNotEmpty(item.getDistrict())) {
            stringBuilder.append(item.getDistrict());
        }
        if (StringUtils.isNotEmpty(item.getAddress())) {
            stringBuilder.append(item.getAddress());
        }
        binding.placeItemAddressText.setText(stringBuilder.toString());
        // All three area and flow views start hidden and are shown case by case, so every recycled
        // row starts from the same state.
        binding.placeItemFlowText.setVisibility(View.GONE);
        binding.placeItemAreaView.setVisibility(View.GONE);
        binding.placeItemAreaText.setVisibility(View.GONE);
        // The area text prefers commercial volume over built area; both use the build-area label
        // and a ㎡ suffix. When an area exists, daily flow goes to the separate flow text and its
        // divider. With no area, flow takes the area text slot and the divider stays hidden. For
        // example, only flow "1200" puts the flow label plus " 1200" in the area slot.
        if (StringUtils.isNotEmpty(item.getBuiltArea()) || StringUtils.isNotEmpty(item.getCommercialVolume())) {
            binding.placeItemAreaText.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(item.getCommercialVolume())) {
                binding.placeItemAreaText.setText(mContext.getString(R.string.place_list_build_area) + " " + item.getCommercialVolume() +"㎡");
            } else {
                binding.placeItemAreaText.setText(mContext.getString(R.string.place_list_build_area) + " " + item.getBuiltArea() +"㎡");
            }
            if (StringUtils.isNotEmpty(item.getDailyFlow())) {
                binding.placeItemAreaView.setVisibility(View.VISIBLE);
                binding.placeItemFlowText.setVisibility(View.VISIBLE);
                binding.placeItemFlowText.setText(mContext.getString(R.string.place_list_search_flow) + " " + item.getDailyFlow());
            }
        } else {
            if (StringUtils.isNotEmpty(item.getDailyFlow())) {
                binding.placeItemAreaText.setVisibility(View.VISIBLE);
                binding.placeItemAreaText.setText(mContext.getString(R.string.place_list_search_flow) + " " + item.getDailyFlow());
            }
        }
        // Cleared first because a recycled row still holds the previous item's chips.
        binding.placeItemLabelFlow.removeAllViews();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Shared by every chip: 6dp left margin and 4dp bottom margin.
        lp.setMargins(FunctionUtil.dpToPx(mContext, 6), FunctionUtil.dpToPx(mContext, 0),
                FunctionUtil.dpToPx(mContext, 0), FunctionUtil.dpToPx(mContext, 4));
        if (item.isDirectSupply()) {
            binding.placeItemPropertyImage.setVisibility(View.VISIBLE);
        } else {
            binding.placeItemPropertyImage.setVisibility(View.GONE);
        }
        if (item.isSchedulePriority()) {
            binding.placeItemScheduleImage.setVisibility(View.VISIBLE);
        } else {
            binding.placeItemScheduleImage.setVisibility(View.GONE);
        }
        if (item.isFeatured()) {
            binding.placeItemFeaturedImage.setVisibility(View.VISIBLE);
        } else {
            binding.placeItemFeaturedImage.setVisibility(View.GONE);
        }

        // These chips depend on the image visibility set just above, so they must stay after those
        // three checks. They always come before the label chips in the flow.
        if (binding.placeItemPropertyImage.getVisibility() == View.VISIBLE) {
            TextView fTextTv = new TextView(mContext);
            fTextTv.setText("物业直供");
            fTextTv.setPadding(FunctionUtil.dpToPx(mContext, 4), FunctionUtil.dpToPx(mContext, 1),
                    FunctionUtil.dpToPx(mContext, 4), FunctionUtil.dpToPx(mContext, 2));
            fTextTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_null));
            fTextTv.setTextSize(13);
            fTextTv.setLayoutParams(lp);
            binding.placeItemLabelFlow.addView(fTextTv);
        }
        if (binding.placeItemScheduleImage.getVisibility() == View.VISIBLE) {
            TextView fTextTv = new TextView(mContext);
            fTextTv.setText("物业直供");
            fTextTv.setPadding(FunctionUtil.dpToPx(mContext, 4), FunctionUtil.dpToPx(mContext, 1),
                    FunctionUtil.dpToPx(mContext, 4), FunctionUtil.dpToPx(mContext, 2));
            fTextTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_null));
            fTextTv.setTextSize(13);
            fTextTv.setLayoutParams(lp);
            binding.placeItemLabelFlow.addView(fTextTv);
        }
        if (binding.placeItemFeaturedImage.getVisibility() == View.VISIBLE) {
            TextView fTextTv = new TextView(mContext);
            fTextTv.setText("物业直供");
            fTextTv.setPadding(FunctionUtil.dpToPx(mContext, 4), FunctionUtil.dpToPx(mContext, 1),
                    FunctionUtil.dpToPx(mContext, 4), FunctionUtil.dpToPx(mContext, 2));
            fTextTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_null));
            fTextTv.setTextSize(13);
            fTextTv.setLayoutParams(lp);
            binding.placeItemLabelFlow.addView(fTextTv);
        }

        // Labels keep their list order, and null or empty entries add no chip.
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
                    binding.placeItemLabelFlow.addView(fTextTv);
                }
            }
        }
        if (StringUtils.isNotEmpty(item.getPlaceVideo())) {
            binding.placeItemVideoImage.setVisibility(View.VISIBLE);
        } else {
            binding.placeItemVideoImage.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(item.getPanorama())) {
            binding.placeItemPanoramaImage.setVisibility(View.VISIBLE);
        } else {
            binding.placeItemPanoramaImage.setVisibility(View.GONE);
        }
    }
}
