package com.norvitor.maintab.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.databinding.ModuleDialogDeviceConnectBinding;
import com.norvitor.common.model.CommunityVideoUrlModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.community.model.OrderInfoModel;
import com.norvitor.community.viewmodel.PhyResViewModel;
import com.norvitor.flow.viewmodel.ExpandShopViewModel;
import com.norvitor.maintab.activity.MainTabActivity;
import com.norvitor.maintab.databinding.ModuleActivityCrmWebBinding;
import com.norvitor.maintab.dsbridge.CompletionHandler;
import com.norvitor.maintab.dsbridge.DWebView;
import com.norvitor.maintab.dsbridge.OnReturnValue;
import com.norvitor.maintab.model.WebViewParamsModel;
import com.umeng.analytics.MobclickAgent;
import com.ethanhua.skeleton.SkeletonScreen;
import app.ipcam.device.IpCameraManager;
import app.ipcam.device.DevicePrefs;
import app.community.feature.base.FeatureHelper;
import app.community.filter.NotificationUtils;
import app.util.StringUtils;
import app.community.filter.ConfigStore;
import app.data.model.DeviceBean;
import app.data.model.DeviceStatus;
import app.data.model.ProjectDevice;
import app.menu.BottomTab;
import app.security.VideoUploader;
import app.security.WebViewPool;
import app.webview.aidl.player.PlayerManager;
import app.community.filter.TaskExecutor;
import io.reactivex.disposables.Disposable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vstc2.nativecaller.NativeCaller;

/**
 * Hosts a pooled DWebView and answers the page's bridge calls through the stored CompletionHandler
 * fields. After a handler is completed it is set to null, so a later result does not reach an
 * earlier page call.
 */
public class MainWebFragment extends LazyLoadFragment implements IpCameraManager.ConnectStatusCallback, IpCameraManager.PowerModeCallback, IpCameraManager.DateTimeCallback, IpCameraManager.PowerSwitchCallback {
    public static final int DEFAULT_PAGE_SIZE = 100;
    public final static int MAX_COUNT = 3;
    private static final int REQUEST_CODE_ALBUM = 1235;
    private static final int REQUEST_CODE_LOCATION_SETTINGS = 1140;
    private static boolean isFirstLoad = false;
    private CompletionHandler callbackHandler;
    private CompletionHandler connectCallback;
    private Integer taskId;
    private BridgeBroadcastReceiver bridgeReceiver;
    private int cameraType;
    private Boolean connectResult;
    private String yingyanParams;
    private String contactPhone;
    private boolean isLoaded;
    private String deviceNum;
    private Disposable connectDisposable;
    private LinearLayout rootLayout;
    private String currentUrl;
    private Disposable connectionDisposable;
    private DWebView webView;
    private CompletionHandler<Object> backHandler1;
    private CompletionHandler<Object> backHandler2;
    private CompletionHandler<Object> permissionCallback;
    private String cachedKey;
    private FrameLayout contentContainer;
    private ImageView coverImageView;
    private CompletionHandler payResultHandler;
    private ModuleDialogDeviceConnectBinding deviceConnectBinding;
    private OrderInfoModel orderInfo;
    private Drawable cachedDrawable;
    private CompletionHandler mFileCallback;
    private Map<String, Object> paramsMap;
    private CompletionHandler<Object> locationCallback;
    private CompletionHandler<Object> mFlowCallback;
    private Integer callbackType;
    private ActivityResultLauncher<Intent> activityLauncher;
    private ProgressBar loadingProgressBar;
    public CustomDialog customDialog;
    private VideoUploader mMediaUploader;
    private boolean isRequesting;
    private SkeletonScreen cameraManager;
    private String cachedUserId;
    private ModuleActivityCrmWebBinding binding;
    private CompletionHandler<Integer> resultCallback;
    private PhyResViewModel mPhyResViewModel;
    private boolean isPageLoaded2;
    private ExpandShopViewModel expandShopViewModel;
    private boolean hasLongClickGuard;
    private boolean isCurrentTab;
    private ActivityResultLauncher<Intent> fileChooserLauncher;
    private IpCameraManager bridgeController;
    private ValueCallback<Uri[]> filePathCallback;
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ValueCallback<Uri> filePathCallback2;
    private String boundDeviceId;
    private String coverUrl;
    private AMapLocationClient locationClient;
    private List<String> connectingDevices;
    private long lastCommandTime;
    private DeviceBean deviceBean;
    private final String defaultDeviceUsername;
    private String cachedParams;
    private FeatureHelper featureHelper;
    private Handler uiHandler;
    @SuppressLint("HandlerLeak")
    private Handler messageHandler;
    public Handler mainHandler;
    private Handler deviceCommandHandler;
    private Handler delayHandler;

    @Override
    public void initView(View view) {
        // Setup runs only once. With binding already set, a later call keeps the current web view
        // instead of taking another one from the pool.
        if(binding == null) {
            binding = ModuleActivityCrmWebBinding.bindView(view);
            mPhyResViewModel = getFragmentViewModelProvider(this).get(PhyResViewModel.class);
            expandShopViewModel = getFragmentViewModelProvider(this).get(ExpandShopViewModel.class);
            observeLiveData();
            // Fragment arguments win; the activity's "url" extra is used only when no arguments
            // were given.
            if(getArguments() != null) {
                currentUrl = getArguments().getString("url");
                hasLongClickGuard = getArguments().getBoolean("isMainTab");
            }else{
                Intent intent = getActivity().getIntent();
                if(intent != null && intent.getExtras() != null) {
                    if(intent.getExtras().get("url") != null) {
                        currentUrl = intent.getExtras().get("url").toString();
                    }
                }
            }
            loadingProgressBar = binding.mainLoadProgressBar;
            rootLayout = binding.mainLoadLayout;
            contentContainer = binding.mainWebFrameLayout;
            contentContainer.setBackgroundColor(ContextCompat.getColor(getActivity(), com.norvitor.maintab.R.color.transparent));
            coverImageView = binding.mainImage;
            binding.bridgeWebView.setVisibility(View.GONE);
            webView = WebViewPool.getInstance().obtainWebView(getContext(), currentUrl);
            webView.setBackgroundColor(ContextCompat.getColor(getActivity(), com.norvitor.maintab.R.color.transparent));
            // The container is emptied first so it holds only the pooled web view; the layout's
            // own bridge view stays hidden.
            contentContainer.removeAllViews();
            contentContainer.addView(webView);
        }
    }

    /**
     * On the passenger or footprinting draw pages only the loading indicator is hidden. Elsewhere
     * the skeleton and its layout are hidden when a skeleton exists.
     */
    public void dismissDeviceLoading() {
        if (currentUrl != null) {
            if (currentUrl.indexOf("/passenger/draw?deviceCode=") != -1 || currentUrl.indexOf("/footprinting/draw?deviceCode=") != -1) {
                hideLoadingIndicator();
                return;
            }
        }
        if (cameraManager != null) {
            binding.mainWebRelativeLayout.setVisibility(View.GONE);
            cameraManager.hide();
        }
    }

    /**
     * Results are handled in two passes, first by requestCode and then by resultCode, so one
     * result can match a case in each switch. Some requestCode branches return early, which skips
     * the second switch and the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // A pending single-Uri callback is served before the multi-Uri one; with neither
            // pending an error toast is shown.
            case 1234:
                if (filePathCallback2 != null) {
                    handleSingleFileResult(resultCode, data);
                } else if (filePathCallback != null) {
                    handleFileChooserResult(resultCode, data);
                } else {
                    showToast(getResources().getString(com.norvitor.maintab.R.string.app_response_error_msg));
                }
                break;
            case 1: {
                // Missing data or a missing "status" extra reports false.
                if (callbackHandler != null) {
                    boolean isSuccess = false;
                    if (data != null) {
                        if (data.getExtras() != null && data.getExtras().get("status") != null) {
                            isSuccess = data.getExtras().getBoolean("status");
                        }
                    }
                    callbackHandler.complete(isSuccess);
                }
                callbackHandler = null;
            }
            break;
            case 1140: {
                //判断请求的那些权限是否给用户授权
                if (locationCallback != null) {
                    // The page gets true only when no location permission request is needed and
                    // the GPS provider is enabled.
                    locationCallback.complete(shouldRequestLocation() || !isLocationServiceEnabled(getContext()) ? false : true);
                    locationCallback = null;
                    // Returning here skips the resultCode switch and super.onActivityResult for
                    // this result.
                    return;
                } else {
                    if (hasLocationPermission()) {
                        configureLocationClient();
                        locationClient.startLocation();
                    } else {
                        if (mFlowCallback != null) {
                            Gson gson = new Gson();
                            String json = null;
                            if (paramsMap != null) {
                                json = gson.toJson(paramsMap);
                            }
                            // Type 0 adds "isOpenLocation" to paramsMap, creating the map if null,
                            // and sends the map as JSON. Other types send the JSON taken before
                            // that step, or false when paramsMap was null.
                            if (callbackType != null && callbackType.equals(0)) {
                                if (paramsMap == null) {
                                    paramsMap = new HashMap<>();
                                }
                                paramsMap.put("isOpenLocation", shouldRequestLocation() || !isLocationServiceEnabled(getContext()) ? false : true);
                                Gson gson2 = new Gson();
                                String json2 = gson2.toJson(paramsMap);
                                mFlowCallback.complete(json2);
                            } else {
                                mFlowCallback.complete(json == null ? false : json);
                            }
                            // All three flow fields are cleared together, so the next flow request
                            // starts empty.
                            paramsMap = null;
                            mFlowCallback = null;
                            callbackType = null;
                        }
                    }
                }
            }
            break;
            case 1141: {
                //判断请求的那些权限是否给用户授权
                if (locationCallback != null) {
                    // Request 1141 reuses locationCallback to report whether notifications are
                    // enabled.
                    locationCallback.complete(NotificationUtils.isNotificationEnabled(getContext()));
                    locationCallback = null;
                }
            }
            break;
            case 130: {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // Type 1 passes the scanned string to the page. Type -1 with the manual-input
                    // text asks the page through "zxingManualInout" and leaves connectCallback
                    // pending. Any other type -1 result completes it with an empty string.
                    if (bundle.getInt("zxing_result_type") == 1) {
                        String code = bundle.getString("zxing_result_string");
                        if (connectCallback != null) {
                            connectCallback.complete(code);
                            connectCallback = null;
                        }
                    }else if (bundle.getInt("zxing_result_type") == -1) {
                        String code = bundle.getString("zxing_result_string");
                        if (code.length() > 0 && code.equals(getString(com.norvitor.maintab.R.string.zxing_manual_input))) {
                            webView.callHandler("zxingManualInout", new Object[]{}, new OnReturnValue<Object>() {
                                @Override
                                public void onValue(Object o) {
                                }
                            });
                        }else {
                            if (connectCallback != null) {
                                connectCallback.complete("");
                                connectCallback = null;
                            }
                        }
                    }
                }
            }
            break;
        }
        switch (resultCode) {
            // With data and extras, the page gets the project id and newCreate false. Without them
            // the activity is finished and callbackHandler stays set.
            case 132:
                if (callbackHandler != null) {
                    if (StringUtils.isNotEmpty(data) && StringUtils.isNotEmpty(data.getExtras())) {
                        WebViewParamsModel paramsModel = new WebViewParamsModel();
                        if (StringUtils.isNotEmpty(data.getExtras().get("id"))) {
                            paramsModel.setProjectId(data.getExtras().getInt("id"));
                        }
                        paramsModel.setNewCreate(false);
                        callbackHandler.complete(new Gson().toJson(paramsModel));
                        callbackHandler = null;
                    }else{
                        getActivity().finish();
                    }
                }
                break;
            case 133:
                // Same as 132, but newCreate comes from "isAdd" and defaults to false. Missing
                // data leaves the handler pending.
                if (callbackHandler != null) {
                    if (StringUtils.isNotEmpty(data) && StringUtils.isNotEmpty(data.getExtras())) {
                        WebViewParamsModel paramsModel = new WebViewParamsModel();
                        if (StringUtils.isNotEmpty(data.getExtras().get("id"))) {
                            paramsModel.setProjectId(data.getExtras().getInt("id"));
                        }
                        if (StringUtils.isNotEmpty(data.getExtras().get("isAdd"))) {
                            paramsModel.setNewCreate(data.getExtras().getBoolean("isAdd", false));
                        }
                        callbackHandler.complete(new Gson().toJson(paramsModel));
                        callbackHandler = null;
                    }
                }
                break;
            case 129:
                if (callbackHandler != null) {
                    if (data != null) {
                        if (data.getExtras() != null && data.getExtras().get("qiNiuList") != null) {
                            List list = (List) data.getExtras().getSerializable("qiNiuList");
                            // A missing or empty list leaves callbackHandler pending.
                            if (list != null && list.size() > 0) {
                                callbackHandler.complete(new Gson().toJson(list));
                                callbackHandler = null;
                            }
                        }
                    }
                }
                break;
            case 126:
                if (data != null) {
                    if (data.getExtras() != null && data.getExtras().get("model") != null) {
                        CommunityVideoUrlModel urlModel = (CommunityVideoUrlModel) data.getExtras().get("model");
                        if (urlModel != null) {
                            mFileCallback.complete(new Gson().toJson(urlModel));
                        }
                    }
                }
                break;
            case 3:
                // The global domain and base URL change only when both extras are present. Then a
                // new MainTabActivity opens and this activity finishes.
                if (data.getExtras().get("base_url") != null && data.getExtras().get("domain_name") != null) {
                    EnvironmentConfig.DOMAIN_NAME = data.getExtras().get("domain_name").toString(); //域名
                    EnvironmentConfig.BASE_API_URL = data.getExtras().get("base_url").toString(); //地址
                }
                startActivity(new Intent(getContext(), MainTabActivity.class));
                getActivity().finish();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            currentUrl = getArguments().getString("url");
            hasLongClickGuard = getArguments().getBoolean("isMainTab");
        }
        registerResultLaunchers();

        // The result API requires registration in onCreate or earlier, before the fragment is
        // created.
        fileChooserLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onFileChooserResult(result)
        );

        cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onDeviceConnectResult(result)
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The landscape activity hides the status bar; other hosts keep it with dark font.
        // Keyboard handling is on in both.
        if (getActivity().getLocalClassName().equals("com.norvitor.maintab.activity.MainWebLandscapeActivity")) {
            ImmersionBar.with(this)
                    .keyboardEnable(true)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .init();
        }else{
            ImmersionBar.with(this)
                    .keyboardEnable(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The receiver is unregistered once and nulled. The web view goes back to the pool, and the
     * stored camera list is emptied before the bridge service is released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bridgeReceiver != null) {
            getActivity().unregisterReceiver(bridgeReceiver);
            bridgeReceiver = null;
        }
        
        // 清理 WebView
        WebViewPool.getInstance().recycleWebView(contentContainer, webView, getActivity().getApplicationContext());
        
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        
        if (bridgeController != null) {
            ConfigStore.getInstance().setConnectCameraList("");
            bridgeController.releaseBridgeService();
        }
    }

    /**
     * The activity's "url" extra here overrides the value read from arguments. cachedUserId is
     * taken after initWebView and compared on every resume.
     */
    @Override
    public void onFragmentFirstVisible() {
        Intent intent = getActivity().getIntent();
        if(intent != null && intent.getExtras() != null) {
            if(intent.getExtras().get("url") != null) {
                currentUrl = intent.getExtras().get("url").toString();
            }
            if(intent.getExtras().get("ipCameraDeviceId") != null) {
                boundDeviceId = intent.getExtras().get("ipCameraDeviceId").toString();
            }
            if(intent.getExtras().get("coverUrl") != null) {
                coverUrl = intent.getExtras().get("coverUrl").toString();
            }
        }
        EnvironmentConfig.setDefaultConfigUrl();
        isCurrentTab = ConfigStore.getInstance().getWebRoutePage();

        initWebView();
        cachedUserId = ConfigStore.getInstance().getTenantId();

    }

    /**
     * With hasLongClickGuard set from the isMainTab argument, connectionDisposable keeps running
     * across a pause. Otherwise it is disposed and the loading view dismissed. The device
     * connection is always disposed and reported as disconnected.
     */
    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        if(connectionDisposable != null) {
            if(!connectionDisposable.isDisposed()) {
                if(!hasLongClickGuard) {
                    connectionDisposable.dispose();
                    connectionDisposable = null;
                    dismissDeviceLoading();
                }
            }
        }
        if(connectDisposable != null) {
            if(!connectDisposable.isDisposed()) {
                connectDisposable.dispose(); //暂停连接设备
                connectDisposable = null;
                handleBleDisconnect(false);
            }
        }
        // While the page has not finished loading, the first-load flag is set 800 ms after the
        // pause.
        if(!isPageLoaded2) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MainWebFragment.setFirstLoad(MainWebFragment.this, true);
                }
            },800);
        }
        //足迹pause
        if (isFootprintingPage()) {
            // The in-progress device list is stored as JSON; onDestroy clears it back to an empty
            // string.
            ConfigStore.getInstance().setConnectCameraList(new Gson().toJson(connectingDevices));
        }
        // The main-tab map page gives its web view back to the pool on pause. onFragmentResume
        // calls initWebView again once isPageLoaded2 is set.
        if(hasLongClickGuard && currentUrl.indexOf(BottomTab.MAP_STANDARD.getPath()) != -1) {
            WebViewPool.getInstance().recycleWebView(contentContainer, webView, getActivity().getApplicationContext());
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        
        // On the main tab, if the tenant changed since the fragment was first visible, resume does
        // nothing more, not even the page refresh.
        if (hasLongClickGuard && !cachedUserId.equals(ConfigStore.getInstance().getTenantId())) {
            return;
        }
        
        refreshH5Page();
        
        if (getActivity() != null && !getActivity().isDestroyed()) {
            if (isPageLoaded2 && isFootprintingPage()) {
                if (connectingDevices.size() > 0) {
                    //处理中的设备如果大于0且没有执行新的回调函数，就以现在的时间做最后一次命令时间
                    if (backHandler1 == null && backHandler2 == null && permissionCallback == null) {
                        lastCommandTime = System.currentTimeMillis();
                    }
                }
            }
            if (StringUtils.isNotEmpty(boundDeviceId)) {
                if (backHandler1 != null || backHandler2 != null) {
                    // A battery level of -1 or below counts as unknown; only a known level reports
                    // the device as connected.
                    if (Integer.parseInt(DevicePrefs.getBatteryLevel(getContext(), boundDeviceId)) > -1) {
                        DeviceStatus deviceStatus = new DeviceStatus();
                        deviceStatus.setDeviceNum(boundDeviceId);
                        deviceStatus.setConnStatus(1);
                        if (Integer.parseInt(DevicePrefs.getBatteryLevel(getActivity(), boundDeviceId)) > -1) {
                            deviceStatus.setBattery(Integer.parseInt(DevicePrefs.getBatteryLevel(getActivity(), boundDeviceId)));
                        }
                        expandShopViewModel.submitVideoTask(deviceStatus);
                    }
                    // A sleeping device whose awake timestamp is at least 1920000 ms (32 minutes)
                    // ahead gets message 11 with isSuccess true. Otherwise the flow disconnect
                    // runs on ShareHandlerHelper one second later, the delay the existing comment
                    // asks for.
                    if (deviceBean.getSleep() && deviceBean.getAwakeTimestamp() - System.currentTimeMillis() >= 1920000L) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSuccess", true);
                        message.setData(bundle);
                        message.what = 11;
                        deviceCommandHandler.sendMessage(message);
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TaskExecutor.getInstance().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        NativeCaller.FlowDeviceDisconnect(); //需要延时断开
                                    }
                                });
                            }
                        }, 1000);
                    }
                }
            }
            
            // isLoaded is set after a draw page is launched. On the next resume the pending
            // backHandler1 gets the angle status with connectStatus true, and the per-task fields
            // are cleared.
            if (isLoaded) {
                if(backHandler1 != null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("status", DevicePrefs.getAngleStatus(getContext(), boundDeviceId));
                    jsonObject.put("connectStatus", true);
                    backHandler1.complete(jsonObject.toJSONString());
                    backHandler1 = null;
                    connectResult =  null;
                    yingyanParams = null;
                    taskId = null;
                    isLoaded = false;
                }
            }
            // Only runs when cameraType is above 0 and the stored angle status is true. The
            // resolution is stored as "width*height". For example, "640*480" gives 307200, which
            // is below 921600. In that case the page gets status false, the dialog opens, and the
            // method returns before cameraType is reset, so the pay-status and permission steps
            // below are skipped on this resume. "1280*720" gives exactly 921600 and passes.
            if(backHandler1 != null && cameraType > 0) {
                if (DevicePrefs.getAngleStatus(getContext(), boundDeviceId)) {
                    String resolution = DevicePrefs.getResolution(getContext(), boundDeviceId);
                    if (resolution.length() > 0) {
                        String[] res = resolution.split("\\*");
                        if (Integer.parseInt(res[0]) * Integer.parseInt(res[1]) < 921600) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("status", false);
                            if(backHandler1 != null) {
                                backHandler1.complete(jsonObject.toJSONString());
                                backHandler1 = null;
                            }
                            String phone = StringUtils.isNotEmpty(contactPhone) ? contactPhone : "13000000000";
                            String content = "当前设备检测异常，无法进行正常拍摄，请联系工作人员进行更换设备，联系方式："+phone;
                            FunctionUtil.showSpannableDialog(getActivity(), "设备检测异常", "", "好的", false, new FunctionUtil.ClickCallback() {
                                @Override
                                public void onClick2() {
                                    ProjectDevice projectDevice = new ProjectDevice();
                                    projectDevice.setDeviceNum(MainWebFragment.getDeviceId2(MainWebFragment.this));
                                    projectDevice.setStatus(11);
                                    MainWebFragment.getExpandShopViewModel(MainWebFragment.this).submitTask(projectDevice);
                                }
                            }, FunctionUtil.highlightKeyword(ContextCompat.getColor(getActivity(), com.norvitor.common.R.color.color_FF861D), content, phone), new FunctionUtil.ClickCallback() {
                                @Override
                                public void onClick2() {
                                    Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    MainWebFragment.this.startActivity(intentPhone);
                                }
                            });
                            return;
                        }
                    }
                    // A true connectResult opens the passenger draw page with optional
                    // yingyanParams and taskId; otherwise the footprinting draw page opens.
                    // dismissDeviceLoading checks for these same URL prefixes.
                    if(connectResult != null && connectResult) {
                        LinkConfig.loadAreaLandscapeWeb(getActivity(), "/passenger/draw?deviceCode="+boundDeviceId+"&status="+String.valueOf(DevicePrefs.getAngleStatus(getContext(), boundDeviceId))
                                +(yingyanParams != null ? "&yingyanParams="+yingyanParams : "")
                                +(taskId != null ? "&taskId="+taskId : ""), boundDeviceId, null);
                    }else {
                        LinkConfig.loadAreaLandscapeWeb(getActivity(), "/footprinting/draw?deviceCode="+boundDeviceId+(taskId != null ? "&taskId="+taskId : "")+"&status="+String.valueOf(DevicePrefs.getAngleStatus(getContext(), boundDeviceId)), boundDeviceId, null);
                    }
                    isLoaded = true;
                }
                // Reset so the draw page launches only once per request.
                cameraType = 0;
            }
            // Pay status is queried only for a non-empty serial number, and the progress dialog
            // opens before the request.
            if (payResultHandler != null && orderInfo != null && (orderInfo.getSerial_num() != null && orderInfo.getSerial_num().length() > 0)) {
                showProgressDialog();
                mPhyResViewModel.loadOrderPayStatus(orderInfo.getSerial_num());
            }
            // Coming back to this fragment always reports status true to a pending permission
            // request.
            if (permissionCallback != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("status", true);
                permissionCallback.complete(jsonObject.toJSONString());
                permissionCallback = null;
            }
            if (hasLongClickGuard) {
                if (currentUrl.indexOf(BottomTab.MAP_STANDARD.getPath()) != -1) {
                    if (isPageLoaded2) {
                        initWebView();
                    }
                }
            }
            // The debug thread flag switches off once 60000 ms have passed since it was opened,
            // and this is checked only on resume.
            if(System.currentTimeMillis() - ConfigStore.getInstance().getMainDebugThreadOpenTime() >= 60000L) {
                if (ConfigStore.getInstance().getMainDebugThreadOpen()) {
                    ConfigStore.getInstance().setMainDebugThreadOpen(false);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page analytics run only when getHomePrivacyRemind is non-zero. onResume uses the same
        // test so every start has a matching end.
        if (ConfigStore.getInstance().getHomePrivacyRemind() != 0) {
            MobclickAgent.onPageEnd("MainWebFragment");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ConfigStore.getInstance().getHomePrivacyRemind() != 0) {
            MobclickAgent.onPageStart("MainWebFragment");
        }
    }

    @Override
    public void stopRecordEvent(){
        super.stopRecordEvent();
        // -1 marks that no event is being timed after the stop.
        eventTime = -1;
    }

    /**
     * 检查定位服务是否开启
     * @return true:已开启, false:未开启
     */
    public boolean isLocationServiceEnabled(Context context) {
        // A null context reports enabled. Only the GPS provider is checked, so network location
        // alone counts as off.
        if (context == null) {
            return true;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gps;
    }



    /**
     * The flag is set on the activity window, so it covers the whole activity until cleared.
     */
    public void setKeepScreenOn(boolean isOpenLight) {
        Window window = getActivity().getWindow();
        if (isOpenLight) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void callBackSetSystemParamsResult(String did, int paramType, int result) {

    }

    public PlayerManager.PlayerHelper getPlayerHelper() {
        return null;
    }
}
