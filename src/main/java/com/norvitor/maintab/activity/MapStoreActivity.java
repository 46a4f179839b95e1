/*
 * Shows the stores around one cluster on an AMap map, grouped by level tabs, child tabs and a row
 * of checkable codes, with a store list below. initData requests the cluster detail. Its response
 * draws the range circle, the border and the centre marker, and requests level counts; that
 * response builds the tabs. Picking a tab or a code resets paging and calls loadStores. The store
 * page observer keeps requesting pages until the last one, then rebuilds the list and draws every
 * store as one multi-point overlay. loadStores reads selectedLevelIndex, selectedChildIndex,
 * currentPage and yearAdapter, so these must be set before each call.
 */
package com.norvitor.maintab.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import app.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.databinding.ModuleMapStoreTabChildItemBinding;
import com.norvitor.common.databinding.ModuleMapStoreTabItemBinding;
import com.norvitor.common.databinding.ModuleMapStoreYearTabItemBinding;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.adapter.MapStoreAdapter;
import com.norvitor.maintab.adapter.MapStoreYearAdapter;
import com.norvitor.maintab.databinding.ModuleActivityMapStoreOperationBinding;
import com.norvitor.maintab.model.BaseListResultModel;
import com.norvitor.maintab.model.MapStoreBrandPageQueryModel;
import com.norvitor.maintab.model.MapStoreClusterDetailModel;
import com.norvitor.maintab.model.MapStoreCompetitorsPageQueryModel;
import com.norvitor.maintab.model.MapStoreItemModel;
import com.norvitor.maintab.model.MapStoreLevelCountChildModel;
import com.norvitor.maintab.model.MapStoreLevelCountModel;
import com.norvitor.maintab.model.MapStoreLevelCountQueryModel;
import com.norvitor.maintab.model.MapStoreLevelPageQueryModel;
import com.norvitor.maintab.model.MapStorePageModel;
import com.norvitor.maintab.viewmodel.MapQueryBusinessViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/maintab/MapStoreActivity")
public class MapStoreActivity extends BaseMvvmActivity {
    private static final String logTag = MapStoreActivity.class.getSimpleName();
    private UiSettings uiSettings;
    private AMap aMap;
    /**
     * Set in initView and read by every view method and lifecycle forward. It is package-visible,
     * so RangeSelectCallback writes tvStoreRange through it.
     */
    ModuleActivityMapStoreOperationBinding binding;
    private MapQueryBusinessViewModel viewModel;
    /**
     * Filled from the intent extra of the same name by the ARouter injector. It identifies the
     * cluster in the detail, level-count and level-page queries.
     */
    @Autowired
    public long clusterId;
    /**
     * Intent extra sent only with the detail and level-count queries.
     */
    @Autowired
    public long modelConfigId;
    /**
     * Intent extra. When true, initMap shows the range picker and rangeType sets the circle
     * radius.
     */
    @Autowired
    public boolean youth;
    /**
     * Intent extra that gives the starting range in youth mode. Values of 0 or more become
     * rangeType, and it is 0 when the extra is absent.
     */
    @Autowired
    public int rangeTypeInt;
    /**
     * Range value sent with every query and counted in hundreds of meters for the circle. It stays
     * null outside youth mode, and RangeSelectCallback writes it directly.
     */
    public Integer rangeType;
    /**
     * 1-based page of the running store query. Every new selection resets it to 1, and the store
     * observer advances it.
     */
    private int currentPage = 1;
    /**
     * Rows asked for per request. The observer fetches every page in turn, so this changes only
     * how many requests one load takes.
     */
    private int pageSize = 200;
    private MapStoreAdapter storeAdapter;
    /**
     * Rebuilt by refreshStoreList from storePages. Ids are 1-based positions, which the map point
     * click turns back into list indexes.
     */
    private List<MapStoreItemModel> storeItems;
    private MapStoreClusterDetailModel clusterDetail;
    /**
     * Index into levelCounts of the selected level tab, read by loadStores, renderChildTabs and
     * updateYearTabs.
     */
    private int selectedLevelIndex;
    /**
     * Index of the selected child within the selected level's children. Code paths that open a
     * level with children set it to 0 before a load reads it.
     */
    private int selectedChildIndex;
    /**
     * Skeleton over the whole screen. initMap shows it, and it is hidden once the cluster detail
     * has been drawn.
     */
    private SkeletonScreen imageLoader;
    /**
     * Level tree from the level-count response, with each node whose poiNum is below 1 dropped at
     * all three depths.
     */
    private List<MapStoreLevelCountChildModel> levelCounts;
    /**
     * Raw rows collected across the pages of one query, cleared when page 1 arrives.
     */
    private List<MapStorePageModel> storePages = new ArrayList<>();
    /**
     * Icon and name markers of the store picked from the list or the map. Both are removed before
     * a new pick and at the start of every load.
     */
    private Marker iconMarker;
    private Marker labelMarker;
    private View tabItemView;
    private ModuleMapStoreTabItemBinding tabItemBinding;
    private View childTabItemView;
    private ModuleMapStoreTabChildItemBinding childTabItemBinding;
    private View yearTabItemView;
    private ModuleMapStoreYearTabItemBinding yearTabItemBinding;
    /**
     * Items behind yearAdapter. Click positions index into it, so it must stay the list the
     * adapter was built with.
     */
    private List<MapStoreLevelCountChildModel> childList;
    /**
     * Current range circle, removed and redrawn on each addRadiusCircle call.
     */
    private Circle radiusCircle;
    /**
     * Adapter of checkable codes. It is null whenever the code row is hidden, and loadStores uses
     * that to choose third-level codes.
     */
    private MapStoreYearAdapter yearAdapter;
    /**
     * Every multi-point overlay added by drawMultiPoints. loadStores and loadMapIcon remove each
     * of them from the map before new points are drawn.
     */
    private List<BaseOverlay> overlays = new ArrayList<>();
    private MultiPointOverlay multiPointOverlay;
    /**
     * Icon shared by all store points, handed from the Glide callback to uiHandler.
     */
    private Bitmap markerBitmap;
    /**
     * Main-looper handler. Message 1 draws the store points with markerBitmap, and other codes do
     * nothing.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                drawMultiPoints(markerBitmap);
            }
        }
    };

    /**
     * Draws all of storeItems as one overlay with a single icon anchored at its bottom centre.
     * Each point carries the item's 1-based id, so a tap can find the row again. Coordinates are
     * parsed from strings, so a null or non-numeric lat or lng throws.
     */
    private void drawMultiPoints(Bitmap bitmap) {
        MultiPointOverlayOptions multiPointOverlayOptions = new MultiPointOverlayOptions();
        multiPointOverlayOptions.anchor(0.5f, 1.0f);
        multiPointOverlayOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        //绘制海量点
        List<MultiPointItem> points = new ArrayList<MultiPointItem>();
        // The new overlay is added to overlays so that the next reload removes it from the map.
        multiPointOverlay = aMap.addMultiPointOverlay(multiPointOverlayOptions);
        overlays.add(multiPointOverlay);
        if (StringUtils.isNotEmpty(multiPointOverlay.getItems()))
            multiPointOverlay.getItems().clear();
        for (MapStoreItemModel item : storeItems) {
            LatLng latLng = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng()));
            MultiPointItem multiPointItem = new MultiPointItem(latLng);
            multiPointItem.setObject(item.getId());
            points.add(multiPointItem);
        }
        multiPointOverlay.setItems(points);
    }

    /**
     * Removes the picked-store markers and the drawn points, then sends one query for page
     * currentPage. The query is chosen by the selected level's type: 1 for brands, 2 for
     * competitors, 0 for level pages. Any other type sends nothing. Callers set currentPage and
     * both selection indexes first.
     */
    private void loadStores() {
        if (iconMarker != null)
            iconMarker.remove();
        if (labelMarker != null)
            labelMarker.remove();
        // Each tracked overlay is removed from the map on the UI thread, but it stays in the
        // overlays list.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (BaseOverlay overlay : overlays) {
                    if (overlay instanceof MultiPointOverlay) {
                        MultiPointOverlay multiPointOverlay = (MultiPointOverlay) overlay;
                        multiPointOverlay.remove();
                    }
                }
            }
        });
        // The brand query takes city, centre and radius from clusterDetail, so it returns without
        // a request if the detail has not arrived yet.
        if (levelCounts.get(selectedLevelIndex).getType() == 1) {
            if (clusterDetail == null) return;
            MapStoreBrandPageQueryModel model = new MapStoreBrandPageQueryModel();
            model.setPage(currentPage);
            model.setSize(pageSize);
            model.setFirstLevelCode(levelCounts.get(selectedLevelIndex).getCode());
            // The level code goes into both code setters.
            model.setFilrstLevelCode(levelCounts.get(selectedLevelIndex).getCode());
            model.setCityId(clusterDetail.getCityId());
            model.setLat(clusterDetail.getLat());
            model.setLng(clusterDetail.getLng());
            model.setRadius(clusterDetail.getRadius());
            if (clusterDetail.getId() != null) {
                model.setId(clusterDetail.getId());
                model.setClusterId(clusterDetail.getId());
            }
            // A category id is added only when the level has children. selectedChildIndex must
            // then be a valid index into them.
            if (StringUtils.isNotEmpty(levelCounts.get(selectedLevelIndex).getChildren())) {
                if (levelCounts.get(selectedLevelIndex).getChildren().get(selectedChildIndex).getType() != null)
                    model.setCategoryId(levelCounts.get(selectedLevelIndex).getChildren().get(selectedChildIndex).getType());
            }
            model.setRangeType(rangeType);
            model.setYouth(youth);
            viewModel.loadBrandPage(model);
        }
        // The competitor query uses the same area, cluster, range and youth fields as the brand
        // query, but no level code or category.
        if (levelCounts.get(selectedLevelIndex).getType() == 2) {
            MapStoreCompetitorsPageQueryModel model = new MapStoreCompetitorsPageQueryModel();
            model.setPage(currentPage);
            model.setSize(pageSize);
            model.setCityId(clusterDetail.getCityId());
            model.setLat(clusterDetail.getLat());
            model.setLng(clusterDetail.getLng());
            model.setRadius(clusterDetail.getRadius());
            if (clusterDetail.getId() != null) {
                model.setId(clusterDetail.getId());
                model.setClusterId(clusterDetail.getId());
            }
            model.setRangeType(rangeType);
            model.setYouth(youth);
            viewModel.loadCompetitorsPage(model);
        }
        // The level-page query is keyed by the injected clusterId rather than by clusterDetail.
        if (levelCounts.get(selectedLevelIndex).getType() == 0) {
            MapStoreLevelPageQueryModel model = new MapStoreLevelPageQueryModel();
            model.setPage(currentPage);
            model.setSize(pageSize);
            model.setId(clusterId);
            model.setClusterId(clusterId);
            model.setFirstLevelCode(levelCounts.get(selectedLevelIndex).getCode());
            model.setFilrstLevelCode(levelCounts.get(selectedLevelIndex).getCode());
            // A level with children must have a non-null childLevelType. For a poi_category level
            // whose selected child has a code, that code is the second level. Third-level codes
            // are the checked codes, or the child code alone when there is no code row, or empty
            // when a row exists but nothing is checked. Example: child code C and no yearAdapter
            // give second C and third [C].
            if (StringUtils.isNotEmpty(levelCounts.get(selectedLevelIndex).getChildren()) && levelCounts.get(selectedLevelIndex).getChildLevelType().equals("poi_category")
                    && levelCounts.get(selectedLevelIndex).getChildren().get(selectedChildIndex).getCode() != null) {
                model.setSecondLevelCode(levelCounts.get(selectedLevelIndex).getChildren().get(selectedChildIndex).getCode());
                model.setThirdLevelCode(new ArrayList<>());
                model.setThirdLevelCodes(new ArrayList<>());
                if (yearAdapter != null && StringUtils.isNotEmpty(yearAdapter.getCheckedCodeList())) {
                    model.setThirdLevelCode(yearAdapter.getCheckedCodeList());
                    model.setThirdLevelCodes(yearAdapter.getCheckedCodeList());
                } else if (yearAdapter == null) {
                    model.setThirdLevelCode(Collections.singletonList(levelCounts.get(selectedLevelIndex).getChildren().get(selectedChildIndex).getCode()));
                    model.setThirdLevelCodes(Collections.singletonList(levelCounts.get(selectedLevelIndex).getChildren().get(selectedChildIndex).getCode()));
                }
            } else {
                // Otherwise no second-level code is set. Third-level codes are the checked codes
                // from a row built on the level's own children, or empty.
                if (yearAdapter != null && StringUtils.isNotEmpty(yearAdapter.getCheckedCodeList())) {
                    model.setThirdLevelCode(yearAdapter.getCheckedCodeList());
                    model.setThirdLevelCodes(yearAdapter.getCheckedCodeList());
                } else {
                    model.setThirdLevelCode(new ArrayList<>());
                    model.setThirdLevelCodes(new ArrayList<>());
                }
            }
            model.setRangeType(rangeType);
            model.setYouth(youth);
            viewModel.loadStorePage(model);
        }
    }

    /**
     * Registers the three response observers that drive the screen, each tied to this activity's
     * lifecycle.
     */
    private void observeViewModel() {
        viewModel.getClusterDetailData().observe(this, new Observer<NewBaseViewModel<MapStoreClusterDetailModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<MapStoreClusterDetailModel> mapStoreClusterDetailModelBaseResponseModel) {
                // A response with a model starts the drawing chain. One without a model only shows
                // its error message, and the skeleton stays visible.
                if (mapStoreClusterDetailModelBaseResponseModel.getModel() != null) {
                    MapStoreActivity.this.clusterDetail = mapStoreClusterDetailModelBaseResponseModel.getModel();
                    // This also requests level counts, so the tabs are built only after
                    // clusterDetail is set.
                    addRadiusCircle();
                    // Posted after addRadiusCircle's own 50 ms post on the same looper, so the
                    // circle is drawn before the camera moves and the centre marker appears.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public void run() {
                            showClusterMarker();
                            imageLoader.hide();
                        }
                    }, 50);
                } else {
                    showToast(mapStoreClusterDetailModelBaseResponseModel.getErrorMsg());
                }
            }
        });

        viewModel.getStorePageData().observe(this, new Observer<NewBaseViewModel<BaseListResultModel<MapStorePageModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<BaseListResultModel<MapStorePageModel>> baseListResultModelBaseResponseModel) {
                // Page 1 starts a new result set, and later pages append to it.
                if (currentPage == 1) {
                    storePages.clear();
                }
                if (baseListResultModelBaseResponseModel.getModel() != null) {
                    storePages.addAll(baseListResultModelBaseResponseModel.getModel().getData());
                    // Pages are fetched one after another. With lastPage 3, pages 1, 2 and 3 are
                    // requested in turn, and the list is rebuilt only after page 3. An error on
                    // any page shows a toast and ends the chain without a rebuild.
                    if (currentPage < baseListResultModelBaseResponseModel.getModel().getMeta().getLastPage()) {
                        currentPage++;
                        loadStores();
                    } else {
                        // The selected level's type decides whether the list shows names or brand
                        // names.
                        refreshStoreList(levelCounts.get(selectedLevelIndex).getType());
                    }
                } else {
                    showToast(baseListResultModelBaseResponseModel.getErrorMsg());
                }
            }
        });

        viewModel.getLevelCountData().observe(this, new Observer<NewBaseViewModel<MapStoreLevelCountModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<MapStoreLevelCountModel> listBaseResponseModel) {
                // A missing or empty industry list shows the error, and the old tabs are left in
                // place.
                if (listBaseResponseModel.getModel() != null && StringUtils.isNotEmpty(listBaseResponseModel.getModel().getIndustries())) {
                    levelCounts = new ArrayList<>();
                    for (MapStoreLevelCountChildModel item : listBaseResponseModel.getModel().getIndustries()) {
                        // Nodes with poiNum below 1 are skipped at every depth, so each tab count
                        // is positive. setChildren changes the response's own objects.
                        if (item.getPoiNum() < 1) continue;
                        if (item.getChildren() != null) {
                            List<MapStoreLevelCountChildModel> children = new ArrayList<>();
                            for (MapStoreLevelCountChildModel child : item.getChildren()) {
                                if (child.getPoiNum() < 1) continue;
                                if (child.getChildren() != null) {
                                    List<MapStoreLevelCountChildModel> thirdChild = new ArrayList<>();
                                    for (MapStoreLevelCountChildModel thirdChildItem : child.getChildren()) {
                                        if (thirdChildItem.getPoiNum() < 1) continue;
                                        thirdChild.add(thirdChildItem);
                                    }
                                    child.setChildren(thirdChild);
                                }
                                children.add(child);
                            }
                            item.setChildren(children);
                        }
                        levelCounts.add(item);
                    }
                    // Rebuilding the tabs selects the first level, which leads to a fresh store
                    // load.
                    renderLevelTabs(levelCounts);
                } else {
                    showMapToast(listBaseResponseModel.getErrorMsg());
                }
            }
        });
    }

    /**
     * Rebuilds storeItems from storePages and installs a new adapter and layout manager each time.
     * pageType 0 shows the store name and any other type the brand name; a null pageType throws
     * when unboxed. A distance of 120 becomes "120m". The map points follow 50 ms later through
     * loadMapIcon.
     */
    private void refreshStoreList(Integer pageType) {
        if (storeItems == null) {
            storeItems = new ArrayList<>();
        } else {
            storeItems.clear();
        }
        for (int i = 0; i < storePages.size(); i++) {
            MapStoreItemModel item = new MapStoreItemModel();
            // The 1-based id equals position plus one. The map point click subtracts 1 to get the
            // row back.
            item.setId(i + 1);
            item.setAddress(storePages.get(i).getAddress());
            if (pageType == 0) {
                item.setName(storePages.get(i).getName());
            } else {
                item.setName(storePages.get(i).getBrandName());
            }
            item.setLogo(storePages.get(i).getLogo());
            item.setDistance(storePages.get(i).getDistance() + "m");
            item.setLat(storePages.get(i).getLat());
            item.setLng(storePages.get(i).getLng());
            item.setIcon(storePages.get(i).getIcon());
            storeItems.add(item);
        }
        storeAdapter = new MapStoreAdapter(R.layout.module_activity_map_store_recycle_item_store, storeItems, pageType);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerStore.setLayoutManager(mLayoutManager);
        binding.recyclerStore.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the row by id and marks the store on the map.
                storeAdapter.setClickedId(storeAdapter.getMapStoreItemModelList().get(position).getId());
                storeAdapter.notifyDataSetChanged();
                showMarker(storeAdapter.getMapStoreItemModelList().get(position));
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                loadMapIcon();
            }
        }, 50);
    }

    /**
     * Shows the skeleton and sets up the map UI, the back and locate buttons, the point click
     * handler, and, in youth mode, the range picker. It reads youth, rangeTypeInt and binding, so
     * it must run after injection and setContentView.
     */
    private void initMap() {
        imageLoader = Skeleton.bind(binding.clMapStoreAll)
                .load(R.layout.module_community_fragment_skeleton_community_info)
                .shimmer(true)
                .angle(15)
                .color(R.color.white)
                .duration(800)
                .show();
        // The map is taken from the bound MapView once and reused.
        if (aMap == null) aMap = binding.mapStore.getMap();
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoPosition(0);
        uiSettings.setLogoBottomMargin(-200);
        binding.tvStoreTitle.getPaint().setFakeBoldText(true);
        // Top padding equals the status bar height so the back button sits below it.
        binding.llBackAll.setPadding(FunctionUtil.dpToPx(this, 12.0F), com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this), 0, 0);
        binding.llBackAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llMapStoreLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-frames the cluster, and does nothing before the detail arrives.
                moveCameraToBounds();
            }
        });
        aMap.setOnMultiPointClickListener(new AMap.OnMultiPointClickListener() {
            @Override
            public boolean onPointClick(MultiPointItem item) {
                if (item.getObject() != null) {
                    // The point's object is the 1-based id set in drawMultiPoints, so subtracting
                    // 1 gives its row in the adapter's list.
                    showMarker(storeAdapter.getMapStoreItemModelList().get(Integer.parseInt(item.getObject().toString()) - 1));
                    storeAdapter.setClickedId(Integer.parseInt(item.getObject().toString()));
                    storeAdapter.notifyDataSetChanged();
                }
                return false;
            }
        });
        if (youth) {
            if (rangeTypeInt > -1) {
                rangeType = rangeTypeInt;
            }
            if (rangeType == null) {
                rangeType = 0;
            }
            // labels and values are parallel lists. A value of N means N hundred meters, so 5
            // pairs with 500m and 10 with 1km. Value 0 pairs with the first label and draws no
            // circle.
            List<String> labels = new ArrayList<>();
            labels.add("围栏内");
            labels.add("100m");
            labels.add("200m");
            labels.add("300m");
            labels.add("500m");
            labels.add("1km");
            List<Integer> values = new ArrayList<>();
            values.add(0);
            values.add(1);
            values.add(2);
            values.add(3);
            values.add(5);
            values.add(10);
            // rangeType must be one of the values. For any other value indexOf returns -1, and get
            // then throws.
            binding.tvStoreRange.setText(labels.get(values.indexOf(rangeType)));
            binding.llStoreChooseRange.setVisibility(View.VISIBLE);
            binding.llStoreChooseRange.setOnClickListener(new RangeClickListener(this, labels, values));
        }
    }

    /**
     * Frames the cluster with 100 px padding. It uses the border points if there are any,
     * otherwise a box reaching the radius in each direction from the centre, otherwise a zoom-18
     * view of the centre.
     */
    private void moveCameraToBounds() {
        if (clusterDetail == null) return;
        if (StringUtils.isNotEmpty(clusterDetail.getBorders())) {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (int i = 0; i < clusterDetail.getBorders().size(); i++) {
                // Each border entry is a [lng, lat] pair, so index 1 is latitude and index 0 is
                // longitude.
                LatLng northeast = new LatLng(clusterDetail.getBorders().get(i).get(1), clusterDetail.getBorders().get(i).get(0));
                //把边界点加入范围
                builder.include(northeast);
            }
            //6 提交到地图以移动和缩放地图
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        } else if (StringUtils.isNotEmpty(clusterDetail.getRadius())) {
            //1 指定米的距离换算角度
            double mAngle = Double.parseDouble(clusterDetail.getRadius()) / 6.371E06;
            //2 定义当前经纬度的位置信息，比如 latitude = 39.92，longitude = 116.46
            LatLng latlng = new LatLng(Double.parseDouble(clusterDetail.getLat()), Double.parseDouble(clusterDetail.getLng()));
            // Worked example: a radius of 500 gives 500 / 6,371,000 ≈ 7.85e-5 rad, about 0.0045
            // degrees of latitude.
            mAngle = Math.toDegrees(mAngle);
            //3 计算经纬度的上下限
            double latitudeMax = Math.toRadians(latlng.latitude + mAngle);
            double latitudeMin = Math.toRadians(latlng.latitude - mAngle);
            // Longitude degrees shrink with cos(latitude). At latitude 39.92, cos ≈ 0.767, so
            // 0.0045 becomes about 0.0059 degrees.
            double longitudeOffset = mAngle / Math.cos(Math.toRadians(latlng.latitude));
            double longitudeMax = Math.toRadians(latlng.longitude + longitudeOffset);
            double longitudeMin = Math.toRadians(latlng.longitude - longitudeOffset);
            //4 计算得到两个角落的经纬度信息（弧度坐标系转经纬度）
            LatLng northwestLatLng = new LatLng(Math.toDegrees(latitudeMax), Math.toDegrees(longitudeMax));
            // LatLngBounds takes the lower-latitude, lower-longitude corner first, so that point
            // is passed as the first argument.
            LatLng southeastLatLng = new LatLng(Math.toDegrees(latitudeMin), Math.toDegrees(longitudeMin));
            //5 用两个角点构造地图范围
            LatLngBounds latLngBounds = new LatLngBounds(southeastLatLng, northwestLatLng);
            //6 提交到地图以移动和缩放地图
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 100));
        } else {
            // With neither borders nor a radius, the camera centres on the cluster at zoom 18.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(clusterDetail.getLat()), Double.parseDouble(clusterDetail.getLng())), 18));
        }
    }

    /**
     * Re-requests level counts for the current range, then redraws the range circle 50 ms later.
     * The level-count response rebuilds every tab and reloads stores, so a range change refreshes
     * the whole screen. clusterDetail must already be set.
     */
    void addRadiusCircle() {
        MapStoreLevelCountQueryModel model = new MapStoreLevelCountQueryModel();
        model.setModelConfigId(modelConfigId);
        model.setClusterId(clusterId);
        model.setId(clusterId);
        model.setRangeType(rangeType);
        model.setYouth(youth);
        viewModel.loadLevelCount(model);
        // Sets the detail's radius to 500. moveCameraToBounds then uses it whenever there are no
        // borders.
        clusterDetail.setRadius("500");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                if (radiusCircle != null) {
                    radiusCircle.remove();
                }
                LatLng center = new LatLng(Double.parseDouble(clusterDetail.getLat()), Double.parseDouble(clusterDetail.getLng()));
                double radius = 500;
                // In youth mode the radius is rangeType hundreds of meters: 3 gives 300 and 10
                // gives 1000. rangeType 0 gives 0, so no new circle is drawn after the old one is
                // removed.
                if (rangeType != null && youth) {
                    radius = rangeType * 100;
                }
                if (radius > 0) {
                    CircleOptions circleOptions = new CircleOptions()
                            .center(center)
                            .radius(radius)
                            .setStrokeDottedLineType(0)
                            .fillColor(ContextCompat.getColor(MapStoreActivity.this, R.color.color_92006aff))
                            .strokeColor(ContextCompat.getColor(MapStoreActivity.this, R.color.color_FF861D))
                            .strokeWidth(5);
                    radiusCircle = aMap.addCircle(circleOptions);
                }
            }
        }, 50);
    }

    /**
     * Replaces the previous pick with two markers at the store. One is its icon at 70x70, anchored
     * at the bottom centre. The other is a name label anchored at its top centre, so the name sits
     * just below the point.
     */
    private void showMarker(MapStoreItemModel item) {
        if (iconMarker != null)
            iconMarker.remove();
        if (labelMarker != null)
            labelMarker.remove();
        MarkerOptions iconOptions = new MarkerOptions();
        iconOptions.anchor(0.5f, 1.0f);
        // The icon marker is added only when Glide delivers the bitmap, so iconMarker is assigned
        // later than labelMarker.
        Glide.with(getActivity()).asBitmap().load(item.getIcon()).override(70, 70).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                iconOptions.icon(BitmapDescriptorFactory.fromBitmap(resource));
                iconOptions.position(new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng())));
                iconMarker = aMap.addMarker(iconOptions);
            }
        });
        View customerMarkView = LayoutInflater.from(this).inflate(R.layout.activity_map_store_marker, null);
        TextView tv = (TextView) customerMarkView.findViewById(R.id.tv_map_store_marker);
        tv.setText(item.getName());
        MarkerOptions options = new MarkerOptions();
        options.anchor(0.5f, 0.0f); //给marker设置锚点
        options.position(new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng())));
        options.icon(BitmapDescriptorFactory.fromView(customerMarkView));
        labelMarker = aMap.addMarker(options);
    }

    /**
     * Moves the camera and marks the cluster centre. When borders exist, it draws them as a filled
     * polygon plus a dotted outline over the same points. Each call adds new shapes and removes
     * none.
     */
    private void showClusterMarker() {
        moveCameraToBounds();
        LatLng latLng = new LatLng(Double.parseDouble(clusterDetail.getLat()), Double.parseDouble(clusterDetail.getLng()));
        MarkerOptions options = new MarkerOptions();
        options.anchor(0.5f, 0.5f);//给marker设置锚点
        options.position(latLng);
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.new_map_location));
        aMap.addMarker(options);
        if (StringUtils.isNotEmpty(clusterDetail.getBorders())) {
            PolygonOptions polygonOptions = new PolygonOptions();
            //Builder类，用于构造多边形对象 //在polygonOptions中添加边界点。
            List<LatLng> latLngs = new ArrayList<>();
            for (int i = 0; i < clusterDetail.getBorders().size(); i++) {
                // Same [lng, lat] order as in moveCameraToBounds.
                latLngs.add(new LatLng(clusterDetail.getBorders().get(i).get(1), clusterDetail.getBorders().get(i).get(0)));
            }
            polygonOptions.addAll(latLngs)
                    .strokeWidth(2)//画笔线宽
                    .strokeColor(ContextCompat.getColor(MapStoreActivity.this.getActivity(), R.color.color_006aff))//画笔颜色
                    .fillColor(ContextCompat.getColor(MapStoreActivity.this.getActivity(), R.color.color_84006aff));//多边形填充颜色
            aMap.addPolygon(polygonOptions);
            PolylineOptions polylineOPtions = new PolylineOptions();
            polylineOPtions.addAll(latLngs) //设置经纬度点
                    .width(6)//画笔的宽度
                    .color(ContextCompat.getColor(MapStoreActivity.this.getActivity(), R.color.color_006aff))//画笔的颜色
                    .setDottedLine(true)//是否是虚线
                    .setDottedLineType(0);//虚线的类型
            aMap.addPolyline(polylineOPtions);//在地图中画边界虚线
        }
    }

    /**
     * Clears any drawn points, then loads the first store's icon and uses it for every point. With
     * no stores, only the clearing is done.
     */
    private void loadMapIcon() {
        // Repeats the overlay removal from loadStores, because this runs 50 ms after the list is
        // rebuilt.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (BaseOverlay overlay : overlays) {
                    if (overlay instanceof MultiPointOverlay) {
                        MultiPointOverlay multiPointOverlay = (MultiPointOverlay) overlay;
                        multiPointOverlay.remove();
                    }
                }
            }
        });
        if (StringUtils.isEmpty(storeItems)) return;
        // Only the first item's icon is loaded, and every point reuses it.
        Glide.with(getActivity()).asBitmap().load(storeItems.get(0).getIcon()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The posted task stores the bitmap and sends message 1, and uiHandler then draws
                // the points on the main looper.
                new Handler().post(new Runnable() {

                    @Override
                    public void run() {
                        markerBitmap = resource;
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        msg.setData(data);
                        msg.what = 1;
                        uiHandler.sendMessage(msg);
                    }
                });
            }
        });
    }

    /**
     * Attaches the child and level tab listeners. Selection styling lives here, and each selection
     * resets paging before a load. They are attached in initView before any tabs exist.
     */
    private void bindTabListeners() {
        binding.tabStoreTypeChild.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_map_store_child_tab_item_name);
                textView.setTextColor(ContextCompat.getColor(MapStoreActivity.this.getActivity(), R.color.white));
                textView.setBackground(ContextCompat.getDrawable(MapStoreActivity.this.getActivity(), R.drawable.bg_color_006aff_rectangle_radius_15));
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_map_store_child_tab_item_name);
                textView.setTextColor(ContextCompat.getColor(MapStoreActivity.this.getActivity(), R.color.white));
                textView.setBackground(ContextCompat.getDrawable(MapStoreActivity.this.getActivity(), R.drawable.bg_color_006aff_rectangle_radius_15));
                // For a new child, rebuild its code row from its own children, then reload from
                // page 1.
                selectedChildIndex = tab.getPosition();
                updateYearTabs(levelCounts, false);
                currentPage = 1;
                loadStores();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_map_store_child_tab_item_name);
                textView.setTextColor(ContextCompat.getColor(MapStoreActivity.this.getActivity(), R.color.module_main_666666_color));
                textView.setBackground(ContextCompat.getDrawable(MapStoreActivity.this.getActivity(), R.drawable.bg_color_f8f8f8_rectangle_radius_15));
            }
        });

        binding.tabStoreType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_map_store_item_name);
                View view = tab.getCustomView().findViewById(R.id.view_map_store_item);
                textView.setTextColor(ContextCompat.getColor(MapStoreActivity.this.getActivity(), R.color.color_222222));
                textView.getPaint().setFakeBoldText(true);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_map_store_item_name);
                View view = tab.getCustomView().findViewById(R.id.view_map_store_item);
                textView.getPaint().setFakeBoldText(true);
                textView.setTextColor(ContextCompat.getColor(MapStoreActivity.this.getActivity(), R.color.color_222222));
                view.setVisibility(View.VISIBLE);
                // For levels with children, renderChildTabs leads to the load itself, through
                // child tab selection or its own call. A direct load is needed only when the level
                // has none.
                selectedLevelIndex = tab.getPosition();
                renderChildTabs(levelCounts);
                if (StringUtils.isEmpty(levelCounts.get(selectedLevelIndex)) || StringUtils.isEmpty(levelCounts.get(selectedLevelIndex).getChildren())) {
                    currentPage = 1;
                    loadStores();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_map_store_item_name);
                View view = tab.getCustomView().findViewById(R.id.view_map_store_item);
                textView.setTextColor(ContextCompat.getColor(MapStoreActivity.this.getActivity(), R.color.module_main_666666_color));
                textView.getPaint().setFakeBoldText(false);
                view.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Rebuilds the level tabs and selects the first one. yearAdapter is reset so that codes
     * checked for an earlier level are not sent with the new one. An empty list leaves the level
     * row hidden.
     */
    private void renderLevelTabs(List<MapStoreLevelCountChildModel> levelCounts) {
        // The row stays hidden until at least one tab exists.
        binding.tabStoreType.setVisibility(View.GONE);
        binding.tabStoreType.removeAllTabs();
        yearAdapter = null;
        for (MapStoreLevelCountChildModel levelCount : levelCounts) {
            tabItemView = LayoutInflater.from(getActivity()).inflate(R.layout.module_map_store_tab_item, null);
            tabItemBinding = DataBindingUtil.bind(tabItemView);
            // Tab text is the name followed by the count in brackets, for example name(12).
            tabItemBinding.mapStoreItemName.setText(levelCount.getName() + "(" + levelCount.getPoiNum() + ")");
            tabItemBinding.mapStoreItemName.setTextColor(ContextCompat.getColor(this, R.color.module_main_666666_color));
            binding.tabStoreType.addTab(binding.tabStoreType.newTab().setCustomView(tabItemBinding.getRoot()));
        }
        if (levelCounts.isEmpty()) return;
        selectedLevelIndex = 0;
        // The selection goes through the level listener from bindTabListeners.
        binding.tabStoreType.getTabAt(0).select();
        binding.tabStoreType.setVisibility(View.VISIBLE);
        if (binding.tabStoreType.getSelectedTabPosition() != 0 && StringUtils.isNotEmpty(levelCounts.get(0).getChildren())) {
            renderChildTabs(levelCounts);
        }
    }

    /**
     * Rebuilds the second row for the selected level. A poi_category level gets one tab per child,
     * with the first selected and a code row from that child's children. Any other level with
     * children gets a code row from those children and loads at once. A level without children
     * hides the code row.
     */
    private void renderChildTabs(List<MapStoreLevelCountChildModel> levelCounts) {
        binding.tabStoreTypeChild.setVisibility(View.GONE);
        binding.tabStoreTypeChild.removeAllTabs();
        yearAdapter = null;
        if (StringUtils.isNotEmpty(levelCounts.get(selectedLevelIndex)) && StringUtils.isNotEmpty(levelCounts.get(selectedLevelIndex).getChildren())) {
            if (levelCounts.get(selectedLevelIndex).getChildLevelType().equals("poi_category")) {
                for (MapStoreLevelCountChildModel child : levelCounts.get(selectedLevelIndex).getChildren()) {
                    childTabItemView = LayoutInflater.from(getActivity()).inflate(R.layout.module_map_store_tab_child_item, null);
                    childTabItemBinding = DataBindingUtil.bind(childTabItemView);
                    childTabItemBinding.nameText.setText(child.getName() + "(" + child.getPoiNum() + ")");
                    childTabItemBinding.nameText.setTextColor(ContextCompat.getColor(this, R.color.module_main_666666_color));
                    binding.tabStoreTypeChild.addTab(binding.tabStoreTypeChild.newTab().setCustomView(childTabItemBinding.getRoot()));
                }
                selectedChildIndex = 0;
                // getTabAt(0) exists here because children is non-empty.
                binding.tabStoreTypeChild.getTabAt(0).select();
                binding.tabStoreTypeChild.setVisibility(View.VISIBLE);
                updateYearTabs(levelCounts, false);
            } else {
                updateYearTabs(levelCounts, true);
                selectedChildIndex = 0;
                currentPage = 1;
                loadStores();
            }
        } else {
            binding.llStoreYearType.setVisibility(View.GONE);
            yearAdapter = null;
        }
    }

    /**
     * Builds the checkable code row. With showSecond false it takes the selected child's children,
     * and returns with the row hidden when there are none. With showSecond true it takes the
     * level's children. yearAdapter stays null whenever the row is hidden.
     */
    private void updateYearTabs(List<MapStoreLevelCountChildModel> levelCounts, boolean showSecond) {
        binding.llStoreYearType.setVisibility(View.GONE);
        yearAdapter = null;
        if (!showSecond && StringUtils.isEmpty(levelCounts.get(selectedLevelIndex).getChildren().get(selectedChildIndex).getChildren())) {
            return;
        }
        if (!showSecond) {
            childList = levelCounts.get(selectedLevelIndex).getChildren().get(selectedChildIndex).getChildren();
        } else {
            childList = levelCounts.get(selectedLevelIndex).getChildren();
        }
        if (StringUtils.isEmpty(childList)) return;
        yearAdapter = new MapStoreYearAdapter(R.layout.module_map_store_year_tab_item, childList, levelCounts.get(selectedLevelIndex).getType());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.tabStoreYearType.setLayoutManager(mLayoutManager);
        binding.tabStoreYearType.setAdapter(yearAdapter);
        binding.llStoreYearType.setVisibility(View.VISIBLE);
        yearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the code in the checked list: the first tap adds it and a second tap
                // removes it. The store list then reloads from page 1 with the new set.
                if (yearAdapter.getCheckedCodeList().contains(childList.get(position).getCode())) {
                    yearAdapter.getCheckedCodeList().remove(childList.get(position).getCode());
                } else {
                    yearAdapter.getCheckedCodeList().add(childList.get(position).getCode());
                }
                yearAdapter.notifyDataSetChanged();
                currentPage = 1;
                loadStores();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.mapStore.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapStore.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapStore.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapStore.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapStore.onSaveInstanceState(outState);
    }

    @Override
    public void initData() {
        MapStoreLevelCountQueryModel model = new MapStoreLevelCountQueryModel();
        model.setModelConfigId(modelConfigId);
        model.setClusterId(clusterId);
        model.setId(clusterId);
        viewModel.loadClusterDetail(model);
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true).
                init();
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_map_store_operation);
        viewModel = getActivityViewModelProvider(this).get(MapQueryBusinessViewModel.class);
        initMap();
        observeViewModel();
        bindTabListeners();
    }
}
