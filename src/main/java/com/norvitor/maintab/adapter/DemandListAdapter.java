/*
 * Binds demand list rows. Each demand model goes to the row binding, then visibility and colors
 * are set from the demand type and the show_status text. A flow container is refilled with one
 * small TextView per count group that has a positive count. show_status is compared with localized
 * string resources, so it must match one of them exactly for that branch to apply. The count area
 * appears only when at least one count text was added.
 */
package com.norvitor.maintab.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleItemFragmentDemandListBinding;
import com.norvitor.maintab.model.DemandModel;

import java.util.List;

public class DemandListAdapter extends BaseBindingRecycleAdapter<DemandModel, ModuleItemFragmentDemandListBinding> {
    /**
     * Replaced for each count text below and used only within a single bindView call.
     */
    private StringBuffer stringBuffer;

    public DemandListAdapter(int layoutResId, @Nullable List<DemandModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleItemFragmentDemandListBinding binding, DemandModel bean) {
        if (bean != null){
            binding.setDemandModel(bean);
        }
        // Demand type "2" shows the inquiry label; null or any other type hides it.
        if (bean.getDemand_type() != null && bean.getDemand_type().equals("2")) {
            binding.inquiryTv.setVisibility(View.VISIBLE);
        } else {
            binding.inquiryTv.setVisibility(View.GONE);
        }
        // A show_status equal to module_demand_order_status shows the status image instead of the
        // status text; show_status must not be null here.
        if (bean.getShow_status().equals(mContext.getString(R.string.module_demand_order_status))) {
            binding.statusImgView.setVisibility(View.VISIBLE);
            binding.demandStatusTv.setVisibility(View.GONE);
        } else {
            binding.demandStatusTv.setVisibility(View.VISIBLE);
            binding.statusImgView.setVisibility(View.GONE);
        }
        // Cancelled status gets grey text; every other status, including the image case, gets
        // orange.
        if (bean.getShow_status().equals(mContext.getString(R.string.module_demand_cancel_status))) {
            binding.demandStatusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
        }else {
            binding.demandStatusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF861D));
        }
        int countFlowChildCount = 0;
        // Cleared on every bind because recycled rows still hold the previous item's count views.
        binding.communityCountFlow.removeAllViews();
        // Count groups are skipped entirely when the demand's status is 2, which leaves the count
        // area hidden.
        if (bean.getCount_group() != null && bean.getCount_group().size() > 0 && bean.getStatus() != 2) {
            // One LayoutParams object is shared by every TextView added below, giving each a 4dp
            // bottom margin.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, FunctionUtil.dpToPx(mContext, 4));
            for (int i = 0; i < bean.getCount_group().size(); i++) {
                // A group shows only with a non-empty status and a count that parses to a positive
                // int; a non-numeric count makes parseInt throw NumberFormatException.
                if (bean.getCount_group().get(i).getStatus() != null && bean.getCount_group().get(i).getStatus().length() > 0  && bean.getCount_group().get(i).getCount() != null && bean.getCount_group().get(i).getCount().length() > 0 && Integer.parseInt(bean.getCount_group().get(i).getCount()) > 0){
                    TextView textView = new TextView(mContext);
                    stringBuffer = new StringBuffer();
                    // Texts after the first get a comma and two spaces in front, e.g. groups (3,
                    // A) and (5, B) read 3 + module_demand_community_count + A, then ",  5" + the
                    // same string + B.
                    if (countFlowChildCount > 0)
                        stringBuffer.append(",  ");
                    stringBuffer.append(bean.getCount_group().get(i).getCount()).append(mContext.getString(R.string.module_demand_community_count)).append(bean.getCount_group().get(i).getStatus());
                    textView.setText(stringBuffer);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_9ba4bd));
                    textView.setTextSize(12);
                    textView.setLayoutParams(lp);
                    binding.communityCountFlow.addView(textView);
                    countFlowChildCount++;
                }
            }
        }
        // countFlowChildCount counts only the added texts, so groups that are all zero or empty
        // still hide the area.
        if (countFlowChildCount > 0){
            binding.countGroupLayout.setVisibility(View.VISIBLE);
        }else {
            binding.countGroupLayout.setVisibility(View.GONE);
        }
    }

}
