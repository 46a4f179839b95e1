/*
 * Fills one review row of a recycler list from a review model. The base adapter calls bindView for
 * each row; bindView hands the model to the data binding and then sets several views by hand: the
 * divider, two percentage figures, a masked reviewer name, a five-star score and a row of order
 * tags. Each step either sets its views on both branches or clears them first, because a reused
 * row keeps whatever the previous item left in it.
 */
package com.norvitor.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityPhyInfoReviewBinding;
import com.norvitor.community.model.PhyReviewModel;

import java.util.List;

public class PhyReviewAdapter extends BaseBindingRecycleAdapter<PhyReviewModel, ModuleRecycleItemCommunityPhyInfoReviewBinding> {
    public PhyReviewAdapter(int layoutResId, @Nullable List<PhyReviewModel> data) {
        super(layoutResId, data);
    }

    /**
     * Besides the binding call, every view is set explicitly here. getScore() must return text
     * that Double.parseDouble accepts, or the star step throws and the row is not finished.
     */
    @Override
    public void bindView(BaseBindingViewHolder viewHolder, ModuleRecycleItemCommunityPhyInfoReviewBinding binding, PhyReviewModel item) {
        if (item != null) {
            binding.setReview(item);
        }
        // The top view is hidden only on the first row, so it appears only between reviews and
        // never above the first one.
        if (viewHolder.getLayoutPosition()==0) {
            binding.topView.setVisibility(View.GONE);
        } else {
            binding.topView.setVisibility(View.VISIBLE);
        }
        // The percent sign is stripped before display, so "85%" shows as "85". A missing score
        // model or a null value shows the placeholder string instead; the property figure below
        // follows the same rule.
        if (item.getScoreModel() != null && item.getScoreModel().getAverage_promotion_percent() != null) {
            binding.promotionPercentView.setText(item.getScoreModel().getAverage_promotion_percent().replace("%", ""));
        } else {
            binding.promotionPercentView.setText(mContext.getString(R.string.module_my_null_string));
        }
        if (item.getScoreModel() != null && item.getScoreModel().getAverage_property_percent() != null) {
            binding.propertyPercentView.setText(item.getScoreModel().getAverage_property_percent().replace("%", ""));
        } else {
            binding.propertyPercentView.setText(mContext.getString(R.string.module_my_null_string));
        }
        // The name is masked to its first character followed by one star for each remaining
        // character, so "Alice" becomes "A****". A one-character name shows only that character,
        // since substring(1, 1) of "*" is empty. A null or empty name shows the anonymous string.
        if (item.getUsername() != null && item.getUsername().length() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < item.getUsername().length(); i++) {
                stringBuffer.append("*");
            }
            binding.nameView.setText(item.getUsername().substring(0, 1) + stringBuffer.substring(1, stringBuffer.toString().length()));
        } else {
            binding.nameView.setText(mContext.getString(R.string.phy_review_anonymity));
        }
        // Star i is lit when i is below the score, so fractional scores round up. A score of 3.5
        // lights stars 0 to 3 (four stars) and grays star 4. A score of 0 lights none, and 5 or
        // more lights all five.
        ImageView[] imageViews = new ImageView[]{binding.image0,binding.image1, binding.image2, binding.image3, binding.image4};
        for (int i = 0; i < 5; i++) {
            if (i < Double.parseDouble(item.getScore())) { //星星亮起
                VectorDrawableCompat vecDrawable = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_star, mContext.getTheme());
                vecDrawable.setTint(mContext.getResources().getColor(R.color.color_ffb800));
                imageViews[i].setImageDrawable(vecDrawable);
            } else { //星星灰暗
                VectorDrawableCompat vecDrawable = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_star, mContext.getTheme());
                vecDrawable.setTint(mContext.getResources().getColor(R.color.color_d4d4d4));
                imageViews[i].setImageDrawable(vecDrawable);
            }
        }
        // The order block shows only when the flow text is non-empty and the order has at least
        // one non-empty field among industry, promotion purposes, spread ways and size. Industry
        // counts toward showing the block, but no tag is built for it below.
        if (item.getFlow() != null && item.getFlow().length() > 0 && item.getOrder()!= null && ((item.getOrder().getIndustry() != null && item.getOrder().getIndustry().length() > 0)
                || (item.getOrder().getPromotion_purposes()!=null && item.getOrder().getPromotion_purposes().length() > 0)
                || (item.getOrder().getSpread_ways()!=null && item.getOrder().getSpread_ways().length() > 0)
                || (item.getOrder().getSize()!=null && item.getOrder().getSize().length() > 0))) {
            binding.orderInfoLayout.setVisibility(View.VISIBLE);

        } else {
            binding.orderInfoLayout.setVisibility(View.GONE);
        }
        // Existing tags are removed first; without this, a reused row would keep the previous
        // item's tags and append the new ones after them.
        binding.labelFlow.removeAllViews();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A single LayoutParams with a 5dp right margin is shared by every tag, spacing each tag
        // from the next.
        lp.setMargins(0, 0, FunctionUtil.dpToPx(mContext, 5), 0);

        if (item.getOrder()!=null) {
            // Each non-empty order field becomes a gray tag whose text is its label string
            // followed by the value. Tags are added in the order purposes, spread ways, size.
            if (item.getOrder().getPromotion_purposes()!=null && item.getOrder().getPromotion_purposes().length() > 0) {
                TextView fTextTv = new TextView(mContext);
                fTextTv.setText(new StringBuffer().append(mContext.getString(R.string.phy_review_purposes)).append(item.getOrder().getPromotion_purposes()).toString());
                fTextTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                fTextTv.setTextSize(13);
                fTextTv.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.module_bg_rectangle_f2f7f7_radius_1));
                fTextTv.setLayoutParams(lp);
                binding.labelFlow.addView(fTextTv);
            }
            if (item.getOrder().getSpread_ways()!=null && item.getOrder().getSpread_ways().length() > 0) {
                TextView fTextTv = new TextView(mContext);
                fTextTv.setText(new StringBuffer().append(mContext.getString(R.string.phy_review_spread_ways)).append(item.getOrder().getSpread_ways()).toString());
                fTextTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                fTextTv.setTextSize(13);
                fTextTv.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.module_bg_rectangle_f2f7f7_radius_1));
                fTextTv.setLayoutParams(lp);
                binding.labelFlow.addView(fTextTv);
            }
            if (item.getOrder().getSize()!=null && item.getOrder().getSize().length() > 0) {
                TextView fTextTv = new TextView(mContext);
                fTextTv.setText(new StringBuffer().append(mContext.getString(R.string.phy_review_size)).append(item.getOrder().getSize()).toString());
                fTextTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                fTextTv.setTextSize(13);
                fTextTv.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.module_bg_rectangle_f2f7f7_radius_1));
                fTextTv.setLayoutParams(lp);
                binding.labelFlow.addView(fTextTv);
            }
        }
    }
}
