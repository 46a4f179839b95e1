/*
 * Drives a map screen where the point, community or business area under the map centre is picked
 * and a report is requested for it. Each finished camera move stores the target and zoom, loads
 * community markers for the visible region at zoom 15 or more, and then reverse-geocodes the
 * centre. The geocode result rebuilds reportBody, the radius circle and the seek-bar popup, and
 * hit-tests markers under the centre to switch the report type. LiveData observers route report,
 * recharge, search, city and points results back into dialogs, markers and navigation, and
 * initView must run initMap before any listener touches aMap.
 */
package com.norvitor.maintab.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.adapter.SearchKeyWordAdapter;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.CommunitySearchItemModel;
import com.norvitor.common.model.MapCommunityInfoModel;
import com.norvitor.common.model.PermissionInfo;
import com.norvitor.common.model.SearchCityModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.community.model.OrderInfoModel;
import com.norvitor.community.viewmodel.PhyResViewModel;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleActivityQueryBusinessDataMapBinding;
import com.norvitor.maintab.databinding.ModulePopSeekBinding;
import com.norvitor.maintab.model.BusinessReportBodyModel;
import com.norvitor.maintab.model.BusinessReportModel;
import com.norvitor.maintab.model.MapApiResourcesModel;
import com.norvitor.maintab.model.MapCommunitySearchListModel;
import com.norvitor.maintab.searchcity.SearchCityActivity;
import com.norvitor.maintab.viewmodel.HomeViewModel;
import com.norvitor.maintab.viewmodel.MapQueryBusinessViewModel;

import com.norvitor.common.permissions.permission.PermissionCallback;
import com.norvitor.common.permissions.permission.PermissionRequest;
import app.community.filter.EventTracker;
import app.community.filter.LiveDataStore;
import app.community.filter.ShareManager;
import app.community.filter.ConfigStore;
import app.community.filter.ViewClickTracker;
import ui.popup.DropDownPopup;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Reachable through this ARouter path; the activity is its own reverse-geocode listener, so every
 * request started by reverseGeocode comes back to onRegeocodeSearched below.
 */
@Route(path = "/maintab/QueryBusinessDataMapActivity")
public class QueryBusinessDataMapActivity extends BaseMvvmActivity implements GeocodeSearch.OnGeocodeSearchListener {
     /**
      * Marker kinds: community markers are drawn with 1 and area markers with 2.
      * findTappedCommunity stores the same values as queryType, and showLocationInfo turns
      * queryType 1 into report type "3" and 2 into report type "2".
      */
     private static final int TYPE_AREA = 0x01;
     private static final int btnLocate = 0x03;
    private ModuleActivityQueryBusinessDataMapBinding binding;
    private CameraPosition cameraPosition;
    private PhyResViewModel phyResViewModel;
    private MapQueryBusinessViewModel viewModel;
    private HomeViewModel homeViewModel;
    private DisplayMetrics displayMetrics;
    private AMap aMap;
    private UiSettings uiSettings;
    private GeocodeSearch geocodeSearch;
    /**
     * Default city values. They are replaced, in order, by a saved location city, a shared city
     * argument, a device location or the city picker. cityId goes to loadBusiness and is parsed as
     * an int for keyword search, so it must stay numeric.
     */
    private String cityId = "90";
    private String cityName = "杭州";
    private double cityLat = 30.36;  //默认纬度
    private double cityLng = 120.16; //默认经度
    /**
     * Mirrors the camera zoom after each finished move; refreshMapData only loads community
     * markers when this is at least 15.
     */
    private float zoomLevel = 15;
    private TitleBarUtil titleBar;
    /**
     * Set when the report button sends a request, and consumed once in onResume to rebuild markers
     * when the user comes back.
     */
    private boolean needRefresh;
    /**
     * Gate for keyword search. showLocationInfo clears it before blanking the search box, so the
     * debounced empty text that follows only re-arms it instead of querying.
     */
    private boolean initListeners;
    /**
     * Holds the status-bar height in pixels, raised to 25dp when below 20dp, and used as the title
     * layout's top padding.
     */
    private int requestLocationPermission;
    /**
     * amount and bizPoints keep the two halves of a recharge input until the recharge response
     * builds the cashier path; they are reset to null after that.
     */
    private String amount;
    private String bizPoints;
    /**
     * Last list returned by loadInsightPoints; its depth 1 to 3 entries feed the three
     * depthNPoints fields.
     */
    private List<BusinessReportModel> initLocationClient2;
    /**
     * Target of the last finished camera move. It is null until the first move finishes, and
     * seek-bar circles and reverse geocoding are all centred on it.
     */
    private LatLng currentLatLng;
    /**
     * Points price per report depth. showBuyDialog only shows when depth 1 and depth 2 are both
     * above zero.
     */
    private int depth1Points;
    private int depth2Points;
    private int depth3Points;
    /**
     * Fixed pin kept at the screen centre and re-added on each geocode result.
     */
    private Marker positionMarker;
    /**
     * Radius circle around the current centre. It is replaced on every seek change or geocode
     * result, and removed when the map moves away from currentLatLng.
     */
    private Circle selectedCircle;
    private String addressText;
    /**
     * Once true, onCityLocated accepts whatever city the device reports instead of requiring it to
     * contain cityName.
     */
    private boolean hasLocated;
    /**
     * Radius popup anchored to the seek bar, created lazily by showPopup; popBinding holds the
     * views inside it.
     */
    private DropDownPopup getBinding;
    private static final int TYPE_COMMUNITY = 0x02;
    private static final int TYPE_EXTRA = 0x04;
    private static final int MAX_ZOOM_STEP = 5;
    private static final int TYPE_SINGLE=1;
    private static final int TYPE_HIGHLIGHT=2;
    private CommonSelectionsModel getAMap;
    private ModulePopSeekBinding popBinding;
    private SearchKeyWordAdapter drawCircle2;
    /**
     * Screen pixel of the camera target, captured at the first finished camera move. getMapParam
     * holds the y value. Both are later used to hit-test markers and to pin positionMarker.
     */
    private int screenX;
    /**
     * Minimum radius in metres and the offset between seek progress and radius. With maxRadius
     * 2800 after initMap, progress 0 gives 3000 m and progress 2800 gives 200 m.
     */
    private int getScreenY = 200;
    /**
     * Area marker last hit under the centre, with its model in selectedModel. Its icon is reset to
     * the unselected style after the next camera move and in onResume.
     */
    private Marker getViewModel;
    private MapCommunityInfoModel selectedModel;
    /**
     * communityMarkers hold per-community pins. areaMarkers and communityCircles are filled
     * together, one entry each per area, so index i in both lists refers to the same area.
     */
    private List<Marker> communityMarkers;
    private List<Circle> communityCircles;
    private List<Marker> areaMarkers;
    /**
     * Extra selection circle drawn around a hit area; any camera change removes it.
     */
    private Circle getCurrentLatLng;
    private int getMapParam;
    /**
     * cityModel and mapParamModel come from a shared link. They steer the first camera move in
     * onMapLoaded and suppress the automatic location request.
     */
    private SearchCityModel cityModel;
    private MapApiResourcesModel mapParamModel;
    private ShareManager shareManager;
    private LatLngBounds searchAt=null;
    /**
     * Radius in metres is limited by maxRadius, which initMap lowers by getScreenY to 2800.
     * radiusText is the label shown in the popup and in the address line.
     */
    private double maxRadius =3000;
    private double radius =500;
    private String radiusText = "0.5km";
    /**
     * Report request body shared by showLocationInfo, the report button and the buy dialog. Its
     * type string selects between a point ("1"), an area ("2") and a community ("3").
     */
    private BusinessReportBodyModel reportBody=new BusinessReportBodyModel();
    /**
     * Scale snapshot from the first geocode result. findTappedMarker holds metres per pixel, and
     * baseRadiusPixels is 500 divided by it. adjustZoomForRadius relies on both.
     */
    private float baseRadiusPixels = 0;
    private float findTappedMarker = 0;
    /**
     * Filled by ARouter.inject in initView; a shared link supplies "map_param" and "city_param"
     * through it.
     */
    @Autowired
    public Bundle arguments; // Automatic injection
    /**
     * Rebuilds business-area overlays. Old area markers and circles are removed first, then each
     * entry with coordinates gets a circle in style 2 and an unselected area marker. The marker
     * carries its model as its object, so a hit can recover it.
     */
    private void drawAreaMarkers(List<MapCommunityInfoModel> mapSearchList) {
        clearMarkers(areaMarkers);
        clearCircles(communityCircles);

        communityCircles = new ArrayList<>();
        areaMarkers = new ArrayList<>();

        // Iterates a copy of the incoming list, so the observed list is never walked directly.
        ArrayList<MapCommunityInfoModel> searchList = new ArrayList<>();
        searchList.addAll(mapSearchList);

        for (MapCommunityInfoModel entry : searchList) {
            // Null entries and entries lacking either coordinate are skipped for both lists
            // together, which keeps areaMarkers and communityCircles index-aligned.
            if (entry == null || entry.getLatitude() == null || entry.getLongitude() == null) continue;

            LatLng location = new LatLng(entry.getLatitude(), entry.getLongitude());

            // 添加圆圈
            Circle circle = createCircle(location, entry.getRadius(), 2);
            communityCircles.add(circle);

            // 添加标记
            Marker marker = aMap.addMarker(
                    new MarkerOptions()
                            .position(location)
                            .icon(createMarkerIcon(entry.getName(), TYPE_COMMUNITY, false))
                            .zIndex(1)
            );
            marker.setObject(entry);
            areaMarkers.add(marker);
        }
    }


    /**
     * Replaces all community pins with one unselected community-style marker per entry that has
     * coordinates. Each marker carries its model object for the centre hit test.
     */
    private void drawCommunityMarkers(List<MapCommunityInfoModel> mapSearchList) {

        //清除以前显示的marker
        clearMarkers(communityMarkers);

        // 添加新的标记
        communityMarkers = new ArrayList<>();

        ArrayList<MapCommunityInfoModel> searchList = new ArrayList<>();
        searchList.addAll(mapSearchList);

        for (MapCommunityInfoModel entry : searchList) {

            if (entry == null || entry.getLatitude() == null || entry.getLongitude() == null) continue;

            LatLng location = new LatLng(entry.getLatitude(), entry.getLongitude());

            Marker marker = aMap.addMarker(
                    new MarkerOptions()
                            .position(location)
                            .icon(createMarkerIcon(entry.getName(), TYPE_AREA, false))
                            .zIndex(1)
            );
            marker.setObject(entry);
            communityMarkers.add(marker);
        }

    }

    /**
     * Removes every circle from the map and empties the list, then asks the map to redraw. A null
     * list is ignored.
     */
    private void clearCircles(List<Circle> mapList){
        if(mapList!=null){
            for(int i=0;i<mapList.size();i++){
                mapList.get(i).remove();
            }
            aMap.runOnDrawFrame();
            mapList.clear();
        }
    }

    /**
     * Same as clearCircles for markers. It is called before each redraw and when zoom falls below
     * 15.
     */
    private void clearMarkers(List<Marker> markerList){ //清除markers
        if(markerList != null){
            for(int i=0;i<markerList.size();i++){
                markerList.get(i).remove();
            }
            markerList.clear();
            aMap.runOnDrawFrame();
        }
    }

    /**
     * Location permission callback; both paths only react to request code 101, which
     * requestLocationPermission uses.
     */
    private PermissionCallback parseAndQuery = new PermissionCallback() {
        @Override
        public void onFailed(int requestCode, List<String> deniedPermissionList) {
            hideProgressDialog();
            if (requestCode == 101) {
                showToast(getResources().getString(R.string.permission_message_permission_failed));
            }
        }

        @Override
        public void onSucceed(int requestCode, List<String> grantPermissionList) {
            switch (requestCode) {
                case 101:
                    // Rebuilding the client on each grant drops any earlier one, and a failed
                    // constructor leaves it null, so location is not started.
                    initLocationClient();
                    if (locationClient != null)
                        locationClient.startLocation();
                    break;
                default: {

                }
            }
        }
    };

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

      public AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only successful fixes are used, and the work is handed to the UI thread before the
            // map and title are touched. A fix without a city name is ignored.
            if (null != location && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (location.getCity() != null && location.getCity().length()>0) {
                            onCityLocated(location.getCity(), location.getLatitude(), location.getLongitude());
                        }
                    }
                });
            }
        }};

    /**
     * Frees the SDK client and clears both references so that initLocationClient always starts
     * from a fresh client.
     */
    private void destroyLocationClient() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Starts an asynchronous reverse geocode of the given point with a 10-metre range, using AMap
     * coordinates. A null point, for example before the first camera move finishes, does nothing.
     */
    private void reverseGeocode(LatLng latLng) {
        if (latLng != null) {
            LatLonPoint locationCoord = new LatLonPoint(latLng.latitude, latLng.longitude);
            RegeocodeQuery query = new RegeocodeQuery(locationCoord, 10, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * One-shot, high-accuracy location with address lookup, a 30-second HTTP timeout and a cached
     * result allowed. The protocol setter is static, so it applies to every client in the process.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000L);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }

    /**
     * Wires every LiveData result into this screen. Each observer is tied to the activity
     * lifecycle, so results only arrive while it is started.
     */
    private void observeViewModels() {
        LiveDataStore.getInstance().getLiveData("search_city_result_params",Map.class).observe(this, new androidx.lifecycle.Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                // Type 3 marks a city chosen from this screen's picker. After applying it, the
                // handler reposts the same model with type 2, so a later redelivery of the stored
                // value no longer matches and is not applied twice.
                if (((int) map.get("search_city_intent_activity_type")) == 3) {//选择城市
                    if(map.get("city_model") != null && map.get("city_model").toString().length()>0){
                        Gson gson = new Gson();
                        // Serialising and reparsing turns whatever object the map holds into a
                        // SearchCityModel.
                        SearchCityModel model = gson.fromJson(gson.toJson(map.get("city_model")), SearchCityModel.class);

                        // Only cities with an id, a name and positive coordinates are applied;
                        // otherwise nothing changes and no repost happens.
                        if(model.getId()!=null && model.getName()!=null && model.getLongitude()>0 && model.getLatitude()>0){
                            cityName = (String) model.getName();
                            cityId =  String.valueOf(model.getId());
                            cityLng = model.getLongitude();
                            cityLat = model.getLatitude();

                            double finalY = model.getLatitude();
                            double finalX = model.getLongitude();
                            if (finalX > 0 && finalY > 0) {
                                CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(finalY, finalX), zoomLevel);
                                aMap.animateCamera(mCameraUpdate);


                            }
                            titleBar.setTitleRightTitle(cityName);//显示当前选定城市

                            viewModel.loadBusiness(cityId);

                            Map<String,Object> mapSearch = new HashMap<>();
                            mapSearch.put("city_model", model);
                            mapSearch.put("search_city_intent_activity_type", (int) 2);
                            LiveDataStore.getInstance().getLiveData("search_city_result_params",Map.class).postValue(mapSearch);
                        }
                    }

                }
            }
        });

        viewModel.getCommunityData().observe(this, new androidx.lifecycle.Observer<NewBaseViewModel<MapCommunitySearchListModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<MapCommunitySearchListModel> baseViewModel) {

                if(baseViewModel.getModel()!=null && baseViewModel.getModel().getPlaces()!= null) {
                    // Draws community pins, then geocodes the current centre so that
                    // showLocationInfo can hit-test against the fresh markers.
                    drawCommunityMarkers(baseViewModel.getModel().getPlaces());
                }
                // Geocoding still runs when the response has no places, so the address line and
                // circle are refreshed either way.
                reverseGeocode(currentLatLng);//逆地址地理编码

            }
        });

        viewModel.getBusinessData().observe(this, new androidx.lifecycle.Observer<NewBaseViewModel<List<MapCommunityInfoModel>>>() {
                @Override
                public void onChanged(NewBaseViewModel<List<MapCommunityInfoModel>> mapCommunitySearchListBaseViewModel) {
                    if (mapCommunitySearchListBaseViewModel.getModel()!=null) {
                        drawAreaMarkers(mapCommunitySearchListBaseViewModel.getModel());//商圈marker
                                            }
                    reverseGeocode(currentLatLng);//逆地址地理编码

                }
            }
    );


        homeViewModel.getCityData().observe(this, new androidx.lifecycle.Observer<NewBaseViewModel<CommonSelectionsModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommonSelectionsModel> commonSelectionsModelBaseViewModel) {
                if (commonSelectionsModelBaseViewModel.getModel() != null) {
                    // Keeps the city list for matching in onCityLocated. Device location is only
                    // requested when no shared city was supplied.
                    getAMap=commonSelectionsModelBaseViewModel.getModel();
                    if(cityModel==null) {
                        requestLocationPermission();
                    }
                }

            }
        });

        /**
         * 创建报告
         */
        viewModel.getReportData().observe(this, new androidx.lifecycle.Observer<NewBaseViewModel<BusinessReportModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<BusinessReportModel> businessReportModelBaseViewModel) {

                hideProgressDialog();
                // A report opens only when the model has an id above zero, the error code is
                // positive, and city or detail data is present.
                if(businessReportModelBaseViewModel.getModel()!=null && businessReportModelBaseViewModel.getModel().getId()>0 && businessReportModelBaseViewModel.getErrorCode() > 0 && (businessReportModelBaseViewModel.getModel().getCity()!=null || businessReportModelBaseViewModel.getModel().getDetail()!=null)) { //生成目标点报告
                    Gson gson = new Gson();
                    // Model and detail are passed to BusinessReportInfoActivity as separate JSON
                    // strings.
                    Intent reportIntent = new Intent(QueryBusinessDataMapActivity.this, BusinessReportInfoActivity.class);  //跳转到对应的基础报告
                    reportIntent.putExtra("model", gson.toJson(businessReportModelBaseViewModel.getModel()));
                    reportIntent.putExtra("detail",gson.toJson(businessReportModelBaseViewModel.getModel().getDetail()));
                    QueryBusinessDataMapActivity.this.startActivity(reportIntent);
                }
                else if(businessReportModelBaseViewModel.getErrorCode()==-101 && businessReportModelBaseViewModel.getModel() !=null){//积分不足
                    FunctionUtil.showRechargePointDialog(getActivity(), binding.allLayout, businessReportModelBaseViewModel.getModel().getPrice(), businessReportModelBaseViewModel.getModel().getRest_price(), new FunctionUtil.InputConfirmCallback() {
                        @Override
                        public void onInputConfirm(String amount, CustomDialog dialog2) {//进行充值
                            requestPhysicalResource(amount);
                        }
                    });
                }
                else if(businessReportModelBaseViewModel.getErrorCode()==-96) {
                    if (businessReportModelBaseViewModel.getErrorMsg() != null && businessReportModelBaseViewModel.getErrorMsg().length() > 0) {
                        Gson gson = new Gson();
                        PermissionInfo permissionInfo = gson.fromJson(businessReportModelBaseViewModel.getErrorMsg(), PermissionInfo.class);
                        if (permissionInfo.getAdmin() != null && permissionInfo.getMobile() != null) {
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append(getResources().getString(com.norvitor.maintab.R.string.business_report_contact_manager));
                            stringBuffer.append("\t");
                            stringBuffer.append(permissionInfo.getAdmin());
                            stringBuffer.append("\t");
                            // Wraps the phone number in a font tag with colour and size, so the
                            // dialog text is built as markup.
                            stringBuffer.append("<font color= ");
                            stringBuffer.append("\"");
                            stringBuffer.append("#ff861d");
                            stringBuffer.append("\" ");
                            stringBuffer.append("size='16px'>");
                            stringBuffer.append(permissionInfo.getMobile());
                            stringBuffer.append("</font>");

                            FunctionUtil.showCallServiceDialog(QueryBusinessDataMapActivity.this, QueryBusinessDataMapActivity.this.getResources().getString(R.string.business_report_point_error), stringBuffer.toString(), permissionInfo.getMobile());
                        }
                    }

                }else{//报告生成错误
                    showToast(businessReportModelBaseViewModel.getErrorMsg());
                }
            }
        });


        /**
         * 验证获取报告
         */
        viewModel.getCheckData().observe(this, new androidx.lifecycle.Observer<NewBaseViewModel<BusinessReportModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<BusinessReportModel> businessReportModelBaseViewModel   ) {

                hideProgressDialog();
                // Result of the report check. No model shows the error message; an id above zero
                // opens the report unless both city and detail are null; an id of zero or less
                // offers to buy through showBuyDialog.
                if(businessReportModelBaseViewModel.getModel()!=null){
                    if(businessReportModelBaseViewModel.getModel().getId()>0){ //生成目标点报告
                        if(businessReportModelBaseViewModel.getModel().getCity()==null && businessReportModelBaseViewModel.getModel().getDetail()==null){
                            showToast(businessReportModelBaseViewModel.getErrorMsg());
                        }else {
                            Gson gson = new Gson();
                            Intent reportIntent = new Intent(QueryBusinessDataMapActivity.this, BusinessReportInfoActivity.class);  //跳转到对应的基础报告
                            reportIntent.putExtra("model", gson.toJson(businessReportModelBaseViewModel.getModel()));
                            reportIntent.putExtra("detail", gson.toJson(businessReportModelBaseViewModel.getModel().getDetail()));
                            QueryBusinessDataMapActivity.this.startActivity(reportIntent);
                        }
                    }
                    else {  //获取不到报告
                        showBuyDialog();
                    }
                }else{
                    showToast(businessReportModelBaseViewModel.getErrorMsg());
                }

            }
        });

        phyResViewModel.getPointsRechargeLiveData().observe(this, new androidx.lifecycle.Observer<NewBaseViewModel<OrderInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<OrderInfoModel> baseResponseModel) {
                hideProgressDialog();
                if (baseResponseModel.getModel() != null) {
                    // A usable order needs a payment id above zero and a non-empty order number.
                    // The cashier path then carries both plus the stored points and amount, for
                    // example "/cashier?biz_points=500&amount=50&order_num=...&paymentId=...".
                    if (baseResponseModel.getModel().getPayment_id() > 0 && baseResponseModel.getModel().getOrder_num() != null && baseResponseModel.getModel().getOrder_num().length() > 0) {
                        StringBuffer paySb = new StringBuffer("/cashier?");
                        paySb.append("biz_points=");
                        paySb.append(bizPoints);
                        paySb.append("&amount=");
                        paySb.append(amount);
                        paySb.append("&order_num=");
                        paySb.append(baseResponseModel.getModel().getOrder_num());
                        paySb.append("&paymentId=");
                        paySb.append(baseResponseModel.getModel().getPayment_id());
                        LinkConfig.loadWeb(getActivity(), paySb.toString());
                        // The stored values are cleared after one use, so a repeated response
                        // would append "null".
                        amount = null;
                        bizPoints = null;
                    }
                } else {
                    // Without a model, -95 opens the permission tip for the recharge-point action
                    // and any other code is shown as a toast.
                    if (baseResponseModel.getErrorCode() == -95) {//权限不足，暂不允许购买该积分
                        FunctionUtil.checkPermissionTip(getActivity(), "recharge-point", true);
                    } else {
                        showToast(baseResponseModel.getErrorMsg());
                    }
                }
            }

        });
        viewModel.getSearchData().observe(this, new androidx.lifecycle.Observer<NewBaseViewModel<List<CommunitySearchItemModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<CommunitySearchItemModel>> searchList) {
                // The adapter gets the current trimmed search text along with the results. Showing
                // the list hides the popup's contents so they do not overlap.
                if(searchList.getModel() != null ){
                        drawCircle2.keyWord = binding.searchEdit.getText().toString().trim();
                        drawCircle2.setNewData(searchList.getModel());
                        binding.searchRecycler.setVisibility(View.VISIBLE);
                        popBinding.queryBusinessPopLl.setVisibility(View.GONE);

                } else{
                    drawCircle2.setNewData(null);
                    binding.searchRecycler.setVisibility(View.GONE);
                    // With no results, the popup's content is only restored if the popup is
                    // already showing.
                    if(getBinding!=null && getBinding.isShowing()) {
                        popBinding.queryBusinessPopLl.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        /**
         * 获取报告积分数
         */
        viewModel.getInsightPointsData().observe(this, new androidx.lifecycle.Observer<NewBaseViewModel<List<BusinessReportModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<BusinessReportModel>> pointsList) {
                    if(pointsList.getModel() != null ){
                        initLocationClient2 = pointsList.getModel();
                        // Only depths 1, 2 and 3 are kept. Other depths are ignored, and a
                        // repeated depth overwrites the earlier value.
                        for(BusinessReportModel data:initLocationClient2){
                            if(data.getDepth()==1){
                                depth1Points=data.getPoints();
                            }else if(data.getDepth()==2){
                                depth2Points=data.getPoints();
                            }else if(data.getDepth()==3){
                                depth3Points=data.getPoints();
                            }
                        }
                    }
                    else{
                        showToast(pointsList.getErrorMsg());
                    }
            }
        });
    }

    // 画圆：1为选中范围，2为商圈，3为透明圆
    private Circle createCircle(LatLng latLng,double size,int queryType){
        // The radius sign is dropped, so -300 draws a 300 m circle. A queryType other than 1, 2 or
        // 3 returns null without drawing.
        if(size<0){
            size = size * -1;
        }

        Circle circle = null;
            // Style 1 is the orange selection circle on z-index 3. Style 2 is the blue-grey area
            // circle on z-index 4, and style 3 is fully transparent on z-index 1.
            if(queryType==TYPE_SINGLE) {
                CircleOptions circleOptions = new CircleOptions().center(latLng)
                        .radius(size)
                        .setStrokeDottedLineType(0)
                        .fillColor(ContextCompat.getColor(QueryBusinessDataMapActivity.this, R.color.color_16ff861d))
                        .strokeColor(ContextCompat.getColor(QueryBusinessDataMapActivity.this, R.color.color_FF861D))
                        .strokeWidth(4);
                circle = aMap.addCircle(circleOptions);
                circle.setZIndex(3);
            }
            else if(queryType==TYPE_HIGHLIGHT) {
                CircleOptions circleOptions = new CircleOptions().center(latLng)
                        .radius(size)
                        .fillColor(ContextCompat.getColor(QueryBusinessDataMapActivity.this, R.color.color_0D21466f))
                        .setStrokeDottedLineType(0)
                        .strokeColor(ContextCompat.getColor(QueryBusinessDataMapActivity.this, R.color.color_6621466f))
                        .strokeWidth(4);
                circle = aMap.addCircle(circleOptions);
                circle.setZIndex(4);
            }
            else if(queryType==3) {
                CircleOptions circleOptions = new CircleOptions().center(latLng)
                        .radius(size)
                        .fillColor(ContextCompat.getColor(QueryBusinessDataMapActivity.this, R.color.color_null))
                        .setStrokeDottedLineType(0)
                        .strokeColor(ContextCompat.getColor(QueryBusinessDataMapActivity.this, R.color.color_null));
                circle = aMap.addCircle(circleOptions);
                circle.setZIndex(1);
            }
        return circle;
    }

    /**
     * At zoom 15 or more, asks for communities in the visible region, sending the region's
     * latitude and longitude spans and the camera target. It needs cameraPosition, which is set by
     * onCameraChangeFinish.
     */
    private void refreshMapData(){
        if(zoomLevel >=15){
            searchAt = aMap.getProjection().getVisibleRegion().latLngBounds;

            MapApiResourcesModel model = new MapApiResourcesModel();
            model.setLatitude_delta(searchAt.northeast.latitude - searchAt.southwest.latitude);
            model.setLongitude_delta(searchAt.northeast.longitude - searchAt.southwest.longitude);
            model.setCity_id(cityId);
            model.setZoom_level(zoomLevel);
            model.setLatitude(cameraPosition.target.latitude);
            model.setLongitude(cameraPosition.target.longitude);
            viewModel.loadCommunity(model);
        } 
        else{//需要取消小区的marker
            clearMarkers(communityMarkers);
            reverseGeocode(currentLatLng);//逆地址地理编码
        }
    }

    /**
     * Finds the marker under the stored screen centre. Area markers are checked first and
     * community markers only when no area matched; the first hit in list order wins. A hit
     * switches that marker to its selected icon and raises it to z-index 5.
     */
    private MapCommunityInfoModel findTappedCommunity(){
        MapCommunityInfoModel tappedItemModel = null;
        if(areaMarkers!=null){
            for(int i=0;i<areaMarkers.size();i++){
                Point markerScreenPos = aMap.getProjection().toScreenLocation(areaMarkers.get(i).getPosition()); //获取所有商圈在屏幕的坐标
                int markerWidth = areaMarkers.get(i).getIcons().get(0).getWidth(); //marker的宽度
                int markerHeight = areaMarkers.get(i).getIcons().get(0).getHeight(); //marker的高度

                // A hit needs a horizontal distance of at most half the icon width, and dy =
                // centreY minus markerY in the range -iconHeight to 9. For example, an icon 120 by
                // 40 at (500, 820) is hit from (540, 800) but not from (540, 835).
                if(Math.abs(screenX - markerScreenPos.x)<=markerWidth/2 &&
                       ( (getMapParam-markerScreenPos.y <=0 ) || (getMapParam-markerScreenPos.y >0 && getMapParam-markerScreenPos.y < 10))  &&
                        Math.abs(getMapParam - markerScreenPos.y) <= markerHeight
                ) {
                    tappedItemModel = (MapCommunityInfoModel) (areaMarkers.get(i).getObject());
                    // Area hits are tagged 2 and remembered for the icon reset. A matching circle
                    // is drawn from communityCircles at the same index, which relies on
                    // drawAreaMarkers filling both lists in step.
                    tappedItemModel.setQueryType(2);
                    areaMarkers.get(i).setIcon(createMarkerIcon(tappedItemModel.getName(),TYPE_COMMUNITY,true));
                    areaMarkers.get(i).setZIndex(5);
                    getViewModel = areaMarkers.get(i);
                    selectedModel = tappedItemModel;
                    //点击后radius按照商圈使用
                    getCurrentLatLng = createCircle(communityCircles.get(i).getCenter(),communityCircles.get(i).getRadius(),TYPE_SINGLE);
                    break;
                }
            }
        }
        if(communityMarkers!=null && tappedItemModel==null){
            for(int i=0;i<communityMarkers.size();i++){
                // Community markers without a model object are passed over.
                if(communityMarkers.get(i).getObject() != null) { //小区有属性
                    Point markerScreenPos = aMap.getProjection().toScreenLocation(communityMarkers.get(i).getPosition());
                    int markerWidth = communityMarkers.get(i).getIcons().get(0).getWidth();
                    int markerHeight = communityMarkers.get(i).getIcons().get(0).getHeight();
                    if(Math.abs(screenX - markerScreenPos.x)<=markerWidth/2 &&
                            ((getMapParam - markerScreenPos.y <=0) || (getMapParam - markerScreenPos.y > 0 && getMapParam - markerScreenPos.y < 10)) &&
                            Math.abs(getMapParam - markerScreenPos.y) <=markerHeight) {
                        tappedItemModel = (MapCommunityInfoModel) (communityMarkers.get(i).getObject());
                        tappedItemModel.setQueryType(1);
                        communityMarkers.get(i).setIcon(createMarkerIcon(tappedItemModel.getName(),TYPE_AREA,true));
                        communityMarkers.get(i).setZIndex(5);
                        break;
                    }
                }
            }
        }
        return tappedItemModel;
    }

    /**
     * Creates a fresh location client and attaches the one-shot options and listener. If
     * construction throws, the client stays null and the caller skips startLocation.
     */
    private void initLocationClient() {
        destroyLocationClient();
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e){
            e.printStackTrace();
            return;
        }
        locationOption = createLocationOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Must run once before the other setup steps. It gets aMap, sets scale and zoom controls and
     * the logo, creates the geocoder and sizes the seek bar.
     */
    private void initMap() {
        aMap = binding.mapView.getMap();
        uiSettings = aMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoPosition(0);//高德logo位置
        uiSettings.setLogoBottomMargin(-200);
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // With the defaults, maxRadius becomes 3000 - 200 = 2800 and progress becomes 2800 - 500 +
        // 200 = 2500. onProgressChanged maps that back to a 500 m radius. Running this twice would
        // shrink the range again.
        maxRadius = maxRadius - getScreenY;
        binding.seekBar.setMax((int)maxRadius);
        binding.seekBar.setProgress((int)maxRadius-(int)radius+(int)getScreenY);
    }


    /**
     * Sets up keyword search. The text is debounced into viewModel searches, results fill the
     * adapter, and picking a result or pressing search moves the camera.
     */
    private void initSearchList() {
        drawCircle2=new SearchKeyWordAdapter(com.norvitor.community.R.layout.module_recycle_item_community_search,null, 3, binding.searchEdit.getText().toString().trim());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.searchRecycler.setLayoutManager(linearLayoutManager);
        binding.searchRecycler.setAdapter(drawCircle2);
        drawCircle2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a result recentres on it; the camera-finish path then reloads markers
                // and geocodes there.
                moveCameraTo(drawCircle2.getData().get(position).getLat(),drawCircle2.getData().get(position).getLng());
            }
        });

        // skip(1) drops the value emitted on subscription. debounce waits for 500 ms of no typing
        // and passes on only the last text.
        RxTextView.textChanges(binding.searchEdit).skip(1).debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(CharSequence charSequence) {
                // The search sends the untrimmed text, while the emptiness check uses the trimmed
                // text.
                if (binding.searchEdit.getText().toString().trim().length() > 0&& initListeners) {
                    viewModel.loadSearchResults(Integer.parseInt(cityId),binding.searchEdit.getText().toString());
                } else {
                    // Empty text, or the first emission after showLocationInfo cleared the flag,
                    // only hides the list and re-arms the flag.
                    binding.searchRecycler.setVisibility(View.GONE);
                     initListeners=true;
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key jumps to the first listed result when there is one. Returning
                // false leaves the event to the default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    if(drawCircle2.getData().size()>0){  //执行第一条
                        moveCameraTo( drawCircle2.getData().get(0).getLat(), drawCircle2.getData().get(0).getLng());
                    }
                    //点击搜索的按钮
                }
                return false;
            }
        });
    }

    /**
     * Asks for coarse and fine location under request code 101. The answer arrives in
     * parseAndQuery, which starts a one-shot fix.
     */
    private void requestLocationPermission() {
        PermissionRequest.with(this)
                .requestCode(101)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(parseAndQuery)
                .start();
    }

    private void bindClickListeners() {
        binding.locationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // A manual locate sets hasLocated, so onCityLocated then accepts the device
                    // city even when it differs from the shown one.
                    hasLocated = true;
                    requestLocationPermission();
            }
        });


        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Inverse mapping from progress to radius: progress 2500 gives 2800 - 2500 +
                    // 200 = 500 m, and progress 0 gives 3000 m.
                    radius =maxRadius-progress+getScreenY;
                adjustZoomForRadius();
                if(getBinding== null){
                    showPopup();
                }
                // Moves the popup along the seek bar. Its y offset is -barHeight plus
                // round((maxRadius - progress) / maxRadius times (barHeight - 32dp)); at progress
                // 2500 that fraction is 300/2800, about 0.107.
                getBinding.update(binding.seekBar,
                        -FunctionUtil.dpToPx(QueryBusinessDataMapActivity.this,18), -binding.seekBar.getHeight() + (int)Math.round((maxRadius-progress)/maxRadius * (binding.seekBar.getHeight()  - FunctionUtil.dpToPx(QueryBusinessDataMapActivity.this,32))),
                        FunctionUtil.dpToPx(QueryBusinessDataMapActivity.this,66), FunctionUtil.dpToPx(QueryBusinessDataMapActivity.this,24));

                if(selectedCircle!=null){
                    selectedCircle.remove();
                }
                selectedCircle= createCircle(currentLatLng,radius,TYPE_SINGLE);
                // The label is built from the radius with a 0.001 factor plus "km". The same label
                // feeds the popup and the address line, and reportBody gets the whole-metre
                // radius.
                radiusText = FunctionUtil.formatPriceOneDecimal(radius,0.001)+"km" ;
                popBinding.queryBusinessPopTv.setText(radiusText);

                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("「");
                stringBuffer.append(addressText);
                stringBuffer.append("」");
                stringBuffer.append(getResources().getString(R.string.query_business_nearby));
                stringBuffer.append(radiusText);
                binding.gpsText.setText(stringBuffer);
                 reportBody.setRadius(FunctionUtil.formatPriceInteger(radius,1.0));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Any camera movement drops the extra circle of a hit area, so a stale highlight
                // is not left behind.
                if(getCurrentLatLng!=null){//点了之后不移动地图，不需要让前面提示不见了；如果点了之后，地图移动。需要把之前的提示去掉
                    getCurrentLatLng.remove();
                }
               // currentLatLng still holds the previous finished target during a drag, so the
               // centre circle is removed as soon as the target differs from it.
               if(currentLatLng != null && ((currentLatLng.latitude - cameraPosition.target.latitude) !=0 || (currentLatLng.longitude - cameraPosition.target.longitude) !=0)){
                   //如果地图移动了，但是当前中心点位置为基准画的圆需要删除。
                    if(selectedCircle != null){
                        selectedCircle.remove();
                    }
              }

            }
            @Override
            public void onCameraChangeFinish(CameraPosition arg0) {

                // The target's screen pixel is read only while either coordinate is still zero;
                // later moves reuse it because the camera target stays at the same screen spot.
                if(screenX==0 || getMapParam==0){
                    Point point = aMap.getProjection().toScreenLocation(arg0.target); // 获取屏幕坐标
                    screenX = point.x;
                    getMapParam = point.y;
                }
                cameraPosition=arg0;
                zoomLevel = arg0.zoom;
                currentLatLng=arg0.target;
                // Resets the last hit area marker to its unselected icon before markers are
                // reloaded for the new position.
                if(getViewModel!=null){  //将屏幕中间点到的商圈恢复成未选中样式
                    getViewModel.setIcon(createMarkerIcon(selectedModel.getName(),TYPE_COMMUNITY,false));
                }

                refreshMapData();
            }
        });

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {

            @Override
            public void onMapLoaded() {

                // On map load, chooses the first camera target. A saved location city applies only
                // without a shared city, then a shared city overrides it, and a shared map
                // position overrides both target and zoom.
                Gson gson = new Gson();

                if (ConfigStore.getInstance().getLocationCity().length() > 0 && cityModel==null) {//获取保存的定位信息
                    SearchCityModel savedCity = gson.fromJson(ConfigStore.getInstance().getLocationCity(), SearchCityModel.class);
                    if (savedCity.getName() != null&& savedCity.getId() != null &&
                            savedCity.getLatitude()>0  &&  savedCity.getLongitude() >0) {
                        cityName = savedCity.getName();
                        cityId = savedCity.getId();
                        cityLat=savedCity.getLatitude();
                        cityLng=savedCity.getLongitude();
                    }
                }
                if(cityModel!=null){
                    cityName = cityModel.getName();
                    cityId = cityModel.getId();
                    cityLat=cityModel.getLatitude();
                    cityLng=cityModel.getLongitude();
                }

                LatLng latLngTarget = new LatLng(cityLat, cityLng);
                if (mapParamModel != null) {//分享时返回原位置
                    zoomLevel = (float) mapParamModel.getZoom_level();
                    latLngTarget = new LatLng(mapParamModel.getLatitude(), mapParamModel.getLongitude());
                }
                CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngZoom(latLngTarget, zoomLevel);
                aMap.animateCamera(mCameraUpdate);
                titleBar.setTitleRightTitle(cityName);
            }

        });

        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {

            @Override
            public void onTouch(MotionEvent motionEvent) {
                //当移动地图的时候
                FunctionUtil.hideKeyboardIfActive(getActivity());
            }
        });

        // Report button. It sends users who are not logged in to login, opens the community list
        // for report type "3", and otherwise runs a depth-1 report check for the current city.
        binding.getDataText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!FunctionUtil.isLoggedIn()){
                    ARouter.getInstance().build("/maintab/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    return;
                }
                if(reportBody.getType()!=null && reportBody.getType().length()>0) {
                    if (Integer.parseInt(reportBody.getType()) ==3) {
                        // The report id falls back to 1 when the community has no evaluation id
                        // above zero.
                        ARouter.getInstance().build("/community/CommunityListActivity").withInt("reportId", reportBody.getEvaluation_id() > 0 ? reportBody.getEvaluation_id() : 1).withString("reportBasicName", reportBody.getCommunity_name()).withInt("communityId", reportBody.getCommunity_id()).navigation();
                    }else{
                        // A point report with a zero radius is refused with a toast before any
                        // request is made.
                        if(Integer.parseInt(reportBody.getType()) ==1 && radius-0 == 0){//半径为0
                            showToast(getResources().getString(R.string.query_business_radius_error));
                            return;
                        }

                        showProgressDialog();
                        reportBody.setCity_id(cityId);
                        reportBody.setDepth(1);
                        viewModel.loadCheckReport(reportBody);
                    }
                    // Marks the map for a marker rebuild in onResume after returning from the
                    // opened screen. It is not set when no report type exists yet.
                    needRefresh = true;
                }
            }
        });

        // Tags the button with an event name under its own id as key, then lets ViewClickTracker
        // hook its click listener.
        binding.getDataText.setTag(binding.getDataText.getId(), "smartSpace_getReport_click");
        ViewClickTracker.hookClickListener(binding.getDataText);

        binding.getDataText.setTag(binding.getDataText.getId(), "smartSpace_getReport_click");
        ViewClickTracker.hookClickListener(binding.getDataText);
    }

    /**
     * Runs after each successful geocode with the formatted address in city. It first resets
     * reportBody to a point report at the centre with the current radius, redraws the centre pin
     * and circle, and shows the seek bar. If a marker sits under the centre, it switches the
     * report to that community or area and hides the radius controls.
     */
    private void showLocationInfo(LatLng latLng,String provice, String city) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(city);
        addressText = stringBuffer.toString();
        reportBody.setType("1");
        reportBody.setName(addressText);
        reportBody.setLat(String.valueOf(latLng.latitude));
        reportBody.setLng(String.valueOf(latLng.longitude));
        reportBody.setRadius(FunctionUtil.formatPriceInteger(radius,1.0));
        if(radiusText!=null && radiusText.length()>0) {
            stringBuffer.append(getResources().getString(R.string.query_business_nearby));
            stringBuffer.append(radiusText);
        }
        binding.gpsText.setText(stringBuffer);
        // Clearing the flag before blanking the search box stops that programmatic change from
        // triggering a search.
        initListeners =false;
        binding.searchEdit.setText("");
        binding.searchEdit.setHint(city);

        if (positionMarker != null) {
            positionMarker.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_thr_ele))
                .zIndex(4);

        positionMarker = aMap.addMarker(markerOptions);
        positionMarker.setPosition(latLng);
        // Pinning by pixels keeps the marker fixed at the screen centre while the map moves under
        // it.
        positionMarker.setPositionByPixels(screenX,getMapParam);

        if(selectedCircle!=null){
            selectedCircle.remove();
        }
        selectedCircle= createCircle(latLng,radius,TYPE_SINGLE);
        //显示滑动的界面
        binding.seekBar.setVisibility(View.VISIBLE);

        if(getBinding== null){
            showPopup();
            // First-time popup placement uses (radius - getScreenY) / maxRadius, the same fraction
            // as maxRadius - progress in onProgressChanged, so both place the popup at the same
            // height.
            getBinding.update(binding.seekBar,
                    -FunctionUtil.dpToPx(QueryBusinessDataMapActivity.this,18), -binding.seekBar.getHeight() + (int)Math.round((radius-getScreenY)/maxRadius * (binding.seekBar.getHeight()  - FunctionUtil.dpToPx(QueryBusinessDataMapActivity.this,32))),
                    FunctionUtil.dpToPx(QueryBusinessDataMapActivity.this,66), FunctionUtil.dpToPx(QueryBusinessDataMapActivity.this,24));
            popBinding.queryBusinessPopTv.setText(radiusText);
        }
        if(getBinding!=null && getBinding.isShowing()){//如果已经弹了起来
            popBinding.queryBusinessPopLl.setVisibility(View.VISIBLE);
        }


        MapCommunityInfoModel data = findTappedCommunity();

        if(data!=null){
            binding.gpsText.setText(data.getName());
            // queryType 1 (a community hit) gives report type "3" with the evaluation and
            // community ids. queryType 2 (an area hit) gives type "2" with the area id and radius,
            // or "3000" when the area has none.
            if(data.getQueryType() == TYPE_AREA){
                reportBody.setType("3");
                reportBody.setEvaluation_id(data.getEvaluation_id());
                reportBody.setCommunity_id(data.getId());
                reportBody.setCommunity_name(data.getName());
                reportBody.setLat(String.valueOf(data.getLatitude()));
                reportBody.setLng(String.valueOf(data.getLongitude()));
            }else if(data.getQueryType() == TYPE_COMMUNITY){
                reportBody.setType("2");
                reportBody.setName(data.getName());
                reportBody.setArea_id(String.valueOf(data.getId()));
                reportBody.setLat(String.valueOf(data.getLatitude()));
                reportBody.setLng(String.valueOf(data.getLongitude()));
                if(data.getRadius()!=null){
                    reportBody.setRadius(FunctionUtil.formatPriceInteger(data.getRadius(),1.0));
                }else{
                    reportBody.setRadius("3000");
                }
            }
            if(selectedCircle!=null){
                selectedCircle.remove();
            }

            binding.seekBar.setVisibility(View.GONE);
            if(getBinding!=null && getBinding.isShowing()){//如果已经弹了起来
                popBinding.queryBusinessPopLl.setVisibility(View.GONE);
            }
        }
        aMap.runOnDrawFrame();

        // Runs once: findTappedMarker stores metres per pixel at this first zoom, and
        // baseRadiusPixels is 500 divided by that, for example 250 at 2 m per pixel.
        if(baseRadiusPixels==0){
            findTappedMarker = aMap.getScalePerPixel();//第一次计算找到对应地图参数的标准
            baseRadiusPixels = 500/findTappedMarker;
        }
    }

    /**
     * Applies a device fix. It is accepted when the reported city contains the shown city name or
     * a manual locate happened. A match in the city list supplies the id, name and centre; the
     * camera always goes to the fix itself at zoom 15.
     */
    private void onCityLocated(String realCity, double lat, double lng) {
       boolean cityFound = false;

        if(realCity.contains(cityName) || hasLocated ) {
            hasLocated = true;// 只使用定位到的城市
            if (getAMap != null && getAMap.getCities() != null && realCity.length() > 0) {
                // The loop does not stop at the first match, so the last city whose name the
                // reported city contains wins.
                for (int i = 0; i < getAMap.getCities().size(); i++) {
                    if (realCity.contains(getAMap.getCities().get(i).getName())) {
                        cityId = getAMap.getCities().get(i).getId();
                        cityName = getAMap.getCities().get(i).getName();
                        cityLat = getAMap.getCities().get(i).getLat();
                        cityLng = getAMap.getCities().get(i).getLng();
                        titleBar.setTitleRightTitle(cityName);
                        cityFound = true;
                    }
                }
            }
            // An unknown city gets id "0" and the device coordinates, so business loading and
            // search still run with a numeric id.
            if (!cityFound) {//如果并不是后台可定位到的城市，城市id默认为0（用于计算定位地点的信息），右上角展示定位城市
                cityId = "0";
                cityName = realCity;
                cityLat = lat;
                cityLng = lng;
                titleBar.setTitleRightTitle(realCity);
            }

            viewModel.loadBusiness(cityId);

            zoomLevel = 15;
            CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoomLevel);
            aMap.animateCamera(mCameraUpdate);
        }
    }

    // 充值输入格式为“金额-积分”
    private void requestPhysicalResource(String input) {
        // Input "50-500" becomes amount "50" and points "500". Input without exactly one dash,
        // such as "50" or "1-2-3", is ignored without showing progress.
        String[] parts = input.split("-");
        if (parts.length == 2) {
            showProgressDialog();
            amount = parts[0];
            bizPoints = parts[1];
            phyResViewModel.rechargePoints(parts[0], parts[1]);
        }
    }

    /**
     * Offers to buy a report only when depth 1 and depth 2 prices are both known. The two
     * callbacks ask for depth 2 and depth 1 for the current city; with either price missing,
     * nothing happens.
     */
    private void showBuyDialog() {
        if( depth1Points>0 && depth2Points>0) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(getString(R.string.insight_report_buy_dialog_content_one));
            stringBuffer.append(depth1Points);
            stringBuffer.append(getString(R.string.insight_report_buy_dialog_content_two));
            stringBuffer.append(getString(R.string.insight_report_buy_dialog_content_three));
            stringBuffer.append(depth2Points);
            stringBuffer.append(getString(R.string.insight_report_buy_dialog_content_two));
            FunctionUtil.showConfirmDialog(this, getString(R.string.insight_report_buy_dialog_title), stringBuffer.toString(), getString(R.string.insight_report_buy_dialog_btn_special), getString(R.string.insight_report_buy_dialog_btn_common), true, new FunctionUtil.ClickCallback() {
                @Override
                public void onClick2() {
                        showProgressDialog();
                        reportBody.setCity_id(cityId);
                        reportBody.setDepth(2);

                        viewModel.loadReportByBody(reportBody);
                }
            }, new FunctionUtil.ClickCallback() {
                @Override
                public void onClick2() {
                        showProgressDialog();
                    reportBody.setCity_id(cityId);
                    reportBody.setDepth(1);

                        viewModel.loadReportByBody(reportBody);
                }
            });
        }
    }

    /**
     * Inflates the radius popup and binds its views. It only shows the popup on API 19 and above,
     * so the isShowing checks elsewhere can be false even after it was created.
     */
    private void showPopup() {
        View v = getLayoutInflater().inflate(R.layout.module_pop_seek, null, false);
        popBinding= ModulePopSeekBinding.bind(v);
        getBinding = DropDownPopup.PopupDialogBuilder.create(QueryBusinessDataMapActivity.this,v)
                .setFocusable(false).setAlpha(0.2f).setSize( FunctionUtil.dpToPx(QueryBusinessDataMapActivity.this,66),  FunctionUtil.dpToPx(QueryBusinessDataMapActivity.this,24)).build();
        if (Build.VERSION.SDK_INT >= 19) {
            getBinding.showAsDropDown(binding.seekBar, -FunctionUtil.dpToPx(QueryBusinessDataMapActivity.this,18), -FunctionUtil.dpToPx(QueryBusinessDataMapActivity.this,36),   Gravity.TOP | Gravity.END);
        }
    }

    /**
     * Hides the result list and animates to zoom 16. Because that is above the 15 threshold, the
     * camera-finish path then loads community markers there.
     */
    private void moveCameraTo(Double lat, Double lng){

        binding.searchRecycler.setVisibility(View.GONE);
        zoomLevel = 16;
        CameraUpdate center_update_c = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoomLevel);
        aMap.animateCamera(center_update_c);
        FunctionUtil.hideKeyboardIfActive(getActivity());
    }

    /**
     * Turns the radius into a zoom around level 15. radiusPixels is radius / baseRadiusPixels and
     * zoomFactor is radiusPixels / findTappedMarker. At 2 m per pixel, 500 m gives factor 1 and
     * zoom 15.5, while 1000 m gives radiusPixels 4, factor 2 and zoom 14.
     */
    private void adjustZoomForRadius() {
        // `baseRadiusPixels`: 半径对应的基准Zoom setting的像素
        float radiusPixels = (float) (radius/baseRadiusPixels);  //对应radius需要占的像素

        float zoomFactor = radiusPixels/findTappedMarker;
        //调整Zoom setting
        if (radiusPixels > findTappedMarker) {
            zoomLevel = (float) (15 - 0.5 * zoomFactor); // 比基准Zoom度小
        } else {
            zoomLevel = (float) (15 + 0.5 * zoomFactor); // 比基准Zoom度大
        }
        CameraUpdate center_update_c = CameraUpdateFactory.zoomTo(zoomLevel);
        aMap.animateCamera(center_update_c);
    }

    /**
     * Builds a marker bitmap from an inflated view on each call. Community style shows the arrow
     * with a blue or orange background, and area style shows bold orange text, or white text on
     * orange when tapped. An empty or null name keeps the layout's own text.
     */
    public BitmapDescriptor createMarkerIcon(final String releaseSpaceName, final int queryType,boolean tappedTag) {
        View markerView = LayoutInflater.from(QueryBusinessDataMapActivity.this).inflate(R.layout.activity_baidumap_resourcemap_marker, null);
        TextView releaseSpaceTextView = (TextView) markerView.findViewById(R.id.resourcemap_marker_textview);
        ImageView markerImg = (ImageView) markerView.findViewById(R.id.map_marker_img_view);
        LinearLayout markerLinearLayout = (LinearLayout) markerView.findViewById(R.id.resourcemap_marker_layout);
        if(queryType ==TYPE_AREA ) {//小区样式
            markerImg.setVisibility(View.VISIBLE);
            if(!tappedTag) {
                markerLinearLayout.setBackgroundResource(R.drawable.module_bg_rectangle_90093260_radius_100);
                markerImg.setImageResource(R.drawable.ic_map_bgsanjiao_blue);
            }
            else{
                markerLinearLayout.setBackgroundResource(R.drawable.module_bg_rectangle_90ff861d_radius_100);
                markerImg.setImageResource(R.drawable.ic_map_bgsanjiao_orange);
            }
        }
        else { //商圈样式

            releaseSpaceTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//字体加粗
            if (!tappedTag) {// 未点到 给橘色字
                markerImg.setVisibility(View.GONE);
                releaseSpaceTextView.setTextColor(ContextCompat.getColor(QueryBusinessDataMapActivity.this, R.color.color_FF861D));//文字橙色，无框
            } else {//点到后给橘色框
                markerImg.setVisibility(View.VISIBLE);
                releaseSpaceTextView.setTextColor(ContextCompat.getColor(QueryBusinessDataMapActivity.this, R.color.white));//文字白色，橙色框
                markerLinearLayout.setBackgroundResource(R.drawable.module_bg_rectangle_90ff861d_radius_100);
                markerImg.setImageResource(R.drawable.ic_map_bgsanjiao_orange);
            }

        }
        if(releaseSpaceName!=null && releaseSpaceName.length()>0) {
            releaseSpaceTextView.setText(releaseSpaceName);
        }
        return BitmapDescriptorFactory.fromView(markerView);
    }


    /**
     * Starts the first loads: report point prices, business areas for the default city, and the
     * city list whose arrival may trigger the location request.
     */
    @Override
    public void initData() {
        viewModel.loadInsightPoints();
        viewModel.loadBusiness(cityId);
        homeViewModel.loadCityNames();
    }


    @Override
    public void initView() {
        // Injection must come first so the share arguments are available. The map_param and
        // city_param values are read back here from the link built by the share button.
        ARouter.getInstance().inject(QueryBusinessDataMapActivity.this);
        if(arguments!=null){//分享出去的界面
            if(arguments.get("map_param")!=null){
                mapParamModel =(MapApiResourcesModel) arguments.getSerializable("map_param");
            }
            if(arguments.get("city_param")!=null){
                cityModel = (SearchCityModel) arguments.getSerializable("city_param");
            }
        }
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_query_business_data_map);
        viewModel = getActivityViewModelProvider(this).get(MapQueryBusinessViewModel.class);
        phyResViewModel = getActivityViewModelProvider(this).get(PhyResViewModel.class);
        homeViewModel = getActivityViewModelProvider(this).get(HomeViewModel.class);
        requestLocationPermission = ImmersionBar.getStatusBarHeight(this);
        if (requestLocationPermission < FunctionUtil.dpToPx(QueryBusinessDataMapActivity.this, 20)) {
            requestLocationPermission = FunctionUtil.dpToPx(QueryBusinessDataMapActivity.this, 25);
        }
        binding.titleLayout.setPadding(0, requestLocationPermission, 0, 0);
        // Right-title click posts the current city to the picker with type 3 before opening it,
        // and the picked city returns through the type-3 observer. The hidden share button
        // serialises the camera target and city into the link.
        titleBar = new TitleBarUtil.Builder()
                .withTitle(getResources().getString(R.string.query_business_title))
                .withTitleRightImgVisible(true)
                .withRightImgDrawable(R.drawable.ic_back)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View view) {

                        QueryBusinessDataMapActivity.this.finish();
                    }
                })
                .withTitleRightTitle(cityName)
                .withRightLlClickListener(new TitleBarUtil.RightLlClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cityId != null && cityId.length() > 0 && cityName != null && cityName.length() > 0) {
                            CommonSelectionsModel commonSelectionsModel = new CommonSelectionsModel();
                            Map<String,Object> map = new HashMap<>();
                            map.put("search_city_intent_activity_type",(int)3);
                            map.put("id", cityId);
                            map.put("name", cityName);
                            commonSelectionsModel.setParamsMap(map);
                            LiveDataStore.getInstance().getLiveData("search_city_list_params", CommonSelectionsModel.class).postValue(commonSelectionsModel);
                            Intent cityListIntent = new Intent(QueryBusinessDataMapActivity.this, SearchCityActivity.class);
                            QueryBusinessDataMapActivity.this.startActivity(cityListIntent);
                        }
                    }
                })
                .withRightImg(R.drawable.ic_sq_ic_lishi_normal)
                .withRightImgVisible(true)
                .withRightImgClickListener(new TitleBarUtil.RightImgClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent historyIntent = new Intent(QueryBusinessDataMapActivity.this, BusinessReportHistoryActivity.class);
                        historyIntent.putExtra("item", 1);
                        QueryBusinessDataMapActivity.this.startActivity(historyIntent);
                        EventTracker.trackClickEvent(QueryBusinessDataMapActivity.this, "smartSpace_reportHistory_click", null);
                    }
                })
                .withRightImgOne(R.drawable.ic_list_share)
                .withRightImgOneVisible(false)
                .withRightImgOneClickListener(new TitleBarUtil.RightImgOneClickListener() {
                    @Override
                    public void onClick(View view) {
                        StringBuffer linkSb = new StringBuffer(EnvironmentConfig.DOMAIN_NAME);
                        linkSb.append("/wisdomShare/insight");
                        linkSb.append("?share=1");
                        Gson gson = new Gson();
                        mapParamModel = new MapApiResourcesModel();
                        cityModel = new SearchCityModel();
                        mapParamModel.setZoom_level(zoomLevel);
                        mapParamModel.setCity_id(cityId);
                        mapParamModel.setZoom_level(zoomLevel);
                        // The share link needs cameraPosition, which exists only after a camera
                        // move has finished.
                        mapParamModel.setLatitude(cameraPosition.target.latitude);
                        mapParamModel.setLongitude(cameraPosition.target.longitude);
                        cityModel.setId(cityId);
                        cityModel.setName(cityName);
                        cityModel.setLatitude(cityLat);
                        cityModel.setLongitude(cityLng);
                        linkSb.append("&map_param=");
                        linkSb.append(gson.toJson(mapParamModel));
                        linkSb.append("&city_param=");
                        linkSb.append(gson.toJson(cityModel));
                        if(shareManager==null){
                            shareManager = new ShareManager();
                        }
                        shareManager.setActivity(getActivity());
                        shareManager.setPicUrl(null);
                        shareManager.setShareLinkText(linkSb.toString());
                        shareManager.setWxMiniLink(linkSb.toString());
                        shareManager.setShareTitle(QueryBusinessDataMapActivity.this.getString(R.string.query_business_share_title));
                        shareManager.setSharePyqTitle( QueryBusinessDataMapActivity.this.getString(R.string.query_business_share_title));
                        shareManager.setShareDescription(QueryBusinessDataMapActivity.this.getString(R.string.query_business_share_description));
                        shareManager.prepareShare();
                        EventTracker.trackClickEvent(QueryBusinessDataMapActivity.this, "smartSpace_reportHistory_click", null);
                    }
                })
                .build();
        binding.setTitleBar(titleBar);
        // initMap must run first because the observers, click listeners and camera listeners all
        // use aMap.
        initMap();
        observeViewModels();
        bindClickListeners();
        initSearchList();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with request code 2 asks for location again; other codes only go to the
        // superclass.
        switch (requestCode) {
            case 2:
                requestLocationPermission();
                break;
            default:
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view gets its lifecycle calls from the matching activity callbacks. This one
        // relies on binding already being set during super.onCreate.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // Besides the map view, frees the location client and closes the radius popup so neither
        // outlives the activity.
        destroyLocationClient();
        if(getBinding!=null && getBinding.isShowing()) {
            getBinding.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
        FunctionUtil.hideKeyboardIfActive(this);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 is the AMap search success code. Only results with a formatted address reach
        // showLocationInfo, which then uses currentLatLng rather than the queried point.
        if(rCode==1000){
            if (result != null && result.getRegeocodeAddress() != null&& result.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = result.getRegeocodeAddress().getFormatAddress();
                showLocationInfo(currentLatLng,result.getRegeocodeAddress().getProvince()+result.getRegeocodeAddress().getCity(),addressName);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();

        // After returning from a report, restores the hit area's icon, drops community pins and
        // reloads data for the current camera position.
        if (needRefresh) {
            needRefresh = false;
            if(getViewModel != null) {
                getViewModel.setIcon(createMarkerIcon(selectedModel.getName(),TYPE_COMMUNITY,false));
            }
            clearMarkers(communityMarkers);  //先清除小区marker
             refreshMapData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }
}
