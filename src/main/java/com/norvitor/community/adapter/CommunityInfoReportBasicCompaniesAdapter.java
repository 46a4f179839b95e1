/*
 * Shows nearby companies and adds a staff-count line when a count is present. The count is placed
 * between two string resources, and the line is hidden otherwise.
 */
package com.norvitor.community.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportBasicCompaniesBinding;
import com.norvitor.community.model.CommunityReportBasicInfoTrafficMapItemModel;

import java.util.List;

public class CommunityInfoReportBasicCompaniesAdapter extends BaseBindingRecycleAdapter<CommunityReportBasicInfoTrafficMapItemModel, ModuleCommunityRecycleItemReportBasicCompaniesBinding> {

    private StringBuffer stringBuffer;
    public CommunityInfoReportBasicCompaniesAdapter(int layoutResId, @Nullable List<CommunityReportBasicInfoTrafficMapItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleCommunityRecycleItemReportBasicCompaniesBinding binding, CommunityReportBasicInfoTrafficMapItemModel item) {
        if (item != null) {
            binding.setModel(item);
            if (item.getStaff_count() != null && item.getStaff_count().length() > 0) {
                // A new buffer is built on each bind, so earlier rows' counts never leak into this
                // text. The resulting text is prefix, then the count, then suffix; the field only
                // holds the last one built.
                stringBuffer = new StringBuffer();
                stringBuffer.append(mContext.getString(R.string.report_basic_communities_staff_count_one)).append(item.getStaff_count()).append(mContext.getString(R.string.report_basic_communities_staff_count_two));
                binding.staffCount.setText(stringBuffer);
                binding.staffCountLayout.setVisibility(View.VISIBLE);
            } else {
                // Hidden for null or empty counts, so a recycled row does not show another
                // company's count.
                binding.staffCountLayout.setVisibility(View.GONE);
            }
        }
    }
}
