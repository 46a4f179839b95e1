/*
 * Shows a paged, filterable list of communities in one of two layouts, chosen by the host
 * CommunityListActivity's isEBooking flag, and keeps all query state in the single
 * CommunityRequestModel field request. getLayoutRes stores the host activity. initView then binds
 * the layout, seeds request from the stored location city or from the host's incoming request, and
 * may navigate straight to another destination. onFragmentFirstVisible builds the adapters and the
 * refresh and scroll listeners, then registers the view-model observers and starts the first
 * fetch. Every filter popup, sort button, category chip, search result and city change rewrites
 * request and ends in resetAndFetch, which loads page 1, while loadNextPage asks for the following
 * page. Results come back through CommunityViewModel observers, which replace or append rows,
 * judge from the page size whether more pages exist, and show the empty, no-network or end-of-list
 * views.
 */
package com.norvitor.community.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.adapter.PopScreenAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.base.MyFragmentPagerAdapter;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.databinding.ModuleMaintabHomeTopicTabItemBinding;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.CommunityRequestModel;
import com.norvitor.common.model.CommunitySearchItemModel;
import com.norvitor.common.model.ScreenListModel;
import com.norvitor.common.model.SearchCityModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.R;
import com.norvitor.community.activity.CommunityListActivity;
import com.norvitor.community.adapter.CommunityListAdapter;
import com.norvitor.community.databinding.ModuleFragmentCommunityEbookingListBinding;
import com.norvitor.community.databinding.ModuleFragmentCommunityListBinding;
import com.norvitor.community.model.CommunityModel;
import com.norvitor.community.model.TopicModel;
import com.norvitor.community.viewmodel.CommunitySearchViewModel;
import com.norvitor.community.viewmodel.CommunityViewModel;

import app.community.filter.ClickGuard;
import app.community.filter.CommunityFilterPopup;
import app.community.filter.ConfigStore;
import app.community.filter.EventTracker;
import app.community.filter.LiveDataStore;
import app.community.filter.ShareManager;
import app.community.filter.TaskExecutor;
import app.event.track.EventBuffer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
/**
 * 空间列表
 */
public class CommunityListFragment extends LazyLoadFragment {
    /**
     * Value written into the request's order_by when the sales button is active in
     * toggleSortOrder, and matched by highlightSortOrder to pick the sales button (id 1).
     */
    private static final String ORDER_BY_ORDER = "order";
    /**
     * Value written into order_by when the price button is active. highlightSortOrder maps it to
     * id 2, the price button.
     */
    private static final String ORDER_BY_PRICE = "price";

    /**
     * Binding for the standard layout. Only one of listBinding and ebookingBinding is bound for a
     * given fragment, chosen by the host's isEBooking flag, so every UI access branches on that
     * flag and the other binding stays null.
     */
    private ModuleFragmentCommunityListBinding listBinding;
    /**
     * Adapter for the community rows. It is created in onFragmentFirstVisible, which is why
     * observeViewModels, whose list observer writes into it, is only called at the end of that
     * method.
     */
    private CommunityListAdapter communityAdapter;
    /**
     * Fragment-scoped view model. It runs the list, filter-option, attribute, count and topic
     * loads, and it owns the current page number that resetAndFetch and loadNextPage change.
     */
    private CommunityViewModel communityViewModel;
    /**
     * Activity-scoped search view model, shared with the search screen through the host activity.
     * initView observes its search, type and change-city streams, and the city chooser result is
     * forwarded to it.
     */
    private CommunitySearchViewModel searchViewModel;
    /**
     * Placeholder rows shown over the list until the first page answers. The list observer hides
     * it on any page-1 result, success or failure.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Gate for loading the next page. Both paging paths clear it before or right after calling
     * loadNextPage, so repeated scroll events cannot queue the same page twice. The list observer
     * sets it true after a full page of 10 rows, false after a shorter page, and true again when a
     * later page fails.
     */
    private boolean hasMore = true;
    /**
     * Filter options for the current city from the selection observer. It stays null until that
     * load answers, and the popups, chosenAreas derivation and tracking names all read it.
     */
    private ScreenListModel screenList;
    /**
     * Attribute groups for the chosen categories. They are handed to each new filter popup and
     * read when the screen-filter tracking text is built.
     */
    private List<CommonItemModel> attributeList;
    /**
     * End-of-list footer, inflated once in initView. The list observer removes it at the start of
     * every result and adds it again after a short page.
     */
    private View footerView;
    /**
     * Filled in onFragmentFirstVisible. widthPixels sizes the row images, and heightPixels sizes
     * the filter popups.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * Horizontal chip list of categories. Its checkedLists holds the selected category ids, which
     * chip clicks toggle and the screen popup overwrites.
     */
    private PopScreenAdapter categoryAdapter;
    /**
     * Latest value posted on the "community_count" key. It is passed to showPopup as the starting
     * count on the confirm button.
     */
    private int communityCount;
    /**
     * The popup built by the last area or screen click; each click replaces it. Observers push
     * attributes and counts into it only while its popupWindow is showing.
     */
    private CommunityFilterPopup filterPopup;
    /**
     * Top padding for the title bar, never below 25dp.
     */
    private int statusBarHeight;
    /**
     * Binding for the e-booking layout, bound instead of listBinding when isEBooking is true.
     */
    private ModuleFragmentCommunityEbookingListBinding ebookingBinding;
    /**
     * Topics for the e-booking tab row. Tab 0 is the fixed e-booking tab, so tab position p maps
     * to topics.get(p - 1).
     */
    private List<TopicModel> topics;
    /**
     * Single topic page in the e-booking pager. It is created on the first topic tab and then
     * retargeted with refreshTopic, not recreated.
     */
    private ModuleCommunityTopicFragment topicFragment;
    /**
     * Scratch field reused for every tab view inflated. After a rebuild it refers only to the last
     * tab added.
     */
    private View topTabView;
    /**
     * Binding of topTabView, reused the same way.
     */
    private ModuleMaintabHomeTopicTabItemBinding topTabBinding;


    /**
     * Each is null, "desc" or "asc". toggleSortOrder clears the other one whenever it changes one,
     * so at most one sort is active, and the active one is copied into request.order.
     */
    private String salesOrder, priceOrder;
    /**
     * Host activity, set only in getLayoutRes. It supplies the mode flags, the incoming request,
     * area list and ids for direct navigation, and every method here reads it.
     */
    private CommunityListActivity communityActivity;
    /**
     * Names for the selected districts, metro stations or areas. They are shown on the area button
     * and passed to the map screen. Null means not yet known, and the selection observer rebuilds
     * them from the request ids only in that case.
     */
    private List<CommonItemModel> chosenAreas;
    /**
     * Backing list given to categoryAdapter. The selection observer clears and refills this same
     * list object, so the adapter keeps seeing it and must not be handed a new list.
     */
    private List<CommonItemModel> categories;


    /**
     * Subscribes to three keys of the app-wide LiveDataStore with this fragment as lifecycle
     * owner. initView calls it once, before request is seeded.
     */
    private void observeLiveData() {
        // Caches the count for the next popup opening.
        LiveDataStore.getInstance().getLiveData("community_count", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                communityCount = integer;
            }
        });
        // Fires when the map screen hands control back. The request and area list it left on the
        // host activity are then adopted as this list's query.
        LiveDataStore.getInstance().getLiveData("map_to_community_list_live_data", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Both a true flag and a request stored on the host are needed. Otherwise nothing
                // changes.
                if (aBoolean && communityActivity.communityRequestModel != null) {
                    // Chooses between fetchWithFilters, which also reloads the filter options,
                    // attributes and topics, and a list-only resetAndFetch.
                    boolean isNeedCallRefresh = false;
                    // The location city is stored as JSON, and an empty string means none is
                    // stored.
                    if (ConfigStore.getInstance().getLocationCity().length() > 0) {
                        Gson gson = new Gson();
                        CommonItemModel model = gson.fromJson(ConfigStore.getInstance().getLocationCity(), CommonItemModel.class);
                        Log.e("modelmodel", gson.toJson(model));
                        // The stored city counts only with a name and a positive id, latitude and
                        // longitude.
                        if (model.getName() != null && model.getId() > 0 && model.getLatitude() > 0 && model.getLongitude() > 0) {
                            // cityId is the city of the last fetch. For example, cityId 12 and a
                            // stored id 34 give a non-zero difference, so the city changed: a full
                            // refresh is needed and cityId becomes 34.
                            if (cityId - model.getId() != 0) {
                                isNeedCallRefresh = true;
                                cityId = model.getId();
                                if (!communityActivity.isEBooking)
                                    listBinding.titleBarBinding.homeSearchTitleCityTv.setText(model.getName());
                            }
                        }
                    }
                    // Deep copy, so later edits to this.request do not change the model the host
                    // activity keeps for the map screen.
                    request = FunctionUtil.deepCopySerializable(communityActivity.communityRequestModel);
                    // The area names are copied the same way. When the host has none, the previous
                    // chosenAreas stay.
                    if (communityActivity.chooseAreaList != null)
                        chosenAreas = FunctionUtil.deepCopyList(communityActivity.chooseAreaList);
                    // Only a non-empty keyword is written into the search box. An empty one leaves
                    // the box as it was.
                    if (request.getKeyword() != null && request.getKeyword().length() > 0) {
                        if (communityActivity.isEBooking) {
                            ebookingBinding.communityTitleBar.homeSearchTitleSearchTv.setText(request.getKeyword());
                        } else
                            listBinding.titleBarBinding.homeSearchTitleSearchTv.setText(request.getKeyword());
                    }
                    // The adopted request's own city is overwritten by cityId, which is now either
                    // the new location city or the city of the last fetch.
                    request.setCity_id(cityId);
                    // A changed city needs the filter options for that city, which only
                    // fetchWithFilters loads.
                    if (isNeedCallRefresh)
                        fetchWithFilters();
                    else
                        resetAndFetch();
                    // The area and screen buttons and the sort buttons are redrawn to match the
                    // adopted request.
                    updateFilterIndicator(1);
                    updateFilterIndicator(2);
                    highlightSortOrder();

                }
            }
        });
        // Result channel of the city chooser. Only messages whose type is 6 are handled, the value
        // this fragment puts in the parameters it posts before opening the chooser.
        LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map s) {

                // The cast to int unboxes the stored type, so that map entry must hold an Integer.
                if ((int) s.get("search_city_intent_activity_type") == 6 && s.get("city_model") != null && s.get("city_model").toString().length() > 0) {
                    Gson gson = new Gson();
                    // The map value is serialized back to JSON and parsed, turning whatever object
                    // the chooser stored into a SearchCityModel.
                    SearchCityModel model = gson.fromJson(gson.toJson(s.get("city_model")), SearchCityModel.class);
                    // The city is accepted only with a non-null id and name and positive
                    // coordinates.
                    if (model.getId() != null && model.getName() != null && model.getLongitude() > 0 && model.getLatitude() > 0) {
                        // The id is a string in SearchCityModel; Integer.parseInt throws
                        // NumberFormatException on a non-numeric id.
                        currentCity.setId(Integer.parseInt(model.getId()));
                        currentCity.setName(model.getName());
                        // Both ConfigStore entries are updated, so the next initView and the
                        // map-return observer read this city.
                        ConfigStore.getInstance().setCurrentCityId(Integer.parseInt(model.getId()));
                        ConfigStore.getInstance().setLocationCity(gson.toJson(model));
                        if (!communityActivity.isEBooking) {
                            listBinding.titleBarBinding.homeSearchTitleCityTv.setText(currentCity.getName());
                            // The tip text beside the city is cleared once a city is chosen.
                            listBinding.titleBarBinding.homeSearchTitleTipTv.setText("");
                        }
                        // The same map is changed to type 2 and posted again. When this observer
                        // receives it, the type-6 guard fails, so the message is not handled
                        // twice.
                        s.put("search_city_intent_activity_type", 2);
                        LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class).postValue(s);

                        // The chosen city is handed to the shared search view model as a "city"
                        // item. Its id is parsed again from the same string.
                        CommunitySearchItemModel searchItem = new CommunitySearchItemModel();
                        searchItem.setValue(Integer.parseInt(model.getId()));
                        searchItem.setName(model.getName());
                        searchItem.setType("city");
                        searchViewModel.postChangeCity(searchItem);
                    }
                }
            }
        });
    }

    /**
     * Registers the CommunityViewModel observers. onFragmentFirstVisible calls it after the
     * adapters, categories list and footer exist, because the observers write into them.
     */
    private void observeViewModels() {
        // List result. A non-null model means success. Otherwise the error message and code are
        // used, and the page number decides between refresh and load-more handling.
        communityViewModel.getCommunitiesLiveData().observe(this, new Observer<NewBaseViewModel<List<CommunityModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<CommunityModel>> listBaseResponseModel) {
                // Dismisses the dialog that filter and sort actions show before fetching.
                hideProgressDialog();
                if (communityActivity.isEBooking) {
                    // The e-booking list has load-more disabled and pages through its scroll
                    // listener, so only the refresh state needs finishing.
                    ebookingBinding.communityListRefreshLl.finishRefresh();
                } else {
                    // Load-more is enabled again here because an earlier short page disabled it.
                    // Otherwise a new query could never page.
                    listBinding.refreshLayout.finishRefresh();
                    listBinding.refreshLayout.setEnableLoadMore(true);
                    listBinding.refreshLayout.finishLoadMore();
                }
                // The end footer is dropped first and added back below only if this page is short,
                // so it always sits after the last row.
                communityAdapter.removeAllFooterView();
                // Page 1 replaces the rows and later pages append. Which one applies is read from
                // the view model's page, not from the response.
                if (listBaseResponseModel.getModel() != null) {
                    if (communityViewModel.getPage() == 1) {
                        communityAdapter.setNewData(listBaseResponseModel.getModel());
                    } else {
                        communityAdapter.addData(listBaseResponseModel.getModel());
                    }
                    // Full pages hold 10 rows, so fewer means the end. For example, page 3 with 7
                    // rows sets hasMore false, stops load-more and shows the footer. When the
                    // total is an exact multiple of 10, one more request returns a short page and
                    // the footer appears then.
                    if (listBaseResponseModel.getModel().size() < 10) {
                        hasMore = false;
                        if (!communityActivity.isEBooking) {
                            listBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            listBinding.refreshLayout.setEnableLoadMore(false);
                        }
                        communityAdapter.addFooterView(footerView);
                    } else {
                        // A full page re-arms paging for the next scroll or load-more.
                        hasMore = true;
                        if (!communityActivity.isEBooking) {
                            listBinding.refreshLayout.finishLoadMore();
                        }
                    }

                    // The empty view depends on the adapter's total row count after this page, so
                    // a short later page never shows it.
                    if (communityActivity.isEBooking) {
                        if (communityAdapter.getData().size() == 0) {
                            ebookingBinding.communityListDefaultPage.defaultPageLl.setVisibility(View.VISIBLE);
                            ebookingBinding.communityListDefaultPage.defaultPageImg.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                            ebookingBinding.communityListDefaultPage.defaultPageTv.setText(getResources().getString(R.string.community_list_no_data_content));
                            ebookingBinding.communityListDefaultPage.defaultPageBtn.setVisibility(View.VISIBLE);
                            ebookingBinding.communityListDefaultPage.defaultPageBtn.setText(getResources().getString(R.string.community_list_no_data_jump_add_demand));
                            // The empty-state button opens the demand web page through LinkConfig.
                            ebookingBinding.communityListDefaultPage.defaultPageBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LinkConfig.loadWeb(getActivity(), "/demand/add?");
                                }
                            });
                        } else
                            ebookingBinding.communityListDefaultPage.defaultPageLl.setVisibility(View.GONE);
                    } else {
                        if (communityAdapter.getData().size() == 0) {
                            listBinding.defaultPageBinding.defaultPageLl.setVisibility(View.VISIBLE);
                            listBinding.defaultPageBinding.defaultPageImg.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                            listBinding.defaultPageBinding.defaultPageTv.setText(getResources().getString(R.string.community_list_no_data_content));
                            listBinding.defaultPageBinding.defaultPageBtn.setVisibility(View.VISIBLE);
                            listBinding.defaultPageBinding.defaultPageBtn.setText(getResources().getString(R.string.community_list_no_data_jump_add_demand));
                            listBinding.defaultPageBinding.defaultPageBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LinkConfig.loadWeb(getActivity(), "/demand/add?");
                                }
                            });
                        } else
                            listBinding.defaultPageBinding.defaultPageLl.setVisibility(View.GONE);
                    }
                } else {
                    // Failure path: the server or network message is shown first, then the
                    // layout-specific state.
                    showToast(listBaseResponseModel.getErrorMsg());
                    if (communityActivity.isEBooking) {
                        // The e-booking list only marks a failed refresh. A failed later page
                        // there has no load-more state to close.
                        if (communityViewModel.getPage() == 1) {
                            ebookingBinding.communityListRefreshLl.finishRefresh(false);
                        }
                        // For error code -998 the empty view switches to the ic_nowifi_seven image
                        // and the module_demand_no_network text. Other codes leave it as it was.
                        if (listBaseResponseModel.getErrorCode() == -998) {
                            ebookingBinding.communityListDefaultPage.defaultPageLl.setVisibility(View.VISIBLE);
                            ebookingBinding.communityListDefaultPage.defaultPageImg.setImageResource(R.drawable.ic_nowifi_seven);
                            ebookingBinding.communityListDefaultPage.defaultPageTv.setText(getResources().getString(R.string.module_demand_no_network));
                        }
                    } else {
                        // The standard list closes whichever gesture started the request: refresh
                        // for page 1, load-more for later pages.
                        if (communityViewModel.getPage() == 1) {
                            listBinding.refreshLayout.finishRefresh(false);
                        } else
                            listBinding.refreshLayout.finishLoadMore(false);
                        if (listBaseResponseModel.getErrorCode() == -998) {
                            listBinding.defaultPageBinding.defaultPageLl.setVisibility(View.VISIBLE);
                            listBinding.defaultPageBinding.defaultPageImg.setImageResource(R.drawable.ic_nowifi_seven);
                            listBinding.defaultPageBinding.defaultPageTv.setText(getResources().getString(R.string.module_demand_no_network));
                        }
                    }

                }
                // The skeleton goes away on the first page-1 answer, whether it succeeded or
                // failed.
                if (communityViewModel.getPage() == 1) {
                    skeletonScreen.hide();
                }
                // A failed later page steps the page back and re-arms paging, so the next scroll
                // asks for the same page again. For example, page 3 fails, the page returns to 2,
                // and the next load requests 3.
                if (listBaseResponseModel.getModel() == null && communityViewModel.getPage() > 1) {
                    communityViewModel.setPage(communityViewModel.getPage() - 1);
                    hasMore = true;
                }
            }
        });
        // Filter options for the current city. The whole set is stored, area names may be derived,
        // and the category chips are refilled.
        communityViewModel.getSelectionLiveData().observe(this, new Observer<NewBaseViewModel<ScreenListModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<ScreenListModel> screenListModelBaseResponseModel) {
                if (screenListModelBaseResponseModel.getModel() != null) {
                    screenList = screenListModelBaseResponseModel.getModel();
                    // Names are only derived when none are known, for example on first load when
                    // ids came from outside without names. District ids are tried first, then
                    // metro station ids, then area ids, and only the first kind that has both
                    // options and selected ids is used.
                    if (chosenAreas == null) {
                        chosenAreas = new ArrayList<>();
                        if (screenList.getDistrict() != null && screenList.getDistrict().size() > 0 && request.getDistrict_ids() != null && request.getDistrict_ids().size() > 0) {
                            for (int i = 0; i < screenList.getDistrict().size(); i++) {
                                // Stops once every selected id has been matched, so duplicates in
                                // the options cannot add extra names.
                                if (chosenAreas.size() == request.getDistrict_ids().size())
                                    break;
                                if (request.getDistrict_ids().contains(screenList.getDistrict().get(i).getId())) {
                                    CommonItemModel model = new CommonItemModel();
                                    model.setId(screenList.getDistrict().get(i).getId());
                                    model.setName(screenList.getDistrict().get(i).getName());
                                    chosenAreas.add(model);
                                }
                            }
                        } else if (screenList.getMetro() != null && screenList.getMetro().size() > 0 && request.getMetro_station_ids() != null && request.getMetro_station_ids().size() > 0) {
                            for (int i = 0; i < screenList.getMetro().size(); i++) {
                                if (chosenAreas.size() == request.getMetro_station_ids().size())
                                    break;
                                // Metro options are lines holding stations. Stations are matched
                                // one level down, and their coordinates are copied too, which the
                                // map screen may use.
                                for (int j = 0; j < screenList.getMetro().get(i).getStations().size(); j++) {
                                    if (chosenAreas.size() == request.getMetro_station_ids().size())
                                        break;
                                    if (request.getMetro_station_ids().contains(screenList.getMetro().get(i).getStations().get(j).getId())) {
                                        CommonItemModel model = new CommonItemModel();
                                        model.setId(screenList.getMetro().get(i).getStations().get(j).getId());
                                        model.setName(screenList.getMetro().get(i).getStations().get(j).getName());
                                        model.setLatitude(screenList.getMetro().get(i).getStations().get(j).getLatitude());
                                        model.setLongitude(screenList.getMetro().get(i).getStations().get(j).getLongitude());
                                        chosenAreas.add(model);
                                    }
                                }
                            }
                        } else if (screenList.getArea() != null && screenList.getArea().size() > 0 && request.getArea_ids() != null && request.getArea_ids().size() > 0) {
                            // Area ids are matched against the flat area list the same way.
                            for (int i = 0; i < screenList.getArea().size(); i++) {
                                if (chosenAreas.size() == request.getArea_ids().size())
                                    break;
                                if (request.getArea_ids().contains(screenList.getArea().get(i).getId())) {
                                    CommonItemModel model = new CommonItemModel();
                                    model.setId(screenList.getArea().get(i).getId());
                                    model.setName(screenList.getArea().get(i).getName());
                                    chosenAreas.add(model);
                                }
                            }
                        }
                        // Redraws the area button with the derived names. This runs only when the
                        // names were just rebuilt.
                        updateFilterIndicator(1);
                    }
                    // Chips are only replaced when the new set is non-empty, so an empty category
                    // list keeps the old chips.
                    if (screenList.getCategory() != null && screenList.getCategory().size() > 0) {
                        categories.clear();
                        categories.addAll(screenList.getCategory());
                        categoryAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Attributes for the chosen categories. They are kept for the next popup and pushed into
        // the current popup only while it is on screen.
        communityViewModel.getAttributesLiveData().observe(this, new Observer<NewBaseViewModel<List<CommonItemModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<CommonItemModel>> listBaseResponseModel) {
                if (listBaseResponseModel.getModel() != null) {
                    attributeList = listBaseResponseModel.getModel();
                    if (filterPopup != null && filterPopup.popupWindow != null && filterPopup.popupWindow.isShowing())
                        filterPopup.refreshAttributes(listBaseResponseModel.getModel());
                }
            }
        });
        // Result count for the popup's pending choices, shown on its confirm button while it is
        // open.
        communityViewModel.getCountLiveData().observe(this, new Observer<NewBaseViewModel<Integer>>() {
            @Override
            public void onChanged(NewBaseViewModel<Integer> integerBaseResponseModel) {
                if (integerBaseResponseModel.getModel() != null) {
                    if (filterPopup != null && filterPopup.popupWindow != null && filterPopup.popupWindow.isShowing())
                        filterPopup.updateConfirmCount(integerBaseResponseModel.getModel());
                }
            }
        });
        // Topics for the e-booking tab row. The row is rebuilt as the fixed e-booking tab followed
        // by one tab per topic, and an empty or missing list leaves the row unchanged.
        communityViewModel.getHomeTopicLiveData().observe(this, new Observer<NewBaseViewModel<List<TopicModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<TopicModel>> listBaseResponseModel) {
                if (listBaseResponseModel.getModel() != null && listBaseResponseModel.getModel().size() > 0) {
                    topics = listBaseResponseModel.getModel();
                    // Adding a tab to an empty TabLayout selects it, so after this clear the first
                    // re-added tab is selected and the selection listener runs for position 0.
                    ebookingBinding.tabHomeSearchList.removeAllTabs();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            topTabView = LayoutInflater.from(getActivity()).inflate(R.layout.module_maintab_home_topic_tab_item, null);
                            topTabBinding = DataBindingUtil.bind(topTabView);
                            topTabBinding.tabItemText.setText(getString(R.string.community_list_is_e_booking));
                            // The fixed first tab uses the same item layout as the topic tabs, so
                            // the selection listener can find its text and line views.
                            ebookingBinding.tabHomeSearchList.addTab(ebookingBinding.tabHomeSearchList.newTab().setCustomView(topTabBinding.getRoot()));
                            for (
                                    TopicModel topic : topics) {
                                topTabView = LayoutInflater.from(getActivity()).inflate(R.layout.module_maintab_home_topic_tab_item, null);
                                topTabBinding = DataBindingUtil.bind(topTabView);
                                topTabBinding.tabItemText.setText(topic.getName());
                                ebookingBinding.tabHomeSearchList.addTab(ebookingBinding.tabHomeSearchList.newTab().setCustomView(topTabBinding.getRoot()));
                            }
                            // After 500 ms the tab strip is scrolled back to the start, without
                            // changing the selection.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ebookingBinding.tabHomeSearchList.setScrollPosition(0, 0, true);
                                }
                            }, 500);
                        }
                    });


                }
            }
        });


    }

    /**
     * Full reload for the current request: the list, the filter options for its city, the
     * attributes when categories are set, and the topics in e-booking mode. When initView has
     * already navigated away, none of these run.
     */
    private void fetchWithFilters() {
        if (redirected)
            return;
        resetAndFetch();
        // Filter options depend on the city, so every city change must pass through here.
        communityViewModel.loadScreenListByCity(request.getCity_id());
        // Attributes only exist for chosen categories, so none are requested without them.
        if (request.getCategory_ids() != null && request.getCategory_ids().size() > 0) {
            communityViewModel.loadAttributes(request.getCategory_ids());
        }
        // Only the e-booking layout has the topic tabs.
        if (communityActivity.isEBooking) {
            communityViewModel.loadHomeTopics(request.getCity_id());
        }

    }

    /**
     * Starts a new query at page 1. The list observer then replaces the rows instead of appending
     * them.
     */
    private void resetAndFetch() {
        communityViewModel.setPage(1);
        // Set on every call because many handlers replace request with a fresh model that lacks
        // the flag.
        if (communityActivity.isEBooking)
            request.setIs_ebooking(1);
        communityViewModel.loadCommunities(request);
        // Records the city just requested. The map-return observer compares against it to detect a
        // city change.
        cityId = request.getCity_id();
    }


    /**
     * Redraws the area button (i == 1) or the screen button (i == 2) from the request alone,
     * closed state. Any other value does nothing.
     */
    private void updateFilterIndicator(int i) {
        if (i == 1) {
            // The area filter is active when any district, metro station or area id is selected.
            updateFilterLabel(i, ((request.getDistrict_ids() != null && request.getDistrict_ids().size() > 0) ||
                    (request.getMetro_station_ids() != null && request.getMetro_station_ids().size() > 0) ||
                    (request.getArea_ids() != null && request.getArea_ids().size() > 0)), false);

        } else if (i == 2) {

            // The screen filter is active when any list field is non-empty, any area or flow bound
            // is a non-empty string, or indoor is set at all, including 0.
            updateFilterLabel(i, (request.getCategory_ids() != null && request.getCategory_ids().size() > 0) ||
                    (request.getAttribute_option_ids() != null && request.getAttribute_option_ids().size() > 0) ||
                    (request.getLabel_ids() != null && request.getLabel_ids().size() > 0) ||
                    (request.getIndoor() != null) ||
                    (request.getPosition_ids() != null && request.getPosition_ids().size() > 0) ||
                    (request.getBooth_label_ids() != null && request.getBooth_label_ids().size() > 0) ||
                    (request.getMin_area() != null && request.getMin_area().length() > 0) ||
                    (request.getMax_area() != null && request.getMax_area().length() > 0) ||
                    (request.getMin_flow() != null && request.getMin_flow().length() > 0) ||
                    (request.getMax_flow() != null && request.getMax_flow().length() > 0), false);
        }
    }

    /**
     * Restores the sort button highlight from request. It returns without change when order_by or
     * order is null, and it only colours the active button without resetting the other one.
     */
    private void highlightSortOrder() {
        if (request.getOrder_by() == null || request.getOrder() == null) {
            return;
        }
        // 1 for sales, 2 for price, and 0 when order_by matches neither. Every id other than 1 is
        // handled by the price branch below.
        int id = 0;
        String order = request.getOrder();
        if (request.getOrder_by().equals(ORDER_BY_ORDER)) {
            id = 1;
        } else if (request.getOrder_by().equals(ORDER_BY_PRICE)) {
            id = 2;
        }
        // "desc" pairs with the *_asc drawables and "asc" with the *_desc ones, the same pairing
        // toggleSortOrder uses.
        if (order.equals("desc")) {
            if (id == 1) {
                if (communityActivity.isEBooking) {
                    ebookingBinding.communitySearchSalesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffc995));
                    ebookingBinding.communitySearchSalesImg.setImageResource(R.drawable.ic_price_screen_asc);
                } else {
                    listBinding.searchSalesText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    listBinding.searchSalesImg.setImageResource(R.drawable.ic_jiageshaixuan_asc);
                }
            } else {
                if (communityActivity.isEBooking) {
                    ebookingBinding.communitySearchPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffc995));
                    ebookingBinding.communitySearchPriceImg.setImageResource(R.drawable.ic_price_screen_asc);
                } else {
                    listBinding.searchPriceText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    listBinding.searchPriceImg.setImageResource(R.drawable.ic_jiageshaixuan_asc);
                }
            }
        } else if (order.equals("asc")) {
            if (id == 1) {
                if (communityActivity.isEBooking) {
                    ebookingBinding.communitySearchSalesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffc995));
                    ebookingBinding.communitySearchSalesImg.setImageResource(R.drawable.ic_price_screen_desc);
                } else {
                    listBinding.searchSalesText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    listBinding.searchSalesImg.setImageResource(R.drawable.ic_jiageshaixuan_desc);
                }
            } else {
                if (communityActivity.isEBooking) {
                    ebookingBinding.communitySearchPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffc995));
                    ebookingBinding.communitySearchPriceImg.setImageResource(R.drawable.ic_price_screen_desc);
                } else {
                    listBinding.searchPriceText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    listBinding.searchPriceImg.setImageResource(R.drawable.ic_jiageshaixuan_desc);
                }
            }
        }
    }

    /**
     * The only place communityActivity is assigned, so initView and everything after it depend on
     * this method having run. The cast requires the host to be a CommunityListActivity. The
     * returned layout must match the binding initView creates.
     */
    @Override
    public int getLayoutRes() {
        communityActivity = (CommunityListActivity) getActivity();
        if (communityActivity.isEBooking) {
            return R.layout.module_fragment_community_ebooking_list;
        } else {
            return R.layout.module_fragment_community_list;
        }
    }

    /**
     * Set when initView navigates straight to an info, report, topic or facility page.
     * fetchWithFilters then does nothing. The isHome path does not set it, so the list still loads
     * behind the search page.
     */
    private boolean redirected = false;

    @Override
    public void initView(View view) {
        // The body runs only while the binding for the current mode is null, so a later call with
        // this fragment instance keeps the existing binding and does not register the observers
        // again.
        if ((listBinding == null && !communityActivity.isEBooking) || (ebookingBinding == null && communityActivity.isEBooking)) {


            if (communityActivity.isEBooking) {
                ebookingBinding = DataBindingUtil.bind(view);
            } else
                listBinding = DataBindingUtil.bind(view);
            // Status bar height in pixels, raised to at least 25dp. For example, a reported 60px
            // on a density-3 screen becomes 75px.
            statusBarHeight = ImmersionBar.getStatusBarHeight(this
            );
            if (statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25)) {
                statusBarHeight = FunctionUtil.dpToPx(getActivity(), 25);
            }
            // Scoped through the base class helper to this fragment, so a new fragment gets a new
            // view model and page counter.
            communityViewModel = getFragmentViewModelProvider(this).get(CommunityViewModel.class);
            // Inflated once without a parent and reused for every short page.
            footerView = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
            // Store observers are registered before request is seeded below, with this fragment as
            // lifecycle owner.
            observeLiveData();
            // Hard-coded default city id and name, replaced below by a valid stored location city
            // or by an incoming request.
            request.setCity_id(Integer.parseInt("90"));
            currentCity.setId(Integer.parseInt("90"));
            currentCity.setName("杭州");
            if (ConfigStore.getInstance().getLocationCity().length() > 0) {
                Gson gson = new Gson();
                // currentCity takes the parsed stored city even when the check below fails, and
                // the title shows its name. Only the request's city waits for the check.
                currentCity = gson.fromJson(ConfigStore.getInstance().getLocationCity(), CommonItemModel.class);
                if (currentCity.getName() != null && currentCity.getId() > 0 && currentCity.getLatitude() > 0 && currentCity.getLongitude() > 0) {
                    request.setCity_id(currentCity.getId());
                }
            }
            if (!communityActivity.isEBooking)
                listBinding.titleBarBinding.homeSearchTitleCityTv.setText(currentCity.getName());
            // A request handed over by the host replaces the seeded one completely, city included.
            // Otherwise a positive categoryId from the host becomes the only category filter.
            if (communityActivity.communityRequestModel != null) {
                request = FunctionUtil.deepCopySerializable(communityActivity.communityRequestModel);
                if (communityActivity.chooseAreaList != null)
                    chosenAreas = FunctionUtil.deepCopyList(communityActivity.chooseAreaList);
                if (request.getKeyword() != null && request.getKeyword().length() > 0) {
                    if (communityActivity.isEBooking) {
                        ebookingBinding.communityTitleBar.homeSearchTitleSearchTv.setText(request.getKeyword());
                    } else
                        listBinding.titleBarBinding.homeSearchTitleSearchTv.setText(request.getKeyword());
                }
            } else if (communityActivity.categoryId > 0) {
                List<Integer> list = new ArrayList<>();
                list.add(communityActivity.categoryId);
                request.setCategory_ids(list);
            }
            // Direct-navigation flags are checked in this order, and the first match wins: isHome,
            // isCommunityInfo, reportId, topicId, reportInsightFacilityId.
            if (communityActivity.isHome) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isHome", true);
                // Opens the search page with isHome set. The list here is still loaded, since
                // redirected stays false.
                NavHostFragment.findNavController(CommunityListFragment.this)
                        .navigate(R.id.action_communityListFragment_to_communitySearchFragment, bundle);
            } else if (communityActivity.isCommunityInfo) {
                // Opens community info for the host's community and child position. No list is
                // loaded behind it.
                redirected = true;
                Bundle bundle = new Bundle();
                bundle.putInt("id", communityActivity.communityId);
                bundle.putInt("showChildPhyId", communityActivity.showChildPositionPhyId);
                NavHostFragment.findNavController(CommunityListFragment.this)
                        .navigate(R.id.action_communityListFragment_to_communityInfoFragment, bundle);
            } else if (communityActivity.reportId > 0) {
                redirected = true;
                Bundle bundle = new Bundle();
                bundle.putInt("id", communityActivity.reportId);
                bundle.putString("name", communityActivity.reportBasicName);
                // A positive reportBasicType goes straight to a report detail page through
                // navigateToReportPage, which navigates only when ClickGuard.isIntervalElapsed() returns
                // true. Otherwise the report overview opens with the community id.
                if (communityActivity.reportBasicType > 0) {
                    navigateToReportPage(communityActivity.reportId, communityActivity.reportBasicName, communityActivity.reportBasicType);
                } else {
                    // Report overview with the community id added to the report id and name.
                    bundle.putInt("community_id", communityActivity.communityId);
                    NavHostFragment.findNavController(CommunityListFragment.this)
                            .navigate(R.id.action_communityListFragment_to_communityInfoReportFragment, bundle);
                }
            } else if (communityActivity.topicId > 0) {
                // Topic page, with no arguments passed.
                redirected = true;
                NavHostFragment.findNavController(CommunityListFragment.this)
                        .navigate(R.id.action_communityListFragment_to_moduleCommunityTopicFragment);
            } else if (communityActivity.reportInsightFacilityId > 0) {
                // Facility report page with the id, type and name the host supplied.
                redirected = true;
                Bundle bundle = new Bundle();
                bundle.putInt("id", communityActivity.reportInsightFacilityId);
                bundle.putString("type", communityActivity.reportInsightFacilityType);
                bundle.putString("name", communityActivity.reportInsightFacilityName);

                NavHostFragment.findNavController(CommunityListFragment.this)
                        .navigate(R.id.action_communityListFragment_to_reportInsightFacilityFragment, bundle);
            }
            // Shared with the search page through the activity. These observers use the activity
            // as owner, so they stay registered as long as the activity does.
            searchViewModel = new ViewModelProvider(getActivity()).get(CommunitySearchViewModel.class);
            searchViewModel.getSearchItemLiveData().observe(getActivity(), new Observer<CommunitySearchItemModel>() {
                @Override
                public void onChanged(CommunitySearchItemModel communitySearchItemModel) {
                    if (communityActivity.isEBooking) {
                        ebookingBinding.communityTitleBar.homeSearchTitleSearchTv.setText(communitySearchItemModel.getName());
                    } else
                        listBinding.titleBarBinding.homeSearchTitleSearchTv.setText(communitySearchItemModel.getName());
                    // A chosen search result starts a fresh request holding only its keyword and
                    // city, dropping filters and sort. An empty id falls back to city 90, and a
                    // non-numeric id throws on parseInt.
                    request = new CommunityRequestModel();
                    request.setKeyword(communitySearchItemModel.getName());
                    request.setCity_id(communitySearchItemModel.getId() != null && communitySearchItemModel.getId().length() > 0 ? Integer.parseInt(communitySearchItemModel.getId()) : 90);
                    // List-only fetch. The filter options from the previous city stay loaded.
                    resetAndFetch();
                }
            });
            // Category or city picked on the search page. "city" starts a fresh request for that
            // city and does a full fetch. "category" keeps the current city with only that
            // category and refreshes just the list. Other types are ignored.
            searchViewModel.getSearchTypeLiveData().observe(getActivity(), new Observer<CommunitySearchItemModel>() {
                @Override
                public void onChanged(CommunitySearchItemModel communitySearchItemModel) {
                    if (communitySearchItemModel.getType() != null && communitySearchItemModel.getType().length() > 0) {
                        if (communitySearchItemModel.getType().equals("city")) {
                            request = new CommunityRequestModel();
                            request.setCity_id(communitySearchItemModel.getValue());
                            if (communityActivity.isEBooking) {
                                ebookingBinding.communityTitleBar.homeSearchTitleSearchTv.setText("");
                            } else {
                                listBinding.titleBarBinding.homeSearchTitleSearchTv.setText("");
                            }
                            updateFilterIndicator(1);
                            updateFilterIndicator(2);
                            fetchWithFilters();
                        } else if (communitySearchItemModel.getType().equals("category")) {
                            // The city is read before request is replaced, because the new model
                            // starts empty.
                            int cityID = request.getCity_id();
                            request = new CommunityRequestModel();
                            request.setCity_id(cityID);
                            List<Integer> list = new ArrayList<>();
                            list.add(communitySearchItemModel.getValue());
                            request.setCategory_ids(list);
                            if (communityActivity.isEBooking) {
                                ebookingBinding.communityTitleBar.homeSearchTitleSearchTv.setText("");
                            } else
                                listBinding.titleBarBinding.homeSearchTitleSearchTv.setText("");
                            updateFilterIndicator(1);
                            updateFilterIndicator(2);
                            resetAndFetch();
                        }

                    }
                }
            });
            // City change posted to the shared view model. Only "city" items are handled: the
            // title city is updated and a fresh request for that city goes through a full fetch.
            searchViewModel.getChangeCityLiveData().observe(getActivity(), new Observer<CommunitySearchItemModel>() {
                @Override
                public void onChanged(CommunitySearchItemModel communitySearchItemModel) {
                    if (communitySearchItemModel.getType() != null && communitySearchItemModel.getType().length() > 0) {
                        if (communitySearchItemModel.getType().equals("city")) {
                            if (!communityActivity.isEBooking)
                                listBinding.titleBarBinding.homeSearchTitleCityTv.setText(communitySearchItemModel.getName());
                            request = new CommunityRequestModel();
                            request.setCity_id(communitySearchItemModel.getValue());
                            updateFilterIndicator(1);
                            updateFilterIndicator(2);
                            fetchWithFilters();
                        }
                    }
                }
            });
        }

    }


    /**
     * Opens a report detail page by type: 1 for photos, 2 for floors, 3 and 4 for the flow page,
     * with 4 also flagged isBusiness. Any other type does nothing. Nothing happens at all unless
     * ClickGuard.isIntervalElapsed() returns true.
     */
    public void navigateToReportPage(int id, String name, int type) {
        // Drops rapid repeat taps; nothing is navigated while ClickGuard reports the interval not
        // yet elapsed.
        if (ClickGuard.isIntervalElapsed()) {
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putInt("id", id);
            if (type == 1) {
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_communityListFragment_to_communityInfoReportPhotosFragment, bundle);
            } else if (type == 2) {
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_communityListFragment_to_communityInfoReportFloorsFragment, bundle);
            } else if (type == 3 || type == 4) {
                // For flow pages the name argument is parsed as an integer type, so a non-numeric
                // name throws NumberFormatException.
                bundle.putInt("type", Integer.parseInt(name));
                if (type == 4) {
                    bundle.putBoolean("isBusiness", true);
                }
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_communityListFragment_to_communityInfoReportFlowAroundSourceFragment, bundle);
            }
        }
    }

    /**
     * Builds the rest of the screen once visible: the mode-specific header, the adapters and
     * skeleton, the click, refresh and paging listeners. It ends by registering observers and
     * starting the first full fetch. All of it reads the binding initView created.
     */
    @Override
    public void onFragmentFirstVisible() {
        // E-booking header: the search title row is hidden in favour of a plain title, and the tab
        // row starts with the fixed e-booking tab.
        if (communityActivity.isEBooking) {
            ebookingBinding.communityListDefaultPage.defaultPageLl.setVisibility(View.GONE);
            ebookingBinding.communityTitleBarLl.setPadding(0, statusBarHeight, 0, 0);
            ebookingBinding.communityTitleBar.homeSearchTitleLl.setVisibility(View.GONE);
            ebookingBinding.communityTitleBar.homeSearchListRl.setVisibility(View.VISIBLE);
            ebookingBinding.communityTitleBar.homeSearchListSearchLl.setVisibility(View.GONE);
            ebookingBinding.communityTitleBar.tvHomeSearchTitle.setVisibility(View.VISIBLE);
            ebookingBinding.communityTitleBar.tvHomeSearchTitle.setText(getString(R.string.community_list_is_e_booking_title));
            topTabView = LayoutInflater.from(getActivity()).inflate(R.layout.module_maintab_home_topic_tab_item, null);
            topTabBinding = DataBindingUtil.bind(topTabView);
            topTabBinding.tabItemText.setText(getString(R.string.community_list_is_e_booking));
            ebookingBinding.tabHomeSearchList.setVisibility(View.VISIBLE);
            ebookingBinding.tabHomeSearchList.addTab(ebookingBinding.tabHomeSearchList.newTab().setCustomView(topTabBinding.getRoot()));
            // The first tab is selected before the listener is attached, so the listener does not
            // run for it.
            ebookingBinding.tabHomeSearchList.getTabAt(0).select();
            ebookingBinding.tabHomeSearchList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView tabText = tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                    View tabLine = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                    tabText.getPaint().setFakeBoldText(true);
                    tabText.setTextSize(16);
                    tabText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_006aff));
                    tabLine.setVisibility(View.VISIBLE);
                    // A tab at position p shows topics.get(p - 1). The pager with its single topic
                    // page is built once, and later topic tabs only retarget that page.
                    if (tab.getPosition() > 0) {
                        if (topicFragment == null) {
                            List<Fragment> fragments = new ArrayList<>();
                            topicFragment = ModuleCommunityTopicFragment.newInstance(true, topics.get(tab.getPosition() - 1).getId());
                            fragments.add(topicFragment);
                            // Child fragment manager, so the topic page lives inside this
                            // fragment.
                            MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
                            ebookingBinding.viewPageCommunityTopics.setAdapter(adapter);
                            ebookingBinding.viewPageCommunityTopics.setOffscreenPageLimit(1);
                        } else {
                            topicFragment.refreshTopic(topics.get(tab.getPosition() - 1).getId());
                        }
                        ebookingBinding.viewPageCommunityTopics.setVisibility(View.VISIBLE);
                    } else {
                        // Tab 0 uncovers the community list beneath the pager.
                        ebookingBinding.viewPageCommunityTopics.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tabText = tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                    View tabLine = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                    tabText.getPaint().setFakeBoldText(false);
                    tabText.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    tabText.setTextSize(14);
                    tabLine.setVisibility(View.GONE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

            });
        } else {
            // Standard header: back, city, search hint, map and share are all shown.
            listBinding.defaultPageBinding.defaultPageLl.setVisibility(View.GONE);
            listBinding.allLayout.setPadding(0, statusBarHeight, 0, 0);
            listBinding.titleBarBinding.homeSearchTitleBackLl.setVisibility(View.VISIBLE);
            listBinding.titleBarBinding.homeSearchTitleCityTv.setVisibility(View.VISIBLE);
            listBinding.titleBarBinding.viewHomeSearchTitleCity.setVisibility(View.VISIBLE);
            listBinding.titleBarBinding.homeSearchTitleSearchTv.setHint(getResources().getString(R.string.community_title_search_hint));
            listBinding.titleBarBinding.homeSearchTitleMap.setVisibility(View.VISIBLE);
            listBinding.titleBarBinding.homeSearchTitleMap.setImageResource(R.drawable.ic_home_map);
            listBinding.titleBarBinding.homeSearchTitleShare.setImageResource(R.drawable.ic_share);
            listBinding.titleBarBinding.homeSearchTitleShare.setVisibility(View.VISIBLE);
        }
        ArrayList<CommunityModel> list = new ArrayList<>();
        // Starts empty. The first list result replaces this data.
        communityAdapter = new CommunityListAdapter(R.layout.module_recycle_item_community_list, list, getContext(), 1);
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Image width in pixels: screen width minus 84dp, split in three, minus 8dp. For example,
        // 1080px at density 3 gives (1080 - 252) / 3 - 24 = 252px, using integer division.
        communityAdapter.itemImgWidth = (displayMetrics.widthPixels - FunctionUtil.dpToPx(getContext(), 84)) / 3 - (FunctionUtil.dpToPx(getContext(), 8));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager categoryManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Created here, before observeViewModels runs, because the selection observer clears and
        // refills this list.
        categories = new ArrayList<>();
        categoryManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Chip adapter over categories, using the category tag string and flagged as a category
        // list.
        categoryAdapter = new PopScreenAdapter(R.layout.module_recycle_item_screen, categories, getString(R.string.module_screen_pop_screen_category_tag));
        categoryAdapter.isCategoryList = true;
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection list is created on first click.
                if (categoryAdapter.checkedLists == null)
                    categoryAdapter.checkedLists = new ArrayList<>();
                if (categoryAdapter.checkedLists.contains(categoryAdapter.getData().get(position).getId())) {
                    // Integer.valueOf makes this List.remove(Object), which removes the id by
                    // value. A plain int would remove by index instead.
                    categoryAdapter.checkedLists.remove(Integer.valueOf(categoryAdapter.getData().get(position).getId()));
                } else {
                    categoryAdapter.checkedLists.add(Integer.valueOf(categoryAdapter.getData().get(position).getId()));
                }
                categoryAdapter.notifyDataSetChanged();
                // A chip click starts a new request holding only the current request's city, its
                // sort and the checked categories. Keyword, area and every other filter are dropped.
                int cityID = request.getCity_id();
                // Sort fields are carried over along with the city.
                String order = request.getOrder();
                String orderBy = request.getOrder_by();
                request = new CommunityRequestModel();
                request.setCity_id(cityID);
                request.setOrder(order);
                request.setOrder_by(orderBy);
                request.setCategory_ids(categoryAdapter.checkedLists);
                // The list is reloaded and the buttons redrawn from the new request, which drops
                // the keyword and area names from the query.
                resetAndFetch();
                updateFilterIndicator(1);
                updateFilterIndicator(2);
                highlightSortOrder();
            }
        });
        // Each layout gets the same list setup: vertical layout manager, adapter and a shimmering
        // skeleton of 10 placeholder rows shown until page 1 answers.
        if (communityActivity.isEBooking) {
            ebookingBinding.communityListRecycleView.setLayoutManager(layoutManager);
            ebookingBinding.communityListRecycleView.setAdapter(communityAdapter);
            skeletonScreen = Skeleton.bind(ebookingBinding.communityListRecycleView)
                    .adapter(communityAdapter)
                    .load(R.layout.module_skeleton_recycle_item_community_list)
                    .count(10)
                    .shimmer(true)
                    .angle(15)
                    .color(R.color.white)
                    .duration(1500)
                    .frozen(true)
                    .show();
            ebookingBinding.recyclerCommunityCategory.setLayoutManager(categoryManager);
            ebookingBinding.recyclerCommunityCategory.setAdapter(categoryAdapter);
            // The e-booking layout keeps the category chips hidden.
            ebookingBinding.recyclerCommunityCategory.setVisibility(View.GONE);
        } else {
            listBinding.listRecycleView.setLayoutManager(layoutManager);
            listBinding.listRecycleView.setAdapter(communityAdapter);
            skeletonScreen = Skeleton.bind(listBinding.listRecycleView)
                    .adapter(communityAdapter)
                    .load(R.layout.module_skeleton_recycle_item_community_list)
                    .count(10)
                    .shimmer(true)
                    .angle(15)
                    .color(R.color.white)
                    .duration(1500)
                    .frozen(true)
                    .show();
            listBinding.categoryRecycleView.setLayoutManager(categoryManager);
            listBinding.categoryRecycleView.setAdapter(categoryAdapter);

        }
        // Row tap opens community info for that row, at most once per ClickGuard interval, and
        // sends a tracking event.
        communityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickGuard.isIntervalElapsed()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", communityAdapter.getData().get(position).getId());
                    NavHostFragment.findNavController(CommunityListFragment.this)
                            .navigate(R.id.action_communityListFragment_to_communityInfoFragment, bundle);
                    if (communityActivity.isEBooking) {
                        // The e-booking event carries only the space id.
                        Map<String, Object> map = EventBuffer.newEventMap();
                        map.put("spaceId", communityAdapter.getData().get(position).getId());
                        EventTracker.trackClickEvent(getContext(), "quickBook_space_click", map);
                    } else {
                        Map<String, Object> map = EventBuffer.newEventMap();
                        map.put("spaceId", communityAdapter.getData().get(position).getId());
                        // The standard event also carries the search box text.
                        map.put("query", listBinding.titleBarBinding.homeSearchTitleSearchTv.getText().toString().trim());
                        StringBuffer stringBuffer = new StringBuffer();
                        // Selected category names are joined with "$" in screenList order, not
                        // selection order. For example, ids {7, 3} with options 3 = A and 7 = B
                        // give "A$B". Empty when options or categories are missing.
                        if (screenList != null && request.getCategory_ids() != null && request.getCategory_ids().size() > 0) {
                            for (int i = 0; i < screenList.getCategory().size(); i++) {
                                if (request.getCategory_ids().contains(screenList.getCategory().get(i).getId())) {
                                    if (stringBuffer.length() > 0)
                                        stringBuffer.append("$");
                                    stringBuffer.append(screenList.getCategory().get(i).getName());
                                }
                            }
                        }
                        map.put("category", stringBuffer.toString());
                        EventTracker.trackClickEvent(getContext(), "searchResult_space_click", map);
                    }

                }
            }
        });
        // Spot tap inside a row. A logged-out user is sent to login, clearing the task above it.
        // Otherwise the spot page opens with the spot id, community id and type, and a tracking
        // event is sent.
        communityAdapter.communityListAdapterClickItem = new CommunityListAdapter.CommunityListAdapterClickItem() {
            @Override
            public void onClick(int communityId, int phyId, String communityType) {
                if (!FunctionUtil.isLoggedIn()) {
                    ARouter.getInstance().build("/maintab/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
                } else {
                    ARouter.getInstance().build("/community/CommunityPhyInfoActivity").withInt("id", phyId).withInt("communityId", communityId).withString("communityType", communityType).navigation();
                    if (communityActivity.isEBooking) {
                        Map<String, Object> map = EventBuffer.newEventMap();
                        map.put("spaceId", communityId);
                        map.put("spotId", phyId);
                        EventTracker.trackClickEvent(getContext(), "quickBook_spot_click", map);
                    } else {
                        Map<String, Object> map = EventBuffer.newEventMap();
                        // Same query and category text as the row tap event, plus the space and
                        // spot ids.
                        map.put("query", listBinding.titleBarBinding.homeSearchTitleSearchTv.getText().toString().trim());
                        StringBuffer stringBuffer = new StringBuffer();
                        if (screenList != null && request.getCategory_ids() != null && request.getCategory_ids().size() > 0) {
                            for (int i = 0; i < screenList.getCategory().size(); i++) {
                                if (request.getCategory_ids().contains(screenList.getCategory().get(i).getId())) {
                                    if (stringBuffer.length() > 0)
                                        stringBuffer.append("$");
                                    stringBuffer.append(screenList.getCategory().get(i).getName());
                                }
                            }
                        }
                        map.put("category", stringBuffer.toString());
                        map.put("spaceId", communityId);
                        map.put("spotId", phyId);
                        EventTracker.trackClickEvent(getContext(), "searchResult_spot_click", map);
                    }

                }
            }
        };
        // The e-booking list has only pull-to-refresh from the layout and pages through its scroll
        // listener. The standard list pages through both load-more and its scroll listener, each
        // guarded by hasMore.
        if (communityActivity.isEBooking) {
            ebookingBinding.communityListRefreshLl.setEnableLoadMore(false);
            ebookingBinding.communityListRefreshLl.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    resetAndFetch();
                }
            });
            ebookingBinding.communityListRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Prefetches when the last visible row is within 5 of the end while scrolling
                    // down. For example, with 20 rows, last visible position 15 triggers because
                    // 15 >= 20 - 5. hasMore is cleared right after, so later scroll events wait
                    // for the result.
                    if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 5 && dy > 0) {
                        //是否有更多
                        if (hasMore) {
                            loadNextPage();
                            hasMore = false;
                        }
                    }
                }
            });
        } else {
            listBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Closes any pending load-more before reloading page 1.
                    listBinding.refreshLayout.finishLoadMore();
                    resetAndFetch();

                }
            });
            listBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    //是否有更多
                    if (hasMore) {
                        // Cleared before loading, so a second load-more gesture does nothing until
                        // the result re-arms it.
                        hasMore = false;
                        loadNextPage();
                    }
                }
            });
            listBinding.listRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Same prefetch rule as the e-booking list, alongside the load-more gesture.
                    // Whichever fires first clears hasMore.
                    if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 5 && dy > 0) {
                        //是否有更多
                        if (hasMore) {
                            loadNextPage();
                            hasMore = false;
                        }
                    }
                }
            });
        }
        // Observers go first, then the full fetch, then the button states from the seeded request,
        // then the click listeners.
        observeViewModels();
        fetchWithFilters();
        updateFilterIndicator(1);
        updateFilterIndicator(2);
        highlightSortOrder();
        bindClickListeners();
    }


    /**
     * After the base class stops recording, eventTime is set to -1 when any of the flags that make
     * initView navigate away is set.
     */
    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        if (communityActivity.isHome || communityActivity.isCommunityInfo || communityActivity.reportId > 0
                || communityActivity.topicId > 0 || communityActivity.reportInsightFacilityId > 0) {
            eventTime = -1;
        }
    }

    /**
     * One listener for every header and filter button, dispatched on the clicked view's id. Each
     * branch reads and may replace request.
     */
    public class HeaderClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.home_search_title_back_ll) {
                // Back closes the host activity.
                getActivity().finish();
            } else if (i == R.id.home_search_title_map) {
                Bundle bundle = new Bundle();
                // The map screen gets the current request and area names. When it returns, the
                // map-return observer adopts whatever request it leaves on the host.
                bundle.putSerializable("communityRequestModel", request);
                bundle.putSerializable("chooseAreaList", (Serializable) chosenAreas);
                // The host's map community info is only passed when near_by is positive.
                if (request.getNear_by() != null && request.getNear_by() > 0) {
                    bundle.putSerializable("MapCommunityInfoModel", communityActivity.mapCommunityInfo);
                }
                ARouter.getInstance().build("/maintab/MapActivity").withBundle("bundle", bundle).navigation();
            } else if (i == R.id.community_search_area_ll) {
                // Area filter popup (type 1) over the current filter options and attributes. Its
                // confirm callback adopts the chosen request, and its item callback refreshes the
                // live count.
                filterPopup = new CommunityFilterPopup.Builder()
                        .setScreenData(screenList)
                        .setAttributes(attributeList)
                        .setType(1)
                        .setActivity(getActivity())
                        .setAreaCallback(new CommunityFilterPopup.AreaCallback() {
                            @Override
                            public void onAreaConfirm(CommunityRequestModel request, boolean status, List<CommonItemModel> chosenAreas) {
                                //实现筛选结果功能
                                if (request == null && !status) {
                                    // A null request with status false is a cancel. The button is
                                    // only redrawn from the unchanged request.
                                    updateFilterIndicator(1);
                                } else {
                                    // The popup's request is adopted and all map and nearby
                                    // location fields are cleared, so only the popup's choices
                                    // filter the list.
                                    CommunityListFragment.this.request = request;
                                    CommunityListFragment.this.request.setLatitude(null);
                                    CommunityListFragment.this.request.setLongitude(null);
                                    CommunityListFragment.this.request.setLatitude_delta(null);
                                    CommunityListFragment.this.request.setLongitude_delta(null);
                                    CommunityListFragment.this.request.setNear_by(null);
                                    CommunityListFragment.this.request.setZoom_level(null);
                                    CommunityListFragment.this.request.setNearby_latitude(null);
                                    CommunityListFragment.this.request.setNearby_longitude(null);
                                    CommunityListFragment.this.chosenAreas = chosenAreas;
                                    showProgressDialog();
                                    resetAndFetch();
                                    // Redraws the area button with the popup's status and the new
                                    // area names.
                                    updateFilterLabel(1, status, false);
                                }
                                // The bottom dim view shown with the popup is hidden after either
                                // outcome.
                                if (communityActivity.isEBooking) {
                                    ebookingBinding.communityListPopBottomView.setVisibility(View.GONE);
                                } else {
                                    listBinding.popBottomView.setVisibility(View.GONE);
                                }
                            }
                        })
                        .setItemCallback(new CommunityFilterPopup.ItemCallback() {
                            @Override
                            public void onItemChanged(CommunityRequestModel request, boolean fetchAttributes) {
                                // Each change in the popup only refreshes the confirm count. The
                                // list reloads on confirm.
                                communityViewModel.loadCommunityCount(request);
                            }
                        })
                        .build();
                if (communityActivity.isEBooking) {
                    // The popup hangs below the drop-down row: top margin is the row's top and
                    // height is the rest of the screen. For example, heightPixels 2340 and top 300
                    // give 2040.
                    filterPopup.setMarginTop(ebookingBinding.communitySearchDropDown.getTop());
                    filterPopup.setPopHeight(displayMetrics.heightPixels - ebookingBinding.communitySearchDropDown.getTop());
                    filterPopup.showPopup(ebookingBinding.communitySearchDropDown,
                            communityCount, request);
                    // The dim view appears only once filter options have loaded.
                    if (screenList != null)
                        ebookingBinding.communityListPopBottomView.setVisibility(View.VISIBLE);
                } else {
                    filterPopup.setMarginTop(listBinding.searchDropDown.getTop());
                    filterPopup.setPopHeight(displayMetrics.heightPixels - listBinding.searchDropDown.getTop());
                    filterPopup.showPopup(listBinding.searchDropDown,
                            communityCount, request);
                    if (screenList != null)
                        listBinding.popBottomView.setVisibility(View.VISIBLE);
                }
                // Marks the area button as open while the popup shows.
                updateFilterLabel(1, false, true);
            } else if (i == R.id.community_search_screen_ll) {
                // Screen filter popup (type 2), same pattern as the area popup. On confirm it also
                // syncs the chips and sends a tracking event describing the chosen filters.
                filterPopup = new CommunityFilterPopup.Builder()
                        .setScreenData(screenList)
                        .setAttributes(attributeList)
                        .setType(2)
                        .setActivity(getActivity())
                        .setScreenCallback(new CommunityFilterPopup.ScreenCallback() {
                            @Override
                            public void onScreenConfirm(CommunityRequestModel request, boolean status) {
                                // Hides the keyboard when the popup closes either way.
                                FunctionUtil.hideKeyboardIfActive(getActivity());
                                if (request == null && !status) {
                                    updateFilterIndicator(2);
                                } else {
                                    // Adopts the popup's request and clears the location fields,
                                    // as for the area filter. The area names are not changed.
                                    CommunityListFragment.this.request = request;
                                    CommunityListFragment.this.request.setLatitude(null);
                                    CommunityListFragment.this.request.setLongitude(null);
                                    CommunityListFragment.this.request.setLatitude_delta(null);
                                    CommunityListFragment.this.request.setLongitude_delta(null);
                                    CommunityListFragment.this.request.setNear_by(null);
                                    CommunityListFragment.this.request.setZoom_level(null);
                                    CommunityListFragment.this.request.setNearby_latitude(null);
                                    CommunityListFragment.this.request.setNearby_longitude(null);
                                    showProgressDialog();
                                    resetAndFetch();
                                    updateFilterLabel(2, status, false);
                                    // The chips take the popup's category ids, or an empty list
                                    // when none are set.
                                    categoryAdapter.checkedLists = CommunityListFragment.this.request.getCategory_ids() == null ? new ArrayList<>() : CommunityListFragment.this.request.getCategory_ids();
                                    categoryAdapter.notifyDataSetChanged();
                                    // Builds the tracking text: one segment per filter kind, each
                                    // a fixed label and its names joined with "-", segments joined
                                    // with "$". For example, categories A and B give the label
                                    // followed by "A-B".
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            Map<String, Object> map = EventBuffer.newEventMap();
                                            StringBuffer stringBuffer = new StringBuffer();
                                            if (CommunityListFragment.this.request.getCategory_ids() != null && CommunityListFragment.this.request.getCategory_ids().size() > 0) {
                                                StringBuffer stringBuffer1 = new StringBuffer("项目类型:");
                                                for (int i = 0; i < screenList.getCategory().size(); i++) {
                                                    if (CommunityListFragment.this.request.getCategory_ids().contains(screenList.getCategory().get(i).getId())) {
                                                        stringBuffer1.append(screenList.getCategory().get(i).getName());
                                                        stringBuffer1.append("-");
                                                    }
                                                }
                                                // The trailing "-" is cut before the segment is
                                                // added.
                                                stringBuffer.append(stringBuffer1.substring(0, stringBuffer1.length() - 1));
                                                stringBuffer.append("$");

                                            }
                                            if (CommunityListFragment.this.request.getAttribute_option_ids() != null && CommunityListFragment.this.request.getAttribute_option_ids().size() > 0) {
                                                for (int i = 0; i < attributeList.size(); i++) {
                                                    for (int j = 0; j < attributeList.get(i).getOptions().size(); j++) {
                                                        if (CommunityListFragment.this.request.getAttribute_option_ids().contains(attributeList.get(i).getOptions().get(j).getId())) {
                                                            // Each matched attribute option becomes its own
                                                            // segment, built as "属性-" plus group name, ":",
                                                            // option name.
                                                            StringBuffer stringBuffer1 = new StringBuffer();
                                                            stringBuffer1.append("属性-");
                                                            stringBuffer1.append(attributeList.get(i).getName());
                                                            stringBuffer1.append(":");
                                                            stringBuffer1.append(attributeList.get(i).getOptions().get(j).getName());
                                                            stringBuffer1.append("-");
                                                            stringBuffer.append(stringBuffer1.substring(0, stringBuffer1.length() - 1));
                                                            stringBuffer.append("$");
                                                        }
                                                    }
                                                }
                                            }
                                            if (CommunityListFragment.this.request.getLabel_ids() != null && CommunityListFragment.this.request.getLabel_ids().size() > 0) {
                                                StringBuffer stringBuffer1 = new StringBuffer("项目标签:");
                                                for (int i = 0; i < screenList.getLabel().size(); i++) {
                                                    for (int j = 0; j < screenList.getLabel().get(i).getLabels().size(); j++) {
                                                        // Label names are written as group name, ".", label
                                                        // name.
                                                        if (CommunityListFragment.this.request.getLabel_ids().contains(screenList.getLabel().get(i).getLabels().get(j).getId())) {
                                                            stringBuffer1.append(screenList.getLabel().get(i).getName());
                                                            stringBuffer1.append(".");
                                                            stringBuffer1.append(screenList.getLabel().get(i).getLabels().get(j).getName());
                                                            stringBuffer1.append("-");
                                                        }
                                                    }
                                                }
                                                stringBuffer.append(stringBuffer1.substring(0, stringBuffer1.length() - 1));
                                                stringBuffer.append("$");
                                            }
                                            if (CommunityListFragment.this.request.getBooth_label_ids() != null && CommunityListFragment.this.request.getBooth_label_ids().size() > 0) {
                                                StringBuffer stringBuffer1 = new StringBuffer("展位标签:");
                                                for (int i = 0; i < screenList.getBooth_label().size(); i++) {
                                                    for (int j = 0; j < screenList.getBooth_label().get(i).getLabels().size(); j++) {
                                                        if (CommunityListFragment.this.request.getBooth_label_ids().contains(screenList.getBooth_label().get(i).getLabels().get(j).getId())) {
                                                            StringBuffer stringBuffer2 = new StringBuffer();
                                                            stringBuffer2.append(screenList.getBooth_label().get(i).getName());
                                                            stringBuffer2.append(".");
                                                            stringBuffer2.append(screenList.getBooth_label().get(i).getLabels().get(j).getName());
                                                            // Booth label names pass through trimBeforeSubstring
                                                            // with three cut strings from the common module
                                                            // before being added.
                                                            String labelName = FunctionUtil.trimBeforeSubstring(stringBuffer2.toString(), getString(com.norvitor.common.R.string.module_screen_pop_phy_label_cut_industry));
                                                            labelName = FunctionUtil.trimBeforeSubstring(labelName, getString(com.norvitor.common.R.string.module_screen_pop_phy_label_cut_way));
                                                            String peopleName = FunctionUtil.trimBeforeSubstring(labelName, getString(com.norvitor.common.R.string.module_screen_pop_phy_label_cut_people));
                                                            stringBuffer1.append(peopleName);
                                                            stringBuffer1.append("-");
                                                        }
                                                    }
                                                }
                                                stringBuffer.append(stringBuffer1.substring(0, stringBuffer1.length() - 1));
                                                stringBuffer.append("$");
                                            }
                                            if (CommunityListFragment.this.request.getPosition_ids() != null && CommunityListFragment.this.request.getPosition_ids().size() > 0) {
                                                StringBuffer stringBuffer1 = new StringBuffer("展位位置:");
                                                for (int i = 0; i < screenList.getPosition().size(); i++) {
                                                    if (CommunityListFragment.this.request.getPosition_ids().contains(screenList.getPosition().get(i).getId())) {
                                                        stringBuffer1.append(screenList.getPosition().get(i).getDisplay_name());
                                                        stringBuffer1.append("-");
                                                    }
                                                }
                                                stringBuffer.append(stringBuffer1.substring(0, stringBuffer1.length() - 1));
                                                stringBuffer.append("$");
                                            }
                                            // indoor 1 takes the first place label. Any other
                                            // non-null value takes the second.
                                            if (CommunityListFragment.this.request.getIndoor() != null) {
                                                StringBuffer stringBuffer1 = new StringBuffer("位置类型:");
                                                if (CommunityListFragment.this.request.getIndoor() == 1) {
                                                    stringBuffer1.append("室内");
                                                } else {
                                                    stringBuffer1.append("室外");
                                                }
                                                stringBuffer.append(stringBuffer1);
                                                stringBuffer.append("$");
                                            }
                                            if (CommunityListFragment.this.request.getMin_area() != null && CommunityListFragment.this.request.getMin_area().length() > 0) {
                                                StringBuffer stringBuffer1 = new StringBuffer("展位大小最小面积:");
                                                stringBuffer1.append(CommunityListFragment.this.request.getMin_area());
                                                stringBuffer.append(stringBuffer1);
                                                stringBuffer.append("$");
                                            }
                                            if (CommunityListFragment.this.request.getMax_area() != null && CommunityListFragment.this.request.getMax_area().length() > 0) {
                                                StringBuffer stringBuffer1 = new StringBuffer("展位大小最大面积:");
                                                stringBuffer1.append(CommunityListFragment.this.request.getMax_area());
                                                stringBuffer.append(stringBuffer1);
                                                stringBuffer.append("$");
                                            }
                                            if (CommunityListFragment.this.request.getMin_flow() != null && CommunityListFragment.this.request.getMin_flow().length() > 0) {
                                                StringBuffer stringBuffer1 = new StringBuffer("展位人流量最小人流量:");
                                                stringBuffer1.append(CommunityListFragment.this.request.getMin_flow());
                                                stringBuffer.append(stringBuffer1);
                                                stringBuffer.append("$");
                                            }
                                            if (CommunityListFragment.this.request.getMax_flow() != null && CommunityListFragment.this.request.getMax_flow().length() > 0) {
                                                StringBuffer stringBuffer1 = new StringBuffer("展位人流量最大人流量:");
                                                stringBuffer1.append(CommunityListFragment.this.request.getMax_flow());
                                                stringBuffer.append(stringBuffer1);
                                                stringBuffer.append("$");
                                            }
                                            // The last "$" is cut. The "screen" key is only set
                                            // when some filter was described, but the event is
                                            // sent either way.
                                            if (stringBuffer.length() > 0)
                                                map.put("screen", stringBuffer.substring(0, stringBuffer.length() - 1).toString());
                                            EventTracker.trackClickEvent(getContext(), "searchResult_screenBoard_click", map);
                                        }
                                    };
                                    // The text is built and sent on TaskExecutor instead of the
                                    // click handler's thread.
                                    TaskExecutor.getInstance().execute(runnable);

                                }
                                if (communityActivity.isEBooking) {
                                    ebookingBinding.communityListPopBottomView.setVisibility(View.GONE);
                                } else {
                                    listBinding.popBottomView.setVisibility(View.GONE);
                                }
                            }
                        })
                        .setItemCallback(new CommunityFilterPopup.ItemCallback() {
                            @Override
                            public void onItemChanged(CommunityRequestModel request, boolean fetchAttributes) {
                                communityViewModel.loadCommunityCount(request);
                                // fetchAttributes asks for new attribute options after a category
                                // change. The loaded result reaches the popup through the
                                // attributes observer.
                                if (fetchAttributes) {
                                    //根据业态加载新的属性数据，然后通知 popup 更新数据
                                    if (request.getCategory_ids() != null && request.getCategory_ids().size() > 0) {
                                        communityViewModel.loadAttributes(request.getCategory_ids());
                                    } else {
                                        // With no categories left, the popup is given null
                                        // attributes directly, since nothing is loaded.
                                        filterPopup.refreshAttributes(null);
                                    }
                                }
                            }
                        })
                        .build();

                if (communityActivity.isEBooking) {
                    filterPopup.setMarginTop(ebookingBinding.communitySearchDropDown.getTop());
                    filterPopup.setPopHeight(displayMetrics.heightPixels - ebookingBinding.communitySearchDropDown.getTop());
                    // Unlike the area popup, this one is anchored on the whole layout, with the
                    // same margin and height.
                    filterPopup.showPopup(ebookingBinding.communityAllLl,
                            communityCount, request);
                    if (screenList != null)
                        ebookingBinding.communityListPopBottomView.setVisibility(View.VISIBLE);
                } else {
                    filterPopup.setMarginTop(listBinding.searchDropDown.getTop());
                    filterPopup.setPopHeight(displayMetrics.heightPixels - listBinding.searchDropDown.getTop());
                    filterPopup.showPopup(listBinding.allLayout,
                            communityCount, request);
                    if (screenList != null)
                        listBinding.popBottomView.setVisibility(View.VISIBLE);
                }
                // Marks the screen button as open while the popup shows.
                updateFilterLabel(2, false, true);
            } else if (i == R.id.community_search_sales_ll) {
                // 1 selects the sales sort, 2 the price sort.
                toggleSortOrder(1);
            } else if (i == R.id.community_search_price_ll) {
                toggleSortOrder(2);
            } else if (i == R.id.home_search_title_search_tv) {
                // Opens the search page with the current search box text, at most once per
                // ClickGuard interval.
                if (ClickGuard.isIntervalElapsed()) {
                    Bundle bundle = new Bundle();
                    if (communityActivity.isEBooking) {
                        bundle.putString("keyword", ebookingBinding.communityTitleBar.homeSearchTitleSearchTv.getText().toString().trim());
                    } else
                        bundle.putString("keyword", listBinding.titleBarBinding.homeSearchTitleSearchTv.getText().toString().trim());
                    NavHostFragment.findNavController(CommunityListFragment.this)
                            .navigate(R.id.action_communityListFragment_to_communitySearchFragment, bundle);
                }
            } else if (i == R.id.home_search_list_back) {
                getActivity().finish();
            } else if (i == R.id.home_search_list_right) {
                // Map button of the list-style title bar, identical to the title map branch.
                Bundle bundle = new Bundle();
                bundle.putSerializable("communityRequestModel", request);
                bundle.putSerializable("chooseAreaList", (Serializable) chosenAreas);
                if (request.getNear_by() != null && request.getNear_by() > 0) {
                    bundle.putSerializable("MapCommunityInfoModel", communityActivity.mapCommunityInfo);
                }
                ARouter.getInstance().build("/maintab/MapActivity").withBundle("bundle", bundle).navigation();
            } else if (i == R.id.home_search_list_right_one) {
                if (ClickGuard.isIntervalElapsed()) {
                    Bundle bundle = new Bundle();
                    if (communityActivity.isEBooking) {
                        bundle.putString("keyword", ebookingBinding.communityTitleBar.homeSearchTitleSearchTv.getText().toString().trim());
                    } else
                        bundle.putString("keyword", listBinding.titleBarBinding.homeSearchTitleSearchTv.getText().toString().trim());
                    NavHostFragment.findNavController(CommunityListFragment.this)
                            .navigate(R.id.action_communityListFragment_to_communitySearchFragment, bundle);
                }
            } else if (i == R.id.home_search_title_share || i == R.id.home_search_list_right_two) {
                // On a topic tab in e-booking mode, a topic feature page is shared. Otherwise the
                // list itself is shared.
                if (communityActivity.isEBooking && ebookingBinding.tabHomeSearchList.getSelectedTabPosition() > 0) {
                    StringBuffer shareLink = new StringBuffer(EnvironmentConfig.DOMAIN_NAME);
                    shareLink.append("/features/index/");
                    shareLink.append(topics.get(ebookingBinding.tabHomeSearchList.getSelectedTabPosition() - 1).getId());
                    shareLink.append("?share=1");
                    // A single ShareManager is created lazily and reconfigured on every share.
                    if (shareManager == null) {
                        shareManager = new ShareManager();
                    }
                    shareManager.setActivity(getActivity());
                    shareManager.setPicUrl(null);
                    shareManager.setShareLinkText(shareLink.toString());
                    shareManager.setWxMiniLink(shareLink.toString());
                    shareManager.setShareTitle(getString(R.string.community_list_share_title));
                    shareManager.setSharePyqTitle(getString(R.string.community_list_share_title));
                    shareManager.setShareDescription(topics.get(ebookingBinding.tabHomeSearchList.getSelectedTabPosition() - 1).getName());
                    shareManager.prepareShare();
                } else {
                    // The shared list link embeds the whole current request as URI-encoded JSON,
                    // plus is_ebooking=1 in e-booking mode.
                    StringBuffer shareLink = new StringBuffer(EnvironmentConfig.DOMAIN_NAME);
                    shareLink.append("/fields");
                    shareLink.append("?share=1");
                    shareLink.append("&");
                    shareLink.append("share_url=");
                    shareLink.append(Uri.encode(new Gson().toJson(request)));
                    if (communityActivity.isEBooking) {
                        shareLink.append("&");
                        shareLink.append("is_ebooking=1");
                    }
                    String share_link = shareLink.toString();
                    if (shareManager == null) {
                        shareManager = new ShareManager();
                    }
                    shareManager.setActivity(getActivity());
                    shareManager.setPicUrl(null);
                    shareManager.setShareLinkText(share_link);
                    shareManager.setWxMiniLink(share_link);
                    if (communityActivity.isEBooking) {
                        shareManager.setShareTitle(getString(R.string.community_list_isebooking_share_title));
                        shareManager.setSharePyqTitle(getString(R.string.community_list_isebooking_share_title));
                        shareManager.setShareDescription(getString(R.string.community_list_isebooking_share_shareDescription));
                    } else {
                        shareManager.setShareTitle(getString(R.string.community_list_share_title));
                        shareManager.setSharePyqTitle(getString(R.string.community_list_share_title));
                        shareManager.setShareDescription(getString(R.string.community_list_share_shareDescription));
                    }
                    shareManager.prepareShare();
                }
            } else if (i == R.id.home_search_title_city_tv) {
                // Posts type 6 and the current city as chooser parameters, then opens the chooser.
                // Its answer arrives on "search_city_result_params", handled in observeLiveData.
                CommonSelectionsModel model = new CommonSelectionsModel();
                Map<String, Object> map = new HashMap<>();
                map.put("search_city_intent_activity_type", 6);
                map.put("id", currentCity.getId());
                map.put("name", currentCity.getName());
                model.setParamsMap(map);
                LiveDataStore.getInstance().getLiveData("search_city_list_params", CommonSelectionsModel.class).postValue(model);
                ARouter.getInstance().build("/maintab/SearchCityActivity").navigation();
            }
        }
    }

    /**
     * City shown in the title bar, seeded in initView and updated by the city chooser result.
     */
    private CommonItemModel currentCity = new CommonItemModel();
    /**
     * The one query model for the list: filters, keyword, city, sort and mode flag. Many handlers
     * replace it with a new object, so read the field each time instead of keeping a reference.
     */
    private CommunityRequestModel request = new CommunityRequestModel();

    /**
     * Wires the shared header listener to the current layout's views. Only e-booking binds the
     * second right button (share), and only the standard layout binds the city text.
     */
    private void bindClickListeners() {
        HeaderClickListener headerClickListener = new HeaderClickListener();
        if (communityActivity.isEBooking) {
            ebookingBinding.communityTitleBar.homeSearchTitleBackLl.setOnClickListener(headerClickListener);
            ebookingBinding.communityTitleBar.homeSearchTitleMap.setOnClickListener(headerClickListener);
            ebookingBinding.communityTitleBar.homeSearchTitleShare.setOnClickListener(headerClickListener);
            ebookingBinding.communitySearchAreaLl.setOnClickListener(headerClickListener);
            ebookingBinding.communitySearchScreenLl.setOnClickListener(headerClickListener);
            ebookingBinding.communitySearchSalesLl.setOnClickListener(headerClickListener);
            ebookingBinding.communitySearchPriceLl.setOnClickListener(headerClickListener);
            ebookingBinding.communityTitleBar.homeSearchTitleSearchTv.setOnClickListener(headerClickListener);
            ebookingBinding.communityTitleBar.homeSearchListBack.setOnClickListener(headerClickListener);
            ebookingBinding.communityTitleBar.homeSearchListRight.setOnClickListener(headerClickListener);
            ebookingBinding.communityTitleBar.homeSearchListRightOne.setOnClickListener(headerClickListener);
            ebookingBinding.communityTitleBar.homeSearchListRightTwo.setOnClickListener(headerClickListener);
        } else {
            listBinding.titleBarBinding.homeSearchTitleBackLl.setOnClickListener(headerClickListener);
            listBinding.titleBarBinding.homeSearchTitleMap.setOnClickListener(headerClickListener);
            listBinding.titleBarBinding.homeSearchTitleShare.setOnClickListener(headerClickListener);
            listBinding.searchAreaLayout.setOnClickListener(headerClickListener);
            listBinding.searchScreenLayout.setOnClickListener(headerClickListener);
            listBinding.searchSalesLayout.setOnClickListener(headerClickListener);
            listBinding.searchPriceLayout.setOnClickListener(headerClickListener);
            listBinding.titleBarBinding.homeSearchTitleSearchTv.setOnClickListener(headerClickListener);
            listBinding.titleBarBinding.homeSearchListBack.setOnClickListener(headerClickListener);
            listBinding.titleBarBinding.homeSearchListRight.setOnClickListener(headerClickListener);
            listBinding.titleBarBinding.homeSearchListRightOne.setOnClickListener(headerClickListener);
            listBinding.titleBarBinding.homeSearchTitleCityTv.setOnClickListener(headerClickListener);
        }
    }

    /**
     * Draws the area button (type 1) or screen button (any other type). isShow marks an open
     * popup. Otherwise status true highlights the button and false resets it to grey, and the area
     * label text is set from chosenAreas or the default.
     */
    private void updateFilterLabel(int type, boolean status, boolean isShow) {

        if (type == 1) {
            if (isShow) {
                if (communityActivity.isEBooking) {
                    ebookingBinding.communitySearchAreaTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    ebookingBinding.communitySearchAreaImg.setImageResource(R.drawable.ic_openup_button_blue_normal_three);
                } else {
                    listBinding.searchAreaText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    listBinding.searchAreaImg.setImageResource(R.drawable.ic_openup_button_blue_normal_three);
                }
            } else {
                if (status) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // Area names are joined with commas, skipping null names. For example, [A,
                    // null, B] gives "A,B".
                    if (chosenAreas != null)
                        for (
                                CommonItemModel areaModel : chosenAreas) {
                            if (stringBuffer.length() > 0) {
                                stringBuffer.append(",");
                            }
                            if (areaModel.getName() != null)
                                stringBuffer.append(areaModel.getName());
                        }
                    if (communityActivity.isEBooking) {
                        ebookingBinding.communitySearchAreaTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                        ebookingBinding.communitySearchAreaImg.setImageResource(R.drawable.ic_open_one_button_blue_normal_three);
                        // An empty name list falls back to the default area label.
                        ebookingBinding.communitySearchAreaTv.setText(stringBuffer.length() <= 0 ? getResources().getString(R.string.community_search_area) : stringBuffer);
                    } else {
                        listBinding.searchAreaText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                        listBinding.searchAreaImg.setImageResource(R.drawable.ic_open_one_button_blue_normal_three);
                        listBinding.searchAreaText.setText(stringBuffer.length() <= 0 ? getResources().getString(R.string.community_search_area) : stringBuffer);
                    }


                } else {
                    // Inactive area: grey colour, grey icon and default label.
                    if (communityActivity.isEBooking) {
                        ebookingBinding.communitySearchAreaTv.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                        ebookingBinding.communitySearchAreaImg.setImageResource(R.drawable.ic_open_gary_button_normal_three);
                        ebookingBinding.communitySearchAreaTv.setText(getResources().getString(R.string.community_search_area));
                    } else {
                        listBinding.searchAreaText.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                        listBinding.searchAreaImg.setImageResource(R.drawable.ic_open_gary_button_normal_three);
                        listBinding.searchAreaText.setText(getResources().getString(R.string.community_search_area));
                    }
                }
            }
        } else {
            // Screen button: colour and icon change, but its text never does.
            if (isShow) {
                if (communityActivity.isEBooking) {
                    ebookingBinding.communitySearchScreenTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    ebookingBinding.communitySearchScreenImg.setImageResource(R.drawable.ic_openup_button_blue_normal_three);

                } else {
                    listBinding.searchScreenText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    listBinding.searchScreenImg.setImageResource(R.drawable.ic_openup_button_blue_normal_three);
                }
            } else {
                if (status) {
                    if (communityActivity.isEBooking) {
                        ebookingBinding.communitySearchScreenTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                        ebookingBinding.communitySearchScreenImg.setImageResource(R.drawable.ic_open_one_button_blue_normal_three);
                    } else {
                        listBinding.searchScreenText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                        listBinding.searchScreenImg.setImageResource(R.drawable.ic_open_one_button_blue_normal_three);
                    }
                } else {
                    if (communityActivity.isEBooking) {
                        ebookingBinding.communitySearchScreenTv.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                        ebookingBinding.communitySearchScreenImg.setImageResource(R.drawable.ic_open_gary_button_normal_three);
                    } else {
                        listBinding.searchScreenText.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                        listBinding.searchScreenImg.setImageResource(R.drawable.ic_open_gary_button_normal_three);
                    }
                }
            }
        }
    }

    /**
     * Cycles the tapped sort through none, "desc", "asc" and back to none, clearing the other
     * sort. For example, sales taps go null to "desc" to "asc" to null. A price tap while sales is
     * "asc" starts price at "desc" and clears sales. The result is written into request, and the
     * list reloads under a progress dialog.
     */
    private void toggleSortOrder(int type) {
        String status = null;
        if (type == 1) {
            status = salesOrder;
        } else {
            status = priceOrder;
        }
        // From none, the tapped sort becomes "desc", shown with the _asc icon, and the other
        // button is greyed.
        if (status == null) {
            if (type == 1) {
                salesOrder = "desc";
                if (communityActivity.isEBooking) {
                    ebookingBinding.communitySearchSalesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    ebookingBinding.communitySearchSalesImg.setImageResource(R.drawable.ic_jiageshaixuan_asc);
                    ebookingBinding.communitySearchPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    ebookingBinding.communitySearchPriceImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                } else {
                    listBinding.searchSalesText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    listBinding.searchSalesImg.setImageResource(R.drawable.ic_jiageshaixuan_asc);
                    listBinding.searchPriceText.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    listBinding.searchPriceImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                }

                priceOrder = null;
            } else {
                priceOrder = "desc";
                if (communityActivity.isEBooking) {
                    ebookingBinding.communitySearchPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    ebookingBinding.communitySearchPriceImg.setImageResource(R.drawable.ic_jiageshaixuan_asc);
                    ebookingBinding.communitySearchSalesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    ebookingBinding.communitySearchSalesImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                } else {
                    listBinding.searchPriceText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    listBinding.searchPriceImg.setImageResource(R.drawable.ic_jiageshaixuan_asc);
                    listBinding.searchSalesText.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    listBinding.searchSalesImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                }
                salesOrder = null;
            }
        } else if (status.equals("desc")) {
            if (type == 1) {
                salesOrder = "asc";
                if (communityActivity.isEBooking) {
                    ebookingBinding.communitySearchSalesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    ebookingBinding.communitySearchSalesImg.setImageResource(R.drawable.ic_jiageshaixuan_desc);
                    ebookingBinding.communitySearchPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    ebookingBinding.communitySearchPriceImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                } else {
                    listBinding.searchSalesText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    listBinding.searchSalesImg.setImageResource(R.drawable.ic_jiageshaixuan_desc);
                    listBinding.searchPriceText.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    listBinding.searchPriceImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                }
                priceOrder = null;
            } else {
                priceOrder = "asc";
                if (communityActivity.isEBooking) {
                    ebookingBinding.communitySearchPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    ebookingBinding.communitySearchPriceImg.setImageResource(R.drawable.ic_jiageshaixuan_desc);
                    ebookingBinding.communitySearchSalesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    ebookingBinding.communitySearchSalesImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                } else {
                    listBinding.searchPriceText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    listBinding.searchPriceImg.setImageResource(R.drawable.ic_jiageshaixuan_desc);
                    listBinding.searchSalesText.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    listBinding.searchSalesImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                }
                salesOrder = null;
            }
        } else if (status.equals("asc")) {
            if (type == 1) {
                salesOrder = null;
                if (communityActivity.isEBooking) {
                    ebookingBinding.communitySearchSalesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    ebookingBinding.communitySearchSalesImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                    ebookingBinding.communitySearchPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    ebookingBinding.communitySearchPriceImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                } else {
                    listBinding.searchSalesText.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    listBinding.searchSalesImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                    listBinding.searchPriceText.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    listBinding.searchPriceImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                }

                priceOrder = null;
            } else {
                priceOrder = null;
                if (communityActivity.isEBooking) {
                    ebookingBinding.communitySearchPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    ebookingBinding.communitySearchPriceImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                    ebookingBinding.communitySearchSalesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    ebookingBinding.communitySearchSalesImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                } else {
                    listBinding.searchPriceText.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    listBinding.searchPriceImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                    listBinding.searchSalesText.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    listBinding.searchSalesImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                }

                salesOrder = null;
            }
        }
        // An inactive sort clears both order fields, so no order is sent.
        if (type == 1) {
            if (salesOrder == null) {
                request.setOrder(null);
                request.setOrder_by(null);
            } else {
                request.setOrder(salesOrder);
                request.setOrder_by(ORDER_BY_ORDER);
            }
        } else if (type == 2) {
            if (priceOrder == null) {
                request.setOrder(null);
                request.setOrder_by(null);
            } else {
                request.setOrder(priceOrder);
                request.setOrder_by(ORDER_BY_PRICE);
            }
        }
        // The list observer hides this dialog when the result arrives.
        showProgressDialog();
        resetAndFetch();
    }


    /**
     * Advances the page and loads it with the current request. The list observer appends the rows,
     * or steps the page back on failure.
     */
    private void loadNextPage() {
        int currentPage = communityViewModel.getPage();
        communityViewModel.setPage(currentPage + 1);
        if (communityActivity.isEBooking)
            request.setIs_ebooking(1);
        communityViewModel.loadCommunities(request);
    }

    /**
     * Created on the first share and reused for later ones.
     */
    private ShareManager shareManager;
    /**
     * City id of the last query sent by resetAndFetch, 0 before the first fetch. The map-return
     * observer compares against it.
     */
    private int cityId;
}
