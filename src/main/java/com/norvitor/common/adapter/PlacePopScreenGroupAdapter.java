/*
 * Renders each property group of a place filter popup as a bold title over a nested three-column
 * grid of option chips, and shows only six options of a larger group until it is expanded.
 * Selections live in five id lists (category, auto, manual, type, hot) that updateCheckedMap takes
 * from checkedMap. Each nested PlacePopScreenChildAdapter gets one of these lists, chosen by the
 * group's tab, and edits it in place on click. The edited list is then written back into
 * checkedMap, and onClickAdapterItem is told whether the group was the category one. setCheckedMap
 * must run before binding or clear.
 */
package com.norvitor.common.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.common.R;
import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.databinding.ModuleRecycleItemPlaceScreenGroupBinding;
import com.norvitor.common.model.PlaceCategoryPropertyResponseModel;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlacePopScreenGroupAdapter extends BaseBindingRecycleAdapter<PlaceCategoryPropertyResponseModel, ModuleRecycleItemPlaceScreenGroupBinding> {
    /**
     * Per-tab selection lists. updateCheckedMap sets them and they are passed by reference to
     * child adapters, so edits made there land here.
     */
    public List<String> checkedListCategory;
    public List<String> checkedListType;
    public List<String> checkedListAuto;
    public List<String> checkedListManual;
    public List<String> checkedListHot;
    /**
     * Tab key to selected ids. updateCheckedMap reads the literal keys "category", "auto",
     * "manual", "type" and "hot", while clicks write under keys taken from string resources.
     */
    public Map<String, List<String>> checkedMap;
    /**
     * Group id to expanded flag; an absent or false entry means collapsed.
     */
    public Map<String,Boolean> checkedMoreMap = new HashMap<>();
    /**
     * Must be set before any option is tapped, since the click handler calls it without a null
     * check.
     */
    public OnClickAdapterItem onClickAdapterItem;
    public PlacePopScreenGroupAdapter(int layoutResId, @Nullable List<PlaceCategoryPropertyResponseModel> data) {
        super(layoutResId, data);
    }

    /**
     * Empties the map and all five lists in place rather than replacing them, so anything holding
     * the same references sees the cleared state. It needs setCheckedMap to have run first, or the
     * fields are still null.
     */
    public void clear(){
        checkedMap.clear();
        checkedListCategory.clear();
        checkedListManual.clear();
        checkedListAuto.clear();
        checkedListHot.clear();
        checkedListType.clear();
    }
    /**
     * A null map is replaced by a new empty one, so each of the five lists below falls back to a
     * fresh empty ArrayList.
     */
    public void setCheckedMap(Map<String, List<String>> checkedMap) {
        this.checkedMap = checkedMap;
        if(checkedMap == null){
            this.checkedMap = new HashMap<>();
        }
        updateCheckedMap();
    }


    public interface OnClickAdapterItem {
        void click(boolean isClickCategoryItem);
    }

    /**
     * For each key, reuses the list already stored in checkedMap so that edits go into the map's
     * own list. Otherwise it starts an empty list, which enters the map only when a click writes
     * it back.
     */
    public void updateCheckedMap() {
        if(checkedMap.get("category") != null){
            checkedListCategory = checkedMap.get("category");
        } else {
            checkedListCategory = new ArrayList<>();
        }
        if(checkedMap.get("auto") != null){
            checkedListAuto = checkedMap.get("auto");
        } else {
            checkedListAuto = new ArrayList<>();
        }
        if(checkedMap.get("manual") != null){
            checkedListManual = checkedMap.get("manual");
        } else {
            checkedListManual = new ArrayList<>();
        }
        if(checkedMap.get("type") != null){
            checkedListType = checkedMap.get("type");
        } else {
            checkedListType = new ArrayList<>();
        }
        if(checkedMap.get("hot") != null){
            checkedListHot = checkedMap.get("hot");
        } else {
            checkedListHot = new ArrayList<>();
        }
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleRecycleItemPlaceScreenGroupBinding binding, PlaceCategoryPropertyResponseModel bean) {
        if(bean!=null){
            binding.setCategoryProperty(bean);
        }
        // A group with more than six options shows the toggle, e.g. 8 options. The label and icon
        // show the collapse state with an up icon when this group is expanded, and the expand
        // state with a down icon otherwise.
        if(bean.getOptions().size()>6){
            binding.moreLayout.setVisibility(View.VISIBLE);
            // The null check guards the Boolean unboxing for a group that has never been toggled.
            if (StringUtils.isNotNull(checkedMoreMap.get(bean.getId())) && checkedMoreMap.get(bean.getId())) {
                binding.moreText.setText("收起");
                binding.moreIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_search_area_up_checked));
            } else {
                binding.moreText.setText("展开");
                binding.moreIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_search_area_down_checked));
            }
        } else {
            binding.moreLayout.setVisibility(View.GONE);
        }
        binding.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle decides by the label now shown rather than the map: the expand label
                // sets the flag to true and anything else sets it to false. Only this row is then
                // rebound, which rebuilds its option list.
                if (binding.moreText.getText().toString().equals("展开")) {
                    checkedMoreMap.put(bean.getId(),true);
                } else {
                    checkedMoreMap.put(bean.getId(),false);
                }
                notifyItemChanged(holder.getLayoutPosition());
            }
        });
        // Expanded groups and groups with at most six options show every option; otherwise only
        // the first six, e.g. 9 collapsed options give indices 0 to 5.
        List<PlaceCategoryPropertyResponseModel> list = new ArrayList<>();
        if((StringUtils.isNotNull(checkedMoreMap.get(bean.getId())) && checkedMoreMap.get(bean.getId())) || bean.getOptions().size()<7){
            list.addAll(bean.getOptions());
        } else {
            for (int i = 0; i<6; i++){
                list.add(bean.getOptions().get(i));
            }
        }
        // A new child adapter is built on every bind, so selection state has to live in the shared
        // lists, not in the child.
        final PlacePopScreenChildAdapter popScreenAdapter = new PlacePopScreenChildAdapter(R.layout.module_recycle_item_screen, list);
        // The tab picks which selection list the child shares; a tab that matches none leaves the
        // child's list null, so no chip shows as selected.
        if(bean.getTab().equals(mContext.getString(R.string.module_screen_pop_place_category_key))){
            popScreenAdapter.setCheckedLists(checkedListCategory);
        } else if(bean.getTab().equals(mContext.getString(R.string.module_screen_pop_place_flow_type_key))) {
            popScreenAdapter.setCheckedLists(checkedListAuto);
        } else if(bean.getTab().equals(mContext.getString(R.string.module_screen_pop_place_more_key))) {
            popScreenAdapter.setCheckedLists(checkedListManual);
        } else if(bean.getTab().equals(mContext.getString(R.string.module_screen_pop_place_hot_key))){
            popScreenAdapter.setCheckedLists(checkedListHot);
        } else if(bean.getTab().equals(mContext.getString(R.string.module_screen_pop_place_category_type_key))){
            popScreenAdapter.setCheckedLists(checkedListType);
        }
        binding.nameText.getPaint().setFakeBoldText(true);
        // Vertical grid with three option chips per row.
        LinearLayoutManager manager = new GridLayoutManager(mContext,3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.itemRecycler.setLayoutManager(manager);
        binding.itemRecycler.setAdapter(popScreenAdapter);
        popScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The hot tab is single-select: tapping the chosen id deselects it, and tapping
                // another clears the list and keeps only that id. Other tabs toggle the tapped id,
                // so several can be chosen.
                if(bean.getTab().equals(mContext.getString(R.string.module_screen_pop_place_hot_key))) {
                    if(popScreenAdapter.checkedLists.contains(popScreenAdapter.getData().get(position).getId())){
                        popScreenAdapter.checkedLists.remove(popScreenAdapter.getData().get(position).getId());
                    } else {
                        popScreenAdapter.checkedLists.clear();
                        popScreenAdapter.checkedLists.add(popScreenAdapter.getData().get(position).getId());
                    }
                } else {
                    if(popScreenAdapter.checkedLists.contains(popScreenAdapter.getData().get(position).getId())){
                        popScreenAdapter.checkedLists.remove(popScreenAdapter.getData().get(position).getId());
                    } else {
                        popScreenAdapter.checkedLists.add(popScreenAdapter.getData().get(position).getId());
                    }
                }
                // The whole child grid is redrawn because, in the hot tab, another chip may have
                // lost its selection.
                popScreenAdapter.notifyDataSetChanged();
                // Writes the edited list back under a key from string resources, so a list freshly
                // created in updateCheckedMap now enters checkedMap.
                if(bean.getTab().equals(mContext.getString(R.string.module_screen_pop_place_category_key))){
                    checkedMap.put(mContext.getString(R.string.module_screen_pop_screen_place_category_key), popScreenAdapter.checkedLists);
                } else if(bean.getTab().equals(mContext.getString(R.string.module_screen_pop_place_flow_type_key))) {
                    checkedMap.put(mContext.getString(R.string.module_screen_pop_screen_place_auto_key), popScreenAdapter.checkedLists);
                } else if(bean.getTab().equals(mContext.getString(R.string.module_screen_pop_place_more_key))) {
                    checkedMap.put(mContext.getString(R.string.module_screen_pop_screen_place_manual_key), popScreenAdapter.checkedLists);
                } else if(bean.getTab().equals(mContext.getString(R.string.module_screen_pop_place_hot_key))){
                    checkedMap.put(mContext.getString(R.string.module_screen_pop_screen_place_hot_key), popScreenAdapter.checkedLists);
                } else if(bean.getTab().equals(mContext.getString(R.string.module_screen_pop_place_category_type_key))){
                    checkedMap.put(mContext.getString(R.string.module_screen_pop_screen_place_type_key), popScreenAdapter.checkedLists);
                }
                // The listener learns whether the changed group was the category group.
                if(bean.getTab().equals(mContext.getString(R.string.module_screen_pop_place_category_key))){
                    onClickAdapterItem.click(true);
                } else {
                    onClickAdapterItem.click(false);
                }

            }
        });
    }
}
