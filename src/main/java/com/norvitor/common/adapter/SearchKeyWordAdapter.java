/*
 * Binds one search-result row whose look depends on the type the caller passed in. Types 1 and 3
 * highlight keyWord inside the name, type 2 shows centered white text on a colored background, and
 * type 4 shows the plain name with an icon. keyWord is public so the owner can set the current
 * query before the list is refreshed.
 */
package com.norvitor.common.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.norvitor.common.R;
import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.databinding.ModuleRecycleItemCommunitySearchBinding;
import com.norvitor.common.model.CommunitySearchItemModel;
import com.norvitor.common.util.FunctionUtil;

import java.util.List;

public class SearchKeyWordAdapter extends BaseBindingRecycleAdapter<CommunitySearchItemModel, ModuleRecycleItemCommunitySearchBinding> {
    /**
     * Text highlighted in names for types 1 and 3 via FunctionUtil.highlightKeyword.
     */
    public String keyWord;
    /**
     * Fixed at construction; values other than 1 to 4 leave the row with only its data binding.
     */
    private int type;
    public SearchKeyWordAdapter(int layoutResId, @Nullable List<CommunitySearchItemModel> data, int type, String keyWord) {
        super(layoutResId, data);
        this.type = type;
        this.keyWord = keyWord;
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleRecycleItemCommunitySearchBinding binding, CommunitySearchItemModel bean) {
        VectorDrawableCompat bitmap;
        if (bean != null) {
            binding.setSearchItemModel(bean);
        }
        // In type 1, a row with a non-empty type and no id is shown as a keyword entry with the
        // search icon, its name prefixed by the module_search_keyword string before highlighting;
        // other rows get the project vector icon.
        if (type == 1) {
            binding.communitySearchItemImg.setVisibility(View.VISIBLE);
            if (bean.getType()!=null&&(bean.getType().length()>0&&bean.getId()==null)){
                binding.communitySearchItemName.setText(bean.getName()!=null?FunctionUtil.highlightKeyword(ContextCompat.getColor(mContext, R.color.color_FF861D), new StringBuffer(mContext.getString(R.string.module_search_keyword)).append(bean.getName()).toString(), keyWord):"");
                binding.communitySearchItemImg.setImageResource(R.drawable.img_search);
            }else{
                binding.communitySearchItemName.setText(bean.getName()!=null?bean.getName():"");
                // VectorDrawableCompat loads the vector resource with the context theme, which
                // also works on platform versions without native vector support.
                bitmap = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_xiangmu_seven, mContext.getTheme());
                binding.communitySearchItemImg.setImageDrawable(bitmap);
                // Replaces the plain text set two lines earlier with the highlighted version; a
                // null name gives empty text.
                binding.communitySearchItemName.setText(bean.getName()!=null?FunctionUtil.highlightKeyword(ContextCompat.getColor(mContext, R.color.color_FF861D), bean.getName(), keyWord):"");
            }
        } else if (type == 2) {
            // Edits the view's existing params in place, so the cast needs the name view to sit in
            // a RelativeLayout parent.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.communitySearchItemName.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            binding.communitySearchItemName.setLayoutParams(layoutParams);
            binding.communitySearchItemName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.communitySearchItemRl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_093260));
            binding.communitySearchItemName.setText(bean.getName());
        } else if (type == 3) {//商圈搜索
            binding.tvBusinessInsightSearchItem.setVisibility(View.VISIBLE);
            // Type codes "1", "2" and "3" each pick a label string; any other code leaves the
            // label with its previous text.
            if (bean.getType().equals("1")) {
                binding.tvBusinessInsightSearchItem.setText(mContext.getString(R.string.module_query_business_insight_community));
            } else if (bean.getType().equals("2")) {
                binding.tvBusinessInsightSearchItem.setText(mContext.getString(R.string.module_query_business_insight_business));
            } else if (bean.getType().equals("3")) {
                binding.tvBusinessInsightSearchItem.setText(mContext.getString(R.string.module_query_business_insight_location));
            }
            binding.communitySearchItemName.setText(bean.getName()!=null?FunctionUtil.highlightKeyword(ContextCompat.getColor(mContext, R.color.color_FF861D), bean.getName(), keyWord):"");
        } else if (type == 4) {
            binding.communitySearchItemImg.setVisibility(View.VISIBLE);
            binding.communitySearchItemName.setText(bean.getName()!=null?bean.getName():"");
            bitmap = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_add_demand_service, mContext.getTheme());
            binding.communitySearchItemImg.setImageDrawable(bitmap);
        }
    }
}
