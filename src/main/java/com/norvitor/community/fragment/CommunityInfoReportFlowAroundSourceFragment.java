/*
 * Shows, on a map and in a list beside it, the districts that one source draws visitors from.
 * onFragmentFirstVisible reads the type, id and isBusiness arguments, builds the title, sets up
 * the map, asks CommunityReportViewModel for data and then observes its LiveData. When a model
 * arrives, the observer picks the home list when the type is 1 and the company list for any other
 * type. For each district it draws the border polygon and a numbered marker, moves the camera to
 * the first district and fills the list. The MapView's onCreate, onResume, onPause, onDestroy and
 * onSaveInstanceState calls are forwarded from the fragment's own lifecycle callbacks, which the
 * map widget needs in order to work.
 */
package com.norvitor.community.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;
import com.norvitor.community.adapter.CommunityInfoReportFlowAroundSourceAdapter;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportFlowAroundSourceBinding;
import com.norvitor.community.databinding.ModuleCommunityFragmentReportMapMarkerBinding;
import com.norvitor.community.model.CommunityReportBasicFlowAroundSourceModel;
import com.norvitor.community.model.CommunityReportBusinessDistrictsModel;
import com.norvitor.community.viewmodel.CommunityReportViewModel;

import java.util.ArrayList;
import java.util.List;

public class CommunityInfoReportFlowAroundSourceFragment extends LazyLoadFragment{
    private ModuleCommunityFragmentInfoReportFlowAroundSourceBinding binding;
    /**
     * Id from the "id" argument, passed to requestSource; Bundle.getInt yields 0 when the key is
     * absent.
     */
    private int sourceId;
    private StringBuffer title;
    /**
     * 1 selects getHome_source and the home title suffix; any other value selects the company list
     * and suffix.
     */
    private int sourceType;
    /**
     * Stays false unless the "isBusiness" argument is present; sent with sourceId in the request.
     */
    private boolean isBusiness;
    private AMap map;
    private CommunityReportViewModel viewModel;
    /**
     * Most recent model delivered by the source LiveData.
     */
    private CommunityReportBasicFlowAroundSourceModel flowAroundSourceModel;

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_info_report_flow_around_source;
    }

    @Override
    public void initView(View view) {

    }

    /**
     * Inflates the marker layout, hides its image, shows the labelled box and renders the whole
     * view into a bitmap for AMap. A null or empty label leaves the layout's own text.
     * drawBusinessDistrict passes the zero-based index, so the first district's marker reads "0".
     */
    public BitmapDescriptor createMarkerIcon(String strPoi) {
        View rentView= LayoutInflater.from(getActivity()).inflate(R.layout.module_community_fragment_report_map_marker,null);
        ModuleCommunityFragmentReportMapMarkerBinding tempMarkerBinding = DataBindingUtil.bind(rentView);
        tempMarkerBinding.imgMapMarker.setVisibility(View.GONE);
        tempMarkerBinding.rlSourceMapMarker.setVisibility(View.VISIBLE);
        if (strPoi != null && strPoi.length() > 0) {
            tempMarkerBinding.tvSourceMapMarkerName.setText(strPoi);
        }
        return BitmapDescriptorFactory.fromView(rentView);
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Binding, map creation and view model lookup run only on the first call for this
        // instance, so MapView.onCreate is not repeated.
        if (binding == null) {
            binding = ModuleCommunityFragmentInfoReportFlowAroundSourceBinding.bind(view);
            // Receives the state that onSaveInstanceState stored through
            // binding.map.onSaveInstanceState.
            binding.map.onCreate(savedInstanceState);
            viewModel = getFragmentViewModelProvider(this).get(CommunityReportViewModel.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
    }

    @Override
    public void onFragmentFirstVisible() {
        Bundle bundle = getArguments();
        if (bundle.get("type") != null) {
            sourceType = bundle.getInt("type");
            title = new StringBuffer();
            if (sourceType == 1) {
                title.append(getString(R.string.report_flow_around_source_title)).append(getString(R.string.report_flow_around_home_category));
            } else {
                title.append(getString(R.string.report_flow_around_source_title)).append(getString(R.string.report_flow_around_company_category));
            }
        }
        sourceId = bundle.getInt("id");
        if (bundle.get("isBusiness") != null) {
            isBusiness = bundle.getBoolean("isBusiness");
        }

        // The status bar height is floored at 25dp. For example, at density 3 a reported 60px
        // becomes 75px of top padding.
        int barHeight = ImmersionBar.getStatusBarHeight(this);
        if (barHeight < FunctionUtil.dpToPx(getActivity(), 25.0F))
            barHeight = FunctionUtil.dpToPx(getActivity(), 25.0F);
        binding.allLayout.setPadding(0, barHeight, 0, 0);

        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder().withRightImgDrawable(R.drawable.ic_back).withTitle(title.toString()).withBackClickListener(new TitleBarUtil.BackClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        }).build();

        binding.setTitleBar(titleBarUtil);
        binding.title.setText(title);
        map = binding.map.getMap();
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoPosition(0);
        uiSettings.setLogoBottomMargin(-200);

        // LiveData hands its current value to a newly registered active observer. A reply that
        // lands before observeSourceData registers is therefore still delivered.
        requestSourceData();
        observeSourceData();
        makeTitleBold();
    }

    /**
     * Nothing is drawn unless both latitude and longitude are positive. A district with no border
     * still gets its marker.
     */
    private void drawBusinessDistrict (CommunityReportBusinessDistrictsModel district, int position) {
        if (district.getLatitude() > 0 && district.getLongitude() > 0) {
            if (district.getBorder() != null &&  district.getBorder().size() > 0) {
                List<LatLng> latLngList = new ArrayList<>();
                LatLng firstPoint = null;
                boolean isFirst = true;
                for (String borderLatLng : district.getBorder()) {
                    // Border entries are "longitude,latitude" strings, while LatLng takes latitude
                    // first. For example, "116.40,39.90" becomes LatLng(39.90, 116.40). A
                    // malformed entry throws here and is caught per district by the observer.
                    String[] pointArray = borderLatLng.split(",");
                    if (isFirst) {
                        firstPoint = new LatLng(Double.parseDouble(pointArray[1]), Double.parseDouble(pointArray[0]));
                        isFirst = false;
                    }
                    latLngList.add(new LatLng(Double.parseDouble(pointArray[1]), Double.parseDouble(pointArray[0])));
                }
                // The first vertex is appended again so the polygon ring closes on itself.
                if (firstPoint != null)
                    latLngList.add(firstPoint);
                //绘制商圈边界
                PolygonOptions polygonOptions = new PolygonOptions();
                polygonOptions.addAll(latLngList)
                        .strokeWidth(2.0f).fillColor(ContextCompat.getColor(getActivity(), R.color.color_76C843A4)).strokeColor(ContextCompat.getColor(getActivity(), R.color.color_c843a4)).zIndex(1.0f);
                map.addPolygon(polygonOptions);
            }
            // The marker uses zIndex 2 against the polygon's 1, so it draws above the border fill.
            map.addMarker(new MarkerOptions().position(
                    new LatLng(district.getLatitude(), district.getLongitude())).icon(createMarkerIcon(String.valueOf(position))).zIndex(2.0f));
        }
    }

    private void observeSourceData() {
        viewModel.getSourceLiveData().observe(this, new Observer<NewBaseViewModel<CommunityReportBasicFlowAroundSourceModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunityReportBasicFlowAroundSourceModel> basicFlowAroundSourceModel) {
                // A null model means the request failed, and its error message is shown as a
                // toast.
                if (basicFlowAroundSourceModel.getModel() != null) {
                    flowAroundSourceModel = basicFlowAroundSourceModel.getModel();
                    List<CommunityReportBusinessDistrictsModel> businessDistrictsModelList = new ArrayList<>();
                    if (sourceType == 1) {
                        businessDistrictsModelList = flowAroundSourceModel.getHome_source();
                    } else {
                        businessDistrictsModelList = flowAroundSourceModel.getCompany_source();
                    }
                    if (businessDistrictsModelList.size() > 0) {
                        // Tracks the largest getData across all districts, including those whose
                        // drawing threw. For example, values 30, 80 and 50 give 80, which is
                        // handed to the adapter as maxData.
                        int max = 0;
                        for (int i = 0; i < businessDistrictsModelList.size(); i++) {
                            if (businessDistrictsModelList.get(i).getData() > max) {
                                max = businessDistrictsModelList.get(i).getData();
                            }
                            // Swallowing the exception lets one bad district skip its drawing
                            // without stopping the others or the list.
                            try {
                                drawBusinessDistrict(businessDistrictsModelList.get(i), i);
                            } catch (Exception e) {

                            }
                        }

                        // Centres on the first district at zoom 12 even when its coordinates
                        // failed the positive check and nothing was drawn for it.
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(businessDistrictsModelList.get(0).getLatitude(), businessDistrictsModelList.get(0).getLongitude()), 12));

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.recycler.setLayoutManager(linearLayoutManager);

                        CommunityInfoReportFlowAroundSourceAdapter communityReportFlowSourceAdapter = new CommunityInfoReportFlowAroundSourceAdapter(R.layout.module_community_recycle_item_report_flow_source, businessDistrictsModelList);
                        communityReportFlowSourceAdapter.maxData = max;
                        binding.recycler.setAdapter(communityReportFlowSourceAdapter);
                    }
                } else {
                    showToast(basicFlowAroundSourceModel.getErrorMsg());
                }
            }
        });
    }

    /**
     * The reply arrives asynchronously through getSourceLiveData, not as a return value.
     */
    private void requestSourceData() {
        viewModel.requestSource(sourceId, isBusiness);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
        // The root view must be focusable and focused to receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the back key's ACTION_DOWN is consumed, and it closes the activity. Every
                // other key returns false so normal handling continues.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        getActivity().finish();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    /**
     * Fake bold is applied to the title text's paint, leaving the font unchanged.
     */
    private void makeTitleBold() {
        binding.title.getPaint().setFakeBoldText(true);
    }

}
