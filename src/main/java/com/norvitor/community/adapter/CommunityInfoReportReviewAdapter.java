/*
 * Binds case-review items into review rows through data binding alone. Null items are skipped,
 * keeping the recycled row's previous content.
 */
package com.norvitor.community.adapter;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportReviewBinding;
import com.norvitor.community.model.CommunityReportCaseReviewItemModel;

import java.util.List;

public class CommunityInfoReportReviewAdapter  extends BaseBindingRecycleAdapter<CommunityReportCaseReviewItemModel, ModuleCommunityRecycleItemReportReviewBinding> {
    public CommunityInfoReportReviewAdapter(int layoutResId, @Nullable List<CommunityReportCaseReviewItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleCommunityRecycleItemReportReviewBinding binding, final CommunityReportCaseReviewItemModel bean) {
        if (bean != null) {
            // All displayed fields come from reviewItem inside the layout, so this adapter sets no
            // views directly.
            binding.setReviewItem(bean);
        }
    }
}
