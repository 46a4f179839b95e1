/*
 * Shows a paged, filterable list of places for one city and routes taps to the place detail,
 * search and city-picker screens. One PlaceListRequestModel in requestModel holds every filter:
 * popups, the category strip, search results and LiveData events replace or change it and then
 * call reloadList, which resets the CommunityViewModel page to 1 and requests the list, while
 * pull-up and near-end scrolling call loadNextPage. Responses arrive through the observers set up
 * in observeViewModels, which merge pages, fill the district and category choices, prune label and
 * property ids and finish a pending category reload. initView binds the views, picks the city and
 * registers the search and city observers once; onFragmentFirstVisible then builds the list, the
 * adapters and the listeners and does the first load unless the activity asked to open a place
 * detail. currentCity, requestModel's city id and the location city stored in ConfigStore are
 * updated together whenever the city changes.
 */
package com.norvitor.community.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.CommunitySearchItemModel;
import com.norvitor.common.model.PlaceCategoryPropertyRequestModel;
import com.norvitor.common.model.PlaceCategoryPropertyResponseModel;
import com.norvitor.common.model.PlaceListRequestModel;
import com.norvitor.common.model.ScreenListModel;
import com.norvitor.common.model.SearchCityModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;
import com.norvitor.community.activity.PlaceListActivity;
import com.norvitor.community.adapter.PlaceCategoryAdapter;
import com.norvitor.community.adapter.PlaceListAdapter;
import com.norvitor.community.databinding.ModuleCommunityFragmentPlaceListBinding;
import com.norvitor.community.model.PlaceListItemModel;
import com.norvitor.community.viewmodel.CommunitySearchViewModel;
import com.norvitor.community.viewmodel.CommunityViewModel;

import app.community.filter.ClickGuard;
import app.community.filter.ConfigStore;
import app.community.filter.CustomerServiceHelper;
import app.community.filter.EventTracker;
import app.community.filter.LiveDataStore;
import app.event.track.Logger;
import app.community.filter.PlaceScreenPopup;
import app.community.filter.ShareManager;
import app.util.StringUtils;
import app.event.track.EventBuffer;
import app.event.track.TrackStorage;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
/**
 * Most state is read and written through small private helpers that take the fragment as a
 * parameter; every call site in this class passes PlaceListFragment.this, so they act on this
 * instance's own fields.
 */
public class PlaceListFragment extends LazyLoadFragment {
    /**
     * Bound once in initView; the null check there makes the rest of initView's setup run only on
     * the first call.
     */
    private ModuleCommunityFragmentPlaceListBinding binding;

    /**
     * Created in setupViews; a page-1 response replaces its data and any later page is appended to
     * it.
     */
    private PlaceListAdapter placeListAdapter;

    /**
     * Fragment-scoped view model that owns the page counter and all the LiveData the observers in
     * observeViewModels listen to.
     */
    private CommunityViewModel communityViewModel;
    /**
     * The single source of filter state sent with every list request; popups and events replace
     * the whole object, so code must read it fresh and not keep an old reference. Its category id
     * list can be the same list object as categoryAdapter.checkedLists, so changing one changes
     * the other.
     */
    private PlaceListRequestModel requestModel = new PlaceListRequestModel();
    /**
     * Activity-scoped, so a value set on it from another fragment of the same activity reaches the
     * observer registered in initView.
     */
    private CommunitySearchViewModel searchViewModel;
    /**
     * Gate against duplicate next-page requests: it is cleared as soon as a request is fired and
     * set again only when a page brings 10 or more items or when a later page fails.
     */
    private boolean canLoadMore = true;
    /**
     * At most one filter popup is kept; each tab tap dismisses the old one and builds a new one.
     */
    private PlaceScreenPopup popup;
    /**
     * Districts and categories for the current city from loadScreenList; it stays null until the
     * selection observer fires, so a popup opened earlier is built with a null screen list.
     */
    private ScreenListModel screenListModel;
    /**
     * Null means the district names have not yet been rebuilt from requestModel's district ids;
     * the selection observer only fills it while it is null, and the area popup replaces it on
     * confirm.
     */
    private List<CommonItemModel> selectedAreas;
    /**
     * Filled in setupViews; its heightPixels is used to size the filter popups.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * Category-dependent attribute options from the property request; filterCategoryList empties
     * it before each new request and the property observer replaces it with the result.
     */
    private List<PlaceCategoryPropertyResponseModel> propertyList;
    /**
     * Assigned in getLayoutRes; setupViews, stopRecordEvent and the map event observer read its
     * request model, detail flag and place id.
     */
    private PlaceListActivity activity;
    // Set when the activity opens a place detail directly, so the list is not loaded
    private boolean navigatedToDetail = false;
    /**
     * Starts as the default city, is replaced by the stored location city when one exists, and
     * supplies the city id for requests and the text of the city label.
     */
    private CommonItemModel currentCity = new CommonItemModel();
    /**
     * Placeholder rows shown over the list until the first page-1 response arrives.
     */
    private SkeletonScreen skeletonScreen;

    /**
     * Horizontal category strip; after a tap its checkedLists holds at most one category id.
     */
    private PlaceCategoryAdapter categoryAdapter;
    /**
     * Backing list handed to the category adapter; the selection observer clears and refills this
     * same instance so the adapter sees the change after notifyDataSetChanged.
     */
    private List<CommonItemModel> categoryList;
    /**
     * Last property request sent by filterCategoryList; the property observer reads its categories
     * to tell an open popup which categories the new properties belong to.
     */
    private PlaceCategoryPropertyRequestModel categoryRequest;
    // Reload the list once the properties of the newly chosen category have arrived
    private boolean categoryPending;

    /**
     * Status bar height in pixels, raised to at least 25dp, used as top padding of the title bar.
     */
    private int statusBarHeight;
    /**
     * Created on the first share tap and reused for later shares.
     */
    private ShareManager shareDialog;

    /**
     * Inflated once in initView and added as the list footer when a page holds fewer than 10
     * items; every list response removes it first.
     */
    private View loadEndFooter;

    /**
     * Besides returning the layout, it caches the hosting activity cast to PlaceListActivity; the
     * cast throws ClassCastException if the fragment is hosted by any other activity.
     */
    @Override
    public int getLayoutRes() {
        activity = (PlaceListActivity) getActivity();

        return R.layout.module_community_fragment_place_list;
    }

    /**
     * Runs its one-time setup guarded by the binding null check: it measures the status bar, gets
     * the view model, registers the app-wide LiveData observers, chooses the starting city and
     * listens for search results.
     */
    @Override
    public void initView(View view) {
        if (binding == null) {
            binding = (ModuleCommunityFragmentPlaceListBinding) DataBindingUtil.bind(view);
            // Example: a status bar smaller than 25dp is padded up to the 25dp pixel value, so the
            // title bar never starts above that height.
            statusBarHeight = ImmersionBar.getStatusBarHeight(this);
            if (statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25.0F)) {
                statusBarHeight = FunctionUtil.dpToPx(getActivity(), 25.0F);
            }
            communityViewModel = getFragmentViewModelProvider(this).get(CommunityViewModel.class);
            // Inflated without a parent so it can later be attached to the list adapter as a
            // footer.
            loadEndFooter = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
            observeLiveData();

            String modulecommunity_default_siteId = "87";
            // Seeds the request and currentCity with the default site id before the stored city is
            // checked.
            requestModel.setCityId(Integer.parseInt(modulecommunity_default_siteId));

            currentCity.setId(Integer.parseInt(modulecommunity_default_siteId));
            currentCity.setName("杭州");
            // A stored location city, when its JSON is non-empty, replaces the default city
            // wholesale, name and id together.
            if (ConfigStore.getInstance().getLocationCityModel().length() > 0) {
                currentCity = new Gson().fromJson(ConfigStore.getInstance().getLocationCityModel(), CommonItemModel.class);
            }

            // The request's city is set again after the stored city may have replaced currentCity,
            // so both agree.
            requestModel.setCityId(currentCity.getId());
            binding.includePlaceListSearchBar.homeSearchTitleCityTv.setText(currentCity.getName());

            // Results from the search screen come back here as a CommunitySearchItemModel.
            searchViewModel = new ViewModelProvider(getActivity()).get(CommunitySearchViewModel.class);
            searchViewModel.getSearchItemLiveData().observe(getActivity(), new Observer<CommunitySearchItemModel>() {
                @Override
                public void onChanged(CommunitySearchItemModel searchItemModel) {
                    // A result that carries a place id opens that place's detail page directly and
                    // leaves the filters untouched.
                    if (StringUtils.isNotEmpty(searchItemModel.getPlaceId())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", searchItemModel.getPlaceId());
                        NavHostFragment.findNavController(PlaceListFragment.this).navigate(R.id.action_placeListFragment_to_placeInfoFragment, bundle);
                    } else {
                        // Any other result starts from a fresh request model, dropping all earlier
                        // filters before the city, flags or keyword are set.
                        requestModel = new PlaceListRequestModel();
                        int cityId = Integer.parseInt(modulecommunity_default_siteId);
                        // Example: a result id of "12" makes city 12 the request city, while a
                        // null or empty id keeps the default site id.
                        if (searchItemModel.getId() != null && searchItemModel.getId().length() > 0) {
                            cityId = Integer.parseInt(searchItemModel.getId());
                        }

                        requestModel.setCityId(cityId);
                        // Type "4" sets the direct-supply flag and type "5" the schedule-priority
                        // flag, and neither sets a keyword; any other type uses the result's name
                        // as the search keyword.
                        if (StringUtils.isNotEmpty(searchItemModel.getType()) && (searchItemModel.getType().equals("4") || searchItemModel.getType().equals("5"))) {
                            if (searchItemModel.getType().equals("4")) {
                                requestModel.setDirectSupply(true);
                            }
                            if (searchItemModel.getType().equals("5")) {
                                requestModel.setSchedulePriority(true);
                            }
                        } else {
                            requestModel.setKeyword(searchItemModel.getName());
                        }
                        reloadList();
                    }
                }
            });
        }
    }

    /**
     * Registers two app-wide LiveData channels from LiveDataStore with this fragment as lifecycle
     * owner: the map-to-list return event and the city picker result.
     */
    private void observeLiveData() {
        LiveDataStore.getInstance().getLiveData("map_to_community_list_live_data", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Acts only on a true event and only when the activity holds a request model to
                // copy.
                if (aBoolean && getPlaceActivity(PlaceListFragment.this).placeListRequestModel != null) {
                    boolean isChangedCity = false;
                    // The stored city counts as a change only if it has a name, a positive id,
                    // positive latitude and longitude, and an id different from currentCity;
                    // example: current id 5 and stored id 12 with valid coordinates switch the
                    // label and currentCity to city 12.
                    if (ConfigStore.getInstance().getLocationCityModel().length() > 0) {
                        Gson gson = new Gson();
                        CommonItemModel commonItemModel = gson.fromJson(ConfigStore.getInstance().getLocationCityModel(), CommonItemModel.class);
                        Log.e("modelmodel", gson.toJson(commonItemModel));
                        if (commonItemModel.getName() != null && commonItemModel.getId() > 0 && commonItemModel.getLatitude() > 0 && commonItemModel.getLongitude() > 0
                                && (getCurrentCity(PlaceListFragment.this).getId() - commonItemModel.getId() != 0)) {
                            getBinding(PlaceListFragment.this).includePlaceListSearchBar.homeSearchTitleCityTv.setText(commonItemModel.getName());
                            isChangedCity = true;
                            PlaceListFragment.setCurrentCity(PlaceListFragment.this, commonItemModel);
                        }
                    }
                    // The activity's model is deep-copied so later edits to requestModel here do
                    // not alter the activity's copy.
                    setRequestModel(FunctionUtil.deepCopySerializable(getPlaceActivity(PlaceListFragment.this).placeListRequestModel));
                    // The city from the activity's model is overridden by currentCity, so a city
                    // switch found above applies to the copied filters.
                    getRequestModel(PlaceListFragment.this).setCityId(getCurrentCity(PlaceListFragment.this).getId());
                    if (getRequestModel(PlaceListFragment.this).getKeyword() != null && getRequestModel(PlaceListFragment.this).getKeyword().length() > 0) {
                        getBinding(PlaceListFragment.this).includePlaceListSearchBar.homeSearchTitleSearchTv.setText(getRequestModel(PlaceListFragment.this).getKeyword());
                    }
                    // A city change goes through loadInitialData, which also reloads the district
                    // and category choices for the new city; otherwise only the list is reloaded.
                    if (isChangedCity) {
                        loadInitialData();
                    } else {
                        reloadList();
                    }
                }
            }
        });
        // City picker result; only results tagged with type 7, the value this fragment posts when
        // it opens the picker, are handled here.
        LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map commonSelectionsModel) {
                // The unboxing cast requires the map to carry an Integer under this key.
                if ((int) commonSelectionsModel.get("search_city_intent_activity_type") == 7) {
                    if (commonSelectionsModel.get("city_model") != null && commonSelectionsModel.get("city_model").toString().length() > 0) {
                        Gson gson = new Gson();
                        // The map value is turned into JSON and parsed back so that whatever
                        // object the map holds becomes a SearchCityModel.
                        SearchCityModel searchCityModel = gson.fromJson(gson.toJson(commonSelectionsModel.get("city_model")), SearchCityModel.class);
                        // The picked city is used only if it has an id, a name and positive
                        // longitude and latitude.
                        if (searchCityModel.getId() != null && searchCityModel.getName() != null && searchCityModel.getLongitude() > 0 && searchCityModel.getLatitude() > 0) {
                            // Unlike the map event path, this edits the existing currentCity
                            // object in place.
                            getCurrentCity(PlaceListFragment.this).setId(Integer.parseInt(searchCityModel.getId()));
                            getCurrentCity(PlaceListFragment.this).setName(searchCityModel.getName());
                            // Stored so the next initView and the map event observer start from
                            // this city.
                            ConfigStore.getInstance().setLocationCityModel(gson.toJson(searchCityModel));
                            getBinding(PlaceListFragment.this).includePlaceListSearchBar.homeSearchTitleCityTv.setText(getCurrentCity(PlaceListFragment.this).getName());
                            // A new city starts from an empty request model, so every previous
                            // filter is dropped.
                            setRequestModel(new PlaceListRequestModel());
                            getRequestModel(PlaceListFragment.this).setCityId(getCurrentCity(PlaceListFragment.this).getId());
                            loadInitialData();
                        }
                    }
                }
            }
        });
    }

    /**
     * Order matters: setupViews creates the adapters and may copy the activity's request model,
     * and resetAndLoad in loadInitialData then dereferences categoryAdapter. If setupViews decides
     * to open a place detail it sets navigatedToDetail, and loadInitialData's own check then skips
     * the first load while the listeners are still wired.
     */
    @Override
    public void onFragmentFirstVisible() {
        if (!navigatedToDetail) {
            setupViews();
            observeViewModels();
            // When the request's city differs from currentCity, the common selections are loaded
            // so their observer can find that city's name and coordinates.
            if (getRequestModel(this).getCityId() != getCurrentCity(this).getId()) {
                communityViewModel.loadCommonSelections();
            }
            loadInitialData();
            setupListeners();
            boldTitle();
        }
    }
    /**
     * First load for a city: the list from page 1 plus the district and category choices for the
     * request's city id.
     */
    private void loadInitialData() {
        if (!navigatedToDetail) {
            resetAndLoad();
            communityViewModel.loadScreenList(requestModel.getCityId());
        }
    }

    /**
     * Resets the page to 1 before the request so the list observer treats the response as a first
     * page, replacing the data and hiding the skeleton; then syncs the search text and all three
     * filter tabs with requestModel.
     */
    private void resetAndLoad() {
        communityViewModel.setPage(1);
        communityViewModel.loadPlaceList(requestModel);
        if (StringUtils.isEmpty(requestModel.getKeyword())) {
            binding.includePlaceListSearchBar.homeSearchTitleSearchTv.setText("");
        } else {
            binding.includePlaceListSearchBar.homeSearchTitleSearchTv.setText(requestModel.getKeyword());
        }
        // All three tabs are recomputed because requestModel may have been replaced from outside,
        // for example by the map event or a search result.
        updateFilterState(1);
        updateFilterState(2);
        updateFilterState(3);
    }

    /**
     * Decides from requestModel alone whether a filter tab counts as active and draws it in its
     * closed state. Type 1 (area) is active with any district id; type 2 (screen) with a true flag
     * or any label or property id; type 3 (flow) with any flow bound or a sort field. Type 2 also
     * syncs the category strip with the request's category ids.
     */
    private void updateFilterState(int type) {
        boolean isSelected = false;
        if (type == 1) {
            updateFilterTab(type, StringUtils.isNotEmpty(requestModel.getDistrictIds()), false);
        } else if (type == 2) {
            // Each Boolean flag counts only when it is set and true.
            isSelected = (StringUtils.isNotEmpty(requestModel.getDirectSupply()) && requestModel.getDirectSupply()) || (StringUtils.isNotEmpty(requestModel.getSchedulePriority()) && requestModel.getSchedulePriority()) || (StringUtils.isNotEmpty(requestModel.getFeatured()) && requestModel.getFeatured()) ||
                    StringUtils.isNotEmpty(requestModel.getAutoLabelIds()) || StringUtils.isNotEmpty(requestModel.getPropertyIds());
            updateFilterTab(type, isSelected, false);
            // Assigns the request's own list object, so later strip taps edit requestModel's
            // category ids directly.
            categoryAdapter.checkedLists = requestModel.getCategoryIds() == null ? new ArrayList<>() : requestModel.getCategoryIds();
            categoryAdapter.notifyDataSetChanged();
        } else if (type == 3) {
            isSelected = StringUtils.isNotEmpty(requestModel.getMinDailyFlow()) || StringUtils.isNotEmpty(requestModel.getMaxDailyFlow()) || StringUtils.isNotEmpty(requestModel.getMinWorkdayFlow())
                    || StringUtils.isNotEmpty(requestModel.getMaxWorkdayFlow()) || StringUtils.isNotEmpty(requestModel.getMinWeekendFlow()) || StringUtils.isNotEmpty(requestModel.getMaxWeekendFlow())
                    || StringUtils.isNotEmpty(requestModel.getOrderField());
            updateFilterTab(type, isSelected, false);
        }
    }

    /**
     * Increments the page before the request; if that page fails, the list observer steps the page
     * back so the next attempt asks for the same page again.
     */
    private void loadNextPage() {
        int current = communityViewModel.getPage();
        communityViewModel.setPage(current + 1);
        communityViewModel.loadPlaceList(requestModel);
    }

    /**
     * One shared listener serves the city label, the search text and the three filter tabs, and
     * chooses its action from the clicked view's id.
     */
    private void setupListeners() {
        SearchBarClickListener listener = new SearchBarClickListener();
        binding.includePlaceListSearchBar.homeSearchTitleCityTv.setOnClickListener(listener);
        binding.includePlaceListSearchBar.homeSearchTitleSearchTv.setOnClickListener(listener);
        binding.placeListSearchArea.setOnClickListener(listener);
        binding.placeListSearchFlow.setOnClickListener(listener);
        binding.placeListSearchScreen.setOnClickListener(listener);
    }

    /**
     * Builds the title bar, copies any request passed by the activity, may jump straight to a
     * place detail, and sets up both adapters, the skeleton, the item clicks and the refresh,
     * load-more and scroll listeners.
     */
    private void setupViews() {
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The empty/error page starts hidden and is shown only by the list observer.
        binding.includePlaceListDefaultPage.defaultPageLl.setVisibility(View.GONE);
        binding.llPlaceListTitleBar.setPadding(0, statusBarHeight, 0, 0);
        // The map icon on the right is hidden and has an empty handler; the share icon is shown.
        TitleBarUtil titleBar = new TitleBarUtil.Builder().withTitle(getResources().getString(R.string.place_list_title))
                .withRightImgDrawable(R.drawable.ic_back)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                })
                .withRightImg(R.drawable.ic_home_map)
                .withRightImgVisible(false)
                .withRightImgClickListener(new TitleBarUtil.RightImgClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .withRightImgOne(R.drawable.ic_share)
                .withRightImgOneVisible(true)
                .withRightImgOneClickListener(new TitleBarUtil.RightImgOneClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Share link: the area link plus the list path, share=1, the current
                        // requestModel as a JSON params value and the current trace id, so the
                        // shared page carries the active filters.
                        StringBuffer sb = new StringBuffer(LinkConfig.getAreaLink()).append("/place/list")
                                .append("?share=1").append("&").append("params=").append(new Gson().toJson(getRequestModel(PlaceListFragment.this)));
                        sb.append("&traceId=").append(TrackStorage.getInstance().getTraceId());
                        // The ShareManager is created on the first tap and reused, with its
                        // settings refreshed on every tap.
                        if (PlaceListFragment.getShareDialog(PlaceListFragment.this) == null) {
                            PlaceListFragment.setShareDialog(PlaceListFragment.this, new ShareManager());
                        }
                        PlaceListFragment.getShareDialog(PlaceListFragment.this).setActivity(getActivity());
                        PlaceListFragment cx = PlaceListFragment.this;
                        PlaceListFragment.getShareDialog(cx).setPicUrl(null);
                        PlaceListFragment.getShareDialog(PlaceListFragment.this).setShareLinkText(sb.toString());
                        // The same link text is used for the mini-program link.
                        PlaceListFragment.getShareDialog(PlaceListFragment.this).setWxMiniLink(sb.toString());
                        PlaceListFragment.getShareDialog(PlaceListFragment.this).setShareTitle(PlaceListFragment.this.getString(R.string.community_list_share_title));
                        PlaceListFragment.getShareDialog(PlaceListFragment.this).setSharePyqTitle(PlaceListFragment.this.getString(R.string.community_list_share_title));
                        PlaceListFragment.getShareDialog(PlaceListFragment.this).setShareDescription(PlaceListFragment.this.getString(R.string.community_list_share_shareDescription));
                        PlaceListFragment.getShareDialog(PlaceListFragment.this).prepareShare();
                    }
                }).build();
        binding.setTitleBar(titleBar);

        binding.includePlaceListSearchBar.homeSearchTitleSearchTv.setHint(getResources().getString(R.string.place_list_search_hint));
        // A request handed over by the activity is deep-copied so filter edits here leave the
        // activity's model unchanged; a missing city id is filled from currentCity.
        PlaceListRequestModel passedRequest = activity.placeListRequestModel;
        if (passedRequest != null) {
            requestModel = FunctionUtil.deepCopySerializable(passedRequest);
            if (StringUtils.isEmpty(requestModel.getCityId())) {
                requestModel.setCityId(currentCity.getId());
            }
            if (StringUtils.isNotEmpty(requestModel.getKeyword())) {
                binding.includePlaceListSearchBar.homeSearchTitleSearchTv.setText(requestModel.getKeyword());
            }
        }
        // When the activity was opened for a place detail, navigation goes straight to the detail
        // page and the flag stops loadInitialData from loading the list.
        if (activity.isPlaceDetail) {
            navigatedToDetail = true;
            Bundle bundle = new Bundle();
            bundle.putInt("id", activity.placeId);
            NavHostFragment.findNavController(this).navigate(R.id.action_placeListFragment_to_placeInfoFragment, bundle);
        }
        placeListAdapter = new PlaceListAdapter(R.layout.module_community_recycle_item_place_list, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        categoryList = new ArrayList<>();
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getActivity());
        categoryLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        categoryAdapter = new PlaceCategoryAdapter(R.layout.module_community_recycler_item_category, categoryList);
        // Single-select toggle: example, with [3] checked, tapping category 3 gives [] and tapping
        // category 5 gives [5].
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (getCategoryAdapter(PlaceListFragment.this).checkedLists == null) {
                    getCategoryAdapter(PlaceListFragment.this).checkedLists = new ArrayList<>();
                }
                if (getCategoryAdapter(PlaceListFragment.this).checkedLists.contains(getCategoryAdapter(PlaceListFragment.this).getData().get(position).getId())) {
                    // Integer.valueOf makes this remove(Object) and not remove(int index), so the
                    // category id itself is removed and not the item at that position.
                    getCategoryAdapter(PlaceListFragment.this).checkedLists.remove(Integer.valueOf(getCategoryAdapter(PlaceListFragment.this).getData().get(position).getId()));
                } else {
                    getCategoryAdapter(PlaceListFragment.this).checkedLists.clear();
                    getCategoryAdapter(PlaceListFragment.this).checkedLists.add(getCategoryAdapter(PlaceListFragment.this).getData().get(position).getId());
                }
                getCategoryAdapter(PlaceListFragment.this).notifyDataSetChanged();
                // The request now shares checkedLists as its category id list.
                getRequestModel(PlaceListFragment.this).setCategoryIds(getCategoryAdapter(PlaceListFragment.this).checkedLists);
                // The list reload waits for the new category's properties; the property observer
                // first prunes label and property ids that no longer apply and then reloads.
                setCategoryPending(true);
                applyCategoryIds(getRequestModel(PlaceListFragment.this).getCategoryIds());
            }
        });
        binding.recyclerPlaceList.setLayoutManager(layoutManager);
        binding.recyclerPlaceList.setAdapter(placeListAdapter);

        // Shows 10 shimmering placeholder rows bound to the place list until hide() is called in
        // the list observer.
        skeletonScreen = Skeleton.bind(binding.recyclerPlaceList)
                .adapter(placeListAdapter)
                .load(R.layout.module_skeleton_recycle_item_community_list)
                .count(10)
                .shimmer(true)
                .angle(15).color(R.color.white).duration(1500).frozen(true).show();
        binding.recyclerPlaceListCategory.setLayoutManager(categoryLayoutManager);
        binding.recyclerPlaceListCategory.setAdapter(categoryAdapter);

        placeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is handled only when ClickGuard.isIntervalElapsed returns true.
                if (ClickGuard.isIntervalElapsed()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", getPlaceListAdapter(PlaceListFragment.this).getData().get(position).getId());
                    NavHostFragment.findNavController(PlaceListFragment.this).navigate(R.id.action_placeListFragment_to_placeInfoFragment, bundle);

                    // Click event fields: the place id, the current search text, and the names of
                    // the selected categories joined by "$" in the screen list's order; example:
                    // selected ids [2, 7] named A and B give "A$B".
                    Map<String, Object> vars = EventBuffer.newEventMap();
                    vars.put("spaceId", getPlaceListAdapter(PlaceListFragment.this).getData().get(position).getId());
                    vars.put("query", getBinding(PlaceListFragment.this).includePlaceListSearchBar.homeSearchTitleSearchTv.getText().toString().trim());
                    StringBuffer stringBuffer = new StringBuffer();
                    if (getRequestModel(PlaceListFragment.this).getCategoryIds() != null && getRequestModel(PlaceListFragment.this).getCategoryIds().size() > 0 ) {
                        for (int i = 0; i < getScreenListModel(PlaceListFragment.this).getCategoryList().size(); i++) {
                            if (getRequestModel(PlaceListFragment.this).getCategoryIds().contains(getScreenListModel(PlaceListFragment.this).getCategoryList().get(i).getId())) {
                                if (stringBuffer.length() > 0) {
                                    stringBuffer.append("$");
                                }
                                stringBuffer.append(getScreenListModel(PlaceListFragment.this).getCategoryList().get(i).getName());
                            }
                        }
                    }
                    vars.put("category", stringBuffer.toString());
                    EventTracker.trackClickEvent(getContext(), "searchResult_space_click", vars);
                }
            }
        });

        // Any pending load-more is finished first, then the list restarts from page 1 with the
        // current filters.
        binding.refreshPlaceList.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getBinding(PlaceListFragment.this).refreshPlaceList.finishLoadMore();
                reloadList();
            }
        });
        binding.refreshPlaceList.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // canLoadMore is cleared so a second pull-up does not fire the same page again
                // before the response.
                if (isCanLoadMore(PlaceListFragment.this)) {
                    setCanLoadMore(PlaceListFragment.this, false);
                    loadMore(PlaceListFragment.this);
                }
            }
        });
        // Prefetch: when scrolling down and the last visible row is within 5 of the end, the next
        // page is requested; example: with 20 items, last visible index 15 satisfies 15 >= 15. It
        // shares the canLoadMore gate with pull-up, so only one request is in flight.
        binding.recyclerPlaceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 5) {
                    if (dy > 0) {
                        if (isCanLoadMore(PlaceListFragment.this)) {
                            loadMore(PlaceListFragment.this);
                            setCanLoadMore(PlaceListFragment.this, false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Registers the four view-model observers: the place list pages, the district and category
     * choices, the category properties and the common selections used to name the city.
     */
    private void observeViewModels() {
        communityViewModel.getPlaceListLiveData().observe(this, new Observer<NewBaseViewModel<List<PlaceListItemModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<PlaceListItemModel>> listBaseResponseModel) {
                // Every response, success or failure, first closes the progress dialog, ends the
                // refresh and load-more indicators and drops the end footer.
                hideProgressDialog();
                getBinding(PlaceListFragment.this).refreshPlaceList.finishRefresh();
                getBinding(PlaceListFragment.this).refreshPlaceList.setEnableLoadMore(true);
                getBinding(PlaceListFragment.this).refreshPlaceList.finishLoadMore();
                getPlaceListAdapter(PlaceListFragment.this).removeAllFooterView();
                if (listBaseResponseModel.getModel() != null) {
                    // Page 1 replaces the list; any later page is appended.
                    if (getCommunityViewModel(PlaceListFragment.this).getPage() == 1) {
                        getPlaceListAdapter(PlaceListFragment.this).setNewData(listBaseResponseModel.getModel());
                    } else {
                        getPlaceListAdapter(PlaceListFragment.this).addData(listBaseResponseModel.getModel());
                    }
                    // A page with fewer than 10 items is treated as the last one: example, 7 items
                    // disable load-more and add the end footer, while 10 items re-enable it.
                    if (listBaseResponseModel.getModel().size() < 10) {
                        setCanLoadMore(PlaceListFragment.this, false);
                        getBinding(PlaceListFragment.this).refreshPlaceList.finishLoadMoreWithNoMoreData();
                        getBinding(PlaceListFragment.this).refreshPlaceList.setEnableLoadMore(false);
                        getPlaceListAdapter(PlaceListFragment.this).addFooterView(getLoadEndFooter(PlaceListFragment.this));
                    } else {
                        setCanLoadMore(PlaceListFragment.this, true);
                        getBinding(PlaceListFragment.this).refreshPlaceList.finishLoadMore();
                    }
                    // The empty page is decided from the adapter's total data after merging, so it
                    // appears only when nothing at all has loaded; its button opens the customer
                    // service chat.
                    if (getPlaceListAdapter(PlaceListFragment.this).getData().size() == 0) {
                        getBinding(PlaceListFragment.this).includePlaceListDefaultPage.defaultPageLl.setVisibility(View.VISIBLE);
                        getBinding(PlaceListFragment.this).includePlaceListDefaultPage.defaultPageTitleTv.setVisibility(View.VISIBLE);
                        getBinding(PlaceListFragment.this).includePlaceListDefaultPage.defaultPageTitleTv.setText(getResources().getString(R.string.place_search_no_data_title));
                        getBinding(PlaceListFragment.this).includePlaceListDefaultPage.defaultPageTv.setText(getResources().getString(R.string.place_search_no_data_content));

                        getBinding(PlaceListFragment.this).includePlaceListDefaultPage.defaultPageBtn.setVisibility(View.VISIBLE);
                        getBinding(PlaceListFragment.this).includePlaceListDefaultPage.defaultPageBtn.setBackground(ContextCompat.getDrawable(PlaceListFragment.this.getActivity(), R.drawable.module_bg_rectangle_ff861d_radius_22));
                        getBinding(PlaceListFragment.this).includePlaceListDefaultPage.defaultPageBtn.setTextColor(ContextCompat.getColor(PlaceListFragment.this.getContext(), R.color.white));
                        getBinding(PlaceListFragment.this).includePlaceListDefaultPage.defaultPageBtn.setText(getResources().getString(R.string.place_search_no_data_service));
                        getBinding(PlaceListFragment.this).includePlaceListDefaultPage.defaultPageBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CustomerServiceHelper.openServiceChatWithConfig(PlaceListFragment.this.getContext());
                            }
                        });
                    } else {
                        getBinding(PlaceListFragment.this).includePlaceListDefaultPage.defaultPageLl.setVisibility(View.GONE);
                    }
                } else {
                    // On failure the error is shown and whichever indicator was active for this
                    // page, refresh for page 1 or load-more otherwise, is finished as failed.
                    showErrorToast(PlaceListFragment.this, listBaseResponseModel.getErrorMsg());
                    if (getCommunityViewModel(PlaceListFragment.this).getPage() == 1) {
                        getBinding(PlaceListFragment.this).refreshPlaceList.finishRefresh(false);
                    } else {
                        getBinding(PlaceListFragment.this).refreshPlaceList.finishLoadMore(false);

                    }
                    // -998: no network connection
                    if (listBaseResponseModel.getErrorCode() == -998) {
                        getBinding(PlaceListFragment.this).includePlaceListDefaultPage.defaultPageLl.setVisibility(View.VISIBLE);
                        getBinding(PlaceListFragment.this).includePlaceListDefaultPage.defaultPageImg.setImageResource(R.drawable.ic_nowifi_seven);
                        getBinding(PlaceListFragment.this).includePlaceListDefaultPage.defaultPageTv.setText(getResources().getString(R.string.module_demand_no_network));
                    }

                }
                // The skeleton is hidden only by a page-1 response, whether it succeeded or
                // failed.
                if (getCommunityViewModel(PlaceListFragment.this).getPage() == 1) {
                    getSkeletonScreen(PlaceListFragment.this).hide();
                }
                // Rolls back a failed later page: example, page 3 failing sets the page back to 2
                // and reopens the gate, so the next load-more asks for page 3 again.
                if (listBaseResponseModel.getModel() == null && getCommunityViewModel(PlaceListFragment.this).getPage() > 1) {
                    getCommunityViewModel(PlaceListFragment.this).setPage(getCommunityViewModel(PlaceListFragment.this).getPage() - 1);
                    setCanLoadMore(PlaceListFragment.this, true);
                }
            }
        });

        // Stores the city's district and category choices, rebuilds the selected district names on
        // the first result and fills the category strip.
        communityViewModel.getSelectionLiveData().observe(this, new Observer<NewBaseViewModel<ScreenListModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<ScreenListModel> response) {
                if (response.getModel() != null) {
                    setScreenListModel(PlaceListFragment.this, response.getModel());
                    // The district names are rebuilt only while selectedAreas is null, so this
                    // runs once unless the field is cleared again; it then redraws the area tab
                    // with those names.
                    if (getSelectedAreas(PlaceListFragment.this) == null) {
                        setSelectedAreas(PlaceListFragment.this, new ArrayList<CommonItemModel>());
                        if (StringUtils.isNotEmpty(getScreenListModel(PlaceListFragment.this).getDistrictList()) && StringUtils.isNotEmpty(getRequestModel(PlaceListFragment.this).getDistrictIds())) {
                            for (int i = 0; i < getScreenListModel(PlaceListFragment.this).getDistrictList().size(); i++) {
                                // Stops early once every requested district is found; example: ids
                                // [4, 9] found at positions 1 and 6 end the loop at position 7.
                                if (getSelectedAreas(PlaceListFragment.this).size() == getRequestModel(PlaceListFragment.this).getDistrictIds().size()) {
                                    break;
                                }
                                if (getRequestModel(PlaceListFragment.this).getDistrictIds().contains(getScreenListModel(PlaceListFragment.this).getDistrictList().get(i).getId())) {
                                    CommonItemModel itemModel = new CommonItemModel();
                                    itemModel.setId(getScreenListModel(PlaceListFragment.this).getDistrictList().get(i).getId());
                                    itemModel.setName(getScreenListModel(PlaceListFragment.this).getDistrictList().get(i).getName());
                                    getSelectedAreas(PlaceListFragment.this).add(itemModel);
                                }
                            }
                        }
                        selectFilterType(1);
                    }

                    // When the city has categories the strip is refilled and shown and the
                    // properties for the request's categories are fetched; without categories the
                    // strip is emptied and hidden.
                    if (StringUtils.isNotEmpty(getScreenListModel(PlaceListFragment.this).getCategoryList())) {
                        getCategoryList2(PlaceListFragment.this).clear();
                        getCategoryList2(PlaceListFragment.this).addAll(getScreenListModel(PlaceListFragment.this).getCategoryList());
                        getCategoryAdapter(PlaceListFragment.this).notifyDataSetChanged();
                        getBinding(PlaceListFragment.this).recyclerPlaceListCategory.setVisibility(View.VISIBLE);
                        applyCategoryIds(getRequestModel(PlaceListFragment.this).getCategoryIds());
                    } else {
                        getCategoryList2(PlaceListFragment.this).clear();
                        getCategoryAdapter(PlaceListFragment.this).notifyDataSetChanged();
                        getBinding(PlaceListFragment.this).recyclerPlaceListCategory.setVisibility(View.GONE);
                    }
                } else {
                    showErrorMessage(response.getErrorMsg());
                }
            }
        });

        // Stores the properties for the chosen categories, hands them to an open popup and drops
        // label and property ids that the new options no longer contain; a reload waits here while
        // a strip tap is pending.
        communityViewModel.getPlacePropertyLiveData().observe(this, new Observer<NewBaseViewModel<List<PlaceCategoryPropertyResponseModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<PlaceCategoryPropertyResponseModel>> listBaseResponseModel) {
                if (listBaseResponseModel != null) {
                    setPropertyList(PlaceListFragment.this, listBaseResponseModel.getModel());
                    Logger.debug("attributes", new Gson().toJson(getPropertyList(PlaceListFragment.this)));
                    // An open popup is given the new properties together with the ids of the
                    // categories in the last property request.
                    if (getPopup(PlaceListFragment.this) != null && getPopup(PlaceListFragment.this).popup != null && getPopup(PlaceListFragment.this).popup.isShowing()) {
                        List<Integer> categoryList = new ArrayList<>();
                        for (PlaceCategoryPropertyRequestModel.Category category: getCategoryRequest(PlaceListFragment.this).getCategoryList()) {
                            categoryList.add(category.getId());
                        }
                        getPopup(PlaceListFragment.this).onCategoryPropertiesChanged(listBaseResponseModel.getModel(), categoryList);
                    }
                    List<Integer> autoList;
                    List<Integer> propertyList;
                    // Label ids are kept only if they appear among the options of type-2
                    // properties: example, labels [11, 12] with type-2 options {12, 13} become
                    // [12]; with no type-2 options at all the labels are set to null. retainAll
                    // changes the request's list in place.
                    if (StringUtils.isNotEmpty(getRequestModel(PlaceListFragment.this).getAutoLabelIds()) && getPropertyList(PlaceListFragment.this) != null) {
                        autoList = new ArrayList<>();
                        for (PlaceCategoryPropertyResponseModel common : getPropertyList(PlaceListFragment.this)) {
                            if (common.getType() == 2  && StringUtils.isNotEmpty(common.getOptions())) {
                                for (PlaceCategoryPropertyResponseModel child : common.getOptions()) {
                                    autoList.add(Integer.parseInt(child.getId()));
                                }
                            }
                        }
                        if (StringUtils.isNotEmpty(autoList)) {
                            getRequestModel(PlaceListFragment.this).getAutoLabelIds().retainAll(autoList);
                        }  else {
                            getRequestModel(PlaceListFragment.this).setAutoLabelIds(null);
                        }
                    }
                    // The same pruning as for labels, using the options of type-1 properties for
                    // the request's property ids.
                    if (StringUtils.isNotEmpty(getRequestModel(PlaceListFragment.this).getPropertyIds()) && getPropertyList(PlaceListFragment.this) != null) {
                        propertyList = new ArrayList<>();
                        for (PlaceCategoryPropertyResponseModel common: getPropertyList(PlaceListFragment.this)) {
                            if (common.getType() == 1 && StringUtils.isNotEmpty(common.getOptions())) {
                                for (PlaceCategoryPropertyResponseModel child : common.getOptions()) {
                                    propertyList.add(Integer.valueOf(child.getId()));
                                }
                            }
                        }
                        if (StringUtils.isNotEmpty(propertyList)) {
                            getRequestModel(PlaceListFragment.this).getPropertyIds().retainAll(propertyList);
                        } else {
                            getRequestModel(PlaceListFragment.this).setPropertyIds(null);
                        }
                    }
                }
                // The reload triggered by a strip tap happens only now, after pruning, so the
                // request does not carry labels or properties of the previous category.
                if (isCategoryPending()) {
                    setCategoryPending(false);
                    reloadList();
                }
            }
        });
        // Looks up the request's city in the returned city list, copies its name and coordinates
        // into currentCity, stores it and updates the label; the loop stops at the first match,
        // and with no match currentCity is left as it was.
        communityViewModel.getCommonSelectionsLiveData().observe(this, new Observer<NewBaseViewModel<CommonSelectionsModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommonSelectionsModel> commonSelectionsModelBaseResponseModel) {
                if (commonSelectionsModelBaseResponseModel.getModel() != null && StringUtils.isNotEmpty(commonSelectionsModelBaseResponseModel.getModel().getCityList())) {
                    for (SearchCityModel cityModel : commonSelectionsModelBaseResponseModel.getModel().getCityList()) {
                        if (getRequestModel(PlaceListFragment.this).getCityId().equals(Integer.parseInt(cityModel.getId()))) {
                            getCurrentCity(PlaceListFragment.this).setId(Integer.parseInt(cityModel.getId()));
                            getCurrentCity(PlaceListFragment.this).setName(cityModel.getName());
                            getCurrentCity(PlaceListFragment.this).setLatitude(cityModel.getLat());
                            getCurrentCity(PlaceListFragment.this).setLongitude(cityModel.getLng());
                            ConfigStore.getInstance().setLocationCityModel(new Gson().toJson(getCurrentCity(PlaceListFragment.this)));
                            binding.includePlaceListSearchBar.homeSearchTitleCityTv.setText(getCurrentCity(PlaceListFragment.this).getName());
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Tapping the tab whose popup is already open closes it; tapping another tab closes the open
     * popup and builds a fresh one, so only one popup is open at a time.
     */
    public class SearchBarClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.constraint_place_list_search_area) {
                if (getPopup(PlaceListFragment.this) != null) {
                    if (getPopup(PlaceListFragment.this).isShowing() && getPopup(PlaceListFragment.this).getPopType() == 1) {
                        getPopup(PlaceListFragment.this).dismiss();
                        return;
                    }
                    getPopup(PlaceListFragment.this).dismiss();
                }
                // Area popup (type 1) built with the current screen list and properties; a confirm
                // that brings a model or a selection adopts that model as requestModel, stores the
                // chosen district names and reloads, while any other confirm only redraws the area
                // tab from requestModel.
                setPopup(PlaceListFragment.this, new PlaceScreenPopup.Builder().setScreenList(getScreenListModel(PlaceListFragment.this)).setAttributes(getPropertyList(PlaceListFragment.this)).setType(1).setPlaceList(true).setActivity(getActivity()).setAreaConfirmListener(new PlaceScreenPopup.AreaConfirmListener() {
                    @Override
                    public void onConfirm(PlaceListRequestModel communityRequestModel, boolean isSelected, List<CommonItemModel> districtList, boolean isDismiss) {
                        if (communityRequestModel != null || isSelected) {
                            setRequestModel(communityRequestModel);
                            setSelectedAreas(PlaceListFragment.this, districtList);
                            showProgressDialog();
                            reloadList();
                            refreshFilterTab(1, isSelected, isDismiss);
                        } else {
                            selectFilterType(1);
                        }
                        // The bottom mask under the popup is hidden when the popup reports that it
                        // is closing.
                        if (!isDismiss) {
                            getBinding(PlaceListFragment.this).viewPlaceListPopBottom.setVisibility(View.GONE);
                        }
                    }
                }).setResetListener(new PlaceScreenPopup.ResetListener() {
                    @Override
                    public void onReset(PlaceListRequestModel communityRequestModel, boolean isReturn) {
                    }
                }).build());
                // The popup starts at the anchor's top and fills the rest of the screen: example,
                // a 2340px tall screen with the anchor at 600px gives a 1740px popup.
                getPopup(PlaceListFragment.this).setTopMargin(getBinding(PlaceListFragment.this).viewPlaceListPop.getTop());
                getPopup(PlaceListFragment.this).setPopHeight(getDisplayMetrics(PlaceListFragment.this).heightPixels - getBinding(PlaceListFragment.this).viewPlaceListPop.getTop());
                getPopup(PlaceListFragment.this).show(getBinding(PlaceListFragment.this).viewPlaceListPop, getRequestModel(PlaceListFragment.this));
                // The bottom mask is shown only once the screen list has loaded.
                if (getScreenListModel(PlaceListFragment.this) != null) {
                    getBinding(PlaceListFragment.this).viewPlaceListPopBottom.setVisibility(View.VISIBLE);
                }
                // While a popup is open its tab uses the open style, orange with an up arrow.
                refreshFilterTab(1, false, true);

            } else if (id == R.id.constraint_place_list_search_screen) {
                if (getPopup(PlaceListFragment.this) != null) {
                    if (getPopup(PlaceListFragment.this).isShowing() && getPopup(PlaceListFragment.this).getPopType() == 2) {
                        getPopup(PlaceListFragment.this).dismiss();
                        return;
                    }
                    getPopup(PlaceListFragment.this).dismiss();
                }
                // Screen popup (type 2), shown anchored on the whole list view; a confirm with a
                // model adopts it, reloads and points the category strip at the new model's
                // category ids.
                setPopup(PlaceListFragment.this, new PlaceScreenPopup.Builder().setScreenList(getScreenListModel(PlaceListFragment.this)).setAttributes(getPropertyList(PlaceListFragment.this)).setType(2).setPlaceList(true).setActivity(getActivity()).setScreenConfirmListener(new PlaceScreenPopup.ScreenConfirmListener() {
                    @Override
                    public void onConfirm(PlaceListRequestModel communityRequestModel, boolean isSelected, boolean isSendRequest) {
                        if (communityRequestModel != null || isSelected) {
                            setRequestModel(communityRequestModel);
                            showProgressDialog();
                            reloadList();
                            refreshFilterTab(2, isSelected, isSendRequest);
                            getCategoryAdapter(PlaceListFragment.this).checkedLists = getRequestModel(PlaceListFragment.this).getCategoryIds() == null ? new ArrayList<>() : getRequestModel(PlaceListFragment.this).getCategoryIds();
                            getCategoryAdapter(PlaceListFragment.this).notifyDataSetChanged();
                        } else {
                            // Without a new model the tab is recomputed and the properties for the
                            // request's current categories are fetched again.
                            selectFilterType(2);
                            applyCategoryIds(getRequestModel(PlaceListFragment.this).getCategoryIds());
                        }
                        if (!isSendRequest) {
                            getBinding(PlaceListFragment.this).viewPlaceListPopBottom.setVisibility(View.GONE);
                        }
                    }
                }).setResetListener(new PlaceScreenPopup.ResetListener() {
                    @Override
                    public void onReset(PlaceListRequestModel communityRequestModel, boolean hasCategoryChange) {
                        // A reset that changed the categories refetches properties for the reset
                        // model's categories, not for requestModel's.
                        if (hasCategoryChange) {
                            applyCategoryIds(communityRequestModel.getCategoryIds());
                        }
                    }
                }).build());
                getPopup(PlaceListFragment.this).setTopMargin(getBinding(PlaceListFragment.this).viewPlaceListPop.getTop());
                getPopup(PlaceListFragment.this).setPopHeight(getDisplayMetrics(PlaceListFragment.this).heightPixels - getBinding(PlaceListFragment.this).viewPlaceListPop.getTop());
                getPopup(PlaceListFragment.this).show(getBinding(PlaceListFragment.this).placeListAll, getRequestModel(PlaceListFragment.this));
                if (getScreenListModel(PlaceListFragment.this) != null) {
                    getBinding(PlaceListFragment.this).viewPlaceListPopBottom.setVisibility(View.VISIBLE);
                }
                refreshFilterTab(2, false, true);
            } else if (id == R.id.home_search_title_search_tv) {
                if (getPopup(PlaceListFragment.this) != null) {
                    getPopup(PlaceListFragment.this).dismiss();
                }
                if (ClickGuard.isIntervalElapsed()) {
                    Bundle bundle = new Bundle();
                    // Opens the search page with the current search text as its keyword.
                    bundle.putString("keyword", getBinding(PlaceListFragment.this).includePlaceListSearchBar.homeSearchTitleSearchTv.getText().toString().trim());
                    NavHostFragment.findNavController(PlaceListFragment.this).navigate(R.id.action_placeListFragment_to_placeSearchFragment, bundle);
                }

            } else if (id == R.id.home_search_title_city_tv) {
                if (getPopup(PlaceListFragment.this) != null) {
                    getPopup(PlaceListFragment.this).dismiss();
                }
                // The current city is posted under type 7 before the picker is opened; the result
                // observer in observeLiveData accepts only type-7 results.
                CommonSelectionsModel paramsModel = new CommonSelectionsModel();
                Map<String, Object> cityParams = new HashMap<>();
                cityParams.put("search_city_intent_activity_type", 7);
                cityParams.put("id", getCurrentCity(PlaceListFragment.this).getId());
                cityParams.put("name", getCurrentCity(PlaceListFragment.this).getName());

                paramsModel.setParamsMap(cityParams);

                LiveDataStore.getInstance().getLiveData("search_city_list_params", CommonSelectionsModel.class).postValue(paramsModel);
                ARouter.getInstance().build("/maintab/SearchCityActivity").navigation();
            } else if (id == R.id.constraint_place_list_search_flow) {
                if (getPopup(PlaceListFragment.this) != null) {
                    if (getPopup(PlaceListFragment.this).isShowing() && getPopup(PlaceListFragment.this).getPopType() == 3) {
                        getPopup(PlaceListFragment.this).dismiss();
                        return;
                    }
                    getPopup(PlaceListFragment.this).dismiss();
                }
                // Flow popup (type 3), built without category properties; confirming works as for
                // the area popup, without district names.
                setPopup(PlaceListFragment.this, new PlaceScreenPopup.Builder().setScreenList(getScreenListModel(PlaceListFragment.this)).setType(3).setPlaceList(true).setActivity(getActivity()).setFlowConfirmListener(new PlaceScreenPopup.FlowConfirmListener() {
                    @Override
                    public void onConfirm(PlaceListRequestModel communityRequestModel, boolean isSelected, boolean isDismiss) {
                        if (communityRequestModel != null || isSelected) {
                            setRequestModel(communityRequestModel);
                            showProgressDialog();
                            reloadList();
                            refreshFilterTab(3, isSelected, isDismiss);
                        } else {
                            selectFilterType(3);
                        }
                        if (!isDismiss) {
                            getBinding(PlaceListFragment.this).viewPlaceListPopBottom.setVisibility(View.GONE);
                        }
                    }
                }).setResetListener(new PlaceScreenPopup.ResetListener() {
                    @Override
                    public void onReset(PlaceListRequestModel communityRequestModel, boolean isReturn) {
                    }
                }).build());
                getPopup(PlaceListFragment.this).setTopMargin(getBinding(PlaceListFragment.this).viewPlaceListPop.getTop());
                getPopup(PlaceListFragment.this).setPopHeight(getDisplayMetrics(PlaceListFragment.this).heightPixels - getBinding(PlaceListFragment.this).viewPlaceListPop.getTop());
                getPopup(PlaceListFragment.this).show(getBinding(PlaceListFragment.this).viewPlaceListPop, getRequestModel(PlaceListFragment.this));
                if (getScreenListModel(PlaceListFragment.this) != null) {
                    getBinding(PlaceListFragment.this).viewPlaceListPopBottom.setVisibility(View.VISIBLE);
                }
                refreshFilterTab(3, false, true);
            }
        }
    }

    /**
     * Draws one filter tab in one of three states: popup open (orange, up arrow), active filter
     * (orange, checked down arrow) or inactive (default color, plain down arrow). For type 1 the
     * active state also sets the tab text to the selected district names joined by commas, falling
     * back to the default area label when there are no names.
     */
    private void updateFilterTab(int type, boolean isSelected, boolean isDismiss) {
        if (type == 1) {
            if (isDismiss) {
                binding.tvPlaceListSearchArea.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                binding.imagePlaceListSearchArea.setImageResource(R.drawable.ic_search_area_up_checked);
            } else {
                if (isSelected) {
                    StringBuffer stringBuffer = new StringBuffer();
                    if (selectedAreas != null) {
                        for (CommonItemModel itemModel : selectedAreas) {
                            if (stringBuffer.length() > 0) {
                                stringBuffer.append(",");
                            }
                            if (itemModel.getName() != null) {
                                stringBuffer.append(itemModel.getName());
                            }
                        }
                    }
                    binding.tvPlaceListSearchArea.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    binding.imagePlaceListSearchArea.setImageResource(R.drawable.ic_search_area_down_checked);
                    binding.tvPlaceListSearchArea.setText(stringBuffer.length() > 0 ? stringBuffer : getResources().getString(R.string.place_list_search_area));
                } else {
                    binding.tvPlaceListSearchArea.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    binding.imagePlaceListSearchArea.setImageResource(R.drawable.ic_search_area_down);
                    binding.tvPlaceListSearchArea.setText(getResources().getString(R.string.place_list_search_area));
                }
            }
        } else if (type == 2) {
            if (isDismiss) {
                binding.tvPlaceListSearchScreen.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                binding.imagePlaceListSearchScreen.setImageResource(R.drawable.ic_search_area_up_checked);
            } else {
                if (isSelected) {
                    binding.tvPlaceListSearchScreen.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    binding.imagePlaceListSearchScreen.setImageResource(R.drawable.ic_search_area_down_checked);
                } else {
                    binding.tvPlaceListSearchScreen.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    binding.imagePlaceListSearchScreen.setImageResource(R.drawable.ic_search_area_down);
                }
            }
        } else if (type == 3) {
            if (isDismiss) {
                binding.tvPlaceListSearchFlow.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                binding.imagePlaceListSearchFlow.setImageResource(R.drawable.ic_search_area_up_checked);
            } else {
                if (isSelected) {
                    binding.tvPlaceListSearchFlow.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                    binding.imagePlaceListSearchFlow.setImageResource(R.drawable.ic_search_area_down_checked);
                } else {
                    binding.tvPlaceListSearchFlow.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    binding.imagePlaceListSearchFlow.setImageResource(R.drawable.ic_search_area_down);
                }
            }
        }
    }

    /**
     * Draws the city label with fake bold text.
     */
    private void boldTitle() {
        binding.includePlaceListSearchBar.homeSearchTitleCityTv.getPaint().setFakeBoldText(true);
    }

    /**
     * After the base implementation runs, eventTime is set to -1 when the activity was opened to
     * show a place detail, overriding what the base call left there.
     */
    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        if (activity.isPlaceDetail) {
            eventTime = -1;
        }
    }

    private ModuleCommunityFragmentPlaceListBinding getBinding(PlaceListFragment placeListFragment) {
        return placeListFragment.binding;
    }

    private PlaceListRequestModel getRequestModel(PlaceListFragment placeListFragment) {
        return placeListFragment.requestModel;
    }

    private void setRequestModel(PlaceListRequestModel requestModel) {
        PlaceListFragment.this.requestModel = requestModel;
    }

    /**
     * Every filter change goes through here, so it restarts from page 1 and does not reload the
     * district and category choices; loadInitialData does that.
     */
    private void reloadList() {
        resetAndLoad();
    }

    /**
     * Used by both the pull-up listener and the scroll prefetch.
     */
    private void loadMore(PlaceListFragment placeListFragment) {
        placeListFragment.loadNextPage();
    }

    private PlaceScreenPopup getPopup(PlaceListFragment placeListFragment) {
        return placeListFragment.popup;
    }

    /**
     * Returns the popup it stores; the callers here ignore the return value.
     */
    private PlaceScreenPopup setPopup(PlaceListFragment placeListFragment, PlaceScreenPopup popup) {
        placeListFragment.popup = popup;
        return popup;
    }

    /**
     * Recomputes a tab from requestModel itself, as opposed to refreshFilterTab, which takes the
     * state flags reported by a popup.
     */
    private void selectFilterType(int type) {
        updateFilterState(type);
    }

    private List getSelectedAreas(PlaceListFragment placeListFragment) {
        return placeListFragment.selectedAreas;
    }

    private List setSelectedAreas(PlaceListFragment placeListFragment, List<CommonItemModel> selectedAreas) {
        placeListFragment.selectedAreas = selectedAreas;
        return selectedAreas;
    }

    /**
     * Draws a tab from flags given by a popup callback or a tab tap.
     */
    private void refreshFilterTab(int type, boolean isSelected, boolean isDismiss) {
        updateFilterTab(type, isSelected, isDismiss);
    }

    private List<PlaceCategoryPropertyResponseModel> getPropertyList(PlaceListFragment placeListFragment) {
        return placeListFragment.propertyList;
    }

    private List setPropertyList(PlaceListFragment placeListFragment, List<PlaceCategoryPropertyResponseModel> propertyList) {
        placeListFragment.propertyList = propertyList;
        return propertyList;
    }

    private void showErrorToast(PlaceListFragment placeListFragment, String msg) {
        placeListFragment.showToast(msg);
    }

    private void showErrorMessage(String msg) {
        showToast(msg);
    }

    private boolean isCanLoadMore(PlaceListFragment placeListFragment) {
        return placeListFragment.canLoadMore;
    }

    private boolean setCanLoadMore(PlaceListFragment placeListFragment, boolean canLoadMore) {
        placeListFragment.canLoadMore = canLoadMore;
        return canLoadMore;
    }

    private PlaceListAdapter getPlaceListAdapter(PlaceListFragment placeListFragment) {
        return placeListFragment.placeListAdapter;
    }

    private DisplayMetrics getDisplayMetrics(PlaceListFragment placeListFragment) {
        return placeListFragment.displayMetrics;
    }

    private CommonItemModel getCurrentCity(PlaceListFragment placeListFragment) {
        return placeListFragment.currentCity;
    }

    private static CommonItemModel setCurrentCity(PlaceListFragment placeListFragment, CommonItemModel city) {
        placeListFragment.currentCity = city;
        return city;
    }

    private CommunityViewModel getCommunityViewModel(PlaceListFragment placeListFragment) {
        return placeListFragment.communityViewModel;
    }

    private SkeletonScreen getSkeletonScreen(PlaceListFragment placeListFragment) {
        return placeListFragment.skeletonScreen;
    }

    private ScreenListModel setScreenListModel(PlaceListFragment placeListFragment, ScreenListModel screenListModel) {
        placeListFragment.screenListModel = screenListModel;
        return screenListModel;
    }

    private ScreenListModel getScreenListModel(PlaceListFragment placeListFragment) {
        return placeListFragment.screenListModel;
    }

    private PlaceCategoryAdapter getCategoryAdapter(PlaceListFragment placeListFragment) {
        return placeListFragment.categoryAdapter;
    }

    private List getCategoryList2(PlaceListFragment placeListFragment) {
        return placeListFragment.categoryList;
    }

    /**
     * Entry point for every category change, whether from the strip, the selection observer or the
     * screen popup.
     */
    private void applyCategoryIds(List<Integer> categoryIds) {
        filterCategoryList(categoryIds);
    }

    private View getLoadEndFooter(PlaceListFragment placeListFragment) {
        return placeListFragment.loadEndFooter;
    }

    private boolean isCategoryPending() {
        return categoryPending;
    }

    private boolean setCategoryPending(boolean enabled) {
        categoryPending = enabled;
        return enabled;
    }

    /**
     * Empties the current property list in place, then requests properties for the chosen
     * categories, built in the screen list's order with their names; a null or empty id list still
     * sends a request with no categories. A non-empty id list requires screenListModel to be
     * loaded already.
     */
    private void filterCategoryList(List<Integer> ids) {
        if (StringUtils.isNotEmpty(propertyList)) {
            propertyList.clear();
        }
        Logger.debug("attributes-1", new Gson().toJson(propertyList));
        categoryRequest = new PlaceCategoryPropertyRequestModel();
        List<PlaceCategoryPropertyRequestModel.Category> categories = new ArrayList<>();
        if (StringUtils.isNotEmpty(ids)) {
            for (CommonItemModel itemModel: screenListModel.getCategoryList()) {
                if (ids.contains(itemModel.getId())) {
                    PlaceCategoryPropertyRequestModel.Category category = new PlaceCategoryPropertyRequestModel.Category();
                    category.setName(itemModel.getName());
                    category.setId(itemModel.getId());
                    categories.add(category);
                }
            }
        }
        categoryRequest.setCategoryList(categories);
        communityViewModel.loadPlaceProperty(categoryRequest);
    }

    /**
     * Read by the property observer to pass the requested category ids to an open popup.
     */
    private PlaceCategoryPropertyRequestModel getCategoryRequest(PlaceListFragment placeListFragment) {
        return placeListFragment.categoryRequest;
    }

    private static ShareManager setShareDialog(PlaceListFragment placeListFragment, ShareManager shareDialog) {
        placeListFragment.shareDialog = shareDialog;
        return shareDialog;
    }

    private static ShareManager getShareDialog(PlaceListFragment placeListFragment) {
        return placeListFragment.shareDialog;
    }

    /**
     * Returns the activity cached in getLayoutRes.
     */
    private PlaceListActivity getPlaceActivity(PlaceListFragment placeListFragment) {
        return placeListFragment.activity;
    }

    
}
