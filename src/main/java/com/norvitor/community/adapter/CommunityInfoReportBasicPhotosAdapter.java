/*
 * Shows each image URL in a card sized by the constructor arguments, rewriting the URL to a
 * smaller variant before Glide loads it. Every row is given the one LayoutParams instance built in
 * the constructor.
 */
package com.norvitor.community.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportBasicPhotosBinding;

import com.bumptech.glide.Glide;

import java.util.List;

public class CommunityInfoReportBasicPhotosAdapter extends BaseBindingRecycleAdapter<String, ModuleCommunityRecycleItemReportBasicPhotosBinding> {
    /**
     * Built once and set on every card. A width of 0 means MATCH_PARENT, so (0, 200, 8) gives a
     * full-width card 200 px high with 8 px on all four sides. The field is public, so a change to
     * it reaches only cards bound afterwards.
     */
    public LinearLayout.LayoutParams layoutParams;
    public CommunityInfoReportBasicPhotosAdapter(int layoutResId, @Nullable List<String> data, int width,int height, int margin) {
        super(layoutResId, data);
        layoutParams = new LinearLayout.LayoutParams(width == 0 ? LinearLayout.LayoutParams.MATCH_PARENT : width ,height);
        layoutParams.setMargins(margin, margin, margin, margin);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleCommunityRecycleItemReportBasicPhotosBinding binding, String bean) {
        // A null or empty URL skips binding, so the recycled card keeps its previous size and
        // image.
        if (bean != null && bean.length() > 0) {
            binding.cardView.setLayoutParams(layoutParams);
            if (bean.length() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                // URLs containing "banner.images.example" swap the watermark suffix; a URL without
                // "-norvitor_watermark" passes through unchanged. Any other URL gets
                // "-location_half" appended, for example "a.jpg" becomes "a.jpg-location_half".
                if (bean.indexOf("banner.images.example") != -1) {
                    stringBuffer.append(bean.replace("-norvitor_watermark", "-norvitor_half?v=1"));
                } else {
                    stringBuffer.append(bean);
                    stringBuffer.append("-location_half");
                }
                // Glide loads the rewritten URL into imageView asynchronously, through a request
                // started from mContext.
                Glide.with(mContext).load(stringBuffer.toString()).into(binding.imageView);
            }
        }
    }
}
