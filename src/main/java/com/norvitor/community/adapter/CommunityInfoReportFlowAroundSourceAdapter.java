/*
 * Draws a numbered row for each business district, with a bar whose share of the row is
 * proportional to the item's data relative to maxData.
 */
package com.norvitor.community.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportFlowSourceBinding;
import com.norvitor.community.model.CommunityReportBusinessDistrictsModel;

import java.util.List;

public class CommunityInfoReportFlowAroundSourceAdapter  extends BaseBindingRecycleAdapter<CommunityReportBusinessDistrictsModel, ModuleCommunityRecycleItemReportFlowSourceBinding> {
    private StringBuffer stringBuffer;
    private LinearLayout.LayoutParams layoutParams;
    /**
     * The caller must set this before binding. It is the divisor in each bar's layout weight.
     */
    public int maxData;
    public CommunityInfoReportFlowAroundSourceAdapter(int layoutResId, @Nullable List<CommunityReportBusinessDistrictsModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleCommunityRecycleItemReportFlowSourceBinding binding, CommunityReportBusinessDistrictsModel bean) {
        if (bean != null) {
            stringBuffer = new StringBuffer();
            // Layout positions start at zero, so the first row reads "1." and the fifth reads
            // "5.".
            stringBuffer.append(holder.getLayoutPosition() + 1).append(".");
            binding.setModel(bean);
            binding.numText.setText(stringBuffer);
            // A zero width plus a weight of data / maxData * 10 sizes the bar by weight. For
            // example, data 30 and maxData 60 give a weight of 5.0, and data equal to maxData
            // gives 10.0.
            layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,(float) bean.getData() / maxData * 10.0F);
            binding.dataView.setLayoutParams(layoutParams);
        }
    }
}
