/*
 * Binds one selectable chip in a filter grid. It picks the text to show, trims configured
 * substrings from it for the label group, and paints the chip as selected or not from
 * checkedLists. The enclosing group adapter replaces checkedLists with the list it keeps for the
 * group in its checkedMap, so toggles made there show here on the next bind. When isCategoryList
 * is set, rows also get a fixed-height layout, and only the first row shows the category marker.
 */
package com.norvitor.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.R;
import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.databinding.ModuleRecycleItemScreenBinding;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.util.FunctionUtil;

import java.util.ArrayList;
import java.util.List;

public class PopScreenAdapter extends BaseBindingRecycleAdapter<CommonItemModel, ModuleRecycleItemScreenBinding> {
    /**
     * Compared with a resource string to decide whether label-specific substrings are trimmed from
     * the displayed text.
     */
    private String tag;
    /**
     * Created on the first category bind and reused for every later row; each bind adds the same
     * two rules and sets this one object on that row's text view.
     */
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Ids of selected items; public so an owner can swap in a shared list, which may be null,
     * hence the null check when binding.
     */
    public List<Integer> checkedLists;

    /**
     * Read on every bind to choose the category layout, so it must be set before rows are bound.
     */
    public boolean isCategoryList;
    public PopScreenAdapter(int layoutResId, @Nullable List<CommonItemModel> data, String tag) {
        super(layoutResId, data);
        this.tag = tag;
        // checkedLists has no initializer, so this is always null here and the list starts empty
        // until an owner replaces it.
        if (checkedLists == null) {
            checkedLists = new ArrayList<>();
        }
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleRecycleItemScreenBinding binding, CommonItemModel bean) {
        if (isCategoryList) {
            if (layoutParams == null) {
                // Height is 28 dp converted to pixels for this device; width wraps the text.
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, FunctionUtil.dpToPx(mContext, 28.0F));
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.view_pop_screen_item_category);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                binding.nameText.setLayoutParams(layoutParams);
                binding.nameText.setPadding(FunctionUtil.dpToPx(mContext, 12.0F), 0, FunctionUtil.dpToPx(mContext, 12.0F), 0);
            } else {
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.view_pop_screen_item_category);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                binding.nameText.setLayoutParams(layoutParams);
                binding.nameText.setPadding(FunctionUtil.dpToPx(mContext, 12.0F), 0, FunctionUtil.dpToPx(mContext, 12.0F), 0);
            }
            // Only position 0 shows the category marker; other rows hide it with GONE, so a
            // recycled row that once sat at position 0 doesn't keep it.
            if (holder.getLayoutPosition() == 0) {
                binding.categoryView.setVisibility(View.VISIBLE);
            } else {
                binding.categoryView.setVisibility(View.GONE);
            }
        }
        StringBuffer buffer = new StringBuffer();
        // name wins over display_name; when both are null or empty the text is cleared below.
        if (bean.getName() != null && bean.getName().length() > 0) {
            buffer.append(bean.getName());
        } else if (bean.getDisplay_name() != null && bean.getDisplay_name().length() > 0) {
            buffer.append( bean.getDisplay_name());
        }
        if (buffer.toString().length() > 0) {
            // For the label group, three configured substrings are removed one after another, each
            // call working on the text left by the previous one.
            if (tag.equals(mContext.getString(R.string.module_screen_pop_phy_label_tag))) {
                binding.nameText.setText(FunctionUtil.removeFirstSubstring(buffer.toString(), mContext.getString(R.string.module_screen_pop_phy_label_cut_industry)));
                binding.nameText.setText(FunctionUtil.removeFirstSubstring(binding.nameText.getText().toString(), mContext.getString(R.string.module_screen_pop_phy_label_cut_way)));
                binding.nameText.setText(FunctionUtil.removeFirstSubstring(binding.nameText.getText().toString(), mContext.getString(R.string.module_screen_pop_phy_label_cut_people)));
            } else {
                binding.nameText.setText(buffer.toString());
            }
        } else {
            binding.nameText.setText("");
        }
        // Selection is decided by id, so two items with the same name are told apart; both
        // branches set background, color and bold, so a recycled view never keeps the other state.
        if (checkedLists != null && checkedLists.contains(bean.getId())) {
            binding.nameText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_color_e5f1ff_rectangle_radius_4));
            binding.nameText.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF861D));
            binding.nameText.getPaint().setFakeBoldText(true);
        } else {
            binding.nameText.setTextColor(ContextCompat.getColor(mContext, R.color.headline_tv_color));
            binding.nameText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_color_f7f7f7_rectangle_radius_4));
            binding.nameText.getPaint().setFakeBoldText(false);
        }
    }
}
