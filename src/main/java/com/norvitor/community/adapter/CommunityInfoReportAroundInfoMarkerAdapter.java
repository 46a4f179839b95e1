/*
 * Draws a five-star rating for each nearby-place item from its score string. Each of the five
 * image views gets a fresh star drawable tinted filled or grey, and then one star may be swapped
 * for a half-star drawable. A null item skips all of this work.
 */
package com.norvitor.community.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportArountMarkerBinding;
import com.norvitor.community.model.CommunityReportAroundInfoItemModel;

import java.util.List;

public class CommunityInfoReportAroundInfoMarkerAdapter extends BaseBindingRecycleAdapter<CommunityReportAroundInfoItemModel, ModuleCommunityRecycleItemReportArountMarkerBinding> {

    public CommunityInfoReportAroundInfoMarkerAdapter(int layoutResId, @Nullable List<CommunityReportAroundInfoItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleCommunityRecycleItemReportArountMarkerBinding binding, CommunityReportAroundInfoItemModel item) {
        if (item != null) {
            binding.setItem(item);
            ImageView[] imageViews = {binding.reportMarkerImage0, binding.reportMarkerImage1, binding.reportMarkerImage2, binding.reportMarkerImage3, binding.reportMarkerImage4};
            for (int i = 0; i < 5; i++) {
                // A star is filled when its index is below the floored score. For a score of "3.5"
                // the floor is 3, so stars 0 to 2 are filled and stars 3 and 4 are grey.
                if (i < Math.floor(Double.parseDouble(item.getScore()))) {
                    // A new drawable is created for each star so every image view carries its own
                    // tint.
                    VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_star, mContext.getTheme());
                    vectorDrawable.setTint(mContext.getResources().getColor(R.color.color_ffb800));
                    imageViews[i].setImageDrawable(vectorDrawable);
                } else {
                    VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_star, mContext.getTheme());
                    vectorDrawable.setTint(mContext.getResources().getColor(R.color.color_d4d4d4));
                    imageViews[i].setImageDrawable(vectorDrawable);
                }
            }
            // A fractional score shows a half star right after the full ones
            if (FunctionUtil.formatPriceFromString(item.getScore(), 1.00).indexOf(".") != -1) {
                // The floored score is formatted and parsed back to an int to pick the star to
                // replace; for "3.5" this gives index 3.
                int position = Integer.parseInt(FunctionUtil.formatPriceTwoDecimals(Math.floor(Double.parseDouble(item.getScore())), 1.00));
                // The half-star drawable is set without a tint, so it keeps the colors of its own
                // resource.
                VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_star_one_half, mContext.getTheme());
                imageViews[position].setImageDrawable(vectorDrawable);
            }
        }
    }
}
