/*
 * Binds one community row: a bold name, a set of label chips, and a nested three-column grid of
 * listing cards driven by CommunityItemAdapter. Each bind clears and rebuilds the label views and
 * creates a fresh child adapter for the booths list, passing down itemImgWidth so each card image
 * is square. A tap on a card goes through the public communityListAdapterClickItem callback. It
 * reports the row id chosen by the type given at construction, the tapped booth id and the
 * category name.
 */
package com.norvitor.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityListBinding;
import com.norvitor.community.model.CommunityListPhyResModel;
import com.norvitor.community.model.CommunityModel;

import java.util.List;

public class CommunityListAdapter extends BaseBindingRecycleAdapter<CommunityModel, ModuleRecycleItemCommunityListBinding> {
    public CommunityListAdapter(int layoutResId, @Nullable List<CommunityModel> data, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }
    /**
     * Used for dp conversion and for label colours and backgrounds; the service badge uses the
     * base class mContext instead.
     */
    private Context context;
    /**
     * Only the value 2 changes behaviour: it makes card clicks report the place id instead of the
     * row id.
     */
    private int type;

    /**
     * Optional listener, null by default; while unset, card taps do nothing.
     */
    public CommunityListAdapterClickItem communityListAdapterClickItem;
    public interface CommunityListAdapterClickItem{
        void onClick(int placew_id, int poster_id, String category_name);
    }
    /**
     * Side length in pixels handed to every child adapter as imgWidth; it must be set before rows
     * are bound.
     */
    public int itemImgWidth;
    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleRecycleItemCommunityListBinding binding, CommunityModel bean) {
        if(bean != null) {
            binding.setModel(bean);
        }
        binding.nameView.getPaint().setFakeBoldText(true);
        // Label chips are added in code, so the container is emptied first; otherwise a recycled
        // row would pile up chips from earlier items.
        binding.labelLayout.removeAllViews();
        // One params object with 4dp margins on every side is shared by all chips in this row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(FunctionUtil.dpToPx(context, 4),FunctionUtil.dpToPx(context, 4),FunctionUtil.dpToPx(context, 4),FunctionUtil.dpToPx(context, 4));
        // A flag of exactly 1 adds a leading service badge in white text before the normal labels.
        if(bean.getIs_ebooking() == 1){
            TextView textView = new TextView(mContext);
            textView.setText(mContext.getString(R.string.phy_info_service) + "\t");
            textView.setPadding(FunctionUtil.dpToPx(context, 5), FunctionUtil.dpToPx(context, 1),FunctionUtil.dpToPx(context, 5), FunctionUtil.dpToPx(context, 1));
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            textView.setTextSize(10);
            textView.setLayoutParams(layoutParams);
            binding.labelLayout.addView(textView);
        }
        if(bean.getLabels() != null && bean.getLabels().size() > 0){
            for(int count = 0; count < bean.getLabels().size(); count++){
                // Null or empty label strings are skipped rather than drawn as empty chips.
                if(bean.getLabels().get(count) != null && bean.getLabels().get(count).length() > 0){
                    TextView textView = new TextView(context);
                    textView.setText(bean.getLabels().get(count));
                    textView.setPadding(FunctionUtil.dpToPx(context, 5), FunctionUtil.dpToPx(context, 1),FunctionUtil.dpToPx(context, 5), FunctionUtil.dpToPx(context, 1));
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_FF861D));
                    textView.setTextSize(10);
                    textView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.module_bg_rectangle_f2f7f7_radius_1));
                    textView.setLayoutParams(layoutParams);
                    binding.labelLayout.addView(textView);
                }
            }
        }
        // With no booths the grid is only hidden, so a recycled view keeps its previous adapter,
        // unseen.
        if(bean.getBooths() != null && bean.getBooths().size() > 0){
            CommunityItemAdapter communityItemAdapter = new CommunityItemAdapter(R.layout.module_recycle_item_community_item, bean.getBooths());
            communityItemAdapter.imgWidth = itemImgWidth;
            LinearLayoutManager layoutManager = new GridLayoutManager(context, 3);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            binding.recycleView.setLayoutManager(layoutManager);
            binding.recycleView.setAdapter(communityItemAdapter);
            communityItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(communityListAdapterClickItem != null){
                        // Position indexes this row's booths, which is the child adapter's data.
                        // For example, with type 2 and place_id 7 the first argument is 7, while
                        // any other type sends the row id. A missing category or name sends an
                        // empty string.
                        communityListAdapterClickItem.onClick(type == 2 ? bean.getPlace_id() : bean.getId(), bean.getBooths().get(position).getId(), bean.getCategory() != null && bean.getCategory().getName() != null ? bean.getCategory().getName() : "");
                    }
                }
            });
            binding.recycleView.setVisibility(View.VISIBLE);
        }else{
            binding.recycleView.setVisibility(View.GONE);
        }
    }
}
