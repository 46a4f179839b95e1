/*
 * Builds and shows a dropdown filter popup in one of three modes fixed by popType: 1 is a region
 * picker with up to three linked lists (kind, then district, trading area or metro line, then
 * station), 2 is a grouped option screen with ranges, and 3 is a flow ordering and min/max form.
 * showPopup copies the caller's CommunityRequestModel into the views and wires the listeners.
 * Edits made while the popup is open build a separate request that goes to
 * itemCallback.onItemChanged. The host can answer through updateConfirmCount or refreshAttributes,
 * which only act while the popup is showing. Confirm writes into the caller's request object,
 * calls the mode's confirm callback and dismisses. setMarginTop and setPopHeight must be called
 * before showPopup, because they are read only when the window is built.
 */
package app.community.filter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.common.R;
import com.norvitor.common.adapter.PopAreaAdapter;
import com.norvitor.common.adapter.PopScreenGroupAdapter;
import com.norvitor.common.databinding.ModuleCommunityPopPlaceFlowBinding;
import com.norvitor.common.databinding.ModulePopAreaBinding;
import com.norvitor.common.databinding.ModulePopScreenBinding;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.CommunityRequestModel;
import com.norvitor.common.model.PlaceCategoryPropertyResponseModel;
import com.norvitor.common.model.ScreenListModel;
import com.norvitor.common.util.FunctionUtil;
import ui.popup.DropDownPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import app.util.StringUtils;

/**
 * Implements PlaceScreenView so a presenter can push counts and attribute groups back into an open
 * popup; instances come only from Builder because the constructor is private.
 */
public class CommunityFilterPopup implements PlaceScreenView {
    /**
     * Replaced by a new window on every showPopup call and null before the first one, which is why
     * updateConfirmCount and refreshAttributes test it before touching any binding.
     */
    public DropDownPopup popupWindow;
    /**
     * Only the binding that matches popType is ever inflated; the other two stay null, so any code
     * that touches a binding must first check popType.
     */
    private ModulePopAreaBinding areaBinding;
    private PopScreenGroupAdapter screenAdapter;
    private ModulePopScreenBinding screenBinding;
    private ModuleCommunityPopPlaceFlowBinding placeFlowBinding;
    /**
     * Group list behind screenAdapter in mode 2, rebuilt on each show; refreshAttributes edits it
     * in place and relies on the category group, when present, sitting at index 0.
     */
    private List<CommonItemModel> screenItems;
    /**
     * Region ids taken from the request when mode 1 opens, and the same list object that is handed
     * to all three area adapters. It is reassigned only when the request carries region ids;
     * otherwise it keeps its previous contents.
     */
    private List<Integer> selectedIds = new ArrayList<>();
    /**
     * Handed to all three area adapters; the area confirm handler turns its non-null values into
     * the selectedList passed to onAreaConfirm. Nothing in this class clears it.
     */
    private Map<Integer, CommonItemModel> selectedMap = new HashMap<>();
    /**
     * metroIndex is the metro line whose stations are listed when mode 1 opens with stations
     * selected. It is not reset between shows, so a request with no matching station keeps the
     * line found last time (0 at first).
     */
    private int marginTop, popHeight, metroIndex, popType;
    /**
     * When true, mode 1 hides the first (kind) column and only the lists after it are visible.
     */
    private boolean placeList;
    /**
     * Attribute groups from the builder; showPopup inserts them into screenItems right after the
     * category group. refreshAttributes does not update this field, so a later show uses the
     * builder's list again.
     */
    private List<CommonItemModel> attributes;
    private ScreenListModel screenData;
    private Activity activity;
    private CommunityRequestModel requestModel;
    private AreaCallback areaCallback;
    private ScreenCallback screenCallback;
    private ItemCallback itemCallback;
    private FlowCallback flowCallback;
    /**
     * Set by the mode 3 confirm button just before dismiss, so the dismiss listener can tell a
     * confirmed close from a cancelled one; the listener resets it to false.
     */
    private boolean flowConfirmed;

    @Override
    public void updateConfirmCount(int count) {
        if (popupWindow == null || !popupWindow.isShowing() || count <= -1) {
            return;
        }
        StringBuffer strConfirm = new StringBuffer(activity.getResources().getString(R.string.module_common_place_pop_weekend_flow_confirm));
        strConfirm.append("(");
        strConfirm.append(count);
        strConfirm.append(")");
        // Only the binding of the current mode is non-null, so the branch must match popType
        // exactly.
        if(popType == 1) {
            areaBinding.popAreaConfirm.setText(strConfirm);
        } else if (popType == 2) {
            screenBinding.popScreenConfirm.setText(strConfirm);
        } else if (popType == 3) {
            placeFlowBinding.btnConfirm.setText(strConfirm);
        }
    }

    @Override
    public void onCategoryPropertiesChanged(List<PlaceCategoryPropertyResponseModel> placeCategoryProperties, List<Integer> categoryIds) {

    }

    @Override
    public void refreshAttributes(final List<CommonItemModel> attributes) {
        if (popupWindow == null || !popupWindow.isShowing() || popType != 2) {
            return;
        }
        Iterator<CommonItemModel> iterator = screenItems.iterator();
        while (iterator.hasNext()) {
            CommonItemModel commonItemModel = iterator.next();
            if (commonItemModel.getOptions() != null) {
                iterator.remove();
            }
        }

        if(attributes != null) {
            // Index 1 always exists, because mode 2 always adds the area and flow range groups.
            // With a category group the attributes land right after it; without one they land
            // after whatever group comes first.
            screenItems.addAll(1, FunctionUtil.deepCopyList(attributes));
        }
        screenAdapter.setNewData(screenItems);
    }

    /**
     * Y offset passed to showAtLocation; it is read only inside showPopup, so a change takes
     * effect on the next show.
     */
    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    /**
     * Window height given to the popup builder on the next showPopup; it stays 0 until set.
     */
    public void setPopHeight(int popHeight) {
        this.popHeight = popHeight;
    }

    /**
     * Used to check the mode 3 flow inputs. Text that StringUtils.isNotEmpty rejects counts as
     * valid (no bound); otherwise it must parse as an int. For example "120" and "-5" give true,
     * while "1.5" or "3000000000" (beyond int range) give false.
     */
    static boolean isIntOrEmpty(String text) {
        if (!StringUtils.isNotEmpty(text)) {
            return true;
        }
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Does nothing when no screen data was given. Each call inflates a new view, wires the
     * listeners for the current mode, builds and shows a new window, attaches the dismiss callback
     * and, if updateCount is above -1, writes the count onto the confirm button.
     */
    public void showPopup(View anchor, int updateCount, final CommunityRequestModel cur) {
        if (screenData == null)
            return;
        // Kept by reference: the confirm buttons of all three modes write straight into the
        // caller's object, while live edits work on fresh CommunityRequestModel instances.
        requestModel = cur;
        // Declared final so the anonymous listeners below can capture them; they are assigned and
        // used only inside the mode 1 branch.
        final LinearLayout.LayoutParams params1, params2;
        final PopAreaAdapter firstAdapter, secondAdapter, thirdAdapter;
        View popView = null;
        if (popType == 1) {
            // Zero width plus a weight lets the row split by weight. A list with params2 gets
            // twice the share of one with params1, so a 1:2 pair takes one third and two thirds of
            // the row.
            params1 = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT);
            params1.weight = 1;

            params2 = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT);
            params2.weight = 2;

            // A one-element array so the listeners can change the active kind: 1 is district, 2 is
            // metro and 3 is trading area, the same ids the first-column items carry.
            final int[] checkedType = {0};
            popView = activity.getLayoutInflater().inflate(R.layout.module_pop_area, null);
            areaBinding = ModulePopAreaBinding.bind(popView);
            // The first column lists only the kinds that have data, always in the order district,
            // metro, area; with no metro data it becomes [district(1), area(3)].
            List<CommonItemModel> itemModels = new ArrayList<>();

            if (screenData.getDistrict() != null && screenData.getDistrict().size() > 0) {
                CommonItemModel itemModel = new CommonItemModel();
                itemModel.setName(activity.getResources().getString(R.string.module_screen_pop_district));
                itemModel.setId(1);
                itemModels.add(itemModel);
            }

            if (screenData.getMetro() != null && screenData.getMetro().size() > 0) {
                CommonItemModel itemModel = new CommonItemModel();
                itemModel.setName(activity.getResources().getString(R.string.module_screen_pop_metro));
                itemModel.setId(2);
                itemModels.add(itemModel);
            }

            if (screenData.getArea() != null && screenData.getArea().size() > 0) {
                CommonItemModel itemModel = new CommonItemModel();
                itemModel.setName(activity.getResources().getString(R.string.module_screen_pop_trading_area));
                itemModel.setId(3);
                itemModels.add(itemModel);
            }

            // With no kind available, none of the adapters or button listeners below are attached
            // and the popup opens with empty lists.
            if(itemModels.size() > 0) {

                // Only one region kind is restored, in the order district, then metro, then area;
                // the first non-empty id list decides checkedType and fills selectedIds.
                if (requestModel.getDistrict_ids() != null && requestModel.getDistrict_ids().size() > 0) {
                    checkedType[0] = 1;
                    selectedIds = FunctionUtil.deepCopyList(requestModel.getDistrict_ids());
                } else if (requestModel.getMetro_station_ids() != null && requestModel.getMetro_station_ids().size() > 0) {
                    checkedType[0] = 2;
                    // Find the first metro line that contains a selected station
                    boolean exit = false;
                    // The exit flag stops the outer loop once a line matches. For example, if the
                    // selected station sits on the third line, metroIndex becomes 2 and the scan
                    // ends there.
                    for (int i = 0; i < screenData.getMetro().size(); i++) {
                        if (!exit) {
                            for (int j = 0; j < screenData.getMetro().get(i).getStations().size(); j++) {
                                if (requestModel.getMetro_station_ids().contains(screenData.getMetro().get(i).getStations().get(j).getId())) {
                                    metroIndex = i;
                                    exit = true;
                                    break;
                                }
                            }
                        } else {
                            break;
                        }
                    }

                    selectedIds = FunctionUtil.deepCopyList(requestModel.getMetro_station_ids());
                } else if (requestModel.getArea_ids() != null && requestModel.getArea_ids().size() > 0) {
                    checkedType[0] = 3;
                    selectedIds = FunctionUtil.deepCopyList(requestModel.getArea_ids());
                } else {
                    // Nothing selected yet, so the first available kind becomes active, e.g. 2
                    // when there is no district data.
                    checkedType[0] = itemModels.get(0).getId();
                }

                // All three adapters get the same selectedIds list and selectedMap objects, so
                // anything one adapter keeps there is seen by the others and by the confirm
                // handler.
                firstAdapter = new PopAreaAdapter(R.layout.module_recycle_item_area, itemModels, false, selectedIds, 1, selectedMap);
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
                linearLayoutManager1.setOrientation(OrientationHelper.VERTICAL);
                areaBinding.popScreenAreaFirst.setLayoutManager(linearLayoutManager1);
                areaBinding.popScreenAreaFirst.setAdapter(firstAdapter);

                // The second and third lists start with no data; the branch below fills them
                // according to checkedType.
                secondAdapter = new PopAreaAdapter(R.layout.module_recycle_item_area, null, false, selectedIds, 2, selectedMap);
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
                linearLayoutManager2.setOrientation(OrientationHelper.VERTICAL);
                areaBinding.popScreenAreaSecond.setLayoutManager(linearLayoutManager2);
                areaBinding.popScreenAreaSecond.setAdapter(secondAdapter);

                thirdAdapter = new PopAreaAdapter(R.layout.module_recycle_item_area, null, true, selectedIds, 3, selectedMap);
                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(activity);
                linearLayoutManager3.setOrientation(OrientationHelper.VERTICAL);
                areaBinding.popScreenAreaThird.setLayoutManager(linearLayoutManager3);
                areaBinding.popScreenAreaThird.setAdapter(thirdAdapter);

                // District and area use two columns: the second list takes params2 with check
                // marks, and the station list is hidden.
                if (checkedType[0] == 1 || checkedType[0] == 3) {
                    areaBinding.popScreenAreaThird.setVisibility(View.GONE);
                    secondAdapter.isShowCheck = true;
                    areaBinding.popScreenAreaSecond.setLayoutParams(params2);
                    if (checkedType[0] == 1) {
                        // District is always added first and area always last in itemModels, so
                        // index 0 and size - 1 point at them.
                        firstAdapter.firstChecked = 0;
                        secondAdapter.setNewData(screenData.getDistrict());
                    } else {
                        firstAdapter.firstChecked = itemModels.size() - 1;
                        secondAdapter.setNewData(screenData.getArea());
                    }
                } else {
                    // Finds where metro sits in itemModels. With all three kinds it is index 1
                    // (size - 2). With two kinds it is 0 for [metro, area] and 1 for [district,
                    // metro]. With metro alone, firstChecked keeps its default.
                    if (itemModels.size() > 2) {
                        firstAdapter.firstChecked = itemModels.size() - 2;
                    } else if (itemModels.size() > 1) {
                        firstAdapter.firstChecked = itemModels.get(0).getId() == 2 ? 0 : 1;
                    }
                    areaBinding.popScreenAreaSecond.setLayoutParams(params1);
                    areaBinding.popScreenAreaThird.setLayoutParams(params2);
                    areaBinding.popScreenAreaThird.setVisibility(View.VISIBLE);
                    secondAdapter.isShowCheck = false;
                    // Highlights the restored metro line and lists that line's stations in the
                    // third column.
                    secondAdapter.secondChecked = metroIndex;
                    secondAdapter.setNewData(screenData.getMetro());
                    thirdAdapter.setNewData(screenData.getMetro().get(metroIndex).getStations());
                }
                firstAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // After the first tap on a kind, the first column also takes the weight-1
                        // layout.
                        areaBinding.popScreenAreaFirst.setLayoutParams(params1);
                        secondAdapter.areaCheckList.clear();
                        secondAdapter.areaCheckMap.clear();

                        firstAdapter.firstChecked = position;
                        firstAdapter.notifyDataSetChanged();
                        if (firstAdapter.getData().get(position).getId() == 1) {
                            checkedType[0] = 1;
                            areaBinding.popScreenAreaSecond.setLayoutParams(params2);
                            secondAdapter.isShowCheck = true;
                            areaBinding.popScreenAreaThird.setVisibility(View.GONE);
                            secondAdapter.setNewData(screenData.getDistrict());
                        } else if (firstAdapter.getData().get(position).getId() == 2) {
                            checkedType[0] = 2;
                            areaBinding.popScreenAreaSecond.setLayoutParams(params1);
                            areaBinding.popScreenAreaThird.setLayoutParams(params2);
                            secondAdapter.isShowCheck = false;
                            areaBinding.popScreenAreaThird.setVisibility(View.VISIBLE);
                            secondAdapter.setNewData(screenData.getMetro());
                            thirdAdapter.setNewData(screenData.getMetro().get(0).getStations());
                        } else if (firstAdapter.getData().get(position).getId() == 3) {
                            checkedType[0] = 3;
                            areaBinding.popScreenAreaSecond.setLayoutParams(params2);
                            secondAdapter.isShowCheck = true;
                            areaBinding.popScreenAreaThird.setVisibility(View.GONE);
                            secondAdapter.setNewData(screenData.getArea());
                        }
                    }
                });

                // In district or area mode a tap toggles an id and sends a preview. In metro mode
                // it selects a line instead, which clears any station checks.
                secondAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (checkedType[0] == 1 || checkedType[0] == 3) {
                            // The (Object) cast makes remove work by value. Without it, id 5 would
                            // be taken as an index and remove the sixth element.
                            if (secondAdapter.areaCheckList.contains(secondAdapter.getData().get(position).getId()))
                                secondAdapter.areaCheckList.remove((Object) secondAdapter.getData().get(position).getId());
                            else
                                secondAdapter.areaCheckList.add(secondAdapter.getData().get(position).getId());

                            secondAdapter.notifyItemChanged(position);

                            // A separate request: all non-region fields are copied from
                            // requestModel and the region fields start null, so previews never
                            // change the caller's request before confirm.
                            CommunityRequestModel communityRequestModel = new CommunityRequestModel();
                            communityRequestModel.setOrder_by(requestModel.getOrder_by());
                            communityRequestModel.setOrder(requestModel.getOrder());
                            communityRequestModel.setDistrict_ids(null);
                            communityRequestModel.setDistrictIds(null);
                            communityRequestModel.setArea_ids(null);
                            communityRequestModel.setMetro_station_ids(null);
                            communityRequestModel.setCity_id(requestModel.getCity_id());
                            communityRequestModel.setIds(requestModel.getIds());
                            communityRequestModel.setKeyword(requestModel.getKeyword());
                            communityRequestModel.setIs_ebooking(requestModel.getIs_ebooking());
                            communityRequestModel.setCategory_ids(requestModel.getCategory_ids());
                            communityRequestModel.setAttribute_option_ids(requestModel.getAttribute_option_ids());
                            communityRequestModel.setLabel_ids(requestModel.getLabel_ids());
                            communityRequestModel.setIndoor(requestModel.getIndoor());
                            communityRequestModel.setPosition_ids(requestModel.getPosition_ids());
                            communityRequestModel.setMin_area(requestModel.getMin_area());
                            communityRequestModel.setMax_area(requestModel.getMax_area());
                            communityRequestModel.setMin_flow(requestModel.getMin_flow());
                            communityRequestModel.setMax_flow(requestModel.getMax_flow());
                            communityRequestModel.setBooth_label_ids(requestModel.getBooth_label_ids());

                            // Region ids are added only while selectedIds, filled from the request
                            // at open and shared with the adapters, is non-empty. checkedType
                            // picks the field; metro reads the station list, the others read the
                            // second list.
                            if (selectedIds.size() > 0) {
                                if (checkedType[0] == 1) {
                                    communityRequestModel.setDistrict_ids(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                                    communityRequestModel.setDistrictIds(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                                } else if (checkedType[0] == 2) {
                                    communityRequestModel.setMetro_station_ids(FunctionUtil.deepCopyList(thirdAdapter.areaCheckList));
                                } else if (checkedType[0] == 3) {
                                    communityRequestModel.setArea_ids(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                                }
                            }
                            // Previews from the area lists always pass false for
                            // isClickCommunityType.
                            itemCallback.onItemChanged(communityRequestModel, false);
                        } else if (checkedType[0] == 2) {
                            // A new line is highlighted, its station checks are cleared and its
                            // stations are listed, so stations from different lines are never
                            // combined.
                            secondAdapter.secondChecked = position;
                            secondAdapter.notifyDataSetChanged();
                            thirdAdapter.areaCheckList.clear();
                            thirdAdapter.areaCheckMap.clear();
                            thirdAdapter.setNewData(screenData.getMetro().get(position).getStations());
                        }
                    }
                });

                // Station taps toggle the station id with the same by-value removal and send the
                // same kind of preview as the second list.
                thirdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (thirdAdapter.areaCheckList.contains(thirdAdapter.getData().get(position).getId()))
                            thirdAdapter.areaCheckList.remove((Object) thirdAdapter.getData().get(position).getId());
                        else
                            thirdAdapter.areaCheckList.add(thirdAdapter.getData().get(position).getId());

                        thirdAdapter.notifyItemChanged(position);

                        CommunityRequestModel communityRequestModel = new CommunityRequestModel();
                        communityRequestModel.setOrder_by(requestModel.getOrder_by());
                        communityRequestModel.setOrder(requestModel.getOrder());
                        communityRequestModel.setDistrict_ids(null);
                        communityRequestModel.setDistrictIds(null);
                        communityRequestModel.setArea_ids(null);
                        communityRequestModel.setMetro_station_ids(null);
                        communityRequestModel.setCity_id(requestModel.getCity_id());
                        communityRequestModel.setIds(requestModel.getIds());
                        communityRequestModel.setKeyword(requestModel.getKeyword());
                        communityRequestModel.setIs_ebooking(requestModel.getIs_ebooking());
                        communityRequestModel.setCategory_ids(requestModel.getCategory_ids());
                        communityRequestModel.setAttribute_option_ids(requestModel.getAttribute_option_ids());
                        communityRequestModel.setLabel_ids(requestModel.getLabel_ids());
                        communityRequestModel.setIndoor(requestModel.getIndoor());
                        communityRequestModel.setPosition_ids(requestModel.getPosition_ids());
                        communityRequestModel.setMin_area(requestModel.getMin_area());
                        communityRequestModel.setMax_area(requestModel.getMax_area());
                        communityRequestModel.setMin_flow(requestModel.getMin_flow());
                        communityRequestModel.setMax_flow(requestModel.getMax_flow());
                        communityRequestModel.setBooth_label_ids(requestModel.getBooth_label_ids());

                        if (selectedIds.size() > 0) {
                            if (checkedType[0] == 1) {
                                communityRequestModel.setDistrict_ids(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                                communityRequestModel.setDistrictIds(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                            } else if (checkedType[0] == 2) {
                                communityRequestModel.setMetro_station_ids(FunctionUtil.deepCopyList(thirdAdapter.areaCheckList));
                            } else if (checkedType[0] == 3) {
                                communityRequestModel.setArea_ids(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                            }
                        }
                        itemCallback.onItemChanged(communityRequestModel, false);
                    }
                });

                // This button only closes the popup; the dismiss listener set after the window is
                // built then reports onAreaConfirm(null, false, null).
                areaBinding.popAreaClean.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                // Clears all four region fields on the caller's request first, so only the active
                // kind's ids survive a confirm.
                areaBinding.popAreaConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestModel.setDistrict_ids(null);
                        requestModel.setDistrictIds(null);
                        requestModel.setMetro_station_ids(null);
                        requestModel.setArea_ids(null);

                        if (selectedIds.size() > 0) {
                            if (checkedType[0] == 1) {
                                requestModel.setDistrict_ids(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                                requestModel.setDistrictIds(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                            } else if (checkedType[0] == 2) {
                                requestModel.setMetro_station_ids(FunctionUtil.deepCopyList(thirdAdapter.areaCheckList));
                            } else if (checkedType[0] == 3) {
                                requestModel.setArea_ids(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                            }
                        }
                        List<CommonItemModel> selectedList = new ArrayList<>();
                        // The HashMap gives no fixed order, so the selectedList order can differ
                        // between confirms.
                        for (Map.Entry<Integer, CommonItemModel> entry : selectedMap.entrySet()) {
                            if (entry.getValue() != null && entry.getValue() != null) {
                                selectedList.add(entry.getValue());
                            }
                        }
                        // isChanged is true exactly when selectedIds is non-empty.
                        areaCallback.onAreaConfirm(requestModel, selectedIds.size() > 0, selectedList);
                        // Dismissing also fires the dismiss listener, so the host gets
                        // onAreaConfirm twice: first with the request, then with nulls.
                        popupWindow.dismiss();
                    }
                });

                // Clears the checks in both lists and selectedIds, then previews. Because
                // selectedIds was just emptied, the check below is false and the preview carries
                // no region ids.
                areaBinding.popScreenAreaAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        secondAdapter.areaCheckList.clear();
                        secondAdapter.areaCheckMap.clear();
                        thirdAdapter.areaCheckList.clear();
                        thirdAdapter.areaCheckMap.clear();
                        secondAdapter.notifyDataSetChanged();
                        thirdAdapter.notifyDataSetChanged();
                        selectedIds.clear();

                        CommunityRequestModel communityRequestModel = new CommunityRequestModel();
                        communityRequestModel.setOrder_by(requestModel.getOrder_by());
                        communityRequestModel.setOrder(requestModel.getOrder());
                        communityRequestModel.setDistrict_ids(null);
                        communityRequestModel.setDistrictIds(null);
                        communityRequestModel.setArea_ids(null);
                        communityRequestModel.setMetro_station_ids(null);
                        communityRequestModel.setCity_id(requestModel.getCity_id());
                        communityRequestModel.setIds(requestModel.getIds());
                        communityRequestModel.setKeyword(requestModel.getKeyword());
                        communityRequestModel.setIs_ebooking(requestModel.getIs_ebooking());
                        communityRequestModel.setCategory_ids(requestModel.getCategory_ids());
                        communityRequestModel.setAttribute_option_ids(requestModel.getAttribute_option_ids());
                        communityRequestModel.setLabel_ids(requestModel.getLabel_ids());
                        communityRequestModel.setIndoor(requestModel.getIndoor());
                        communityRequestModel.setPosition_ids(requestModel.getPosition_ids());
                        communityRequestModel.setMin_area(requestModel.getMin_area());
                        communityRequestModel.setMax_area(requestModel.getMax_area());
                        communityRequestModel.setMin_flow(requestModel.getMin_flow());
                        communityRequestModel.setMax_flow(requestModel.getMax_flow());
                        communityRequestModel.setBooth_label_ids(requestModel.getBooth_label_ids());

                        if (selectedIds.size() > 0) {
                            if (checkedType[0] == 1) {
                                communityRequestModel.setDistrict_ids(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                                communityRequestModel.setDistrictIds(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                            } else if (checkedType[0] == 2) {
                                communityRequestModel.setMetro_station_ids(FunctionUtil.deepCopyList(thirdAdapter.areaCheckList));
                            } else if (checkedType[0] == 3) {
                                communityRequestModel.setArea_ids(FunctionUtil.deepCopyList(secondAdapter.areaCheckList));
                            }
                        }
                        itemCallback.onItemChanged(communityRequestModel, false);
                    }
                });
            }

            // Applied even when no kind had data; it hides the kind column whatever the other
            // lists show.
            if(placeList) {
                areaBinding.popScreenAreaFirst.setVisibility(View.GONE);
            }
        } else if(popType == 2) {
            popView = activity.getLayoutInflater().inflate(R.layout.module_pop_screen, null);
            screenBinding = ModulePopScreenBinding.bind(popView);

            // Group order is category (1), attributes, label (3), indoor (4), position (5), area
            // range (6), flow range (7) and booth label (8). Groups 6 and 7 are always added; the
            // others only when their data is non-empty.
            screenItems = new ArrayList<>();
            if (screenData.getCategory() != null && screenData.getCategory().size() > 0) {
                CommonItemModel itemModel = new CommonItemModel();
                itemModel.setId(1);
                itemModel.setName(activity.getString(R.string.module_screen_pop_screen_category));//Group name
                // The display name doubles as the key into the adapter's checkedMap and stringMap;
                // the handlers below match map keys against these same resource strings.
                itemModel.setDisplay_name(activity.getString(R.string.module_screen_pop_screen_category_tag));
                itemModel.setLabels(screenData.getCategory());
                screenItems.add(itemModel);
            }
            if(attributes != null && attributes.size() > 0)
                screenItems.addAll(FunctionUtil.deepCopyList(attributes));

            if (screenData.getLabel() != null && screenData.getLabel().size() > 0) {
                CommonItemModel itemModel1 = new CommonItemModel();
                itemModel1.setId(3);
                itemModel1.setName(activity.getString(R.string.module_screen_pop_category_babel));//Group name
                itemModel1.setDisplay_name(activity.getString(R.string.module_screen_pop_category_babel_tag));
                itemModel1.setLabels(screenData.getLabel());
                screenItems.add(itemModel1);
            }

            if (screenData.getIndoor() != null && screenData.getIndoor().size() > 0) {
                CommonItemModel itemModel1 = new CommonItemModel();
                itemModel1.setId(4);
                itemModel1.setName(activity.getString(R.string.module_screen_pop_in_door));
                itemModel1.setDisplay_name(activity.getString(R.string.module_screen_pop_in_door_tag));
                itemModel1.setLabels(screenData.getIndoor());
                screenItems.add(itemModel1);
            }

            if (screenData.getPosition() != null && screenData.getPosition().size() > 0) {
                CommonItemModel itemModel1 = new CommonItemModel();
                itemModel1.setId(5);
                itemModel1.setName(activity.getString(R.string.module_screen_pop_location_type));
                itemModel1.setDisplay_name(activity.getString(R.string.module_screen_pop_location_type_tag));
                itemModel1.setLabels(screenData.getPosition());
                screenItems.add(itemModel1);
            }

            CommonItemModel commonItemModel = new CommonItemModel();
            commonItemModel.setId(6);
            commonItemModel.setName(activity.getString(R.string.module_screen_pop_phy_area));
            commonItemModel.setDisplay_name(activity.getString(R.string.module_screen_pop_phy_area_tag));
            screenItems.add(commonItemModel);

            CommonItemModel commonItemModel1 = new CommonItemModel();
            commonItemModel1.setId(7);
            commonItemModel1.setName(activity.getString(R.string.module_screen_pop_phy_people));
            commonItemModel1.setDisplay_name(activity.getString(R.string.module_screen_pop_phy_people_tag));
            screenItems.add(commonItemModel1);

            if (screenData.getBooth_label() != null && screenData.getBooth_label().size() > 0) {
                CommonItemModel itemModel = new CommonItemModel();
                itemModel.setId(8);
                itemModel.setName(activity.getString(R.string.module_screen_pop_phy_label));
                itemModel.setDisplay_name(activity.getString(R.string.module_screen_pop_phy_label_tag));
                itemModel.setLabels(screenData.getBooth_label());
                screenItems.add(itemModel);
            }

            screenAdapter = new PopScreenGroupAdapter(R.layout.module_recycle_item_screen_group, screenItems);
            LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(activity);
            linearLayoutManager0.setOrientation(OrientationHelper.VERTICAL);
            screenBinding.popScreenRecycle.setLayoutManager(linearLayoutManager0);
            // One-element arrays so the listeners can reassign them. checkedMaps maps a group tag
            // to checked ids, and stringMaps maps a range tag to [min, max] text.
            final Map<String, List<Integer>>[] checkedMaps = new Map[]{new HashMap<String, List<Integer>>()};
            final Map<String, List<String>>[] stringMaps = new Map[]{new HashMap<String, List<String>>()};

            // Prefills checked ids from the request under each group's tag. Attribute options use
            // their own attribute tag string rather than a display name set in this method.
            if (requestModel.getCategory_ids() != null && requestModel.getCategory_ids().size() > 0)
                checkedMaps[0].put(activity.getString(R.string.module_screen_pop_screen_category_tag), FunctionUtil.deepCopyList(requestModel.getCategory_ids()));
            if (requestModel.getAttribute_option_ids() != null && requestModel.getAttribute_option_ids().size() > 0)
                checkedMaps[0].put(activity.getString(R.string.module_screen_pop_screen_attribute_tag), FunctionUtil.deepCopyList(requestModel.getAttribute_option_ids()));
            if (requestModel.getLabel_ids() != null && requestModel.getLabel_ids().size() > 0)
                checkedMaps[0].put(activity.getString(R.string.module_screen_pop_category_babel_tag), FunctionUtil.deepCopyList(requestModel.getLabel_ids()));
            // Indoor is a single value in the request but is stored as a one-element list, like
            // the other groups.
            if (requestModel.getIndoor() != null) {
                List<Integer> indoor = new ArrayList<>();
                indoor.add(requestModel.getIndoor());
                checkedMaps[0].put(activity.getString(R.string.module_screen_pop_in_door_tag), indoor);
            }

            if (requestModel.getPosition_ids() != null && requestModel.getPosition_ids().size() > 0)
                checkedMaps[0].put(activity.getString(R.string.module_screen_pop_location_type_tag), FunctionUtil.deepCopyList(requestModel.getPosition_ids()));

            // Ranges are always stored as two entries, with "" for an unset end. For example
            // min_area "50" and no max gives ["50", ""].
            List<String> areas = new ArrayList<>();
            areas.add(requestModel.getMin_area() != null && requestModel.getMin_area().length() > 0 ? requestModel.getMin_area() : "");
            areas.add(requestModel.getMax_area() != null && requestModel.getMax_area().length() > 0 ? requestModel.getMax_area() : "");
            stringMaps[0].put(activity.getString(R.string.module_screen_pop_phy_area_tag), areas);

            List<String> people = new ArrayList<>();
            people.add(requestModel.getMin_flow() != null && requestModel.getMin_flow().length() > 0 ? requestModel.getMin_flow() : "");
            people.add(requestModel.getMax_flow() != null && requestModel.getMax_flow().length() > 0 ? requestModel.getMax_flow() : "");
            stringMaps[0].put(activity.getString(R.string.module_screen_pop_phy_people_tag), people);

            if(requestModel.getBooth_label_ids() != null && requestModel.getBooth_label_ids().size() > 0)
                checkedMaps[0].put(activity.getString(R.string.module_screen_pop_phy_label_tag), FunctionUtil.deepCopyList(requestModel.getBooth_label_ids()));

            // The adapter works on these same map objects, and the click and confirm handlers read
            // the adapter's current maps back before using them.
            screenAdapter.checkedMap = checkedMaps[0];
            screenAdapter.stringMap = stringMaps[0];
            // Live preview: region fields are kept from requestModel, and every screen field is
            // nulled and then rebuilt from the maps. Keys that match no known tag are ignored.
            screenAdapter.onClickAdapterItem = new PopScreenGroupAdapter.OnClickAdapterItem() {
                @Override
                public void click(boolean isClickCommunityType) {
                    CommunityRequestModel communityRequestModel = new CommunityRequestModel();
                    communityRequestModel.setOrder_by(requestModel.getOrder_by());
                    communityRequestModel.setOrder(requestModel.getOrder());
                    communityRequestModel.setDistrict_ids(requestModel.getDistrict_ids());
                    communityRequestModel.setDistrictIds(requestModel.getDistrictIds());
                    communityRequestModel.setArea_ids(requestModel.getArea_ids());
                    communityRequestModel.setMetro_station_ids(requestModel.getMetro_station_ids());
                    communityRequestModel.setCity_id(requestModel.getCity_id());
                    communityRequestModel.setIds(requestModel.getIds());
                    communityRequestModel.setKeyword(requestModel.getKeyword());
                    communityRequestModel.setIs_ebooking(requestModel.getIs_ebooking());
                    communityRequestModel.setCategory_ids(null);
                    communityRequestModel.setAttribute_option_ids(null);
                    communityRequestModel.setLabel_ids(null);
                    communityRequestModel.setIndoor(null);
                    communityRequestModel.setPosition_ids(null);
                    communityRequestModel.setMin_area(null);
                    communityRequestModel.setMax_area(null);
                    communityRequestModel.setMin_flow(null);
                    communityRequestModel.setMax_flow(null);
                    communityRequestModel.setBooth_label_ids(null);
                    checkedMaps[0] = screenAdapter.checkedMap;
                    for (Map.Entry<String, List<Integer>> entry : checkedMaps[0].entrySet()) {
                        if (entry.getValue() != null && entry.getValue().size() > 0) {
                            if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_screen_category_tag))) {
                                communityRequestModel.setCategory_ids(FunctionUtil.deepCopyList(entry.getValue()));
                            } else if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_category_babel_tag))) {
                                communityRequestModel.setLabel_ids(FunctionUtil.deepCopyList(entry.getValue()));
                            } else if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_in_door_tag))) {
                                // Only the first checked indoor id is used, since the request
                                // holds a single indoor value.
                                communityRequestModel.setIndoor(FunctionUtil.deepCopyList(entry.getValue()).get(0));
                            } else if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_location_type_tag))) {
                                communityRequestModel.setPosition_ids(FunctionUtil.deepCopyList(entry.getValue()));
                            } else if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_phy_label_tag))) {
                                communityRequestModel.setBooth_label_ids(FunctionUtil.deepCopyList(entry.getValue()));
                            } else if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_screen_attribute_tag))) {
                                communityRequestModel.setAttribute_option_ids(FunctionUtil.deepCopyList(entry.getValue()));
                            }
                        }
                    }
                    stringMaps[0] = screenAdapter.stringMap;
                    // Index 0 is the minimum and index 1 the maximum; the range lists built in
                    // this method always have two entries, and an empty string leaves that end
                    // null.
                    for (Map.Entry<String, List<String>> entry : stringMaps[0].entrySet()) {
                        if (entry.getValue() != null && entry.getValue().size() > 0) {
                            if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_phy_area_tag))) {
                                if (entry.getValue().get(0).length() > 0)
                                    communityRequestModel.setMin_area(entry.getValue().get(0));

                                if (entry.getValue().get(1).length() > 0)
                                    communityRequestModel.setMax_area(entry.getValue().get(1));

                            } else if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_phy_people_tag))) {
                                if (entry.getValue().get(0).length() > 0)
                                    communityRequestModel.setMin_flow(entry.getValue().get(0));

                                if (entry.getValue().get(1).length() > 0)
                                    communityRequestModel.setMax_flow(entry.getValue().get(1));

                            }
                        }
                    }
                    // Passes on the adapter's flag, so the host can tell this kind of click from
                    // others.
                    itemCallback.onItemChanged(communityRequestModel, isClickCommunityType);
                }
            };
            screenBinding.popScreenRecycle.setAdapter(screenAdapter);
            // Closes without applying; the dismiss listener then reports onScreenConfirm(null,
            // false).
            screenBinding.popScreenAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            // Validation comes first. When both ends of a range are filled and max < min, for
            // example area "100" to "50", a toast is shown and the popup stays open with the
            // request untouched. Equal ends pass.
            screenBinding.popScreenConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (Map.Entry<String, List<String>> entry : screenAdapter.stringMap.entrySet()) {
                        if (entry.getValue() != null && entry.getValue().size() > 0) {
                            if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_phy_area_tag))) {
                                if (entry.getValue().get(0).length() > 0 && entry.getValue().get(1).length() > 0
                                        && Double.parseDouble(entry.getValue().get(1)) < Double.parseDouble(entry.getValue().get(0))) {
                                    FunctionUtil.showToast(activity, activity.getString(R.string.module_screen_pop_phy_area_error));
                                    return;
                                }
                            } else if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_phy_people_tag))) {
                                if (entry.getValue().get(0).length() > 0 && entry.getValue().get(1).length() > 0
                                        && Double.parseDouble(entry.getValue().get(1)) < Double.parseDouble(entry.getValue().get(0))) {
                                    FunctionUtil.showToast(activity, activity.getString(R.string.module_screen_pop_phy_people_error));
                                    return;
                                }
                            }
                        }
                    }
                    // After validation, every screen field on the caller's request is cleared and
                    // rebuilt from the maps; region fields are left as they were.
                    boolean isChanged = false;
                    requestModel.setCategory_ids(null);
                    requestModel.setAttribute_option_ids(null);
                    requestModel.setLabel_ids(null);
                    requestModel.setIndoor(null);
                    requestModel.setPosition_ids(null);
                    requestModel.setMin_area(null);
                    requestModel.setMax_area(null);
                    requestModel.setMin_flow(null);
                    requestModel.setMax_flow(null);
                    requestModel.setBooth_label_ids(null);
                    checkedMaps[0] = screenAdapter.checkedMap;
                    for (Map.Entry<String, List<Integer>> entry : checkedMaps[0].entrySet()) {
                        if (entry.getValue() != null && entry.getValue().size() > 0) {
                            if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_screen_category_tag))) {
                                requestModel.setCategory_ids(FunctionUtil.deepCopyList(entry.getValue()));
                            } else if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_category_babel_tag))) {
                                requestModel.setLabel_ids(FunctionUtil.deepCopyList(entry.getValue()));
                            } else if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_in_door_tag))) {
                                requestModel.setIndoor(FunctionUtil.deepCopyList(entry.getValue()).get(0));
                            } else if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_location_type_tag))) {
                                requestModel.setPosition_ids(FunctionUtil.deepCopyList(entry.getValue()));
                            } else if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_phy_label_tag))) {
                                requestModel.setBooth_label_ids(FunctionUtil.deepCopyList(entry.getValue()));
                            } else if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_screen_attribute_tag))) {
                                requestModel.setAttribute_option_ids(FunctionUtil.deepCopyList(entry.getValue()));
                            }
                            // Any non-empty id list sets isChanged, even when its key matches none
                            // of the tags above.
                            isChanged = true;
                        }
                    }
                    stringMaps[0] = screenAdapter.stringMap;
                    for (Map.Entry<String, List<String>> entry : stringMaps[0].entrySet()) {
                        if (entry.getValue() != null && entry.getValue().size() > 0) {
                            if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_phy_area_tag))) {
                                if (entry.getValue().get(0).length() > 0) {
                                    requestModel.setMin_area(entry.getValue().get(0));
                                    isChanged = true;
                                }
                                if (entry.getValue().get(1).length() > 0) {
                                    requestModel.setMax_area(entry.getValue().get(1));
                                    isChanged = true;
                                }
                            } else if (entry.getKey().equals(activity.getString(R.string.module_screen_pop_phy_people_tag))) {
                                if (entry.getValue().get(0).length() > 0) {
                                    requestModel.setMin_flow(entry.getValue().get(0));
                                    isChanged = true;
                                }
                                if (entry.getValue().get(1).length() > 0) {
                                    requestModel.setMax_flow(entry.getValue().get(1));
                                    isChanged = true;
                                }
                            }
                        }
                    }
                    // Callback before dismiss; the dismiss listener then also sends
                    // onScreenConfirm(null, false).
                    screenCallback.onScreenConfirm(requestModel, isChanged);
                    popupWindow.dismiss();
                }
            });
            // Resets the adapter's maps and puts back blank [min, max] lists so the range rows
            // still find two entries. It then previews with regions kept and all screen fields
            // null, leaving the caller's request unchanged.
            screenBinding.popScreenClean.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    screenAdapter.checkedMap.clear();
                    screenAdapter.stringMap.clear();
                    new HashMap<>();
                    List<String> areas = new ArrayList<>();
                    areas.add("");
                    areas.add("");
                    List<String> people = new ArrayList<>();
                    people.add("");
                    people.add("");
                    screenAdapter.stringMap.put(activity.getString(R.string.module_screen_pop_phy_area_tag), areas);
                    screenAdapter.stringMap.put(activity.getString(R.string.module_screen_pop_phy_people_tag), people);
                    screenAdapter.notifyDataSetChanged();
                    CommunityRequestModel communityRequestModel = new CommunityRequestModel();
                    communityRequestModel.setOrder_by(requestModel.getOrder_by());
                    communityRequestModel.setOrder(requestModel.getOrder());
                    communityRequestModel.setDistrict_ids(requestModel.getDistrict_ids());
                    communityRequestModel.setDistrictIds(requestModel.getDistrictIds());
                    communityRequestModel.setArea_ids(requestModel.getArea_ids());
                    communityRequestModel.setMetro_station_ids(requestModel.getMetro_station_ids());
                    communityRequestModel.setCity_id(requestModel.getCity_id());
                    communityRequestModel.setIds(requestModel.getIds());
                    communityRequestModel.setKeyword(requestModel.getKeyword());
                    communityRequestModel.setIs_ebooking(requestModel.getIs_ebooking());
                    communityRequestModel.setCategory_ids(null);
                    communityRequestModel.setAttribute_option_ids(null);
                    communityRequestModel.setLabel_ids(null);
                    communityRequestModel.setIndoor(null);
                    communityRequestModel.setPosition_ids(null);
                    communityRequestModel.setMin_area(null);
                    communityRequestModel.setMax_area(null);
                    communityRequestModel.setMin_flow(null);
                    communityRequestModel.setMax_flow(null);
                    communityRequestModel.setBooth_label_ids(null);
                    itemCallback.onItemChanged(communityRequestModel, false);
                }
            });
        } else if (popType == 3) {
            // The order field currently chosen, "" when none. The three possible values are
            // written as orderField on confirm.
            final String[] selectedOrder = {""};
            popView = activity.getLayoutInflater().inflate(R.layout.module_community_pop_place_flow, null);
            placeFlowBinding = ModuleCommunityPopPlaceFlowBinding.bind(popView);

            // Restores the radio choice from the request; an unknown order field leaves all three
            // unchecked but is still held in selectedOrder.
            if (StringUtils.isNotEmpty(requestModel.getOrderField())) {
                selectedOrder[0] = requestModel.getOrderField();
                if (selectedOrder[0].equals("dailyFlow")) {
                    placeFlowBinding.tvDaily.setChecked(true);
                } else if (selectedOrder[0].equals("workdayFlow")) {
                    placeFlowBinding.tvWorkDay.setChecked(true);
                } else if (selectedOrder[0].equals("weekendFlow")) {
                    placeFlowBinding.tvWeekend.setChecked(true);
                }
            }

            // Each bound that is set is shown in its field; an unset bound leaves the field as
            // inflated.
            if (StringUtils.isNotEmpty(requestModel.getMinDailyFlow())) {
                placeFlowBinding.etDailyMin.setText(String.valueOf(requestModel.getMinDailyFlow()));
            }

            if (StringUtils.isNotEmpty(requestModel.getMaxDailyFlow())) {
                placeFlowBinding.etDailyMax.setText(String.valueOf(requestModel.getMaxDailyFlow()));
            }

            if (StringUtils.isNotEmpty(requestModel.getMinWorkdayFlow())) {
                placeFlowBinding.etWorkMin.setText(String.valueOf(requestModel.getMinWorkdayFlow()));
            }

            if (StringUtils.isNotEmpty(requestModel.getMaxWorkdayFlow())) {
                placeFlowBinding.etWorkMax.setText(String.valueOf(requestModel.getMaxWorkdayFlow()));
            }

            if (StringUtils.isNotEmpty(requestModel.getMinWeekendFlow())) {
                placeFlowBinding.etWeekendMin.setText(String.valueOf(requestModel.getMinWeekendFlow()));
            }

            if (StringUtils.isNotEmpty(requestModel.getMaxWeekendFlow())) {
                placeFlowBinding.etWeekendMax.setText(String.valueOf(requestModel.getMaxWeekendFlow()));
            }

            // A radio button is already checked when its click listener runs, so tapping the
            // current choice again clears the group and the order. For example, daily then daily
            // gives "".
            placeFlowBinding.tvDaily.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (placeFlowBinding.tvDaily.isChecked()) {
                        if (selectedOrder[0].equals("dailyFlow")) {
                            placeFlowBinding.rgPlaceFlow.clearCheck();
                            selectedOrder[0] = "";
                        } else {
                            selectedOrder[0] = "dailyFlow";
                        }
                    }
                }
            });

            placeFlowBinding.tvWorkDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (placeFlowBinding.tvWorkDay.isChecked()) {
                        if (selectedOrder[0].equals("workdayFlow")) {
                            placeFlowBinding.rgPlaceFlow.clearCheck();
                            selectedOrder[0] = "";
                        } else {
                            selectedOrder[0] = "workdayFlow";
                        }
                    }
                }
            });

            placeFlowBinding.tvWeekend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (placeFlowBinding.tvWeekend.isChecked()) {
                        if (selectedOrder[0].equals("weekendFlow")) {
                            placeFlowBinding.rgPlaceFlow.clearCheck();
                            selectedOrder[0] = "";
                        } else {
                            selectedOrder[0] = "weekendFlow";
                        }
                    }
                }
            });

            // Closes without confirming; flowConfirmed stays false, so the dismiss listener sends
            // onFlowConfirm(null, false).
            placeFlowBinding.constraintAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            placeFlowBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // If any of the six fields is neither empty nor an int, the tap is ignored
                    // with no message and the popup stays open.
                    if (!isIntOrEmpty(placeFlowBinding.etDailyMin.getText().toString().trim())
                            || !isIntOrEmpty(placeFlowBinding.etDailyMax.getText().toString().trim())
                            || !isIntOrEmpty(placeFlowBinding.etWorkMin.getText().toString().trim())
                            || !isIntOrEmpty(placeFlowBinding.etWorkMax.getText().toString().trim())
                            || !isIntOrEmpty(placeFlowBinding.etWeekendMin.getText().toString().trim())
                            || !isIntOrEmpty(placeFlowBinding.etWeekendMax.getText().toString().trim())) {
                        return;
                    }

                    // All flow bounds and both order fields on the caller's request are cleared
                    // first, so an emptied field removes an earlier bound.
                    requestModel.setMinDailyFlow(null);
                    requestModel.setMinWorkdayFlow(null);
                    requestModel.setMinWeekendFlow(null);
                    requestModel.setMaxDailyFlow(null);
                    requestModel.setMaxWorkdayFlow(null);
                    requestModel.setMaxWeekendFlow(null);
                    requestModel.setOrder(null);
                    requestModel.setOrderField(null);
                    boolean isChanged = false;
                    // A chosen order is always sent as descending; with no choice both order
                    // fields stay null.
                    if (StringUtils.isNotEmpty(selectedOrder[0])) {
                        requestModel.setOrderField(selectedOrder[0]);
                        requestModel.setOrder("desc");
                        isChanged = true;
                    }

                    // The trimmed text goes to Integer.parseInt. A value that is not a plain int,
                    // such as "3000000000", was already rejected above without confirming.
                    if (StringUtils.isNotEmpty(placeFlowBinding.etDailyMin.getText().toString().trim())) {
                        requestModel.setMinDailyFlow(Integer.parseInt(placeFlowBinding.etDailyMin.getText().toString().trim()));
                        isChanged = true;
                    }

                    if (StringUtils.isNotEmpty(placeFlowBinding.etDailyMax.getText().toString().trim())) {
                        requestModel.setMaxDailyFlow(Integer.parseInt(placeFlowBinding.etDailyMax.getText().toString().trim()));
                        isChanged = true;
                    }

                    if (StringUtils.isNotEmpty(placeFlowBinding.etWorkMin.getText().toString().trim())) {
                        requestModel.setMinWorkdayFlow(Integer.parseInt(placeFlowBinding.etWorkMin.getText().toString().trim()));
                        isChanged = true;
                    }

                    if (StringUtils.isNotEmpty(placeFlowBinding.etWorkMax.getText().toString().trim())) {
                        requestModel.setMaxWorkdayFlow(Integer.parseInt(placeFlowBinding.etWorkMax.getText().toString().trim()));
                        isChanged = true;
                    }

                    if (StringUtils.isNotEmpty(placeFlowBinding.etWeekendMin.getText().toString().trim())) {
                        requestModel.setMinWeekendFlow(Integer.parseInt(placeFlowBinding.etWeekendMin.getText().toString().trim()));
                        isChanged = true;
                    }

                    if (StringUtils.isNotEmpty(placeFlowBinding.etWeekendMax.getText().toString().trim())) {
                        requestModel.setMaxWeekendFlow(Integer.parseInt(placeFlowBinding.etWeekendMax.getText().toString().trim()));
                        isChanged = true;
                    }

                    // flowConfirmed must be set before dismiss so the dismiss listener sees it and
                    // skips the null cancel callback.
                    flowCallback.onFlowConfirm(requestModel,isChanged);
                    flowConfirmed = true;
                    popupWindow.dismiss();
                }
            });

            // Only resets the inputs on screen; nothing is sent and the request is unchanged until
            // confirm.
            placeFlowBinding.btnClean.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedOrder[0] = "";
                    placeFlowBinding.rgPlaceFlow.clearCheck();
                    placeFlowBinding.etDailyMin.setText("");
                    placeFlowBinding.etDailyMax.setText("");
                    placeFlowBinding.etWorkMin.setText("");
                    placeFlowBinding.etWorkMax.setText("");
                    placeFlowBinding.etWeekendMin.setText("");
                    placeFlowBinding.etWeekendMax.setText("");
                }
            });
        }
        // A new focusable window, full width and popHeight tall, is built for each show;
        // showAtLocation places it at the top with the marginTop offset, using the anchor for its
        // window.
        popupWindow = DropDownPopup.PopupDialogBuilder
                .create(activity, popView)
                .setFocusable(true)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, popHeight)
                .build();
        popupWindow.showAtLocation(anchor, Gravity.TOP, 0, marginTop);

        // Modes 1 and 2 report nulls on every dismiss, including one right after confirm; mode 3
        // reports only when the close was not a confirm.
        if (popType == 1) {
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    areaCallback.onAreaConfirm(null, false, null);
                }
            });
        } else if (popType == 2) {
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    screenCallback.onScreenConfirm(null, false);
                }
            });
        } else if (popType == 3) {
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (!flowConfirmed) {
                        flowCallback.onFlowConfirm(null, false);
                    }
                    flowConfirmed = false;
                }
            });
        }

        // Builds the same "(count)" label as updateConfirmCount, once the binding exists; a value
        // of -1 or less leaves the label as inflated.
        if (updateCount > -1) {
            StringBuffer strConfirm = new StringBuffer(activity.getResources().getString(R.string.module_common_place_pop_weekend_flow_confirm));
            strConfirm.append("(");
            strConfirm.append(updateCount);
            strConfirm.append(")");
            if(popType == 1) {
                areaBinding.popAreaConfirm.setText(strConfirm);
            } else if (popType == 2) {
                screenBinding.popScreenConfirm.setText(strConfirm);
            } else if (popType == 3) {
                placeFlowBinding.btnConfirm.setText(strConfirm);
            }
        }
    }

    /**
     * Copies the builder's values; popType is fixed here, so a popup keeps one mode for its
     * lifetime.
     */
    private CommunityFilterPopup(Builder builder) {
        this.screenData = builder.screenData;
        this.attributes = builder.attributes;
        this.activity = builder.activity;
        this.popType = builder.type;
        this.areaCallback = builder.areaCallback;
        this.screenCallback = builder.screenCallback;
        this.itemCallback = builder.itemCallback;
        this.flowCallback = builder.flowCallback;
        this.placeList = builder.placeList;
    }

    /**
     * Receives preview requests built from live edits in every mode except flow; the second
     * argument is true only when the screen adapter passes true.
     */
    public interface ItemCallback{
        void onItemChanged(CommunityRequestModel communityRequestModel, boolean isClickCommunityType);
    }

    /**
     * Called with the updated request, whether any region ids were selected, and the values from
     * selectedMap; called with nulls and false when the window closes.
     */
    public interface AreaCallback{
        void onAreaConfirm(CommunityRequestModel communityRequestModel, boolean isChanged, List<CommonItemModel> selectedList);
    }

    /**
     * Called with the updated request and whether any screen field was set, and with null and
     * false on every dismiss.
     */
    public interface ScreenCallback{
        void onScreenConfirm(CommunityRequestModel communityRequestModel, boolean isChanged);
    }

    /**
     * Called with the updated request and whether an order or any bound was set, or with null and
     * false when the window closes without confirming.
     */
    public interface FlowCallback{
        void onFlowConfirm(CommunityRequestModel communityRequestModel, boolean isChanged);
    }

    /**
     * Collects the popup's settings; setType picks the mode, and showPopup builds content only for
     * types 1, 2 and 3.
     */
    public static class Builder {
        private ScreenListModel screenData;
        private List<CommonItemModel> attributes;
        private Activity activity;
        private int type;
        private boolean placeList;
        private AreaCallback areaCallback;
        private ScreenCallback screenCallback;
        private ItemCallback itemCallback;
        private FlowCallback flowCallback;

        public Builder setAttributes(List<CommonItemModel> attributes) {
            this.attributes = attributes;
            return this;
        }

        public CommunityFilterPopup build() {
            return new CommunityFilterPopup(this);
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Takes a Boolean and unboxes it into a primitive field, so passing null throws a
         * NullPointerException here.
         */
        public Builder setPlaceList(Boolean placeList) {
            this.placeList = placeList;
            return this;
        }

        public Builder setItemCallback(ItemCallback itemCallback) {
            this.itemCallback = itemCallback;
            return this;
        }

        public Builder setAreaCallback(AreaCallback areaCallback) {
            this.areaCallback = areaCallback;
            return this;
        }

        public Builder setFlowCallback(FlowCallback flowCallback) {
            this.flowCallback = flowCallback;
            return this;
        }

        public Builder setScreenCallback(ScreenCallback screenCallback) {
            this.screenCallback = screenCallback;
            return this;
        }

        public Builder setScreenData(ScreenListModel screenData){
            this.screenData = screenData;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }
    }

}
