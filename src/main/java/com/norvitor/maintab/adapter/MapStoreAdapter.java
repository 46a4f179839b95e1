/*
 * Renders map store list items through data binding in one of three styles fixed at construction.
 * The plain style shows one distance label; the brand style, shared by BRAND_TYPE and
 * COMPETITION_BRAND_TYPE, adds a bordered background, a logo and a second distance label. The item
 * whose id equals clickedId is drawn in the highlight color. setClickedId only stores the value,
 * so the change shows only after items rebind.
 */
package com.norvitor.maintab.adapter;

import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleActivityMapStoreRecycleItemStoreBinding;
import com.norvitor.maintab.model.MapStoreItemModel;

import app.util.StringUtils;

import java.util.List;

public class MapStoreAdapter extends BaseBindingRecycleAdapter<MapStoreItemModel, ModuleActivityMapStoreRecycleItemStoreBinding> {
    public static final int COMMON_TYPE = 0;
    public static final int BRAND_TYPE = 1;
    public static final int COMPETITION_BRAND_TYPE = 2;
    private int type;
    /**
     * Starts as the list passed to the constructor; its setter replaces only this reference, not
     * the data the adapter binds.
     */
    public List<MapStoreItemModel> mapStoreItemModelList;
    /**
     * Null means no item is highlighted; it is compared with equals against bean.getId(), so boxed
     * ids compare by value.
     */
    public Integer clickedId;

    public Integer getClickedId() {
        return clickedId;
    }

    public List<MapStoreItemModel> getMapStoreItemModelList() {
        return mapStoreItemModelList;
    }

    public void setClickedId(Integer clickedId) {
        this.clickedId = clickedId;
    }

    public void setMapStoreItemModelList(List<MapStoreItemModel> mapStoreItemModelList) {
        this.mapStoreItemModelList = mapStoreItemModelList;
    }

    public MapStoreAdapter(int layoutResId, @Nullable List<MapStoreItemModel> data, int type) {
        super(layoutResId, data);
        this.type = type;
        this.mapStoreItemModelList = data;
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleActivityMapStoreRecycleItemStoreBinding storeItem, MapStoreItemModel bean) {
        // Both branches set both text colors, so a recycled row that was highlighted returns to
        // the default colors.
        if (this.clickedId != null && this.clickedId.equals(bean.getId())) {
            storeItem.storeName.setTextColor(ContextCompat.getColor(mContext, R.color.color_006aff));
            storeItem.storeAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_006aff));
        } else {
            storeItem.storeName.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222));
            storeItem.storeAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        }
        // Types outside 0 to 2 match neither style block and keep whatever visibility and
        // background the row already had.
        if (type == COMMON_TYPE) {
            //普通样式
            storeItem.storeImage.setVisibility(View.GONE);
            storeItem.storeRadiusBrand.setVisibility(View.GONE);
            storeItem.storeRadius.setVisibility(View.VISIBLE);
            storeItem.clMapStoreAll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        // Sets a drawable background in place of the plain style's white color and swaps which
        // distance label is visible.
        if (type == BRAND_TYPE || COMPETITION_BRAND_TYPE == type) {
            //品牌样式
            storeItem.clMapStoreAll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.module_bg_rectangle_dddddd_00000000_radius_8));
            storeItem.storeImage.setVisibility(View.VISIBLE);
            storeItem.storeRadiusBrand.setVisibility(View.VISIBLE);
            storeItem.storeRadius.setVisibility(View.GONE);
            // Setting a null drawable when there is no logo stops a recycled row from showing the
            // previous store's logo.
            if (StringUtils.isNotEmpty(bean.getLogo())) {
                Glide.with(mContext)
                        .load(bean.getLogo())
                        .into(storeItem.storeImage);
            } else {
                storeItem.storeImage.setImageDrawable(null);
            }
        }
        storeItem.storeName.getPaint().setFakeBoldText(true);
        // The name is prefixed with the id and a period: id 3 and name "A" give "3.A". Both
        // distance labels get the same text, so whichever one is visible is current.
        storeItem.storeName.setText(bean.getId() + "." + bean.getName());
        storeItem.storeAddress.setText(bean.getAddress());
        storeItem.storeRadius.setText(bean.getDistance());
        storeItem.storeRadiusBrand.setText(bean.getDistance());
    }
}
