package com.norvitor.maintab.fragment;
import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.ValueCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.databinding.ModuleDialogUploadFileProgressBinding;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.community.model.OrderInfoModel;
import com.norvitor.community.viewmodel.PhyResViewModel;
import com.norvitor.flow.viewmodel.ExpandShopViewModel;
import com.norvitor.maintab.activity.MainWebActivity;
import com.norvitor.maintab.databinding.ModuleActivityCrmWebBinding;
import com.norvitor.maintab.dsbridge.CompletionHandler;
import com.norvitor.maintab.dsbridge.OnReturnValue;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.ethanhua.skeleton.SkeletonScreen;
import app.ipcam.device.IpCameraManager;
import app.util.StringUtils;
import app.community.filter.ShareManager;
import app.community.filter.ConfigStore;
import app.community.filter.CalendarUtils;
import com.norvitor.common.permissions.permission.PermissionRequest;
import com.norvitor.common.permissions.permission.PermissionCallback;
import app.data.model.UploadRule;
import app.data.model.ListItem;
import modules.core.flow.model.CancelResult;
import modules.core.flow.video.VideoClipHelper;
import app.menu.BottomTab;
import app.security.VideoUploader;
import io.reactivex.disposables.Disposable;
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.json.JSONException;

import vstc2.nativecaller.NativeCaller;

public class MainWebFragment extends LazyLoadFragment implements
        IpCameraManager.ConnectStatusCallback
        , IpCameraManager.PowerModeCallback, IpCameraManager.DateTimeCallback,
        IpCameraManager.PowerSwitchCallback {
    public static final int REQUEST_CODE_PICK_FILE = 126;
    public static final int REQUEST_CODE_DRAW_RECT = 127;
    public static final int REQUEST_CODE_ACTIVITY_RESULT = 128;
    public static final int REQUEST_CODE_VIDEO_CROP = 129;
    public static final int REQUEST_CODE_ALBUM2 = 132;
    public static final int REQUEST_CODE_LOCATION_SETTINGS = 133;
    private ExpandShopViewModel expandShopViewModel;
    private ActivityResultLauncher<Intent> fileChooserLauncher;

    private ActivityResultLauncher<Intent> mCameraLauncher;
    private ActivityResultLauncher<Intent> mGalleryLauncher;
    private List<ListItem> attachments;
    private CompletionHandler<Integer> integerCallback;
    private CompletionHandler<Object> mFlowCallback, mCancelCallback;
    private CompletionHandler mFileCallback;
    private IWXAPI wxApi;
    private Drawable bgDrawable9;
    private Drawable bgDrawable609;
    private ShareManager deviceHelper;
    private VideoUploader mMediaUploader;
    private Integer taskId, callbackType;
    private PermissionCallback mPermissionCallback;
    public static final int MAX_COUNT = 3;
    public static final int DEFAULT_PAGE_SIZE = 100;
    private OrderInfoModel orderInfo;
    private PhyResViewModel mPhyResViewModel;
    private final int callRequestCode;
    private UploadRule cameraHelper;
    /**
     * Private codes used by this fragment's own camera and album requests. The public codes above
     * are shared with other classes.
     */
    private static final int REQUEST_CODE_CAMERA = 1234;
    private static final int REQUEST_CODE_ALBUM = 1235;
    private File photoFile;
    private boolean isCurrentTab;
    private int currentTabIndex;
    private Uri cameraUri; // 当前拍照URI
    private String callbackFileUrl;
    private String cameraImagePath;
    private ModuleDialogUploadFileProgressBinding mUploadProgressBinding;
    public CustomDialog loadingDialog;
    private SkeletonScreen skeletonScreen;
    private IpCameraManager bridgeController;
    private boolean isFirstLoad;
    private String deviceNum;
    private CompletionHandler<Object> mResultHandler;
    private String currentUrl, backUrl; //当前页面地址
    private boolean isDeviceConnected;
    private Disposable connectDisposable;
    private String logTag;
    private ActivityResultLauncher<Intent> cameraLauncher;
    private final int locationRequestCount;
    private static final int REQUEST_CODE_LOCATION = 1140;
    private static final int REQUEST_CODE_APP_SETTINGS = 1141;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationClientOption;
    public AMapLocationListener locationListener;
    private String boundDeviceId;
    private boolean isLoaded;
    private boolean isPageLoaded2;
    private MainWebActivity hostActivity;
    private ModuleActivityCrmWebBinding binding;
    private CompletionHandler callbackHandler;
    private boolean hasLongClickGuard;
    public static final int MSG_PAGE_LOADED = 2000;
    private Handler mainHandler, deviceCommandHandler;
    public Handler mainHandler2;
    private Handler networkHandler;
    private boolean mIsFileUploading;
    private String videoDirPath;
    private String cachedUserId;
    private String pendingUrl;
    private ValueCallback<Uri[]> filePathCallback;

    private long lastDeviceOperationTime;
    private static boolean isLoaded2;

    /**
     * Offers a content picker, with camera capture added as an extra choice. The capture goes to a
     * fresh file in the app's external Pictures directory, exposed through FileProvider. Both
     * paths return under REQUEST_CODE_CAMERA.
     */
    private void launchFileChooser2() {
        String path = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        File imageFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        // The authority must be the package name plus ".fileprovider", matching the provider
        // declared for the app. The file must also lie under one of its configured paths, or
        // getUriForFile throws.
        cameraUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", imageFile);

        Intent i_Capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Lets the camera app write the photo into the content URI it receives.
        i_Capture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        i_Capture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);

        Intent i_getImage = new Intent(Intent.ACTION_GET_CONTENT);
        i_getImage.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        i_getImage.addCategory(Intent.CATEGORY_OPENABLE);
        i_getImage.setType("*/*");
        // With multiple selection allowed, several picked files can come back in one result.
        i_getImage.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        //启动Activity
        Intent chooser = Intent.createChooser(i_getImage, "File Chooser");
        // Adds the capture intent beside the apps that handle the picker intent.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{i_Capture});
        startActivityForResult(chooser, REQUEST_CODE_CAMERA);
    }

    /**
     * Sends the last capture URI to the media scanner. cameraUri is only set by
     * launchFileChooser2.
     */
    private void scanMediaFile() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(cameraUri);
        getActivity().sendBroadcast(mediaScanIntent);
    }

    private void observeLiveData() {
        //订阅tab切换
        LiveDataStore.getInstance().getLiveData("main_menu_tab_switch_live_data", String.class).observe(this, (menu) -> {
            // Forwards a tab switch to the page only when it has a URL, this fragment is the
            // selected tab and the URL is on the Locxx domain.
            if (StringUtils.isNotEmpty(getPageUrl(this)) && isTabSelected(this)
                    && LinkConfig.isLocxxDomain(getPageUrl(this))) {
                if (menu.equals(BottomTab.LOCXX.getMenu())) {
                    // The page's return value is ignored.
                    getWebView(this).callHandler("changeH5Tab", new Object[]{}, new OnReturnValue() {
                        @Override
                        public void onValue(Object retValue) {
                        }
                    });
                }
            }
        });
        LiveDataStore.getInstance().getLiveData("web_device_shutdown", String.class).observe(this, (data) -> {
            if (StringUtils.isNotEmpty(data)) {
                // Shutdown data is only acted on while the web view shows a task detail page.
                if (getWebView(this).getUrl().indexOf("passenger/taskdetail") != -1) {
                    JSONObject jsonObject = JSON.parseObject(data);
                    if (jsonObject.get("deviceId") != null && jsonObject.get("deviceId").toString().length() > 0) {
                        // Drops the camera, BLE, dismiss and permission handlers and installs a
                        // no-op upload handler before the device is rebound.
                        setCameraHandler(this, null);
                        setBleConnectHandler(this, null);
                        setDismissCallback(this, null);
                        setPermissionHandler(this, null);
                        setFileUploadHandler(this, new CompletionHandler() {
                            @Override
                            public void complete() {
                            }

                            @Override
                            public void complete(Object retValue) {
                            }

                            @Override
                            public void setProgressData(Object value) {
                            }
                        });
                        boundDeviceId = jsonObject.get("deviceId").toString();
                        // Cleared first so fields absent from this payload keep defaults instead
                        // of the previous device's values.
                        getDeviceBean(this).clear();
                        if (jsonObject.get("type") != null) {
                            getDeviceBean(this).setType(jsonObject.getInteger("type"));
                        }
                        if (jsonObject.get("awakeTimestamp") != null) {
                            getDeviceBean(this).setAwakeTimestamp(jsonObject.getLong("awakeTimestamp"));
                        }
                        // Message 11 goes to the network handler only when the P2P state for this
                        // device is 1 and the device type is 1. Otherwise the upload dialog is
                        // simply dismissed.
                        if (getBridgeController(this) != null && getBridgeController(this).getP2PConnectState(boundDeviceId) == 1
                                && getDeviceBean(this) != null && getDeviceBean(this).getType().equals(1)) {
                            Message msg = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSuccess", true);
                            msg.setData(bundle);
                            msg.what = 11;
                            networkHandler.sendMessage(msg);
                        } else {
                            dismissUploadDialog(this);
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs only when the home privacy reminder value is non-zero. When the stored status is 2 and
     * the permission is missing, the user is offered the app settings page instead of a new
     * request.
     */
    private void requestPhonePermission() {
        if (ConfigStore.getInstance().getHomePrivacyRemind() != 0) {
            if (ConfigStore.getInstance().getReadPhonePermissionStatus() == 2 && !hasPhoneStatePermission()) {
                FunctionUtil.showNoTitleDialog(getActivity(), "是否跳转到手机状态权限设置页", "确定", "取消", () -> {
                    FunctionUtil.openAppSettings(getContext());
                }, () -> {

                });
            } else {
                // The request is posted 100 ms later on the calling thread's looper, under request
                // code 106.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PermissionRequest.with(getActivity())
                                .requestCode(106)
                                .permission(Manifest.permission.READ_PHONE_STATE)
                                .callback(getPermissionCallback(MainWebFragment.this))
                                .start();
                    }
                }, 100);
            }
        }
    }

    /**
     * Builds a clip window of at most 60000, in the same units as the crop times, and uploads it.
     * cropStartTime wins over cropEndTime. With start 30000 and duration 70000 the window is 30000
     * to 70000. With only end 45000 it is 0 to 45000. With neither it is 0 to 60000.
     */
    private void uploadLocationVideo(String startTime, long cropStartTime, long cropEndTime, long duration) {
        videoDirPath = getActivity().getExternalFilesDir("").getAbsolutePath();

        long filePathTimeInMillis = CalendarUtils.parseDateToMillis(startTime, "yyyy-MM-dd HH:mm:ss");
        // Both names derive from the parsed start time. The merge file is read from this path and
        // the clipped capture is written next to it, then uploaded.
        String videoMerge = videoDirPath + "/" + "location-video-" + filePathTimeInMillis + "-merge.mp4";
        String videoCapture = videoDirPath + "/" + "location-video-" + filePathTimeInMillis + "-capture.mp4";
        double startClipTime2 = 0l, endClipTime2 = 0l;
        if (cropStartTime > 0) {
            startClipTime2 = (double) cropStartTime;

            endClipTime2 = (double) cropStartTime + (double) 60000l;
            // A duration of zero or less means the end is not clamped.
            if (duration > 0 && endClipTime2 > duration) {
                endClipTime2 = (double) duration;
            }
        } else if (cropEndTime > 0) {
            endClipTime2 = (double) cropEndTime;

            startClipTime2 = (double) cropEndTime - (double) 60000l;
            // Keeps the window from starting before zero when cropEndTime is under 60000.
            if (startClipTime2 < 0) {
                startClipTime2 = (double) 0l;
            }
        } else {
            endClipTime2 = (double) 60000l;
        }

        double finalStartClipTime = startClipTime2;
        double finalEndClipTime = endClipTime2;

        expandShopViewModel.requestQiNiuToken("norvitor-video");
        expandShopViewModel.getQiNiuToken().observe(this, e -> {
            if (e.getModel() != null) {
                if (e.getModel().getToken() != null && e.getModel().getToken().length() > 0) {
                    VideoClipHelper.clip(videoMerge, finalStartClipTime, finalEndClipTime, videoCapture);

                    //创建UploadManager对象
                    Configuration configuration = new Configuration.Builder()
                            .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2) //设置分片上传版本为v2
                            .useConcurrentResumeUpload(true) //使用并发分片上传
                            .concurrentTaskCount(3) //并发上传线程数量为3
                            .build();

                    UploadManager uploadManager = new UploadManager(configuration);
                    // The key is null, so Qiniu decides the stored key, and the URL is built from
                    // the "key" the server returns.
                    uploadManager.put(videoCapture,
                            null,
                            e.getModel().getToken(),
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                                    if (info.statusCode == 200) {
                                        try {
                                            StringBuffer urlBuffer = new StringBuffer();
                                            // The file host is picked from the API base URL, so
                                            // production and test builds return links on different
                                            // hosts.
                                            if (EnvironmentConfig.BASE_API_URL.equals("https://service-a.example/") ||
                                                    EnvironmentConfig.BASE_API_URL.equals("https://service-b.example/")) {
                                                urlBuffer.append("https://files-prod.example/");
                                            } else {
                                                urlBuffer.append("https://files-test.example/");
                                            }
                                            urlBuffer.append(response.getString("key"));

                                            if (getBackHandler2(MainWebFragment.this) != null) {
                                                JSONObject data = new JSONObject();

                                                data.put("flowUrl", urlBuffer.toString());
                                                data.put("qiNiuKey", getQiNiuKey(MainWebFragment.this));
                                                data.put("qiNiuBucket", "norvitor-video");
                                                data.put("state", true);
                                                // The page callback is one-shot: it is cleared right
                                                // after completing so a later upload result cannot
                                                // answer it twice.
                                                getBackHandler2(MainWebFragment.this).complete(data.toJSONString());
                                                setBackHandler(MainWebFragment.this, null);
                                            }
                                        } catch (JSONException e1) {
                                            if (getBackHandler2(MainWebFragment.this) != null) {
                                                JSONObject data = new JSONObject();
                                                data.put("state", false);
                                                getBackHandler2(MainWebFragment.this).complete(data.toJSONString());
                                                setBackHandler(MainWebFragment.this, null);
                                            }
                                            e1.printStackTrace();
                                        }
                                    } else {
                                        if (getBackHandler2(MainWebFragment.this) != null) {
                                            JSONObject data = new JSONObject();
                                            data.put("state", false);
                                            getBackHandler2(MainWebFragment.this).complete(data.toJSONString());
                                            setBackHandler(MainWebFragment.this, null);
                                        }
                                    }
                                }
                            }, null);
                } else {
                    hideProgressDialog();
                }
            } else {
                hideProgressDialog();
                showToastText(this, e.getErrorMsg());
            }
        });
    }

    /**
     * Answers a pending cancel request with type "cancel" exactly once, then drops the callback.
     */
    private void cancelPendingCallback() {
        if (mCancelCallback != null) {
            CancelResult cancelResult = new CancelResult();
            cancelResult.setType("cancel");
            mCancelCallback.complete(JSON.toJSON(cancelResult));
            mCancelCallback = null;
        }
    }

    /**
     * Order status 30 reports true. Any other status, or no model, reports false. The callback and
     * order info are cleared after every result.
     */
    private void observeOrderInfo() {
        mPhyResViewModel.getOrderPayStatusLiveData().observe(this, e -> {
            hideProgressDialog();
            if (e.getModel() != null) {
                if (e.getModel().getStatus() == 30) {
                    getConnectedCallback(this).complete(true);
                } else {
                    getConnectedCallback(this).complete(false);
                }
            } else {
                getConnectedCallback(this).complete(false);
            }
            setConnectedCallback(this, null);
            setOrderInfo(this, null);
        });
    }

    /**
     * Resets device state, then after 500 ms resolves the P2P server host on a worker thread,
     * since Android forbids network lookups on the main thread. Success posts message 8 with the
     * address under "msg". A failed lookup is only logged and posts nothing.
     */
    private void resolveServerHost() {
        resetDeviceState();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The native layer is initialised before the lookup result is handed on.
                        NativeCaller.Init();
                        try {
                            InetAddress addressFirst = InetAddress.getByName("liteos-master.eye4.cn");
                            String strHost = addressFirst.getHostAddress();
                            Message msg = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", strHost);
                            bundle.putBoolean("isSuccess", true);
                            msg.setData(bundle);
                            msg.what = 8;
                            networkHandler.sendMessage(msg);
                        } catch (UnknownHostException e) {
                            Log.d(logTag, "获取ip出错：" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }, 500);
    }

    /**
     * Registers this fragment for all four camera callbacks before the bridge service starts.
     */
    private void initNativeSdk() {
        bridgeController = new IpCameraManager(getActivity());
        bridgeController.setConnectStatusCallback(this);
        bridgeController.setPowerModeCallback(this);
        bridgeController.setDateTimeCallback(this);
        bridgeController.setPowerSwitchCallback(this);
        bridgeController.startBridgeService();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The data path is set 3 s after the P2P init. Any exception in this sequence
                    // is discarded.
                    NativeCaller.PPPPInitialOther("YOUR_P2P_INIT_STRING");
                    Thread.sleep(3000);
                    NativeCaller.SetAPPDataPath(getActivity().getApplicationContext().getFilesDir().getAbsolutePath());
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * locationClient must already exist. The listener is passed as it stands, so locationListener
     * has to be assigned first.
     */
    private void configureLocationClient() {
        locationClientOption = createLocationOption();
        locationClient.setLocationOption(locationClientOption);
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Plain substring match on the URL, so url must not be null.
     */
    private Boolean isReportPage(String url) {
        if ((url.indexOf("passenger/taskdetail") != -1
                || url.indexOf("passenger/createtask") != -1 || url.indexOf("footprinting/report") != -1
        )) {
            return true;
        }

        return false;
    }

    /**
     * True on footprinting and passenger pages, except the draw pages opened with a deviceCode.
     * currentUrl must be set.
     */
    private Boolean isFootprintingPage() {
        if ((currentUrl.indexOf("footprinting") != -1
                || currentUrl.indexOf("/passenger") != -1)
                && (currentUrl.indexOf("/footprinting/draw?deviceCode=") == -1
                && currentUrl.indexOf("/passenger/draw?deviceCode=") == -1)
        ) {
            return true;
        }

        return false;
    }

    /**
     * Accepts the location-app home URL with or without a slash before the query.
     */
    private boolean isLocationAppHome() {
        String url = getWebUrl();
        return url.indexOf(EnvironmentConfig.DOMAIN_NAME + "/?&is_location_app=1") != -1
                || url.indexOf(EnvironmentConfig.DOMAIN_NAME + "?&is_location_app=1") != -1;
    }
}
