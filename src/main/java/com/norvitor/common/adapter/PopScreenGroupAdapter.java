/*
 * Binds each filter group in a screening popup and builds that group's own list of choices. Area
 * and people groups show a min/max pair of text fields whose text is written back into stringMap.
 * Label and category groups nest a PopScreenGroupItemAdapter per sub-group, and any other group
 * gets a four-column grid of PopScreenAdapter chips. Selected ids live in checkedMap, keyed by
 * group name or by the attribute tag for groups without one, and every chip click updates that map
 * and calls onClickAdapterItem. Both maps and the callback are public fields the owner must fill
 * before rows are bound or clicked.
 */
package com.norvitor.common.adapter;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.common.R;
import com.norvitor.common.base.BaseBindingRecycleAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.common.databinding.ModuleRecycleItemScreenGroupBinding;
import com.norvitor.common.databinding.ModuleRecycleItemScreenGroupItemBinding;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.util.FunctionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PopScreenGroupAdapter extends BaseBindingRecycleAdapter<CommonItemModel, ModuleRecycleItemScreenGroupBinding> {
    /**
     * Keyed by the area and people tag strings; each list must hold at least two entries, index 0
     * the minimum text and index 1 the maximum.
     */
    public Map<String, List<String>> stringMap;
    /**
     * Selected item ids per group key; lists stored here are handed to child adapters, which then
     * edit them.
     */
    public Map<String, List<Integer>> checkedMap;
    /** 筛选项点击回调 */
    public interface OnClickAdapterItem {
        /**
         * isClickCategory is true only when the clicked chip belongs to the group whose name
         * equals the screen category tag.
         */
        void click(boolean isClickCategory);
    }
    /**
     * Called on every chip toggle without a null check, so it must be set before the user can
     * click.
     */
    public OnClickAdapterItem onClickAdapterItem;
    public PopScreenGroupAdapter(int layoutResId, @Nullable List<CommonItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindView(BaseBindingViewHolder holder, ModuleRecycleItemScreenGroupBinding binding, final CommonItemModel bean) {
        if (bean != null) {
            binding.setModel(bean);
        }
        // Area and people groups take typed input instead of chips: the item list is hidden and
        // the method returns early.
        if (bean.getDisplay_name() != null && (bean.getDisplay_name().equals(mContext.getString(R.string.module_screen_pop_phy_area_tag))
                || bean.getDisplay_name().equals(mContext.getString(R.string.module_screen_pop_phy_people_tag)))) {
            binding.itemRecycler.setVisibility(View.GONE);
            if (bean.getDisplay_name().equals(mContext.getString(R.string.module_screen_pop_phy_area_tag))) {
                // If the field's tag holds a TextWatcher from an earlier bind of this recycled
                // row, it is detached first; otherwise the setText calls below would fire it and
                // write this row's old text into stringMap.
                if (binding.minInput.getTag() instanceof TextWatcher) {
                    binding.minInput.removeTextChangedListener((TextWatcher) binding.minInput.getTag());
                }
                if (binding.maxInput.getTag() instanceof TextWatcher) {
                    binding.maxInput.removeTextChangedListener((TextWatcher) binding.maxInput.getTag());
                }
                binding.inputLayout.setVisibility(View.VISIBLE);
                binding.peopleInputLayout.setVisibility(View.GONE);
                binding.minInput.setHint(mContext.getString(R.string.module_screen_pop_min_area));
                binding.maxInput.setHint(mContext.getString(R.string.module_screen_pop_max_area));
                // Decimal input is allowed for area bounds, while the people fields below take
                // whole numbers only, capped at 10 characters.
                binding.minInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                binding.maxInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Restores the typed bounds from stringMap so a rebound row shows what the user
                // entered earlier.
                binding.minInput.setText(stringMap.get(mContext.getString(R.string.module_screen_pop_phy_area_tag)).get(0));
                binding.maxInput.setText(stringMap.get(mContext.getString(R.string.module_screen_pop_phy_area_tag)).get(1));
                new FunctionUtil().addDecimalInputWatcher(binding.minInput, new FunctionUtil.TextChangeCallback() {
                    @Override
                    public void afterTextChanged(String s) {
                        // remove then add at the same index replaces the entry while keeping the
                        // list at two items; e.g. ["10", "50"] with "12" typed as minimum becomes
                        // ["12", "50"].
                        stringMap.get(mContext.getString(R.string.module_screen_pop_phy_area_tag)).remove(0);
                        stringMap.get(mContext.getString(R.string.module_screen_pop_phy_area_tag)).add(0, s);
                    }
                });
                new FunctionUtil().addDecimalInputWatcher(binding.maxInput, new FunctionUtil.TextChangeCallback() {
                    @Override
                    public void afterTextChanged(String s) {
                        // Index 1 holds the maximum; the minimum at index 0 is untouched.
                        stringMap.get(mContext.getString(R.string.module_screen_pop_phy_area_tag)).remove(1);
                        stringMap.get(mContext.getString(R.string.module_screen_pop_phy_area_tag)).add(1, s);
                    }
                });
                // Returning here skips the chip set-up below, which area rows don't use.
                return;
            } else if (bean.getDisplay_name().equals(mContext.getString(R.string.module_screen_pop_phy_people_tag))) {
                binding.inputLayout.setVisibility(View.GONE);
                binding.peopleInputLayout.setVisibility(View.VISIBLE);
                if (binding.minPeopleInput.getTag() instanceof TextWatcher) {
                    binding.minPeopleInput.removeTextChangedListener((TextWatcher) binding.minPeopleInput.getTag());
                }
                if (binding.maxPeopleInput.getTag() instanceof TextWatcher) {
                    binding.maxPeopleInput.removeTextChangedListener((TextWatcher) binding.maxPeopleInput.getTag());
                }
                binding.minPeopleInput.setHint(mContext.getString(R.string.module_screen_pop_min_people));
                binding.maxPeopleInput.setHint(mContext.getString(R.string.module_screen_pop_max_people));
                // Filters are set before setText, so restored values are also limited to 10
                // characters.
                binding.minPeopleInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                binding.maxPeopleInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                binding.minPeopleInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.maxPeopleInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.minPeopleInput.setText(stringMap.get(mContext.getString(R.string.module_screen_pop_phy_people_tag)).get(0));
                binding.maxPeopleInput.setText(stringMap.get(mContext.getString(R.string.module_screen_pop_phy_people_tag)).get(1));
                // The same decimal watcher helper serves the people fields; the number-only input
                // type set above governs the keyboard.
                new FunctionUtil().addDecimalInputWatcher(binding.minPeopleInput, new FunctionUtil.TextChangeCallback() {
                    @Override
                    public void afterTextChanged(String s) {
                        stringMap.get(mContext.getString(R.string.module_screen_pop_phy_people_tag)).remove(0);
                        stringMap.get(mContext.getString(R.string.module_screen_pop_phy_people_tag)).add(0, s);
                    }
                });
                new FunctionUtil().addDecimalInputWatcher(binding.maxPeopleInput, new FunctionUtil.TextChangeCallback() {
                    @Override
                    public void afterTextChanged(String s) {
                        stringMap.get(mContext.getString(R.string.module_screen_pop_phy_people_tag)).remove(1);
                        stringMap.get(mContext.getString(R.string.module_screen_pop_phy_people_tag)).add(1, s);
                    }
                });
                return;
            } else {
                binding.inputLayout.setVisibility(View.GONE);
                binding.peopleInputLayout.setVisibility(View.GONE);
                return;
            }
        } else {
            // Chip groups reuse the row layout, so both input layouts are hidden explicitly in
            // case this view last showed an area or people row.
            binding.itemRecycler.setVisibility(View.VISIBLE);
            binding.inputLayout.setVisibility(View.GONE);
            binding.peopleInputLayout.setVisibility(View.GONE);
        }
        // Label and category groups hold sub-groups in getLabels(); each becomes a row of
        // PopScreenGroupItemAdapter, and all of them share one checkedMap key, the group's display
        // name.
        if ((bean.getDisplay_name() != null && bean.getDisplay_name().length() != 0)
        && (bean.getDisplay_name().equals(mContext.getString(R.string.module_screen_pop_category_babel_tag)) || bean.getDisplay_name().equals(mContext.getString(R.string.module_screen_pop_phy_label_tag)))) {
            PopScreenGroupItemAdapter popScreenGroupItemAdapter = new PopScreenGroupItemAdapter(R.layout.module_recycle_item_screen_group_item, bean.getLabels(), bean.getDisplay_name());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.itemRecycler.setLayoutManager(linearLayoutManager);
            binding.itemRecycler.setAdapter(popScreenGroupItemAdapter);
        } else {
            if (bean.getDisplay_name() != null && bean.getDisplay_name().length() != 0) {
                // Other named groups get a four-column grid whose selection list is stored in
                // checkedMap under the group's display name.
                final PopScreenAdapter popScreenAdapter = new PopScreenAdapter(R.layout.module_recycle_item_screen, bean.getLabels(), bean.getDisplay_name());
                // GridLayoutManager extends LinearLayoutManager, so it fits this variable type; 4
                // is the span count.
                LinearLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 4);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.itemRecycler.setLayoutManager(linearLayoutManager);
                // The child adapter is given the map's own list, not a copy, so toggles edit
                // checkedMap directly; when the map has no entry this stays null until the first
                // click.
                popScreenAdapter.checkedLists = checkedMap.get(bean.getDisplay_name());
                binding.itemRecycler.setAdapter(popScreenAdapter);
                popScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The first click in a group with no stored selection creates the list;
                        // the put below then stores it in checkedMap.
                        if (popScreenAdapter.checkedLists == null) {
                            popScreenAdapter.checkedLists = new ArrayList<>();
                        }
                        if (popScreenAdapter.checkedLists.contains(popScreenAdapter.getData().get(position).getId())) {
                            // Integer.valueOf makes this remove the id as an object; with a plain
                            // int, remove(3) would drop whatever sits at index 3 instead of id 3.
                            popScreenAdapter.checkedLists.remove(Integer.valueOf(popScreenAdapter.getData().get(position).getId()));
                        } else {
                            popScreenAdapter.checkedLists.add(popScreenAdapter.getData().get(position).getId());
                        }
                        // Redraws every chip so the clicked one switches its selected look.
                        popScreenAdapter.notifyDataSetChanged();
                        checkedMap.put(bean.getDisplay_name(), popScreenAdapter.checkedLists);
                        // Only the group whose display name equals the screen category tag reports
                        // true.
                        if (bean.getDisplay_name().equals(mContext.getString(R.string.module_screen_pop_screen_category_tag))) {
                            onClickAdapterItem.click(true);
                        } else {
                            onClickAdapterItem.click(false);
                        }
                    }
                });
            } else {
                // Groups without a display name show their options list, and their selection is
                // kept under the attribute tag, so every such group shares one checkedMap entry.
                final PopScreenAdapter popScreenAdapter = new PopScreenAdapter(R.layout.module_recycle_item_screen, bean.getOptions(), mContext.getString(R.string.module_screen_pop_screen_attribute_tag));
                LinearLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 4);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.itemRecycler.setLayoutManager(linearLayoutManager);
                popScreenAdapter.checkedLists = checkedMap.get(mContext.getString(R.string.module_screen_pop_screen_attribute_tag));
                binding.itemRecycler.setAdapter(popScreenAdapter);
                popScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (popScreenAdapter.checkedLists == null) {
                            popScreenAdapter.checkedLists = new ArrayList<>();
                        }
                        if (popScreenAdapter.checkedLists.contains(popScreenAdapter.getData().get(position).getId())) {
                            popScreenAdapter.checkedLists.remove(Integer.valueOf(popScreenAdapter.getData().get(position).getId()));
                        } else {
                            popScreenAdapter.checkedLists.add(popScreenAdapter.getData().get(position).getId());
                        }
                        popScreenAdapter.notifyDataSetChanged();
                        checkedMap.put(mContext.getString(R.string.module_screen_pop_screen_attribute_tag), popScreenAdapter.checkedLists);
                        // The display name here is null or empty, so equals is called on the
                        // resource string, which can't be null.
                        if (mContext.getString(R.string.module_screen_pop_screen_category_tag).equals(bean.getDisplay_name())) {
                            onClickAdapterItem.click(true);
                        } else {
                            onClickAdapterItem.click(false);
                        }
                    }
                });
            }
        }
    }


    /**
     * Non-static inner class, so each sub-group grid can read and write the outer adapter's
     * checkedMap and onClickAdapterItem.
     */
    public class PopScreenGroupItemAdapter extends BaseBindingRecycleAdapter<CommonItemModel, ModuleRecycleItemScreenGroupItemBinding> {
        /**
         * The parent group's display name; used as the checkedMap key for every sub-group of that
         * parent.
         */
        private String tag;
        public PopScreenGroupItemAdapter(int layoutResId, @Nullable List<CommonItemModel> data, String tag) {
            super(layoutResId, data);
            this.tag = tag;
        }
        @Override
        public void bindView(BaseBindingViewHolder holder, ModuleRecycleItemScreenGroupItemBinding binding, CommonItemModel bean) {
            if (bean != null) {
                binding.setItem(bean);
            }
            // Each sub-group row builds its own four-column chip grid from its labels.
            final PopScreenAdapter popScreenAdapter = new PopScreenAdapter(R.layout.module_recycle_item_screen, bean.getLabels(), tag);
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 4);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.popScreenGroupItemRecycle.setLayoutManager(linearLayoutManager);
            // All sub-grids of a parent start from the same stored list for tag, so an id selected
            // in one shows as selected wherever it appears.
            popScreenAdapter.checkedLists = checkedMap.get(tag);
            binding.popScreenGroupItemRecycle.setAdapter(popScreenAdapter);
            popScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (popScreenAdapter.checkedLists == null) {
                        popScreenAdapter.checkedLists = new ArrayList<>();
                    }
                    if (popScreenAdapter.checkedLists.contains(popScreenAdapter.getData().get(position).getId())) {
                        popScreenAdapter.checkedLists.remove(Integer.valueOf(popScreenAdapter.getData().get(position).getId()));
                    } else {
                        popScreenAdapter.checkedLists.add(popScreenAdapter.getData().get(position).getId());
                    }
                    popScreenAdapter.notifyDataSetChanged();
                    // The merged list starts from whatever checkedMap holds for tag, or empty when
                    // nothing is stored yet.
                    List<Integer> checkedList = new ArrayList<>();
                    if (checkedMap.get(tag) != null) {
                        checkedList = checkedMap.get(tag);
                    }
                    // If the click just unchecked this id, it is dropped from the merged list too;
                    // e.g. map [2, 5] with id 5 unchecked: 5 is removed, this grid's ids are
                    // appended, and FunctionUtil.removeDuplicates collapses the repeats, leaving
                    // the map with only 2.
                    if (!popScreenAdapter.checkedLists.contains(popScreenAdapter.getData().get(position).getId())) {
                        checkedList.remove(Integer.valueOf(popScreenAdapter.getData().get(position).getId()));
                    }
                    checkedList.addAll(popScreenAdapter.checkedLists);
                    checkedMap.put(tag, FunctionUtil.removeDuplicates(checkedList));
                    // The qualified this picks the sub-adapter's own tag, i.e. the parent group
                    // name; true is reported when that parent is the screen category group.
                    if (PopScreenGroupItemAdapter.this.tag.equals(mContext.getString(R.string.module_screen_pop_screen_category_tag))) {
                        onClickAdapterItem.click(true);
                    } else {
                        onClickAdapterItem.click(false);
                    }
                }
            });
        }

    }
}
