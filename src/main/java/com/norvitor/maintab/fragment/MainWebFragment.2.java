package com.norvitor.maintab.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.weldevo.demo.PlayActivity;
import com.weldevo.demo.PlayLandscapeActivity;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.databinding.ModuleDialogDeviceConnectBinding;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.model.OrderInfoModel;
import com.norvitor.flow.viewmodel.ExpandShopViewModel;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.MainWebActivity;
import com.norvitor.maintab.activity.ZXingActivity;
import com.norvitor.maintab.databinding.ModuleActivityCrmWebBinding;
import com.norvitor.maintab.dsbridge.CompletionHandler;
import com.norvitor.maintab.dsbridge.DWebView;
import com.ethanhua.skeleton.SkeletonScreen;
import app.ipcam.device.IpCameraManager;
import app.ipcam.device.CameraConfig;
import app.util.StringUtils;
import app.event.track.Logger;
import app.community.filter.ShareManager;
import app.community.filter.ConfigStore;
import app.community.filter.TaskExecutor;
import com.norvitor.common.permissions.permission.PermissionCallback;
import app.data.model.ScreenState;
import app.data.model.DeviceStatus;
import app.security.PayResult;
import app.event.track.AppConfig;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vstc2.nativecaller.NativeCaller;

/**
 * This fragment hosts the bridged web view and handles permission results, payment results,
 * location replies, upload progress and IP-camera connect messages. Each of these comes through
 * its own Handler.
 */
public class MainWebFragment extends LazyLoadFragment implements
        IpCameraManager.ConnectStatusCallback,
        IpCameraManager.PowerModeCallback,
        IpCameraManager.DateTimeCallback,
        IpCameraManager.PowerSwitchCallback {
    private static final int REQUEST_CODE_CAMERA = 1234;
    private static final int REQUEST_CODE_ALBUM = 1235;
    private static final int REQUEST_CODE_LOCATION = 1140;
    private static final int REQUEST_CODE_APP_SETTINGS = 1141;
    public static final int REQUEST_CODE_SETTINGS  = 1142;
    public static final int MSG_PAGE_LOADED = 2000;
    private MainWebActivity hostActivity;
    private ModuleActivityCrmWebBinding binding;

    private DWebView webView;
    private ProgressBar loadingProgressBar;
    private ImageView imageView;

    final private int callRequestCode = 110;
    final private int containerId = 111;
    private String yingyanParams;
    private String contactPhone;
    private boolean isPageLoaded;
    private String backUrl = "";

    private OrderInfoModel orderInfo;
    private long connectStartTime = 0;
    private int routeExtras = Integer.parseInt("90");

    private boolean isLoaded;
    private String pendingUrl;

    private CompletionHandler<Integer> integerCallback;

    private ExpandShopViewModel expandShopViewModel;
    private SkeletonScreen skeletonScreen;

    private ModuleDialogDeviceConnectBinding deviceConnectBinding;

    private boolean mIsFileUploading = false;
    private boolean isCameraTaskRunning = false;

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationClientOption = null;
    private boolean locationStarted;

    private boolean locationWeb;

    private String currentUrl;
    private String coverUrl;
    private String callbackId = "";
    private Drawable placeholderDrawable;
    private Disposable connectionDisposable;
    private List<String> connectingDevices = new ArrayList<>();
    private List<String> connectedDevices = new ArrayList<>();
    private boolean goBackFlag = true;
    private ShareManager deviceHelper;
    private ActivityResultLauncher<Intent> activityLauncher;
    private long lastDeviceOperationTime = 0;
    private final String footprintTag = "footprinting";
    private final String passengerPath = "/passenger";
    private ScreenState deviceBean = new ScreenState();
    private int currentTabIndex = -1;
    private final String devicePassword = "888888";
    private final String deviceUser = "admin";
    private String logTag = "MainWebFragment";

    public MainWebFragment() {
    }

    /**
     * The request codes are matched as raw numbers. 110, 111 and 1142 equal callRequestCode,
     * containerId and REQUEST_CODE_SETTINGS. The stored permission states use 1 for granted and 2
     * for denied.
     */
    private PermissionCallback mPermissionCallback = new PermissionCallback() {
        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // The rationale toast is shown on every denial, before the handling for the specific
            // code.
            showPermissionToast(MainWebFragment.this,
                    MainWebFragment.this.getResources().getString(R.string.permission_message_permission_rationale));
            if (requestCode == 101) {
                // ask again at most once a day after the location permission was denied
                if (!ConfigStore.getInstance().getPermissionLocationUpdateTime().equals(0L)
                        && System.currentTimeMillis() - ConfigStore.getInstance().getPermissionLocationUpdateTime() > 86400000L) {
                    ConfigStore.getInstance().updatePermissionLocationTime();
                    onLocationPermissionDenied(MainWebFragment.this);
                }
                // A zero time means no denial has been stored yet. This block therefore fires only
                // on the first denial, and records it.
                if (ConfigStore.getInstance().getPermissionLocationUpdateTime().equals(0L)) {
                    ConfigStore.getInstance().updatePermissionLocationTime();
                    onLocationPermissionDenied(MainWebFragment.this);
                }
            } else if (requestCode == 106) {
                AppConfig.setReadPhonePermission(Boolean.FALSE);
                ConfigStore.getInstance().setReadPhonePermissionStatus(2);
            } else if (requestCode == 100) {
                ConfigStore.getInstance().setLocationPermissionState(2);
            } else if (requestCode == 1142) {
                ConfigStore.getInstance().setLocationPermissionState(2);
            }
        }

        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            if (requestCode == 1142) {
                ConfigStore.getInstance().setLocationPermissionState(1);
                invokeV2(MainWebFragment.this);
            } else if (requestCode == 110) {
                Intent intent = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + getContactPhone(MainWebFragment.this)));
                MainWebFragment.this.startActivity(intent);
            } else if (requestCode == 100) {
                ConfigStore.getInstance().setLocationPermissionState(1);
                // A location grant replaces the chrome client. Every geolocation prompt is then
                // allowed for its origin, with retain set to false, so the choice is not kept
                // across prompts.
                getWebView(MainWebFragment.this).setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onGeolocationPermissionsShowPrompt(final String origin,
                            final GeolocationPermissions.Callback callback) {
                        callback.invoke(origin, true, false);
                    }

                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                            WebChromeClient.FileChooserParams fileChooserParams) {
                        setFilePathCallback(MainWebFragment.this, filePathCallback);
                        // An accept type containing "video" or "mp4" opens the video chooser.
                        // Everything else opens the image chooser, including an empty list of
                        // accept types. Returning true means the stored filePathCallback must be
                        // answered later.
                        if (StringUtils.isNotEmpty(fileChooserParams.getAcceptTypes())) {
                            for (int index = 0; index < fileChooserParams.getAcceptTypes().length; index++) {
                                if (fileChooserParams.getAcceptTypes()[index].indexOf("video") != -1
                                        || fileChooserParams.getAcceptTypes()[index].indexOf("mp4") != -1) {
                                    openVideoChooser(MainWebFragment.this);
                                    return true;
                                }
                            }
                        }
                        openImageChooser(MainWebFragment.this);
                        return true;
                    }
                });
            } else if (requestCode == 111) {
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("smsto:" + getContactPhone(MainWebFragment.this)));
                MainWebFragment.this.startActivity(intent);
            } else if (requestCode == 122) {
                Intent intent = new Intent(MainWebFragment.this.getContext(), ZXingActivity.class);
                intent.putExtra("scanData", getScanData(MainWebFragment.this));
                // The scan result comes back through request code 130.
                MainWebFragment.this.startActivityForResult(intent, 130);
            } else if (requestCode == 101) {
                initLocation(MainWebFragment.this);
                getLocationClient(MainWebFragment.this).startLocation();
            } else if (requestCode == 106) {
                AppConfig.setReadPhonePermission(Boolean.TRUE);
                ConfigStore.getInstance().setReadPhonePermissionStatus(1);
            }
        }
    };

    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    hideProgressDialog();
                    showToastFromWeb(MainWebFragment.this, getResources().getString(R.string.save_img_success_msg));
                    break;
                default:
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    boolean pResult = true;
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // Only status "9000" counts as a successful payment. "8000" and every other
                    // status report false and differ only in the toast shown. A non-empty memo is
                    // preferred over the stock message.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (payResult.getMemo() != null && payResult.getMemo().length() > 0) {
                            showToastFromDialog(MainWebFragment.this, payResult.getMemo());
                        } else {
                            showToastFromBridge(MainWebFragment.this, getResources().getString(R.string.module_web_pay_success));
                        }
                    } else {
                        pResult = false;
                        if (TextUtils.equals(resultStatus, "8000")) {
                            if (payResult.getMemo() != null && payResult.getMemo().length() > 0) {
                                showToastFromJs(MainWebFragment.this, payResult.getMemo());
                            } else {
                                showToastFromCallback(MainWebFragment.this, getResources().getString(R.string.module_web_pay_fail));
                            }
                        } else {
                            if (payResult.getMemo() != null && payResult.getMemo().length() > 0) {
                                showUploadToast(MainWebFragment.this, payResult.getMemo());
                            } else {
                                showBleToast(MainWebFragment.this, getResources().getString(R.string.module_web_pay_fail));
                            }
                        }
                    }

                    // The pending handler is completed once and then cleared, so a later payment
                    // message cannot answer the same call again.
                    if (getBackHandler2(MainWebFragment.this) != null) {
                        getBackHandler2(MainWebFragment.this).complete(pResult);
                    }
                    setBackHandler(MainWebFragment.this, null);

                    break;
                }
                default:
                    break;
            }
        }
    };

    public static final  int MAX_COUNT = 3;
    public Handler mainHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The bar is reset before it is re-initialised, so the previous font setting
                    // does not carry over. An arg1 of 1 selects a dark status-bar font, and
                    // anything else selects a light one.
                    ImmersionBar.with(getActivity()).reset().keyboardEnable(true).init();
                    if (msg.arg1 == 1) {
                        ImmersionBar.with(getActivity()).keyboardEnable(true).statusBarDarkFont(true).init();
                    } else {
                        ImmersionBar.with(getActivity()).keyboardEnable(true).statusBarDarkFont(false).init();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public static final int DEFAULT_PAGE_SIZE = 100;
    public Handler uiHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ImmersionBar.with(getActivity()).keyboardEnable(true).reset().init();
                    ImmersionBar.with(getActivity()).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * This handler is tied to the main looper explicitly. A missing "msg" is read as "", and a
     * missing "isSuccess" is read as false.
     */
    private Handler deviceCommandHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String msgContent = "";
            Boolean isSuccess = false;
            Bundle bundle = msg.getData();
            if (bundle != null) {
                if (bundle.get("msg") != null) {
                    msgContent = bundle.getString("msg");
                }
                if (bundle.get("isSuccess") != null) {
                    isSuccess = bundle.getBoolean("isSuccess");
                }
            }
            switch (msg.what) {
                case 1:
                    // The device leaves the connecting list whatever the outcome. It is added to
                    // the connected list only on success, so a failed attempt can be retried.
                    getConnectingDevices(MainWebFragment.this).remove(getDeviceId2(MainWebFragment.this));
                    dismissDialogs();
                    if (isSuccess) {
                        getDeviceIds(MainWebFragment.this).add(getDeviceId2(MainWebFragment.this));
                    }
                    // When this handler is pending, the page only gets {"connectStatus":
                    // isSuccess} and the method returns early. It skips the player launch and the
                    // failure report below.
                    if (getBackHandler(MainWebFragment.this) != null) {
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("connectStatus", isSuccess);
                        getBackHandler(MainWebFragment.this).complete(jsonObj.toJSONString());
                        setDismissCallback(MainWebFragment.this, null);
                        return;
                    }
                    if (isSuccess) {
                        if (isDisconnected(MainWebFragment.this)) {
                            return;
                        }
                        CameraConfig.deviceId = getDeviceId2(MainWebFragment.this);
                        // These are the same values as devicePassword and deviceUser.
                        CameraConfig.password = "888888";
                        CameraConfig.userName = "admin";
                        if (getCameraHandler(MainWebFragment.this) != null || getBleConnectHandler(MainWebFragment.this) != null) {
                            FunctionUtil.hideKeyboardIfActive(getActivity());
                            // The player is launched 150 ms after the keyboard is hidden, on the
                            // main looper. PlayLandscapeActivity is used when the camera handler
                            // is pending, and PlayActivity otherwise.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent;
                                    if (getCameraHandler(MainWebFragment.this) != null) {
                                        // With no selected type, low-power mode 30 is requested
                                        // before the landscape player opens.
                                        getPermissionHelper(MainWebFragment.this).sendTransCommandFourteen(getDeviceId2(MainWebFragment.this));
                                        if (getSelectedType(MainWebFragment.this) == null) {
                                            getPermissionHelper(MainWebFragment.this).setLowPowerMode(getDeviceId2(MainWebFragment.this), 30);
                                        }
                                        intent = new Intent(getContext(), PlayLandscapeActivity.class);
                                    }  else {
                                        intent = new Intent(getContext(), PlayActivity.class);
                                    }
                                    if (getCameraHandler(MainWebFragment.this) != null) {
                                        intent.putExtra("type","shootingAngle");
                                    }
                                    // If the device was woken less than 5000 ms ago, the player is
                                    // told to wait 4000 ms. The awake time is reset to 0, so only
                                    // the first launch after a wake gets the delay.
                                    if ((System.currentTimeMillis() - getLastAwakeTime(MainWebFragment.this)) < (5 * 1000)) {
                                        setLastAwakeTime(MainWebFragment.this, 0L);
                                        intent.putExtra("delayMillis", 4000L);
                                    }
                                    if (getDeviceBean(MainWebFragment.this).isGaussianBlur()) {
                                        intent.putExtra("isGaussianBlur", true);
                                        intent.putExtra("blurSize", 16f);
                                    }
                                    getVideoLauncher(MainWebFragment.this).launch(intent);

                                }
                            }, 150);
                        }
                        setLocationStarted(MainWebFragment.this, true);
                    } else {
                        if (isDisconnected(MainWebFragment.this)) {
                            return;
                        }
                        // A failed connect is reported to the view model with connStatus 2. Both
                        // pending bridge handlers get {"status":false,"connectStatus":false}. Each
                        // is cleared after completing, so it answers only once.
                        DeviceStatus deviceStatus = new DeviceStatus();
                        deviceStatus.setDeviceNum(getDeviceId2(MainWebFragment.this));
                        deviceStatus.setConnStatus(2);
                        getExpandShopViewModel(MainWebFragment.this).submitVideoTask(deviceStatus);
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("status", false);
                        jsonObj.put("connectStatus", false);
                        if (getBleConnectHandler(MainWebFragment.this) != null) {
                            getBleConnectHandler(MainWebFragment.this).complete(jsonObj.toJSONString());
                            setBleConnectHandler(MainWebFragment.this, null);
                        }
                        if (getCameraHandler(MainWebFragment.this) != null) {
                            getCameraHandler(MainWebFragment.this).complete(jsonObj.toJSONString());
                            setCameraHandler(MainWebFragment.this, null);
                        }
                        setLocationStarted(MainWebFragment.this, true);
                    }
                    break;
                case 2:
                    initLoadingDialog();
                    break;
                case 3:
                    // Any power value other than empty or "0" makes the app set low-power mode 0
                    // on the current device, but only when a device id is known.
                    if (StringUtils.isNotEmpty(msgContent) && !msgContent.equals("0")) {
                        if (StringUtils.isNotEmpty(getDeviceId2(MainWebFragment.this))) {
                            getPermissionHelper(MainWebFragment.this).setLowPowerMode(getDeviceId2(MainWebFragment.this), 0);
                        }
                    }
                    break;
                case 4:
                    Logger.debug(getLogTag(MainWebFragment.this), "设置功耗为：" + msgContent);
                    break;
                case 5:
                    showWarningToast(MainWebFragment.this, msgContent);
                    break;
                case 6:
                    if (getCameraHandler(MainWebFragment.this) != null) {
                        // A report of "1" switches power to 0, and only while the camera handler
                        // is pending.
                        if (msgContent.equals("1")) {
                            getPermissionHelper(MainWebFragment.this).setPowerSwitch(getDeviceId2(MainWebFragment.this), 0);
                        }
                    }
                    break;
                case 7:
                    if (getChooseHandler(MainWebFragment.this) != null) {
                        // Case 7 answers only for a type 1 device, since type 2 is answered in
                        // case 9. The device bean is cleared after the reply so the next request
                        // starts fresh.
                        if (getDeviceBean(MainWebFragment.this).getType().equals(1)) {
                            JSONObject jsonObj = new JSONObject();
                            jsonObj.put("status", msgContent.equals("1"));
                            getChooseHandler(MainWebFragment.this).complete(jsonObj.toJSONString());
                            setFileUploadHandler(MainWebFragment.this, null);
                            getDeviceBean(MainWebFragment.this).clear();
                        }
                    }
                    break;
                case 8:
                    Log.d(getLogTag(MainWebFragment.this), "连接服务器-地址:" + msgContent);
                    // Case 8 starts a chain of steps. It connects to the server address carried in
                    // msg. After 200 ms it initialises, wakes and keeps the device active. Only a
                    // wake status of 1 goes on to the device login, which happens 15 s plus 20 ms
                    // later. A status of -10 drops the server connection, and any other status
                    // stops here.
                    int status5 = NativeCaller.FlowDeviceConnect(msgContent);
                    Log.d(getLogTag(MainWebFragment.this), "连接服务器-status:" + String.valueOf(status5));
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            int initStatus = NativeCaller.FlowInitDevice(getDeviceId2(MainWebFragment.this));
                            Log.d(getLogTag(MainWebFragment.this), "初始化设备-status1:" + String.valueOf(initStatus));
                            int status6 = NativeCaller.FlowAwakenDevice(getDeviceId2(MainWebFragment.this));
                            Log.d(getLogTag(MainWebFragment.this), "唤醒设备-status:" + String.valueOf(status6));
                            NativeCaller.FlowKeepDeviceActive(getDeviceId2(MainWebFragment.this), 50);
                            Log.d(getLogTag(MainWebFragment.this), "唤醒设备保持激活-status:" + String.valueOf(status6));
                            if (status6 == -10) {
                                NativeCaller.FlowDeviceDisconnect();
                            }
                            if (status6 == 1) {
                                new Handler().postDelayed(new Runnable(){
                                    public void run() {
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The login runs only if the subscription is still
                                                // live. Case 10 disposes it, so a cancel that
                                                // arrives within the 15 s wait stops the connect.
                                                // The device is added to the connecting list only
                                                // when the login is actually sent.
                                                if (getSubscription(MainWebFragment.this) != null && !getSubscription(MainWebFragment.this).isDisposed()) {
                                                    getPermissionHelper(MainWebFragment.this).connectDevice(getDeviceId2(MainWebFragment.this), "888888", "admin");
                                                    getConnectingDevices(MainWebFragment.this).add(getDeviceId2(MainWebFragment.this));
                                                }
                                            }
                                        }, 20);
                                    }
                                }, 15000);
                            }
                        }
                    }, 200);
                    break;
                case 9:
                    dismissDialogs();
                    getConnectingDevices(MainWebFragment.this).remove(getDeviceId2(MainWebFragment.this));
                    // Case 9 replies to the web page for a type 2 device, or hands a type 1 device
                    // to invokeN2Alt. Both return, so the device stays connected. Any other case
                    // falls through and disconnects.
                    if (isSuccess) {
                        getDeviceIds(MainWebFragment.this).add(getDeviceId2(MainWebFragment.this));
                    }
                    if (getChooseHandler(MainWebFragment.this) != null) {
                        if (getDeviceBean(MainWebFragment.this).getType().equals(2)) {
                            JSONObject jsonObj = new JSONObject();
                            jsonObj.put("status", isSuccess);
                            getChooseHandler(MainWebFragment.this).complete(jsonObj.toJSONString());
                            setFileUploadHandler(MainWebFragment.this, null);
                            getDeviceBean(MainWebFragment.this).clear();
                            return;
                        } else if (getDeviceBean(MainWebFragment.this).getType().equals(1)) {
                            invokeN2Alt(MainWebFragment.this);
                            return;
                        }
                    }
                    // no break: otherwise the device is disconnected as in case 10
                case 10:
                    // The subscription is disposed before the delayed disconnect. This stops any
                    // login still queued by case 8. The native disconnect then runs 1 s later, off
                    // the main thread.
                    if (getSubscription(MainWebFragment.this) != null && !getSubscription(MainWebFragment.this).isDisposed()) {
                        getSubscription(MainWebFragment.this).dispose();
                        setSubscription(MainWebFragment.this, null);
                    }
                    try {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TaskExecutor.getInstance().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        NativeCaller.FlowDeviceDisconnect();
                                    }
                                });
                            }
                        }, 1000);
                    } catch (Exception e) {

                    }
                    break;
                case 11:
                    invokeN2Alt(MainWebFragment.this);
                    break;
                default:
                    break;
            }
        }
    };

    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(final AMapLocation aMapLocation) {
            if (aMapLocation != null){
                // The fields are filled only for a positive latitude. Otherwise callbackParams
                // keeps whatever it held before.
                if (aMapLocation.getLatitude() > 0 && aMapLocation.getLatitude() > 0) {
                    setCallbackParams(MainWebFragment.this, new HashMap());
                    getCallbackParams(MainWebFragment.this).put("lng", aMapLocation.getLongitude());
                    getCallbackParams(MainWebFragment.this).put("lat", aMapLocation.getLatitude());
                    getCallbackParams(MainWebFragment.this).put("address", aMapLocation.getAddress());
                    getCallbackParams(MainWebFragment.this).put("city", aMapLocation.getCity());
                    getCallbackParams(MainWebFragment.this).put("cityCode", aMapLocation.getCityCode());
                    getCallbackParams(MainWebFragment.this).put("district", aMapLocation.getDistrict());
                    getCallbackParams(MainWebFragment.this).put("districtCode", aMapLocation.getAdCode());
                    getCallbackParams(MainWebFragment.this).put("province", aMapLocation.getProvince());
                    getCallbackParams(MainWebFragment.this).put("POIName", aMapLocation.getPoiName());
                    getCallbackParams(MainWebFragment.this).put("accuracy", aMapLocation.getAccuracy());
                }
            }

            // The result is posted to the UI handler from a background task.
            Runnable runnable = new Runnable(){
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    getUiHandler(MainWebFragment.this).sendMessage(message);
                }
            };
            TaskExecutor.getInstance().execute(runnable);

            // Location stops after the first callback, so each start yields one fix.
            getLocationClient(MainWebFragment.this).stopLocation();//停止定位
        }
    };

    private Handler locationResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // With no params the page gets false, and otherwise the params as JSON. A
                    // pending result of 0 always gets a JSON object. Its isOpenLocation is true
                    // only when checkLocationWeb is false and the permission is held.
                    if (getFlowCallback(MainWebFragment.this) != null) {
                        Object result = false;
                        if (getCallbackParams(MainWebFragment.this) != null) {
                            Gson gson = new Gson();
                            result = gson.toJson(getCallbackParams(MainWebFragment.this));
                        }
                        if (getPendingResult(MainWebFragment.this) != null && getPendingResult(MainWebFragment.this).equals(0)) {
                            if (getCallbackParams(MainWebFragment.this) == null) {
                                setCallbackParams(MainWebFragment.this, new HashMap());
                            }
                            getCallbackParams(MainWebFragment.this).put("isOpenLocation", !checkLocationWeb(MainWebFragment.this) && hasLocationPermission(getContext()));
                            getFlowCallback(MainWebFragment.this).complete(new Gson().toJson(getCallbackParams(MainWebFragment.this)));
                        } else {
                            getFlowCallback(MainWebFragment.this).complete(result);
                        }
                        // All three are cleared so a single request is answered exactly once.
                        setCallbackParams(MainWebFragment.this, null);
                        setFlowCallback(MainWebFragment.this, null);
                        setPendingResult(MainWebFragment.this, null);
                    }
                    break;
                case 2:
                    // The handler is called only while the fragment is attached.
                    if (isAdded()) {
                        getLocationHandler(MainWebFragment.this).complete();
                    }
                    break;
                case 3:
                    if (getFlowCallback(MainWebFragment.this) != null) {
                        // Case 3 answers from the last known location instead of a new fix. Unlike
                        // the listener, it adds no accuracy field.
                        AMapLocation location = getLocationClient(MainWebFragment.this).getLastKnownLocation();
                        if (location != null){
                            if (location.getLatitude() > 0 && location.getLatitude() > 0) {
                                setCallbackParams(MainWebFragment.this, new HashMap());
                                getCallbackParams(MainWebFragment.this).put("lng", location.getLongitude());
                                getCallbackParams(MainWebFragment.this).put("lat", location.getLatitude());
                                getCallbackParams(MainWebFragment.this).put("address", location.getAddress());
                                getCallbackParams(MainWebFragment.this).put("city", location.getCity());
                                getCallbackParams(MainWebFragment.this).put("cityCode", location.getCityCode());
                                getCallbackParams(MainWebFragment.this).put("district", location.getDistrict());
                                getCallbackParams(MainWebFragment.this).put("districtCode", location.getAdCode());
                                getCallbackParams(MainWebFragment.this).put("province", location.getProvince());
                                getCallbackParams(MainWebFragment.this).put("POIName", location.getPoiName());
                            }
                        }
                        Object result = false;
                        if (getCallbackParams(MainWebFragment.this) != null) {
                            Gson gson = new Gson();
                            result = gson.toJson(getCallbackParams(MainWebFragment.this));
                        }
                        if (getPendingResult(MainWebFragment.this) != null && getPendingResult(MainWebFragment.this).equals(0)) {
                            if (getCallbackParams(MainWebFragment.this) == null) {
                                setCallbackParams(MainWebFragment.this, new HashMap());
                            }
                            getCallbackParams(MainWebFragment.this).put("isOpenLocation", !checkLocationWeb(MainWebFragment.this) && hasLocationPermission(getContext()));
                            getFlowCallback(MainWebFragment.this).complete(new Gson().toJson(getCallbackParams(MainWebFragment.this)));
                        } else {
                            getFlowCallback(MainWebFragment.this).complete(result);
                        }
                        setCallbackParams(MainWebFragment.this, null);
                        setFlowCallback(MainWebFragment.this, null);
                        setPendingResult(MainWebFragment.this, null);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private Handler downloadProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int progress = 0;
            int type = 0;
            int allSize = 0;
            int position = 0;
            Bundle bundle = msg.getData();
            if (bundle != null) {
                if (bundle.get("progress") != null) {
                    progress = bundle.getInt("progress");
                }
                if (bundle.get("type") != null) {
                    type = bundle.getInt("type");
                }
                if (bundle.get("allSize") != null) {
                    allSize = bundle.getInt("allSize");
                }
                if (bundle.get("position") != null) {
                    position = bundle.getInt("position");
                }
            }
            if (msg.what == 1) {
                if (getUploadProgressBinding(MainWebFragment.this) != null) {
                    if (type == 1) {
                        // the first half of the bar covers the files, split evenly between them
                        int totalProgress = 50 / allSize;
                        // Each file gets an equal integer share of the first 50 points, plus that
                        // share scaled by the file's own percent. With allSize 4 the share is 12,
                        // so position 2 at progress 50 gives 12*2 + 6 = 30. Because of integer
                        // division, 3 files reach only 48, not 50, before the second phase starts.
                        int currentProgress = totalProgress * position + ((totalProgress * progress) / 100);
                        // The bar only moves forward. An update is applied when the label is still
                        // empty (the first update) or when the new value is larger than the number
                        // shown. Late or out-of-order messages therefore never pull it back.
                        if (StringUtils.isEmpty(getUploadProgressBinding(MainWebFragment.this).progressText.getText().toString()) || currentProgress > Integer.parseInt(getUploadProgressBinding(MainWebFragment.this).progressText.getText().toString())) {
                            getUploadProgressBinding(MainWebFragment.this).progressText.setText(String.valueOf(currentProgress));
                            getUploadProgressBinding(MainWebFragment.this).progressBar.setProgress(currentProgress);
                        }
                    } else {
                        // The second phase maps its own 0..100 onto 50..100. For example, progress
                        // 60 gives 50 + 30 = 80, and progress 100 gives exactly 100.
                        int currentProgress = 50 + (progress / 2);
                        if (StringUtils.isEmpty(getUploadProgressBinding(MainWebFragment.this).progressText.getText().toString()) || currentProgress > Integer.parseInt(getUploadProgressBinding(MainWebFragment.this).progressText.getText().toString())) {
                            getUploadProgressBinding(MainWebFragment.this).progressText.setText(String.valueOf(currentProgress));
                            getUploadProgressBinding(MainWebFragment.this).progressBar.setProgress(currentProgress);
                        }
                    }
                }
            }
        }
    };
}
