package com.norvitor.maintab.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.databinding.ModuleDialogDeviceConnectBinding;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.MainWebActivity;
import com.norvitor.maintab.databinding.ModuleActivityCrmWebBinding;
import com.norvitor.maintab.dsbridge.CompletionHandler;
import com.norvitor.maintab.dsbridge.DWebView;
import com.norvitor.maintab.dsbridge.OnReturnValue;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.ethanhua.skeleton.SkeletonScreen;
import app.ipcam.device.IpCameraManager;
import app.ipcam.device.DevicePrefs;
import app.util.StringUtils;
import app.community.filter.ShareManager;
import app.community.filter.ConfigStore;
import com.norvitor.common.permissions.permission.PermissionCallback;
import com.norvitor.common.permissions.permission.PermissionRequest;
import app.data.model.DeviceStatus;
import app.data.model.ListItem;
import app.data.model.ScreenState;
import app.data.model.UploadRule;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Web tab fragment that hosts a DWebView and answers its bridge calls for capture, file choosing,
 * location, payment broadcasts and device connection, and receives IpCameraManager status
 * callbacks.
 */
public class MainWebFragment extends LazyLoadFragment implements IpCameraManager.ConnectStatusCallback,
        IpCameraManager.PowerModeCallback, IpCameraManager.DateTimeCallback, IpCameraManager.PowerSwitchCallback {
    public static final int DEFAULT_PAGE_SIZE = 100;
    public static final int MAX_COUNT = 3;
    /**
     * The request codes must stay unique across the results this fragment handles.
     */
    private static final int REQUEST_CODE_SELECT = 1234;
    private static final int REQUEST_CODE_CAMERA = 1235;
    private static final int REQUEST_CODE_PERMISSIONS = 1140;
    private static final int REQUEST_CODE_APP_SETTINGS = 1141;
    public static final int REQUEST_CODE_SETTINGS = 1142;
    private File photoFile;
    private IWXAPI wxApi;
    private CompletionHandler callbackHandler;
    private CompletionHandler connectCallback;
    private Integer taskId;
    private ConnectionReceiver bridgeReceiver;
    private int cameraType;
    private Boolean connectResult;
    private boolean hasLoadedData;
    private String yingyanParams;
    private String contactPhone;
    private boolean hasConnectionStarted;
    private String pendingUrl;
    private Disposable connectDisposable;
    private String cachedUserId;
    private LinearLayout rootLayout;
    private String backTargetUrl;
    private Disposable connectionDisposable;
    private boolean isCurrentTab;
    private DWebView webView;
    private CompletionHandler<Object> cameraConnectCallback;
    private CompletionHandler<Object> bleConnectCallback;
    private CompletionHandler<Object> backHandler;
    private CompletionHandler<Object> permissionCallback;
    private CompletionHandler<Object> refreshCallback;
    private String deviceNum;
    private CompletionHandler<Object> cancelCallback;
    private CompletionHandler connectedCallback;
    private ModuleDialogDeviceConnectBinding deviceConnectBinding;
    private Drawable placeholderDrawable;
    private Drawable bgDrawable609;
    private ShareManager deviceHelper;
    private String deviceId;
    public CustomDialog loadingDialog;
    private CompletionHandler<Object> locationCallback;
    private List<ListItem> attachments;
    public CustomDialog customDialog;
    private UploadRule cameraHelper;
    private boolean isLoaded;
    private MainWebActivity hostActivity;
    private CompletionHandler<Object> mCancelCallback;
    private SkeletonScreen cameraManager;
    private String coverUrl;
    private ModuleActivityCrmWebBinding binding;
    private CompletionHandler<Integer> integerCallback;
    private boolean isPageLoaded;
    private boolean hasLongClickGuard;
    private boolean fileChooserPending;
    private ActivityResultLauncher<Intent> fileChooserLauncher;
    private String currentUrl;
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> singleFilePathCallback;
    private String cameraDeviceId;
    private Uri cameraUri;
    private String backupContactPhone;
    private String pageTitle;
    private long connectStartTime;
    private int currentTabIndex;
    private AMapLocationClient locationClient;
    private List<String> allowedPermissions;
    private List<String> connectingDevices;
    private long lastDeviceOperationTime;
    private final String footprintTag;
    private final String appKeyName;
    private ScreenState deviceBean;
    private int initialTabIndex;
    private final String bizTag;
    private boolean goBackFlag;
    private PermissionCallback mPermissionCallback;
    private Handler mainHandler;
    @SuppressLint("HandlerLeak")
    private Handler uiHandler;

    /**
     * The static accessors below let inner classes and other classes reach private fields. Each
     * setter returns the value it assigned. Several names differ from the field they touch, so
     * check the body rather than the name.
     */
    public static boolean getWaitingSettings(MainWebFragment inThis) {
        return inThis.isLoaded;
    }

    public static CompletionHandler setDismissCallback(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.backHandler = callback;
    }

    public static CompletionHandler setSettingsCallback(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.mCancelCallback = callback;
    }

    /**
     * Handles the video capture result. A missing photoFile or any result other than RESULT_OK
     * cancels the pending web callback instead of uploading.
     */
    private void onCaptureResult(ActivityResult result) {
        File file = this.photoFile;
        if (file == null) {
            cancelPendingCallback();
            return;
        }
        int resultCode = result.getResultCode();
        if (resultCode != Activity.RESULT_OK) {
            cancelPendingCallback();
            return;
        }
        String filePath = file.getAbsolutePath();
        long fileSize = file.length();
        Context context = getContext();
        // The MIME type comes from cameraUri, which launchFileChooser set, while the path and size
        // come from photoFile. Both must refer to the same capture.
        String mimeType = context.getContentResolver().getType(cameraUri);
        // The attachment list is replaced, not appended to, so each upload carries exactly this
        // one file.
        attachments = new ArrayList<>();
        ListItem listItem = new ListItem();
        listItem.setPath(filePath);
        listItem.setName(file.getName());
        listItem.setType(mimeType);
        listItem.setSize(fileSize);
        attachments.add(listItem);
        initUploadManager();
    }

    public static boolean setWaitingSettings(MainWebFragment inThis, boolean isLoaded) {
        return inThis.isLoaded = isLoaded;
    }

    public static void showTextToast(MainWebFragment inThis, String errorMsg) {
        inThis.showToast(errorMsg);
    }

    public static UploadRule setConnectionTracker(MainWebFragment inThis, UploadRule cameraHelper) {
        return inThis.cameraHelper = cameraHelper;
    }

    public static String getDeviceNum(MainWebFragment inThis) {
        return inThis.deviceNum;
    }

    public static void showPageToast(MainWebFragment inThis, String errorMsg) {
        inThis.showToast(errorMsg);
    }

    public static LinearLayout getLoadingContainer(MainWebFragment inThis) {
        return inThis.rootLayout;
    }

    /**
     * A pending single-Uri callback takes precedence over the Uri[] callback. If neither is
     * pending, only an error toast is shown and nothing is completed.
     */
    private void onFileChooserResult(ActivityResult result) {
        if (singleFilePathCallback != null) {
            handleSingleFileResult(result.getResultCode(), result.getData());
        } else if (filePathCallback != null) {
            handleFileChooserResult(result.getResultCode(), result.getData());
        } else {
            showToast(getResources().getString(R.string.app_response_error_msg));
        }
    }

    public static String setDeviceNum(MainWebFragment inThis, String deviceNum) {
        return inThis.deviceNum = deviceNum;
    }

    public static CompletionHandler getConnectedCallback(MainWebFragment inThis) {
        return inThis.connectedCallback;
    }

    public static void triggerDeviceCountdown(MainWebFragment inThis) {
        inThis.startDeviceCountdown();
    }

    /**
     * This reads goBackFlag.
     */
    public static boolean getHasLocationPermission(MainWebFragment inThis) {
        return inThis.goBackFlag;
    }

    public static CompletionHandler setConnectedCallback(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.connectedCallback = callback;
    }

    public static CompletionHandler getRefreshCallback(MainWebFragment inThis) {
        return inThis.refreshCallback;
    }

    private void onDeviceConnectResult(ActivityResult result) {
        if (bleConnectCallback != null) {
            JSONObject json = new JSONObject();
            json.put("status", true);
            json.put("connectStatus", true);
            // connectStatus becomes false only when the result carries an "isPlayFail" extra whose
            // value is false. A missing extra or a true value leaves it true.
            if (result.getData() != null && result.getData().getExtras() != null && result.getData().getExtras().get("isPlayFail") != null && !result.getData().getBooleanExtra("isPlayFail", false)) {
                json.put("connectStatus", false);
            }
            bleConnectCallback.complete(json.toJSONString());
            // The callback is cleared 200 ms after completing, on the looper of the calling
            // thread, rather than at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setBleConnectHandler(MainWebFragment.this, null);
                }
            }, 200L);
        }
        if (cameraConnectCallback != null) {
            boolean status = DevicePrefs.getAngleStatus(getContext(), cameraDeviceId);
            // While the stored angle status for cameraDeviceId is true, nothing is completed and
            // the camera callback stays set. This means "status" below is always false when sent.
            if (status) {
                return;
            }
            JSONObject json = new JSONObject();
            json.put("status", DevicePrefs.getAngleStatus(getContext(), cameraDeviceId));
            json.put("connectStatus", true);
            if (result.getData() != null && result.getData().getExtras() != null && result.getData().getExtras().get("isPlayFail") != null && !result.getData().getBooleanExtra("isPlayFail", false)) {
                json.put("connectStatus", false);
            }
            cameraConnectCallback.complete(json.toJSONString());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setCameraHandler(MainWebFragment.this, null);
                }
            }, 200L);
            // These two fields are reset only on the camera path; the BLE path leaves them as they
            // were.
            connectResult = null;
            yingyanParams = null;
        }
    }

    public static boolean setHasLocationPermission(MainWebFragment inThis, boolean goBackFlag) {
        return inThis.goBackFlag = goBackFlag;
    }

    public static ConnectionReceiver getWxPayReceiver(MainWebFragment inThis) {
        return inThis.bridgeReceiver;
    }

    public static CompletionHandler setRefreshCallback(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.refreshCallback = callback;
    }

    public static CompletionHandler getCancelCallback(MainWebFragment inThis) {
        return inThis.cancelCallback;
    }

    public static ConnectionReceiver setWxPayReceiver(MainWebFragment inThis, ConnectionReceiver bridgeReceiver) {
        return inThis.bridgeReceiver = bridgeReceiver;
    }

    public static ScreenState getDeviceBean(MainWebFragment inThis) {
        return inThis.deviceBean;
    }

    private void clickBlankArea() {
        String js = "document.elementFromPoint(0, 0).click();";
        webView.evaluateJavascript(js, null);
    }

    public static CompletionHandler setCancelCallback(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.cancelCallback = callback;
    }

    public static void showPayToast(MainWebFragment inThis, String errorMsg) {
        inThis.showToast(errorMsg);
    }

    public static int setConnectAttempt(MainWebFragment inThis, int cameraType) {
        return inThis.cameraType = cameraType;
    }

    public static DWebView getWebView(MainWebFragment inThis) {
        return inThis.webView;
    }

    public static void invokeRegisterPayReceiver(MainWebFragment inThis) {
        inThis.registerWxPayReceiver();
    }

    public static Boolean setConnectResult(MainWebFragment inThis, Boolean connectResult) {
        return inThis.connectResult = connectResult;
    }

    /**
     * The arguments are stored under "url" and "isMainTab"; readers must use the same keys.
     */
    public static MainWebFragment newInstance(String url, boolean isMainTab) {
        MainWebFragment fragment = new MainWebFragment();
        Bundle params = new Bundle();
        params.putString("url", url);
        params.putBoolean("isMainTab", isMainTab);
        fragment.setArguments(params);
        return fragment;
    }

    public static void invokeShowFileChooseDialog(MainWebFragment inThis) {
        inThis.showFileChooseDialog();
    }

    public static IWXAPI getWxApi(MainWebFragment inThis) {
        return inThis.wxApi;
    }

    /**
     * This sets yingyanParams.
     */
    public static String setPendingDeviceId(MainWebFragment inThis, String yingyanParams) {
        return inThis.yingyanParams = yingyanParams;
    }

    public static String getCurrentUrl(MainWebFragment inThis) {
        return inThis.currentUrl;
    }

    public static IWXAPI setWxApi(MainWebFragment inThis, IWXAPI wxApi) {
        return inThis.wxApi = wxApi;
    }

    /**
     * This sets contactPhone.
     */
    public static String setPendingTag(MainWebFragment inThis, String contactPhone) {
        return inThis.contactPhone = contactPhone;
    }

    public static String setCurrentUrl(MainWebFragment inThis, String currentUrl) {
        return inThis.currentUrl = currentUrl;
    }

    public static void showDeviceToast(MainWebFragment inThis, String errorMsg) {
        inThis.showToast(errorMsg);
    }

    /**
     * This sets locationCallback.
     */
    public static CompletionHandler setTokenCallback(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.locationCallback = callback;
    }

    /**
     * The dialog is shown only when location permission is missing and refreshTip is true;
     * otherwise nothing happens and no callback is completed.
     */
    private void showLocationDialog(boolean refreshTip) {
        boolean result = hasLocationPermission();
        if (!result && refreshTip) {
            FunctionUtil.showLocationMapDialog(getActivity(), new FunctionUtil.ClickCallback() {
                @Override
                public void onClick() {
                    // Both buttons record the permission prompt time before acting.
                    ConfigStore.getInstance().updatePermissionLocationTime();
                    launchLocationSettings(MainWebFragment.this);
                }
            }, new FunctionUtil.ClickCallback() {
                @Override
                public void onClick() {
                    ConfigStore.getInstance().updatePermissionLocationTime();
                    if (getFlowCallback(MainWebFragment.this) != null) {
                        String json = null;
                        if (getCallbackParams(MainWebFragment.this) != null) {
                            json = new Gson().toJson(getCallbackParams(MainWebFragment.this));
                        }
                        Object callbackResult = json;
                        // With no pending result, or a pending result other than 0, the web side
                        // gets the params as JSON, or FALSE when there are none. A pending result
                        // of 0 also adds "isOpenLocation".
                        if (getPendingResult(MainWebFragment.this) == null) {
                            getFlowCallback(MainWebFragment.this).complete(callbackResult == null ? Boolean.FALSE : callbackResult);
                        } else {
                            if (getPendingResult(MainWebFragment.this).equals(0)) {
                                if (getCallbackParams(MainWebFragment.this) == null) {
                                    setCallbackParams(MainWebFragment.this, new HashMap());
                                }
                                // isOpenLocation is true only when checkLocationWeb is false and
                                // system location is switched on.
                                boolean isOpenLocation = !checkLocationWeb(MainWebFragment.this) && isLocationEnabled(MainWebFragment.this.getContext());
                                getCallbackParams(MainWebFragment.this).put("isOpenLocation", isOpenLocation);
                                getFlowCallback(MainWebFragment.this).complete(new Gson().toJson(getCallbackParams(MainWebFragment.this)));
                            } else {
                                getFlowCallback(MainWebFragment.this).complete(callbackResult == null ? Boolean.FALSE : callbackResult);
                            }
                        }
                        // These three fields are cleared together so a later dialog cannot
                        // complete the same flow callback twice.
                        setCallbackParams(MainWebFragment.this, null);
                        setFlowCallback(MainWebFragment.this, null);
                        setPendingResult(MainWebFragment.this, null);
                    }
                }
            });

        }
    }

    public static ValueCallback setFilePathCallbacks(MainWebFragment inThis, ValueCallback filePathCallback) {
        return inThis.filePathCallback = filePathCallback;
    }

    public static void showErrorToast(MainWebFragment inThis, String errorMsg) {
        inThis.showToast(errorMsg);
    }

    public static ModuleActivityCrmWebBinding getBinding(MainWebFragment inThis) {
        return inThis.binding;
    }

    /**
     * Request codes 101 here and 111 for SMS share mPermissionCallback, so the two codes must stay
     * distinct.
     */
    private void requestLocationPermission() {
        PermissionRequest.with(getActivity()).requestCode(101)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(mPermissionCallback)
                .start();
    }

    public static void launchVideoCapture(MainWebFragment inThis) {
        inThis.launchFileChooser();
    }

    public static Handler getDelayHandler(MainWebFragment inThis) {
        return inThis.uiHandler;
    }

    public static Disposable setDisposable(MainWebFragment inThis, Disposable connectionDisposable) {
        return inThis.connectionDisposable = connectionDisposable;
    }

    /**
     * If system location is off, this opens the location source settings; otherwise it opens this
     * app's detail page. Both return under REQUEST_CODE_PERMISSIONS.
     */
    private void openLocationSettings() {
        boolean locationEnabled = isLocationEnabled(getContext());
        if (!locationEnabled) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, REQUEST_CODE_PERMISSIONS);
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, REQUEST_CODE_PERMISSIONS);
        }
    }

    public static void runPendingStep(MainWebFragment inThis) {
        inThis.startFileSelection();
    }

    public static CompletionHandler setPermissionCallback(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.permissionCallback = callback;
    }

    public static ModuleDialogDeviceConnectBinding getConnectBinding(MainWebFragment inThis) {
        return inThis.deviceConnectBinding;
    }

    private void launchFileChooser() {
        String fileName = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        String fileName2 = "VIDEO_" + System.currentTimeMillis() + ".mp4";
        // The video goes to the app-specific external Pictures directory, so no storage permission
        // is needed to write it.
        File newFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName2);
        // The authority must match the FileProvider declared for packageName + ".fileprovider", or
        // getUriForFile throws.
        cameraUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", newFile);
        Intent param = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 1 asks the camera app for high quality video.
        param.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        param.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // cameraUri is set before launch because onCaptureResult reads it to resolve the MIME
        // type.
        param.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        Intent searchIntent = new Intent(Intent.ACTION_GET_CONTENT);
        searchIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        searchIntent.addCategory(Intent.CATEGORY_OPENABLE);
        searchIntent.setType("*/*");
        searchIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        // The chooser offers any openable content with multi-select, and adds video capture as an
        // extra entry through EXTRA_INITIAL_INTENTS.
        Intent chooserIntent = Intent.createChooser(searchIntent, "File Chooser");
        Parcelable[] initialIntents = {param};
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
        fileChooserLauncher.launch(chooserIntent);
    }

    public static String getDeviceId(MainWebFragment inThis) {
        return inThis.deviceId;
    }

    public static ShareManager getLocationManager(MainWebFragment inThis) {
        return inThis.deviceHelper;
    }

    public static Drawable getStep1Background(MainWebFragment inThis) {
        return inThis.placeholderDrawable;
    }

    /**
     * Nothing is done when the WebView has no URL yet or the page has not finished loading; the
     * "refreshH5" return value is ignored.
     */
    private void refreshH5Page() {
        String url = webView.getUrl();
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (isPageLoaded) {
            webView.callHandler("refreshH5", new Object[0], new OnReturnValue<Object>() {
                @Override
                public void onValue(Object retValue) {

                }
            });
            // The long-click guard is removed so a synthetic click at (0, 0) can run at 200 ms. A
            // consuming long-click listener is reinstalled at 500 ms, after that click.
            if (hasLongClickGuard) {
                webView.setOnLongClickListener(null);
                webView.postDelayed(() -> clickBlankArea(), 200L);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getWebView(MainWebFragment.this).setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return true;
                            }
                        });
                    }
                }, 500L);
            }
        }
    }

    public static String setDeviceId(MainWebFragment inThis, String deviceId) {
        return inThis.deviceId = deviceId;
    }

    public static ShareManager setLocationManager(MainWebFragment inThis, ShareManager deviceHelper) {
        return inThis.deviceHelper = deviceHelper;
    }

    public static Drawable setStep1Background(MainWebFragment inThis, Drawable placeholderDrawable) {
        return inThis.placeholderDrawable = placeholderDrawable;
    }

    /**
     * Not exported, so only broadcasts sent from inside this app reach the receiver. Each call
     * creates a new receiver and overwrites bridgeReceiver.
     */
    private void registerWxPayReceiver() {
        bridgeReceiver = new ConnectionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("wx_pay_success");
        filter.addAction("wx_pay_fail");
        ContextCompat.registerReceiver(getActivity(), bridgeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static void runConfigureLocationClient(MainWebFragment inThis) {
        inThis.configureLocationClient();
    }

    public static long getConnectStartTime(MainWebFragment inThis) {
        return inThis.connectStartTime;
    }

    public static Drawable getStep2Background(MainWebFragment inThis) {
        return inThis.bgDrawable609;
    }

    /**
     * The SMS permission is requested only while the stored install-params flag is 0.
     */
    private void requestSmsPermission() {
        int item = ConfigStore.getInstance().getHasGetInstallParams();
        if (item == 0) {
            PermissionRequest.with(getActivity()).requestCode(111).permissions(Manifest.permission.SEND_SMS).callback(mPermissionCallback)
                    .start();
        }
    }

    public static AMapLocationClient getLocationClient(MainWebFragment inThis) {
        return inThis.locationClient;
    }

    public static long setConnectStartTime(MainWebFragment inThis, long connectStartTime) {
        return inThis.connectStartTime = connectStartTime;
    }

    public static Drawable setStep2Background(MainWebFragment inThis, Drawable bgDrawable609) {
        return inThis.bgDrawable609 = bgDrawable609;
    }

    private void startDeviceCountdown() {
        // Emits immediately and then every 500 ms, 91 ticks in all (about 45 s); the map turns
        // tick 0..90 into a countdown value v from 90 down to 0.
        Observable.interval(0L, 500L, TimeUnit.MILLISECONDS).take(91L)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 90L - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is stored through setSubscription so the countdown can
                        // be disposed from outside this observer.
                        setSubscription(MainWebFragment.this, disposable);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Ticks are dropped silently while the connect dialog or its binding is
                        // gone, but the countdown keeps running and onComplete still fires.
                        if (getConnectBinding(MainWebFragment.this) == null || loadingDialog == null || !loadingDialog.isShowing()) {
                            return;
                        }
                        // The label grows by one trailing dot as v falls: one dot for v 90..60,
                        // two for 59..58, three for 57..56, four from 55 down. For example, v = 57
                        // gives 63.99 - 57 = 6.99, which falls in the >= 6 branch.
                        if ((63.989999999999995 - aLong) >= 8.0) {
                            getConnectBinding(MainWebFragment.this).tvDeviceConnectContent.setText("\u8bbe\u5907\u8fde\u63a5\u4e2d....");
                        } else if ((63.989999999999995 - aLong) >= 6.0) {
                            getConnectBinding(MainWebFragment.this).tvDeviceConnectContent.setText("\u8bbe\u5907\u8fde\u63a5\u4e2d...");
                        } else if ((63.989999999999995 - aLong) >= 4.0) {
                            getConnectBinding(MainWebFragment.this).tvDeviceConnectContent.setText("\u8bbe\u5907\u8fde\u63a5\u4e2d..");
                        } else {
                            getConnectBinding(MainWebFragment.this).tvDeviceConnectContent.setText("\u8bbe\u5907\u8fde\u63a5\u4e2d.");
                        }
                        // rotate the three animation backgrounds one step
                        getConnectBinding(MainWebFragment.this).tvDeviceConnectAnimationOne.setBackground(getStep1Background(MainWebFragment.this));
                        getConnectBinding(MainWebFragment.this).tvDeviceConnectAnimationTwo.setBackground(getStep2Background(MainWebFragment.this));
                        getConnectBinding(MainWebFragment.this).tvDeviceConnectAnimationThree.setBackground(getDefaultIcon(MainWebFragment.this));
                        // The order matters. All three views are set first, and then each field is
                        // read back from the next view. The next tick then shifts every background
                        // by one view, so the fields must never be updated before the
                        // setBackground calls.
                        setStep1Background(MainWebFragment.this, getConnectBinding(MainWebFragment.this).tvDeviceConnectAnimationTwo.getBackground());
                        setStep2Background(MainWebFragment.this, getConnectBinding(MainWebFragment.this).tvDeviceConnectAnimationThree.getBackground());
                        setDefaultIcon(MainWebFragment.this, getConnectBinding(MainWebFragment.this).tvDeviceConnectAnimationOne.getBackground());
                        // simulated progress percentage, capped at 99
                        long notice;
                        // Below v = 76 the value is 131 - 0.555v (v = 75 gives 89); from 76 up it
                        // is (51 - 0.555v) * 10 (v = 90 gives 10, v = 76 gives 88). Shown progress
                        // therefore climbs from 10 to 88, then from 89 upward.
                        if ((50.0 - aLong * 0.555) > 8.0) {
                            notice = (long) (50.0 - aLong * 0.555 - 9.0 + 90.0);
                        } else {
                            notice = (long) ((50.0 - aLong * 0.555 + 1.0) * 10.0);
                        }
                        // 131 - 0.555v reaches 99 at v = 57, so the label stays at 99% for the
                        // last half of the countdown and never shows 100.
                        notice = notice > 99L ? 99L : notice;
                        getConnectBinding(MainWebFragment.this).tvDeviceConnectTitle.setText(notice + "%");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Reached only after all 91 ticks. The device is then reported with
                        // connStatus 2 and the BLE status is notified with TRUE, whatever the
                        // dialog showed.
                        DeviceStatus deviceStatus = new DeviceStatus();
                        deviceStatus.setDeviceNum(getConnectingDeviceNum(MainWebFragment.this));
                        deviceStatus.setConnStatus(2);
                        getExpandShopViewModel(MainWebFragment.this).updateDeviceStatus(deviceStatus);
                        notifyBleStatus(MainWebFragment.this, Boolean.TRUE);
                    }
                });
    }

    public static void showWarningToast(MainWebFragment inThis, String errorMsg) {
        inThis.showToast(errorMsg);
    }

    public static Handler getMainHandler(MainWebFragment inThis) {
        return inThis.mainHandler;
    }

}
