/*
 * Builds the basic-information page of a location report from one data object and shows it as
 * cards for cover, score radar, shops by floor, brand and traffic bar charts, companies, nearby
 * districts, a station map, weekday and weekend heat maps and an interior photo. On first
 * visibility the fragment asks the view model for the report, then observes its LiveData and fills
 * or hides each card from the delivered model. Two AMap views are fed their lifecycle calls here;
 * the station map gets markers from a chained search, bus stops first and subway stations second,
 * both within 500 m of the report point. The heat map shares the weekday and weekend point arrays
 * with the tab click handler, which redraws one of them on demand.
 */
package com.norvitor.community.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Gradient;
import com.amap.api.maps.model.HeatmapTileProvider;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.WeightedLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.view.FlowLayout;
import com.norvitor.community.R;
import com.norvitor.community.adapter.CommunityInfoReportBasicBusinessDistrictAdapter;
import com.norvitor.community.adapter.CommunityInfoReportBasicCompaniesAdapter;
import com.norvitor.community.adapter.CommunityInfoReportBasicStationsAdapter;
import com.norvitor.community.adapter.CommunityInfoReportCityBusinessDistrictAdapter;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportBasicInfoBinding;
import com.norvitor.community.databinding.ModuleCommunityFragmentReportCityFooterBinding;
import com.norvitor.community.databinding.ModuleCommunityFragmentReportMapMarkerBinding;
import com.norvitor.community.databinding.ModuleCommunityRecycleItemReportBasicShopBinding;
import com.norvitor.community.model.CommunityReportBasicInfoModel;
import com.norvitor.community.model.CommunityReportBasicInfoTrafficMapItemModel;
import com.norvitor.community.model.CommunityReportBusinessDistrictsModel;
import com.norvitor.community.model.CommunityReportChartItemModel;
import com.norvitor.community.viewmodel.CommunityReportViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Needs a parent of type CommunityInfoReportFragment, which supplies the report id, report info,
 * report source and the buy and contact-service actions.
 */
public class CommunityInfoReportBasicInfoFragment extends LazyLoadFragment {
    private ModuleCommunityFragmentInfoReportBasicInfoBinding binding;

    private CommunityReportViewModel viewModel;

    private CommunityReportBasicInfoModel reportModel;

    /**
     * Filled in initView from the default display and read for the screen width when sizing the
     * image and map cards.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();

    private List<CommunityReportBusinessDistrictsModel> businessDistricts;

    private ModuleCommunityFragmentReportCityFooterBinding cityFooterBinding;
    private CommunityInfoReportCityBusinessDistrictAdapter businessDistrictAdapter;
    /**
     * Map of the traffic card; receives station markers and is centred on the report point.
     */
    private AMap markerMap;
    /**
     * Map of the heat-map card; drawHeatmap clears it and adds a single tile overlay each time.
     */
    private AMap heatmapMap;
    private PoiSearch poiSearch;
    /**
     * The query most recently started by searchPoisAround; the listener compares results with it
     * and reads its keyword to decide between the bus and subway lists.
     */
    private PoiSearch.Query poiQuery;
    /**
     * Built once per data delivery, sized to the full weekday list; slots whose point has a
     * non-positive coordinate stay null and are dropped in drawHeatmap.
     */
    private WeightedLatLng[] weekdayHeatPoints;
    /**
     * Same as the weekday array, built from the weekend list, drawn when the weekend tab is chosen
     * or when no weekday data exists.
     */
    private WeightedLatLng[] weekendHeatPoints;
    /**
     * Set from getParentFragment in onFragmentFirstVisible and read by the request, the observer
     * and the click handlers, so those must run after it.
     */
    private CommunityInfoReportFragment reportFragment;
    /**
     * Shimmer placeholder over the whole page, shown before the request and hidden at the end of
     * every LiveData delivery, success or error.
     */
    private SkeletonScreen skeletonScreen;

    /**
     * Sort key for shop floors: a floor's position in this array gives its height, basements first
     * and 50F last; the comparator puts later positions first.
     */
    private String[] floorLabels = new String[]{"B5", "LG5", "B4", "LG4", "B3", "LG3", "B2", "LG2", "B1", "LG1", "LG", "M", "MU", "G", "GF", "RG", "UG", "1F", "2F", "3F", "4F", "5F", "6F", "7F", "8F", "9F", "10F", "11F", "12F", "13F", "14F","15F", "16F", "17F", "18F", "19F", "20F", "21F", "22F", "23F", "24F", "25F", "26F", "27F", "28F", "29F", "30F", "31F", "32F", "33F", "34F", "35F", "36F", "37F", "38F", "39F", "40F", "41F", "42F", "43F", "44F", "45F", "46F", "47F", "48F", "49F", "50F"};

    /**
     * Handles both station searches: turns each POI into a list item and a map marker, fills the
     * bus or subway list, and after the bus search starts the subway search.
     */
    private PoiSearch.OnPoiSearchListener poiSearchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {
            //解析result获取POI信息
            if (poiResult == null || poiResult.getQuery() == null) {
                return;
            }

            // Only result code 1000 is handled, and only when the result belongs to the current
            // poiQuery; a result from a query already replaced by a newer one is ignored.
            if ((i == 1000) && (poiResult.getQuery().equals(poiQuery))) {  // 搜索poi的结果
                List<PoiItem> busItems = poiResult.getPois(); // 获取Poi列表
                ArrayList<CommunityReportBasicInfoTrafficMapItemModel> busesList = new ArrayList<>();
                // Each POI becomes one list item and, if it passes addStationMarker's checks, one
                // marker; the list and markers follow the order of the returned POIs.
                for (int ii = 0; ii < busItems.size(); ii ++) {
                    CommunityReportBasicInfoTrafficMapItemModel busItem = new CommunityReportBasicInfoTrafficMapItemModel();
                    // The keyword of the current query tells which map tag string to strip from
                    // the POI title; if the keyword matched neither, the name stays unset and
                    // addStationMarker skips the item.
                    if (poiQuery.getQueryString().equals(getString(R.string.report_basic_traffic_bus_station))) {
                        busItem.setName(busItems.get(ii).getTitle().replace(getString(R.string.report_basic_traffic_bus_station_map_tag), ""));
                    } else if (poiQuery.getQueryString().equals(getString(R.string.report_basic_traffic_subway_station))) {
                        busItem.setName(busItems.get(ii).getTitle().replace(getString(R.string.report_basic_traffic_subway_station_map_tag), ""));
                    }
                    busItem.setLocation(busItems.get(ii).getSnippet());
                    // Station items keep latitude in X and longitude in Y, the reverse of the
                    // heat-map items read further down, where Y is latitude.
                    busItem.setX(busItems.get(ii).getLatLonPoint().getLatitude());
                    busItem.setY(busItems.get(ii).getLatLonPoint().getLongitude());

                    if (poiQuery.getQueryString().equals(getString(R.string.report_basic_traffic_bus_station))) {
                        addStationMarker(busItem, 1);
                    } else if (poiQuery.getQueryString().equals(getString(R.string.report_basic_traffic_subway_station))) {
                        addStationMarker(busItem, 2);
                    }
                    busesList.add(busItem);
                }
                // A non-empty result gets a fresh vertical layout manager and adapter each time;
                // nested scrolling is turned off so the list scrolls with the outer scroll view.
                if (busesList.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                    CommunityInfoReportBasicStationsAdapter busesAdapter = new CommunityInfoReportBasicStationsAdapter(R.layout.module_community_recycle_item_report_basic_stations, busesList);

                    if (poiQuery.getQueryString().equals(getString(R.string.report_basic_traffic_bus_station))) {
                        binding.recyclerReportBasicBuses.setLayoutManager(layoutManager);
                        binding.recyclerReportBasicBuses.setNestedScrollingEnabled(false);
                        binding.recyclerReportBasicBuses.setAdapter(busesAdapter);
                        binding.llReportBasicBuses.setVisibility(View.VISIBLE);
                    } else if (poiQuery.getQueryString().equals(getString(R.string.report_basic_traffic_subway_station))) {
                        binding.recyclerReportBasicStations.setLayoutManager(layoutManager);
                        binding.recyclerReportBasicStations.setNestedScrollingEnabled(false);
                        binding.recyclerReportBasicStations.setAdapter(busesAdapter);
                        binding.llReportBasicStations.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (poiQuery.getQueryString().equals(getString(R.string.report_basic_traffic_bus_station))) {
                        binding.llReportBasicBuses.setVisibility(View.GONE);
                    } else if (poiQuery.getQueryString().equals(getString(R.string.report_basic_traffic_subway_station))) {
                        binding.llReportBasicStations.setVisibility(View.GONE);
                    }
                }
                // Chains the second search only after the bus result, so poiQuery is replaced by
                // the subway query and the subway result then passes the equality check at the
                // top; the subway result starts nothing further.
                if (poiQuery.getQueryString().equals(getString(R.string.report_basic_traffic_bus_station))) {
                    searchPoisAround(getString(R.string.report_basic_traffic_subway_station), 2);
                }
            }
        }
        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {
            // 未使用
        }
    };

    /**
     * Five colours matched to heatStops by index; the first is fully transparent at 0.0, so the
     * lightest weights show no colour, rising through green to red at 1.0.
     */
    private static final int[] heatColors = { Color.argb(0, 0, 255, 255), Color.argb(170, 0, 255, 0), Color.rgb(125, 191, 0), Color.rgb(185, 71, 0), Color.rgb(255, 0, 0) };
    private static final float[] heatStops = { 0.00f, 0.1f, 0.20f, 0.60f, 1.0f };
    private static final Gradient heatGradient = new Gradient(heatColors, heatStops);

    /**
     * Adds a marker only for a non-null item with positive latitude and longitude and a non-empty
     * name; zIndex 1 draws it above layers with a lower z index.
     */
    private void addStationMarker(CommunityReportBasicInfoTrafficMapItemModel item, int type) {
        if ((item != null) && (item.getX() > 0) && (item.getY() > 0) && (item.getName() != null) && (item.getName().length() > 0)) {
            final LatLng latLng = new LatLng(item.getX(), item.getY());
            markerMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(createMarkerIcon(item.getName(), type, false))
                    .zIndex(1f));
        }
    }

    /**
     * Starts an asynchronous keyword search, first page of up to 100 POIs, bounded by a 500 m
     * circle around the report point; reportModel must already be set, as it is when called from
     * the data observer.
     */
    private void searchPoisAround(String keyword, int type) {
        poiQuery = new PoiSearch.Query(keyword, "", "");//构造 PoiSearch.Query 对象
        poiQuery.setPageSize(100);//设置每页最多返回多少条poiitem
        poiQuery.setPageNum(1);//设置查询页码
        try {
            // Creating the search can throw AMapException; it is only printed, so no list appears
            // and, for the bus search, the subway search never starts.
            poiSearch = new PoiSearch(getActivity(), poiQuery);
            poiSearch.setOnPoiSearchListener(poiSearchListener);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(reportModel.getLatitude(), reportModel.getLongitude()), 500));
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Observes the view model's basic-info LiveData; each delivery rebuilds every card from the
     * model, runs the buy-reminder logic and hides the skeleton, so the method is meant to be
     * called once per fragment.
     */
    private void loadReportData() {
        viewModel.getBasicInfoLiveData().observe(this, new Observer<NewBaseViewModel<CommunityReportBasicInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunityReportBasicInfoModel> baseResponseModel) {
                // A null model skips all cards and shows the response's error message as a toast;
                // the buy reminder and skeleton hiding below still run.
                if (baseResponseModel.getModel() != null) {
                    reportModel = baseResponseModel.getModel();

                    if (reportModel != null) {
                        // Card height keeps a 343:274 ratio to the card width, which is screen
                        // width minus 32dp; on a 1080px screen at density 3 this is (1080 − 96) ×
                        // 274 / 343 = 786px with integer division. The cover, traffic and heat-map
                        // cards share these params.
                        LinearLayout.LayoutParams parames = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ((displayMetrics.widthPixels - FunctionUtil.dpToPx(getContext(), 32.0F)) * 274) / 343);
                        binding.setBasicInfoModel(reportModel);

                        // The cover card shows only for a non-empty image URL, loaded with
                        // "-location_half" appended.
                        if ((reportModel.getImage() != null) && (reportModel.getImage().length() > 0)) {
                            binding.cardReportBasicCover.setLayoutParams(parames);

                            Glide.with(getContext())
                                    .load(reportModel.getImage() + "-location_half")
                                    .into(binding.imgReportBasicCover);
                            binding.cardReportBasicCover.setVisibility(View.VISIBLE);
                        } else {
                            binding.cardReportBasicCover.setVisibility(View.GONE);
                        }

                        // The radar shows only when the evaluation list is non-empty; items with
                        // an empty key or value are skipped, and each value is formatted with
                        // factor 0.01 and parsed as a float.
                        if ((reportModel.getPlace_evaluation() != null) && (reportModel.getPlace_evaluation().size() > 0)) {
                            binding.spiderReportBasicScore.setScore(reportModel.getScore());
                            for (CommunityReportChartItemModel i : reportModel.getPlace_evaluation()) {
                                if ((i.getKey() != null) && (i.getKey().length() > 0) && (i.getValue() != null) && (i.getValue().length() > 0)) {
                                    binding.spiderReportBasicScore.addData(i.getKey(), Float.valueOf(FunctionUtil.formatPriceFromString(i.getValue(), 0.01)));
                                }
                            }
                            binding.llReportBasicScore.setVisibility(View.VISIBLE);
                        } else {
                            binding.llReportBasicScore.setVisibility(View.GONE);
                        }

                        // Cleared before rebuilding so a later delivery does not append a second
                        // set of floor rows.
                        binding.llFlowReportBasicShops.removeAllViews();
                        if ((reportModel.getShops() != null) && (reportModel.getShops().size() > 0)) {
                            List<String> floorList = new ArrayList<>();
                            // Only the map keys are collected; the shop lists are read back by key
                            // after sorting.
                            for (Map.Entry<String, List<CommunityReportChartItemModel>> entry : reportModel.getShops().entrySet()) {
                                floorList.add(entry.getKey());
                            }
                            // 楼层按 floorLabels 中的位置从高到低排序
                            Collections.sort(floorList, new Comparator<String>() {

                                @Override
                                public int compare(String o1, String o2) {
                                    // Returns 1 when o1 sits earlier in floorLabels, so higher
                                    // floors come first: comparing "B1" (position 8) with "3F"
                                    // (position 19) gives 1, placing "3F" before "B1".
                                    return FunctionUtil.indexOfString(floorLabels, o1) == FunctionUtil.indexOfString(floorLabels, o2) ? 0 :
                                            (FunctionUtil.indexOfString(floorLabels, o1) < FunctionUtil.indexOfString(floorLabels, o2)
                                                    ? 1 : -1);
                                }
                            });
                            // Caps the rows at five floors: 7 floors give 5 rows, 3 floors give 3.
                            int index = 5;
                            if(floorList.size() > 4) {
                                index = 5;
                            } else {
                                index = floorList.size();
                            }
                            for (int i = 0; i < index; i ++) {
                                List<CommunityReportChartItemModel> shopRow = reportModel.getShops().get(floorList.get(i));
                                // A floor with a null or empty shop list adds no row but still
                                // uses one of the five slots, so fewer than five rows can appear.
                                if ((shopRow != null) && (shopRow.size() > 0)) {
                                    FlowLayout flowLayout = new FlowLayout(getContext());
                                    flowLayout.horizontalCenter = true;
                                    flowLayout.autoLineFeed = true;

                                    // The first chip in each row is the floor label, made from the
                                    // same item layout with the shop part hidden.
                                    ModuleCommunityRecycleItemReportBasicShopBinding shopViewBindingFloor = ModuleCommunityRecycleItemReportBasicShopBinding.bind(getActivity().getLayoutInflater().inflate(R.layout.module_community_recycle_item_report_basic_shop, null));
                                    shopViewBindingFloor.floorText.setVisibility(View.VISIBLE);
                                    shopViewBindingFloor.shopLayout.setVisibility(View.GONE);

                                    shopViewBindingFloor.floorText.setText(floorList.get(i) != null ? floorList.get(i) : "");
                                    flowLayout.addView(shopViewBindingFloor.getRoot());

                                    // Each shop gets a freshly inflated chip with the label
                                    // hidden; a missing name shows as empty text.
                                    for (CommunityReportChartItemModel shop : shopRow) {
                                        ModuleCommunityRecycleItemReportBasicShopBinding shopViewBinding = ModuleCommunityRecycleItemReportBasicShopBinding.bind(getActivity().getLayoutInflater().inflate(R.layout.module_community_recycle_item_report_basic_shop, null));
                                        shopViewBinding.floorText.setVisibility(View.GONE);
                                        shopViewBinding.shopLayout.setVisibility(View.VISIBLE);

                                        shopViewBinding.nameText.setText(shop.getName() != null ? shop.getName() : "");
                                        // The logo loads only for a non-empty URL; otherwise the
                                        // image keeps whatever the layout sets.
                                        if ((shop.getLogo() != null) && (shop.getLogo().length() > 0)) {
                                            Glide.with(getContext())
                                                    .load(shop.getLogo())
                                                    .into(shopViewBinding.shopImage);
                                        }

                                        flowLayout.addView(shopViewBinding.getRoot());
                                    }

                                    binding.llFlowReportBasicShops.addView(flowLayout);
                                }

                            }
                            // With shops present the footer shows the arrow and the "show more"
                            // text; without them it shows the no-data text and the flow area is
                            // hidden.
                            binding.imgReportBasicShopsShowMore.setVisibility(View.VISIBLE);
                            binding.tvReportBasicShopsShowMore.setText(getString(R.string.report_basic_shops_show_more));
                            binding.llFlowReportBasicShops.setVisibility(View.VISIBLE);
                        } else {
                            binding.imgReportBasicShopsShowMore.setVisibility(View.GONE);
                            binding.tvReportBasicShopsShowMore.setText(getString(R.string.report_basic_shops_no_data));
                            binding.llFlowReportBasicShops.setVisibility(View.GONE);
                        }

                        // Builds the brand bar chart; items without data or name are skipped so
                        // nums and labels stay aligned, and each data string must parse as a
                        // double.
                        if ((reportModel.getBrands() != null) && (reportModel.getBrands().size() > 0)) {
                            double maxBrand = 0;
                            List<Double> nums = new ArrayList<>();
                            List<String> rules = new ArrayList<>();
                            List<String> labels = new ArrayList<>();

                            String maxStr = "";

                            for (CommunityReportChartItemModel brand : reportModel.getBrands()) {
                                if ((brand.getData() != null) && (brand.getData().length() > 0) && (brand.getName() != null) && (brand.getName().length() > 0)) {
                                    if (Double.parseDouble(brand.getData()) > maxBrand) {
                                        maxBrand = Double.parseDouble(brand.getData());
                                    }

                                    // The longest brand name is passed to the chart as its axis
                                    // sizing string.
                                    if (brand.getName().length() > maxStr.length()) {
                                        maxStr = brand.getName();
                                    }
                                    nums.add(Double.parseDouble(FunctionUtil.formatPriceFromString(brand.getData(), 1.0)));
                                    labels.add(brand.getName());
                                }
                            }

                            // Seven ticks spaced by maxBrand / 7 × 1.3, so the top tick sits above
                            // the largest bar: for a maximum of 70 the step is 13 and the ticks
                            // are 0, 13, … 78.
                            for (int i = 0; i < 7; i ++) {
                                rules.add(FunctionUtil.formatPriceInteger(i * (maxBrand / 7 * 1.3), 1.0));
                            }

                            binding.barChartReportBasicBrands.setBarColor(R.color.color_FF861D);
                            binding.barChartReportBasicBrands.setVerticalAxisMaxStr(maxStr);
                            // The same step value is passed with the data, matching the tick
                            // labels.
                            binding.barChartReportBasicBrands.setData(nums, rules, labels, maxBrand / 7 * 1.3);
                            // The chart title is the report name followed by a fixed resource
                            // suffix.
                            binding.tvReportBasicBrandsTitle.setText(reportModel.getName() + getString(R.string.report_basic_brands_title));
                            binding.llReportBasicBrands.setVisibility(View.VISIBLE);
                        } else {
                            binding.llReportBasicBrands.setVisibility(View.GONE);
                        }

                        // The company list shows only when non-empty; its title appends the
                        // company count in full-width parentheses.
                        if ((reportModel.getCompanies() != null) && (reportModel.getCompanies().size() > 0)) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                            binding.recycleReportBasicCompanies.setLayoutManager(layoutManager);
                            binding.recycleReportBasicCompanies.setNestedScrollingEnabled(false);

                            CommunityInfoReportBasicCompaniesAdapter adapter = new CommunityInfoReportBasicCompaniesAdapter(R.layout.module_community_recycle_item_report_basic_companies, reportModel.getCompanies());

                            binding.recycleReportBasicCompanies.setAdapter(adapter);
                            binding.tvReportBasicCompanies.setText(getString(R.string.report_basic_companies_title) + "（" + String.valueOf(reportModel.getCompanies().size()) + "）");
                            binding.llReportBasicCompanies.setVisibility(View.VISIBLE);
                        } else {
                            binding.llReportBasicCompanies.setVisibility(View.GONE);
                        }

                        // Builds the district foot-flow chart; values are scaled by 0.0001 and the
                        // axis carries the unit string from resources.
                        if ((reportModel.getArea_flow() != null) && (reportModel.getArea_flow().size() > 0)) {
                            double maxFlow = 0;
                            List<Double> nums = new ArrayList<>();
                            List<String> rules = new ArrayList<>();
                            List<String> labels = new ArrayList<>();

                            String maxStr = "";

                            for (CommunityReportChartItemModel flow : reportModel.getArea_flow()) {
                                if ((flow.getData() != null) && (flow.getData().length() > 0) && (flow.getName() != null) && (flow.getName().length() > 0)) {
                                    if (Double.parseDouble(flow.getData()) > maxFlow) {
                                        maxFlow = Double.parseDouble(flow.getData());
                                    }

                                    if (flow.getName().length() > maxStr.length()) {
                                        maxStr = flow.getName();
                                    }
                                    nums.add(Double.parseDouble(FunctionUtil.formatPriceOneDecimalFromString(flow.getData(), 0.0001)));
                                    labels.add(flow.getName());
                                }
                            }

                            for (int i = 0; i < 7; i ++) {
                                // Ticks use the scaled maximum: for a maximum flow of 350000 the
                                // step is 350000 × 0.0001 / 7 × 1.3 = 6.5, giving ticks from 0 to
                                // 39.
                                rules.add(FunctionUtil.formatPriceInteger(i * (maxFlow * 0.0001 / 7 * 1.3), 1.0));
                            }

                            binding.barChartReportBasicBusinessDistricts.setVerticalAxisMaxStr(maxStr);
                            binding.barChartReportBasicBusinessDistricts.setVerticalAxisFirstStr(getString(R.string.report_basic_brand_unit));
                            binding.barChartReportBasicBusinessDistricts.setData(nums, rules, labels, maxFlow * 0.0001 / 7 * 1.3);
                            binding.llReportBasicBusinessDistricts.setVisibility(View.VISIBLE);
                        } else {
                            binding.llReportBasicBusinessDistricts.setVisibility(View.GONE);
                        }

                        // The nearby-district list passes the parent's report source to its
                        // adapter.
                        if ((reportModel.getAreas() != null) && (reportModel.getAreas().size() > 0)) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                            binding.recyclerReportBasicBusinessDistricts.setLayoutManager(layoutManager);
                            binding.recyclerReportBasicBusinessDistricts.setNestedScrollingEnabled(false);

                            CommunityInfoReportBasicBusinessDistrictAdapter adapter = new CommunityInfoReportBasicBusinessDistrictAdapter(R.layout.module_community_recycle_item_report_basic_business_district, reportModel.getAreas(), reportFragment.reportSource);

                            binding.recyclerReportBasicBusinessDistricts.setAdapter(adapter);
                            binding.recyclerReportBasicBusinessDistricts.setVisibility(View.VISIBLE);
                        } else {
                            binding.recyclerReportBasicBusinessDistricts.setVisibility(View.GONE);
                        }
                        // The traffic map card is shown for every delivered model and uses the
                        // same 343:274 height as the cover.
                        binding.cardReportBasicTraffic.setLayoutParams(parames);

                        // Centres the station map at zoom 12 and starts the bus search, which in
                        // turn starts the subway search.
                        markerMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(reportModel.getLatitude(), reportModel.getLongitude()), 12));
                        searchPoisAround(getString(R.string.report_basic_traffic_bus_station), 1);

                        // The heat map is centred at zoom 13 even when no heat data exists and its
                        // card is hidden.
                        heatmapMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(reportModel.getLatitude(), reportModel.getLongitude()), 13));

                        // The heat-map card shows when either the weekday or the weekend list has
                        // data; each tab is hidden when its own list is empty.
                        if (((reportModel.getWeekday_heat_maps() != null) && (reportModel.getWeekday_heat_maps().size() > 0)) || ((reportModel.getWeekend_heat_maps() != null) && (reportModel.getWeekend_heat_maps().size() > 0))) {
                            binding.cardReportBasicHeatMaps.setLayoutParams(parames);

                            if ((reportModel.getWeekday_heat_maps() != null) && (reportModel.getWeekday_heat_maps().size() > 0)) {
                                weekdayHeatPoints = new WeightedLatLng[reportModel.getWeekday_heat_maps().size()];
                                for (int i = 0; i < reportModel.getWeekday_heat_maps().size(); i ++) {
                                    if ((reportModel.getWeekday_heat_maps().get(i).getX() > 0) && (reportModel.getWeekday_heat_maps().get(i).getY() > 0)) {
                                        // Heat points use Y as latitude and X as longitude, and
                                        // the count as the weight; points with a non-positive
                                        // coordinate leave a null slot.
                                        weekdayHeatPoints[i] = new WeightedLatLng(new LatLng(reportModel.getWeekday_heat_maps().get(i).getY(), reportModel.getWeekday_heat_maps().get(i).getX()), reportModel.getWeekday_heat_maps().get(i).getCount());
                                    }
                                }

                                // Weekday data, when present, is drawn first and its tab
                                // highlighted in orange.
                                drawHeatmap(weekdayHeatPoints);

                                binding.tvReportBasicWorkday.setVisibility(View.VISIBLE);
                                binding.tvReportBasicWorkday.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                                binding.tvReportBasicWeekend.setTextColor(ContextCompat.getColor(getContext(), R.color.color_99a2c0));
                            } else {
                                binding.tvReportBasicWorkday.setVisibility(View.GONE);
                            }

                            if ((reportModel.getWeekend_heat_maps() != null) && (reportModel.getWeekend_heat_maps().size() > 0)) {
                                binding.tvReportBasicWeekend.setVisibility(View.VISIBLE);
                                weekendHeatPoints = new WeightedLatLng[reportModel.getWeekend_heat_maps().size()];
                                for (int i = 0; i < reportModel.getWeekend_heat_maps().size(); i ++) {
                                    if ((reportModel.getWeekend_heat_maps().get(i).getX() > 0) && (reportModel.getWeekend_heat_maps().get(i).getY() > 0)) {
                                        weekendHeatPoints[i] = new WeightedLatLng(new LatLng(reportModel.getWeekend_heat_maps().get(i).getY(), reportModel.getWeekend_heat_maps().get(i).getX()), reportModel.getWeekend_heat_maps().get(i).getCount());
                                    }
                                }

                                // Weekend points are drawn at load only when there is no weekday
                                // data; otherwise they wait for a tap on the weekend tab.
                                if ((reportModel.getWeekday_heat_maps() == null) || (reportModel.getWeekday_heat_maps().size() == 0)) {
                                    drawHeatmap(weekendHeatPoints);

                                    binding.tvReportBasicWorkday.setTextColor(ContextCompat.getColor(getContext(), R.color.color_99a2c0));
                                    binding.tvReportBasicWeekend.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                                }
                            } else {
                                binding.tvReportBasicWeekend.setVisibility(View.GONE);
                            }

                            binding.llReportBasicHeatMaps.setVisibility(View.VISIBLE);
                        } else {
                            binding.llReportBasicHeatMaps.setVisibility(View.GONE);
                        }

                        // The interior photo card uses a 343:147 ratio of the same width: on a
                        // 1080px screen at density 3, (1080 − 96) × 147 / 343 = 421px.
                        if ((reportModel.getPhoto() != null) && (reportModel.getPhoto().length() > 0)) {
                            LinearLayout.LayoutParams photoParames = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ((displayMetrics.widthPixels - FunctionUtil.dpToPx(getContext(), 32.0F)) * 147) / 343);
                            binding.cardReportBasicInteriorStyle.setLayoutParams(photoParames);

                            StringBuffer stringBuffer = new StringBuffer();
                            // A URL containing that host substring has its watermark suffix
                            // swapped for a half-size suffix; any other URL gets "-location_half"
                            // appended.
                            if (reportModel.getPhoto().indexOf("banner.cdn.example") != -1) {
                                stringBuffer.append(reportModel.getPhoto().replace("-norvitor_watermark", "-norvitor_half?v=1"));
                            } else {
                                stringBuffer.append(reportModel.getPhoto());
                                stringBuffer.append("-location_half");
                            }

                            Glide.with(getContext())
                                    .load(stringBuffer.toString())
                                    .into(binding.imgReportBasicInteriorStyle);
                            binding.llReportBasicInteriorStyle.setVisibility(View.VISIBLE);
                        } else {
                            binding.llReportBasicInteriorStyle.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showToast(baseResponseModel.getErrorMsg());
                }
                // The buy reminder is hidden when the parent has no report info or the info's type
                // is 2; otherwise it shows the price from getTypeTwoPoint on the confirm button.
                if ((reportFragment.reportInfo == null) || (reportFragment.reportInfo.getType() == 2)) {
                    binding.includeReportBuyRemind.llReportInfoBuyRemind.setVisibility(View.GONE);
                } else {
                    binding.includeReportBuyRemind.llReportInfoBuyRemind.setVisibility(View.VISIBLE);
                    binding.includeReportBuyRemind.btnReportInfoBuyRemindConfirm.setText(getString(R.string.report_info_buy_confirm) + "(" + reportFragment.reportInfo.getTypeTwoPoint() + ")");

                    binding.includeReportBuyRemind.btnReportInfoBuyRemindService.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reportFragment.contactService();
                        }
                    });

                    binding.includeReportBuyRemind.btnReportInfoBuyRemindConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the parent's buy dialog with the current type-two price and
                            // the fixed arguments 2 and 0.
                            reportFragment.showBuyPointDialog(reportFragment.reportInfo.getTypeTwoPoint(), 2, 0);
                        }
                    });

                    // Listens on the shared "update_evaluation_price_live_data" key and rewrites
                    // the confirm button with each new price string; an observer is added on every
                    // delivery that reaches this branch.
                    LiveDataStore.getInstance().getLiveData("update_evaluation_price_live_data", String.class).observe(CommunityInfoReportBasicInfoFragment.this, new Observer<String>() {
                        @Override
                        public void onChanged(String price) {
                            binding.includeReportBuyRemind.btnReportInfoBuyRemindConfirm.setText(getString(R.string.report_info_buy_confirm) + "(" + price + ")");
                        }
                    });
                }
                // Runs after both the success and the error path, so the placeholder is removed
                // either way.
                skeletonScreen.hide();
            }
        });
    }

    /**
     * Uses the report id held by the parent fragment, so reportFragment must be assigned first.
     */
    private void requestBasicInfo() {
        viewModel.requestBasicInfo(reportFragment.reportId);
    }

    /**
     * A single listener instance serves the shops "show more", interior-style "show more" and the
     * two heat-map tabs.
     */
    private void bindClickListeners() {
        ReportBasicClickListener listener = new ReportBasicClickListener();
        binding.llReportBasicShopsShowMore.setOnClickListener(listener);
        binding.llReportBasicInteriorStyleShowMore.setOnClickListener(listener);
        binding.tvReportBasicWorkday.setOnClickListener(listener);
        binding.tvReportBasicWeekend.setOnClickListener(listener);
    }

    /**
     * Dispatches on the clicked view's id; the final branch is reached only by the weekend tab
     * among the views this listener is set on.
     */
    public class ReportBasicClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_report_basic_shops_show_more) {
                // Shop "show more" navigates only when shops were loaded, passing the report id,
                // list type 2 and the report name.
                if ((reportModel != null) && (reportModel.getShops() != null) && (reportModel.getShops().size() > 0)) {
                    ARouter.getInstance().build("/community/CommunityListActivity")
                            .withInt("reportId", reportFragment.reportId)
                            .withInt("reportBasicType", 2)
                            .withString("reportBasicName", reportModel.getName())
                            .navigation();
                }
            } else if (id == R.id.ll_report_basic_interior_style_show_more) {
                // Interior-style "show more" opens the same list screen with type 1; it reads
                // reportModel's name, so it expects the model to be loaded.
                ARouter.getInstance().build("/community/CommunityListActivity")
                        .withInt("reportId", reportFragment.reportId)
                        .withInt("reportBasicType", 1)
                        .withString("reportBasicName", reportModel.getName())
                        .navigation();
            } else if (id == R.id.tv_report_basic_workday) {
                // Highlights the weekday tab and redraws the weekday points.
                binding.tvReportBasicWorkday.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                binding.tvReportBasicWeekend.setTextColor(ContextCompat.getColor(getContext(), R.color.color_99a2c0));
                drawHeatmap(weekdayHeatPoints);
            } else {
                binding.tvReportBasicWorkday.setTextColor(ContextCompat.getColor(getContext(), R.color.color_99a2c0));
                binding.tvReportBasicWeekend.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                drawHeatmap(weekendHeatPoints);
            }
        }
    }

    /**
     * Replaces the heat layer: the map is cleared first so only one overlay exists; an array with
     * no non-null points leaves the map blank.
     */
    private void drawHeatmap(WeightedLatLng[] heatPoints) {
        heatmapMap.clear();
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
        // reject removeAll; nulls come from points skipped for invalid coordinates.
        List<WeightedLatLng> points = new ArrayList<>(Arrays.asList(heatPoints));
        points.removeAll(Collections.singleton(null));
        if (points.isEmpty()) {
            return;
        }
        HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();
        // The provider is built from the weighted points and the shared five-stop gradient.
        builder.weightedData(points).gradient(heatGradient);
        HeatmapTileProvider heatmapProvider = builder.build();

        TileOverlayOptions options = new TileOverlayOptions();
        options.tileProvider(heatmapProvider);
        heatmapMap.addTileOverlay(options);
    }

    /**
     * Applies fake bold through each title's Paint, changing the drawn weight without a different
     * typeface.
     */
    private void boldTextViews() {
        binding.tvReportBasicBrandsTitle.getPaint().setFakeBoldText(true);
        binding.tvReportBasicBusesTitle.getPaint().setFakeBoldText(true);
        binding.tvReportBasicDescriptionTitle.getPaint().setFakeBoldText(true);
        binding.tvReportBasicScoreTitle.getPaint().setFakeBoldText(true);
        binding.tvReportBasicShopsTitle.getPaint().setFakeBoldText(true);
        binding.tvReportBasicStationsTitle.getPaint().setFakeBoldText(true);
        binding.tvReportBasicTrafficTitle.getPaint().setFakeBoldText(true);
        binding.tvReportBasicBusinessDistrictsTitle.getPaint().setFakeBoldText(true);
        binding.tvReportBasicHeatMapsTitle.getPaint().setFakeBoldText(true);
        binding.tvReportBasicInteriorStyleTitle.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initView(View view) {

    }


    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_info_report_basic_info;
    }

    /**
     * One-time setup, guarded by the null binding: the MapViews receive onCreate before getMap is
     * called, and the display metrics are read for later card sizing.
     */
    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        if (binding == null) {
            binding = ModuleCommunityFragmentInfoReportBasicInfoBinding.bind(view);
            // AMap MapView needs onCreate forwarded before its map is used; onResume, onPause,
            // onSaveInstanceState and onDestroy are forwarded below.
            binding.mapReportBasicTraffic.onCreate(savedInstanceState);
            binding.mapReportBasicHeatMaps.onCreate(savedInstanceState);
            markerMap = binding.mapReportBasicTraffic.getMap();
            heatmapMap = binding.mapReportBasicHeatMaps.getMap();
            viewModel = getFragmentViewModelProvider(this).get(CommunityReportViewModel.class);
            // Inflates and binds the city footer layout without a parent.
            cityFooterBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.module_community_fragment_report_city_footer, null));
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
    }

    /**
     * Forwards destruction to both MapViews after the fragment's own onDestroy; binding must be
     * non-null here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapReportBasicTraffic.onDestroy();
        binding.mapReportBasicHeatMaps.onDestroy();
    }

    /**
     * Runs once when the fragment is first shown: resolves the parent, configures both maps, shows
     * the skeleton, then requests data and attaches observers and listeners.
     */
    @Override
    public void onFragmentFirstVisible() {
        reportFragment = (CommunityInfoReportFragment)getParentFragment();

        UiSettings markerMapSetting = markerMap.getUiSettings();
        markerMapSetting.setScaleControlsEnabled(false);
        markerMapSetting.setZoomControlsEnabled(false);
        // Both maps drop their scale and zoom controls and put the logo at the bottom left with a
        // bottom margin of −200.
        markerMapSetting.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT);
        markerMapSetting.setLogoBottomMargin(-200);
        // Each map container is given the page's scroll view, shared by both maps.
        binding.mapRlReportBasicTraffic.setScrollView(binding.svReportBasic);

        UiSettings heatmapMapSetting = heatmapMap.getUiSettings();
        heatmapMapSetting.setScaleControlsEnabled(false);
        heatmapMapSetting.setZoomControlsEnabled(false);
        heatmapMapSetting.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT);
        heatmapMapSetting.setLogoBottomMargin(-200);
        binding.mapRlReportBasicHeatMaps.setScrollView(binding.svReportBasic);

        skeletonScreen = Skeleton.bind(binding.llReportBasicAll)
                .load(R.layout.module_community_fragment_skeleton_community_report)
                .shimmer(true)
                .angle(15)
                .color(R.color.color_1b1d33)
                .duration(1500)
                .show();

        // The request is issued before observing; LiveData delivers its latest value on observe,
        // so data that arrives either before or after the observer is attached reaches the
        // observer.
        requestBasicInfo();
        loadReportData();
        bindClickListeners();
        boldTextViews();
    }

    /**
     * Forwards pause to both MapViews as the AMap lifecycle requires.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.mapReportBasicTraffic.onPause();
        binding.mapReportBasicHeatMaps.onPause();
    }

    /**
     * Forwards resume to both MapViews as the AMap lifecycle requires.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.mapReportBasicTraffic.onResume();
        binding.mapReportBasicHeatMaps.onResume();
    }

    // 在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapReportBasicTraffic.onSaveInstanceState(outState);
        binding.mapReportBasicHeatMaps.onSaveInstanceState(outState);
    }

    /**
     * Renders a marker layout into a bitmap: type 1 gets the bus icon on its background, type 2
     * the subway icon on its background, and any other type keeps the layout defaults; a null or
     * empty label keeps the layout's text.
     */
    public BitmapDescriptor createMarkerIcon(String substr, int type, boolean isCurrent) {
        View markerView = LayoutInflater.from(getActivity()).inflate(R.layout.module_community_fragment_report_map_marker, null);
        ModuleCommunityFragmentReportMapMarkerBinding markerFragmentReportMapMarkerBinding = DataBindingUtil.bind(markerView);

        if (type == 1) {
            markerFragmentReportMapMarkerBinding.tvMapMarker.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            markerFragmentReportMapMarkerBinding.llMapMarker.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_20f53f32_rectangle_radius_10));
            // The vector icon is tinted white to match the white marker text.
            VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_bus, getContext().getTheme());
            vectorDrawableCompat.setTint(getResources().getColor(R.color.white));
            markerFragmentReportMapMarkerBinding.imgMapMarker.setImageDrawable(vectorDrawableCompat);
            markerFragmentReportMapMarkerBinding.imgMapMarker.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            markerFragmentReportMapMarkerBinding.tvMapMarker.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            markerFragmentReportMapMarkerBinding.llMapMarker.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_200077ff_rectangle_radius_10));
            VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_subway, getContext().getTheme());
            vectorDrawableCompat.setTint(getResources().getColor(R.color.white));
            markerFragmentReportMapMarkerBinding.imgMapMarker.setImageDrawable(vectorDrawableCompat);
            markerFragmentReportMapMarkerBinding.imgMapMarker.setVisibility(View.VISIBLE);
        }

        if ((substr != null) && (substr.length() > 0)) {
            markerFragmentReportMapMarkerBinding.tvMapMarker.setText(substr);
        }

        // The fully styled view is turned into a descriptor only after text and icons are set,
        // since the bitmap captures the view as it stands.
        return BitmapDescriptorFactory.fromView(markerView);
    }
}
