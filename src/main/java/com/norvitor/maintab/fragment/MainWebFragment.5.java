package com.norvitor.maintab.fragment;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.databinding.ModuleDialogUploadFileProgressBinding;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.community.model.OrderInfoModel;
import com.norvitor.maintab.activity.MainWebActivity;
import com.norvitor.maintab.databinding.ModuleActivityCrmWebBinding;
import com.norvitor.maintab.dsbridge.CompletionHandler;
import com.norvitor.maintab.dsbridge.DWebView;
import com.norvitor.maintab.dsbridge.OnReturnValue;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import app.ipcam.device.IpCameraManager;
import app.community.filter.ConfigStore;
import app.community.filter.ShareManager;
import app.util.StringUtils;
import app.data.model.BridgeResult;
import app.data.model.ListItem;
import app.data.model.UploadedFile;
import app.platform.service.ServiceManager;
import app.community.filter.TaskExecutor;
import app.security.VideoUploader;
import com.ethanhua.skeleton.SkeletonScreen;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vstc2.nativecaller.NativeCaller;

public class MainWebFragment extends LazyLoadFragment
    implements
        IpCameraManager.ConnectStatusCallback,
        IpCameraManager.PowerModeCallback,
        IpCameraManager.DateTimeCallback,
        IpCameraManager.PowerSwitchCallback {

    public static final int DEFAULT_PAGE_SIZE = 100;
    public static final int MAX_COUNT = 3;
    private static final int REQUEST_CODE_CAMERA = 0x4D2;
    private static final int REQUEST_CODE_ALBUM = 0x4D3;
    private static final int REQUEST_CODE_LOCATION = 0x474;
    private static final int REQUEST_CODE_APP_SETTINGS = 0x475;
    public static final int REQUEST_CODE_SETTINGS = 0x476;
    public static final int MSG_PAGE_LOADED = 0x7D0;
    private static boolean isFirstLoad;
    public static final int PERMISSION_CODE_CAMERA = 0x7E;
    public static final int REQUEST_CODE_ACTIVITY_RESULT = 0x80;
    public static final int REQUEST_CODE_VIDEO_CROP = 0x81;
    public static final int REQUEST_CODE_LOCATION_SETTINGS = 0x85;

    private File photoFile;
    private IWXAPI wxApi;
    private CompletionHandler callbackHandler;
    private CompletionHandler callbackHandler2;
    private WebBroadcastReceiver broadcastReceiver;
    private boolean isGoBack;
    private String pendingUrl;
    private String contactPhone2;
    private LinearLayout rootLayout;
    private String currentUrl;
    private boolean isPageLoaded;
    private DWebView webView;
    private CompletionHandler<Object> connectStatusHandler;
    private CompletionHandler<Object> connectHandler;
    private CompletionHandler<Object> commandHandler;
    private OrderInfoModel orderInfo;
    private Drawable placeholderDrawable;
    private Drawable bgDrawable9;
    private ShareManager deviceHelper;
    private Drawable bgDrawable609;
    private String backUrl;
    public CustomDialog loadingDialog;
    private CompletionHandler mFileCallback;
    private Map<String, Object> paramsMap;
    private CompletionHandler<Object> mCancelCallback;
    private ActivityResultLauncher<Intent> fileChooserLauncher;
    private Integer callbackType;
    private ActivityResultLauncher<Intent> imageCaptureLauncher;
    private ActivityResultLauncher<Intent> videoCaptureLauncher;
    private ProgressBar loadingProgressBar;
    private List<ListItem> attachments;
    private boolean mIsFileUploading;
    public CustomDialog uploadDialog;
    private String coverUrl;
    private VideoUploader mMediaUploader;
    private ModuleDialogUploadFileProgressBinding uploadProgressBinding;
    private CompletionHandler<Object> mFlowCallback;
    private SkeletonScreen cameraManager;
    private ModuleActivityCrmWebBinding binding;
    private boolean fileChooserPending;
    private boolean immersionBarFlag;
    private IpCameraManager bridgeController;
    private ValueCallback<Uri[]> filePathCallback;
    private String boundDeviceId;
    private Uri cameraUri;
    private String currentUrl2;
    private final int callRequestCode;
    private String backTargetUrl;
    private long connectStartTime;
    private int currentTabIndex;
    private boolean hasLongClickGuard;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationClientOption;
    private String callbackId;
    private List<String> connectingDevices;
    private List<String> pendingDevices;
    private int locationPermissionCode;
    private boolean isConnectCancelled;
    private boolean isDeviceConnected;
    private String deviceNum;
    private Handler uploadHandler;
    private Handler refreshHandler;

    private void launchImageCapture() {
        String rootDir = Environment.getExternalStorageDirectory()
                + File.separator
                + Environment.DIRECTORY_PICTURES
                + File.separator;
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        photoFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        cameraUri = FileProvider.getUriForFile(
            getContext(), getContext().getPackageName() + ".fileprovider", photoFile);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        imageCaptureLauncher.launch(cameraIntent);
    }

    private void launchVideoCapture() {
        String dir = Environment.getExternalStorageDirectory()
                + File.separator
                + Environment.DIRECTORY_PICTURES
                + File.separator;
        String fileName = "VIDEO_" + System.currentTimeMillis() + ".mp4";
        photoFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        cameraUri = FileProvider.getUriForFile(
            getContext(), getContext().getPackageName() + ".fileprovider", photoFile);
        Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        videoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        videoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        videoCaptureLauncher.launch(videoIntent);
    }

    private void launchFilePicker() {
        Intent filePickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        filePickerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        filePickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        filePickerIntent.setType("*/*");
        filePickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        fileChooserLauncher.launch(filePickerIntent);
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, MainWebActivity.class);
        intent.putExtra("url", url);
        if (context instanceof Service) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void registerLaunchers() {
        fileChooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onFileChooseResult(result));
        imageCaptureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onImageCaptureResult(result));
        videoCaptureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onVideoCaptureResult(result));
    }

    private void initUploadManager() {
        mMediaUploader = new VideoUploader(attachments, getContext(), new VideoUploader.UploadCallback() {
            @Override
            public void onUploadSuccess(List<ListItem> standardUploadFileModelList) {
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    uploadDialog.dismiss();
                }
                if (mFlowCallback != null) {
                    BridgeResult resultModel = new BridgeResult();
                    resultModel.setType("success");
                    List<UploadedFile> savedList = new ArrayList<UploadedFile>();
                    for (ListItem item : standardUploadFileModelList) {
                        if (StringUtils.isNotEmpty(item.getUrl())) {
                            UploadedFile fileModel = new UploadedFile();
                            fileModel.setUrl(item.getUrl());
                            fileModel.setName(item.getName());
                            savedList.add(fileModel);
                        }
                    }
                    resultModel.setValue(JSON.toJSONString(savedList));
                    mFlowCallback.complete(JSON.toJSON(resultModel));
                    mFlowCallback = null;
                }
            }

            @Override
            public void onUploadFailure(List<ListItem> standardUploadFileModelList, String errorMsg) {
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    uploadDialog.dismiss();
                }
                if (mFlowCallback != null) {
                    List<UploadedFile> spList = new ArrayList<UploadedFile>();
                    StringBuilder failedNames = new StringBuilder();
                    for (ListItem item : standardUploadFileModelList) {
                        if (StringUtils.isNotEmpty(item.getUrl())) {
                            UploadedFile fileModel = new UploadedFile();
                            fileModel.setUrl(item.getUrl());
                            fileModel.setName(item.getName());
                            spList.add(fileModel);
                        } else {
                            // collect the names of the files that failed
                            if (failedNames.length() > 0) {
                                failedNames.append("、");
                            }
                            failedNames.append(item.getName());
                        }
                    }
                    BridgeResult resultModel = new BridgeResult();
                    if (StringUtils.isEmpty(spList)) {
                        resultModel.setType("fail");
                        resultModel.setValue(errorMsg);
                        mFlowCallback.complete(JSON.toJSON(resultModel));
                        mFlowCallback = null;
                        showInfoToast(errorMsg);
                    } else {
                        resultModel.setType("success");
                        resultModel.setValue(JSON.toJSONString(spList));
                        resultModel.setRemark(failedNames + "：上传失败");
                        mFlowCallback.complete(JSON.toJSON(resultModel));
                        mFlowCallback = null;
                        showTipsToast(resultModel.getRemark());
                    }
                }
            }

            @Override
            public void onUploadProgress(int type, int position, int allSize, int progress) {
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    Message msg = new Message();
                    Bundle data = new Bundle();
                    data.putInt("type", type);
                    data.putInt("position", position);
                    data.putInt("allSize", allSize);
                    data.putInt("progress", progress);
                    msg.setData(data);
                    msg.what = 1;
                    uploadHandler.sendMessage(msg);
                }
            }
        });

        showUploadProgress();
        mMediaUploader.startProcessing();
    }

    // Cancels a pending camera connection and reports a failed status to the waiting JS callbacks
    private void cancelConnect(Boolean isToast) {
        isConnectCancelled = true;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            pendingDevices.remove(boundDeviceId);
            JSONObject object = new JSONObject();
            Boolean status = Boolean.FALSE;
            object.put("status", status);
            object.put("connectStatus", status);
            if (connectHandler != null) {
                connectHandler.complete(object.toJSONString());
                connectHandler = null;
            }
            if (connectStatusHandler != null) {
                connectStatusHandler.complete(object.toJSONString());
                connectStatusHandler = null;
            }
            dismissConnectDialog();
        }
    }

    private void disconnectDevice() {
        bridgeController.sendCommand(boundDeviceId, 30);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bridgeController.sendControl(boundDeviceId, 1);
            }
        }, 1500L);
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
        }, 2200L);
    }

    private void resetCameraConnection() {
        if (bridgeController != null) {
            ConfigStore.getInstance().setConnectCameraList("");
            connectingDevices = new ArrayList<>();
            bridgeController.disconnectAll();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    reconnectCameras();
                }
            }, 500L);
        }
    }

    private void initWebView() {
        showLoadingSkeleton();
        locationPermissionCode = FunctionUtil.pxToDp(getContext(), ImmersionBar.getStatusBarHeight(getActivity()));
        if (StringUtils.isEmpty(currentUrl)) {
            currentUrl = EnvironmentConfig.DOMAIN_NAME;
        }

        currentTabIndex = ConfigStore.getInstance().getCurrentCityId();
        pendingUrl = ConfigStore.getInstance().getBriefInfo();
        contactPhone2 = ConfigStore.getInstance().getUserInfo();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        try {
            locationClient = new AMapLocationClient(getActivity().getApplicationContext());
            locationClient.startAssistantLocation(webView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (StringUtils.isNotEmpty(currentUrl) && immersionBarFlag) {
            if (LinkConfig.isLocxxDomain(currentUrl) && currentUrl.indexOf(LinkConfig.getLocxxHomeLink())  == -1) {
                currentUrl = LinkConfig.refreshLocxxUrl(currentUrl);
            }
            if (LinkConfig.isShopDomain(currentUrl) && currentUrl.indexOf(LinkConfig.getShopLink())  == -1) {
                currentUrl = LinkConfig.refreshShopUrl(currentUrl);
            }
        }
        FunctionUtil.syncWebCookies(currentUrl, getContext(), webView);
        if (webView.getUrl() == null || !webView.getUrl().equals(currentUrl)) {
            webView.loadUrl(currentUrl);
        }

        Map<String, Object> map = new HashMap();
        Gson gson = new Gson();
        map.put("cityId", currentTabIndex);
        if (pendingUrl != null && pendingUrl.length() > 0) {
            map.put("briefInfo", gson.fromJson(pendingUrl, Map.class));
        }
        if (contactPhone2 != null && contactPhone2.length() > 0) {
            map.put("userInfo", gson.fromJson(contactPhone2, Map.class));
        }
        webView.callHandler("storeLocalStore", new Object[]{map}, new OnReturnValue<Object>() {
            @Override
            public void onValue(Object retValue) {
            }
        });

        webView.setWebChromeClient(new MainWebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override //加载完成
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override // 加载开始
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) { // 加载网络资源失败才走
                super.onReceivedError(webView, errorCode, description, failingUrl);
                if (errorCode == -2 || errorCode == -6 || errorCode == -8) { //网络连接不上
                    getCoverImageView().setVisibility(View.GONE);
                    dismissDeviceLoading();
                    showNetworkError();
                }
            }

            // Listed domains keep the default handling unless a custom environment is set; others proceed
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (!StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())
                        && (EnvironmentConfig.DOMAIN_NAME.equals("https://web-one.example")
                        || EnvironmentConfig.DOMAIN_NAME.equals("https://web-two.example")
                        || EnvironmentConfig.DOMAIN_NAME.equals("https://web-three.example")
                        || EnvironmentConfig.DOMAIN_NAME.equals("https://web-four.example"))) {
                    super.onReceivedSslError(view, handler, error);
                } else {
                    handler.proceed();
                }
            }
        });

        webView.addJavascriptObject(new JsBridge(), null);
        startCountdown();

        ServiceManager.getInstance().init(getContext());
        observeOrderInfo();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isDeviceConnected = true;
            }
        }, 3000L);

        checkNotificationPermission();
        webView.setVerticalScrollBarEnabled(false);
        webView.setLongClickable(true);
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        if (immersionBarFlag) {
            webView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    if (event.getAction() == 0 && keyCode == 4) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            return true;
                        } else if (deviceNum != null && webView.getUrl().indexOf(deviceNum) !=
                                -1 && !isGoBack) {
                            // let the page decide what to do with the back press
                            if (mCancelCallback != null) {
                                Map map = new HashMap();
                                map.put("url", deviceNum);
                                map.put("isGoBack", isGoBack);
                                mCancelCallback.complete(new Gson().toJson(map));
                                mCancelCallback = null;
                                deviceNum = null;
                                isGoBack = true;
                            }
                            return true;
                        } else if (webView.canGoBack() && webView.getUrl().indexOf("inAppTab=1") ==
                                -1) {
                            webView.goBack();
                            return true;
                        } else {
                            getActivity().onBackPressed();
                            return true;
                        }
                    } else {
                        return false;
                    }
                }
            });
        }

        if (isFootprintingPage()) {
            if ((currentUrl.indexOf("footprinting") != -1)) {
                webView.setOnLongClickListener(null);
            }
            if (currentUrl.indexOf("passenger/settingPeriods") == -1) {
                initNativeSdk();
            }

            if (StringUtils.isNotEmpty(ConfigStore.getInstance().getConnectCameraList())) {
                connectingDevices = new Gson().fromJson(ConfigStore.getInstance().getConnectCameraList(), new TypeToken<List<String>>() {}.getType());
            }
        }
    }

    private String getPreviousUrl() {
        WebBackForwardList historyList = webView.copyBackForwardList();
        if (historyList != null && historyList.getSize() != 0) {
            WebHistoryItem previousItem = historyList.getItemAtIndex(historyList.getCurrentIndex() - 1);
            if (previousItem != null) {
                return previousItem.getUrl();
            }
        }
        return "";
    }

    private AMapLocationClientOption getDefaultOption() {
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
}
