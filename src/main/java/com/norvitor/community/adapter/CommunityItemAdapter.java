/*
 * Binds one listing card inside a community row. It sizes the image as a square from the public
 * imgWidth, which must be set before binding, then fills the area, price and optional daily-price
 * text from the model. Every text view is either set or cleared on each bind, so a recycled view
 * never keeps values from a previous item.
 */
package com.norvitor.community.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleRecycleItemCommunityItemBinding;
import com.norvitor.community.model.CommunityListPhyResModel;

import java.util.List;

public class CommunityItemAdapter extends BaseBindingRecycleAdapter<CommunityListPhyResModel, ModuleRecycleItemCommunityItemBinding> {
    public CommunityItemAdapter(int layoutResId, @Nullable List<CommunityListPhyResModel> data) {
        super(layoutResId, data);
    }

    public int imgWidth;
    @Override
    public void bindView(BaseBindingViewHolder helper, ModuleRecycleItemCommunityItemBinding binding, CommunityListPhyResModel bean) {
        if(bean != null) {
            binding.setItem(bean);
        }
        // Width and height both take imgWidth, so a value of 0 collapses the image;
        // CommunityListAdapter copies its itemImgWidth into this field.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgWidth, imgWidth);
        binding.recycleImage.setLayoutParams(layoutParams);
        // Area is shown only when the string is non-empty, formatted with factor 1 and followed by
        // a unit symbol; otherwise the view is blanked.
        if(bean.getArea() != null && bean.getArea().length() > 0) {
            binding.areaView.setText(FunctionUtil.formatPriceFromString(bean.getArea(), 1d) + "\u33a1");
        }
        else{
            binding.areaView.setText("");
        }
        if(bean.getMin_price() != null && bean.getMin_price().length() > 0) {
            binding.priceView.setText(FunctionUtil.formatPriceFromString(bean.getMin_price(), 1d));
            binding.periodTypeView.setText(new StringBuffer("/").append(bean.getPeriod_type()));
        }
        else{
            binding.priceView.setText("");
            binding.periodTypeView.setText("");
        }

        // The daily line needs three things: a period type, a period type that differs from the
        // day-period string resource, and a non-empty daily price. A listing whose period is
        // already that day string skips the line.
        if(bean.getPeriod_type() != null && !bean.getPeriod_type().equals(mContext.getString(R.string.community_info_selling_period_type_day)) && bean.getDaily_price() != null && bean.getDaily_price().length() > 0) {
            binding.dailyPriceView.setVisibility(View.VISIBLE);
            binding.dailyPriceView.setText(new StringBuffer(mContext.getString(R.string.community_info_phy_daily_price_first)).append(FunctionUtil.formatPriceFromString(bean.getDaily_price(), 1d)).append(mContext.getString(R.string.community_info_selling_booking_period_type_days)));
        }
        else{
            binding.dailyPriceView.setVisibility(View.GONE);
        }
    }
}
