/*
 * Renders each case-review item with its logo, its description and a three-column grid of images,
 * and opens a preview when an image is tapped. For every bound row it builds a new
 * CommunityInfoReportCaseItemAdapter and copies this adapter's width and height into it, so the
 * caller must set those fields before rows bind. The click listener rebuilds an Image list from
 * the item's URLs and passes it, with the tapped index, to PreviewActivity.
 */
package com.norvitor.community.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportCaseBinding;
import com.norvitor.community.model.CommunityReportCaseReviewItemModel;
import com.norvitor.imageselector.PreviewActivity;
import com.norvitor.imageselector.entry.Image;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CommunityInfoReportCaseAdapter extends BaseBindingRecycleAdapter<CommunityReportCaseReviewItemModel, ModuleCommunityRecycleItemReportCaseBinding> {
    /**
     * Passed to PreviewActivity.openActivity to launch the preview. mContext serves Glide and the
     * layout managers.
     */
    private Activity activity;
    /**
     * Pixel size copied into each nested image adapter at bind time. Changing it later affects
     * only rows bound afterwards.
     */
    public int height;
    public int width;
    public CommunityInfoReportCaseAdapter(int layoutResId, @Nullable List<CommunityReportCaseReviewItemModel> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleCommunityRecycleItemReportCaseBinding binding, final CommunityReportCaseReviewItemModel bean) {
        if (bean == null) {
            return;
        }
        binding.setReviewItem(bean);
        // A missing or empty logo hides the whole card rather than leaving the image from a
        // recycled row.
        if (bean.getLogo() != null && bean.getLogo().length() > 0) {
            Glide.with(mContext).load(bean.getLogo()).into(binding.imgReportCaseItem);
            binding.cardReportCaseItem.setVisibility(View.VISIBLE);
        }else {
            binding.cardReportCaseItem.setVisibility(View.GONE);;
        }

        if (bean.getDescription() != null && bean.getDescription().length() > 0) {
            binding.tvReportCaseItemDescription.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the description's space in the layout even when
            // there is no text.
            binding.tvReportCaseItemDescription.setVisibility(View.INVISIBLE);
        }
        // GridLayoutManager extends LinearLayoutManager, so it fits this variable. It lays out
        // three columns that grow downward.
        LinearLayoutManager layoutManager = new GridLayoutManager(mContext,3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerReportCaseItem.setLayoutManager(layoutManager);
        // Lets the outer list handle scroll gestures instead of the inner grid.
        binding.recyclerReportCaseItem.setNestedScrollingEnabled(false);
        // A new adapter on every bind means the grid shows only this item's images, and the
        // previous adapter is replaced when the row is recycled.
        final CommunityInfoReportCaseItemAdapter adapter = new CommunityInfoReportCaseItemAdapter(R.layout.module_community_recycle_item_report_case_recycler_item,bean.getImages());
        adapter.height = height;
        adapter.width = width;
        binding.recyclerReportCaseItem.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArrayList<Image> imgList = new ArrayList<>();
                for (String imgStr :bean.getImages()){
                    Image image = new Image();
                    image.setPath(imgStr);
                    imgList.add(image);
                }
                // The tapped position indexes imgList directly, because both the grid and imgList
                // come from bean.getImages() in the same order.
                PreviewActivity.openActivity(activity, imgList, new ArrayList<Image>(), false, imgList.size(), position,true);
            }
        });
    }
}
