/*
 * Shows a full-width drop-down filter panel in one of three modes picked by popType: area
 * (district, metro line and station, trading area columns), attribute screening (a left tab list
 * beside a grouped option list), or passenger-flow ranges with a sort field. show() inflates the
 * layout for the mode, fills the controls from the passed PlaceListRequestModel, and wires
 * handlers that write the user's choices back into that same request object before calling the
 * matching confirm listener. The applied flag separates a confirmed close from a plain one; a
 * plain close reports a null request to the listener. While the popup is open, the PlaceScreenView
 * callbacks updateConfirmCount and onCategoryPropertiesChanged update its confirm label and option
 * groups. setTopMargin and setPopHeight are read only inside show, so they take effect only if
 * called before it.
 */
package app.community.filter;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.common.R;
import com.norvitor.common.adapter.PlacePopScreenGroupAdapter;
import com.norvitor.common.adapter.PlacePopScreenLeftAdapter;
import com.norvitor.common.adapter.PopAreaAdapter;
import com.norvitor.common.databinding.ModuleCommunityPopPlaceFlowBinding;
import com.norvitor.common.databinding.ModulePopAreaBinding;
import com.norvitor.common.databinding.ModulePopScreenBinding;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.PlaceCategoryPropertyResponseModel;
import com.norvitor.common.model.PlaceListRequestModel;
import com.norvitor.common.model.ScreenListModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.view.LinearTopSmoothScroller;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.tracking.DeviceInfo;

import ui.popup.DropDownPopup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import app.util.StringUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Builder -> Screen -> 弹框显示
 */
public class PlaceScreenPopup implements PlaceScreenView {
    /**
     * Gives the last adapter item a bottom inset of bottomOffset pixels and every other item none.
     * The screen mode passes 300dp, so the last groups have room to scroll up to the top of the
     * list when a left tab asks for it.
     */
    public static class BottomOffsetDecoration extends RecyclerView.ItemDecoration {
        private int bottomOffset;

        public BottomOffsetDecoration(int bottomOffset) {
            this.bottomOffset = bottomOffset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // state.getItemCount() is the adapter's item count. Despite its name, childCount holds
            // this view's adapter position. Example: with 5 items, only the view at position 4
            // gets the offset.
            int itemCount = state.getItemCount();
            int childCount = parent.getChildAdapterPosition(view);
            // The itemCount > 0 test keeps an empty list from matching, since itemCount - 1 would
            // then be -1.
            if (itemCount > 0 && childCount == itemCount - 1) {
                outRect.set(0, 0, 0, bottomOffset);
            } else {
                // The zero inset is set explicitly so that an item that used to be last, and later
                // moves up, loses its extra space.
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    /**
     * Stays null until the first show; isShowing and dismiss check for null before using it. Each
     * show replaces it with a new popup.
     */
    public DropDownPopup popup;
    /**
     * 1 selects the area layout, 2 the attribute screen and 3 the flow panel. It decides which
     * binding field show fills and which dismiss listener it attaches.
     */
    private int popType;
    /**
     * Passed as the popup height in show; 0 until setPopHeight is called.
     */
    private int popHeight;
    /**
     * Vertical offset from the top of the anchor's window, used in showAtLocation; 0 until
     * setTopMargin is called.
     */
    private int topMargin;

    /**
     * Only the binding that matches popType is set by show. updateConfirmText and
     * updateConfirmCount dereference the binding for the type they handle, so they must only be
     * used with that type.
     */
    private ModulePopAreaBinding areaBinding;
    private ModuleCommunityPopPlaceFlowBinding flowBinding;
    private ModulePopScreenBinding screenBinding;
    private AreaConfirmListener areaConfirmListener;
    private ScreenConfirmListener screenConfirmListener;
    private FlowConfirmListener flowConfirmListener;
    private Activity activity;
    private PlaceListRequestModel request;
    private ResetListener resetListener;
    private boolean isPlaceList;
    /**
     * Sent as the sort order whenever a flow sort field is selected; applyFlowFilter never sends
     * any other order.
     */
    private final String defaultOrder = "desc";
    /**
     * A one-element array so the anonymous radio listeners can change the chosen sort field. The
     * empty string means no sort field is selected.
     */
    private final String[] orderFields = {""};
    /**
     * Set to true by the area, screen and flow confirm handlers before they dismiss. The dismiss
     * listeners send their null-request callback only while this is false.
     */
    private boolean applied;

    private ScreenListModel screenList;

    private List<PlaceCategoryPropertyResponseModel> attributeList;
    /**
     * Starts as a copy of the request's district ids when the area popup opens. It is handed to
     * all three PopAreaAdapters and is cleared by the area clean button. Confirm reads its size to
     * decide whether district ids are kept.
     */
    private List<Integer> selectedDistrictIds = new ArrayList<>();
    /**
     * Shared with all three PopAreaAdapters. Area confirm and clean gather its non-null values
     * into the list they report; HashMap iteration gives no fixed order.
     */
    private Map<Integer, CommonItemModel> checkedItems = new HashMap<>();
    /**
     * Backing list for groupAdapter: hotTabModel first, then the category attribute groups.
     * onCategoryPropertiesChanged rebuilds it in place.
     */
    private List<PlaceCategoryPropertyResponseModel> groupList;
    private LinearLayoutManager groupLayoutManager;
    private PlacePopScreenGroupAdapter groupAdapter;
    private PlacePopScreenLeftAdapter leftAdapter;
    /**
     * Index into screenList.getMetro() of the line whose stations fill the third column when the
     * popup opens on the metro kind.
     */
    private int metroIndex;
    /**
     * The synthetic hot-tags group built in screen mode. onCategoryPropertiesChanged reuses it so
     * the hot group survives a rebuild of groupList.
     */
    private PlaceCategoryPropertyResponseModel hotTabModel;

    /**
     * Private, so Builder.build is the only way to create an instance. It only copies the builder
     * values; views, adapters and the popup are created later in show.
     */
    private PlaceScreenPopup(Builder builder) {
        screenList = builder.screenList;
        attributeList = builder.attributes;
        activity = builder.activity;
        popType = builder.type;
        areaConfirmListener = builder.areaConfirmListener;
        screenConfirmListener = builder.screenConfirmListener;
        resetListener = builder.resetListener;
        flowConfirmListener = builder.flowConfirmListener;
        isPlaceList = builder.placeList;
    }

    public int getPopType() {
        return popType;
    }

    /**
     * False before the first show and after a dismiss.
     */
    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public void setPopHeight(int popHeight) {
        this.popHeight = popHeight;
    }

    /**
     * Returns without showing anything when no ScreenListModel was supplied, in every mode,
     * including the two that never read it. The request is kept by reference, and the handlers
     * change that caller-owned object directly, so the caller sees the edits even before any
     * callback. Each call inflates a new view and builds a new popup.
     */
    public void show(View anchor, PlaceListRequestModel request) {
        if (screenList == null) {
            return;
        }
        this.request = request;
        View view = null;
        if (popType == 1) {
            // The area columns share the width by weight. The district and trading-area layouts
            // give the second column weight 2. The metro layout gives the second column weight 1
            // and the station column weight 2, a 1:2 split.
            final LinearLayout.LayoutParams rvFirstParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            rvFirstParam.weight = 1;
            final LinearLayout.LayoutParams rvSecondParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            rvSecondParam.weight = 2;
            // Holds the active area kind for the listeners: 1 district, 2 metro, 3 trading area,
            // matching the ids given to the kind entries below.
            final int[] selectedKind = {0};
            view = activity.getLayoutInflater().inflate(R.layout.module_pop_area, null);
            areaBinding = ModulePopAreaBinding.bind(view);

            // A kind is listed only when its data list is non-empty, always in the order district,
            // metro, trading area, and its id stays fixed whatever its position. Example: with no
            // metro data the list is [district id 1, trading area id 3], and the trading area sits
            // at position 1.
            List<CommonItemModel> areaKindList = new ArrayList<>();
            if (screenList.getDistrictList() != null && screenList.getDistrictList().size() > 0) {
                CommonItemModel model = new CommonItemModel();
                model.setName(activity.getResources().getString(R.string.module_screen_pop_district));
                model.setId(1);
                areaKindList.add(model);
            }
            if (screenList.getMetro() != null && screenList.getMetro().size() > 0) {
                CommonItemModel model = new CommonItemModel();
                model.setName(activity.getResources().getString(R.string.module_screen_pop_metro));
                model.setId(2);
                areaKindList.add(model);
            }
            if (screenList.getArea() != null && screenList.getArea().size() > 0) {
                CommonItemModel model = new CommonItemModel();
                model.setName(activity.getResources().getString(R.string.module_screen_pop_trading_area));
                model.setId(3);
                areaKindList.add(model);
            }
            // With no kinds at all, no adapters or area handlers are set up, so the confirm and
            // clean buttons have no listeners.
            if (areaKindList.size() > 0) {
                // Only district ids are read back from the request. If any exist, the popup opens
                // on the district kind with a copy of them; otherwise it opens on the first listed
                // kind.
                if (request.getDistrictIds() != null && request.getDistrictIds().size() > 0) {
                    selectedKind[0] = 1;
                    selectedDistrictIds = FunctionUtil.deepCopyList(request.getDistrictIds());
                } else {
                    selectedKind[0] = areaKindList.get(0).getId();
                }
                // All three adapters get the same selectedDistrictIds list and checkedItems map,
                // so a change made through one is visible to the others.
                PopAreaAdapter categoryAdapter = new PopAreaAdapter(R.layout.module_recycle_item_area, areaKindList, false, selectedDistrictIds, 1, checkedItems);
                LinearLayoutManager categoryManager = new LinearLayoutManager(activity);
                categoryManager.setOrientation(LinearLayoutManager.VERTICAL);
                areaBinding.popScreenAreaFirst.setLayoutManager(categoryManager);
                areaBinding.popScreenAreaFirst.setAdapter(categoryAdapter);

                PopAreaAdapter secondAdapter = new PopAreaAdapter(R.layout.module_recycle_item_area, null, false, selectedDistrictIds, 2, checkedItems);
                LinearLayoutManager secondManager = new LinearLayoutManager(activity);
                secondManager.setOrientation(LinearLayoutManager.VERTICAL);
                areaBinding.popScreenAreaSecond.setLayoutManager(secondManager);
                areaBinding.popScreenAreaSecond.setAdapter(secondAdapter);
                PopAreaAdapter thirdAdapter = new PopAreaAdapter(R.layout.module_recycle_item_area, null, true, selectedDistrictIds, 3, checkedItems);
                LinearLayoutManager thirdManager = new LinearLayoutManager(activity);
                thirdManager.setOrientation(LinearLayoutManager.VERTICAL);
                areaBinding.popScreenAreaThird.setLayoutManager(thirdManager);
                areaBinding.popScreenAreaThird.setAdapter(thirdAdapter);
                // District and trading-area selections use two columns with checkboxes in the
                // second. District is always at position 0 when present, and trading area is
                // always the last entry, so size - 1 finds it. Example: [district, metro, area]
                // selects position 2 for area.
                if (selectedKind[0] == 1 || selectedKind[0] == 3) {
                    areaBinding.popScreenAreaThird.setVisibility(View.GONE);
                    secondAdapter.isShowCheck = true;
                    areaBinding.popScreenAreaSecond.setLayoutParams(rvSecondParam);
                    if (selectedKind[0] == 1) {
                        categoryAdapter.firstChecked = 0;
                        secondAdapter.setNewData(screenList.getDistrictList());
                    } else {
                        categoryAdapter.firstChecked = areaKindList.size() - 1;
                        secondAdapter.setNewData(screenList.getArea());
                    }

                } else {
                    // This branch is reached only when metro is the first listed kind, which means
                    // no district data; metro then sits at position 0.
                    if (areaKindList.size() > 2) {
                        categoryAdapter.firstChecked = areaKindList.size() - 2;
                    } else if (areaKindList.size() > 1) {
                        categoryAdapter.firstChecked = 0;
                    }
                    areaBinding.popScreenAreaSecond.setLayoutParams(rvFirstParam);
                    areaBinding.popScreenAreaThird.setLayoutParams(rvSecondParam);
                    areaBinding.popScreenAreaThird.setVisibility(View.VISIBLE);
                    secondAdapter.isShowCheck = false;
                    secondAdapter.setNewData(screenList.getMetro());
                    // Fills the station column from the metro line at metroIndex.
                    thirdAdapter.setNewData(screenList.getMetro().get(metroIndex).getStations());
                }
                // Switching kind clears the second column's unconfirmed checks and redraws the
                // kind list so the new position is highlighted. Choosing metro always selects its
                // first line and shows that line's stations.
                categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        areaBinding.popScreenAreaFirst.setLayoutParams(rvFirstParam);
                        secondAdapter.areaCheckList.clear();
                        secondAdapter.areaCheckMap.clear();
                        categoryAdapter.firstChecked = position;
                        categoryAdapter.notifyDataSetChanged();
                        if (categoryAdapter.getData().get(position).getId() == 1) {
                            selectedKind[0] = 1;
                            areaBinding.popScreenAreaSecond.setLayoutParams(rvSecondParam);
                            secondAdapter.isShowCheck = true;
                            areaBinding.popScreenAreaThird.setVisibility(View.GONE);
                            secondAdapter.setNewData(screenList.getDistrictList());
                        } else if (categoryAdapter.getData().get(position).getId() == 2) {
                            selectedKind[0] = 2;
                            areaBinding.popScreenAreaSecond.setLayoutParams(rvFirstParam);
                            areaBinding.popScreenAreaThird.setLayoutParams(rvSecondParam);
                            secondAdapter.isShowCheck = false;
                            areaBinding.popScreenAreaThird.setVisibility(View.VISIBLE);
                            secondAdapter.setNewData(screenList.getMetro());
                            secondAdapter.secondChecked = 0;
                            thirdAdapter.setNewData(screenList.getMetro().get(0).getStations());
                        } else if (categoryAdapter.getData().get(position).getId() == 3) {
                            selectedKind[0] = 3;
                            areaBinding.popScreenAreaSecond.setLayoutParams(rvSecondParam);
                            secondAdapter.isShowCheck = true;
                            areaBinding.popScreenAreaThird.setVisibility(View.GONE);
                            secondAdapter.setNewData(screenList.getArea());
                        }
                    }
                });
                secondAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // For district and trading area, tapping toggles the item's id in
                        // areaCheckList. The (Integer) cast makes remove take the object, not an
                        // index: with [3, 5], removing id 5 gives [3], while remove(5) would look
                        // for index 5 and throw.
                        if (selectedKind[0] == 1 || selectedKind[0] == 3) {
                            if (secondAdapter.areaCheckList.contains(secondAdapter.getData().get(position).getId())) {
                                secondAdapter.areaCheckList.remove((Integer) secondAdapter.getData().get(position).getId());
                            } else {
                                secondAdapter.areaCheckList.add(secondAdapter.getData().get(position).getId());
                            }
                            secondAdapter.notifyItemChanged(position);
                            // The live count on the confirm button is kept only for the district
                            // kind; a null count shows the plain label.
                            if (selectedKind[0] == 1) {
                                updateConfirmText(1, StringUtils.isNotEmpty(secondAdapter.areaCheckList) ? secondAdapter.areaCheckList.size() : null);
                            }
                        } else if (selectedKind[0] == 2) {
                            secondAdapter.secondChecked = position;
                            secondAdapter.notifyDataSetChanged();
                            thirdAdapter.areaCheckList.clear();
                            thirdAdapter.areaCheckMap.clear();
                            thirdAdapter.setNewData(screenList.getMetro().get(position).getStations());
                        }
                    }
                });
                thirdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Toggles the station id; the (Integer) cast removes by value, as in the
                        // second column.
                        if (thirdAdapter.areaCheckList.contains(thirdAdapter.getData().get(position).getId())) {
                            thirdAdapter.areaCheckList.remove((Integer) thirdAdapter.getData().get(position).getId());
                        } else {
                            thirdAdapter.areaCheckList.add(thirdAdapter.getData().get(position).getId());
                        }
                        thirdAdapter.notifyItemChanged(position);

                        PlaceListRequestModel temp = new PlaceListRequestModel();
                        temp.setOrder(PlaceScreenPopup.this.request.getOrder());
                        temp.setDistrictIds(null);
                        temp.setKeyword(PlaceScreenPopup.this.request.getKeyword());
                        if (selectedDistrictIds.size() > 0 && selectedKind[0] == 1) { // 商圈就不存了
                            temp.setDistrictIds(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                            temp.setDistrictIds(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                        }
                    }
                });

                // Closes without applying. Because applied is still false, the dismiss listener
                // reports a null request.
                areaBinding.popScreenAreaAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });
                // applied must be set before dismiss, since dismiss runs the dismiss listener at
                // once and that listener would otherwise send a null-request callback after this
                // confirm. District ids are written only when selectedDistrictIds is non-empty and
                // the district kind is active. The reported isChange comes from
                // selectedDistrictIds, not from areaCheckList.
                areaBinding.popAreaConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        applied = true;
                        PlaceScreenPopup.this.request.setDistrictIds(null);
                        if (selectedDistrictIds.size() > 0 && selectedKind[0] == 1) {
                            PlaceScreenPopup.this.request.setDistrictIds(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                            PlaceScreenPopup.this.request.setDistrictIds(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                        }

                        List<CommonItemModel> selectedAreas = new ArrayList<>();
                        for (Map.Entry<Integer, CommonItemModel> entry : PlaceScreenPopup.this.checkedItems.entrySet()) {
                            if (entry.getValue() != null && entry.getValue() != null) {
                                selectedAreas.add(entry.getValue());
                            }
                        }

                        areaConfirmListener.onConfirm(PlaceScreenPopup.this.request, PlaceScreenPopup.this.selectedDistrictIds.size() > 0, selectedAreas, false);
                        popup.dismiss();
                    }
                });
                // Clears every check in both list columns and the shared district list, then
                // reports at once with isClean true while the popup stays open. Because the shared
                // list is now empty, the request's district ids end as null and isChange is false.
                // applied is not set, so a later plain close still sends the null callback.
                areaBinding.popAreaClean.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        secondAdapter.areaCheckList.clear();
                        secondAdapter.areaCheckMap.clear();
                        thirdAdapter.areaCheckList.clear();
                        thirdAdapter.areaCheckMap.clear();
                        secondAdapter.notifyDataSetChanged();
                        thirdAdapter.notifyDataSetChanged();

                        selectedDistrictIds.clear();

                        // 清除所有选项
                        updateConfirmText(1, null);
                        PlaceScreenPopup.this.request.setDistrictIds(null);
                        if (selectedDistrictIds.size() > 0 && selectedKind[0] == 1) {
                            PlaceScreenPopup.this.request.setDistrictIds(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                            PlaceScreenPopup.this.request.setDistrictIds(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                        }

                        List<CommonItemModel> selectedAreas = new ArrayList<>();
                        for (Map.Entry<Integer, CommonItemModel> entry : PlaceScreenPopup.this.checkedItems.entrySet()) {
                            if (entry.getValue() != null && entry.getValue() != null) {
                                selectedAreas.add(entry.getValue());
                            }
                        }
                        areaConfirmListener.onConfirm(PlaceScreenPopup.this.request, PlaceScreenPopup.this.selectedDistrictIds.size() > 0, selectedAreas, true);
                    }
                });
            }

            // The place-list variant hides the kind column, leaving the user on whichever kind was
            // chosen above.
            if (isPlaceList) {
                areaBinding.popScreenAreaFirst.setVisibility(View.GONE);
            }

            // The opening label counts the district ids already in the request, not any new picks.
            updateConfirmText(popType, StringUtils.isNotEmpty(request.getDistrictIds()) ? request.getDistrictIds().size() : null);
        } else if (popType == 2) {
            view = activity.getLayoutInflater().inflate(R.layout.module_pop_screen, null);
            screenBinding = ModulePopScreenBinding.bind(view);

            groupList = new ArrayList<>();
            List<PlaceCategoryPropertyResponseModel> tagList = new ArrayList<>();
            // Builds the three fixed hot tags with ids "1", "2" and "3". Confirm maps them to
            // directSupply, schedulePriority and featured, and opening maps those request flags
            // back to these ids.
            for (int i = 0; i < 3; i++) {
                PlaceCategoryPropertyResponseModel item = new PlaceCategoryPropertyResponseModel();
                if (i == 0) {
                    item.setId("1");
                    item.setName("物业直供");
                } else if (i == 1) {
                    item.setId("2");
                    item.setName("档期优先");
                } else {
                    item.setId("3");
                    item.setName("精选场地");
                }
                tagList.add(item);
            }
            hotTabModel = new PlaceCategoryPropertyResponseModel();
            hotTabModel.setId("0");
            hotTabModel.setName(activity.getString(R.string.module_screen_pop_place_hot_title));
            hotTabModel.setOptions(tagList);
            hotTabModel.setTab(activity.getString(R.string.module_screen_pop_place_hot_key));
            // hotTabModel is always element 0 of groupList, both here and in onCategoryPropertiesChanged, so
            // the hot tab's first position is always 0.
            groupList.add(hotTabModel);

            if (StringUtils.isNotEmpty(attributeList)) {
                groupList.addAll(attributeList);
            }

            screenBinding.popRecyclerPopScreenGroupItemLeft.setVisibility(View.VISIBLE);
            // Four fixed left tabs in display order: hot, category type, flow type, more, keyed by
            // resource strings. Only hot starts checked, and each tab starts with an empty id list
            // that syncCheckedIds fills later.
            List<PlaceCategoryPropertyResponseModel> leftTabList = new ArrayList<>();
            final Map<String, Boolean> tabCheckedMap = new HashMap<>();
            Map<String, List<String>> checkedIdsMap = new HashMap<>();
            for (int i = 0; i < 4; i++) {
                PlaceCategoryPropertyResponseModel item = new PlaceCategoryPropertyResponseModel();
                if (i == 0) {
                    item.setTab(activity.getString(R.string.module_screen_pop_place_hot_key));
                    item.setName("热门筛选");
                    tabCheckedMap.put(activity.getString(R.string.module_screen_pop_place_hot_key), true);
                    checkedIdsMap.put(activity.getString(R.string.module_screen_pop_place_hot_key), new ArrayList<>());
                } else if (i == 1) {
                    item.setTab(activity.getString(R.string.module_screen_pop_place_category_type_key));
                    item.setName("场地类型");
                    tabCheckedMap.put(activity.getString(R.string.module_screen_pop_place_category_type_key), false);
                    checkedIdsMap.put(activity.getString(R.string.module_screen_pop_place_category_type_key), new ArrayList<>());
                } else if (i == 2) {
                    item.setTab(activity.getString(R.string.module_screen_pop_place_flow_type_key));
                    item.setName("客群画像");
                    tabCheckedMap.put(activity.getString(R.string.module_screen_pop_place_flow_type_key), false);
                    checkedIdsMap.put(activity.getString(R.string.module_screen_pop_place_flow_type_key), new ArrayList<>());
                } else {
                    item.setTab(activity.getString(R.string.module_screen_pop_place_more_key));
                    item.setName("更多筛选");
                    tabCheckedMap.put(activity.getString(R.string.module_screen_pop_place_more_key), false);
                    checkedIdsMap.put(activity.getString(R.string.module_screen_pop_place_more_key), new ArrayList<>());
                }
                leftTabList.add(item);
            }
            leftAdapter = new PlacePopScreenLeftAdapter(R.layout.moduel_recycler_item_place_screen_left, leftTabList);
            leftAdapter.checkedIdsMap = checkedIdsMap;
            leftAdapter.checkedMap = tabCheckedMap;
            // Records the first groupList index for each tab key. Example: groupList [hot,
            // category A, category B, flow C] gives hot 0, category 1, flow 3. A tab with no group
            // gets no entry.
            Map<String, Integer> tagFirstPositionMap = new HashMap<>();
            for (int i = 0; i < groupList.size(); i++) {
                if (tagFirstPositionMap.get(groupList.get(i).getTab()) == null) {
                    tagFirstPositionMap.put(groupList.get(i).getTab(), i);
                }
            }
            leftAdapter.tagFirstPositionMap = tagFirstPositionMap;
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            screenBinding.popRecyclerPopScreenGroupItemLeft.setLayoutManager(manager);
            // Checks only the tapped tab and smooth-scrolls the option list to the top of that
            // tab's first group. groupLayoutManager is assigned later in show, but before the
            // popup is displayed, so it exists by the time a tap can arrive.
            leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (int i = 0; i < leftAdapter.getData().size(); i++) {
                        if (i == position) {
                            tabCheckedMap.put(leftAdapter.getData().get(i).getTab(), true);
                            LinearTopSmoothScroller linearTopSmoothScroller = new LinearTopSmoothScroller(activity, false);
                            // A tab whose key is absent from tagFirstPositionMap is highlighted
                            // without scrolling, since setTargetPosition takes an int.
                            Integer target = leftAdapter.tagFirstPositionMap.get(leftAdapter.getData().get(i).getTab());
                            if (target != null) {
                                linearTopSmoothScroller.setTargetPosition(target);
                                groupLayoutManager.startSmoothScroll(linearTopSmoothScroller);
                            }
                        } else {
                            tabCheckedMap.put(leftAdapter.getData().get(i).getTab(), false);
                        }
                    }
                    leftAdapter.notifyDataSetChanged();
                }
            });
            screenBinding.popRecyclerPopScreenGroupItemLeft.setAdapter(leftAdapter);
            groupAdapter = new PlacePopScreenGroupAdapter(R.layout.module_recycle_item_place_screen_group, groupList);

            // A one-element array of a raw Map so the adapter callbacks can swap in the adapter's
            // map. The keys are resource strings for category, auto, manual and hot, and the type
            // key is added below; each starts with an empty list.
            final Map[] oldCheckedMapTemp = {new HashMap<String, List<String>>()};
            oldCheckedMapTemp[0].put(activity.getString(R.string.module_screen_pop_screen_place_category_key), new ArrayList<String>());
            oldCheckedMapTemp[0].put(activity.getString(R.string.module_screen_pop_screen_place_auto_key), new ArrayList<String>());
            oldCheckedMapTemp[0].put(activity.getString(R.string.module_screen_pop_screen_place_manual_key), new ArrayList<String>());
            oldCheckedMapTemp[0].put(activity.getString(R.string.module_screen_pop_screen_place_hot_key), new ArrayList<String>());

            // Copies the request's auto label ids so later edits do not change the request's own
            // list.
            if (StringUtils.isNotEmpty(request.getAutoLabelIds())) {
                List<String> autoLabelIds = new ArrayList<>();
                for (String str : request.getAutoLabelIds()) {
                    autoLabelIds.add(str);
                }
                oldCheckedMapTemp[0].put(activity.getString(R.string.module_screen_pop_screen_place_auto_key), autoLabelIds);
            }
            // Property ids are stored as Strings because the checked map holds String ids; confirm
            // parses them back to Integer.
            if (StringUtils.isNotEmpty(request.getPropertyIds())) {
                List<String> lableIds = new ArrayList<>();
                for (Integer i : request.getPropertyIds()) {
                    lableIds.add(String.valueOf(i));
                }

                oldCheckedMapTemp[0].put(activity.getString(R.string.module_screen_pop_screen_place_manual_key), lableIds);
            }

            // Moves property ids that are options of the first attribute group whose tab is
            // "category" from the manual list into the type list, so the two lists never share an
            // id. Example: property ids [7, 12] with "12" among the category options give manual
            // [7] and type [12]. The break stops after that first category group.
            List<String> typeIds = new ArrayList<>();
            if (StringUtils.isNotEmpty(attributeList)) {
                for (int i = 0; i < attributeList.size(); i++) {
                    if (attributeList.get(i).getTab().equals("category")) {
                        for (PlaceCategoryPropertyResponseModel item : attributeList.get(i).getOptions()) {
                            if (((List<String>) oldCheckedMapTemp[0].get(activity.getString(R.string.module_screen_pop_screen_place_manual_key))).contains(item.getId())) {
                                typeIds.add(item.getId());
                                ((List<String>) oldCheckedMapTemp[0].get(activity.getString(R.string.module_screen_pop_screen_place_manual_key))).remove(item.getId());
                            }
                        }
                        break;
                    }
                }
            }
            oldCheckedMapTemp[0].put(activity.getString(R.string.module_screen_pop_screen_place_type_key), typeIds);
            // Each hot flag that is set to true adds its tag id, so a request with only
            // schedulePriority true yields ["2"].
            List<String> hotIds = new ArrayList<>();
            if (StringUtils.isNotEmpty(request.getDirectSupply()) && request.getDirectSupply()) {
                hotIds.add("1");
            }
            if (StringUtils.isNotEmpty(request.getSchedulePriority()) && request.getSchedulePriority()) {
                hotIds.add("2");
            }
            if (StringUtils.isNotEmpty(request.getFeatured()) && request.getFeatured()) {
                hotIds.add("3");
            }
            oldCheckedMapTemp[0].put(activity.getString(R.string.module_screen_pop_screen_place_hot_key), hotIds);
            // syncCheckedIds looks up the literal keys "hot", "manual", "auto" and "type". The
            // resource strings used as keys here must therefore have those same values, or the
            // left tabs get no ids.
            groupAdapter.setCheckedMap(oldCheckedMapTemp[0]);
            this.syncCheckedIds();


            groupLayoutManager = new LinearLayoutManager(activity);
            // dpToPx turns 300dp into pixels for the current screen density; the cast to int drops
            // the fraction.
            float bottomOffset = FunctionUtil.dpToPx(activity, 300);
            PlaceScreenPopup.BottomOffsetDecoration bottomOffsetDecoration = new PlaceScreenPopup.BottomOffsetDecoration((int) bottomOffset);
            screenBinding.popScreenRecycle.addItemDecoration(bottomOffsetDecoration);
            groupLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            screenBinding.popScreenRecycle.setLayoutManager(groupLayoutManager);
            // After each option tap, sums the sizes of every list in the adapter's checked map for
            // the confirm label. Example: two auto ids and one hot id show a count of 3. It then
            // refreshes the left tabs' id lists.
            groupAdapter.onClickAdapterItem = new PlacePopScreenGroupAdapter.OnClickAdapterItem() {
                @Override
                public void click(boolean isClickCategoryType) {

                    oldCheckedMapTemp[0] = groupAdapter.checkedMap;
                    int checkedCount = 0;
                    Set entries = oldCheckedMapTemp[0].entrySet();
                    for (Iterator it = entries.iterator(); it.hasNext(); ) {
                        Map.Entry obj = (Map.Entry) it.next();
                        if (StringUtils.isNotEmpty(obj.getValue())) {
                            checkedCount += ((List<String>) obj.getValue()).size();
                        }
                    }
                    PlaceScreenPopup.this.updateConfirmText(2, checkedCount);

                    PlaceScreenPopup.this.syncCheckedIds();
                }
            };
            screenBinding.popScreenRecycle.setAdapter(groupAdapter);
            screenBinding.popScreenRecycle.setItemAnimator(new DefaultItemAnimator());

            // The keys are listed from the last group up to the first, so the idle-scroll loop
            // picks the deepest group that has started. Example: groups start at hot 0, category
            // 1, flow 3 and more 6, and the first visible item is 4. More fails (4 < 6), flow
            // matches (4 >= 3), and flow is highlighted.
            final List<String> tabKeys = new ArrayList<>();
            tabKeys.add(activity.getString(R.string.module_screen_pop_place_more_key));
            tabKeys.add(activity.getString(R.string.module_screen_pop_place_flow_type_key));
            tabKeys.add(activity.getString(R.string.module_screen_pop_place_category_type_key));
            tabKeys.add(activity.getString(R.string.module_screen_pop_place_hot_key));
            screenBinding.popScreenRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull @org.jetbrains.annotations.NotNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Only the first tab whose group start is already scrolled past is highlighted
                        for (String tag : tabKeys) {
                            // leftAdapter.checkedMap is the same map the tab click listener
                            // writes, so scrolling and tapping share one highlight state. It must
                            // contain every key in tabKeys, because get is unboxed to boolean.
                            if (StringUtils.isNotEmpty(leftAdapter.tagFirstPositionMap.get(tag)) && groupLayoutManager.findFirstVisibleItemPosition() >= leftAdapter.tagFirstPositionMap.get(tag)) {
                                if (!leftAdapter.checkedMap.get(tag)) {
                                    for (String key : tabKeys) {
                                        if (key.equals(tag)) {
                                            leftAdapter.checkedMap.put(key, true);
                                        } else {
                                            leftAdapter.checkedMap.put(key, false);
                                        }
                                    }
                                    leftAdapter.notifyDataSetChanged();
                                }
                                break;
                            }
                        }
                    }
                }
            });

            // Closes without applying; the dismiss listener then reports a null request.
            screenBinding.popScreenAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                }
            });
            screenBinding.popScreenConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // applied is set first so the dismiss at the end does not also send a
                    // null-request callback. The five screen fields are cleared so that only the
                    // lists that are still non-empty are written back.
                    applied = true;
                    PlaceScreenPopup.this.request.setAutoLabelIds(null);
                    PlaceScreenPopup.this.request.setPropertyIds(null);
                    PlaceScreenPopup.this.request.setSchedulePriority(null);
                    PlaceScreenPopup.this.request.setDirectSupply(null);
                    PlaceScreenPopup.this.request.setFeatured(null);

                    oldCheckedMapTemp[0] = groupAdapter.checkedMap;
                    boolean isChanged = false;
                    Set entries = oldCheckedMapTemp[0].entrySet();
                    for (Iterator it = entries.iterator(); it.hasNext(); ) {
                        Map.Entry obj = (Map.Entry) it.next();
                        if (StringUtils.isNotEmpty(obj.getValue())) {
                            if (((String) obj.getKey()).equals(activity.getString(R.string.module_screen_pop_screen_place_auto_key))) {
                                List<String> ids = new ArrayList<>();
                                for (String temp : (List<String>) obj.getValue()) {
                                    ids.add(temp);
                                }
                                PlaceScreenPopup.this.request.setAutoLabelIds(ids);
                            }
                            if (((String) obj.getKey()).equals(activity.getString(R.string.module_screen_pop_screen_place_manual_key))) {
                                List<Integer> ids = new ArrayList<>();
                                for (String temp : (List<String>) obj.getValue()) {
                                    ids.add(Integer.parseInt(temp));
                                }
                                PlaceScreenPopup.this.request.setPropertyIds(ids);
                            }
                            // Type ids go into the same propertyIds list as manual ids, which
                            // undoes the split made when the popup opened.
                            if (((String) obj.getKey()).equals(activity.getString(R.string.module_screen_pop_screen_place_type_key))) {
                                List<Integer> ids = new ArrayList<>();
                                for (String temp : (List<String>) obj.getValue()) {
                                    ids.add(Integer.parseInt(temp));
                                }
                                // When no property list exists yet, one is created so the type ids
                                // can be appended.
                                if (PlaceScreenPopup.this.request.getPropertyIds() == null) {
                                    PlaceScreenPopup.this.request.setPropertyIds(new ArrayList<>());
                                }
                                PlaceScreenPopup.this.request.getPropertyIds().addAll(ids);
                            }
                            // Each hot id maps back to its flag: "1" directSupply, "2"
                            // schedulePriority, "3" featured. A flag that is not selected stays
                            // null rather than false.
                            if (((String) obj.getKey()).equals(activity.getString(R.string.module_screen_pop_screen_place_hot_key))) {
                                for (String str : (List<String>) obj.getValue()) {
                                    if (str.equals("1")) {
                                        PlaceScreenPopup.this.request.setDirectSupply(true);
                                    }
                                    if (str.equals("2")) {
                                        PlaceScreenPopup.this.request.setSchedulePriority(true);
                                    }
                                    if (str.equals("3")) {
                                        PlaceScreenPopup.this.request.setFeatured(true);
                                    }
                                }
                            }
                            // Set whenever any key has a non-empty list, even if it matches what
                            // the request held before opening.
                            isChanged = true;

                        }
                    }
                    screenConfirmListener.onConfirm(PlaceScreenPopup.this.request, isChanged, false);
                    popup.dismiss();
                }
            });
            // Clears the adapter's selections and the left tab ids, then resets the label and the
            // five screen fields. resetListener gets a new request that carries only the current
            // category ids, with true as its second argument. screenConfirmListener then gets
            // isChange false and isClean true. The popup stays open and applied is not set.
            screenBinding.popScreenClean.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    groupAdapter.clear();
                    groupAdapter.notifyDataSetChanged();
                    syncCheckedIds();

                    updateConfirmText(2, null);
                    PlaceScreenPopup.this.request.setAutoLabelIds(null);
                    PlaceScreenPopup.this.request.setPropertyIds(null);
                    PlaceScreenPopup.this.request.setSchedulePriority(null);
                    PlaceScreenPopup.this.request.setDirectSupply(null);
                    PlaceScreenPopup.this.request.setFeatured(null);

                    PlaceListRequestModel temp = new PlaceListRequestModel();
                    temp.setCategoryIds(PlaceScreenPopup.this.request.getCategoryIds());
                    resetListener.onReset(temp, true);

                    screenConfirmListener.onConfirm(PlaceScreenPopup.this.request, false, true);

                }
            });

            // The opening label counts every selected id across all keys, including the split type
            // list. Example: manual [7] and type [12] show 2.
            int checkedCount = 0;
            Set entries = groupAdapter.checkedMap.entrySet();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry obj = (Map.Entry) iterator.next();
                if (StringUtils.isNotEmpty(obj.getValue())) {
                    checkedCount += ((List<String>) obj.getValue()).size();
                }
            }
            updateConfirmText(popType, checkedCount);
        } else if (popType == 3) {
            view = activity.getLayoutInflater().inflate(R.layout.module_community_pop_place_flow, null);
            flowBinding = ModuleCommunityPopPlaceFlowBinding.bind(view);

            // Restores the saved sort field and checks its radio button. An unknown value is kept
            // in orderFields but leaves every button unchecked.
            if (StringUtils.isNotEmpty(request.getOrderField())) {
                orderFields[0] = request.getOrderField();
                if (orderFields[0].equals("dailyFlow")) {
                    flowBinding.tvDaily.setChecked(true);
                } else if (orderFields[0].equals("workdayFlow")) {
                    flowBinding.tvWorkDay.setChecked(true);
                } else if (orderFields[0].equals("weekendFlow")) {
                    flowBinding.tvWeekend.setChecked(true);
                }
            }
            // Each saved bound is shown as its decimal text; a bound with no value leaves its
            // field empty.
            if (StringUtils.isNotEmpty(request.getMinDailyFlow())) {
                flowBinding.etDailyMin.setText(String.valueOf(request.getMinDailyFlow()));
            }
            if (StringUtils.isNotEmpty(request.getMaxDailyFlow())) {
                flowBinding.etDailyMax.setText(String.valueOf(request.getMaxDailyFlow()));
            }
            if (StringUtils.isNotEmpty(request.getMinWorkdayFlow())) {
                flowBinding.etWorkMin.setText(String.valueOf(request.getMinWorkdayFlow()));
            }
            if (StringUtils.isNotEmpty(request.getMaxWorkdayFlow())) {
                flowBinding.etWorkMax.setText(String.valueOf(request.getMaxWorkdayFlow()));
            }
            if (StringUtils.isNotEmpty(request.getMinWeekendFlow())) {
                flowBinding.etWeekendMin.setText(String.valueOf(request.getMinWeekendFlow()));
            }
            if (StringUtils.isNotEmpty(request.getMaxWeekendFlow())) {
                flowBinding.etWeekendMax.setText(String.valueOf(request.getMaxWeekendFlow()));
            }
            // Tapping the radio for the field that is already selected clears the group and the
            // field, so a second tap turns sorting off. Example: tapping daily twice goes from ""
            // to "dailyFlow" and back to "".
            flowBinding.tvDaily.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flowBinding.tvDaily.isChecked()) {
                        if (orderFields[0].equals("dailyFlow")) {
                            flowBinding.rgPlaceFlow.clearCheck();
                            orderFields[0] = "";
                        } else {
                            orderFields[0] = "dailyFlow";
                        }
                        refreshFlowConfirm();
                    }
                }
            });
            flowBinding.tvWorkDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flowBinding.tvWorkDay.isChecked()) {
                        if (orderFields[0].equals("workdayFlow")) {
                            flowBinding.rgPlaceFlow.clearCheck();
                            orderFields[0] = "";
                        } else {
                            orderFields[0] = "workdayFlow";
                        }
                        refreshFlowConfirm();
                    }
                }
            });
            flowBinding.tvWeekend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flowBinding.tvWeekend.isChecked()) {
                        if (orderFields[0].equals("weekendFlow")) {
                            flowBinding.rgPlaceFlow.clearCheck();
                            orderFields[0] = "";
                        } else {
                            orderFields[0] = "weekendFlow";
                        }
                        refreshFlowConfirm();
                    }
                }
            });
            // Each range field updates the confirm count after typing pauses.
            observeEditText(flowBinding.etDailyMax);
            observeEditText(flowBinding.etDailyMin);
            observeEditText(flowBinding.etWorkMax);
            observeEditText(flowBinding.etWorkMin);
            observeEditText(flowBinding.etWeekendMax);
            observeEditText(flowBinding.etWeekendMin);
            flowBinding.btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a range field has the keyboard, hiding it is posted after 1000 ms if
                    // the ConfigStore channel equals a fixed value or the device brand contains a
                    // fixed substring, and after 0 ms otherwise. Any exception from the brand
                    // lookup is ignored. The popup itself closes at once.
                    if (FunctionUtil.isKeyboardActive(activity, flowBinding.etDailyMax) || FunctionUtil.isKeyboardActive(activity, flowBinding.etDailyMin) || FunctionUtil.isKeyboardActive(activity, flowBinding.etWeekendMax) || FunctionUtil.isKeyboardActive(activity, flowBinding.etWeekendMin) || FunctionUtil.isKeyboardActive(activity, flowBinding.etWorkMax) || FunctionUtil.isKeyboardActive(activity, flowBinding.etWorkMin)) {
                        String brand = "";
                        if (ConfigStore.getInstance().getChannel().equals("xiaomi")) {
                            brand = "xiaomi";
                        }
                        try {
                            if (DeviceInfo.getBrand().indexOf("mi") != -1) {
                                brand = "xiaomi";
                            }
                        } catch (Exception e) {
                        }
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                FunctionUtil.hideKeyboard(activity);
                            }
                        }, brand.equals("xiaomi") ? 1000 : 0);
                    }
                    popup.dismiss();
                }
            });
            flowBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Text that is not an integer within int range is not applied, since
                    // applyFlowFilter uses Integer.parseInt. When both bounds are filled and max is
                    // below min, a toast is shown and the popup stays open without applying.
                    if (!CommunityFilterPopup.isIntOrEmpty(flowBinding.etDailyMin.getText().toString().trim())
                            || !CommunityFilterPopup.isIntOrEmpty(flowBinding.etDailyMax.getText().toString().trim())
                            || !CommunityFilterPopup.isIntOrEmpty(flowBinding.etWorkMin.getText().toString().trim())
                            || !CommunityFilterPopup.isIntOrEmpty(flowBinding.etWorkMax.getText().toString().trim())
                            || !CommunityFilterPopup.isIntOrEmpty(flowBinding.etWeekendMin.getText().toString().trim())
                            || !CommunityFilterPopup.isIntOrEmpty(flowBinding.etWeekendMax.getText().toString().trim())) {
                        return;
                    }
                    // Each min/max pair is compared only when both sides are filled, in the order
                    // daily, workday, weekend. Only the first pair that fails shows its toast.
                    if (StringUtils.isNotEmpty(flowBinding.etDailyMin.getText().toString().trim()) && StringUtils.isNotEmpty(flowBinding.etDailyMax.getText().toString().trim()) && (Double.parseDouble(flowBinding.etDailyMax.getText().toString().trim()) < Double.parseDouble(flowBinding.etDailyMin.getText().toString().trim()))) {
                        FunctionUtil.showToast(activity, activity.getString(R.string.module_common_place_pop_daily_flow_section_error));
                        return;
                    }
                    if (StringUtils.isNotEmpty(flowBinding.etWorkMin.getText().toString().trim()) && StringUtils.isNotEmpty(flowBinding.etWorkMax.getText().toString().trim()) && (Double.parseDouble(flowBinding.etWorkMax.getText().toString().trim()) < Double.parseDouble(flowBinding.etWorkMin.getText().toString().trim()))) {
                        FunctionUtil.showToast(activity, activity.getString(R.string.module_common_place_pop_work_day_flow_section_error));
                        return;
                    }

                    if (StringUtils.isNotEmpty(flowBinding.etWeekendMin.getText().toString().trim()) && StringUtils.isNotEmpty(flowBinding.etWeekendMax.getText().toString().trim()) && (Double.parseDouble(flowBinding.etWeekendMax.getText().toString().trim()) < Double.parseDouble(flowBinding.etWeekendMin.getText().toString().trim()))) {
                        FunctionUtil.showToast(activity, activity.getString(R.string.module_common_place_pop_weekend_flow_section_error));
                        return;
                    }
                    // The flow values are reported before applied is set; the dismiss listener
                    // runs only at popup.dismiss, after both.
                    applyFlowFilter(false);
                    applied = true;
                    popup.dismiss();
                }
            });
            // Empties the sort field and all six range fields, then reports with isClean true
            // while the popup stays open. The clean flag stops applyFlowFilter from hiding the
            // keyboard. Setting the text fires the debounced observers, which refresh the count
            // again about half a second later.
            flowBinding.btnClean.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderFields[0] = "";
                    flowBinding.rgPlaceFlow.clearCheck();
                    flowBinding.etDailyMin.setText("");
                    flowBinding.etDailyMax.setText("");
                    flowBinding.etWorkMin.setText("");
                    flowBinding.etWorkMax.setText("");
                    flowBinding.etWeekendMin.setText("");
                    flowBinding.etWeekendMax.setText("");
                    refreshFlowConfirm();
                    applyFlowFilter(true);
                }
            });
            // The count for type 3 is computed from the filled range fields, so the count argument
            // is not needed.
            updateConfirmText(popType, null);
        }

        // Focusable is needed for the range fields to receive keyboard input. The width matches
        // the parent and the height comes from popHeight.
        popup = DropDownPopup.PopupDialogBuilder.create(activity,
                view)
                .setFocusable(true)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, popHeight)
                .build();
        // Called before showAtLocation, so the touch setting is in place before the window is
        // displayed.
        setTouchModal(popup, false);
        popup.showAtLocation(anchor, Gravity.TOP, 0, topMargin);
        // Each mode gets a dismiss listener that reports a null request with isChange false when
        // the popup closes without a confirm.
        if (popType == 1) {
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (!applied) {
                        areaConfirmListener.onConfirm(null, false, null, false);
                    }
                }
            });
        } else if (popType == 2) {
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (!applied) {
                        screenConfirmListener.onConfirm(null, false, false);
                    }
                }
            });
        } else if (popType == 3) {
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (!applied) {
                        flowConfirmListener.onConfirm(null, false, false);
                    }
                }
            });
        }
    }

    /**
     * debounce(500 ms) waits for typing to pause, so quick keystrokes cause one refresh. skip(1)
     * drops the current text that RxTextView.textChanges emits on subscribe. debounce emits on
     * RxJava's computation scheduler, so observeOn moves the callback to the main thread before
     * the views are touched.
     */
    private void observeEditText(EditText editText) {
        RxTextView.textChanges(editText).debounce(500, TimeUnit.MILLISECONDS)
                .skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(CharSequence charSequence) {
                refreshFlowConfirm();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Recalculates the flow count from the fields themselves; it needs no count argument.
     */
    private void refreshFlowConfirm() {
        updateConfirmText(3, null);
    }

    /**
     * Types 1 and 2 append "(count)" only for a non-null count above 0, and show the plain label
     * otherwise. Type 3 ignores count and counts the range pairs with at least one bound filled.
     * Example: daily min only plus both weekend bounds gives "(2)". A selected sort field is not
     * counted.
     */
    private void updateConfirmText(int type, Integer count) {
        if (type == 1) {
            StringBuilder sb = new StringBuilder(activity.getResources().getString(R.string.module_common_place_pop_weekend_flow_confirm));
            if (StringUtils.isNotEmpty(count) && count > 0) {
                sb.append("(");
                sb.append(count);
                sb.append(")");
                areaBinding.popAreaConfirm.setText(sb.toString());
            } else {
                areaBinding.popAreaConfirm.setText(sb.toString());

            }
        } else if (type == 3) {
            int count2 = 0;
            if (!StringUtils.isNotEmpty(flowBinding.etDailyMin.getText().toString().trim()) && !StringUtils.isNotEmpty(flowBinding.etDailyMax.getText().toString().trim())) {
            } else {
                count2++;
            }
            if (!StringUtils.isNotEmpty(flowBinding.etWorkMin.getText().toString().trim()) && !StringUtils.isNotEmpty(flowBinding.etWorkMax.getText().toString().trim())) {
            } else {
                count2++;
            }
            if (!StringUtils.isNotEmpty(flowBinding.etWeekendMin.getText().toString().trim()) && !StringUtils.isNotEmpty(flowBinding.etWeekendMax.getText().toString().trim())) {
            } else {
                count2++;
            }
            StringBuilder sb = new StringBuilder(activity.getResources().getString(R.string.module_common_place_pop_weekend_flow_confirm));
            if (count2 > 0) {
                sb.append("(");
                sb.append(count2);
                sb.append(")");
                flowBinding.btnConfirm.setText(sb.toString());

            } else {
                flowBinding.btnConfirm.setText(sb.toString());

            }
        } else if (type == 2) {
            StringBuilder sb = new StringBuilder(activity.getResources().getString(R.string.module_common_place_pop_weekend_flow_confirm));
            if (StringUtils.isNotEmpty(count) && count > 0) {
                sb.append("(");
                sb.append(count);
                sb.append(")");
                screenBinding.popScreenConfirm.setText(sb.toString());

            } else {
                screenBinding.popScreenConfirm.setText(sb.toString());

            }
        }
    }

    /**
     * Calls PopupWindow's hidden setTouchModal through reflection. With false, touches outside the
     * popup are passed on to the windows behind it. Any failure, such as a missing method, is
     * caught and printed, and the popup keeps its default behaviour. A null popup is ignored.
     */
    public static void setTouchModal(final PopupWindow pop, boolean touchModal) {
        if (null == pop) {
            return;
        }
        try {
            Method method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            method.setAccessible(true);
            method.invoke(pop, touchModal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Points each left tab key at the matching checked-map list: hot to hot, more to manual, flow
     * to auto, category to type. The lists are shared references, so later in-place changes show
     * up after a redraw. It works only in screen mode, where both adapters exist.
     */
    private void syncCheckedIds() {
        if (StringUtils.isEmpty(leftAdapter.checkedIdsMap)) {
            leftAdapter.checkedIdsMap = new HashMap<>();
        }
        leftAdapter.checkedIdsMap.put("hot", groupAdapter.checkedMap.get("hot"));
        leftAdapter.checkedIdsMap.put("more", groupAdapter.checkedMap.get("manual"));
        leftAdapter.checkedIdsMap.put("flow", groupAdapter.checkedMap.get("auto"));
        leftAdapter.checkedIdsMap.put("category", groupAdapter.checkedMap.get("type"));
        leftAdapter.notifyDataSetChanged();
    }

    /**
     * Clears all eight flow and sort fields, then writes back whatever the panel holds. A chosen
     * sort field always brings defaultOrder. Example: only daily min "100" gives minDailyFlow 100,
     * no sort and isChanged true. Integer.parseInt relies on the integer check done by confirm;
     * clean runs on empty fields. The listener always receives the same request object.
     */
    private void applyFlowFilter(boolean clean) {
        boolean isChanged = false;
        request.setMinDailyFlow(null);
        request.setMinWorkdayFlow(null);
        request.setMinWeekendFlow(null);
        request.setMaxDailyFlow(null);
        request.setMaxWorkdayFlow(null);
        request.setMaxWeekendFlow(null);
        request.setOrder(null);
        request.setOrderField(null);
        if (StringUtils.isNotEmpty(orderFields[0])) {
            request.setOrderField(orderFields[0]);
            request.setOrder(defaultOrder);
            isChanged = true;
        }

        if (StringUtils.isNotEmpty(flowBinding.etDailyMin.getText().toString().trim())) {
            request.setMinDailyFlow(Integer.parseInt(flowBinding.etDailyMin.getText().toString().trim()));
            isChanged = true;
        }
        if (StringUtils.isNotEmpty(flowBinding.etDailyMax.getText().toString().trim())) {
            request.setMaxDailyFlow(Integer.parseInt(flowBinding.etDailyMax.getText().toString().trim()));
            isChanged = true;
        }
        if (StringUtils.isNotEmpty(flowBinding.etWorkMin.getText().toString().trim())) {
            request.setMinWorkdayFlow(Integer.parseInt(flowBinding.etWorkMin.getText().toString().trim()));
            isChanged = true;
        }
        if (StringUtils.isNotEmpty(flowBinding.etWorkMax.getText().toString().trim())) {
            request.setMaxWorkdayFlow(Integer.parseInt(flowBinding.etWorkMax.getText().toString().trim()));
            isChanged = true;
        }
        if (StringUtils.isNotEmpty(flowBinding.etWeekendMin.getText().toString().trim())) {
            request.setMinWeekendFlow(Integer.parseInt(flowBinding.etWeekendMin.getText().toString().trim()));
            isChanged = true;
        }
        if (StringUtils.isNotEmpty(flowBinding.etWeekendMax.getText().toString().trim())) {
            request.setMaxWeekendFlow(Integer.parseInt(flowBinding.etWeekendMax.getText().toString().trim()));
            isChanged = true;
        }
        boolean isKeyboardOpen = false;
        // The keyboard is hidden only on confirm; clean skips it.
        if (!clean && (FunctionUtil.isKeyboardActive(activity, flowBinding.etDailyMax) || FunctionUtil.isKeyboardActive(activity, flowBinding.etDailyMin) || FunctionUtil.isKeyboardActive(activity, flowBinding.etWeekendMax) || FunctionUtil.isKeyboardActive(activity, flowBinding.etWeekendMin) || FunctionUtil.isKeyboardActive(activity, flowBinding.etWorkMax) || FunctionUtil.isKeyboardActive(activity, flowBinding.etWorkMin))) {
            isKeyboardOpen = true;
        }

        if (isKeyboardOpen) {
            String brand = "";
            if (ConfigStore.getInstance().getChannel().equals("xiaomi")) {
                brand = "xiaomi";
            }
            try {
                if (DeviceInfo.getBrand().indexOf("mi") != -1) {
                    brand = "xiaomi";
                }
            } catch (Exception e) {
            }

            // A final copy is needed because the Runnable captures it, and brand is reassigned
            // above.
            String finalBrand = brand;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    FunctionUtil.hideKeyboard(activity);
                }
            }, finalBrand.equals("xiaomi") ? 1000 : 0);
        }

        flowConfirmListener.onConfirm(request, isChanged, clean);
    }

    @Override
    public void updateConfirmCount(int count) {
        // Applies only while this popup is showing and count is 0 or more. Unlike
        // updateConfirmText, a count of 0 still shows "(0)".
        if (popup != null && popup.isShowing() && count > -1) {
            StringBuffer buffer = new StringBuffer(activity.getResources().getString(R.string.module_common_place_pop_weekend_flow_confirm));
            buffer.append("(");
            buffer.append(count);
            buffer.append(")");
            if (popType == 1) {
                areaBinding.popAreaConfirm.setText(buffer);
            } else if (popType == 2) {
                screenBinding.popScreenConfirm.setText(buffer);
            } else if (popType == 3) {
                flowBinding.btnConfirm.setText(buffer);
            }
        }
    }

    @Override
    public void refreshAttributes(List<CommonItemModel> items) {

    }

    @Override
    public void onCategoryPropertiesChanged(List<PlaceCategoryPropertyResponseModel> categories, List<Integer> drawerCategorySelection) {
        // Runs only when the screen popup is showing. A non-null category list rebuilds the groups
        // from deep copies, recomputes the tab start positions, highlights the hot tab and scrolls
        // to it. A null list leaves the groups as they are, but still empties the auto, manual and
        // type selections below.
        if ((popup != null && popup.isShowing()) && popType == 2) {
            int checkedCount = 0;
            if (categories != null) {
                groupList.clear();
                groupList.add(hotTabModel);
                groupList.addAll(FunctionUtil.deepCopyList(categories));

                Map<String, Integer> tagFirstPositionMap = new HashMap<>();
                for (int i = 0; i < groupList.size(); i++) {
                    if (tagFirstPositionMap.get(groupList.get(i).getTab()) == null) {
                        tagFirstPositionMap.put(groupList.get(i).getTab(), i);
                    }
                }
                leftAdapter.tagFirstPositionMap = tagFirstPositionMap;
                // The literal keys here must match the resource tab keys used to build the left
                // tabs, since the scroll listener unboxes checkedMap values by those keys.
                leftAdapter.checkedMap.put("hot", true);
                leftAdapter.checkedMap.put("category", false);
                leftAdapter.checkedMap.put("flow", false);
                leftAdapter.checkedMap.put("more", false);
                leftAdapter.notifyDataSetChanged();

                LinearTopSmoothScroller linearTopSmoothScroller = new LinearTopSmoothScroller(activity, false);
                linearTopSmoothScroller.setTargetPosition(leftAdapter.tagFirstPositionMap.get("hot"));
                groupLayoutManager.startSmoothScroll(linearTopSmoothScroller);
            }
            // Collects the option ids each tab still offers. They are used to prune stale
            // selections below; the hot selection is never pruned.
            List<String> flows = new ArrayList<>();
            List<String> labels = new ArrayList<>();
            List<String> types = new ArrayList<>();
            if (StringUtils.isNotEmpty(categories)) {
                for (PlaceCategoryPropertyResponseModel temp : categories) {
                    if (temp.getTab().equals("flow") && StringUtils.isNotEmpty(temp.getOptions())) {
                        for (PlaceCategoryPropertyResponseModel temp2 : temp.getOptions()) {
                            flows.add(temp2.getId());
                        }
                    }
                    if (temp.getTab().equals("more") && StringUtils.isNotEmpty(temp.getOptions())) {
                        for (PlaceCategoryPropertyResponseModel temp2 : temp.getOptions()) {
                            labels.add(temp2.getId());
                        }
                    }
                    if (temp.getTab().equals("category") && StringUtils.isNotEmpty(temp.getOptions())) {
                        for (PlaceCategoryPropertyResponseModel temp2 : temp.getOptions()) {
                            types.add(temp2.getId());
                        }
                    }
                }
            }

            // A tab with no options at all loses its selection. Otherwise retainAll keeps only ids
            // still offered. Example: checked manual [4, 9] with new "more" options [9, 11] leaves
            // [9].
            if (StringUtils.isEmpty(flows)) {
                groupAdapter.checkedMap.put(activity.getString(R.string.module_screen_pop_screen_place_auto_key), new ArrayList<>());
            } else {
                if (StringUtils.isNotEmpty(groupAdapter.checkedMap.get(activity.getString(R.string.module_screen_pop_screen_place_auto_key)))) {
                    groupAdapter.checkedMap.get(activity.getString(R.string.module_screen_pop_screen_place_auto_key)).retainAll(flows);
                }
            }
            if (StringUtils.isEmpty(labels)) {
                groupAdapter.checkedMap.put(activity.getString(R.string.module_screen_pop_screen_place_manual_key), new ArrayList<>());
            } else {
                if (StringUtils.isNotEmpty(groupAdapter.checkedMap.get(activity.getString(R.string.module_screen_pop_screen_place_manual_key)))) {
                    groupAdapter.checkedMap.get(activity.getString(R.string.module_screen_pop_screen_place_manual_key)).retainAll(labels);
                }
            }
            if (StringUtils.isEmpty(types)) {
                groupAdapter.checkedMap.put(activity.getString(R.string.module_screen_pop_screen_place_type_key), new ArrayList<>());
            } else {
                if (StringUtils.isNotEmpty(groupAdapter.checkedMap.get(activity.getString(R.string.module_screen_pop_screen_place_type_key)))) {
                    groupAdapter.checkedMap.get(activity.getString(R.string.module_screen_pop_screen_place_type_key)).retainAll(types);
                }
            }
            // The adapter is refreshed after pruning, and syncCheckedIds then points the left tabs
            // at the current lists.
            groupAdapter.updateCheckedMap();
            groupAdapter.setNewData(groupList);
            this.syncCheckedIds();

            // Recounts every selected id, hot included, for the confirm label.
            Set entries = groupAdapter.checkedMap.entrySet();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry obj = (Map.Entry) iterator.next();
                if (StringUtils.isNotEmpty(obj.getValue())) {
                    checkedCount += ((List<String>) obj.getValue()).size();
                }
            }
            updateConfirmText(2, checkedCount);
        }
    }

    /**
     * Does nothing before show or when already closed. When it does close the popup, the dismiss
     * listener still sends its null callback unless a confirm set applied.
     */
    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public interface ScreenConfirmListener {
        /**
         * request is null after a close without confirm. isClean is true only from the clean
         * button, which also passes isChange false.
         */
        void onConfirm(PlaceListRequestModel request, boolean isChange, boolean isClean);
    }

    public interface AreaConfirmListener {
        /**
         * Receives null request and null checkedList on a plain close. isChange reflects whether
         * selectedDistrictIds is non-empty, and isClean marks the clean button.
         */
        void onConfirm(PlaceListRequestModel request, boolean isChange, List<CommonItemModel> checkedList, boolean isClean);
    }

    public interface FlowConfirmListener {
        /**
         * Confirm and clean both pass the edited request, with isChange true when any bound or
         * sort field is set; a plain close passes null.
         */
        void onConfirm(PlaceListRequestModel request, boolean isChange, boolean isClean);
    }

    public interface ResetListener {
        /**
         * Called only by the screen clean button, with a new request that holds just the current
         * category ids; that caller always passes true.
         */
        void onReset(PlaceListRequestModel request, boolean isPlaceList);
    }

    /**
     * Every setter is optional and build does no checks. The listener that matches the chosen type
     * must be set before its buttons are used, and the ScreenListModel must be set for show to
     * display anything.
     */
    public static class Builder {
        private ScreenListModel screenList;
        private List<PlaceCategoryPropertyResponseModel> attributes;
        private Activity activity;
        private int type;
        private AreaConfirmListener areaConfirmListener;
        private ScreenConfirmListener screenConfirmListener;
        private ResetListener resetListener;
        private FlowConfirmListener flowConfirmListener;
        private boolean placeList;

        public Builder setScreenList(ScreenListModel list) {
            this.screenList = list;
            return this;
        }

        public Builder setAttributes(List<PlaceCategoryPropertyResponseModel> attributes) {
            this.attributes = attributes;
            return this;
        }

        public PlaceScreenPopup build() {
            return new PlaceScreenPopup(this);
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * The Boolean is unboxed into a primitive, so passing null throws a NullPointerException.
         */
        public Builder setPlaceList(Boolean placeList) {
            this.placeList = placeList;
            return this;
        }

        /**
         * 1 area, 2 attribute screen, 3 flow; show builds nothing for any other value.
         */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setResetListener(ResetListener resetListener) {
            this.resetListener = resetListener;
            return this;
        }

        public Builder setAreaConfirmListener(AreaConfirmListener areaConfirmListener) {
            this.areaConfirmListener = areaConfirmListener;
            return this;
        }

        public Builder setFlowConfirmListener(FlowConfirmListener flowConfirmListener) {
            this.flowConfirmListener = flowConfirmListener;
            return this;
        }

        public Builder setScreenConfirmListener(ScreenConfirmListener screenConfirmListener) {
            this.screenConfirmListener = screenConfirmListener;
            return this;
        }
    }
}
