/*
 * Shows the city section of a report. When the fragment first becomes visible, it sets up two AMap
 * views, shows a loading skeleton, asks the report view model for the city data and observes the
 * reply. A reply carrying a model fills the bound layout, plots a GDP chart and lists business
 * areas by level in a collapsible list. It also draws the city boundary found by a district search
 * on one map, and each business area's outline and marker on the other. The parent report fragment
 * supplies the report id and purchase actions and receives the trimmed city name, and a global
 * live-data key drives the purchase reminder.
 */
package com.norvitor.community.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.view.MyScrollView;
import com.norvitor.community.R;
import com.norvitor.community.adapter.CommunityInfoReportCityBusinessDistrictAdapter;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportCityInfoBinding;
import com.norvitor.community.databinding.ModuleCommunityFragmentReportCityFooterBinding;
import com.norvitor.community.databinding.ModuleCommunityFragmentReportMapMarkerBinding;
import com.norvitor.community.model.CommunityReportBusinessDistrictsModel;
import com.norvitor.community.model.CommunityReportChartItemModel;
import com.norvitor.community.model.CommunityReportCityModel;
import com.norvitor.community.viewmodel.CommunityReportViewModel;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle order matters: initView creates the binding and both maps, onFragmentFirstVisible
 * configures them and starts the request, and the map lifecycle overrides below forward each
 * callback to both MapView instances.
 */
public class CommunityInfoReportCityInfoFragment extends LazyLoadFragment {
    private ModuleCommunityFragmentInfoReportCityInfoBinding binding;
    /**
     * Map of the districts MapView, used for the city boundary drawn after the district search.
     */
    private AMap districtsMap;
    /**
     * Map of the business-district MapView, used for one outline polygon and one marker per
     * business area that has coordinates and a border.
     */
    private AMap businessDistrictMap;
    private CommunityReportViewModel viewModel;
    /**
     * Latest model delivered by the city live data; the footer click listener reads its full area
     * list.
     */
    private CommunityReportCityModel cityInfo;
    /**
     * Holds the first five areas, and is only assigned when the city has more than five; otherwise
     * it keeps its previous value, which is null until the first such reply.
     */
    private List<CommunityReportBusinessDistrictsModel> businessDistricts;
    private ModuleCommunityFragmentReportCityFooterBinding footerBinding;
    private CommunityInfoReportCityBusinessDistrictAdapter businessDistrictAdapter;
    /**
     * The parent fragment, cast in onFragmentFirstVisible; its report id, reportInfo and purchase
     * methods are used from then on.
     */
    private CommunityInfoReportFragment reportFragment;
    private SkeletonScreen skeletonScreen;

    /**
     * Looks up the named district asynchronously, asking for boundaries, and on reply outlines the
     * first result on the districts map and moves the camera to fit it.
     */
    private void searchDistrictBoundary(String name) {
        DistrictSearch.OnDistrictSearchListener districtSearchListener = new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                // Drawing proceeds only when the result, its district list and its exception
                // object are all present and the exception's error code equals 1000. Any other
                // reply is ignored silently.
                if (districtResult != null && districtResult.getDistrict() != null && districtResult.getAMapException() != null && districtResult.getAMapException().getErrorCode() == 1000) {
                    if (districtResult.getDistrict().isEmpty()) return;
                    final DistrictItem item = districtResult.getDistrict().get(0);
                    if (item == null) return;

                    // Parsing and drawing run on a newly started thread, not in the listener
                    // callback.
                    new Thread() {
                        @Override
                        public void run() {
                            // Each string returned is one polygon made of "lng,lat" pairs
                            // separated by semicolons.
                            String[] polygons = item.districtBoundary();
                            if (polygons == null || polygons.length == 0) {
                                return;
                            }
                            // The bounds builder takes every parsed point of every polygon, so the
                            // camera fits all parts together.
                            LatLngBounds.Builder builder = new LatLngBounds.Builder();
                            List<LatLng> latLngs = new ArrayList<>();

                            // The points of all polygons are appended to one list, and each
                            // polygon is closed by repeating its first point. For example,
                            // "1,2;3,4" yields (2,1),(4,3),(2,1), with the two comma parts swapped
                            // into latitude then longitude order.
                            for (String polygon: polygons) {
                                String[] points = polygon.split(";");
                                LatLng current = null;
                                boolean flag = true;

                                for (String point: points) {
                                    String[] pair = point.split(",");
                                    if (flag) {
                                        current = new LatLng(Double.parseDouble(pair[1]), Double.parseDouble(pair[0]));
                                        flag = false;
                                    }
                                    latLngs.add(new LatLng(Double.parseDouble(pair[1]), Double.parseDouble(pair[0])));
                                    builder.include(new LatLng(Double.parseDouble(pair[1]), Double.parseDouble(pair[0])));
                                }
                                if(current != null){
                                    latLngs.add(current);
                                }
                            }

                            // The camera is animated before the activity check, so a detached
                            // fragment still gets its view moved but no polygon.
                            districtsMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 2));

                            Context context = getActivity();
                            if (context == null) {
                                return;
                            }
                            PolygonOptions polygonOptions = new PolygonOptions();
                            polygonOptions.addAll(latLngs);
                            polygonOptions.strokeWidth(6)
                                    .fillColor(ContextCompat.getColor(context, R.color.color_76ff861d))
                                    .strokeColor(ContextCompat.getColor(context, R.color.color_FF861D));
                            districtsMap.addPolygon(polygonOptions);
                        }
                    }.start();
                }
            }
        };

        DistrictSearch districtSearch;
        try {
            // DistrictSearch construction can throw AMapException; in that case the stack trace is
            // printed and nothing is drawn.
            districtSearch = new DistrictSearch(getActivity());
            DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
            districtSearchQuery.setKeywords(name);
            districtSearchQuery.setShowBoundary(true);
            districtSearch.setQuery(districtSearchQuery);
            districtSearch.setOnDistrictSearchListener(districtSearchListener);
            districtSearch.searchDistrictAnsy();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the single observer for city replies. Every reply, with or without a model, ends
     * by hiding the skeleton shown in onFragmentFirstVisible.
     */
    private void observeCityInfo() {
        viewModel.getCityLiveData().observe(this, new Observer<NewBaseViewModel<CommunityReportCityModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunityReportCityModel> communityReportCityModelBaseResponseModel) {
                if (communityReportCityModelBaseResponseModel.getModel() != null) {

                    cityInfo = communityReportCityModelBaseResponseModel.getModel();
                    // Every occurrence of the given character is removed from the name, and a
                    // missing name becomes an empty string. The result is passed to the parent and
                    // used as the prefix of both ranking titles.
                    String cityName = cityInfo.getCity_name() != null ? cityInfo.getCity_name().replace("市", "") : "";
                    reportFragment.reportSource = cityName;
                    binding.setCityInfo(cityInfo);
                    binding.cityRankingTitle.setText(cityName+getString(R.string.report_info_city_city_ranking));
                    binding.cityRankingOneTitle.setText(cityName+getString(R.string.report_info_city_city_ranking));
                    // The boundary search needs a non-empty raw name, while the chart and area
                    // sections run for any model and check their own lists.
                    if (cityInfo != null) {
                        if (cityInfo.getCity_name() != null && cityInfo.getCity_name().length() > 0) {
                            searchDistrictBoundary(cityInfo.getCity_name());
                        }
                        showGdpChart();
                        showBusinessDistricts();
                    }
                } else {
                    // A reply without a model shows only its error message; the previous content
                    // stays in place.
                    showToast(communityReportCityModelBaseResponseModel.getErrorMsg());
                }
                skeletonScreen.hide();
            }
        });
    }

    /**
     * Requests the city data for the parent's report id; the reply arrives through the live data
     * observed in observeCityInfo.
     */
    private void requestCityInfo() {
        viewModel.requestCity(reportFragment.reportId);
    }

    /**
     * Builds the business-area section from cityInfo. It adds labels to the three level flows,
     * drawing on the map, and sets up the recycler, then installs the scroll listener whether or
     * not any areas exist.
     */
    private void showBusinessDistricts() {
        if (cityInfo.getAreas() != null && cityInfo.getAreas().size() > 0) {
            // The flows are cleared first so that a later reply replaces the labels instead of
            // appending to them.
            binding.businessDistrictPrimaryFlow.removeAllViews();
            binding.businessDistrictMinorFlow.removeAllViews();
            binding.businessDistrictOtherFlow.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // One LayoutParams instance is shared by every label, giving 2dp top and bottom and
            // 12dp right margins.
            layoutParams.setMargins(0, FunctionUtil.dpToPx(getContext(), 2), FunctionUtil.dpToPx(getContext(), 12), FunctionUtil.dpToPx(getContext(), 2));

            LatLng firstLatLng = null;
            for (CommunityReportBusinessDistrictsModel business: cityInfo.getAreas()) {
                if (business.getName() != null && business.getName().length() > 0) {
                    final TextView textView = new TextView(getContext());
                    textView.setText(business.getName());
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_9ba4bd));
                    textView.setTextSize(14);
                    textView.setLayoutParams(layoutParams);
                    // Levels 1, 2 and 3 go to the primary, minor and other flows; an area with any
                    // other level gets no label.
                    if (business.getLevel() == 1) {
                        binding.businessDistrictPrimaryFlow.addView(textView);
                    } else if (business.getLevel() == 2) {
                        binding.businessDistrictMinorFlow.addView(textView);
                    } else if (business.getLevel() == 3) {
                        binding.businessDistrictOtherFlow.addView(textView);
                    }
                }
                // An area is drawn on the map only if both coordinates are positive and it has
                // border points, even when it has no name and so no label.
                if (business.getLatitude()>0 && business.getLongitude()>0 && business.getBorder() != null && business.getBorder().size() > 0) {
                    List<LatLng> latLngs = new ArrayList<>();
                    LatLng current = null;
                    boolean flag = true;

                    // Border points use the same "lng,lat" format as the district boundary, and
                    // the first point is repeated at the end to close the ring.
                    for (String point: business.getBorder()) {
                        String[] pair = point.split(",");
                        if (flag) {
                            current = new LatLng(Double.parseDouble(pair[1]), Double.parseDouble(pair[0]));
                            flag = false;
                        }
                        latLngs.add(new LatLng(Double.parseDouble(pair[1]), Double.parseDouble(pair[0])));
                    }
                    if(current != null){
                        latLngs.add(current);
                    }

                    PolygonOptions polygonOptions = new PolygonOptions();
                    polygonOptions.addAll(latLngs);
                    polygonOptions.strokeWidth(2)
                            .fillColor(ContextCompat.getColor(getActivity(), R.color.color_76ff861d))
                            .strokeColor(ContextCompat.getColor(getActivity(), R.color.color_FF861D));
                    businessDistrictMap.addPolygon(polygonOptions);

                    // The marker sits at the area's own coordinates, not on the border, with an
                    // icon built by createMarkerIcon in type 1 style. zIndex 1 keeps it above the
                    // polygons.
                    businessDistrictMap.addMarker(new MarkerOptions()
                            .position(new LatLng(business.getLatitude(), business.getLongitude()))
                            .icon(createMarkerIcon(business.getName(), 1, false))
                            .zIndex(1));

                    // The camera later centres at zoom 10 on the first drawn area; later areas do
                    // not move it.
                    if (firstLatLng == null) {
                        firstLatLng = new LatLng(business.getLatitude(), business.getLongitude());
                    }
                }
            }
            if (firstLatLng != null) {
                businessDistrictMap.animateCamera(CameraUpdateFactory.newLatLngZoom(firstLatLng, 10));
            }

            // Each level block is visible only if its flow received at least one label in this
            // pass.
            if (binding.businessDistrictPrimaryFlow.getChildCount() > 0) {
                binding.businessDistrictPrimaryLayout.setVisibility(View.VISIBLE);
            } else {
                binding.businessDistrictPrimaryLayout.setVisibility(View.GONE);
            }
            if (binding.businessDistrictMinorFlow.getChildCount() > 0) {
                binding.businessDistrictMinorLayout.setVisibility(View.VISIBLE);
            } else {
                binding.businessDistrictMinorLayout.setVisibility(View.GONE);
            }
            if (binding.businessDistrictOtherFlow.getChildCount() > 0) {
                binding.businessDistrictOtherLayout.setVisibility(View.VISIBLE);
            } else {
                binding.businessDistrictOtherLayout.setVisibility(View.GONE);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.cityRecycler.setLayoutManager(linearLayoutManager);
            binding.cityRecycler.setNestedScrollingEnabled(false);

            // With eight areas, for example, the first five are copied, the adapter shows those
            // five, and the footer toggle is attached. With five or fewer, the full list is shown.
            if (cityInfo.getAreas().size() > 5) {
                businessDistricts = new ArrayList<>();
                for (int i=0; i<5; i++) {
                    businessDistricts.add(cityInfo.getAreas().get(i));
                }
            }

            if (businessDistricts != null && businessDistricts.size() > 0) {
                businessDistrictAdapter = new CommunityInfoReportCityBusinessDistrictAdapter(R.layout.module_community_recycle_item_report_city_business_district, businessDistricts);
            } else {
                businessDistrictAdapter = new CommunityInfoReportCityBusinessDistrictAdapter(R.layout.module_community_recycle_item_report_city_business_district, cityInfo.getAreas());
            }
            binding.cityRecycler.setAdapter(businessDistrictAdapter);
            if (businessDistricts != null && businessDistricts.size() > 0) {
                // The footer and its listener are attached only when a collapsed list exists.
                businessDistrictAdapter.addFooterView(footerBinding.getRoot());
                footerBinding.llReportCityFooter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current mode is read from the footer text. Show-more text means
                        // expand to every area and switch to fold text; anything else collapses
                        // back to the first five.
                        if (footerBinding.tvReportCityFooter.getText().toString().equals(getString(R.string.report_info_city_business_district_show_more))) {
                            businessDistrictAdapter.setNewData(cityInfo.getAreas());
                            footerBinding.tvReportCityFooter.setText(getString(R.string.report_info_city_business_district_fold));
                            VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_zhankai_seven, getContext().getTheme());
                            vectorDrawableCompat.setTint(getResources().getColor(R.color.white));
                            footerBinding.imgReportCityFooter.setImageDrawable(vectorDrawableCompat);
                        } else {
                            businessDistrictAdapter.setNewData(businessDistricts);
                            footerBinding.tvReportCityFooter.setText(getString(R.string.report_info_city_business_district_show_more));
                            VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_shouqi_seven, getContext().getTheme());
                            vectorDrawableCompat.setTint(getResources().getColor(R.color.white));
                            footerBinding.imgReportCityFooter.setImageDrawable(vectorDrawableCompat);
                        }
                    }
                });
            }
            binding.businessDistrictLayout.setVisibility(View.VISIBLE);
            binding.businessCityRankOneLayout.setVisibility(View.VISIBLE);
        } else {
            binding.businessDistrictLayout.setVisibility(View.GONE);
            binding.businessCityRankOneLayout.setVisibility(View.GONE);
        }

        // The ranking header is shown only once the scroll offset passes the first layout's height
        // plus 64dp. For example, an 800px layout at density 3 gives a 992px threshold.
        binding.cityScrollView.setOnScrollListener(new MyScrollView.ScrollChangeListener() {
            @Override
            public void onScrollChanged(int y) {
                if (y > binding.firstLayout.getHeight() + FunctionUtil.dpToPx(getContext(), 64)) {
                    binding.businessCityRankLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.businessCityRankLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Plots each GDP entry scaled by 0.0001, with five axis labels spaced so the top label sits
     * about 1.3 times above the largest value divided by five steps.
     */
    private void showGdpChart() {
        int maxChildCount = 5;
        if (cityInfo.getGdps() != null && cityInfo.getGdps().size() > 0) {
            double maxRate = 0;
            for (CommunityReportChartItemModel item: cityInfo.getGdps()) {
                // The largest parsable value sets the axis; entries with empty or null data are
                // skipped.
                if (item.getData() != null && item.getData().length() > 0 && Double.parseDouble(item.getData()) > maxRate) {
                    maxRate = Double.parseDouble(item.getData());
                }
            }
            // For example, a maximum of 50000 gives countMax = 0.0001 × (50000 × 1.3 / 5) = 1.3.
            // The labels are then 0, 1.3, 2.6, 3.9 and 5.2, and the scaled maximum is 5.0.
            double countMax = 0.0001 * (maxRate * 1.3 / maxChildCount);
            List<Double> datas = new ArrayList<>();
            List<String> dates = new ArrayList<>();
            List<String> countDates = new ArrayList<>();
            for (int i=0; i<maxChildCount; i++) {
                countDates.add(FunctionUtil.formatPriceTwoDecimals(i*countMax, 1d));
            }
            // Only entries with both data and name are plotted, so the value and date lists stay
            // the same length.
            for (CommunityReportChartItemModel item: cityInfo.getGdps()) {
                if (item.getData() != null && item.getData().length() > 0 && item.getName() != null && item.getName().length() > 0) {
                    datas.add(0.0001*Double.parseDouble(item.getData()));
                    dates.add(item.getName());
                }
            }
            binding.chartView.setxUnitStr(getString(R.string.report_info_city_gdp_x_unit));
            binding.chartView.setData(
                    datas,
                    dates,
                    countDates,
                    countMax
            );
            binding.chartLayout.setVisibility(View.VISIBLE);
        } else {
            binding.chartLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the section titles bold by setting fake bold on their paints.
     */
    private void boldLabels() {
        binding.descriptionTitle.getPaint().setFakeBoldText(true);
        binding.gdpTitle.getPaint().setFakeBoldText(true);
        binding.businessDistrictTitle.getPaint().setFakeBoldText(true);
        binding.passengerFlowTitle.getPaint().setFakeBoldText(true);
        binding.businessDistrictMinorTitle.getPaint().setFakeBoldText(true);
        binding.businessDistrictOtherTitle.getPaint().setFakeBoldText(true);
        binding.businessDistrictPrimaryTitle.getPaint().setFakeBoldText(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_info_report_city_info;
    }

    /**
     * Left empty; this fragment's setup happens in the two-argument overload.
     */
    @Override
    public void initView(View view) {

    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // The binding is created only once, so a second call reuses the same maps and view model.
        // Both MapViews receive onCreate before getMap is called.
        if (binding == null) {
            binding = ModuleCommunityFragmentInfoReportCityInfoBinding.bind(view);
            binding.districtsMapView.onCreate(savedInstanceState);
            binding.businessDistrictMapView.onCreate(savedInstanceState);
            districtsMap = binding.districtsMapView.getMap();
            businessDistrictMap = binding.businessDistrictMapView.getMap();
            viewModel = getFragmentViewModelProvider(this).get(CommunityReportViewModel.class);
            // The footer is inflated without a parent, since it is attached later as the adapter's
            // footer view.
            footerBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.module_community_fragment_report_city_footer, null));

        }
    }


    //构建Marker自定义图标
    public BitmapDescriptor createMarkerIcon(String name, int type, boolean first) {
        // Each call inflates a fresh marker layout and renders it to a bitmap. Type 1 adds bold
        // text and the headline colour; any other type keeps the layout's defaults.
        ModuleCommunityFragmentReportMapMarkerBinding markerBinding;
        View customMarkerView = LayoutInflater.from(getActivity()).inflate(R.layout.module_community_fragment_report_map_marker, null);//获取自定义标记view
        markerBinding = DataBindingUtil.bind(customMarkerView);
        if (type == 1) { // 商圈mark
            markerBinding.tvMapMarker.getPaint().setFakeBoldText(true);
            markerBinding.tvMapMarker.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
        }
        // An empty or null name leaves the layout's default text in the marker.
        if (name != null && name.length() > 0) {
            markerBinding.tvMapMarker.setText(name);
        }

        return BitmapDescriptorFactory.fromView(customMarkerView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.districtsMapView.onDestroy();
        binding.businessDistrictMapView.onDestroy();
    }

    @Override
    public void onFragmentFirstVisible() {
        // The parent must be set first, since requestCityInfo reads its report id and the click
        // and live-data listeners read its fields.
        reportFragment = (CommunityInfoReportFragment) getParentFragment();
        UiSettings districtsMapSettings = districtsMap.getUiSettings();
        districtsMapSettings.setScaleControlsEnabled(false);//比例尺
        districtsMapSettings.setZoomControlsEnabled(false);//缩放
        districtsMapSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT);
        // A negative bottom margin places the logo below the visible map area.
        districtsMapSettings.setLogoBottomMargin(-200);
        // Each map layout gets the outer scroll view, so it can coordinate its touch handling with
        // it.
        binding.cityMapLayout.setScrollView(binding.cityScrollView);

        UiSettings businessDistrictMapSettings = businessDistrictMap.getUiSettings();
        businessDistrictMapSettings.setScaleControlsEnabled(false);//比例尺
        businessDistrictMapSettings.setZoomControlsEnabled(false);//缩放
        businessDistrictMapSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT);
        businessDistrictMapSettings.setLogoBottomMargin(-200);
        binding.businessDistrictMapLayout.setScrollView(binding.cityScrollView);

        // The skeleton is shown over the whole layout before observing, since a value the view
        // model already holds is delivered during observe, and is hidden by the city info observer
        // once any response arrives.
        skeletonScreen = Skeleton.bind(binding.allLayout)
                .load(R.layout.module_community_fragment_skeleton_community_report)
                .shimmer(true).angle(15).color(R.color.color_1b1d33).duration(1500).show();
        // The request is sent before the observer is registered; a reply already held by the view
        // model is delivered when observing starts.
        requestCityInfo();
        observeCityInfo();
        boldLabels();
        binding.buyRemindBinding.llReportInfoBuyRemind.setVisibility(View.GONE);
        // The confirm button starts with empty parentheses, which the price observer below fills
        // in.
        binding.buyRemindBinding.btnReportInfoBuyRemindConfirm.setText(getString(R.string.report_info_buy_confirm)+"()");
        binding.buyRemindBinding.btnReportInfoBuyRemindService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportFragment.contactService();
            }
        });
        binding.buyRemindBinding.btnReportInfoBuyRemindConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportFragment.showBuyPointDialog(reportFragment.reportInfo.getTypeTwoPoint(), 2, 0);
            }
        });

        // Each price posted under this key shows the reminder with that price in the button,
        // unless the parent's report type is 2 or its report info is not yet loaded; in those
        // cases the reminder is hidden.
        LiveDataStore.getInstance().getLiveData("update_evaluation_price_live_data", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (reportFragment.reportInfo != null && reportFragment.reportInfo.getType() != 2) {
                    binding.buyRemindBinding.llReportInfoBuyRemind.setVisibility(View.VISIBLE);
                    binding.buyRemindBinding.btnReportInfoBuyRemindConfirm.setText(getString(R.string.report_info_buy_confirm) + "(" + s + ")");
                } else {
                    binding.buyRemindBinding.llReportInfoBuyRemind.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.districtsMapView.onPause();
        binding.businessDistrictMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.districtsMapView.onResume();
        binding.businessDistrictMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Map state is written into the same bundle that initView later passes to each MapView's
        // onCreate.
        super.onSaveInstanceState(outState);

        binding.districtsMapView.onSaveInstanceState(outState);
        binding.businessDistrictMapView.onSaveInstanceState(outState);
    }
}
