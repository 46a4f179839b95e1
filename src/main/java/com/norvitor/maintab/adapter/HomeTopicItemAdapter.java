/*
 * Lays out one card per CommunityModel in a topic's horizontal list, all at the width given to the
 * constructor. The image area is fixed to a 330:264 aspect, and the first card shows an extra
 * leading view. Each image is loaded with Glide after a suffix rewrite of its URL, or a
 * placeholder is shown when there is no URL.
 */
package com.norvitor.maintab.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.norvitor.community.model.CommunityModel;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleMaintabRecycleItemHomeTopicItemBinding;

import java.util.List;

public class HomeTopicItemAdapter extends BaseBindingRecycleAdapter<CommunityModel, ModuleMaintabRecycleItemHomeTopicItemBinding> {
    /**
     * Both LayoutParams objects are built once in the constructor and shared by the views of every
     * card.
     */
    private LinearLayout.LayoutParams imgParams;
    private LinearLayout.LayoutParams params;

    public HomeTopicItemAdapter(int layoutResId, @Nullable List<CommunityModel> data, int width) {
        super(layoutResId, data);
        // Height is width * 264 / 330 in integer math: a width of 300 gives 79200 / 330 = 240, and
        // a width of 0 gives a 0-by-0 image area.
        imgParams = new LinearLayout.LayoutParams(width, width * 264 / 330);
        params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleMaintabRecycleItemHomeTopicItemBinding homeTopicItem, CommunityModel bean) {
        if (bean != null) {
            homeTopicItem.setCommunity(bean);

        }
        homeTopicItem.cardHomeTopicRecyclerItemImg.setLayoutParams(imgParams);
        homeTopicItem.llHomeTopicRecyclerItem.setLayoutParams(params);
        // Fake bold is synthesized by the text paint on every bind, so it applies whatever
        // typeface the views use.
        homeTopicItem.tvHomeTopicRecyclerItemName.getPaint().setFakeBoldText(true);
        homeTopicItem.tvHomeTopicRecyclerItemPrice.getPaint().setFakeBoldText(true);
        homeTopicItem.tvHomeTopicRecyclerItemPriceUnit.getPaint().setFakeBoldText(true);
        // Position 0 shows the leading view and every other position hides it, so recycled cards
        // reset.
        if (holder.getLayoutPosition() == 0) {
            homeTopicItem.viewHomeTopicRecyclerItemFirst.setVisibility(View.VISIBLE);
        } else {
            homeTopicItem.viewHomeTopicRecyclerItemFirst.setVisibility(View.GONE);
        }
        // A null or empty image string shows the small no-picture drawable and skips Glide.
        if (bean.getImage() == null || bean.getImage().length() <= 0) {
            homeTopicItem.imgHomeTopicRecyclerItem.setImageResource(R.drawable.ic_no_pic_small);
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            // URLs containing that host have one suffix replaced in place; every other URL gets
            // "-location_half" appended.
            if (bean.getImage().indexOf("banner.imagehost.example") != -1) {
                stringBuffer.append(bean.getImage().replace("-norvitor_watermark", "-norvitor_half?v=1"));
            } else {
                stringBuffer.append(bean.getImage());
                stringBuffer.append("-location_half");
            }
            // The load is tied to mContext, and the rewritten URL string is the request key.
            Glide.with(mContext)
                    .load(stringBuffer.toString())
                    .into(homeTopicItem.imgHomeTopicRecyclerItem);
        }
    }
}
