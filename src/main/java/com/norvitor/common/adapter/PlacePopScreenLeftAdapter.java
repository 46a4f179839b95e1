/*
 * Renders the left-side tab list of the place filter popup. A row is highlighted when checkedMap
 * marks its tab as current, and shows a tag when checkedIdsMap holds at least one selected id for
 * that tab. Rows whose tab has no entry in tagFirstPositionMap are hidden. The caller supplies all
 * three maps, and checkedMap and checkedIdsMap must be non-null before any row is bound.
 */
package com.norvitor.common.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitor.common.R;
import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.databinding.ModuelRecyclerItemPlaceScreenLeftBinding;
import com.norvitor.common.model.PlaceCategoryPropertyResponseModel;

import app.util.StringUtils;

import java.util.List;
import java.util.Map;

public class PlacePopScreenLeftAdapter extends BaseBindingRecycleAdapter<PlaceCategoryPropertyResponseModel, ModuelRecyclerItemPlaceScreenLeftBinding> {
    /**
     * Tab to position. Only the presence of a key is checked here, and a null map hides every row.
     */
    public Map<String, Integer> tagFirstPositionMap;
    public Map<String, Boolean> checkedMap;
    public Map<String,List<String>> checkedIdsMap;
    public PlacePopScreenLeftAdapter(int layoutResId, @Nullable List<PlaceCategoryPropertyResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuelRecyclerItemPlaceScreenLeftBinding binding, final PlaceCategoryPropertyResponseModel bean) {
        if(bean!=null){
            binding.setBean(bean);
        }
        // The null check comes first so that a missing tab entry is not unboxed; such a tab is
        // drawn as not current.
        if (StringUtils.isNotNull(checkedMap.get(bean.getTab())) && checkedMap.get(bean.getTab())) {
            binding.leftLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            binding.nameText.setTextColor(ContextCompat.getColor(mContext, R.color.color_006aff));
        } else {
            binding.leftLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f1f0f0));
            binding.nameText.setTextColor(ContextCompat.getColor(mContext, R.color.headline_tv_color));
        }
        if (StringUtils.isNotNull(checkedIdsMap.get(bean.getTab())) && checkedIdsMap.get(bean.getTab()).size()>0) {
            binding.tagText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tag's space, so rows with and without a tag lay
            // out alike.
            binding.tagText.setVisibility(View.INVISIBLE);
        }
        if(tagFirstPositionMap!=null && tagFirstPositionMap.get(bean.getTab())!=null){
            binding.leftLayout.setVisibility(View.VISIBLE);
        } else {
            binding.leftLayout.setVisibility(View.GONE);
        }
    }

}
