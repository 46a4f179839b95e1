/*
 * Binds one spot row. After the binding receives the model, bindView sets the spot name with a
 * dash fallback, the area and flow lines, the label tags, and the first picture loaded through
 * Glide. Views are hidden or cleared before being refilled because rows are reused. A null item
 * returns at once and leaves the row as it was.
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
import com.norvitor.community.databinding.ModuleCommunityRecycleItemPlaceSpotListBinding;
import com.norvitor.community.model.PlaceSpotFloorModel;

import com.bumptech.glide.Glide;
import app.util.StringUtils;

import java.util.List;

/**
 * 场地item adapter
 */

public class PlaceSpotListAdapter extends BaseBindingRecycleAdapter<PlaceSpotFloorModel, ModuleCommunityRecycleItemPlaceSpotListBinding> {
    /**
     * Reused builder for the picture URL, cleared before each use so a suffix from one row cannot
     * carry over to the next.
     */
    private StringBuilder stringBuilder = new StringBuilder();
    public PlaceSpotListAdapter(int layoutResId, @Nullable List<PlaceSpotFloorModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder viewHolder, ModuleCommunityRecycleItemPlaceSpotListBinding binding, PlaceSpotFloorModel item) {
        if (item == null) {
            return;
        }
        binding.setItem(item);
        binding.tvPlaceSpotItemName.getPaint().setFakeBoldText(true);
        // A missing or empty spot name shows "-" rather than a blank title.
        if (StringUtils.isNotEmpty(item.getSpotName())) {
            binding.tvPlaceSpotItemName.setText(item.getSpotName());
        } else {
            binding.tvPlaceSpotItemName.setText("-");
        }

        // Area is shown with "㎡", and flow gets its own view when both exist. With only flow, the
        // flow takes the area view. With neither, all three views stay hidden.
        binding.tvPlaceSpotItemFlow.setVisibility(View.GONE);
        binding.tvPlaceSpotItemAreaView.setVisibility(View.GONE);
        binding.tvPlaceSpotItemArea.setVisibility(View.GONE);
        if (StringUtils.isNotEmpty(item.getSpotArea())) {
            binding.tvPlaceSpotItemArea.setVisibility(View.VISIBLE);
            binding.tvPlaceSpotItemArea.setText(mContext.getString(R.string.place_list_build_area) + " " + item.getSpotArea() +"㎡");
            if (StringUtils.isNotEmpty(item.getDailyFlow())) {
                binding.tvPlaceSpotItemAreaView.setVisibility(View.VISIBLE);
                binding.tvPlaceSpotItemFlow.setVisibility(View.VISIBLE);
                binding.tvPlaceSpotItemFlow.setText(mContext.getString(R.string.place_list_search_flow) + " " + item.getDailyFlow());
            }
        } else if (StringUtils.isNotEmpty(item.getDailyFlow())) {
            binding.tvPlaceSpotItemArea.setVisibility(View.VISIBLE);
            binding.tvPlaceSpotItemArea.setText(mContext.getString(R.string.place_list_search_flow) + " " + item.getDailyFlow());
        }
        // Labels are rebuilt from scratch on each bind with 6dp left and 4dp bottom margins; null
        // or empty entries are skipped.
        binding.flPlaceSpotItemLabel.removeAllViews();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(FunctionUtil.dpToPx(mContext, 6), FunctionUtil.dpToPx(mContext, 0),
                FunctionUtil.dpToPx(mContext, 0), FunctionUtil.dpToPx(mContext, 4));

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
                    binding.flPlaceSpotItemLabel.addView(fTextTv);
                }
            }
        }
        if (StringUtils.isNotEmpty(item.getSpotPicture())) {
            // Only the first entry of the picture list is shown.
            String imgUrl = item.getSpotPicture().get(0);
            stringBuilder.setLength(0);
            stringBuilder.append(imgUrl);
            // images from these hosts get the thumbnail style suffix
            if (imgUrl.indexOf("https://img.example") != -1 || imgUrl.indexOf("https://images.example") != -1 || imgUrl.indexOf("https://pmsimage.example") != -1) {
                stringBuilder.append("-location_thn");
            }
            // The placeholder and error drawables are both the no-picture image, so a slow or
            // failed load still fills the view.
            Glide.with(mContext).load(stringBuilder.toString()).placeholder(com.norvitor.common.R.drawable.ic_no_pic_small).error(com.norvitor.common.R.drawable.ic_no_pic_small).into(binding.imagePlaceSpotItem);
        } else {
            // With no picture, the local no-picture drawable replaces whatever a reused row was
            // showing.
            Glide.with(mContext).load(R.drawable.ic_no_pic_small).into(binding.imagePlaceSpotItem);
        }
    }
}
