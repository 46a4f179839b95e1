/*
 * Binds CommonItemModel cases into fixed-size cards, sizing each card from the screen width read
 * once in the constructor. Each bind sets the model, bolds the title, applies the card size, and
 * shows the trailing end view only on the last item.
 */
package com.norvitor.common.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.databinding.ModuleRecycleItemCommunityInfoCaseBinding;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.util.FunctionUtil;

import java.util.List;

public class CommunityInfoCaseAdapter extends BaseBindingRecycleAdapter<CommonItemModel, ModuleRecycleItemCommunityInfoCaseBinding> {

    private int width;

    public CommunityInfoCaseAdapter(int layoutResId, @Nullable List<CommonItemModel> data, Activity activity) {
        super(layoutResId, data);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Card width is 44% of the screen width, truncated; a 1080 px screen gives 475 px.
        width = (int) (dm.widthPixels*0.44);
    }


    @Override
    public void bindView(BaseBindingViewHolder baseBindingViewHolder, ModuleRecycleItemCommunityInfoCaseBinding moduleRecycleItemCommunityInfoCaseBinding, CommonItemModel commonItemModel) {
        if(commonItemModel != null){
            moduleRecycleItemCommunityInfoCaseBinding.setCaseItemModel(commonItemModel);
        }
        moduleRecycleItemCommunityInfoCaseBinding.tvCommunityItemTitle.getPaint().setFakeBoldText(true);
        // Height keeps an 85:161 ratio to the width, plus 45 dp. For a width of 475, integer
        // division gives 475 * 85 / 161 = 250 px, and then 45 dp is added.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width, (width *85)/161 + FunctionUtil.dpToPx(mContext, 45));
        moduleRecycleItemCommunityInfoCaseBinding.communityInfoCaseItemLl.setLayoutParams(linearParams);
        // Both branches set visibility because holders are reused; the end view appears only for
        // the row at the last data position.
        if(baseBindingViewHolder.getLayoutPosition() == mData.size() - 1){
            moduleRecycleItemCommunityInfoCaseBinding.communityInfoCaseItemViewEnd.setVisibility(View.VISIBLE);
        }
        else {
            moduleRecycleItemCommunityInfoCaseBinding.communityInfoCaseItemViewEnd.setVisibility(View.GONE);
        }
    }

}
