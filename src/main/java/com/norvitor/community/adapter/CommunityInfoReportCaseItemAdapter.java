/*
 * Loads one image per grid cell at a fixed width and height. The URL is rewritten the same way as
 * in the photos adapter, and a placeholder drawable is used when the URL is null or empty.
 */
package com.norvitor.community.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportCaseRecyclerItemBinding;

import com.bumptech.glide.Glide;

import java.util.List;

public class CommunityInfoReportCaseItemAdapter extends BaseBindingRecycleAdapter<String, ModuleCommunityRecycleItemReportCaseRecyclerItemBinding> {
    /**
     * Set by CommunityInfoReportCaseAdapter before the adapter is attached. If left at 0, each
     * cell gets 0-by-0 layout params.
     */
    public int height;
    public int width;
    public CommunityInfoReportCaseItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleCommunityRecycleItemReportCaseRecyclerItemBinding binding, String bean) {
        // Applied before the URL check so that every cell, placeholder cells included, gets the
        // same size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        binding.llReportCaseItemRecycleItem.setLayoutParams(params);
        if (bean != null && bean.length() > 0) {
            StringBuffer httpParams = new StringBuffer();
            // URLs containing "banner.images.example" have "-norvitor_watermark" replaced. Any
            // other URL gets "-location_half" appended, so "a.jpg" becomes "a.jpg-location_half".
            if (bean.indexOf("banner.images.example") != -1) {
                httpParams.append(bean.replace("-norvitor_watermark", "-norvitor_half?v=1"));
            } else {
                httpParams.append(bean);
                httpParams.append("-location_half");
            }
            Glide.with(mContext).load(httpParams.toString()).into(binding.imgReportCaseItemRecycleItem);
        }else {
            Glide.with(mContext).load(R.drawable.ic_no_pic_small).into(binding.imgReportCaseItemRecycleItem);
        }
    }
}
