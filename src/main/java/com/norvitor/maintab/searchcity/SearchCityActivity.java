/*
 * Shows an indexed city picker that returns either one city or a set of cities to whichever screen
 * opened it. Input arrives as a CommonSelectionsModel on the LiveDataStore key
 * "search_city_list_params", and the result leaves as a map posted on "search_city_result_params"
 * just before finish(). applySelections either takes the city list from that model or asks
 * HomeViewModel to load it; the loaded model comes back through the getCityData observer and
 * re-enters applySelections. Once cities are known, a location permission request leads to a
 * one-shot AMap fix, whose listener passes MSG_LOCATED to locationHandler to update the header
 * views. selectedCityIds, selectedCityNames and selectedCityMap hold the multi-selection and are
 * edited together by every click handler.
 */
package com.norvitor.maintab.searchcity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.SearchCityModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.adapter.SearchCityChoosedAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleActivitySearchcityBinding;
import com.norvitor.maintab.searchcity.indexlib.indexbar.widget.IndexBar;
import com.norvitor.maintab.searchcity.indexlib.suspension.SuspensionDecoration;
import com.norvitor.maintab.viewmodel.HomeViewModel;

import com.norvitor.common.permissions.permission.PermissionCallback;
import com.norvitor.common.permissions.permission.PermissionRequest;
import app.community.filter.ConfigStore;
import app.community.filter.LiveDataStore;
import app.community.filter.TaskExecutor;
import app.citypicker.CityItem;
import app.citypicker.CityListItem;
import app.citypicker.TextHolder;
import app.citypicker.indexmodel.PinyinIndexItem;
import app.security.DialogHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/maintab/SearchCityActivity")
//批量选择城市
public class SearchCityActivity extends BaseMvvmActivity{
    /**
     * Main list that shows the top header, the hot-city header and then the sorted cities from
     * mCities.
     */
    private RecyclerView rv;
    /**
     * Index data for the IndexBar and SuspensionDecoration: the two header items first, then the
     * sorted cities, so index letters and floating titles line up with adapter positions.
     */
    private List<PinyinIndexItem> mDatas;
    /**
     * Flat CityItem list built from cities in refreshCityList; cityAdapter displays it, and the
     * keyword search screen receives it as "citylist".
     */
    private List<CityItem> mCities = new ArrayList<>();//本地城市
    /**
     * Header views are looked up in bindHeader each time the top header binds, so they stay null
     * until then; the location handler and permission callback write to them.
     */
    private TextView openLocationText, locationText, noOpenText, relocationText, selectedCityLabel;
    private LinearLayout locationCityLayout, openLocationLayout, locationLayout, searchLocationLayout, toggleLayout;
    public LinearLayout chosenLayout;
    private ImageView toggleIcon;
    private View homeView;
    /**
     * When onActivityResult sees this request code it requests location permission again.
     */
    private static final int REQUEST_CODE_PERMISSION_RETURN = 2;
    /**
     * The only message code locationHandler handles as a success; any other code makes it show the
     * open-location prompt.
     */
    private static final int MSG_LOCATED = 1;// 定位
    private static final int DEFAULT_NUMBER = 10;
    /**
     * Set to true in initView and read by the permission callback before it starts a location fix.
     */
    private boolean locationPermitted;
    /**
     * selectedCityId and selectedCityName hold the single preselected city from the "id" and
     * "name" params; locatedCity holds the located city name or, failing that, the preselected
     * name.
     */
    private String selectedCityId, selectedCityName, locatedCity;
    private TextView sidebarHintText;
    private SuspensionDecoration suspensionDecoration;
    private LinearLayoutManager layoutManager;
    private IndexBar indexBar;
    private Context context;
    /**
     * cities is the full list from the selection model and drives lookups and the list build;
     * hotCities fills the grid header.
     */
    private List<SearchCityModel> cities = new ArrayList<>(), hotCities = new ArrayList<>();
    private ArrayList<HashMap<String, String>> cityMaps;
    private MeituanAdapter cityAdapter;
    /**
     * Created in refreshChosenList, so any handler that calls notifyDataSetChanged on it needs
     * that method to have run first.
     */
    public SearchCityChoosedAdapter chosenAdapter;
    /**
     * Wraps cityAdapter with two headers: position 0 is the location header and position 1 is the
     * hot-city grid.
     */
    public HeaderRecyclerAndFooterWrapperAdapter headerAdapter;
    /**
     * Holds two header items; headerItems.get(0) is bound as header 1 and gets hotCities in
     * applySelections, and the size of this list offsets the header counts passed to the index bar
     * and decoration.
     */
    private List<CityListItem> headerItems;
    private ModuleActivitySearchcityBinding binding;
    private CommonSelectionsModel selectionsModel;
    private HomeViewModel homeViewModel;
    private RecyclerView chosenRecycler;
    public TextView confirmText, closeSizeText;
    private TextView openCityText, openToggleText;
    /**
     * One of the activity types (2, 3, 5, 6, 7) for which the confirm button and the chosen-city
     * bar are hidden.
     */
    private static final int MODE_THREE = 3;
    /**
     * Selected ids, names and the name-to-id map are kept in parallel; the map lets a chip
     * removal, which only knows a name, find the id it must remove.
     */
    public List<Integer> selectedCityIds = new ArrayList<>();
    public List<String> selectedCityNames = new ArrayList<>();
    public HashMap<String, Integer> selectedCityMap = new HashMap<>();
    /**
     * Read from the params and echoed back in every result map so the receiver knows which flow it
     * was.
     */
    public int activityType;
    /**
     * isMultiple is true only when "is_multiple" is "1"; isNotOperation marks the "unlimited"
     * state, starts from "is_not_operation" and is toggled by the unlimited button.
     */
    public boolean isMultiple, isNotOperation;


    @Override
    public void initData() {
        // Reads the caller's parameters from the shared LiveData; the observer writes to
        // confirmText, closeSizeText, chosenLayout and openCityText, so initView must have bound
        // them before the first value arrives.
        LiveDataStore.getInstance().getLiveData("search_city_list_params", CommonSelectionsModel.class).observe(this, new Observer<CommonSelectionsModel>() {
            @Override
            public void onChanged(CommonSelectionsModel commonSelectionsModel) {
                if (commonSelectionsModel != null) {
                    if (commonSelectionsModel.getParamsMap() != null && commonSelectionsModel.getParamsMap().size() > 0) {
                        Map paramsMap = commonSelectionsModel.getParamsMap();
                        // The (int) cast unboxes an Object, so the stored value must be an
                        // Integer; any other type throws ClassCastException.
                        if (paramsMap.get("search_city_intent_activity_type") != null)
                            activityType = (int) paramsMap.get("search_city_intent_activity_type");
                        // Compared through toString(), so both the String "1" and the Integer 1
                        // switch on multi-select.
                        if (paramsMap.get("is_multiple") != null && paramsMap.get("is_multiple").toString().equals("1"))
                            isMultiple = true;
                        // The preselected city is taken only when both name and id are present and
                        // non-empty; otherwise the old values stay.
                        if (paramsMap.get("name") != null && paramsMap.get("id") != null && paramsMap.get("name").toString().length() > 0 && paramsMap.get("id").toString().length() > 0) {
                            selectedCityName = paramsMap.get("name").toString();
                            selectedCityId = paramsMap.get("id").toString();
                        }
                        if (paramsMap.get("is_not_operation") != null && paramsMap.get("is_not_operation").toString().equals("1"))
                            isNotOperation = true;
                        // Outside the unlimited state the earlier multi-selection is restored; in
                        // the unlimited state the unlimited button is only highlighted.
                        if (!isNotOperation) {
                            if (paramsMap.get("city_ids") != null) {
                                // The cast does not copy, so this activity edits the very list
                                // object that was placed in the params map.
                                selectedCityIds = (List<Integer>) paramsMap.get("city_ids");
                                if (selectedCityIds != null && selectedCityIds.size() > 0) {
                                    // Labels show the count, e.g. three restored ids give the
                                    // confirm text followed by "(3)".
                                    confirmText.setText(getResources().getString(R.string.module_map_confirm) + "(" + String.valueOf(selectedCityIds.size()) + ")");
                                    closeSizeText.setText(getResources().getString(R.string.module_search_city_close_size) + "(" + String.valueOf(selectedCityIds.size()) + ")");
                                    chosenLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            if (paramsMap.get("city_names") != null)
                                selectedCityNames = (List<String>) paramsMap.get("city_names");
                            if (paramsMap.get("city_maps") != null)
                                selectedCityMap = (HashMap<String, Integer>) paramsMap.get("city_maps");
                        } else {
                            openCityText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_color_e5f1ff_rectangle_radius_4));
                            getOpenCityText(SearchCityActivity.this).setTextColor(getResources().getColor(R.color.color_FF861D));
                        }
                        // INVISIBLE hides the confirm button but keeps its space in the layout for
                        // these activity types.
                        if (activityType == 2 || activityType == MODE_THREE
                                || activityType == 5
                                || activityType == 6
                                || activityType == 7
                        )
                            confirmText.setVisibility(View.INVISIBLE);
                    }
                    // The chosen-city grid is shown only in multi mode with a real selection and
                    // hidden in the unlimited state; in single mode its visibility is left
                    // unchanged.
                    if (isMultiple) {
                        if (!isNotOperation)
                            getChosenRecycler(SearchCityActivity.this).setVisibility(View.VISIBLE);
                        else
                            getChosenRecycler(SearchCityActivity.this).setVisibility(View.GONE);
                    }
                    // Runs even when paramsMap is empty, so a model without cities still starts
                    // the load in applySelections.
                    applySelections(commonSelectionsModel);
                }
            }
        });
    }

    @Override
    public void initView() {
        // The layout is inflated through data binding, and the fields below cache the bound views
        // that later handlers update.
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_searchcity);
        locationLayout = binding.searchcityCurrentCityLl;
        selectedCityLabel = binding.searchcityCurrentCityTv;
        openCityText = binding.searchCityUnlimitedTv;
        confirmText = binding.searchcityConfirmTv;
        chosenLayout = binding.searchCitySelectLl;
        closeSizeText = binding.searchCitySelectTv;
        openToggleText = binding.searchCityOpenTv;
        toggleIcon = binding.searchCityOpenImg;
        toggleLayout = binding.searchCityOpenLl;
        chosenRecycler = binding.searchcityChoosedRv;
        // Nothing else in this class changes it, so the permission callback's check always passes.
        locationPermitted = true;

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true).init();
        homeViewModel = getActivityViewModelProvider(this).get(HomeViewModel.class);
        context = this;
        rv = findViewById(R.id.rv);
        // The layout manager is kept in a field because the IndexBar scrolls it when a letter is
        // touched.
        rv.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        mDatas = new ArrayList<>();
        headerItems = new ArrayList<>();
        // Both header items start with empty city lists; applySelections fills one of them with
        // hotCities once data arrives.
        final CityListItem header = new CityListItem(new ArrayList<SearchCityModel>(), getResources().getString(R.string.module_search_city_target_currect_city_str), getResources().getString(R.string.module_search_city_target_currect_city_indexbar_str));
        headerItems.add(header);
        final CityListItem hotHeader = new CityListItem(new ArrayList<SearchCityModel>(), getResources().getString(R.string.module_search_city_hot_city_str), getResources().getString(R.string.module_search_city_hot_city_indexbar_str));
        headerItems.add(hotHeader);
        // Header items go into mDatas before any city, which keeps the index order matching
        // adapter positions.
        mDatas.addAll(headerItems);
        cityAdapter = new MeituanAdapter(this, R.layout.module_activity_searchcity_recycle_item_select_city, mCities, SearchCityActivity.this);
        (headerAdapter = new HeaderRecyclerAndFooterWrapperAdapter(cityAdapter) {
            @Override
            public void bindHeader(ViewHolder holder, int headerPosition, int layoutId, Object item) {
                // Header 1 is bound as a 4-column grid of the hot cities held by the item.
                if (layoutId == R.layout.module_activity_searchcity_recycle_item_header) {
                    CityListItem cityListItem = (CityListItem) item;
                    RecyclerView rvCity = holder.getView(R.id.rvCity);
                    rvCity.setAdapter(new CommonAdapter<SearchCityModel>(getContextFor(SearchCityActivity.this), R.layout.module_activity_searchcity_recycle_item_header_item, cityListItem.getCityList()) {   //热门城市
                        @Override
                        public void convert(final ViewHolder holder, final SearchCityModel searchCityModel) {
                            holder.setText3(R.id.tvName, DialogHelper.trimCitySuffix(searchCityModel.getName()));
                            final TextView nameTv = (TextView)holder.itemView.findViewById(R.id.tvName);
                            // In multi mode the chip background shows whether its id is selected;
                            // in the unlimited state every chip is highlighted and disabled, so no
                            // selection can be made.
                            if (isMultiple) {
                                if (!isNotOperation) {
                                    nameTv.setEnabled(true);
                                    // Ids are stored as Strings on the model and as Integers in
                                    // selectedCityIds, so each id must parse as an int or a
                                    // NumberFormatException is thrown.
                                    if (selectedCityIds.contains(Integer.parseInt(searchCityModel.getId())))
                                        nameTv.setBackgroundDrawable(SearchCityActivity.this.getResources().getDrawable(R.drawable.bg_color_e5f1ff_rectangle_radius_4));
                                    else
                                        nameTv.setBackgroundDrawable(SearchCityActivity.this.getResources().getDrawable(R.drawable.bg_white_rectangle_radius_4));
                                } else {
                                    nameTv.setBackgroundDrawable(SearchCityActivity.this.getResources().getDrawable(R.drawable.bg_color_e5f1ff_rectangle_radius_4));
                                    nameTv.setEnabled(false);
                                }
                            }
                            holder.setText3(R.id.tvName, searchCityModel.getName().substring(0, searchCityModel.getName().length() - 1));
                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Multi mode toggles the city in the selection; single mode
                                    // returns this city at once.
                                    if (isMultiple) {
                                        if (selectedCityIds.contains(Integer.parseInt(searchCityModel.getId()))) {
                                            nameTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_rectangle_radius_4));
                                            // Integer.valueOf makes this List.remove(Object);
                                            // passing a plain int would call remove(int) and
                                            // delete by index instead.
                                            selectedCityIds.remove(Integer.valueOf(Integer.parseInt(searchCityModel.getId())));
                                            selectedCityNames.remove(searchCityModel.getName());
                                        } else {
                                            nameTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_color_e5f1ff_rectangle_radius_4));
                                            selectedCityIds.add(Integer.valueOf(Integer.parseInt(searchCityModel.getId())));
                                            selectedCityNames.add(searchCityModel.getName());
                                            selectedCityMap.put(searchCityModel.getName(), Integer.parseInt(searchCityModel.getId()));
                                        }
                                        // The bar listing chosen cities stays hidden for these
                                        // activity types even while cities are picked.
                                        if (activityType == 2
                                                || activityType == MODE_THREE
                                                || activityType == 5
                                                || activityType == 6
                                                || activityType == 7
                                        )
                                            chosenLayout.setVisibility(View.GONE);
                                        else
                                            chosenLayout.setVisibility(View.VISIBLE);
                                        // After the lists change, the chip grid, the expand toggle
                                        // and the header grids are refreshed so backgrounds follow
                                        // the new selection.
                                        chosenAdapter.notifyDataSetChanged();
                                        refreshChosenLayout(SearchCityActivity.this);
                                        headerAdapter.notifyDataSetChanged();
                                        confirmText.setText(getResources().getString(R.string.module_map_confirm) + "(" + String.valueOf(selectedCityIds.size()) + ")");
                                        closeSizeText.setText(getResources().getString(R.string.module_search_city_close_size) + "(" + String.valueOf(selectedCityIds.size()) + ")");
                                        // An empty selection hides the bar whatever branch above
                                        // showed it.
                                        if (selectedCityIds.size() == 0)
                                            chosenLayout.setVisibility(View.GONE);
                                    } else {
                                        // Single-pick result: id and name as shown, the activity
                                        // type, and a SearchCityModel with coordinates from
                                        // buildCityModel.
                                        Map<String, Object> params = new HashMap<>();
                                        params.put("id", searchCityModel.getId());
                                        params.put("name", searchCityModel.getName());
                                        params.put("search_city_intent_activity_type", activityType);
                                        params.put("city_model", buildCityModel(searchCityModel.getId()));
                                        // postValue delivers the map to the observer of this key
                                        // on the main thread; finish() then closes the picker.
                                        LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class).postValue(params);
                                        SearchCityActivity.this.finish();
                                    }
                                }
                            });
                        }
                    });
                    rvCity.setLayoutManager(new GridLayoutManager(getContextFor(SearchCityActivity.this), 4));
                } else if (layoutId == R.layout.module_activity_searchcity_recycle_item_header_top) {
                    searchLocationLayout = (LinearLayout)holder.getConvertView().findViewById(R.id.searchcity_loaction_ll);
                    relocationText = (TextView)holder.getConvertView().findViewById(R.id.search_city_relocation_tv);
                    noOpenText = (TextView)holder.getConvertView().findViewById(R.id.searchcity_noopen_tv);
                    openLocationLayout = (LinearLayout)holder.getConvertView().findViewById(R.id.searchcity_open_location_ll);
                    openLocationText = (TextView)holder.getConvertView().findViewById(R.id.searchcity_open_location_tv);
                    locationText = (TextView)holder.getConvertView().findViewById(R.id.searchcity_location_tv);
                    locationCityLayout = (LinearLayout)holder.getConvertView().findViewById(R.id.searchcity_location_city_ll);
                    homeView = holder.getConvertView().findViewById(R.id.search_city_home_view);
                    // A preselected city is shown in the location slot, and setting locatedCity
                    // means applySelections will not request a location fix.
                    if(selectedCityName != null && selectedCityName.length() > 0) {
                        locationText.setText(DialogHelper.trimCitySuffix(selectedCityName));
                        locatedCity = selectedCityName;
                        locationCityLayout.setVisibility(View.VISIBLE);
                        openLocationLayout.setVisibility(View.GONE);
                        // homeView appears for types 2, 5, 6 and 7, but not for type 3.
                        if(activityType == 2
                                ||activityType == 5
                                ||activityType == 6
                                ||activityType == 7
                        )
                            homeView.setVisibility(View.VISIBLE);
                    }
                    openLocationText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the system settings for this app so the user can grant
                            // location access there.
                            FunctionUtil.openAppSettings(getActivity());
                        }
                    });
                    searchLocationLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Acts only while the "not open" notice is hidden; locationHandler
                            // hides it when the located name exactly matches an entry in cities.
                            if (SearchCityActivity.this.noOpenText.getVisibility() == View.GONE) {
                                // The lookup matches by substring, e.g. located "Springfield"
                                // finds the entry "Springfield City".
                                SearchCityModel searchCityModel = findCityModelByName(locatedCity);
                                if (searchCityModel != null && searchCityModel.getName() != null && searchCityModel.getId() != null) {
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("id", searchCityModel.getId());
                                    params.put("name", searchCityModel.getName());
                                    params.put("city_model", buildCityModel(searchCityModel.getId()));
                                    // The selection is replaced by this one city, so the result's
                                    // lists each hold a single element.
                                    selectedCityIds.clear();
                                    selectedCityNames.clear();
                                    selectedCityMap.clear();
                                    selectedCityIds.add(Integer.valueOf(Integer.parseInt(searchCityModel.getId())));
                                    selectedCityNames.add(searchCityModel.getName());
                                    selectedCityMap.put(searchCityModel.getName(), Integer.parseInt(searchCityModel.getId()));
                                    params.put("city_ids", selectedCityIds);
                                    params.put("city_names", selectedCityNames);
                                    params.put("city_maps", selectedCityMap);
                                    params.put("is_not_operation", isNotOperation);
                                    params.put("search_city_intent_activity_type", activityType);
                                    LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class).postValue(params);
                                    SearchCityActivity.this.finish();
                                }
                            }
                        }
                    });
                    // Relocating runs the whole permission, location and handler chain again.
                    relocationText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestLocationPermission();
                        }
                    });
                }
            }
        }).setHeader(0, R.layout.module_activity_searchcity_recycle_item_header_top, new TextHolder("当前：上海徐汇"));
        // Header 1 is the hot-city grid and is bound to headerItems.get(0).
        headerAdapter.setHeader(1, R.layout.module_activity_searchcity_recycle_item_header, headerItems.get(0));
        rv.setAdapter(headerAdapter);
        // Floating titles are 44dp high with 14sp text, and the header offset is the header count
        // minus headerItems.size(), e.g. two headers and two items give 0.
        rv.addItemDecoration(suspensionDecoration = new SuspensionDecoration(this, mDatas).setTitleHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics()))
                .setTitleBackgroundColor(0xfff8f8f8)
                .setTitleTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        14, getResources().getDisplayMetrics()))
                .setTitleTextColor(context.getResources().getColor(R.color.headline_tv_color)).setHeaderCount(headerAdapter.getHeaderCount() - headerItems.size()));
        sidebarHintText = findViewById(R.id.sidebarhint_tv);
        indexBar = findViewById(R.id.indexbar);
        // The index bar is 22dp wide and as tall as the screen minus 220dp; at density 3 on a
        // 1920px screen that is 1920 - 660 = 1260px.
        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = FunctionUtil.dpToPx( SearchCityActivity.this, 22);
        int height = dm.heightPixels - FunctionUtil.dpToPx( SearchCityActivity.this, 220);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        indexBar.setLayoutParams(lp);
        // Touching a letter shows sidebarHintText as an overlay and scrolls layoutManager, using
        // the same header offset as the decoration.
        indexBar.setSidebarHint(sidebarHintText)
                .setOverlayEnabled(true)
                .setLayoutManager(layoutManager)
                .setHeaderCount(headerAdapter.getHeaderCount() - headerItems.size());
        // Builds the list from whatever cities holds; while it is empty nothing is added.
        refreshCityList();
        // Receives the model loaded by HomeViewModel and feeds it through applySelections, which
        // is where a load requested there comes back.
        homeViewModel.getCityData().observe(this, new Observer<NewBaseViewModel<CommonSelectionsModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommonSelectionsModel> viewModel) {
                hideProgressDialog();
                if(viewModel.getModel() != null) {
                    selectionsModel = viewModel.getModel();
                    applySelections(selectionsModel);
                }
            }
        });
        bindClickListeners();
    }

    /**
     * With a non-empty city list, stores the model, starts locating if no city is known yet, and
     * rebuilds the list, the hot-city grid and the chosen chips; otherwise it asks HomeViewModel
     * for data according to activityType.
     */
    private void applySelections(CommonSelectionsModel commonSelections) {
        if (commonSelections.getCities() != null && commonSelections.getCities().size() != 0) {
            selectionsModel = commonSelections;
            if (commonSelections.getCities() != null) {
                cities = commonSelections.getCities();
                if (locatedCity == null || locatedCity.length() == 0)
                    requestLocationPermission();
            }
            if (commonSelections.getHot_cities() != null)
                hotCities = commonSelections.getHot_cities();
            refreshCityList();
            headerItems.get(0).setCityList(hotCities);
            // Only adapter position 1, the hot-city grid, is rebound.
            headerAdapter.notifyItemRangeChanged(1, 1);
            refreshChosenList();
        } else {
            // Type 7 loads city details, types 2, 3, 5 and 6 load city names, and every other type
            // loads the general city data.
            if (activityType == 2
                    || activityType == MODE_THREE
                    || activityType == 5
                    || activityType == 6
                    || activityType == 7
            ) {
                if (activityType == 7)
                    homeViewModel.loadCityDetails();
                else
                    homeViewModel.loadCityNames();
            }
            else
                homeViewModel.loadCityData();
        }
    }
    /**
     * Returns the first city whose name contains cityName, or null when the list is empty,
     * cityName is null or nothing matches.
     */
    private SearchCityModel findCityModelByName(String cityName) {
        if (cities != null && cities.size() > 0 && cityName != null) {
            for (int i = 0; i < cities.size(); i++) {
                if (cities.get(i).getName() != null && cities.get(i).getName().contains(cityName))
                    return cities.get(i);
            }
        }
        return null;
    }
    /**
     * A result with the permission request code re-requests location; resultCode 1 is checked on
     * its own, whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE_PERMISSION_RETURN)
            requestLocationPermission();
        if (resultCode == 1) {//从选择城市页面获得的返回结果
            // All three conditions are needed because the id and name are read with toString() and
            // the id with Integer.parseInt.
            if (intent.getExtras() != null && intent.getExtras().get("id") != null && intent.getExtras().get("name") != null) {
                Map<String, Object> params = new HashMap<>();
                params.put("id", intent.getExtras().get("id").toString());
                params.put("name", intent.getExtras().get("name").toString());
                params.put("city_model", buildCityModel(intent.getExtras().get("id").toString()));
                // As with tapping the located city, the selection is replaced by the one searched
                // city before the result is posted.
                selectedCityIds.clear();
                selectedCityNames.clear();
                selectedCityMap.clear();
                selectedCityIds.add(Integer.valueOf(Integer.parseInt(intent.getExtras().get("id").toString())));
                selectedCityNames.add(intent.getExtras().get("name").toString());
                selectedCityMap.put(intent.getExtras().get("name").toString(), Integer.parseInt(intent.getExtras().get("id").toString()));
                params.put("city_ids", selectedCityIds);
                params.put("city_names", selectedCityNames);
                params.put("city_maps", selectedCityMap);
                params.put("is_not_operation", isNotOperation);
                params.put("search_city_intent_activity_type", activityType);
                LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class).postValue(params);
                SearchCityActivity.this.finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
    private PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // 101 is the request code used in requestLocationPermission.
            if (requestCode == 101) {
                if(isLocationPermitted(SearchCityActivity.this)){
                    initLocationClient();
                    // locationClient stays null when its constructor threw in initLocationClient,
                    // so no fix is started then.
                    if (locationClient != null)
                        locationClient.startLocation();
                }
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // On denial the header switches to the open-location prompt and a toast explains the
            // failure.
            hideProgressDialog();
            if (requestCode == 101) {
                getOpenLocationLayout(SearchCityActivity.this).setVisibility(View.VISIBLE);
                getLocationCityLayout(SearchCityActivity.this).setVisibility(View.GONE);
                showToastFor(SearchCityActivity.this,
                        SearchCityActivity.this.getResources().getString(R.string.permission_message_permission_failed));
            }
        }
    };

    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            hideProgressDialog();
            // A city is accepted only when the error code is 0 and the city name is non-empty; any
            // other result leaves the header unchanged.
            if (location != null) {
                String city = null;
                if (location.getCity() != null && location.getCity().length() > 0
                        && location.getErrorCode() == 0) {
                    city = location.getCity();
                    // Stores province, city and district joined together in ConfigStore for use
                    // elsewhere.
                    ConfigStore.getInstance().setImLocation(location.getProvince() + location.getCity() + location.getDistrict());

                    if (city != null && city.length() != 0) {
                        setLocatedCity(SearchCityActivity.this, city);
                        // The message is sent from a TaskExecutor task, but locationHandler was
                        // created on the activity's main thread, so handleMessage updates the
                        // views there.
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                getLocationHandler(SearchCityActivity.this).sendEmptyMessage(MSG_LOCATED);
                            }
                        };
                        TaskExecutor.getInstance().execute(runnable);
                    }
                }
            }
            // The client is stopped after every callback, whether or not a city was found.
            getLocationClient(SearchCityActivity.this).stopLocation();
        }
    };
    private AMapLocationClientOption locationOption = null;

    private AMapLocationClient locationClient = null;
    /**
     * Updates the location header once a city is located; it reads the header views, so the top
     * header must have been bound.
     */
    private Handler locationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOCATED:
                    if (getLocatedCity(SearchCityActivity.this) != null && getLocatedCity(SearchCityActivity.this).length() > 0) {
                        getLocationText(SearchCityActivity.this).setText(DialogHelper.trimCitySuffix(getLocatedCity(SearchCityActivity.this)));
                        // An exact name match is required here, while the lookup below matches by
                        // substring.
                        if (!isCityInListFor(SearchCityActivity.this, getLocatedCity(SearchCityActivity.this))) {
                            getNoOpenText(SearchCityActivity.this).setVisibility(View.VISIBLE);
                        } else {
                            getNoOpenText(SearchCityActivity.this).setVisibility(View.GONE);
                            // With a preselected city, the current-city bar is hidden when the
                            // located city has the same id and name, and otherwise shows the
                            // preselected name.
                            if(selectedCityId != null && selectedCityId.length() > 0 && selectedCityName != null && selectedCityName.length() > 0) {
                                SearchCityModel searchCityModel = findCityModelByName(getLocatedCity(SearchCityActivity.this));
                                if(searchCityModel.getId().equals(selectedCityId) && searchCityModel.getName().equals(selectedCityName))
                                    getLocationLayout(SearchCityActivity.this).setVisibility(View.GONE);
                                else {
                                    getLocationLayout(SearchCityActivity.this).setVisibility(View.VISIBLE);
                                    selectedCityLabel.setText(selectedCityName);
                                }
                            }
                        }
                        getOpenLocationLayout(SearchCityActivity.this).setVisibility(View.GONE);
                        getLocationCityLayout(SearchCityActivity.this).setVisibility(View.VISIBLE);
                        // Same homeView rule as in bindHeader: types 2, 5, 6 and 7 show it.
                        if(activityType == 2
                                ||activityType == 5
                                ||activityType == 6
                                ||activityType == 7
                        )
                            getHomeView(SearchCityActivity.this).setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    getOpenLocationLayout(SearchCityActivity.this).setVisibility(View.VISIBLE);
                    getLocationCityLayout(SearchCityActivity.this).setVisibility(View.GONE);
                    break;
            }
        }
    };
    /**
     * Builds the options for a single high-accuracy fix with a 30 second network timeout, Wi-Fi
     * scanning, cached results and address lookup.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        AMapLocationClientOption.AMapLocationMode mode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
        option.setLocationMode(mode);
        /**
         * 设置是否优先返回GPS定位结果
         */
        option.setGpsFirst(false);
        /**
         * 设置定位请求超时时间，单位是毫秒
         */
        option.setHttpTimeOut(30000);
        // Address lookup is needed because the listener reads the city, province and district from
        // the result.
        option.setNeedAddress(true);

        /**
         * 设置是否单次定位。
         */
        option.setOnceLocation(true);

        /**
         * 设置是否等待设备wifi刷新
         *
         */
        option.setOnceLocationLatest(false);
        /**
         * 设置定位协议
         *
         */
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        /**
         * 设置是否使用传感器
         *
         */
        option.setSensorEnable(false);

        /**
         * 设置是否开启wifi扫描
         *
         */
        option.setWifiScan(true);
        /**
         * 设置是否开启定位缓存机制
         */
        option.setLocationCacheEnable(true);

        /**
         * 设置定位的地址信息语言
         */
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }
    /**
     * Any earlier client is released first, so at most one client is held; if the constructor
     * throws, the method returns and locationClient stays null.
     */
    private void initLocationClient() {
        releaseLocationClient();
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        //初始化定位参数
        locationOption = createLocationOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }
    /**
     * onDestroy frees the SDK resources, and nulling both fields lets initLocationClient start
     * from scratch.
     */
    private void releaseLocationClient() {
        if(locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
    /**
     * True only when some city name exactly equals city; an empty or null list gives false.
     */
    private boolean isCityInList(String city) {
        if (cities != null && cities.size() > 0) {
            for (int i = 0; i < cities.size(); i++) {
                if (cities.get(i).getName().equals(city))
                    return true;
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Asks for coarse and fine location under code 101; the answer goes to permissionCallback.
     */
    private void requestLocationPermission() {
        PermissionRequest.with(this).requestCode(101)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(permissionCallback).start();
    }

    /**
     * One listener serves the back, confirm, search, unlimited and expand views and tells them
     * apart by view id.
     */
    private void bindClickListeners() {
        ActionClickListener listener = new ActionClickListener();
        binding.searchcityBackImgv.setOnClickListener(listener);
        binding.searchcityConfirmTv.setOnClickListener(listener);
        binding.searchcitySearchEt.setOnClickListener(listener);
        binding.searchCityUnlimitedTv.setOnClickListener(listener);
        binding.searchCityOpenTv.setOnClickListener(listener);
    }
    public class ActionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.searchcity_back_imgv) {
                SearchCityActivity.this.finish();
            } else if (viewId == R.id.searchcity_confirm_tv) {
                Map<String, Object> params = new HashMap<>();
                params.put("city_ids", selectedCityIds);
                params.put("city_names", selectedCityNames);
                params.put("city_maps", selectedCityMap);
                params.put("is_not_operation", isNotOperation);
                params.put("search_city_intent_activity_type", activityType);
                LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class).postValue(params);
                SearchCityActivity.this.finish();
            } else if (viewId == R.id.searchcity_search_et) {
                // The keyword screen gets mCities, which is an ArrayList and therefore
                // Serializable, and reports back through onActivityResult with resultCode 1.
                Intent intent = new Intent(SearchCityActivity.this, SearchCityKeyWordActivity.class);
                intent.putExtra("citylist", (Serializable) getCityItems(SearchCityActivity.this));
                startActivityForResult(intent, 1);
            } else if (viewId == R.id.search_city_unlimited_tv) {
                // In single mode "unlimited" is returned at once as id 0 with the unlimited label.
                if (!isMultiple) {
                    Map<String, Object> params1 = new HashMap<>();
                    params1.put("id", 0);
                    params1.put("name", getResources().getString(R.string.module_search_city_unlimited));
                    params1.put("search_city_intent_activity_type", activityType);
                    LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class).postValue(params1);
                    SearchCityActivity.this.finish();
                } else {
                    // In multi mode the button toggles the unlimited state and clears the chosen
                    // ids and names, so the count labels drop their suffix.
                    if (!isNotOperation) {
                        isNotOperation = true;
                        openCityText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_color_e5f1ff_rectangle_radius_4));
                    } else {
                        isNotOperation = false;
                        openCityText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_rectangle_radius_4));
                    }
                    selectedCityIds.clear();
                    selectedCityNames.clear();
                    chosenAdapter.notifyDataSetChanged();
                    refreshChosenLayout(SearchCityActivity.this);
                    headerAdapter.notifyDataSetChanged();
                    confirmText.setText(getResources().getString(R.string.module_map_confirm));
                    closeSizeText.setText(getResources().getString(R.string.module_search_city_close_size));
                    if (selectedCityIds.size() == 0)
                        chosenLayout.setVisibility(View.GONE);
                }
            } else if (viewId == R.id.search_city_open_tv) {
                // The text decides the direction: when it reads "open" all names are shown;
                // otherwise only the first four stay, and only when there are more than four.
                if(getOpenToggleText(SearchCityActivity.this).getText().toString().equals(getResources().getString(R.string.module_search_city_open))) {
                    chosenAdapter.setNewData(selectedCityNames);
                    // updateChosenLayout then flips the label from the adapter size, e.g. six
                    // names expanded give six items and the label "close", and collapsing leaves
                    // four items and the label "open".
                    refreshChosenLayout(SearchCityActivity.this);
                } else {
                    if (selectedCityNames.size() > 4) {
                        List<String> cityNames = new ArrayList<>();
                        for (int i = 0; i < 4; i++) {
                            cityNames.add(selectedCityNames.get(i));
                        }
                        chosenAdapter.setNewData(cityNames);
                    }
                    refreshChosenLayout(SearchCityActivity.this);
                }
            }
        }
    }
    /**
     * Turns each model city into a CityItem, sorts mCities with the index bar's helper, and hands
     * the result to the adapter, the index bar and the decoration.
     */
    private void refreshCityList() {
        if (cities != null && cities.size() > 0) {
            for (int i = 0; i < cities.size(); i++) {
                CityItem cityItem = new CityItem();
                cityItem.setName(cities.get(i).getName());
                cityItem.setId(cities.get(i).getId());
                mCities.add(cityItem);
            }
        }
        if(mCities != null && mCities.size() > 0) {
            indexBar.getDataHelper().sortIndexItems(mCities);
            cityAdapter.setDatas(mCities);
            headerAdapter.notifyDataSetChanged();
            // mDatas keeps the header items first and the cities after them, the order the index
            // bar and the decoration both expect.
            mDatas.addAll(mCities);
            indexBar.setDataSource(mDatas).invalidate();
            suspensionDecoration.setDatas(mDatas);
        }
    }
    /**
     * Looks up cityId in the loaded model and copies its id, name, latitude and longitude; an
     * unknown id or no model gives an empty SearchCityModel.
     */
    public SearchCityModel buildCityModel(String cityId) {
        SearchCityModel cityModel = new SearchCityModel();
        if (selectionsModel != null && selectionsModel.getCities() != null) {
            for (int i = 0; i < selectionsModel.getCities().size(); i++) {
                if (cityId.equals(selectionsModel.getCities().get(i).getId())) {
                    Gson gson = new Gson();
                    cityModel.setId(selectionsModel.getCities().get(i).getId());
                    cityModel.setName(selectionsModel.getCities().get(i).getName());
                    cityModel.setLatitude(selectionsModel.getCities().get(i).getLat());
                    cityModel.setLongitude(selectionsModel.getCities().get(i).getLng());
                    return cityModel;
                }
            }
        }
        return cityModel;
    }
    /**
     * Adds the preselected city to the selection, decides whether the chosen bar is visible, and
     * builds a fresh 4-column chip adapter over selectedCityNames.
     */
    public void refreshChosenList() {
        if (selectedCityName != null && selectedCityName.length() > 0 && selectedCityId != null && selectedCityId.length() > 0) {
            selectedCityNames.add(selectedCityName);
            selectedCityIds.add(Integer.valueOf(Integer.parseInt(selectedCityId)));
            selectedCityMap.put(selectedCityName, Integer.parseInt(selectedCityId));
        }
        if (selectedCityIds.size() > 0 && activityType != 2
                && activityType != MODE_THREE
                && activityType != 5
                && activityType != 6
                && activityType != 7
        )
            chosenLayout.setVisibility(View.VISIBLE);
        else
            chosenLayout.setVisibility(View.GONE);
        chosenAdapter = new SearchCityChoosedAdapter(R.layout.module_recycle_item_activity_searchcity_choose, selectedCityNames);
        chosenRecycler.setAdapter(chosenAdapter);
        chosenRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // Nested scrolling is turned off so the chip grid does not take scroll gestures from the
        // page.
        chosenRecycler.setNestedScrollingEnabled(false);
        chosenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The map returns an Integer, so this is remove(Object) on the ids, while
                // remove(position) below removes the name by index; the map must be read before
                // the name is removed.
                selectedCityIds.remove(selectedCityMap.get(selectedCityNames.get(position)));
                selectedCityNames.remove(position);
                chosenAdapter.notifyDataSetChanged();
                refreshChosenLayout(SearchCityActivity.this);
                headerAdapter.notifyDataSetChanged();
                confirmText.setText(getResources().getString(R.string.module_map_confirm) + "(" + String.valueOf(selectedCityIds.size()) + ")");
                closeSizeText.setText(getResources().getString(R.string.module_search_city_close_size) + "(" + String.valueOf(selectedCityIds.size()) + ")");
                if (selectedCityIds.size() == 0)
                    chosenLayout.setVisibility(View.GONE);
            }
        });
        refreshChosenLayout(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the client after super.onDestroy() stops any pending location fix from
        // reaching this activity.
        releaseLocationClient();
    }

    /**
     * The expand toggle is shown only when more than four cities are selected, and its label says
     * "close" while the adapter shows more than four.
     */
    private void updateChosenLayout() {
        if (selectedCityNames.size() > 4) {
            toggleLayout.setVisibility(View.VISIBLE);
            if (chosenAdapter.getData().size() > 4) {
                openToggleText.setText(getResources().getString(R.string.module_search_city_close));
                toggleIcon.setImageResource(R.drawable.ic_zhankai_seven);
            } else {
                openToggleText.setText(getResources().getString(R.string.module_search_city_open));
                toggleIcon.setImageResource(R.drawable.ic_shouqi_seven);
            }
        } else
            toggleLayout.setVisibility(View.GONE);
    }

    /**
     * The static helpers below give the anonymous listeners and the handler access to this
     * activity's fields and methods; each one-line body reads or writes one field or calls one
     * method.
     */
    public static Context getContextFor(SearchCityActivity activity) {
        return activity.context;
    }

    public static void refreshChosenLayout(SearchCityActivity activity) {
        activity.updateChosenLayout();
    }

    public static String getSelectedCityName(SearchCityActivity activity) {
        return activity.selectedCityName;
    }

    /**
     * Each static setter stores the value and returns it, so a call can be used in an expression.
     */
    public static String setSelectedCityName(SearchCityActivity activity, String s) {
        activity.selectedCityName = s;
        return s;
    }

    public static String getLocatedCity(SearchCityActivity activity) {
        return activity.locatedCity;
    }

    public static String setLocatedCity(SearchCityActivity activity, String s) {
        activity.locatedCity = s;
        return s;
    }

    /**
     * Delegates to findCityModelByName, so it also matches by substring.
     */
    public static SearchCityModel findCityModel(SearchCityActivity activity, String s) {
        return activity.findCityModelByName(s);
    }

    public static void requestLocationPermissionFor(SearchCityActivity activity) {
        activity.requestLocationPermission();
    }

    public static CommonSelectionsModel getSelectionsModel(SearchCityActivity activity) {
        return activity.selectionsModel;
    }

    public static CommonSelectionsModel setSelectionsModel(SearchCityActivity activity, CommonSelectionsModel m) {
        activity.selectionsModel = m;
        return m;
    }

    public static void applySelectionsFor(SearchCityActivity activity, CommonSelectionsModel cs) {
        activity.applySelections(cs);
    }

    /**
     * Returns the live mCities list itself, which is what the keyword search intent receives.
     */
    public static List getCityItems(SearchCityActivity activity) {
        return activity.mCities;
    }

    public static TextView getOpenCityText(SearchCityActivity activity) {
        return activity.openCityText;
    }

    public static TextView getOpenToggleText(SearchCityActivity activity) {
        return activity.openToggleText;
    }

    public static String getSelectedCityId(SearchCityActivity activity) {
        return activity.selectedCityId;
    }

    public static String setSelectedCityId(SearchCityActivity activity, String s) {
        activity.selectedCityId = s;
        return s;
    }

    public static LinearLayout getSearchLocationLayout(SearchCityActivity activity) {
        return activity.searchLocationLayout;
    }

    public static RecyclerView getChosenRecycler(SearchCityActivity activity) {
        return activity.chosenRecycler;
    }

    public static LinearLayout setSearchLocationLayout(SearchCityActivity activity, LinearLayout m) {
        activity.searchLocationLayout = m;
        return m;
    }

    /**
     * Returns the flag that permissionCallback checks before it starts a location fix.
     */
    public static boolean isLocationPermitted(SearchCityActivity activity) {
        return activity.locationPermitted;
    }

    public static void initLocationClientFor(SearchCityActivity activity) {
        activity.initLocationClient();
    }

    public static AMapLocationClient getLocationClient(SearchCityActivity activity) {
        return activity.locationClient;
    }

    public static void showToastFor(SearchCityActivity activity, String s) {
        activity.showToast(s);
    }

    /**
     * Gives the location listener's background task the handler that posts its message back to the
     * main thread.
     */
    public static Handler getLocationHandler(SearchCityActivity activity) {
        return activity.locationHandler;
    }

    /**
     * Delegates to the exact-match check that locationHandler uses to show or hide the "not open"
     * notice.
     */
    public static boolean isCityInListFor(SearchCityActivity activity, String s) {
        return activity.isCityInList(s);
    }

    public static LinearLayout getLocationLayout(SearchCityActivity activity) {
        return activity.locationLayout;
    }

    public static TextView getSelectedCityLabel(SearchCityActivity activity) {
        return activity.selectedCityLabel;
    }

    public static TextView getRelocationText(SearchCityActivity activity) {
        return activity.relocationText;
    }

    public static TextView setRelocationText(SearchCityActivity activity, TextView m) {
        activity.relocationText = m;
        return m;
    }

    public static TextView getNoOpenText(SearchCityActivity activity) {
        return activity.noOpenText;
    }

    public static TextView setNoOpenText(SearchCityActivity activity, TextView m) {
        activity.noOpenText = m;
        return m;
    }

    public static LinearLayout getOpenLocationLayout(SearchCityActivity activity) {
        return activity.openLocationLayout;
    }

    public static LinearLayout setOpenLocationLayout(SearchCityActivity activity, LinearLayout m) {
        activity.openLocationLayout = m;
        return m;
    }

    public static TextView getOpenLocationText(SearchCityActivity activity) {
        return activity.openLocationText;
    }

    public static TextView setOpenLocationText(SearchCityActivity activity, TextView m) {
        activity.openLocationText = m;
        return m;
    }

    public static TextView getLocationText(SearchCityActivity activity) {
        return activity.locationText;
    }

    public static TextView setLocationText(SearchCityActivity activity, TextView m) {
        activity.locationText = m;
        return m;
    }

    /**
     * The location-city row and the open-location prompt are shown alternately by the handler and
     * the permission callback.
     */
    public static LinearLayout getLocationCityLayout(SearchCityActivity activity) {
        return activity.locationCityLayout;
    }

    public static LinearLayout setLocationCityLayout(SearchCityActivity activity, LinearLayout m) {
        activity.locationCityLayout = m;
        return m;
    }

    public static View getHomeView(SearchCityActivity activity) {
        return activity.homeView;
    }

    public static View setHomeView(SearchCityActivity activity, View m) {
        activity.homeView = m;
        return m;
    }
}
