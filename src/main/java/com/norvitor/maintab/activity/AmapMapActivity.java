/*
 * Shows community resources on an AMap map for one city. Every finished camera move clears the
 * overlays and asks MapViewModel for resources in the visible region, or around a chosen point
 * when a nearby radius is set. The search observer turns the reply into count or name markers,
 * area and station circles, a draggable nearby circle and district outlines. Filter popups, the
 * city picker, the search screen and the intent bundle all write requestModel, which
 * buildRequestParams turns into requestParams and filterParams before the next refreshMapSearch.
 * Markers are added on worker threads, which stop once clearMapOverlays raises isClearingMarkers.
 */
package com.norvitor.maintab.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.AMapUtils;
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
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.CommunityRequestModel;
import com.norvitor.common.model.MapCommunityInfoModel;
import com.norvitor.common.model.ScreenListModel;
import com.norvitor.common.model.SearchCityModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.viewmodel.CommunityViewModel;
import com.norvitor.maintab.R;
import com.norvitor.maintab.adapter.MapOtherPhyAdapter;
import com.norvitor.maintab.databinding.ModuleActivityAmapBinding;
import com.norvitor.maintab.model.MapApiResourcesModel;
import com.norvitor.maintab.model.MapCommunitySearchListModel;
import com.norvitor.maintab.searchcity.SearchCityActivity;
import com.norvitor.maintab.viewmodel.HomeViewModel;
import com.norvitor.maintab.viewmodel.MapViewModel;

import com.norvitor.common.permissions.permission.PermissionCallback;
import com.norvitor.common.permissions.permission.PermissionRequest;
import app.community.filter.CommunityFilterPopup;
import app.community.filter.ConfigStore;
import app.community.filter.CustomerServiceHelper;
import app.community.filter.EventTracker;
import app.community.filter.LiveDataStore;
import app.community.filter.ModelConverter;
import app.community.filter.ShareManager;
import app.community.filter.ViewClickTracker;
import app.security.GeodesicCalculator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Route(path = "/maintab/MapActivity")
public class AmapMapActivity extends BaseMvvmActivity {
    /**
     * Data-binding root for module_activity_amap. It is assigned only in initView, and every
     * lifecycle override below dereferences it.
     */
    private ModuleActivityAmapBinding binding;
    /**
     * Map controller taken from the MapView in initCityAndLocation. All markers, circles and
     * polygons in this class are added through it.
     */
    private AMap aMap;
    /**
     * Current filter choices (city, district/metro/area ids, categories, ranges). It is replaced
     * rather than edited when filters are reset, and it is also used as the payload when sharing
     * or jumping to the list screen.
     */
    private CommunityRequestModel requestModel;
    private UiSettings uiSettings;
    /**
     * Holds only the non-empty area id lists (district_ids, metro_station_ids, area_ids). It is
     * rebuilt by buildRequestParams, sent alongside filterParams, and read by hasActiveFilter to
     * decide whether the area filter is active.
     */
    private Map<String, Object> requestParams;
    /**
     * Whole requestModel flattened by ModelConverter.toMap. hasActiveFilter scans it for
     * category-type keys, skipping the three area keys that requestParams already covers.
     */
    private Map<String, Object> filterParams;
    private MapOtherPhyAdapter otherPhyAdapter;
    /**
     * Zoom the class believes the map is at. It starts at 10 and is overwritten on every
     * camera-change finish. It decides marker style: at 12 or more count markers show only the
     * number, and above 14 individual items get name labels.
     */
    private float zoomLevel = 10.0f;
    /**
     * Start camera built from the cached city, the fallback city or the incoming request model. It
     * is animated to once the map has loaded, and again when clearMapState returns to the default
     * city.
     */
    private CameraUpdate defaultCameraUpdate;
    /**
     * Null until the first onCameraChangeFinish. refreshMapSearch reads its target whenever the
     * nearby radius is off, which is why the screen-list observer only searches once this is set.
     */
    private CameraPosition cameraPosition;
    private InputMethodManager inputMethodManager;
    private Drawable grayOneButtonDrawable;
    private Drawable downArrowDrawable;
    private Drawable upArrowDrawable;
    private Drawable blueArrowDrawable;
    /**
     * Marker whose info panel is open, or the last marker clicked. The marker click handler
     * restores its icon to the read style before highlighting the next one.
     */
    private Marker visibleMarker;
    /**
     * Model behind visibleMarker, set when an individual marker is clicked. Its name is reused to
     * redraw the previous marker's label in the read style.
     */
    private MapCommunityInfoModel selectedCommunity;
    private List<MapCommunityInfoModel> otherPhyList = new ArrayList<>();
    private String cityName;
    private List<SearchCityModel> cityList = new ArrayList<>();
    private List<CommonItemModel> categoryList;
    private ScreenListModel screenListModel;
    private MapViewModel mapViewModel;
    private HomeViewModel homeViewModel;
    private CommunityViewModel communityViewModel;
    /**
     * True only when the last buildRequestParams saw non-empty district ids. It gates drawing
     * district boundary polygons after a search.
     */
    private boolean hasDistrictIds;
    /**
     * Display items (id, name, coordinates) for the chosen area filter. Null means nothing was
     * restored, and the screen-list observer then rebuilds it from the ids in requestModel.
     */
    private List<CommonItemModel> chooseAreaList;
    /**
     * Each of these three lists receives a deep copy of chooseAreaList when requestModel holds ids
     * of its kind. updateFilterChosen labels the area button from the first non-empty one, and
     * metroStationList also drives the station markers.
     */
    private List<CommonItemModel> districtList = new ArrayList<>();
    private List<CommonItemModel> metroStationList = new ArrayList<>();
    private List<CommonItemModel> areaList = new ArrayList<>();
    /**
     * Search keyword sent with every map search. A non-empty value gives name labels the orange
     * style in createLabelMarkerIcon. It is reset to empty when a search returns nothing.
     */
    private String keywords = "";
    private CommunityFilterPopup filterPopup;
    /**
     * Passed to showPopup as the last opened filter type. -1 means none.
     */
    private int lastFilterType = -1;
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private boolean isCategoryFilterChosen;
    private boolean isAreaFilterChosen;
    private String defaultCityId;
    private String cityId;
    private String defaultCityName;
    /**
     * Stop flag for marker threads. clearMapOverlays sets it to true so addMarkers loops return
     * before adding more. The search observer sets it back to false just before starting new
     * threads.
     */
    private boolean isClearingMarkers;
    /**
     * Filter kinds used by updateFilterState, updateFilterChosen and applyFilterIcon: 1 is the
     * area/metro/district button and 2 is the category screening button.
     */
    private static final int FILTER_TYPE_AREA = 1, FILTER_TYPE_CATEGORY = 2;
    /**
     * Center of the nearby search. It comes from the visible marker's position when the user
     * starts a nearby search, or from the community passed in the intent bundle.
     */
    private LatLng nearbyCenter;
    /**
     * Nearby search radius in metres. -1 means nearby search is off; any value above -1 switches
     * the search center to nearbyCenter and draws the nearby circle.
     */
    private int nearbyRadius = -1;
    private AMapLocationClient locationClient = null;//定位发起端
    private AMapLocationClientOption locationOption = null;//定位参数
    /**
     * The single nearby circle. It is kept apart from the circles list so that it can be removed
     * and redrawn on its own while the user drags its handle.
     */
    private Circle nearbyCircle;
    /**
     * Ensures the my-location style is applied and enabled only once, on the first successful
     * location fix.
     */
    private boolean isLocationStyleSet;
    private ShareManager shareHelper;
    /**
     * Set only when the intent carried a communityRequestModel, meaning this screen was opened
     * from the list screen.
     */
    private boolean shouldFinishOnJump;//是否在跳转定性资源列表后，销毁当前页面
    /**
     * Payload of the map search. refreshMapSearch refills it from the camera on each call. The
     * share and list-jump actions read the last values from it, and clearMapState replaces it with
     * a fresh instance.
     */
    private MapApiResourcesModel mapResourcesModel = new MapApiResourcesModel();
    /**
     * Screen position of the nearby-radius handle: the point due east of the circle center at
     * radius distance, shifted 25dp left. Its y is reused while the handle is dragged
     * horizontally.
     */
    private Point screenPoint;
    /**
     * Community at the center of the nearby search. Its id singles out the marker that gets the
     * default icon, and it is shared as near_by_url.
     */
    private MapCommunityInfoModel nearbyCommunity = new MapCommunityInfoModel();
    /**
     * Point picked on the search screen, or the intent community when its id is 0. While
     * isPreselectedCommunity is set, each refresh redraws it as the top marker.
     */
    private CommonItemModel markerInfo = new CommonItemModel();
    /**
     * Pinned marker drawn for markerInfo. Marker clicks compare ids against it to show the
     * location panel instead of the community panel.
     */
    private Marker selectedMarker;
    /**
     * True while markerInfo should be pinned on the map. It is also treated as an active nearby
     * filter in hasActiveFilter.
     */
    private boolean isPreselectedCommunity;
    /**
     * Visible region captured at each refresh. addMarkers drops any item whose position falls
     * outside it.
     */
    private LatLngBounds visibleBounds = null;
    /**
     * One-shot span override. The next refreshMapSearch uses these two deltas instead of the
     * visible bounds and then zeroes them.
     */
    private double pendingLatitudeDelta;
    private double pendingLongitudeDelta;
    /**
     * Markers clicked while zoomed in past 14. When labels are redrawn, an item whose id matches
     * one of them gets the gray read style.
     */
    private ArrayList<Marker> clickedMarkers = new ArrayList<>();
    /**
     * Non-nearby circles and district polygons. clearMapOverlays removes each of them from the
     * map.
     */
    private List<Circle> circles = new ArrayList<>();
    private List<Polygon> polygons = new ArrayList<>();
    /**
     * Filled by ARouter.inject in initView. Keys read are communityRequestModel,
     * MapCommunityInfoModel and chooseAreaList.
     */
    @Autowired
    public Bundle intentBundle;
    /**
     * Places from the last search reply. refreshMapSearch clears it before each new request.
     */
    private ArrayList<MapCommunityInfoModel> searchResults = new ArrayList<>();
    /**
     * Nearby radius in metres that is put in the radius field when it is empty or when a point
     * comes back from the search screen.
     */
    private final int DEFAULT_RADIUS = 3000;
    /**
     * Draw order: the pinned point is on top, then the selected label, then stations, area labels
     * and the nearby center, then normal markers.
     */
    private static final int Z_INDEX_NORMAL = 5,Z_INDEX_STATION = 6,Z_INDEX_SELECTED = 7,Z_INDEX_TOP = 8; //点位zIndex定义
    /**
     * Last time the nearby radius was grown while the handle was held at a screen edge. 0 means
     * the timer has not started.
     */
    private long lastClickTime;
    private double centerLatitude;
    private double centerLongitude;
    private JSONObject pendingJson;

    /**
     * Guide pages shown in order on first use. guideIndex points at the page showing, and
     * MapClickListener advances it.
     */
    private int[] guideImages = {R.drawable.ic_map_search_guide, R.drawable.ic_map_community_info_guide, R.drawable.ic_map_near_by_guide};
    private int guideIndex = 0;
    /**
     * Like the other static get/set helpers below, this gives the inner listener classes direct
     * access to a private field with no checks. The setters return the value just stored.
     */
    public static PermissionCallback getPermissionListener(AmapMapActivity activity) {
        return activity.permissionListener;
    }

    public static MapCommunityInfoModel getSelectedCommunity(AmapMapActivity activity) {
        return activity.selectedCommunity;
    }

    /**
     * Resets both filter arrows to blue (chosen) or down (not chosen) from the stored flags,
     * without touching label text or color. It runs before the search screen opens so that no
     * arrow stays in the open state.
     */
    private void updateFilterDrawables() {
        if (isAreaFilterChosen) {
            binding.searchAreaTypeTextview.setCompoundDrawables(null, null, blueArrowDrawable, null);
        } else {
            binding.searchAreaTypeTextview.setCompoundDrawables(null, null, downArrowDrawable, null);
        }
        if (isCategoryFilterChosen) {
            binding.screeningTxt.setCompoundDrawables(null, null, blueArrowDrawable, null);
        } else {
            binding.screeningTxt.setCompoundDrawables(null, null, downArrowDrawable, null);
        }
    }

    public static Marker getVisibleMarker(AmapMapActivity activity) {
        return activity.visibleMarker;
    }

    public static MapCommunityInfoModel setSelectedCommunity(AmapMapActivity activity, MapCommunityInfoModel selectedCommunity) {
        activity.selectedCommunity = selectedCommunity;
        return activity.selectedCommunity;
    }

    /**
     * Despite the accessor form, this has a side effect: updateZoomLevel rewrites zoomLevel from
     * the nearby radius, and the result says whether it changed.
     */
    public static Boolean hasZoomChanged(AmapMapActivity activity) {
        return activity.updateZoomLevel();
    }

    public static String getKeywords(AmapMapActivity activity) {
        return activity.keywords;
    }

    /**
     * Single click handler for every view wired in bindClickListeners. It dispatches on the view
     * id.
     */
    public class MapClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The index is advanced before the check, so with three pages the third tap makes it
            // 3, which equals the array length. That tap stores the shown-guide flag, hides the
            // overlay and applies the normal status bar settings.
            if (id == R.id.guidu_click_imgv) {
                incrementGuideIndex(AmapMapActivity.this);
                if (getGuideIndex(AmapMapActivity.this) == getGuideImages(AmapMapActivity.this).length) {
                    ConfigStore.getInstance().setMapShowGuide(1);
                    getBinding(AmapMapActivity.this).guiduClickImgv.setVisibility(View.GONE);
                    // Drops the guide-mode bar settings, which lacked fitsSystemWindows, before
                    // applying the same settings the non-guide branch of initCityAndLocation uses.
                    ImmersionBar.with(AmapMapActivity.this).reset().init();
                    ImmersionBar.with(AmapMapActivity.this)
                            .fitsSystemWindows(true).
                            statusBarDarkFont(true, 0.2f).
                            keyboardEnable(true).init();
                } else if (getGuideIndex(AmapMapActivity.this) < getGuideImages(AmapMapActivity.this).length) {
                    binding.guiduClickImgv.setImageResource(getGuideImages(AmapMapActivity.this)[getGuideIndex(AmapMapActivity.this)]);
                } else {
                    binding.guiduClickImgv.setVisibility(View.GONE);
                }
            } else if (id == R.id.map_area_back_img) {
                AmapMapActivity.this.finish();
            } else if (id == R.id.resource_map_search_size_layout) {
                openSearchList(AmapMapActivity.this);
            } else if (id == R.id.amap_location_imageview) {
                // Request code 101 is the only code permissionListener acts on. On success it
                // builds a one-shot location client and starts it.
                PermissionRequest.with(AmapMapActivity.this)
                        .requestCode(101)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .callback(getPermissionListener(AmapMapActivity.this)).start();
            } else if (id == R.id.resource_map_nearby_textview) {
                // A nearby search needs a marker whose info panel is open, because both the center
                // and the center community come from visibleMarker.
                if (getVisibleMarker(AmapMapActivity.this) != null) {
                    if (binding.resourceMapSearchLookFimTextview.getText().toString().trim().length() > 0) {
                        // The radius field holds metres. For example, 3000 maps through
                        // updateZoomLevel to zoom 13 (the over-1300 band gives 14, minus one).
                        nearbyRadius = Integer.parseInt(binding.resourceMapSearchLookFimTextview.getText().toString().trim());
                        // A radius of 0 is rejected with the minimum-radius hint, so nearby search
                        // always runs with a positive radius.
                        if (nearbyRadius > 0) {
                            nearbyCommunity = (MapCommunityInfoModel) getVisibleMarker(AmapMapActivity.this).getObject();
                            nearbyCenter = getVisibleMarker(AmapMapActivity.this).getPosition();
                            binding.mapHideRelativelayout.setVisibility(View.GONE);

                            Animation animation = AnimationUtils.loadAnimation(AmapMapActivity.this, R.anim.share_dialog_exit_anim);
                            animation.setDuration(200);
                            binding.mapHideRelativelayout.startAnimation(animation);

                            uiSettings.setZoomControlsEnabled(true);
                            if (isFilterActive(AmapMapActivity.this)) {
                                binding.mapSearchCloseSearchConditionLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.mapSearchCloseSearchConditionLayout.setVisibility(View.GONE);
                            }
                            binding.amapLocationImageview.setVisibility(View.VISIBLE);
                            binding.mapHeadrelativelayout.setVisibility(View.VISIBLE);
                            binding.resourceMapNearbySearchNameTextview.setText(binding.mapsearchResourcename.getText().toString().trim());
                            // Fixed spans used for this search instead of the visible region.
                            // refreshMapSearch uses them once and then zeroes them.
                            pendingLatitudeDelta = 0.06557440399674519;
                            pendingLongitudeDelta = 0.05623392492461221;
                            // Called only for its side effect on zoomLevel. The zoom animation
                            // below then moves the camera, and the camera-change finish runs the
                            // search.
                            hasZoomChanged(AmapMapActivity.this);
                            inputMethodManager.hideSoftInputFromWindow(binding.resourceMapSearchLookFimTextview.getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                            CameraUpdate mCameraUpdateZoom = CameraUpdateFactory.zoomTo(getZoomLevel(AmapMapActivity.this));
                            getAMap(AmapMapActivity.this).animateCamera(mCameraUpdateZoom);
                        } else {
                            showHintToast(AmapMapActivity.this,getResources().getString(R.string.module_map_near_by_min_hint));
                        }
                    } else {
                        showNearbyHintToast(AmapMapActivity.this,getResources().getString(R.string.module_map_near_by_hint));
                    }
                } else {
                    showErrorToast(AmapMapActivity.this,getResources().getString(R.string.app_response_error_msg));
                }
            } else if (id == R.id.map_search_close_search_condition_layout) {
                // Resets everything including the city, then starts a fresh request model holding
                // only the city id. requestParams and filterParams were just emptied by
                // clearMapState, so the refresh searches without filters.
                clearSearchState(AmapMapActivity.this, true);
                setRequestModel(AmapMapActivity.this, new CommunityRequestModel());
                getRequestModel(AmapMapActivity.this).setCity_id(Integer.parseInt(getCityId(AmapMapActivity.this)));
                refreshMapSearchFor(AmapMapActivity.this);
            } else if (id == R.id.map_search_img) {
                // Arrows go back to their resting state before leaving. The search screen answers
                // with result code 1, and onActivityResult handles that.
                refreshFilterDrawables(AmapMapActivity.this);
                Intent intent = new Intent(AmapMapActivity.this, MapSearchActivity.class);
                intent.putExtra("cityname", getCityName(AmapMapActivity.this));
                startActivityForResult(intent, 1);
            } else if (id == R.id.search_area_type_textview) {
                // Area popup (type 1). On confirm with a model or a choice, it stores the model
                // and area items, rebuilds the params, searches again and relabels the area
                // button. Otherwise it only recomputes the label from the current model. Either
                // way the dimming view underneath is hidden.
                CommunityFilterPopup.Builder filterPopupBuilder1 = new CommunityFilterPopup.Builder();
                filterPopupBuilder1.setScreenData(getScreenList(AmapMapActivity.this)).setAttributes(getCategoryList(AmapMapActivity.this)).setType(1).setActivity(getActivity()).setAreaCallback(new CommunityFilterPopup.AreaCallback() {
                    @Override
                    public void onAreaConfirm(CommunityRequestModel requestModel, boolean hasChosen, List<CommonItemModel> chooseAreaList) {
                        if (null != requestModel || hasChosen) {
                            setRequestModel(AmapMapActivity.this, requestModel);
                            setChooseAreaList(AmapMapActivity.this, chooseAreaList);
                            prepareRequestParams(AmapMapActivity.this);
                            refreshMapSearchFor(AmapMapActivity.this);
                            updateFilterByType(AmapMapActivity.this,FILTER_TYPE_AREA,hasChosen);
                        } else {
                            updateFilterType(AmapMapActivity.this,FILTER_TYPE_AREA);
                        }
                        binding.mapPopBottomView.setVisibility(View.GONE);
                    }
                });
                filterPopupBuilder1.setItemCallback(new CommunityFilterPopup.ItemCallback() {
                    @Override
                    public void onItemChanged(CommunityRequestModel requestModel, boolean isCategoryScreenShow) {
                    }
                });
                setFilterPopup(AmapMapActivity.this, filterPopupBuilder1.build());
                // The popup starts below the 86dp header plus the status bar, and its height is
                // the screen height minus the same amount, so it fills exactly the space under the
                // header.
                getFilterPopup(AmapMapActivity.this).setMarginTop(FunctionUtil.dpToPx(AmapMapActivity.this, 86) + ImmersionBar.getStatusBarHeight(AmapMapActivity.this));
                getFilterPopup(AmapMapActivity.this).setPopHeight(getDisplayMetrics2(AmapMapActivity.this).heightPixels - FunctionUtil.dpToPx(AmapMapActivity.this, 86) - ImmersionBar.getStatusBarHeight(AmapMapActivity.this));
                getFilterPopup(AmapMapActivity.this).showPopup(getBinding(AmapMapActivity.this).rlMapAll, getLastFilterType(AmapMapActivity.this), getRequestModel(AmapMapActivity.this));
                // The dimming view behind the popup is shown only once the screen list has loaded.
                if (getScreenList(AmapMapActivity.this) != null) {
                    getBinding(AmapMapActivity.this).mapPopBottomView.setVisibility(View.VISIBLE);
                }
                // Marks the area button as open (up arrow, orange text) while the popup is up.
                // updateFilterChosen restores it on confirm.
                applyFilterIconFor(AmapMapActivity.this,FILTER_TYPE_AREA);
            } else if (id == R.id.screening_txt) {
                CommunityFilterPopup.Builder filterPopupBuilder2 = new CommunityFilterPopup.Builder();
                // Category popup (type 2). It works like the area popup but leaves chooseAreaList
                // untouched and relabels the category button.
                filterPopupBuilder2.setScreenData(getScreenList(AmapMapActivity.this)).setAttributes(getCategoryList(AmapMapActivity.this)).setType(2).setActivity(getActivity()).setScreenCallback(new CommunityFilterPopup.ScreenCallback() {
                    @Override
                    public void onScreenConfirm(CommunityRequestModel requestModel, boolean hasChosen) {
                        //如果打开了软键盘则先关闭
                        if (getCurrentFocus() != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                InputMethodManager inputMethodManager =
                                        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                            }
                        }
                        // Only the request model changes here; the area display lists keep their
                        // last values until buildRequestParams copies them again.
                        if (null != requestModel || hasChosen) {
                            setRequestModel(AmapMapActivity.this, requestModel);
                            prepareRequestParams(AmapMapActivity.this);
                            refreshMapSearchFor(AmapMapActivity.this);
                            updateFilterByType(AmapMapActivity.this,FILTER_TYPE_CATEGORY, hasChosen);
                        } else {
                            updateFilterType(AmapMapActivity.this, FILTER_TYPE_CATEGORY);
                        }
                        binding.mapPopBottomView.setVisibility(View.GONE);
                    }

                });
                filterPopupBuilder2.setItemCallback(new CommunityFilterPopup.ItemCallback() {
                    @Override
                    public void onItemChanged(CommunityRequestModel requestModel, boolean isCategoryScreenShow) {
                        // When category screening is on, choosing categories asks for their
                        // attributes. The reply reaches the attributes observer, which refreshes
                        // this popup if it is still showing. Clearing all categories empties the
                        // attributes at once.
                        if (isCategoryScreenShow) {
                            if (requestModel.getCategory_ids() != null &&
                                    requestModel.getCategory_ids().size() > 0) {
                                getCommunityViewModel(AmapMapActivity.this).loadAttributes(requestModel.getCategory_ids());
                            } else {
                                getFilterPopup(AmapMapActivity.this).refreshAttributes(null);
                            }
                        }
                    }
                });
                setFilterPopup(AmapMapActivity.this, filterPopupBuilder2.build());
                getFilterPopup(AmapMapActivity.this).setMarginTop(FunctionUtil.dpToPx(AmapMapActivity.this, 86) + ImmersionBar.getStatusBarHeight(AmapMapActivity.this));
                getFilterPopup(AmapMapActivity.this).setPopHeight(getDisplayMetrics2(AmapMapActivity.this).heightPixels - FunctionUtil.dpToPx(AmapMapActivity.this, 86) - ImmersionBar.getStatusBarHeight(AmapMapActivity.this));
                getFilterPopup(AmapMapActivity.this).showPopup(getBinding(AmapMapActivity.this).rlMapAll, getLastFilterType(AmapMapActivity.this), getRequestModel(AmapMapActivity.this));
                if (getScreenList(AmapMapActivity.this) != null) {
                    getBinding(AmapMapActivity.this).mapPopBottomView.setVisibility(View.VISIBLE);
                }
                applyFilterIconFor(AmapMapActivity.this,FILTER_TYPE_CATEGORY);
            } else if (id == R.id.map_search_city_tv) {
                // The city picker gets its arguments through the shared LiveDataStore, not intent
                // extras. Type 3 tags them as coming from this screen, and
                // registerCityResultObserver only accepts replies carrying the same type.
                CommonSelectionsModel selectionsModel = new CommonSelectionsModel();
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("search_city_intent_activity_type", 3);
                paramsMap.put("id", getCityId(AmapMapActivity.this));
                paramsMap.put("name", getCityName(AmapMapActivity.this));
                selectionsModel.setParamsMap(paramsMap);
                LiveDataStore.getInstance().getLiveData("search_city_list_params", CommonSelectionsModel.class).postValue(selectionsModel);
                Intent intent = new Intent(AmapMapActivity.this, SearchCityActivity.class);
                startActivity(intent);
            } else if (id == R.id.map_jump_search_list_img_btn) {
                openSearchList(AmapMapActivity.this);
            } else if (id == R.id.map_service_tv) {
                CustomerServiceHelper.openServiceChatWithConfig(AmapMapActivity.this.getActivity());
            } else if (id == R.id.map_share_imgbtn) {
                // Builds the share link as query parameters on the configured domain, each value a
                // URI-encoded JSON string. The current map view is first copied into requestModel,
                // which changes the live model, not a copy.
                StringBuffer sharebBuffer = new StringBuffer(EnvironmentConfig.DOMAIN_NAME);
                sharebBuffer.append("/wisdomShare/mapSelect");
                sharebBuffer.append("?share=1");
                Gson gson = new Gson();
                getRequestModel(AmapMapActivity.this).setLatitude(getMapResourcesModel(AmapMapActivity.this).getLatitude());
                getRequestModel(AmapMapActivity.this).setLongitude(getMapResourcesModel(AmapMapActivity.this).getLongitude());
                getRequestModel(AmapMapActivity.this).setLatitude_delta(getMapResourcesModel(AmapMapActivity.this).getLatitude_delta());
                getRequestModel(AmapMapActivity.this).setLongitude_delta(getMapResourcesModel(AmapMapActivity.this).getLongitude_delta());
                getRequestModel(AmapMapActivity.this).setZoom_level(getMapResourcesModel(AmapMapActivity.this).getZoom_level());
                // mapResourcesModel holds the radius from the last refresh, so near_by_url is
                // added only when a nearby search was actually run. Otherwise the nearby fields
                // are nulled so they don't leak into the link.
                if (getMapResourcesModel(AmapMapActivity.this).getNear_by() > 0) {
                    getRequestModel(AmapMapActivity.this).setNear_by(getMapResourcesModel(AmapMapActivity.this).getNear_by());
                    getRequestModel(AmapMapActivity.this).setNearby_latitude(getCenterLatLng(AmapMapActivity.this).latitude);
                    getRequestModel(AmapMapActivity.this).setNearby_longitude(getCenterLatLng(AmapMapActivity.this).longitude);
                    sharebBuffer.append("&near_by_url=");
                    sharebBuffer.append(Uri.encode(gson.toJson(getNearbyCommunity(AmapMapActivity.this))));
                } else {
                    getRequestModel(AmapMapActivity.this).setNear_by(null);
                    getRequestModel(AmapMapActivity.this).setNearby_latitude(null);
                    getRequestModel(AmapMapActivity.this).setNearby_longitude(null);
                }
                sharebBuffer.append("&share_url=");
                sharebBuffer.append(Uri.encode(gson.toJson(getRequestModel(AmapMapActivity.this))));
                sharebBuffer.append("&chooseAreaList=");
                sharebBuffer.append(Uri.encode(gson.toJson(getChooseAreaList(AmapMapActivity.this))));
                // The share helper is created lazily on first share and reused afterwards. Each
                // share overwrites all of its fields before prepareShare.
                if (null == getShareHelper(AmapMapActivity.this)) {
                    setShareHelper(AmapMapActivity.this, new ShareManager());
                }
                getShareHelper(AmapMapActivity.this).setActivity(getActivity());
                getShareHelper(AmapMapActivity.this).setPicUrl(null);
                getShareHelper(AmapMapActivity.this).setShareLinkText(sharebBuffer.toString());
                getShareHelper(AmapMapActivity.this).setWxMiniLink(sharebBuffer.toString());
                getShareHelper(AmapMapActivity.this).setShareTitle(getString(R.string.module_map_share_title));
                getShareHelper(AmapMapActivity.this).setSharePyqTitle(getString(R.string.module_map_share_title));
                getShareHelper(AmapMapActivity.this).setShareDescription(getString(R.string.module_map_share_description));
                getShareHelper(AmapMapActivity.this).prepareShare();
            }
        }

    }

    /**
     * Applies a city picked on the city screen. It ignores replies not tagged 3 and city models
     * lacking an id, a name or positive coordinates.
     */
    private void registerCityResultObserver() {
        LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class)
                .observe(AmapMapActivity.this, new Observer<Map>() {
                    @Override
                    public void onChanged(Map map) {
                        if ((int) map.get("search_city_intent_activity_type") == 3) {
                            if (map.get("city_model") != null && map.get("city_model").toString().length() > 0) {
                                Gson gson = new Gson();
                                // The map holds city_model in generic form, so it is turned into
                                // JSON and back to get a typed SearchCityModel.
                                SearchCityModel cityModel =
                                        gson.fromJson(gson.toJson(map.get("city_model")),
                                                SearchCityModel.class);
                                if (cityModel.getId() != null
                                        && cityModel.getName() != null
                                        && cityModel.getLongitude() > 0
                                        && cityModel.getLatitude() > 0) {
                                    // Switching city drops every filter and the nearby search,
                                    // then starts a model carrying only the new city id and loads
                                    // that city's screen list.
                                    clearSearchState(AmapMapActivity.this, true);
                                    setRequestModel(AmapMapActivity.this, new CommunityRequestModel());
                                    getRequestModel(AmapMapActivity.this).setCity_id(Integer.parseInt(cityModel.getId()));
                                    getCommunityViewModel(AmapMapActivity.this).loadScreenListByCity(getRequestModel(AmapMapActivity.this).getCity_id());
                                    setCityName(AmapMapActivity.this, cityModel.getName());
                                    setCityId(AmapMapActivity.this, String.valueOf(cityModel.getId()));
                                    double currentLatitude = cityModel.getLatitude();
                                    double currentLongitude = cityModel.getLongitude();
                                    // The camera goes to the city center at zoom 10. The
                                    // camera-change finish that follows runs the search for the
                                    // new city.
                                    if (currentLatitude > 0 && currentLongitude > 0) {
                                        setZoomLevel(AmapMapActivity.this, (float) 10.0);
                                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                                                new LatLng(currentLatitude, currentLongitude), getZoomLevel(AmapMapActivity.this));
                                        getAMap(AmapMapActivity.this).animateCamera(cameraUpdate);
                                    }
                                    binding.mapSearchCityTv.setText(getCityName(AmapMapActivity.this));
                                    binding.mapSearchCityTv.setCompoundDrawables(null, null, getBlueArrowDrawable(AmapMapActivity.this), null);
                                    // Stored as both the current city and the location city, so
                                    // initCityAndLocation restores it on the next launch.
                                    ConfigStore.getInstance().setCurrentCityId(Integer.parseInt(cityModel.getId()));
                                    ConfigStore.getInstance().setLocationCity(gson.toJson(cityModel));
                                    // Re-posting the same map tagged 6 means a later redelivery of
                                    // this LiveData value fails the type-3 check, so the city is
                                    // not applied twice.
                                    map.put("search_city_intent_activity_type", 6);
                                    LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class).postValue(map);
                                }
                            }
                        }
                    }
                });
    }

    public static Marker setVisibleMarker(AmapMapActivity activity, Marker visibleMarker) {
        activity.visibleMarker = visibleMarker;
        return activity.visibleMarker;
    }

    public static String setKeywords(AmapMapActivity activity, String keywords) {
        activity.keywords = keywords;
        return activity.keywords;
    }

    /**
     * Wires the five view-model streams: map search replies, physical resources for the open
     * community, the city list, the filter screen list and category attributes. Each observer is
     * bound to this activity's lifecycle.
     */
    private void observeViewModels() {
        // Renders one search reply: count text, markers, area circles, the nearby circle and
        // handle, metro station markers and district outlines, in that order.
        mapViewModel.getCommunitySearchData().observe(this, new Observer<NewBaseViewModel<MapCommunitySearchListModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<MapCommunitySearchListModel> mapCommunitySearchListModelBaseViewModel) {
                if (mapCommunitySearchListModelBaseViewModel.getModel() != null) {
                    MapCommunitySearchListModel searchResponse = mapCommunitySearchListModelBaseViewModel.getModel();
                    // The clear-filter button shows only when a filter is active and the info
                    // panel is closed. hasActiveFilter also relabels both filter buttons as a side
                    // effect.
                    if (isFilterActive(AmapMapActivity.this) && getBinding(AmapMapActivity.this).mapHideRelativelayout.getVisibility() == View.GONE) {
                        getBinding(AmapMapActivity.this).mapSearchCloseSearchConditionLayout.setVisibility(View.VISIBLE);
                    } else {
                        getBinding(AmapMapActivity.this).mapSearchCloseSearchConditionLayout.setVisibility(View.GONE);
                    }
                    if (searchResponse != null && searchResponse.getPlaces() != null && searchResponse.getPlaces().size() > 0) {
                        setSearchResults(AmapMapActivity.this, searchResponse.getPlaces());
                        if (getSearchResults(AmapMapActivity.this).size() > 0) {
                            // In nearby mode the caption shows the radius passed to FunctionUtil
                            // with a 0.001 factor and a km suffix. Otherwise the caption depends
                            // on the zoom: at 14 or below it uses the search-result wording, above
                            // 14 the first wording. This is the same split the marker click
                            // handler uses.
                            if (getNearbyRadius(AmapMapActivity.this) > -1) {
                                getBinding(AmapMapActivity.this).resourceMapNearbySearchNameTextview.setVisibility(View.VISIBLE);
                                getBinding(AmapMapActivity.this).resourceMapSearchSizeRemiandTextview.setText(getResources().getString(R.string.map_search_nearby_size_remind_second_str) + FunctionUtil.formatPriceFromString(String.valueOf(getNearbyRadius(AmapMapActivity.this)), 0.001) + "km内共");
                                getBinding(AmapMapActivity.this).resourceMapSearchSizeTextview.setText(String.valueOf(searchResponse.getTotal()));
                            } else {
                                getBinding(AmapMapActivity.this).resourceMapNearbySearchNameTextview.setVisibility(View.GONE);
                                if (getZoomLevel(AmapMapActivity.this) < 14 || getZoomLevel(AmapMapActivity.this) == 14) {
                                    getBinding(AmapMapActivity.this).resourceMapSearchSizeRemiandTextview.setText(getResources().getString(R.string.map_search_size_remind_search_result_str));
                                } else {
                                    getBinding(AmapMapActivity.this).resourceMapSearchSizeRemiandTextview.setText(getResources().getString(R.string.map_search_size_remind_first_str));
                                }
                                getBinding(AmapMapActivity.this).resourceMapSearchSizeTextview.setText(String.valueOf(searchResponse.getTotal()));
                            }
                            getBinding(AmapMapActivity.this).resourceMapSearchSizeLayout.setVisibility(View.VISIBLE);

                            // With aggregation type 1 and either chosen metro stations or area
                            // data in the reply, the count markers are skipped so that the station
                            // and area overlays drawn below stand alone.
                            boolean addingMarker = true;
                            if ((getMetroStationList(AmapMapActivity.this) != null
                                    && getMetroStationList(AmapMapActivity.this).size() > 0
                                    || searchResponse.getAreas() != null
                                    && searchResponse.getAreas().size() > 0)
                                    && searchResponse.getAggregation_type() == 1) {
                                addingMarker = false;
                            }

                            if (addingMarker
                                    && getSearchResults(AmapMapActivity.this) != null
                                    && getSearchResults(AmapMapActivity.this).size() > 0) {
                                // Re-opens the gate that clearMapOverlays closed at the start of
                                // this search, so the new marker threads run.
                                setClearingMarkers(AmapMapActivity.this, false);
                                // 点位较多时分批在多个线程中添加
                                if (getSearchResults(AmapMapActivity.this).size() > 100) {
                                    int flagsize = getSearchResults(AmapMapActivity.this).size()/100;
                                    List<List<MapCommunityInfoModel>> lists = partitionList(getSearchResults(AmapMapActivity.this), flagsize);
                                    for (int k = 0; k < flagsize; k++) {
                                        // Each chunk is copied because partitionList returns
                                        // subList views of searchResults, which the next
                                        // refreshMapSearch clears.
                                        final ArrayList<MapCommunityInfoModel> chunk = new ArrayList<>();
                                        chunk.addAll(lists.get(k));
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                addMarkersAsync(AmapMapActivity.this, chunk, searchResponse.getAggregation_type());
                                            }
                                        }).start();
                                    }
                                } else {
                                    // Up to 100 places go to a single thread. addMarkers snapshots
                                    // the list before iterating.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            addMarkersAsync(AmapMapActivity.this, getSearchResults(AmapMapActivity.this), searchResponse.getAggregation_type());
                                        }
                                    }).start();
                                }

                            }


                        } else {
                            setKeywords(AmapMapActivity.this, "");
                            if (getNearbyRadius(AmapMapActivity.this) > -1) {
                                getBinding(AmapMapActivity.this).resourceMapNearbySearchNameTextview.setVisibility(View.VISIBLE);
                                getBinding(AmapMapActivity.this).resourceMapSearchSizeRemiandTextview.setText(getResources().getString(R.string.map_search_nearby_size_remind_second_str) + FunctionUtil.formatPriceFromString(String.valueOf(getNearbyRadius(AmapMapActivity.this)), 0.001) + "km内共");
                                getBinding(AmapMapActivity.this).resourceMapSearchSizeTextview.setText("0");
                            } else {
                                getBinding(AmapMapActivity.this).resourceMapNearbySearchNameTextview.setVisibility(View.GONE);
                                if (getZoomLevel(AmapMapActivity.this) < 14 || getZoomLevel(AmapMapActivity.this) == 14) {
                                    getBinding(AmapMapActivity.this).resourceMapSearchSizeRemiandTextview.setText(getResources().getString(R.string.map_search_size_remind_search_result_str));
                                } else {
                                    getBinding(AmapMapActivity.this).resourceMapSearchSizeRemiandTextview.setText(getResources().getString(R.string.map_search_size_remind_first_str));
                                }
                                getBinding(AmapMapActivity.this).resourceMapSearchSizeTextview.setText("0");
                            }
                            getBinding(AmapMapActivity.this).resourceMapSearchSizeLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Reached when the reply has no places list or an empty one. The caption
                        // shows 0 with the same nearby and zoom wording rules as above, and the
                        // keyword is cleared.
                        if (getNearbyRadius(AmapMapActivity.this) > -1) {
                            getBinding(AmapMapActivity.this).resourceMapNearbySearchNameTextview.setVisibility(View.VISIBLE);
                            getBinding(AmapMapActivity.this).resourceMapSearchSizeRemiandTextview.setText(getResources().getString(R.string.map_search_nearby_size_remind_second_str) + FunctionUtil.formatPriceFromString(String.valueOf(getNearbyRadius(AmapMapActivity.this)), 0.001) + "km内共");
                            getBinding(AmapMapActivity.this).resourceMapSearchSizeTextview.setText("0");
                        } else {
                            getBinding(AmapMapActivity.this).resourceMapNearbySearchNameTextview.setVisibility(View.GONE);
                            if (getZoomLevel(AmapMapActivity.this) < 14 || getZoomLevel(AmapMapActivity.this) == 14) {
                                getBinding(AmapMapActivity.this).resourceMapSearchSizeRemiandTextview.setText(getResources().getString(R.string.map_search_size_remind_search_result_str));
                            } else {
                                getBinding(AmapMapActivity.this).resourceMapSearchSizeRemiandTextview.setText(getResources().getString(R.string.map_search_size_remind_first_str));
                            }
                            getBinding(AmapMapActivity.this).resourceMapSearchSizeTextview.setText("0");
                        }
                        getBinding(AmapMapActivity.this).resourceMapSearchSizeLayout.setVisibility(View.VISIBLE);
                        setKeywords(AmapMapActivity.this, "");
                    }

                    // Each named area with coordinates gets a circle and a label marker. Areas
                    // without coordinates are skipped.
                    if (searchResponse.getAreas() != null
                            && searchResponse.getAreas().size() > 0) {
                        for (int i = 0; i < searchResponse.getAreas().size(); i++) {
                            if (searchResponse.getAreas().get(i).getName() != null
                                    && searchResponse.getAreas().get(i).getName().length() > 0
                                    && searchResponse.getAreas().get(i).getLongitude() != null
                                    && searchResponse.getAreas().get(i).getLatitude() != null) {
                                // The radius defaults to 1000 m. With a bounding box it becomes
                                // half the box diagonal, rounded by FunctionUtil: a 3000 m
                                // diagonal gives 1500.
                                int area = 1000;
                                if (searchResponse.getAreas().get(i).getMinLat() != null
                                        && searchResponse.getAreas().get(i).getMinLng() != null
                                        && searchResponse.getAreas().get(i).getMaxLat() != null
                                        && searchResponse.getAreas().get(i).getMaxLng() != null) {
                                    area = Integer.parseInt(FunctionUtil.formatPriceInteger(AMapUtils.calculateLineDistance(new LatLng(searchResponse.getAreas().get(i).getMinLat(),
                                            searchResponse.getAreas().get(i).getMinLng()), new LatLng(searchResponse.getAreas().get(i).getMaxLat(),
                                            searchResponse.getAreas().get(i).getMaxLng())) * 0.5, 1));
                                }
                                // Non-nearby circles are tracked in circles, so the next
                                // clearMapOverlays removes them.
                                drawRadiusCircle(new LatLng(searchResponse.getAreas().get(i).getLatitude(),
                                        searchResponse.getAreas().get(i).getLongitude()), area, false);
                                MarkerOptions markerOption =
                                        new MarkerOptions().position(new LatLng(searchResponse.getAreas().get(i).getLatitude()
                                                ,searchResponse.getAreas().get(i).getLongitude()))
                                                .icon(createLabelMarkerIcon(false,
                                                        searchResponse.getAreas().get(i).getName(), "","",
                                                        true)).zIndex(Z_INDEX_STATION);
                                getAMap(AmapMapActivity.this).addMarker(markerOption);
                            }
                        }
                    }

                    // Nearby mode redraws its circle after every search. The old nearbyCircle is
                    // removed first because drawRadiusCircle only overwrites the field.
                    if (getNearbyRadius(AmapMapActivity.this) > -1) {
                        if (getCircle(AmapMapActivity.this) != null) {
                            getCircle(AmapMapActivity.this).remove();
                        }

                        drawRadiusCircle(getCenterLatLng(AmapMapActivity.this), getNearbyRadius(AmapMapActivity.this), true);
                        // 计算圆心正东方向半径距离处的坐标，用于放置半径拖动控件
                        GeodesicCalculator geoCalculator = new GeodesicCalculator(0.0, 0.0);
                        geoCalculator.computeDestination(getCenterLatLng(AmapMapActivity.this).longitude,
                                getCenterLatLng(AmapMapActivity.this).latitude, 90, getNearbyRadius(AmapMapActivity.this));
                        setScreenPoint(AmapMapActivity.this,getAMap(AmapMapActivity.this).getProjection().toScreenLocation(
                                new LatLng(geoCalculator.latitude, geoCalculator.longitude)));
                        getScreenPoint(AmapMapActivity.this).x = getScreenPoint(AmapMapActivity.this).x - FunctionUtil.dpToPx(AmapMapActivity.this, 25);
                        setViewMargins(getBinding(AmapMapActivity.this).mapNearbyLl, getScreenPoint(AmapMapActivity.this).x, getScreenPoint(AmapMapActivity.this).y);
                        getBinding(AmapMapActivity.this).mapNearbyLl.setVisibility(View.VISIBLE);
                        getBinding(AmapMapActivity.this).mapNearbyTv.setText(String.valueOf(getNearbyRadius(AmapMapActivity.this)) + "m");
                    }

                    // Selected metro stations replace the caption with the station wording. Each
                    // station with positive coordinates and a name gets a label marker and a fixed
                    // 1500 m circle.
                    if (getMetroStationList(AmapMapActivity.this) != null
                            && getMetroStationList(AmapMapActivity.this).size() > 0) {
                        getBinding(AmapMapActivity.this).resourceMapSearchSizeRemiandTextview.setText(getResources().getString(R.string.module_map_search_station_remind));
                        for (int i = 0; i < getMetroStationList(AmapMapActivity.this).size(); i++) {
                            if (getMetroStationList(AmapMapActivity.this).get(i).getLatitude() > 0
                                    && getMetroStationList(AmapMapActivity.this).get(i).getLongitude() > 0
                                    && getMetroStationList(AmapMapActivity.this).get(i).getName() != null
                                    && getMetroStationList(AmapMapActivity.this).get(i).getName().length() > 0) {
                                MarkerOptions markerOption =
                                        new MarkerOptions().position(new LatLng(getMetroStationList(AmapMapActivity.this).get(i).getLatitude()
                                                , getMetroStationList(AmapMapActivity.this).get(i).getLongitude()))
                                                .icon(createLabelMarkerIcon(false, getMetroStationList(AmapMapActivity.this).get(i).getName() + getResources().getString(R.string.module_map_station_str), "", "",
                                                        true)).zIndex(Z_INDEX_STATION);
                                getAMap(AmapMapActivity.this).addMarker(markerOption);
                                drawRadiusCircle(new LatLng(getMetroStationList(AmapMapActivity.this).get(i).getLatitude(), getMetroStationList(AmapMapActivity.this).get(i).getLongitude()), 1500, false);
                            }
                        }
                    }

                    // Boundary outlines are only fetched when the last buildRequestParams saw
                    // district ids. Each district name starts its own asynchronous district
                    // search.
                    if (isAreaFilterChosenFor(AmapMapActivity.this) && getDistrictList(AmapMapActivity.this) != null
                            && getCityName(AmapMapActivity.this) != null
                            && getDistrictList(AmapMapActivity.this).size() > 0
                            && getCityName(AmapMapActivity.this).length() > 0) {
                        for (int i = 0; i < getDistrictList(AmapMapActivity.this).size(); i++) {
                            loadDistrictBoundaryFor(AmapMapActivity.this, getCityName(AmapMapActivity.this), getDistrictList(AmapMapActivity.this).get(i).getName());
                        }
                    }

                } else {
                    // A reply without a model carries an error message, which is shown as a toast.
                    // No overlays are drawn.
                    showSearchErrorToast(AmapMapActivity.this,mapCommunitySearchListModelBaseViewModel.getErrorMsg());
                }
            }
        });
        // Lists the other physical resources of the opened community. Before an adapter exists,
        // the reply list itself becomes otherPhyList and the adapter is built over it. Afterwards
        // the same list is cleared and refilled, so the adapter's reference stays valid and
        // notifyDataSetChanged is enough.
        mapViewModel.getPhysicalResourceData().observe(AmapMapActivity.this, new Observer<NewBaseViewModel<List<MapCommunityInfoModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<MapCommunityInfoModel>> listBaseViewModel) {
                if (listBaseViewModel.getModel() != null) {
                    if (getOtherPhyList(AmapMapActivity.this) != null) {
                        getOtherPhyList(AmapMapActivity.this).clear();
                    }
                    if (getOtherPhyAdapter(AmapMapActivity.this) == null) {
                        setOtherPhyList(AmapMapActivity.this, listBaseViewModel.getModel());
                    } else {
                        getOtherPhyList(AmapMapActivity.this).addAll(listBaseViewModel.getModel());
                    }
                    if (getOtherPhyList(AmapMapActivity.this) != null
                            && getOtherPhyList(AmapMapActivity.this).size() > 0) {
                        getBinding(AmapMapActivity.this).mapOtherPhyRvLl.setVisibility(View.VISIBLE);
                        getBinding(AmapMapActivity.this).mapOtherPhyNoLl.setVisibility(View.GONE);
                        if (getOtherPhyAdapter(AmapMapActivity.this) == null) {
                            setOtherPhyAdapter(AmapMapActivity.this, new MapOtherPhyAdapter(AmapMapActivity.this,
                                    AmapMapActivity.this,
                                    R.layout.module_recycle_item_map_other_phy, getOtherPhyList(AmapMapActivity.this), 1));
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AmapMapActivity.this);
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            getBinding(AmapMapActivity.this).mapOtherPhyRv.setLayoutManager(linearLayoutManager);
                            getBinding(AmapMapActivity.this).mapOtherPhyRv.setAdapter(getOtherPhyAdapter(AmapMapActivity.this));
                            // The click reads the id from otherPhyList at the clicked position,
                            // which is the list the adapter displays.
                            getOtherPhyAdapter(AmapMapActivity.this).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    ARouter.getInstance().build("/community/CommunityPhyInfoActivity")
                                            .withInt("id", getOtherPhyList(AmapMapActivity.this).get(position).getId())
                                            .navigation();
                                }
                            });
                        } else {
                            getOtherPhyAdapter(AmapMapActivity.this).notifyDataSetChanged();
                        }
                    } else {
                        getBinding(AmapMapActivity.this).mapOtherPhyRvLl.setVisibility(View.GONE);
                        getBinding(AmapMapActivity.this).mapOtherPhyNoLl.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
        // Keeps the city list so that onActivityResult can turn a city name from the search screen
        // into a city id.
        homeViewModel.getCityData().observe(this, new Observer<NewBaseViewModel<CommonSelectionsModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommonSelectionsModel> commonSelectionsModelBaseViewModel) {
                if (commonSelectionsModelBaseViewModel.getModel() != null) {
                    setCityList(AmapMapActivity.this, commonSelectionsModelBaseViewModel.getModel().getCities());
                }
            }
        });

        // Stores the filter screen list. If no chooseAreaList came with the intent, it rebuilds
        // one from the ids in requestModel, trying districts, then metro stations, then areas.
        // Each loop stops as soon as it has as many items as ids: with district_ids [3,7] it scans
        // districts only until both matches are found.
        communityViewModel.getSelectionLiveData().observe(this, new Observer<NewBaseViewModel<ScreenListModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<ScreenListModel> screenListModelBaseResponseModel) {
                if (screenListModelBaseResponseModel.getModel() != null) {
                    setScreenList(AmapMapActivity.this, screenListModelBaseResponseModel.getModel());
                    if (getChooseAreaList(AmapMapActivity.this) == null) {
                        setChooseAreaList(AmapMapActivity.this, new ArrayList<>());
                        if (getScreenList(AmapMapActivity.this).getDistrict() != null
                                && getScreenList(AmapMapActivity.this).getDistrict().size() > 0
                                && getRequestModel(AmapMapActivity.this).getDistrict_ids() != null
                                && getRequestModel(AmapMapActivity.this).getDistrict_ids().size() > 0) {
                            for (int j = 0; j < getScreenList(AmapMapActivity.this).getDistrict().size(); j++) {
                                if (getChooseAreaList(AmapMapActivity.this).size()
                                        ==
                                        getRequestModel(AmapMapActivity.this).getDistrict_ids().size()) {
                                    break;
                                }
                                if (getRequestModel(AmapMapActivity.this).getDistrict_ids().contains(
                                        getScreenList(AmapMapActivity.this).getDistrict().get(j).getId()
                                )) {
                                    CommonItemModel itemModel = new CommonItemModel();
                                    itemModel.setId(getScreenList(AmapMapActivity.this).getDistrict().get(j).getId());
                                    itemModel.setName(getScreenList(AmapMapActivity.this).getDistrict().get(j).getName());
                                    getChooseAreaList(AmapMapActivity.this).add(itemModel);
                                }
                            }
                        } else if (getScreenList(AmapMapActivity.this).getMetro() != null
                                && getScreenList(AmapMapActivity.this).getMetro().size() > 0
                                && getRequestModel(AmapMapActivity.this).getMetro_station_ids() != null
                                && getRequestModel(AmapMapActivity.this).getMetro_station_ids().size() > 0) {
                            // Stations are nested under metro lines, so both loops check the item
                            // count against the id count in order to stop early.
                            for (int j = 0; j < getScreenList(AmapMapActivity.this).getMetro().size(); j++) {
                                if (getChooseAreaList(AmapMapActivity.this).size()
                                        ==
                                        getRequestModel(AmapMapActivity.this).getMetro_station_ids().size()) {
                                    break;
                                }
                                for (int k = 0; k < getScreenList(AmapMapActivity.this).getMetro().get(j).getStations().size(); k++) {
                                    if (getChooseAreaList(AmapMapActivity.this).size()
                                            ==
                                            getRequestModel(AmapMapActivity.this).getMetro_station_ids().size()) {
                                        break;
                                    }
                                    if (getRequestModel(AmapMapActivity.this).getMetro_station_ids().contains(
                                            getScreenList(AmapMapActivity.this).getMetro().get(j).getStations().get(k).getId()
                                    )) {
                                        CommonItemModel itemModel = new CommonItemModel();
                                        itemModel.setId(getScreenList(AmapMapActivity.this).getMetro().get(j).getStations().get(k).getId());
                                        itemModel.setName(getScreenList(AmapMapActivity.this).getMetro().get(j).getStations().get(k).getName());
                                        itemModel.setLatitude(getScreenList(AmapMapActivity.this).getMetro().get(j).getStations().get(k).getLatitude());
                                        itemModel.setLongitude(getScreenList(AmapMapActivity.this).getMetro().get(j).getStations().get(k).getLongitude());
                                        getChooseAreaList(AmapMapActivity.this).add(itemModel);
                                    }
                                }
                            }
                        } else if (getScreenList(AmapMapActivity.this).getArea() != null
                                && getScreenList(AmapMapActivity.this).getArea().size() > 0
                                && getRequestModel(AmapMapActivity.this).getArea_ids() != null
                                && getRequestModel(AmapMapActivity.this).getArea_ids().size() > 0) {
                            for (int i = 0; i < getScreenList(AmapMapActivity.this).getArea().size(); i++) {
                                if (getChooseAreaList(AmapMapActivity.this).size()
                                        ==
                                        getRequestModel(AmapMapActivity.this).getArea_ids().size()) {
                                    break;
                                }
                                if (getRequestModel(AmapMapActivity.this).getArea_ids().contains(
                                        getScreenList(AmapMapActivity.this).getArea().get(i).getId()
                                )) {
                                    CommonItemModel itemModel = new CommonItemModel();
                                    itemModel.setId(getScreenList(AmapMapActivity.this).getArea().get(i).getId());
                                    itemModel.setName(getScreenList(AmapMapActivity.this).getArea().get(i).getName());
                                    getChooseAreaList(AmapMapActivity.this).add(itemModel);
                                }
                            }
                        }
                        // A restored selection starts a search straight away, so the map reflects
                        // the incoming filter. Before the map's first camera change there is no
                        // camera to search around; that change's search then carries the filter.
                        if (getChooseAreaList(AmapMapActivity.this).size() > 0) {
                            prepareRequestParams(AmapMapActivity.this);
                            if (getCameraPosition(AmapMapActivity.this) != null) {
                                refreshMapSearchFor(AmapMapActivity.this);
                            }
                            // After restoring the area items, the category button's chosen state
                            // is recomputed from requestModel.
                            updateFilterType(AmapMapActivity.this,FILTER_TYPE_CATEGORY);
                        }
                    }
                }
            }
        });
        // Stores attributes for later popups and refreshes the popup in place only if it is open,
        // so a late reply doesn't touch a closed window.
        communityViewModel.getAttributesLiveData().observe(AmapMapActivity.this, new Observer<NewBaseViewModel<List<CommonItemModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<CommonItemModel>> attributeList) {
                if (attributeList.getModel() != null) {
                    setCategoryList(AmapMapActivity.this, attributeList.getModel());
                    if (getFilterPopup(AmapMapActivity.this) != null
                            && getFilterPopup(AmapMapActivity.this).popupWindow != null
                            && getFilterPopup(AmapMapActivity.this).popupWindow.isShowing()) {
                        getFilterPopup(AmapMapActivity.this).refreshAttributes(attributeList.getModel());
                    }
                }
            }
        });
    }

    public static AMap getAMap(AmapMapActivity activity) {
        return activity.aMap;
    }

    public static ArrayList<Marker> getClickedMarkers(AmapMapActivity activity) {
        return activity.clickedMarkers;
    }

    /**
     * Closes the info panel if it is open: hides the keyboard, animates the panel out and brings
     * back zoom controls, the header and the location button. hasActiveFilter decides the
     * clear-filter button and relabels the filter buttons.
     */
    private void hideSearchPanel() {
        if (binding.mapHideRelativelayout.getVisibility() == View.VISIBLE) {
            inputMethodManager.hideSoftInputFromWindow(binding.resourceMapSearchLookFimTextview.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            binding.mapHideRelativelayout.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(AmapMapActivity.this, R.anim.share_dialog_exit_anim);
            animation.setDuration(200);//设置动画持续时间
            binding.mapHideRelativelayout.startAnimation(animation);
            uiSettings.setZoomControlsEnabled(true);
            if (hasActiveFilter()) {
                binding.mapSearchCloseSearchConditionLayout.setVisibility(View.VISIBLE);
            } else {
                binding.mapSearchCloseSearchConditionLayout.setVisibility(View.GONE);
            }
            binding.amapLocationImageview.setVisibility(View.VISIBLE);
            binding.mapHeadrelativelayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders a label marker from the shared marker layout. Style priority: a non-empty keyword or
     * isClick gives orange, then isRead gives gray, and otherwise the marker is blue. The text is
     * iconNameText if non-empty, else mapMarkerText. The view becomes a static bitmap, so a later
     * change needs a new icon via setIcon.
     */
    public BitmapDescriptor createLabelMarkerIcon(boolean isRead, String iconNameText, String mapMarkerText, String mKeyword, boolean isClick) {
        View view = LayoutInflater.from(AmapMapActivity.this).inflate(R.layout.activity_baidumap_resourcemap_marker, null);
        TextView mapMarkerTxt = view.findViewById(R.id.resourcemap_marker_textview);
        ImageView mapMarkerImg = view.findViewById(R.id.map_marker_img_view);
        mapMarkerImg.setVisibility(View.VISIBLE);
        LinearLayout mapMarkerLayout = view.findViewById(R.id.resourcemap_marker_layout);
        if (mKeyword != null && mKeyword.length() > 0) {
            mapMarkerLayout.setBackgroundResource(R.drawable.module_bg_rectangle_90ff861d_radius_100);
            mapMarkerImg.setImageResource(R.drawable.ic_map_bgsanjiao_orange);
        } else {
            if (isClick) {
                mapMarkerLayout.setBackgroundResource(R.drawable.module_bg_rectangle_90ff861d_radius_100);
                mapMarkerImg.setImageResource(R.drawable.ic_map_bgsanjiao_orange);
            } else if (isRead) {
                mapMarkerLayout.setBackgroundResource(R.drawable.module_bg_rectangle_90999999_radius_100);
                mapMarkerImg.setImageResource(R.drawable.ic_map_bgsanjiao_gray);
            } else {
                mapMarkerLayout.setBackgroundResource(R.drawable.module_bg_rectangle_90093260_radius_100);
                mapMarkerImg.setImageResource(R.drawable.ic_map_bgsanjiao_blue);
            }
        }
        if (iconNameText != null && iconNameText.length() > 0) {
            mapMarkerTxt.setText(iconNameText);
        } else if (mapMarkerText != null && mapMarkerText.length() > 0) {
            mapMarkerTxt.setText(mapMarkerText);
        }
        return BitmapDescriptorFactory.fromView(view);
    }

    /**
     * Recomputes one button's chosen state from requestModel. Area counts any non-empty district,
     * metro or area ids. Category counts any non-empty list or range field, and a non-null indoor
     * value counts whatever it holds.
     */
    private void updateFilterState(int type) {
        if (type == FILTER_TYPE_AREA) {
            boolean chosen = (requestModel.getDistrict_ids() != null
                    && requestModel.getDistrict_ids().size() > 0 ||
                    requestModel.getMetro_station_ids() != null
                            && requestModel.getMetro_station_ids().size() > 0 ||
                    requestModel.getArea_ids() != null
                            && requestModel.getArea_ids().size() > 0);
            updateFilterChosen(type, chosen);
        } else if (type == FILTER_TYPE_CATEGORY) {
            boolean chosen =
                    (requestModel.getCategory_ids() != null && requestModel.getCategory_ids().size() > 0
                            || requestModel.getAttribute_option_ids() != null && requestModel.getAttribute_option_ids().size() > 0
                            || requestModel.getLabel_ids() != null && requestModel.getLabel_ids().size() > 0
                            || requestModel.getIndoor() != null
                            || requestModel.getPosition_ids() != null && requestModel.getPosition_ids().size() > 0
                            || requestModel.getBooth_label_ids() != null && requestModel.getBooth_label_ids().size() > 0
                            || requestModel.getMin_area() != null && requestModel.getMin_area().length() > 0
                            || requestModel.getMax_area() != null && requestModel.getMax_area().length() > 0
                            || requestModel.getMin_flow() != null && requestModel.getMin_flow().length() > 0
                            || requestModel.getMax_flow() != null && requestModel.getMax_flow().length() > 0);
            updateFilterChosen(type, chosen);
        }
    }

    public static void showHintToast(AmapMapActivity activity, String string) {
        activity.showToast(string);
    }

    public static void showNearbyHintToast(AmapMapActivity activity, String string) {
        activity.showToast(string);
    }

    public static void showErrorToast(AmapMapActivity activity, String string) {
        activity.showToast(string);
    }

    public static void dismissSearchPanelFor(AmapMapActivity activity) {
        activity.hideSearchPanel();
    }

    public static long getLastClickTime(AmapMapActivity activity) {
        return activity.lastClickTime;
    }

    /**
     * Unlike most setters here, this returns the argument rather than re-reading the field; the
     * two are equal.
     */
    public static long setLastClickTime(AmapMapActivity activity, long lastClickTime) {
        activity.lastClickTime = lastClickTime;
        return lastClickTime;
    }

    /**
     * 初始化定位
     */
    private void initLocationClient() {
        // Any earlier client is destroyed first, so repeated taps on the location button never
        // leave two clients running. If construction throws, locationClient stays null, and
        // onSucceed checks for that before startLocation.
        releaseLocationClient();
        //初始化client
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        locationOption = createLocationOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Opens the community list with the current map state. It copies the last search center,
     * spans, zoom and radius into requestModel, adding the nearby center and community only when
     * the last search used a radius above 0. chooseAreaList travels along so the list screen can
     * show the area names.
     */
    private void openCommunityList() {
        Bundle bundle = new Bundle();
        requestModel.setLatitude(mapResourcesModel.getLatitude());
        requestModel.setLongitude(mapResourcesModel.getLongitude());
        requestModel.setLatitude_delta(mapResourcesModel.getLatitude_delta());
        requestModel.setLongitude_delta(mapResourcesModel.getLongitude_delta());
        requestModel.setZoom_level(mapResourcesModel.getZoom_level());
        if (mapResourcesModel.getNear_by() > 0) {
            requestModel.setNear_by(mapResourcesModel.getNear_by());
            requestModel.setNearby_latitude(nearbyCenter.latitude);
            requestModel.setNearby_longitude(nearbyCenter.longitude);
            bundle.putSerializable("MapCommunityInfoModel", nearbyCommunity);
        } else {
            requestModel.setNear_by(null);
            requestModel.setNearby_latitude(null);
            requestModel.setNearby_longitude(null);
        }
        bundle.putSerializable("communityRequestModel", requestModel);
        bundle.putSerializable("chooseAreaList", (Serializable) chooseAreaList);
        // NEW_TASK, CLEAR_TOP and SINGLE_TOP bring an existing list screen to the front instead of
        // stacking another one. When this map was opened from that list, it then finishes.
        ARouter.getInstance().build("/community/CommunityListActivity")
                .withBundle("bundle", bundle)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
        if (shouldFinishOnJump) {
            finish();
        }
    }

    /**
     * Applies the orange my-location style and turns the location layer on only once; later
     * location fixes only move the camera.
     */
    private void enableMyLocation() {
        if (!isLocationStyleSet) {
            MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.showMyLocation(true);//设置显示定位小蓝点
            myLocationStyle.strokeColor(ContextCompat.getColor(AmapMapActivity.this, R.color.color_FF861D));
            myLocationStyle.radiusFillColor(ContextCompat.getColor(AmapMapActivity.this, R.color.color_16ff861d));
            aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
            aMap.setMyLocationEnabled(true);//启动显示定位蓝点
            isLocationStyleSet = true;
        }
    }

    /**
     * Opens the community info panel for a clicked marker. The panel takes weight 2 of a
     * zero-height slot and hides the header, zoom controls, location button and location panel. It
     * then fills image, address, category, labels, price, order count and period, loads the other
     * physical resources, and fills the radius field.
     */
    private void showCommunityInfo(final MapCommunityInfoModel info) {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);
        param.weight = 2;
        binding.mapHideRelativelayout.setLayoutParams(param);
        binding.mapHideRelativelayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(AmapMapActivity.this, R.anim.share_dialog_enter_anim);
        animation.setDuration(200);//设置动画持续时间
        binding.mapHideRelativelayout.startAnimation(animation);

        uiSettings.setZoomControlsEnabled(false);
        binding.mapSearchCloseSearchConditionLayout.setVisibility(View.GONE);
        binding.amapLocationImageview.setVisibility(View.GONE);
        binding.mapHeadrelativelayout.setVisibility(View.GONE);
        binding.mapSearchLocationLl.setVisibility(View.GONE);
        binding.resourceMapSearchInfoLayout.setVisibility(View.VISIBLE);
        if (info.getName() != null) {
            binding.mapsearchResourcename.setText(info.getName());
        }
        if (info.getImage() != null) {
            if (info.getImage().length() > 0) {
                // Images on one image host have their watermark suffix swapped for a thumbnail
                // suffix, and other images get a thumbnail suffix appended. Both are loaded at
                // 180x180.
                StringBuffer buffer = new StringBuffer();
                if (info.getImage().indexOf("banner.cdn.example") != -1) {
                    buffer.append(info.getImage().replace("-brand_watermark", "-brand_thumbnail?v=1"));
                } else {
                    buffer.append(info.getImage()).append("-location_thn");
                }
                Glide
                        .with(this)
                        .load(buffer.toString())
                        .override(180, 180)
                        .into(binding.mapSearchadvertisingImg);
            } else {
                Glide
                        .with(this)
                        .load(R.drawable.ic_no_pic_small)
                        .into(binding.mapSearchadvertisingImg);
            }
        } else {
            Glide
                    .with(this)
                    .load(R.drawable.ic_no_pic_small)
                    .into(binding.mapSearchadvertisingImg);
        }
        binding.mapSearchAddress.setText(getResources().getString(R.string.module_map_item_address)+info.getAddress());
        if (info.getName() != null) {
            binding.mapsearchResourcename.setText(info.getName());
        }
        if (info.getCategory() != null && info.getCategory().length() > 0) {
            binding.mapSearchCategoryNameTv.setText(info.getCategory());
            binding.mapSearchCategoryNameTv.setVisibility(View.VISIBLE);
        }

        if (info.getCommunity_labels() != null && info.getCommunity_labels().size() > 0) {
            binding.mapResLabelLl.setVisibility(View.VISIBLE);
            // Only the first three labels are shown, each in its own fixed view. An empty or null
            // label hides its view.
            for (int i = 0; i < info.getCommunity_labels().size(); i++) {
                if (i < 3) {
                    if (i == 0) {
                        if (info.getCommunity_labels().get(i) != null &&
                                info.getCommunity_labels().get(i).length() > 0) {
                            binding.mapResLabel0.setVisibility(View.VISIBLE);
                            binding.mapResLabel0.setText(info.getCommunity_labels().get(i));
                        } else {
                            binding.mapResLabel0.setVisibility(View.GONE);
                        }
                    } else if (i == 1) {
                        if (info.getCommunity_labels().get(i) != null &&
                                info.getCommunity_labels().get(i).length() > 0) {
                            binding.mapResLabel1.setVisibility(View.VISIBLE);
                            binding.mapResLabel1.setText(info.getCommunity_labels().get(i));
                        } else {
                            binding.mapResLabel1.setVisibility(View.GONE);
                        }
                    } else if (i == 2) {
                        if (info.getCommunity_labels().get(i) != null &&
                                info.getCommunity_labels().get(i).length() > 0) {
                            binding.mapResLabel2.setVisibility(View.VISIBLE);
                            binding.mapResLabel2.setText(info.getCommunity_labels().get(i));
                        } else {
                            binding.mapResLabel2.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            binding.mapResLabelLl.setVisibility(View.GONE);
        }

        if (info.getMin_price() != null && info.getMin_price().length() > 0) {
            binding.mapResPriceTv.setText(info.getMin_price());
        }

        if (info.getOrder_count() > 0) {
            binding.mapResOrderNumTv.setText(getResources().getString(R.string.module_map_res_order_num)
                    + String.valueOf(info.getOrder_count()));
        } else {
            binding.mapResOrderNumTv.setText("");
        }
        if (info.getPeriod_type() != null && info.getPeriod_type().length() > 0) {
            binding.mapResPeriodTypeTv.setText(info.getPeriod_type());
        } else {
            binding.mapResPeriodTypeTv.setText(getResources().getString(R.string.module_map_price_unit_tv_str_three));
        }

        // Only a positive id can be looked up. Without one, both the other-resources list and its
        // empty hint stay hidden.
        if (info.getId() > 0) {
            mapViewModel.loadPhysicalResources(info.getId());
        } else {
            binding.mapOtherPhyNoLl.setVisibility(View.GONE);
            binding.mapOtherPhyRvLl.setVisibility(View.GONE);
        }
        // In nearby mode the field shows the active radius. Otherwise it keeps what the user typed
        // and falls back to 3000 only when it is empty.
        if (nearbyRadius > -1) {
            binding.resourceMapSearchLookFimTextview.setText(String.valueOf(nearbyRadius));
        } else {
            if (binding.resourceMapSearchLookFimTextview.getText().toString().length() == 0) {
                binding.resourceMapSearchLookFimTextview.setText(String.valueOf(DEFAULT_RADIUS));
            }
        }
        // The click listener is set again on every call, so it always opens the list screen for
        // the community last shown.
        binding.resourceMapSearchInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.mapHideRelativelayout.setVisibility(View.GONE);

                Animation animation = AnimationUtils.loadAnimation(AmapMapActivity.this, R.anim.share_dialog_exit_anim);
                animation.setDuration(200);
                binding.mapHideRelativelayout.startAnimation(animation);

                uiSettings.setZoomControlsEnabled(true);
                if (isFilterActive(AmapMapActivity.this)) {
                    binding.mapSearchCloseSearchConditionLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.mapSearchCloseSearchConditionLayout.setVisibility(View.GONE);
                }
                binding.amapLocationImageview.setVisibility(View.VISIBLE);
                binding.mapHeadrelativelayout.setVisibility(View.VISIBLE);

                ARouter.getInstance().build("/community/CommunityListActivity")
                        .withInt("communityId",info.getId())
                        .withBoolean("isCommunityInfo", true)
                        .navigation();
            }
        });
    }

    /**
     * Icon for the nearby center community: the marker layout with a fixed background and no text.
     */
    public BitmapDescriptor createDefaultMarkerIcon() {
        View view = LayoutInflater.from(AmapMapActivity.this).inflate(R.layout.activity_baidumap_resourcemap_marker, null);
        LinearLayout mapMarkerLayout = view.findViewById(R.id.resourcemap_marker_layout);
        mapMarkerLayout.setBackgroundResource(R.drawable.ic_site_one_two_four_one);
        return BitmapDescriptorFactory.fromView(view);
    }

    public static void initLocationClientFor(AmapMapActivity activity) {
        activity.initLocationClient();
    }

    public static String setCityName(AmapMapActivity activity, String cityName) {
        activity.cityName = cityName;
        return activity.cityName;
    }

    public static AMapLocationClient getLocationClient(AmapMapActivity activity) {
        return activity.locationClient;
    }

    public static void showPermissionFailedToast(AmapMapActivity activity, String string) {
        activity.showToast(string);
    }

    /**
     * Handles a one-shot location fix. On error code 0 it records the position, enables the
     * location layer and animates to zoom 18. The resulting camera-change finish runs a new
     * search. Failed fixes do nothing.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {//定位成功回调信息，设置相关消息
                setCenterLatitude(AmapMapActivity.this,aMapLocation.getLatitude());//获取纬度
                setCenterLongitude(AmapMapActivity.this,aMapLocation.getLongitude());//获取经度
                enableMyLocation();
                setZoomLevel(AmapMapActivity.this,18.0f);//设置缩放级别
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                        new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), getZoomLevel(AmapMapActivity.this));
                getAMap(AmapMapActivity.this).animateCamera(update);
            }
        }
    };

    /**
     * Reacts only to request code 101 from the location button: it shows a toast on denial, and on
     * grant it builds a fresh client and starts it.
     */
    private PermissionCallback permissionListener = new PermissionCallback() {
        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            if (requestCode == 101) {
                showPermissionFailedToast(AmapMapActivity.this,
                        getResources().getString(R.string.permission_message_permission_failed));
            }
        }

        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            if (requestCode == 101) {
                initLocationClientFor(AmapMapActivity.this);
                if (getLocationClient(AmapMapActivity.this) != null)
                    getLocationClient(AmapMapActivity.this).startLocation();
            }
        }
    };

    /**
     * Destroys the client and clears both references, so initLocationClient can rebuild them. It
     * runs again in onDestroy.
     */
    private void releaseLocationClient() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置不优先使用gps
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        // Single-shot mode gives one fix per startLocation, which is why each tap on the location
        // button starts a newly built client.
        mOption.setOnceLocation(true);//设置单次定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // The protocol is set through a static method, so it applies to every location client in
        // the process, not just this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned only in initView, so this line relies on super.onCreate having run
        // initView. The MapView then gets its lifecycle calls forwarded here and in the overrides
        // below.
        binding.amapMap.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.amapMap.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.amapMap.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.amapMap.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is released before the MapView is destroyed, so no late fix can try
        // to move a destroyed map.
        releaseLocationClient();
        binding.amapMap.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the info panel when it is open, and only leaves the screen when the panel is
        // already gone. The key is consumed in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.mapHideRelativelayout.getVisibility() == View.GONE) {
                finish();
            } else {
                hideSearchPanel();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static CommunityRequestModel getRequestModel(AmapMapActivity activity) {
        return activity.requestModel;
    }

    public static Point getScreenPoint(AmapMapActivity activity) {
        return activity.screenPoint;
    }

    public static CommunityRequestModel setRequestModel(AmapMapActivity activity, CommunityRequestModel requestModel) {
        activity.requestModel = requestModel;
        return requestModel;
    }

    public static Point setScreenPoint(AmapMapActivity activity, Point screenPoint) {
        activity.screenPoint = screenPoint;
        return screenPoint;
    }

    /**
     * 设置View的Margins
     */
    public static void setViewMargins(View v, int left, int top) {
        ViewGroup.MarginLayoutParams p = new ViewGroup.MarginLayoutParams(v.getLayoutParams());
        p.setMargins(left, top, 0, 0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(p);
        v.setLayoutParams(layoutParams);
    }

    /**
     * 添加marker点及覆盖物
     */
    private void addMarkers(ArrayList<MapCommunityInfoModel> mapSearchlistTemp, int aggregationType) {
        ArrayList<MapCommunityInfoModel> arrayList = new ArrayList<>();
        arrayList.addAll(mapSearchlistTemp);
        for (MapCommunityInfoModel item : arrayList) {
            MarkerOptions markerOption = null;
            if(isClearingMarkers) {
                return;
            }
            if (null != item && item.getLatitude() != null &&
                    item.getLongitude() != null) {
                LatLng position = new LatLng(item.getLatitude(),
                        item.getLongitude());
                if (visibleBounds.contains(position)) {
                    // The nearby center community is matched by positive id and always gets the
                    // default icon at station depth, whatever the aggregation type.
                    if (nearbyRadius > -1
                            && nearbyCommunity != null
                            && item.getId() > 0
                            && nearbyCommunity.getId() > 0
                            && item.getId() == nearbyCommunity.getId()) {
                        markerOption = new MarkerOptions().position(position)
                                .icon(createDefaultMarkerIcon()).zIndex(Z_INDEX_STATION);
                    } else if (aggregationType == 1 || aggregationType == 2) {
                        // Aggregation types 1 and 2 draw count bubbles: a district name plus a
                        // count below zoom 12, the count alone from 12.
                        markerOption = new MarkerOptions().position(position)
                                .icon(createCountMarkerIcon(item.getCount(),
                                        item.getDistrict_name(), "", keywords,
                                        false))
                                .zIndex(Z_INDEX_NORMAL);
                    } else {
                        // Individual named labels are built only above zoom 14. At or below 14,
                        // non-aggregated items get no options and so no marker.
                        if (zoomLevel > 14) {
                            boolean clicked = false;
                            if (clickedMarkers != null && clickedMarkers.size() > 0) {
                                for (int i = 0; i < clickedMarkers.size(); i++) {
                                    if (clickedMarkers.get(i).getObject() != null
                                            && ((MapCommunityInfoModel) clickedMarkers.get(i).getObject()).getId() == item.getId()) {
                                        clicked = true;
                                        break;
                                    }
                                }
                            }

                            // While the info panel is open, the open community is drawn
                            // highlighted at selected depth, so redrawing after a camera move
                            // keeps the selection visible.
                            if (binding.mapHideRelativelayout.getVisibility() == View.VISIBLE) {
                                MapCommunityInfoModel communityInfoModel = (MapCommunityInfoModel) getVisibleMarker(AmapMapActivity.this).getObject();
                                if (communityInfoModel != null
                                        && item.getId() == communityInfoModel.getId()) {
                                    markerOption =
                                            new MarkerOptions().position(position)
                                                    .icon(createLabelMarkerIcon(false, "",
                                                            item.getName(), keywords,
                                                            true)).zIndex(Z_INDEX_SELECTED);
                                } else {
                                    markerOption =
                                            new MarkerOptions().position(position)
                                                    .icon(createLabelMarkerIcon(clicked, "",
                                                            item.getName(), keywords,
                                                            false)).zIndex(Z_INDEX_NORMAL);
                                }
                            } else {
                                markerOption =
                                        new MarkerOptions().position(position)
                                                .icon(createLabelMarkerIcon(clicked, "",
                                                        item.getName(), keywords,
                                                        false)).zIndex(Z_INDEX_NORMAL);
                            }
                        }
                    }


                    // The returned marker may be null, so the model is only attached when a marker
                    // exists.
                    Marker marker = getAMap(AmapMapActivity.this).addMarker(markerOption);
                    if (null != marker) {
                        marker.setObject(item);
                    }
                }
            }
        }
    }

    public static ModuleActivityAmapBinding getBinding(AmapMapActivity activity) {
        return activity.binding;
    }

    public static double setCenterLatitude(AmapMapActivity activity, double centerLatitude) {
        activity.centerLatitude = centerLatitude;
        return activity.centerLatitude;
    }

    public static double setCenterLongitude(AmapMapActivity activity, double centerLongitude) {
        activity.centerLongitude = centerLongitude;
        return activity.centerLongitude;
    }

    /**
     * 删除所有覆盖物
     */
    private void clearMapOverlays() {
        // The flag is raised before anything is removed, so running addMarkers threads stop adding
        // instead of refilling the map. Only markers in the current screen area are removed.
        // Circles and polygons come from their lists, and the nearby circle is handled by its
        // callers. runOnDrawFrame asks the map to redraw.
        isClearingMarkers = true;
        List<Marker> markers = aMap.getMapScreenMarkers();
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).remove();
        }
        if (polygons != null && polygons.size() > 0) {
            for (int i = 0; i < polygons.size(); i++) {
                polygons.get(i).remove();
            }
        }
        if (circles != null && circles.size() > 0) {
            for (int i = 0; i < circles.size(); i++) {
                circles.get(i).remove();
            }
        }
        aMap.runOnDrawFrame();
    }

    /**
     * 根据附近搜索半径计算缩放级别，返回缩放级别是否改变
     */
    private Boolean updateZoomLevel() {
        // Maps the nearby radius in metres to a zoom one level below the band value. For example,
        // 3000 falls in the over-1300 band (14) and gives 13, 500 gives 16 and 100 gives 18. With
        // nearby off the zoom is left alone and the result is false.
        float previousLevel = zoomLevel;
        if (nearbyRadius > -1) {
            if (nearbyRadius > 100000) {
                zoomLevel = 8;
            } else if (nearbyRadius > 70000) {
                zoomLevel = 9;
            } else if (nearbyRadius > 45000) {
                zoomLevel = 10;
            } else if (nearbyRadius > 20000) {
                zoomLevel = 11;
            } else if (nearbyRadius > 9500) {
                zoomLevel = 12;
            } else if (nearbyRadius > 4300) {
                zoomLevel = 13;
            } else if (nearbyRadius > 1300) {
                zoomLevel = 14;
            } else if (nearbyRadius > 800) {
                zoomLevel = 16;
            } else if (nearbyRadius > 300) {
                zoomLevel = 17;
            } else if (nearbyRadius > 110) {
                zoomLevel = 18;
            } else {
                zoomLevel = 19;
            }
            zoomLevel = zoomLevel - 1;
        }
        float changeLevel = previousLevel - zoomLevel;
        if (changeLevel == 0) {
            return false;
        } else {
            return true;
        }
    }

    public static Marker setSelectedMarker(AmapMapActivity activity, Marker selectedMarker) {
        activity.selectedMarker = selectedMarker;
        return activity.selectedMarker;
    }

    /**
     * Count bubble on a fixed background. From zoom 12 it shows just the count. Below 12 it shows
     * the district name, with the count on a second line when the count is above 0; without a name
     * it shows only the count.
     */
    public BitmapDescriptor createCountMarkerIcon(int mapMarkerCount,
                                                  String districtName, String mapMarkerText, String mKeyword,
                                                  boolean isClick) {
        View view = LayoutInflater.from(AmapMapActivity.this).inflate(R.layout.activity_baidumap_resourcemap_marker, null);
        TextView mapMarkerTxt = view.findViewById(R.id.resourcemap_marker_textview);
        LinearLayout mapMarkerLayout = view.findViewById(R.id.resourcemap_marker_layout);
        mapMarkerLayout.setBackgroundResource(R.drawable.ic_range_threesixone);
        if (zoomLevel > 12 || zoomLevel == 12) {
            mapMarkerTxt.setText(String.valueOf(mapMarkerCount));
        } else {
            if (districtName != null && districtName.length() > 0) {
                if (mapMarkerCount > 0) {
                    mapMarkerTxt.setText(districtName + "\n" + String.valueOf(mapMarkerCount));
                } else {
                    mapMarkerTxt.setText(districtName);
                }
            } else {
                mapMarkerTxt.setText(String.valueOf(mapMarkerCount));
            }
        }
        return BitmapDescriptorFactory.fromView(view);
    }

    /**
     * Draws an orange filled circle of the given radius in metres. A nearby circle goes into
     * nearbyCircle, replacing the reference, so callers remove the old one first. All others go
     * into circles for clearMapOverlays.
     */
    public void drawRadiusCircle(LatLng point, int mRadius, boolean isNearBy) {
        // 半径取绝对值
        if (mRadius < 0) {
            mRadius = mRadius * (-1);
        }
        CircleOptions options = new CircleOptions()
                .center(point)
                .radius(mRadius)
                .setStrokeDottedLineType(0)
                .fillColor(ContextCompat.getColor(AmapMapActivity.this, R.color.color_16ff861d))
                .strokeColor(ContextCompat.getColor(AmapMapActivity.this, R.color.color_FF861D))
                .strokeWidth(5);
        if (isNearBy) {
            nearbyCircle = aMap.addCircle(options);
        } else {
            Circle circle = aMap.addCircle(options);
            circles.add(circle);
        }
    }

    @Override
    public void initData() {
        // Loads attributes up front only when categories were restored from the intent, then the
        // city's screen list and the city list. The observers registered in initView handle the
        // replies.
        if (requestModel.getCategory_ids() != null && requestModel.getCategory_ids().size() > 0) {
            communityViewModel.loadAttributes(requestModel.getCategory_ids());
        }
        communityViewModel.loadScreenListByCity(requestModel.getCity_id());
        homeViewModel.loadCityData();
    }

    @Override
    public void initView() {
        // Injection comes first because initCityAndLocation reads intentBundle. The view models
        // exist before observeViewModels registers on them, and displayMetrics is filled before
        // any popup height is computed from it.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(AmapMapActivity.this, R.layout.module_activity_amap);
        communityViewModel = getActivityViewModelProvider(this).get(CommunityViewModel.class);
        mapViewModel = getActivityViewModelProvider(this).get(MapViewModel.class);
        homeViewModel = getActivityViewModelProvider(this).get(HomeViewModel.class);
        // The share button starts hidden, so its branch in MapClickListener only runs if the
        // button is shown later.
        binding.mapShareImgbtn.setVisibility(View.GONE);
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        initCityAndLocation();
        observeViewModels();
        bindClickListeners();
    }

    /**
     * Picks the starting city from the cached location city when it has a name, an id and positive
     * coordinates, and otherwise from a hard-coded fallback. The intent bundle can then override
     * the request model, camera, nearby search and area items. After that it sets up the status
     * bar and guide and registers all map and touch listeners.
     */
    private void initCityAndLocation() {
        if (ConfigStore.getInstance().getLocationCity().length() > 0) {//缓存中获取城市数据
            Gson gson = new Gson();
            SearchCityModel cityModel = gson.fromJson(ConfigStore.getInstance().getLocationCity(),
                    SearchCityModel.class);
            if (cityModel.getName() != null
                    && cityModel.getId() != null &&
                    cityModel.getLatitude() > 0 &&
                    cityModel.getLongitude() > 0) {
                cityId = cityModel.getId();
                cityName = cityModel.getName();
                defaultCityId = cityModel.getId();
                defaultCityName = cityModel.getName();
                binding.mapSearchCityTv.setText(cityName);
                defaultCameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        new LatLng(cityModel.getLatitude(),cityModel.getLongitude()), zoomLevel);
            }
        } else {
            cityId = "90";
            cityName = "杭州";
            defaultCityId = "90";
            defaultCityName = "杭州";
            binding.mapSearchCityTv.setText("杭州");
            defaultCameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(30.36,120.16), zoomLevel);
        }
        // Only list screens pass communityRequestModel. Its camera is used only when latitude,
        // longitude and zoom are all positive, and its nearby radius only when above 0.
        if (intentBundle != null) {
            if (intentBundle.get("communityRequestModel") != null) {
                requestModel = (CommunityRequestModel) intentBundle.getSerializable("communityRequestModel");
                shouldFinishOnJump = true;
                if (requestModel.getLatitude() != null && requestModel.getLatitude() > 0
                        && requestModel.getLongitude() != null && requestModel.getLongitude() > 0
                        && requestModel.getZoom_level() != null && requestModel.getZoom_level() > 0) {
                    zoomLevel = requestModel.getZoom_level();
                    defaultCameraUpdate = CameraUpdateFactory.newLatLngZoom(
                            new LatLng(requestModel.getLatitude(),
                                    requestModel.getLongitude()), zoomLevel);
                }

                if (requestModel.getNear_by() != null && requestModel.getNear_by() > 0) {
                    nearbyRadius = requestModel.getNear_by();
                    binding.resourceMapSearchLookFimTextview.setText(String.valueOf(nearbyRadius));
                    if (intentBundle.get("MapCommunityInfoModel") != null) {
                        nearbyCommunity = (MapCommunityInfoModel) intentBundle.getSerializable("MapCommunityInfoModel");
                        nearbyCenter = new LatLng(nearbyCommunity.getLatitude(), nearbyCommunity.getLongitude());
                        binding.resourceMapNearbySearchNameTextview.setText(nearbyCommunity.getName());
                        // A nearby center with id 0 is a searched point, not a community, so it is
                        // pinned as markerInfo and drawn by every refresh.
                        if (nearbyCommunity.getId() == 0) {
                            isPreselectedCommunity = true;
                            markerInfo.setName(nearbyCommunity.getName());
                            markerInfo.setAddress(nearbyCommunity.getAddress());
                            markerInfo.setLatitude(nearbyCommunity.getLatitude());
                            markerInfo.setLongitude(nearbyCommunity.getLongitude());
                        }
                    }
                }

                updateFilterState(FILTER_TYPE_AREA);
                updateFilterState(FILTER_TYPE_CATEGORY);
            }
            // A restored area list stops the screen-list observer from rebuilding one from ids.
            if (intentBundle.get("chooseAreaList") != null) {
                chooseAreaList = (List<CommonItemModel>) intentBundle.getSerializable("chooseAreaList");
            }
        }
        // A restored model gets its params built now. Otherwise a fresh model holds just the
        // starting city id, and both param maps stay null until a filter is chosen.
        if (requestModel != null) {
            buildRequestParams();
        } else {
            requestModel = new CommunityRequestModel();
            requestModel.setCity_id(Integer.parseInt(cityId));
        }
        registerCityResultObserver();
        // Flag 0 means the guide has not been finished. The guide branch leaves out
        // fitsSystemWindows, and MapClickListener applies it after the last page.
        if (ConfigStore.getInstance().getMapShowGuide() == 0) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true).init();
            binding.guiduClickImgv.setVisibility(View.VISIBLE);
            binding.guiduClickImgv.setImageResource(guideImages[guideIndex]);
        } else {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true).
                    statusBarDarkFont(true, 0.2f).
                    keyboardEnable(true).init();
        }
        binding.mapSearchCityTv.setText(cityName);
        if (null == aMap) {
            aMap = binding.amapMap.getMap();
        }
        uiSettings = aMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(true);//设置显示比例尺
        uiSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT);
        uiSettings.setLogoBottomMargin(-200);

        // Once the map has loaded, the camera moves to the start position. That move's
        // camera-change finish runs the first search.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                getAMap(AmapMapActivity.this).animateCamera(getDefaultCameraUpdate(AmapMapActivity.this));
            }
        });
        // Every pan or zoom ends in a fresh search. The nearby handle is hidden during movement
        // because its stored screen position no longer matches the circle.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                binding.mapNearbyLl.setVisibility(View.GONE);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                setCameraPosition(AmapMapActivity.this, cameraPosition); // 获得当前地图视野状态
                setZoomLevel(AmapMapActivity.this, getCameraPosition(AmapMapActivity.this).zoom);
                refreshMapSearchFor(AmapMapActivity.this);
            }
        });

        // Marker clicks do three things. They restore the previous visible marker's icon, unless
        // it is the pinned marker. A click on the pinned marker opens the location panel. Any
        // other marker either zooms in, at zoom 14 or below, or opens the community panel.
        // Returning true consumes the click, so the SDK's default marker handling does not run.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // 还原上一个选中点位的图标
                if (null != visibleMarker
                        && (null == getSelectedMarker(AmapMapActivity.this)
                        || !getSelectedMarker(AmapMapActivity.this).getId().equals(visibleMarker.getId()))) {
                    MapCommunityInfoModel item = (MapCommunityInfoModel) visibleMarker.getObject();
                    // The previous marker gets the default icon back if it is the nearby center
                    // community, and otherwise a gray read-style label with the last selected
                    // community's name.
                    if (nearbyRadius > -1
                            && item.getId() == nearbyCommunity.getId()) {
                        visibleMarker.setIcon(createDefaultMarkerIcon());
                    } else if (getSelectedCommunity(AmapMapActivity.this) != null) {
                        visibleMarker.setIcon(createLabelMarkerIcon(true, "",
                                getSelectedCommunity(AmapMapActivity.this).getName(), keywords,
                                false));
                    }
                }

                if (null != getSelectedMarker(AmapMapActivity.this)
                        && marker.getId().equals(getSelectedMarker(AmapMapActivity.this).getId())) {
                    if (getSelectedMarker(AmapMapActivity.this).getObject() != null) {
                        AmapMapActivity.setVisibleMarker(AmapMapActivity.this,getSelectedMarker(AmapMapActivity.this));
                        MapCommunityInfoModel item =
                                (MapCommunityInfoModel) getSelectedMarker(AmapMapActivity.this).getObject();

                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        getBinding(AmapMapActivity.this).mapHideRelativelayout.setLayoutParams(param);
                        getBinding(AmapMapActivity.this).mapHideRelativelayout.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(AmapMapActivity.this, R.anim.share_dialog_enter_anim);
                        animation.setDuration(200);//设置动画持续时间
                        getBinding(AmapMapActivity.this).mapHideRelativelayout.startAnimation(animation);
                        uiSettings.setZoomControlsEnabled(false);
                        binding.mapSearchCloseSearchConditionLayout.setVisibility(View.GONE);
                        binding.amapLocationImageview.setVisibility(View.GONE);
                        binding.mapHeadrelativelayout.setVisibility(View.GONE);
                        binding.mapSearchLocationLl.setVisibility(View.VISIBLE);
                        binding.resourceMapSearchInfoLayout.setVisibility(View.GONE);
                        if (item.getName() != null) {
                            binding.mapSearchLocationNameTv.setText(item.getName());
                        }
                        if (item.getAddress() != null) {
                            binding.mapSearchLocationAddressTv.setText(item.getAddress());
                        }
                        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                                marker.getPosition(), getZoomLevel(AmapMapActivity.this));
                        getAMap(AmapMapActivity.this).animateCamera(update);
                    }
                } else {
                    // At zoom 14 or below markers are clusters, so a tap zooms in on them: below
                    // 12 it jumps to 12, and from 12 to 14 it jumps to 15, where named labels
                    // appear. A pinned point is added again at once.
                    if (zoomLevel < 14 || zoomLevel == 14) {
                        LatLng targetLocation = marker.getPosition();
                        if (zoomLevel < 12) {
                            setZoomLevel(AmapMapActivity.this, (float) 12);
                        } else {
                            setZoomLevel(AmapMapActivity.this, (float) 15);
                        }
                        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                                targetLocation, getZoomLevel(AmapMapActivity.this));
                        getAMap(AmapMapActivity.this).animateCamera(update);
                        if (isPreselectedCommunity
                                && markerInfo != null
                                && markerInfo.getLatitude() > 0
                                && markerInfo.getLongitude() > 0) {
                            MapCommunityInfoModel pointSearchModel = new MapCommunityInfoModel();
                            pointSearchModel.setLatitude(markerInfo.getLatitude());
                            pointSearchModel.setLongitude(markerInfo.getLongitude());
                            pointSearchModel.setName(markerInfo.getName());
                            pointSearchModel.setAddress(markerInfo.getAddress());
                            MarkerOptions markerOption =
                                    new MarkerOptions().position(new LatLng(markerInfo.getLatitude(),
                                            markerInfo.getLongitude()))
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_thr_ele)).zIndex(Z_INDEX_TOP);
                            setSelectedMarker(AmapMapActivity.this, getAMap(AmapMapActivity.this).addMarker(markerOption));
                            getSelectedMarker(AmapMapActivity.this).setObject(pointSearchModel);
                        }
                        EventTracker.trackClickEvent(AmapMapActivity.this,"map_spaceCollection_click",null);
                    } else {
                        // With nearby off, the clicked item is highlighted orange at selected
                        // depth. In nearby mode only the center community's icon is changed, to
                        // the default icon. Both paths open the info panel.
                        if (nearbyRadius == -1) {
                            if (marker.getObject() != null) {
                                MapCommunityInfoModel item = (MapCommunityInfoModel) marker.getObject();
                                setVisibleMarker(AmapMapActivity.this, marker);
                                setSelectedCommunity(AmapMapActivity.this, item);
                                visibleMarker.setIcon(createLabelMarkerIcon(false, "",
                                        getSelectedCommunity(AmapMapActivity.this).getName(),keywords,
                                        true));
                                visibleMarker.setZIndex(Z_INDEX_SELECTED);
                                showCommunityInfo(item);
                                EventTracker.trackClickEvent(AmapMapActivity.this,"map_space_click",null);
                            }
                        } else {
                            if (marker.getObject() != null) {
                                MapCommunityInfoModel item = (MapCommunityInfoModel) marker.getObject();
                                setVisibleMarker(AmapMapActivity.this, marker);
                                setSelectedCommunity(AmapMapActivity.this, item);
                                if (item.getId() == nearbyCommunity.getId()) {
                                    visibleMarker.setIcon(createDefaultMarkerIcon());
                                }
                                showCommunityInfo(item);
                            }

                        }

                        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                                marker.getPosition(), getZoomLevel(AmapMapActivity.this));
                        getAMap(AmapMapActivity.this).animateCamera(update);
                        // Recorded so that later label redraws show this item in the gray read
                        // style.
                        getClickedMarkers(AmapMapActivity.this).add(getVisibleMarker(AmapMapActivity.this));
                    }
                }
                return true;
            }
        });

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                dismissSearchPanelFor(AmapMapActivity.this);
            }
        });
        // Drag handle for the nearby radius. Down records the start, each horizontal move turns
        // the finger position into a new radius, and up fits the zoom to the radius. Any other
        // action is consumed without effect.
        binding.mapNearbyLl.setOnTouchListener(new View.OnTouchListener() {
            public int lastX;
            public int lastY;
            public int downX;
            public int downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                int mainScreenWidth = getResources().getDisplayMetrics().widthPixels;
                if (action == MotionEvent.ACTION_DOWN) {
                    lastX = (int) event.getRawX();// 获取手指第一次按下时的相对屏幕（注意是屏幕）横坐标
                    downX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    downY = (int) event.getRawY();
                } else if (action == MotionEvent.ACTION_UP) {
                    // If the zoom changes, the camera animation's finish runs the search. If it
                    // stays the same, the search is started here.
                    boolean zoomChanged = hasZoomChanged(AmapMapActivity.this);
                    CameraUpdate mCameraUpdateZoom = CameraUpdateFactory.zoomTo(getZoomLevel(AmapMapActivity.this));
                    getAMap(AmapMapActivity.this).animateCamera(mCameraUpdateZoom);
                    if (!zoomChanged) {
                        refreshMapSearchFor(AmapMapActivity.this);
                    }
                    return true;
                } else if (action != MotionEvent.ACTION_MOVE) {
                    return true;
                }
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;
                int left = v.getLeft() + dx;
                int bottom = v.getBottom() + dx;
                int right = v.getRight() + dx;
                int top = v.getTop() + dx;
                lastX = (int) event.getRawX();// 重新设置开始时的原始坐标
                lastY = (int) event.getRawY();

                // The handle may move while it stays more than 10 px from both screen edges. Only
                // moves that are more horizontal than vertical change the radius.
                if (left > 10 && right < mainScreenWidth - 10) {
                    // 水平拖动时按拖动位置重新计算附近半径
                    if (Math.abs(dx) > Math.abs(dy)) {
                        setViewMargins(binding.mapNearbyLl, lastX, getScreenPoint(AmapMapActivity.this).y);

                        // The radius is the distance in metres from the nearby community's
                        // coordinates to the map point under the finger at the handle's fixed y,
                        // rounded by FunctionUtil. The circle is then redrawn around nearbyCenter.
                        setNearbyRadius(AmapMapActivity.this,Integer.parseInt(FunctionUtil.formatPriceInteger(((double) AMapUtils.calculateLineDistance(new LatLng(getNearbyCommunity(AmapMapActivity.this).getLatitude(),
                                getNearbyCommunity(AmapMapActivity.this).getLongitude()), getAMap(AmapMapActivity.this).getProjection().fromScreenLocation(new Point(lastX, getScreenPoint(AmapMapActivity.this).y))))
                                , 1)));
                        if (getCircle(AmapMapActivity.this) != null) {
                            getCircle(AmapMapActivity.this).remove();
                        }

                        drawRadiusCircle(getCenterLatLng(AmapMapActivity.this), getNearbyRadius(AmapMapActivity.this), true);
                        binding.mapNearbyTv.setText(String.valueOf(getNearbyRadius(AmapMapActivity.this)) + "m");

                        if (binding.mapHideRelativelayout.getVisibility() == View.VISIBLE) {
                            binding.resourceMapSearchLookFimTextview.setText(String.valueOf(getNearbyRadius(AmapMapActivity.this)));
                        }
                    }
                    return true;
                }
                // 拖到屏幕边缘时每隔500毫秒将半径增加100米
                if (getLastClickTime(AmapMapActivity.this) == 0) {
                    setLastClickTime(AmapMapActivity.this, System.currentTimeMillis());
                }
                if (System.currentTimeMillis() - getLastClickTime(AmapMapActivity.this) > 500) {
                    setNearbyRadius(AmapMapActivity.this,getNearbyRadius(AmapMapActivity.this) + 100);
                    binding.mapNearbyTv.setText(String.valueOf(getNearbyRadius(AmapMapActivity.this)) + "m");
                    setLastClickTime(AmapMapActivity.this, System.currentTimeMillis());
                    if (binding.mapHideRelativelayout.getVisibility() == View.VISIBLE) {
                        binding.resourceMapSearchLookFimTextview.setText(String.valueOf(getNearbyRadius(AmapMapActivity.this)));
                    }
                }
                return true;
            }
        });
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Bounds are set because setCompoundDrawables draws a drawable only at the bounds it
        // already has.
        grayOneButtonDrawable = getResources().getDrawable(R.drawable.ic_open_gary_one_button_normal_three);
        grayOneButtonDrawable.setBounds(0, 0, grayOneButtonDrawable.getMinimumWidth(), grayOneButtonDrawable.getMinimumHeight());
        downArrowDrawable = getResources().getDrawable(R.drawable.ic_open_gary_button_normal_three);
        downArrowDrawable.setBounds(0, 0, downArrowDrawable.getMinimumWidth(), downArrowDrawable.getMinimumHeight());
        upArrowDrawable = getResources().getDrawable(R.drawable.ic_openup_button_blue_normal_three);
        upArrowDrawable.setBounds(0, 0, upArrowDrawable.getMinimumWidth(), upArrowDrawable.getMinimumHeight());
        blueArrowDrawable = getResources().getDrawable(R.drawable.ic_open_one_button_blue_normal_three);
        blueArrowDrawable.setBounds(0, 0, blueArrowDrawable.getMinimumWidth(), blueArrowDrawable.getMinimumHeight());
        // The tag uses the view's own id as its key, which is a resource id as setTag with a key
        // requires. ViewClickTracker reads it as the event name for this view's clicks.
        binding.resourceMapSearchSizeLayout.setTag(binding.resourceMapSearchSizeLayout.getId(),"map_screenList_click");
        ViewClickTracker.hookClickListener(binding.resourceMapSearchSizeLayout);
    }

    /**
     * Every control shares one MapClickListener instance, which dispatches on the view id.
     */
    private void bindClickListeners() {
        MapClickListener mapClickListener = new MapClickListener();
        binding.resourceMapNearbyTextview.setOnClickListener(mapClickListener);
        binding.amapLocationImageview.setOnClickListener(mapClickListener);
        binding.mapSearchCloseSearchConditionLayout.setOnClickListener(mapClickListener);
        binding.mapSearchImg.setOnClickListener(mapClickListener);
        binding.searchAreaTypeTextview.setOnClickListener(mapClickListener);
        binding.screeningTxt.setOnClickListener(mapClickListener);
        binding.mapSearchCityTv.setOnClickListener(mapClickListener);
        binding.mapJumpSearchListImgBtn.setOnClickListener(mapClickListener);
        binding.mapServiceTv.setOnClickListener(mapClickListener);
        binding.guiduClickImgv.setOnClickListener(mapClickListener);
        binding.mapAreaBackImg.setOnClickListener(mapClickListener);
        binding.resourceMapSearchSizeLayout.setOnClickListener(mapClickListener);
        binding.mapShareImgbtn.setOnClickListener(mapClickListener);
    }

    /**
     * Open state of a filter button while its popup is up: up arrow and orange text.
     */
    private void applyFilterIcon(int type) {
        if (type == FILTER_TYPE_AREA) {
            binding.searchAreaTypeTextview.setCompoundDrawables(null, null, upArrowDrawable, null);
            binding.searchAreaTypeTextview.setTextColor(getResources().getColor(R.color.color_FF861D));
        } else if (type == FILTER_TYPE_CATEGORY) {
            binding.screeningTxt.setCompoundDrawables(null, null, upArrowDrawable, null);
            binding.screeningTxt.setTextColor(getResources().getColor(R.color.color_FF861D));
        }
    }

    public static String getCityId(AmapMapActivity activity) {
        return activity.cityId;
    }

    public static LatLng setCenterLatLng(AmapMapActivity activity, LatLng latLng) {
        activity.nearbyCenter = latLng;
        return activity.nearbyCenter;
    }

    public static String setCityId(AmapMapActivity activity, String cityId) {
        activity.cityId = cityId;
        return activity.cityId;
    }

    public static Circle getCircle(AmapMapActivity activity) {
        return activity.nearbyCircle;
    }

    /**
     * Handles result code 1 from the search screen with a picked point, whatever the request code
     * was. Existing filters and the nearby search are dropped. Because clearAll is false, the city
     * is reset only when it differs from the default, so currentCity below may already be the
     * default name.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1) {
            if (data != null
                    && data.getExtras() != null) {
                if (data.getExtras().toString().length() != 0) {
                    clearMapState(false);
                    isPreselectedCommunity = true;
                    markerInfo = (CommonItemModel)data.getExtras().get("map_marker_info");
                    String currentCity = cityName;
                    // If the point lies in another city, that city's id is looked up by name in
                    // cityList. When it is not found, or the list is empty, the id becomes "0" and
                    // the area filter bar is hidden.
                    if (markerInfo.getCity() != null
                            && currentCity != null
                            && !markerInfo.getCity().equals(currentCity)) {
                        cityName = markerInfo.getCity();
                        binding.mapSearchCityTv.setText(cityName);
                        boolean cityFound = false;
                        if (cityList.size() > 0) {
                            for (int i  = 0; i < cityList.size(); i++) {
                                if (cityList.get(i).getName() != null
                                        && cityList.get(i).getName().equals(markerInfo.getCity())
                                        && cityList.get(i).getId() != null && cityList.get(i).getId().length() > 0) {
                                    cityFound = true;
                                    cityId = cityList.get(i).getId();
                                    break;
                                }

                            }
                            if (!cityFound) {
                                cityId = "0";
                                binding.searchAreaTypeLayout.setVisibility(View.GONE);
                            }
                        } else {
                            cityId = "0";
                            binding.searchAreaTypeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        binding.searchAreaTypeLayout.setVisibility(View.VISIBLE);
                    }
                    // A point with positive coordinates is centered at zoom 16, where named labels
                    // show.
                    if (markerInfo.getLatitude() > 0 && markerInfo.getLongitude() > 0) {
                        zoomLevel = 16.0f;
                        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                                new LatLng(markerInfo.getLatitude(), markerInfo.getLongitude()), zoomLevel);
                        aMap.animateCamera(update);
                    }
                    // Opens the location panel (name and address) rather than the community panel,
                    // with the radius field reset to the default.
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    binding.mapHideRelativelayout.setLayoutParams(param);
                    binding.mapHideRelativelayout.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(AmapMapActivity.this, R.anim.share_dialog_enter_anim);
                    animation.setDuration(200);//设置动画持续时间
                    binding.mapHideRelativelayout.startAnimation(animation);
                    uiSettings.setZoomControlsEnabled(false);
                    binding.mapSearchCloseSearchConditionLayout.setVisibility(View.GONE);
                    binding.amapLocationImageview.setVisibility(View.GONE);
                    binding.mapHeadrelativelayout.setVisibility(View.GONE);
                    binding.mapOtherPhyRvLl.setVisibility(View.GONE);
                    binding.mapOtherPhyNoLl.setVisibility(View.GONE);
                    binding.resourceMapSearchLookFimTextview.setText(String.valueOf(DEFAULT_RADIUS));
                    binding.mapSearchLocationLl.setVisibility(View.VISIBLE);
                    binding.resourceMapSearchInfoLayout.setVisibility(View.GONE);
                    if (markerInfo.getName() != null) {
                        binding.mapSearchLocationNameTv.setText(markerInfo.getName());
                    }
                    if (markerInfo.getAddress() != null) {
                        binding.mapSearchLocationAddressTv.setText(markerInfo.getAddress());
                    }
                }

                // A new request model with only the city id is built, and a search runs
                // immediately.
                requestModel = new CommunityRequestModel();
                requestModel.setCity_id(Integer.parseInt(cityId));
                refreshMapSearch();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stores a button's chosen flag and restyles it. A chosen area button is labelled with the
     * names from the first non-empty list, districts before metro stations before areas, joined
     * with commas, so ["A","B"] gives "A,B"; if all three are empty the label is empty. An
     * unchosen button goes back to its default text and color.
     */
    private void updateFilterChosen(int type, boolean chosen) {
        if (type == FILTER_TYPE_AREA) {
            isAreaFilterChosen = chosen;
            if (isAreaFilterChosen) {
                List<CommonItemModel> currentAreaList = new ArrayList<>();
                if (districtList != null
                        && districtList.size() > 0) {
                    currentAreaList.clear();
                    currentAreaList.addAll(districtList);
                } else if (metroStationList != null
                        && metroStationList.size() > 0) {
                    currentAreaList.clear();
                    currentAreaList.addAll(metroStationList);
                } else if (areaList != null
                        && areaList.size() > 0) {
                    currentAreaList.clear();
                    currentAreaList.addAll(areaList);
                }
                String areaName = "";
                for (CommonItemModel item : currentAreaList) {
                    if (areaName.length() > 0) {
                        areaName = areaName + ",";
                    }
                    areaName = areaName + item.getName();
                }
                binding.searchAreaTypeTextview.setText(areaName);
                binding.searchAreaTypeTextview.setCompoundDrawables(null, null, blueArrowDrawable, null);
                binding.searchAreaTypeTextview.setTextColor(getResources().getColor(R.color.color_FF861D));
            } else {
                binding.searchAreaTypeTextview.setText(getResources().getString(R.string.module_map_search_area_type_txt));
                binding.searchAreaTypeTextview.setCompoundDrawables(null, null, downArrowDrawable, null);
                binding.searchAreaTypeTextview.setTextColor(getResources().getColor(R.color.headline_tv_color));
            }
        } else if (type ==FILTER_TYPE_CATEGORY) {
            isCategoryFilterChosen =chosen;
            if (isCategoryFilterChosen) {
                binding.screeningTxt.setCompoundDrawables(null, null, blueArrowDrawable, null);
                binding.screeningTxt.setTextColor(getResources().getColor(R.color.color_FF861D));
            } else {
                binding.screeningTxt.setCompoundDrawables(null, null, downArrowDrawable, null);
                binding.screeningTxt.setTextColor(getResources().getColor(R.color.headline_tv_color));
            }
        }
    }

    public static void refreshMapSearchFor(AmapMapActivity activity) {
        activity.refreshMapSearch();
    }

    public static void refreshFilterDrawables(AmapMapActivity activity) {
        activity.updateFilterDrawables();
    }

    public static void updateFilterType(AmapMapActivity activity, int type) {
        activity.updateFilterState(type);
    }

    /**
     * Sends a new search for the current view. Overlays are cleared first, which also stops marker
     * threads. The visible bounds are then captured for addMarkers, and the pinned point is added
     * again because clearing removed it. The request is then filled from the camera or the nearby
     * center. cameraPosition must already be set when nearby search is off.
     */
    private void refreshMapSearch() {
        clearMapOverlays();
        binding.mapNearbyLl.setVisibility(View.GONE);
        visibleBounds = getAMap(AmapMapActivity.this).getProjection().getVisibleRegion().latLngBounds;
        if (isPreselectedCommunity
                && null != markerInfo
                && markerInfo.getLatitude() > 0
                && markerInfo.getLongitude() > 0) {
            MapCommunityInfoModel pointSearchModel = new MapCommunityInfoModel();
            pointSearchModel.setLatitude(markerInfo.getLatitude());
            pointSearchModel.setLongitude(markerInfo.getLongitude());
            pointSearchModel.setName(markerInfo.getName());
            pointSearchModel.setAddress(markerInfo.getAddress());
            MarkerOptions markerOption =
                    new MarkerOptions().position(new LatLng(markerInfo.getLatitude(), markerInfo.getLongitude()))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_thr_ele)).zIndex(Z_INDEX_TOP);
            selectedMarker = getAMap(AmapMapActivity.this).addMarker(markerOption);
            selectedMarker.setObject(pointSearchModel);
            // When the location panel is open, the re-created pinned marker becomes the visible
            // marker, so the next click restores the right icon.
            if (binding.mapSearchLocationLl.getVisibility() == View.VISIBLE) {
                visibleMarker = selectedMarker;
            }
        }

        // Pending spans are used once. Otherwise the span is the visible bounds: latitudes from
        // 30.20 to 30.50 give a latitude delta of 0.30.
        if (pendingLatitudeDelta > 0
                && pendingLongitudeDelta > 0) {
            mapResourcesModel.setLatitude_delta(pendingLatitudeDelta);
            mapResourcesModel.setLongitude_delta(pendingLongitudeDelta);
            pendingLatitudeDelta = 0.0;
            pendingLongitudeDelta = 0.0;
        } else {
            mapResourcesModel.setLatitude_delta(visibleBounds.northeast.latitude -
                    visibleBounds.southwest.latitude);
            mapResourcesModel.setLongitude_delta(visibleBounds.northeast.longitude -
                    visibleBounds.southwest.longitude);
        }
        mapResourcesModel.setKeywords(keywords);
        // -1 is sent as the radius when nearby is off. openCommunityList and the share action read
        // that value back to decide whether to send nearby fields.
        mapResourcesModel.setNear_by(nearbyRadius);
        if (nearbyRadius > -1) {
            mapResourcesModel.setLatitude(nearbyCenter.latitude);
            mapResourcesModel.setLongitude(nearbyCenter.longitude);
        } else {
            mapResourcesModel.setLatitude(cameraPosition.target.latitude);
            mapResourcesModel.setLongitude(cameraPosition.target.longitude);
        }
        mapResourcesModel.setZoom_level(zoomLevel);
        mapResourcesModel.setCity_id(cityId);
        // The single city id is sent both as city_id and as a one-element city_ids list.
        ArrayList<Integer> cityIds = new ArrayList<>();
        cityIds.add(Integer.parseInt(cityId));
        mapResourcesModel.setCity_ids(cityIds);
        showMapToast(getResources().getString(R.string.module_map_resource_loading_msg));
        if (searchResults != null) {
            searchResults.clear();
        }
        mapViewModel.loadCommunitySearch(mapResourcesModel, requestParams, filterParams);
    }

    public static InputMethodManager getInputMethodManager(AmapMapActivity activity) {
        return activity.inputMethodManager;
    }

    public static boolean isPreselectedCommunity(AmapMapActivity activity) {
        return activity.isPreselectedCommunity;
    }

    /**
     * 工具方法，将list均分成n个list
     */
    public static <T> List<List<T>> partitionList(List<T> list ,int n) {
        List<List<T>> listGroup = new ArrayList<List<T>>();
        int count = list.size() % n;
        int num = list.size() / n;
        int offset = 0;
        for (int i = 0  ;  i < n ; i++){
            List<T>  newlist = null;
            if (count > 0){
                newlist = list.subList(i*num+offset,(i+1)*num+offset+1);
                count--;
                offset++;
            }else{
                newlist = list.subList(i*num+offset,(i+1)*num+offset);
            }
            listGroup.add(newlist);
        }

        return listGroup;
    }

    public static float getZoomLevel(AmapMapActivity activity) {
        return activity.zoomLevel;
    }

    public static CommonItemModel getMarkerInfo(AmapMapActivity activity) {
        return activity.markerInfo;
    }

    public static float setZoomLevel(AmapMapActivity activity, float zoomLevel) {
        activity.zoomLevel = zoomLevel;
        return activity.zoomLevel;
    }

    public static void showCommunityInfoFor(AmapMapActivity activity, MapCommunityInfoModel info) {
        activity.showCommunityInfo(info);
    }

    public static String getCityName(AmapMapActivity activity) {
        return activity.cityName;
    }

    public static List<CommonItemModel> getChooseAreaList(AmapMapActivity activity) {
        return activity.chooseAreaList;
    }

    public static List<CommonItemModel> getMetroStationList(AmapMapActivity activity) {
        return activity.metroStationList;
    }

    public static List<CommonItemModel> setChooseAreaList(AmapMapActivity activity, List<CommonItemModel> chooseAreaList) {
        activity.chooseAreaList = chooseAreaList;
        return activity.chooseAreaList;
    }

    public static UiSettings getUiSettings(AmapMapActivity activity) {
        return activity.uiSettings;
    }

    public static void prepareRequestParams(AmapMapActivity activity) {
        activity.buildRequestParams();
    }

    /**
     * Writes isClearingMarkers; false lets marker threads proceed.
     */
    public static boolean setClearingMarkers(AmapMapActivity activity, boolean isClearingMarkers) {
        activity.isClearingMarkers = isClearingMarkers;
        return activity.isClearingMarkers;
    }

    public static void updateFilterByType(AmapMapActivity activity, int type, boolean chosen) {
        activity.updateFilterChosen(type, chosen);
    }

    public static void addMarkersAsync(AmapMapActivity activity, ArrayList<MapCommunityInfoModel> mapSearchlistTemp, int aggregation_type) {
        activity.addMarkers(mapSearchlistTemp, aggregation_type);
    }

    public static List<CommonItemModel> getCategoryList(AmapMapActivity activity) {
        return activity.categoryList;
    }

    /**
     * Returns hasDistrictIds, which is true only for district ids, not metro or area ids, as seen
     * by the last buildRequestParams.
     */
    public static boolean isAreaFilterChosenFor(AmapMapActivity activity) {
        return activity.hasDistrictIds;
    }

    public static List<CommonItemModel> setCategoryList(AmapMapActivity activity, List<CommonItemModel> categoryList) {
        activity.categoryList = categoryList;
        return activity.categoryList;
    }

    public static List<CommonItemModel> getDistrictList(AmapMapActivity activity) {
        return activity.districtList;
    }

    public static ScreenListModel getScreenList(AmapMapActivity activity) {
        return activity.screenListModel;
    }

    public static void loadDistrictBoundaryFor(AmapMapActivity activity, String polygonsCity, String polygonsName) {
        activity.loadDistrictBoundary(polygonsCity, polygonsName);
    }

    public static ScreenListModel setScreenList(AmapMapActivity activity, ScreenListModel screenList) {
        activity.screenListModel = screenList;
        return activity.screenListModel;
    }

    public static void showSearchErrorToast(AmapMapActivity activity, String errorMsg) {
        activity.showToast(errorMsg);
    }

    public static int getNearbyRadius(AmapMapActivity activity) {
        return activity.nearbyRadius;
    }

    public static List<MapCommunityInfoModel> getOtherPhyList(AmapMapActivity activity) {
        return activity.otherPhyList;
    }

    public static DisplayMetrics getDisplayMetrics2(AmapMapActivity activity) {
        return activity.displayMetrics;
    }

    public static List<MapCommunityInfoModel> setOtherPhyList(AmapMapActivity activity, List<MapCommunityInfoModel> otherPhyList) {
        activity.otherPhyList = otherPhyList;
        return activity.otherPhyList;
    }

    public static int setNearbyRadius(AmapMapActivity activity, int nearbyRadius) {
        activity.nearbyRadius = nearbyRadius;
        return activity.nearbyRadius;
    }

    public static MapOtherPhyAdapter getOtherPhyAdapter(AmapMapActivity activity) {
        return activity.otherPhyAdapter;
    }

    public static int getLastFilterType(AmapMapActivity activity) {
        return activity.lastFilterType;
    }

    public static MapOtherPhyAdapter setOtherPhyAdapter(AmapMapActivity activity, MapOtherPhyAdapter otherPhyAdapter) {
        activity.otherPhyAdapter = otherPhyAdapter;
        return activity.otherPhyAdapter;
    }

    public static void applyFilterIconFor(AmapMapActivity activity, int type) {
        activity.applyFilterIcon(type);
    }

    public static List setCityList(AmapMapActivity activity, List cities) {
        activity.cityList = cities;
        return activity.cityList;
    }

    public static CommunityViewModel getCommunityViewModel(AmapMapActivity activity) {
        return activity.communityViewModel;
    }

    public static List<Polygon> getPolygons(AmapMapActivity activity) {
        return activity.polygons;
    }

    public static void openSearchList(AmapMapActivity activity) {
        activity.openCommunityList();
    }

    public static boolean isFilterActive(AmapMapActivity activity) {
        return activity.hasActiveFilter();
    }

    public static int getGuideIndex(AmapMapActivity activity) {
        return activity.guideIndex;
    }

    public static Drawable getBlueArrowDrawable(AmapMapActivity activity) {
        return activity.blueArrowDrawable;
    }

    /**
     * Returns the index before the increment, so callers read the new index through getGuideIndex.
     */
    public static int incrementGuideIndex(AmapMapActivity activity) {
        return activity.guideIndex++;
    }

    public static double setPendingLatitudeDelta(AmapMapActivity activity, double pendingLatitudeDelta) {
        activity.pendingLatitudeDelta = pendingLatitudeDelta;
        return activity.pendingLatitudeDelta;
    }

    public static int[] getGuideImages(AmapMapActivity activity) {
        return activity.guideImages;
    }

    public static double setPendingLongitudeDelta(AmapMapActivity activity, double pendingLongitudeDelta) {
        activity.pendingLongitudeDelta = pendingLongitudeDelta;
        return activity.pendingLongitudeDelta;
    }

    public static MapApiResourcesModel getMapResourcesModel(AmapMapActivity activity) {
        return activity.mapResourcesModel;
    }

    public static ShareManager getShareHelper(AmapMapActivity activity) {
        return activity.shareHelper;
    }

    public static CommunityFilterPopup getFilterPopup(AmapMapActivity activity) {
        return activity.filterPopup;
    }

    public static CommunityFilterPopup setFilterPopup(AmapMapActivity activity, CommunityFilterPopup filterPopup) {
        activity.filterPopup = filterPopup;
        return filterPopup;
    }

    public static ArrayList<MapCommunityInfoModel> getSearchResults(AmapMapActivity activity) {
        return activity.searchResults;
    }

    public static ArrayList<MapCommunityInfoModel> setSearchResults(AmapMapActivity activity, ArrayList<MapCommunityInfoModel> searchResults) {
        activity.searchResults = searchResults;
        return searchResults;
    }

    public static CameraPosition getCameraPosition(AmapMapActivity activity) {
        return activity.cameraPosition;
    }

    public static CameraPosition setCameraPosition(AmapMapActivity activity, CameraPosition cameraPosition) {
        activity.cameraPosition = cameraPosition;
        return cameraPosition;
    }

    /**
     * Rebuilds both param maps and the three area display lists from requestModel. Each id kind
     * that is present gets its own deep copy of chooseAreaList and its ids in requestParams, so
     * only non-empty id lists are sent. It runs after every filter confirm and restore, before the
     * search that follows.
     */
    private void buildRequestParams() {
        requestParams = new HashMap<>();
        districtList = new ArrayList<>();
        metroStationList = new ArrayList<>();
        areaList = new ArrayList<>();
        if (requestModel.getDistrict_ids() != null && requestModel.getDistrict_ids().size() > 0){
            hasDistrictIds = true;
            requestParams.put("district_ids", requestModel.getDistrict_ids());
            districtList = FunctionUtil.deepCopyList(chooseAreaList);
        } else {
            hasDistrictIds = false;
        }
        if (requestModel.getMetro_station_ids() != null && requestModel.getMetro_station_ids().size() > 0) {
            metroStationList = FunctionUtil.deepCopyList(chooseAreaList);
            requestParams.put("metro_station_ids", requestModel.getMetro_station_ids());
        }
        if (requestModel.getArea_ids() != null && requestModel.getArea_ids().size() > 0) {
            areaList = FunctionUtil.deepCopyList(chooseAreaList);
            requestParams.put("area_ids", requestModel.getArea_ids());
        }
        filterParams = ModelConverter.toMap(requestModel);
    }

    public static ShareManager setShareHelper(AmapMapActivity activity, ShareManager shareHelper) {
        activity.shareHelper = shareHelper;
        return activity.shareHelper;
    }

    /**
     * 判断是否存在筛选条件（城市、附近、区域、分类），同时刷新筛选按钮状态
     */
    private boolean hasActiveFilter() {
        // Any city other than the default counts as a filter, and so does nearby mode or a pinned
        // point. Both buttons are first marked unchosen and then set chosen by any qualifying
        // parameter, so the labels always match the current params.
        boolean isChoosecity = !defaultCityId.equals(cityId);
        boolean isChosen = false;
        boolean isChoosenear = false;

        if (nearbyRadius > -1) {
            isChoosenear = true;
        }
        if (isPreselectedCommunity
                && selectedMarker != null) {
            isChoosenear = true;
        }
        updateFilterChosen(FILTER_TYPE_AREA, false);

        // Any non-empty value in requestParams (a non-empty list or array, or a non-blank scalar)
        // marks the area button chosen.
        if (requestParams != null
                && requestParams.size() > 0) {
            Iterator<?> entries = requestParams.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry thisEntry = (Map.Entry) entries.next();
                String key = (String) thisEntry.getKey();
                Object value = thisEntry.getValue();
                if (value instanceof JSONArray
                        || value.getClass().isArray()
                        || value instanceof List) {
                    if ((value.getClass().isArray() ? java.lang.reflect.Array.getLength(value) : ((List) value).size()) > 0) {
                        updateFilterChosen(FILTER_TYPE_AREA, true);
                        isChosen = true;
                    }
                } else {
                    if (value.toString().length() > 0) {
                        updateFilterChosen(FILTER_TYPE_AREA, true);
                        isChosen = true;
                    }
                }
            }
        }

        updateFilterChosen(FILTER_TYPE_CATEGORY, false);
        if (filterParams != null
                && filterParams.size() > 0) {
            Iterator<?> entries = filterParams.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry thisEntry = (Map.Entry) entries.next();
                String key = (String) thisEntry.getKey();
                Object value = thisEntry.getValue();
                // Area keys are skipped because requestParams already covered them. Non-empty
                // lists or arrays always count. Scalars count only under in_door, min_area,
                // max_area, min_people or max_people, so a non-empty scalar under any other key is
                // ignored.
                if (!(key.equals("district_ids")
                        || key.equals("area_ids")
                        || key.equals("metro_station_ids"))) {
                    if (value instanceof JSONArray
                            || value.getClass().isArray()
                            || value instanceof List) {
                        if ((value.getClass().isArray() ? java.lang.reflect.Array.getLength(value) : ((List) value).size()) > 0) {
                            updateFilterChosen(FILTER_TYPE_CATEGORY, true);
                            isChosen = true;
                        }
                    } else {
                        if (value.toString().length() > 0) {
                            if (key.equals("in_door")
                                    || key.equals("min_area")
                                    || key.equals("max_area")
                                    || key.equals("min_people")
                                    || key.equals("max_people")) {
                                updateFilterChosen(FILTER_TYPE_CATEGORY, true);
                                isChosen = true;
                            }
                        }
                    }
                }
            }
        }

        return isChoosecity || isChosen || isChoosenear;
    }

    public static CameraUpdate getDefaultCameraUpdate(AmapMapActivity activity) {
        return activity.defaultCameraUpdate;
    }

    /**
     * Drops the search payload, area lists, both param maps, the nearby search and the pinned
     * point, and marks both buttons unchosen. The city is reset to the default only when clearAll
     * is true or the current city differs from the default. For example, with the default city and
     * clearAll false it returns early and the camera stays put.
     */
    private void clearMapState(boolean clearAll) {
        mapResourcesModel = new MapApiResourcesModel();
        hasDistrictIds = false;
        if (metroStationList != null && metroStationList.size() > 0) {
            metroStationList.clear();
        }
        if (districtList != null && districtList.size() > 0) {
            districtList.clear();
        }
        if (areaList != null && areaList.size() > 0) {
            areaList.clear();
        }
        if (requestParams != null) {
            requestParams.clear();
        }
        if (filterParams != null) {
            filterParams.clear();
        }
        nearbyRadius = -1;
        if (nearbyCircle != null) {
            // The nearby circle is removed from the map, but the field keeps its reference until
            // the next nearby draw replaces it.
            nearbyCircle.remove();
        }
        isPreselectedCommunity = false;
        selectedMarker = null;
        binding.resourceMapNearbySearchNameTextview.setVisibility(View.GONE);
        binding.resourceMapSearchLookFimTextview.setText("");
        updateFilterChosen(FILTER_TYPE_AREA, false);
        updateFilterChosen(FILTER_TYPE_CATEGORY, false);

        if (!(defaultCityId != null
                && !defaultCityId.equals(cityId))
                && !clearAll) {
            return;
        }
        binding.mapSearchCityTv.setText(defaultCityName);
        cityName = defaultCityName;
        cityId = defaultCityId;
        aMap.animateCamera(defaultCameraUpdate);

    }

    public static MapCommunityInfoModel getNearbyCommunity(AmapMapActivity activity) {
        return activity.nearbyCommunity;
    }

    public static void clearSearchState(AmapMapActivity amapMapActivity, boolean clearAll) {
        amapMapActivity.clearMapState(clearAll);
    }

    public static LatLng getCenterLatLng(AmapMapActivity activity) {
        return activity.nearbyCenter;
    }

    /**
     * 加载区县边界数据
     *
     * @param polygonsCity 城市
     * @param polygonsName 区县
     */
    private void loadDistrictBoundary(String polygonsCity, String polygonsName) {
        // The callback runs only for a successful result and uses the first district item. Parsing
        // and drawing happen on a new thread. Boundary strings come as "lng,lat;lng,lat", and each
        // ring is closed by repeating its first point: "120.1,30.2;120.3,30.4" gives points
        // (30.2,120.1), (30.4,120.3), (30.2,120.1). All rings feed one polygon, which is added to
        // polygons for later removal.
        DistrictSearch.OnDistrictSearchListener districtSearchListener = new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                if (districtResult != null && districtResult.getDistrict() != null) {
                    if (districtResult.getAMapException() != null && districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
                        // 获取行政区域
                        DistrictItem districtItem = districtResult.getDistrict().get(0);
                        if (districtItem == null) {
                            return;
                        }
                        // 获取经纬度
                        new Thread() {
                            @Override
                            public void run() {
                                String[] polyStr = districtItem.districtBoundary();
                                if (polyStr == null || polyStr.length == 0) {
                                    return;
                                }
                                LatLng startLatLng = null;

                                List<LatLng> polygonalBoundaries = new ArrayList<>();

                                String[] strings;
                                for (String aPolyStr : polyStr) {
                                    strings = aPolyStr.split(";");
                                    boolean isFirst = true;
                                    for (String str : strings) {
                                        String[] lat = str.split(",");
                                        if (isFirst) {
                                            isFirst = false;
                                            startLatLng = new LatLng(Double.parseDouble(lat[1]), Double.parseDouble(lat[0]));
                                        }
                                        polygonalBoundaries.add(new LatLng(Double.parseDouble(lat[1]), Double.parseDouble(lat[0])));
                                    }
                                    if (startLatLng != null) {
                                        polygonalBoundaries.add(startLatLng);
                                    }
                                }
                                // 绘制行政区域边界
                                PolygonOptions polygonOptions = new PolygonOptions();
                                polygonOptions.addAll(polygonalBoundaries);
                                polygonOptions.strokeWidth(5)
                                        .strokeColor(ContextCompat.getColor(AmapMapActivity.this, R.color.color_FF861D))
                                        .fillColor(ContextCompat.getColor(AmapMapActivity.this, R.color.color_16ff861d));
                                Polygon polygon = getAMap(AmapMapActivity.this).addPolygon(polygonOptions);
                                getPolygons(AmapMapActivity.this).add(polygon);
                            }
                        }.start();
                    }
                }
            }
        };
        // The query uses only the district name, and the search itself is asynchronous. If the
        // search object cannot be created, the exception is printed and no outline is drawn.
        try {
            DistrictSearch districtSearch = new DistrictSearch(this);
            DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();

            districtSearchQuery.setKeywords(polygonsName);//传入关键字
            districtSearchQuery.setShowBoundary(true);//是否返回边界值
            districtSearch.setQuery(districtSearchQuery);
            districtSearch.setOnDistrictSearchListener(districtSearchListener);
            districtSearch.searchDistrictAnsy();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    public static MapCommunityInfoModel setNearbyCommunity(AmapMapActivity activity, MapCommunityInfoModel communityInfo) {
        activity.nearbyCommunity = communityInfo;
        return activity.nearbyCommunity;
    }

    public static Marker getSelectedMarker(AmapMapActivity activity) {
        return activity.selectedMarker;
    }
}
