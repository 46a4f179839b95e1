/*
 * Runs a web page and answers its native requests: login and payment, location, file and media
 * upload, QR scanning, navigation to native screens, and IP camera connects for live view or angle
 * drawing. A bridge call that needs a later answer keeps the page's CompletionHandler in a field
 * and returns. The answer comes later from an activity result, a permission callback, a LiveData
 * observer or one of several main-thread Handlers. Camera work runs as a chain: resolveServerHost
 * connects through NativeCaller, IpCameraManager reports through the four callback methods, and
 * deviceCommandHandler turns each numbered message into a dialog change, a play activity launch or
 * a page answer. initView must run before onFragmentFirstVisible, which calls initWebView, and
 * onFragmentResume finishes answers a returning screen left pending.
 */
package com.norvitor.maintab.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.activity.result.ActivityResultLauncher;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.databinding.ModuleDialogDeviceConnectBinding;
import com.norvitor.common.databinding.ModuleDialogUploadFileProgressBinding;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.community.model.OrderInfoModel;
import com.norvitor.community.viewmodel.PhyResViewModel;
import com.norvitor.flow.viewmodel.ExpandShopViewModel;
import com.norvitor.maintab.activity.MainWebActivity;
import com.norvitor.maintab.databinding.ModuleActivityCrmWebBinding;
import com.norvitor.maintab.dsbridge.CompletionHandler;
import com.norvitor.maintab.dsbridge.DWebView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.ethanhua.skeleton.SkeletonScreen;
import app.security.VideoUploader;
import app.data.model.UploadRule;
import app.data.model.ListItem;
import app.ipcam.device.IpCameraManager;
import io.reactivex.disposables.Disposable;
import java.io.File;
import java.util.List;
import java.util.Map;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.weldevo.demo.PlayActivity;
import com.weldevo.demo.PlayLandscapeActivity;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.ZXingActivity;
import app.ipcam.device.DeviceConfig;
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
import java.util.ArrayList;
import java.util.HashMap;
import vstc2.nativecaller.NativeCaller;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import com.norvitor.maintab.dsbridge.OnReturnValue;
import app.ipcam.device.DevicePrefs;
import com.norvitor.common.permissions.permission.PermissionRequest;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.databinding.ModuleDialogChooseFileBinding;
import app.community.filter.NotificationUtils;
import app.data.model.DeviceInfo;
import android.app.Service;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebViewClient;
import androidx.activity.result.contract.ActivityResultContracts;
import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.norvitor.common.config.LinkConfig;
import app.data.model.BridgeResult;
import app.data.model.UploadedFile;
import app.platform.service.ServiceManager;
import app.community.filter.LiveDataStore;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import app.community.filter.CalendarUtils;
import modules.core.flow.model.CancelResult;
import modules.core.flow.video.VideoClipHelper;
import app.menu.BottomTab;
import java.net.InetAddress;
import java.net.UnknownHostException;
import org.json.JSONException;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.Base64;
import com.bumptech.glide.RequestBuilder;
import java.io.ByteArrayOutputStream;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.gyf.immersionbar.BarHide;
import com.norvitor.common.model.CommunityVideoUrlModel;
import com.norvitor.maintab.activity.MainTabActivity;
import com.norvitor.maintab.model.WebViewParamsModel;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.UriUtils;
import com.umeng.analytics.MobclickAgent;
import app.data.model.ProjectDevice;
import app.security.WebViewPool;
import com.app.webview.command.ResultCallback;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import com.alipay.sdk.app.PayTask;
import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import app.cpcn.callback.PayCallback;
import app.pay.env.PayEnvironment;
import com.alibaba.android.arouter.launcher.ARouter;
import app.security.DialogHelper;
import com.app.webview.command.CommandManager;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import com.norvitor.common.model.ChooseVideoOrPictureModule;
import com.norvitor.imageselector.PreviewActivity;
import com.norvitor.imageselector.entry.Image;
import com.norvitor.common.model.PlaceListRequestModel;
import com.norvitor.maintab.activity.CommonH5Activity;
import com.norvitor.maintab.activity.SignH5Activity;
import app.community.filter.AppHelper;
import app.community.filter.CustomerServiceHelper;
import app.community.filter.EventTracker;
import java.util.Calendar;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.myapplication.MyApplication;
import com.norvitor.maintab.activity.SettingEnvironmentConfigActivity;
import java.io.IOException;
import java.net.URLEncoder;
import android.content.BroadcastReceiver;
import android.content.pm.ActivityInfo;
import com.norvitor.common.model.DsBridgeVideoUrlModel;
import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.model.NativeParamModel;
import com.norvitor.maintab.model.MainWebRouteModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Besides hosting the web page, the fragment is the listener for four camera device callbacks:
 * connect status, power mode, date-time and power switch.
 *
 * Web page host that also receives IP camera connect-status, power-mode, date-time and
 * power-switch callbacks. loadingDialog is shared by the file-choose and device-connect dialogs,
 * and customDialog holds the upload progress dialog, so a progress dialog can stay up while either
 * of the others is shown.
 *
 * Hosts a pooled DWebView and answers the page's bridge calls through the stored CompletionHandler
 * fields. After a handler is completed it is set to null, so a later result does not reach an
 * earlier page call.
 */
public class MainWebFragment extends LazyLoadFragment implements
        IpCameraManager.ConnectStatusCallback,
        IpCameraManager.PowerModeCallback,
        IpCameraManager.DateTimeCallback,
        IpCameraManager.PowerSwitchCallback {
    public static final int REQUEST_CODE_COMMON = 100;
    public static final int MAX_COUNT = 3;
    private static final int REQUEST_CODE_CAMERA = 1234;
    private static final int REQUEST_CODE_ALBUM = 1235;
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int PAY_REQUEST_CODE = 130;
    private static final int REQUEST_CODE_LOCATION = 1140;
    private static final int REQUEST_CODE_APP_SETTINGS = 1141;
    public static final int REQUEST_CODE_SETTINGS = 1142;
    public static final int DELAY_TIME = 2000;
    /**
     * Static, so the value setFirstLoad writes is shared by every instance of this fragment;
     * onFragmentPause writes it 800 ms after a pause that happens before the page reported it had
     * finished.
     */
    private static boolean isFirstLoad;
    public static final int PERMISSION_CODE_CAMERA = 126;
    public static final int REQUEST_CODE_DRAW_RECT = 127;
    public static final int REQUEST_CODE_ACTIVITY_RESULT = 128;
    public static final int REQUEST_CODE_VIDEO_CROP = 129;
    public static final int REQUEST_CODE_FILE = 132;
    public static final int REQUEST_CODE_MEDIA = 133;
    private File photoFile;
    private IWXAPI wxApi;
    /**
     * Handler of the page call waiting on a one-shot native result: an Alipay payment, a signing
     * page (request code 1), the flow upload screens (result codes 132, 133 and 129) or
     * uploadLocationVideo. getBackHandler2 and setBackHandler read and write it, and each path
     * that completes it clears it.
     */
    private CompletionHandler callbackHandler;
    private CompletionHandler flowCallback;
    /**
     * Result mode of the waiting openMapLocation call. When it is 0 the answer is the location map
     * plus an isOpenLocation flag; otherwise it is the map JSON or false. It is cleared together
     * with mFlowCallback.
     */
    private Integer callbackType;
    private ConnectionReceiver receiver;
    private Boolean pageVisible;
    private String backTargetUrl;
    private boolean isCurrentTab;
    private String currentUrl;
    /**
     * Subscription of the 8-second loading countdown from startCountdown. onFragmentPause disposes
     * it for pages that are not main tabs, so the network-error fallback cannot fire while such a
     * page is hidden.
     */
    private Disposable connectionDisposable;
    private String pageUrl;
    /**
     * The crmMainLoadLl view; connectCamera, playCameraAngle and playCameraRealVideo only start
     * while it is GONE.
     */
    private LinearLayout rootLayout;
    private String pendingUrl;
    /**
     * Subscription of the 45-second device connect countdown, read and written through
     * getSubscription and setSubscription. The delayed P2P connect in deviceCommandHandler case 8
     * only starts while this is set and not disposed, so stopping the countdown also stops a
     * connect that has not begun.
     */
    private Disposable connectDisposable;
    /**
     * Taken from WebViewPool in initView and handed back in onDestroy, and on the map tab also in
     * onFragmentPause; onFragmentResume then takes a new one for the map tab once its page had
     * finished.
     */
    private DWebView webView;
    /**
     * Handler of playCameraCover, completed at once with the base64 cover or null.
     */
    private CompletionHandler<Object> refreshCallback;
    private CompletionHandler<Object> backCallback;
    private CompletionHandler<Object> closeCallback;
    private CompletionHandler<Object> resultCallback;
    private CompletionHandler<Object> scanCallback;
    private CompletionHandler<Object> shareCallback;
    private String deviceName;
    private FrameLayout contentContainer;
    /**
     * Cover image over the web view, hidden when the page fails with a network error.
     */
    private ImageView coverImageView;
    private CompletionHandler<Object> videoUploadCallback;
    private CompletionHandler fileCallback;
    /**
     * Binding of the device connect dialog built by initLoadingDialog. It is null until the first
     * dialog, and the countdown's onNext does nothing while it is null.
     */
    private ModuleDialogDeviceConnectBinding deviceConnectBinding;
    /**
     * Order parsed by CpcnAlipay or CpcnWxpay. While it and connectedCallback are set and it has a
     * serial number, onFragmentResume asks PhyResViewModel for the pay status; observeOrderInfo
     * clears both once that answers.
     */
    private OrderInfoModel orderInfo;
    /**
     * placeholderDrawable, bgDrawable609 and bgDrawable9 are the three backgrounds of the connect
     * dialog's animation boxes; startDeviceCountdown moves them one box along on every tick.
     */
    private Drawable placeholderDrawable;
    private Drawable connectedDrawable;
    private VideoUploader mediaUploader;
    private Drawable disconnectedDrawable;
    private String uploadUrl;
    public CustomDialog customDialog;
    /**
     * Handler of a pay call answered with a boolean. The CPCN Alipay callback, ConnectionReceiver
     * or the order-status observer completes it, whichever comes first, and then clears it.
     */
    private CompletionHandler connectedCallback;
    /**
     * Fields of the latest location fix (lng, lat, address, city and district codes, province, POI
     * name, accuracy) that become the JSON answer of openMapLocation. It stays null when no fix
     * with a positive latitude has arrived.
     */
    private Map<String, Object> paramsMap;
    private CompletionHandler<Object> permissionResultCallback;
    /**
     * Handler of openSystemPermission. onActivityResult completes it under request code 1140 with
     * the location state or under 1141 with the notification state.
     */
    private CompletionHandler<Object> locationCallback;
    private ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Task id from playCameraAngle, read and written as getSelectedType and setSelectedType. It is
     * appended to the draw page URL, and while it is null the angle play flow also sets low power
     * mode 30 before launching.
     */
    private Integer taskId;
    /**
     * Registered in onCreate so its results go to onDeviceConnectResult; deviceCommandHandler case
     * 1 launches the play activities through it by way of getVideoLauncher.
     */
    private ActivityResultLauncher<Intent> cameraLauncher;
    /**
     * Launcher of the plain multi-select file picker; its result goes to onFileChooserResult2.
     */
    private ActivityResultLauncher<Intent> galleryLauncher;
    private ProgressBar progressBar;
    /**
     * Files handed to VideoUploader. Each capture or pick result builds a new list before
     * initUploadManager runs.
     */
    private List<ListItem> attachments;
    private boolean isFileUploading;
    /**
     * showFileChooseDialog and showDeviceConnectDialog dismiss whatever this held before replacing
     * it. The device countdown, cancelConnect and the back key read isShowing on it to tell
     * whether a connect is in progress.
     */
    public CustomDialog loadingDialog;
    /**
     * Camera manager created by initNativeSdk, read as getPermissionHelper. It stays null until a
     * footprinting page or a reset starts the SDK, and dismissDialogs does nothing while it is
     * null.
     */
    private IpCameraManager bridgeController;
    private UploadRule uploadRule;
    private boolean fileChooserPending;
    private ModuleDialogUploadFileProgressBinding uploadProgressBinding;
    /**
     * Set from getActivity() by createRelationTask and relatedReportData, so those bridge calls
     * need a MainWebActivity host; the cast throws for any other host.
     */
    private MainWebActivity hostActivity;
    private CompletionHandler<Object> uploadCallback;
    private SkeletonScreen skeletonScreen;
    /**
     * Number used by call_phone and send_sms (written through setPendingTag) and, when
     * playCameraAngle passes contactPhone, the number shown in the device-abnormal dialog.
     */
    private String contactPhone;
    private ModuleActivityCrmWebBinding binding;
    private CompletionHandler<Integer> statusCallback;
    private PhyResViewModel phyResViewModel;
    /**
     * Set true three seconds after initWebView; from then on handleKeyDown finishes the activity
     * on every back press.
     */
    private boolean isDeviceConnected;
    private ExpandShopViewModel expandShopViewModel;
    private boolean hasLoadedData;
    /**
     * Set after onFragmentResume opened the landscape draw page for an angle call. On a later
     * resume with backHandler1 still waiting, that handler gets the stored angle status and the
     * flag is cleared. appPage handles Home only while it is true.
     */
    private boolean isLoaded;
    private ActivityResultLauncher<Intent> settingsLauncher;
    /**
     * URL part registered by backIntercept. While the web view's URL contains it and goBackFlag is
     * false, a back press goes to the page through cancelCallback instead of navigating.
     */
    private String deviceNum;
    private IpCameraManager cameraBridge;
    // 新的文件上传回调
    private ValueCallback<Uri[]> filePathCallback;
    private ActivityResultLauncher<Intent> fileChooserLauncher;
    // 旧的文件上传回调
    private ValueCallback<Uri> legacyFilePathCallback;
    private String productId;
    /**
     * FileProvider URI of the newest capture target. The chooser handlers return it when an OK
     * result has no data, and the capture result handlers read its MIME type.
     */
    private Uri cameraUri;
    private String orderId;
    private int settingsRequestCode;
    private String cachedUserId;
    /**
     * Status bar height in dp, computed in initWebView and read as getPermissionRequestCount.
     * getStatusHeight answers with it at once while it is not negative.
     */
    private int locationPermissionCode;
    private boolean uploadFinished;
    /**
     * String from playCameraAngle that onFragmentResume appends to the passenger draw URL as
     * yingyanParams; it is cleared once the angle call is answered.
     */
    private String yingyanParams;
    private List<String> allowedPermissions;
    private app.data.model.ScreenState screenState;
    private int retryCount;
    private boolean isConnecting;
    private String defaultTitle;
    private String defaultDesc;
    private boolean isRecording;
    private String currentPhotoPath;
    private Handler timerHandler;
    private Handler delayHandler;
    private Handler refreshHandler;
    public static final int MSG_PAGE_LOADED = 2000;
    private ProgressBar loadingProgressBar;
    private ImageView imageView;
    final private int callRequestCode = 110;
    final private int containerId = 111;
    private String backUrl = "";
    private long connectStartTime = 0;
    private int routeExtras = Integer.parseInt("90");
    /**
     * Handler of getStatusHeight when the height was negative; locationResultHandler message 2
     * completes it without a value.
     */
    private CompletionHandler<Integer> integerCallback;
    private boolean mIsFileUploading = false;
    private boolean isCameraTaskRunning = false;
    /**
     * AMap client created anew by each initWebView. configureLocationClient must give it its
     * option and listener before startLocation, and onDestroy destroys it.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationClientOption = null;
    /**
     * Read through isDisconnected. The play bridge calls clear it, and deviceCommandHandler case 1
     * sets it after handling a connect result and drops any further result while it is set, so one
     * play call launches at most one play screen.
     */
    private boolean locationStarted;
    private boolean locationWeb;
    /**
     * Cover image URL from the intent; showCoverImage loads it instead of the locally saved cover
     * when it is present.
     */
    private String coverUrl;
    private String callbackId = "";
    /**
     * Ids with a connect in flight. Case 8 adds an id just before connectDevice and cases 1 and 9
     * remove it. Footprinting pages save the list as JSON in ConfigStore on pause and restore it
     * in initWebView; resetCameraConnection empties it and clears the saved copy.
     */
    private List<String> connectingDevices = new ArrayList<>();
    /**
     * Ids connectCamera started a connect for. A repeated connectCamera for an id in the list
     * returns at once; cancelConnect and the connect dialog's cancel remove the id.
     */
    private List<String> connectedDevices = new ArrayList<>();
    /**
     * isGoBack value from backIntercept, read through getHasLocationPermission and written through
     * setHasLocationPermission. It starts true and goes back to true after the page has been told
     * of one intercepted back press.
     */
    private boolean goBackFlag = true;
    private ShareManager deviceHelper;
    /**
     * Read and written as getLastAwakeTime and setLastAwakeTime. When it lies within 5 s of a
     * successful connect, the play intent gets a 4000 ms delayMillis extra and the time is reset
     * to 0.
     */
    private long lastDeviceOperationTime = 0;
    private final String footprintTag = "footprinting";
    private final String passengerPath = "/passenger";
    /**
     * Per-call device state: type, sleep flag, awake timestamp, blur flag. Each camera bridge call
     * clears it before copying the page's values, and its type picks the branch in
     * deviceCommandHandler cases 7 and 9.
     */
    private ScreenState deviceBean = new ScreenState();
    private int currentTabIndex = -1;
    private final String devicePassword = "888888";
    private final String deviceUser = "admin";
    private String logTag = "MainWebFragment";
    public static final int DEFAULT_PAGE_SIZE = 100;
    private static final int REQUEST_CODE_SELECT = 1234;
    /**
     * Request code of both settings screens openLocationSettings opens; onActivityResult handles
     * their return under case 1140.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1140;
    /**
     * Handler of zxing, written through setSessionHandler and completed in onActivityResult case
     * 130 with the scanned text or an empty string.
     */
    private CompletionHandler connectCallback;
    /**
     * WeChat pay receiver registered by wxpay. It unregisters itself after its first broadcast,
     * and onDestroy unregisters it if it is still set.
     */
    private ConnectionReceiver bridgeReceiver;
    /**
     * type from playCameraAngle, written through setConnectAttempt. While it is above 0 and
     * backHandler1 waits, onFragmentResume checks the camera and may open the draw page, then
     * resets it to 0.
     */
    private int cameraType;
    /**
     * isYingyan from playCameraAngle. true makes onFragmentResume open the passenger draw page;
     * false or null opens the footprinting draw page.
     */
    private Boolean connectResult;
    private boolean hasConnectionStarted;
    private CompletionHandler<Object> cameraConnectCallback;
    /**
     * Handler of playCameraRealVideo, read and written as getBleConnectHandler and
     * setBleConnectHandler; connect results and onDeviceConnectResult complete it with status and
     * connectStatus.
     */
    private CompletionHandler<Object> bleConnectCallback;
    /**
     * Handler of connectCamera, read through getBackHandler and written through
     * setDismissCallback. While it is set, deviceCommandHandler case 1 answers it with
     * connectStatus alone and launches no play screen.
     */
    private CompletionHandler<Object> backHandler;
    /**
     * Handler of cameraDrawRect; onFragmentResume completes it with status true when the user
     * comes back from the draw page.
     */
    private CompletionHandler<Object> permissionCallback;
    /**
     * Handler registered by backIntercept, completed once with the url and isGoBack values when a
     * back press is intercepted.
     */
    private CompletionHandler<Object> cancelCallback;
    private Drawable bgDrawable609;
    /**
     * Text passed to zxing; the grant for request code 122 sends it to ZXingActivity as scanData.
     */
    private String deviceId;
    /**
     * UploadRule parsed from the uploadFiles message, written through setConnectionTracker. Its
     * type picks the dialog options, getMaxCount caps the number of picked files and
     * getAcceptTypes filters them by extension.
     */
    private UploadRule cameraHelper;
    /**
     * Handler of uploadFiles, written through setSettingsCallback. It gets a BridgeResult of type
     * success or fail from the uploader, or a CancelResult when the user backs out at any step.
     */
    private CompletionHandler<Object> mCancelCallback;
    /**
     * Skeleton shown over the page by showSkeleton and hidden by dismissDeviceLoading.
     */
    private SkeletonScreen cameraManager;
    /**
     * isMainTab argument of newInstance, read through isNetworkError. Main-tab pages keep the 8 s
     * countdown on pause, reload in place after a network error, notify the tab bar when the page
     * finishes and recheck the tenant on resume.
     */
    private boolean hasLongClickGuard;
    private ValueCallback<Uri> singleFilePathCallback;
    /**
     * Device whose angle status onDeviceConnectResult reads when answering backHandler1.
     */
    private String cameraDeviceId;
    private String backupContactPhone;
    private String pageTitle;
    private String appKeyName;
    private int initialTabIndex;
    private String bizTag;
    private DeviceInfo deviceInfo;
    public static final int REQUEST_CODE_ALBUM2 = 132;
    private static boolean sFirstLoad;
    private String defaultDeviceUsername;
    /**
     * Single-URI chooser callback; handleSingleFileResult answers it once and clears it.
     */
    private ValueCallback<Uri> filePathCallback2;
    private CompletionHandler jsCallback;
    private CompletionHandler deviceCallback;
    /**
     * Handler of playCameraAngle, read and written through getCameraHandler and setCameraHandler.
     * connectCamera refuses to start while it is set.
     */
    private CompletionHandler<Object> backHandler1;
    private String defaultDevicePassword;
    /**
     * Handler of deviceOperation, read through getChooseHandler and written through
     * setFileUploadHandler. While it is set, CallBackConnectStatus sends message 9 instead of 1.
     */
    private CompletionHandler<Object> callbackHandler2;
    private String contactPhone2;
    private ConnectionReceiver broadcastReceiver;
    private boolean isGoBack;
    private CompletionHandler<Object> connectStatusHandler;
    private CompletionHandler<Object> connectHandler;
    private CompletionHandler<Object> commandHandler;
    private Drawable bgDrawable9;
    /**
     * Handler of rtmpLive, written through setFileCallback and completed in onActivityResult when
     * the video screen returns result code 126 with a model.
     */
    private CompletionHandler mFileCallback;
    /**
     * Set up in registerLaunchers: imageCaptureLauncher delivers to onCameraResult and
     * videoCaptureLauncher to onCaptureResult.
     */
    private ActivityResultLauncher<Intent> imageCaptureLauncher;
    private ActivityResultLauncher<Intent> videoCaptureLauncher;
    /**
     * Checked by initUploadManager: progress is forwarded, and the dialog dismissed, only while it
     * is showing.
     */
    public CustomDialog uploadDialog;
    /**
     * Uploader built by initUploadManager for the current attachments; the progress dialog's
     * cancel button calls cancel on it.
     */
    private VideoUploader mMediaUploader;
    /**
     * Handler of openMapLocation, read and written through getFlowCallback and setFlowCallback.
     * While it is set, another openMapLocation call returns without registering.
     */
    private CompletionHandler<Object> mFlowCallback;
    /**
     * Gates two parts of initWebView: rewriting Locxx and shop URLs through LinkConfig, and
     * installing the back key listener on the web view.
     */
    private boolean immersionBarFlag;
    /**
     * Device id of the camera call in progress, read and written through getDeviceId2 and
     * setDeviceId2. It can also come from the ipCameraDeviceId intent extra, and it names the
     * folder of the saved cover.
     */
    private String boundDeviceId;
    private String currentUrl2;
    /**
     * Ids whose connect succeeded, read through getDeviceIds; deviceCommandHandler cases 1 and 9
     * add to it.
     */
    private List<String> pendingDevices = new ArrayList<>();
    private boolean isConnectCancelled;
    private Handler uploadHandler;
    public static final int REQUEST_CODE_PICK_FILE = 126;
    public static final int REQUEST_CODE_LOCATION_SETTINGS = 133;
    private ActivityResultLauncher<Intent> mCameraLauncher;
    private ActivityResultLauncher<Intent> mGalleryLauncher;
    private PhyResViewModel mPhyResViewModel;
    private String callbackFileUrl;
    private String cameraImagePath;
    /**
     * Binding of the upload progress dialog, made by showUploadProgress and read by
     * downloadProgressHandler.
     */
    private ModuleDialogUploadFileProgressBinding mUploadProgressBinding;
    private CompletionHandler<Object> mResultHandler;
    private int locationRequestCount;
    private Handler networkHandler;
    private String videoDirPath;
    private static boolean isLoaded2;
    public static final int PERMISSION_CALLBACK_CONSTANT = 100;
    public static final int DEFAULT_COUNT = 3;
    private CompletionHandler<Object> backHandler2;
    private CompletionHandler<Object> progressHandler;
    private boolean isUploading;
    private DeviceStatus deviceStatus;
    private Handler messageHandler;
    /**
     * Sent to the page as qiNiuKey in uploadLocationVideo's success answer.
     */
    private String cachedKey;
    private CompletionHandler payResultHandler;
    private Drawable cachedDrawable;
    private boolean isRequesting;
    /**
     * Set on resume to the current time while devices are connecting and no camera handler waits.
     */
    private long lastCommandTime;
    private String cachedParams;
    public static final int MAX_PROGRESS = 100;
    private static final int REQUEST_CODE_CHOOSE = 1234;
    private static final int REQUEST_CODE_CAPTURE = 1235;
    private static final int REQUEST_CODE_CALL_PHONE = 1141;
    public static final int REQUEST_CODE_CONTACT = 1142;
    public static final int REQUEST_CODE_SCAN = 127;
    public static final int REQUEST_CODE_VIDEO = 132;
    private CompletionHandler completionHandler;
    private String webUrl;
    private LinearLayout contentLayout;
    private String targetUrl;
    private ShareManager shareManager;
    private String pendingData;
    public CustomDialog tipDialog;
    private CompletionHandler resultHandler;
    private Integer selectedIndex;
    public CustomDialog confirmDialog;
    private String redirectUrl;
    private boolean needRefresh;
    private String title;
    private long lastClickTime;
    private int currentIndex;
    private AMapLocationClientOption locationOption;
    private CompletionHandler pendingHandler;
    private IpCameraManager deviceController;
    private boolean needsReload;
    private long lastActionTime;
    public static final int REQUEST_CODE_ENVIRONMENT = 3;
    private static boolean isFirstCreate;
    private Boolean isYingyan;
    private boolean isLocating;
    private Disposable disposable;
    private CompletionHandler<Object> permissionHandler;
    private boolean pageLoaded;
    private boolean isRefreshing;
    private boolean hasResumed;
    private boolean isPaused;
    private ActivityResultLauncher<Intent> settingLauncher;
    private String cameraFilePath;
    private IpCameraManager ipCameraManager;
    /** 是否为当前页面 */
    private boolean isCurrentPage;
    /**
     * Cleared by showSkeleton; refreshH5Page only calls the page's refreshH5 while it is true.
     */
    private boolean isPageLoaded = false;
    /**
     * Set by appPageFinish when the page reports it has finished, read through isPaused. It
     * decides whether the 8-second fallback shows the error page and whether the map tab takes a
     * fresh web view on resume.
     */
    private boolean isPageLoaded2 = false;
    private String deviceUid;
    private CompletionHandler<Object> settingsCallback;

    public MainWebFragment() {
    }

    /**
     * Shared result callback for every PermissionRequest in this fragment; the request code tells
     * the flows apart: 100 upload, 101 location, 106 phone state, 110 call, 111 SMS, 122 scan and
     * 1142 uploadFiles.
     */
    private PermissionCallback mPermissionCallback = new PermissionCallback() {
        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Every denial shows the rationale toast first; the codes below only add bookkeeping.
            showTextToast(MainWebFragment.this,
                    MainWebFragment.this.getResources().getString(R.string.permission_message_permission_rationale));
            if (requestCode == 101) {
                // ask again at most once a day after the location permission was denied
                if (!ConfigStore.getInstance().getPermissionLocationUpdateTime().equals(0L)
                        && System.currentTimeMillis() - ConfigStore.getInstance().getPermissionLocationUpdateTime() > 86400000L) {
                    // The two checks never both fire: the first stamps a new time, so the zero
                    // test below then fails. A stored time of 0 sends the second branch, which
                    // stamps and shows the dialog once.
                    ConfigStore.getInstance().updatePermissionLocationTime();
                    runSetLocationMode(MainWebFragment.this, true);
                }
                if (ConfigStore.getInstance().getPermissionLocationUpdateTime().equals(0L)) {
                    ConfigStore.getInstance().updatePermissionLocationTime();
                    runSetLocationMode(MainWebFragment.this, true);
                }
            } else if (requestCode == 106) {
                // Status 2 records the denial; checkNotificationPermission and
                // requestPhonePermission then point the user to settings instead of asking again.
                AppConfig.setReadPhonePermission(Boolean.FALSE);
                ConfigStore.getInstance().setReadPhonePermissionStatus(2);
            } else if (requestCode == 100) {
                // Codes 100 and 1142 both record their denial in the location permission state.
                ConfigStore.getInstance().setLocationPermissionState(2);
            } else if (requestCode == 1142) {
                ConfigStore.getInstance().setLocationPermissionState(2);
            }
        }

        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            // 1142 comes from uploadFiles; once camera and storage are granted, the file-choose
            // dialog opens.
            if (requestCode == 1142) {
                ConfigStore.getInstance().setLocationPermissionState(1);
                invokeShowFileChooseDialog(MainWebFragment.this);
            } else if (requestCode == 110) {
                // 110 comes from call_phone; the number stored by setPendingTag opens in the
                // dialer.
                Intent intent = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + getContactPhone(MainWebFragment.this)));
                MainWebFragment.this.startActivity(intent);
            } else if (requestCode == 100) {
                ConfigStore.getInstance().setLocationPermissionState(1);
                // 100 comes from upload. The grant replaces MainWebChromeClient with this client,
                // so console logging and the progress-based skeleton hiding stop for this page
                // from then on.
                getWebView(MainWebFragment.this).setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onGeolocationPermissionsShowPrompt(final String origin,
                            final GeolocationPermissions.Callback callback) {
                        // Grants geolocation to the origin without letting the WebView remember
                        // the answer.
                        callback.invoke(origin, true, false);
                    }

                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                            WebChromeClient.FileChooserParams fileChooserParams) {
                        setFilePathCallbacks(MainWebFragment.this, filePathCallback);
                        // Accept types mentioning video or mp4 open the chooser with video
                        // capture; anything else opens the image chooser. Returning true tells the
                        // WebView the stored callback will be answered.
                        if (StringUtils.isNotEmpty(fileChooserParams.getAcceptTypes())) {
                            for (int index = 0; index < fileChooserParams.getAcceptTypes().length; index++) {
                                if (fileChooserParams.getAcceptTypes()[index].indexOf("video") != -1
                                        || fileChooserParams.getAcceptTypes()[index].indexOf("mp4") != -1) {
                                    launchVideoCapture(MainWebFragment.this);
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
                // 122 comes from zxing; request code 130 brings the scan back to onActivityResult.
                Intent intent = new Intent(MainWebFragment.this.getContext(), ZXingActivity.class);
                intent.putExtra("scanData", getDeviceId(MainWebFragment.this));
                MainWebFragment.this.startActivityForResult(intent, 130);
            } else if (requestCode == 101) {
                // 101 comes from requestLocationPermission; the client gets its option and
                // listener before it starts.
                runConfigureLocationClient(MainWebFragment.this);
                getLocationClient(MainWebFragment.this).startLocation();
            } else if (requestCode == 106) {
                AppConfig.setReadPhonePermission(Boolean.TRUE);
                ConfigStore.getInstance().setReadPhonePermissionStatus(1);
            }
        }
    };

    /**
     * Main-thread handler for the image bridge calls: message 1 ends saveImage, message 2 opens
     * the picture previewFile put in msg.obj.
     */
    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // saveImage's worker thread sends this after FunctionUtil.saveImageToGallery
                    // returns.
                    hideProgressDialog();
                    showToastFromWeb(MainWebFragment.this, getResources().getString(R.string.save_img_success_msg));
                    break;
                case 2:
                    // previewFile of a picture: the picture alone, to look at
                    ArrayList<Image> imgList = new ArrayList<>();
                    Image image = new Image();
                    image.setPath(msg.obj.toString());
                    imgList.add(image);
                    PreviewActivity.openActivity(getActivity(), imgList, new ArrayList<Image>(), false, imgList.size(), 0, true);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Receives the Alipay PayTask result that alipay's worker thread sends as message 1 with the
     * result map in msg.obj, and answers callbackHandler with true only for status 9000.
     */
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

                    // 8000 gets its own toast branch but still answers false; a non-empty memo
                    // replaces the default toast text on every branch.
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
                                showTextToast(MainWebFragment.this, payResult.getMemo());
                            } else {
                                showTextToast(MainWebFragment.this, getResources().getString(R.string.module_web_pay_fail));
                            }
                        }
                    }

                    // callbackHandler is cleared after every result, whether or not a handler was
                    // waiting.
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

    /**
     * Applies statusBarColor on the main thread: arg1 1 selects dark status bar text, 0 light. The
     * reset first drops settings an earlier call left on ImmersionBar.
     */
    public Handler mainHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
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

    /**
     * Resets ImmersionBar and applies dark status bar text with a 0.2 alpha value.
     */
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
     * Turns camera SDK callbacks and bridge requests into UI work on the main looper. msg and
     * isSuccess come from the message Bundle and default to an empty string and false. Messages: 1
     * play connect result, 2 show connect dialog, 3 and 4 power mode read and write, 5 toast, 6
     * and 7 power switch read and write, 8 server address resolved, 9 deviceOperation connect
     * result, 10 disconnect, 11 power down and disconnect.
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
                // Connect result for connectCamera and the two play calls. CallBackConnectStatus
                // sends it when no deviceOperation handler waits, and the play calls send it
                // themselves with isSuccess true when the camera is already connected.
                case 1:
                    getConnectingDevices(MainWebFragment.this).remove(getDeviceId2(MainWebFragment.this));
                    dismissDialogs();
                    if (isSuccess) {
                        getDeviceIds(MainWebFragment.this).add(getDeviceId2(MainWebFragment.this));
                    }
                    // connectCamera only wants the connect state: its handler gets connectStatus
                    // and the message ends here without launching a player.
                    if (getBackHandler(MainWebFragment.this) != null) {
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("connectStatus", isSuccess);
                        getBackHandler(MainWebFragment.this).complete(jsonObj.toJSONString());
                        setDismissCallback(MainWebFragment.this, null);
                        return;
                    }
                    if (isSuccess) {
                        // A result for a call that was already handled is dropped.
                        if (isDisconnected(MainWebFragment.this)) {
                            return;
                        }
                        // Sets the static DeviceConfig fields to the bound device before a play
                        // activity starts.
                        DeviceConfig.deviceId = getDeviceId2(MainWebFragment.this);
                        DeviceConfig.password = "888888";
                        DeviceConfig.deviceName = "admin";
                        if (getCameraHandler(MainWebFragment.this) != null || getBleConnectHandler(MainWebFragment.this) != null) {
                            FunctionUtil.hideKeyboardIfActive(getActivity());
                            // The 150 ms delay lets the keyboard close first. The angle flow opens
                            // PlayLandscapeActivity after sendTransCommandFourteen and, with no
                            // task id, low power mode 30; the live video flow opens PlayActivity.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent;
                                    if (getCameraHandler(MainWebFragment.this) != null) {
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
                                    // A device woken less than 5 s ago gets delayMillis 4000, and
                                    // the wake time is reset so only one launch uses it. For
                                    // example, a wake at t and this launch at t + 3000 ms adds the
                                    // extra; at t + 6000 ms it does not.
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
                        // Marks this call's result as handled so later results for it are dropped.
                        setLocationStarted(MainWebFragment.this, true);
                    } else {
                        if (isDisconnected(MainWebFragment.this)) {
                            return;
                        }
                        // A failed connect is reported to the server as connStatus 2, and both
                        // play handlers get status and connectStatus false.
                        DeviceStatus deviceStatus = new DeviceStatus();
                        deviceStatus.setDeviceNum(getDeviceId2(MainWebFragment.this));
                        deviceStatus.setConnStatus(2);
                        getExpandShopViewModel(MainWebFragment.this).reportDeviceInfo(deviceStatus);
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
                    // Shows the device connect dialog; the bridge calls send this just before
                    // starting the countdown.
                    initLoadingDialog();
                    break;
                case 3:
                    // When the camera reports a power mode other than "0", the bound device is set
                    // to low power mode 0.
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
                    // While an angle call waits, a power switch reported as "1" is set to 0.
                    if (getCameraHandler(MainWebFragment.this) != null) {
                        if (msgContent.equals("1")) {
                            getPermissionHelper(MainWebFragment.this).setPowerSwitch(getDeviceId2(MainWebFragment.this), 0);
                        }
                    }
                    break;
                case 7:
                    // Answers deviceOperation type 1 with status true when the switch reply is
                    // "1", then clears the handler and the device state.
                    if (getChooseHandler(MainWebFragment.this) != null) {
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
                    // Runs after resolveServerHost posts the server address. The flow SDK connects
                    // to it, and 200 ms later initialises, awakens and keeps the device active. A
                    // wake result of -10 disconnects; a result of 1 waits 15 s plus 20 ms and
                    // then, only if the connect countdown still runs, starts the P2P connect and
                    // marks the id as connecting, about 15.2 s into the 45 s countdown.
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
                    // Connect result for deviceOperation: type 2 is answered with the connect
                    // state, type 1 moves on to powering the camera down through disconnectDevice.
                    dismissDialogs();
                    getConnectingDevices(MainWebFragment.this).remove(getDeviceId2(MainWebFragment.this));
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
                    // Stops the connect countdown, then after 1 s runs the flow SDK disconnect on
                    // a TaskExecutor thread. The connect dialog's cancel button sends this
                    // message.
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
                    // Powers the camera down and disconnects; see disconnectDevice for the timing.
                    invokeN2Alt(MainWebFragment.this);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Listener for one-shot AMap fixes. A fix with a positive latitude replaces paramsMap with a
     * new map; otherwise paramsMap keeps what it had. The answer is then sent through
     * locationResultHandler message 1 and the client is stopped.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(final AMapLocation aMapLocation) {
            if (aMapLocation != null){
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

            // The message is sent from a TaskExecutor thread; locationResultHandler handles it on
            // its own looper.
            Runnable runnable = new Runnable(){
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    getUiHandler(MainWebFragment.this).sendMessage(message);
                }
            };
            TaskExecutor.getInstance().execute(runnable);

            getLocationClient(MainWebFragment.this).stopLocation();//停止定位
        }
    };

    /**
     * Delivers location answers to the page. Message 1 follows a live fix, 2 answers
     * getStatusHeight, and 3 reads the client's last known location three seconds after
     * openMapLocation configured the client.
     */
    private Handler locationResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // With no fix the answer is false. In result mode 0 the map always goes out,
                    // with isOpenLocation true only when location is not blocked and permission is
                    // held; for example no fix and no permission give {"isOpenLocation":false}.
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
                            getCallbackParams(MainWebFragment.this).put("isOpenLocation", !checkLocationWeb(MainWebFragment.this) && hasLocationPermission());
                            getFlowCallback(MainWebFragment.this).complete(new Gson().toJson(getCallbackParams(MainWebFragment.this)));
                        } else {
                            getFlowCallback(MainWebFragment.this).complete(result);
                        }
                        // Clearing all three lets the next openMapLocation call register.
                        setCallbackParams(MainWebFragment.this, null);
                        setFlowCallback(MainWebFragment.this, null);
                        setPendingResult(MainWebFragment.this, null);
                    }
                    break;
                case 2:
                    if (isAdded()) {
                        getLocationHandler(MainWebFragment.this).complete();
                    }
                    break;
                case 3:
                    if (getFlowCallback(MainWebFragment.this) != null) {
                        // Case 3 takes the last known fix instead of waiting for a new one and
                        // fills the same fields as the listener except accuracy.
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
                            getCallbackParams(MainWebFragment.this).put("isOpenLocation", !checkLocationWeb(MainWebFragment.this) && hasLocationPermission());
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

    /**
     * Maps VideoUploader progress onto the dialog's 0 to 100 scale. Type 1 steps share the first
     * 50 points evenly between the files; any other type fills 50 to 100. Within one dialog the
     * shown number only rises.
     */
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
                        // Example: 4 files give 50 / 4 = 12 points each in integer maths, so file
                        // index 2 at 50 % shows 12 * 2 + 12 * 50 / 100 = 30.
                        int currentProgress = totalProgress * position + ((totalProgress * progress) / 100);
                        // An empty label or a larger value updates both text and bar, so late
                        // progress from an earlier step never moves them back.
                        if (StringUtils.isEmpty(getUploadProgressBinding(MainWebFragment.this).tvChooseFileProgressDialogProgress.getText().toString()) || currentProgress > Integer.parseInt(getUploadProgressBinding(MainWebFragment.this).tvChooseFileProgressDialogProgress.getText().toString())) {
                            getUploadProgressBinding(MainWebFragment.this).tvChooseFileProgressDialogProgress.setText(String.valueOf(currentProgress));
                            getUploadProgressBinding(MainWebFragment.this).progressChooseFileProgressDialog.setProgress(currentProgress);
                        }
                    } else {
                        // Example: progress 60 in the second phase shows 50 + 60 / 2 = 80.
                        int currentProgress = 50 + (progress / 2);
                        if (StringUtils.isEmpty(getUploadProgressBinding(MainWebFragment.this).tvChooseFileProgressDialogProgress.getText().toString()) || currentProgress > Integer.parseInt(getUploadProgressBinding(MainWebFragment.this).tvChooseFileProgressDialogProgress.getText().toString())) {
                            getUploadProgressBinding(MainWebFragment.this).tvChooseFileProgressDialogProgress.setText(String.valueOf(currentProgress));
                            getUploadProgressBinding(MainWebFragment.this).progressChooseFileProgressDialog.setProgress(currentProgress);
                        }
                    }
                }
            }
        }
    };

    /**
     * Returns isLoaded, set once the draw page was opened for an angle call.
     */
    public static boolean getWaitingSettings(MainWebFragment inThis) {
        return inThis.isLoaded;
    }

    /**
     * Writes backHandler, the connectCamera handler.
     */
    public static CompletionHandler setDismissCallback(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.backHandler = callback;
    }

    /**
     * Writes mCancelCallback, the uploadFiles handler.
     */
    public static CompletionHandler setSettingsCallback(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.mCancelCallback = callback;
    }

    /**
     * Result of launchVideoCapture's recording. A missing photoFile or a non-OK result answers the
     * page with cancel; otherwise the recording becomes the only attachment and the upload starts.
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
        // The MIME type comes from the FileProvider URI of the same file.
        String mimeType = context.getContentResolver().getType(cameraUri);
        attachments = new ArrayList<>();
        ListItem listItem = new ListItem();
        listItem.setPath(filePath);
        listItem.setName(file.getName());
        listItem.setType(mimeType);
        listItem.setSize(fileSize);
        attachments.add(listItem);
        initUploadManager();
    }

    /**
     * Writes isLoaded.
     */
    public static boolean setWaitingSettings(MainWebFragment inThis, boolean isLoaded) {
        return inThis.isLoaded = isLoaded;
    }

    public static void showTextToast(MainWebFragment inThis, String errorMsg) {
        inThis.showToast(errorMsg);
    }

    /**
     * Writes cameraHelper, the UploadRule of the current uploadFiles call.
     */
    public static UploadRule setConnectionTracker(MainWebFragment inThis, UploadRule cameraHelper) {
        return inThis.cameraHelper = cameraHelper;
    }

    /**
     * deviceNum is the URL part backIntercept registered.
     */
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
     * Result of launchFileChooser's chooser. A single-URI callback takes precedence over the
     * multi-URI one; with neither set, the user sees an error toast and no callback is answered.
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

    /**
     * connectedCallback is the boolean pay handler; see the field.
     */
    public static CompletionHandler getConnectedCallback(MainWebFragment inThis) {
        return inThis.connectedCallback;
    }

    /**
     * Starts the 45-second device connect countdown.
     */
    public static void triggerDeviceCountdown(MainWebFragment inThis) {
        inThis.startDeviceCountdown();
    }

    /**
     * Returns goBackFlag, the isGoBack value from backIntercept.
     */
    public static boolean getHasLocationPermission(MainWebFragment inThis) {
        return inThis.goBackFlag;
    }

    public static CompletionHandler setConnectedCallback(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.connectedCallback = callback;
    }

    /**
     * refreshCallback is the playCameraCover handler.
     */
    public static CompletionHandler getRefreshCallback(MainWebFragment inThis) {
        return inThis.refreshCallback;
    }

    /**
     * Result of the play activities launched from deviceCommandHandler case 1. The live video
     * handler always gets status true, with connectStatus false only for a true isPlayFail extra.
     * The angle handler is answered here only when the stored angle status is false; otherwise it
     * stays set for onFragmentResume.
     */
    private void onDeviceConnectResult(ActivityResult result) {
        if (bleConnectCallback != null) {
            JSONObject json = new JSONObject();
            json.put("status", true);
            json.put("connectStatus", true);
            // connectStatus becomes false only when the result carries an "isPlayFail" extra whose
            // value is true. A missing extra or a false value leaves it true.
            if (result.getData() != null && result.getData().getExtras() != null && result.getData().getExtras().get("isPlayFail") != null && result.getData().getBooleanExtra("isPlayFail", false)) {
                json.put("connectStatus", false);
            }
            bleConnectCallback.complete(json.toJSONString());
            // The handler is cleared 200 ms later rather than at once, so for that moment a resume
            // still sees it set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setBleConnectHandler(MainWebFragment.this, null);
                }
            }, 200L);
        }
        if (backHandler1 != null) {
            boolean status = DevicePrefs.getAngleStatus(getContext(), cameraDeviceId);
            if (status) {
                return;
            }
            JSONObject json = new JSONObject();
            json.put("status", DevicePrefs.getAngleStatus(getContext(), cameraDeviceId));
            json.put("connectStatus", true);
            if (result.getData() != null && result.getData().getExtras() != null && result.getData().getExtras().get("isPlayFail") != null && result.getData().getBooleanExtra("isPlayFail", false)) {
                json.put("connectStatus", false);
            }
            backHandler1.complete(json.toJSONString());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setCameraHandler(MainWebFragment.this, null);
                }
            }, 200L);
            // The angle request's extras are dropped once it has been answered.
            connectResult = null;
            yingyanParams = null;
        }
    }

    public static boolean setHasLocationPermission(MainWebFragment inThis, boolean goBackFlag) {
        return inThis.goBackFlag = goBackFlag;
    }

    /**
     * Returns bridgeReceiver, the WeChat pay receiver.
     */
    public static ConnectionReceiver getWxPayReceiver(MainWebFragment inThis) {
        return inThis.bridgeReceiver;
    }

    public static CompletionHandler setRefreshCallback(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.refreshCallback = callback;
    }

    /**
     * cancelCallback is the backIntercept handler.
     */
    public static CompletionHandler getCancelCallback(MainWebFragment inThis) {
        return inThis.cancelCallback;
    }

    public static ConnectionReceiver setWxPayReceiver(MainWebFragment inThis, ConnectionReceiver bridgeReceiver) {
        return inThis.bridgeReceiver = bridgeReceiver;
    }

    /**
     * Returns the shared ScreenState; callers change it in place.
     */
    public static ScreenState getDeviceBean(MainWebFragment inThis) {
        return inThis.deviceBean;
    }

    /**
     * Simulates a tap on the element at the page's top-left corner.
     */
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

    /**
     * Writes cameraType, the type from playCameraAngle.
     */
    public static int setConnectAttempt(MainWebFragment inThis, int cameraType) {
        return inThis.cameraType = cameraType;
    }

    /**
     * Returns the pooled web view; it is null before initView.
     */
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
     * Creates the fragment with its page URL and isMainTab flag in the arguments; onCreate and
     * initView read them back.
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

    /**
     * The WeChat API object is created anew by each WeChat pay call.
     */
    public static IWXAPI getWxApi(MainWebFragment inThis) {
        return inThis.wxApi;
    }

    /**
     * Writes yingyanParams.
     */
    public static String setPendingDeviceId(MainWebFragment inThis, String yingyanParams) {
        return inThis.yingyanParams = yingyanParams;
    }

    /**
     * currentUrl is the URL this fragment was asked to load, not necessarily the web view's
     * present URL.
     */
    public static String getCurrentUrl(MainWebFragment inThis) {
        return inThis.currentUrl;
    }

    public static IWXAPI setWxApi(MainWebFragment inThis, IWXAPI wxApi) {
        return inThis.wxApi = wxApi;
    }

    /**
     * Writes contactPhone, the number used for calls and SMS.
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
     * Writes locationCallback, the openSystemPermission handler.
     */
    public static CompletionHandler setTokenCallback(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.locationCallback = callback;
    }

    /**
     * Offers the location settings when permission is missing and refreshTip is true. Either
     * button stamps the prompt time. Cancel answers a waiting openMapLocation call: with no result
     * mode the map JSON or false, in mode 0 the map plus isOpenLocation, true when location is not
     * blocked and GPS is on.
     */
    private void showLocationDialog(boolean refreshTip) {
        boolean result = hasLocationPermission();
        if (!result && refreshTip) {
            FunctionUtil.showLocationMapDialog(getActivity(), new FunctionUtil.ClickCallback() {
                @Override
                public void onClick2() {
                    ConfigStore.getInstance().updatePermissionLocationTime();
                    openLocationPermission(MainWebFragment.this);
                }
            }, new FunctionUtil.ClickCallback() {
                @Override
                public void onClick2() {
                    ConfigStore.getInstance().updatePermissionLocationTime();
                    if (getFlowCallback(MainWebFragment.this) != null) {
                        String json = null;
                        if (getCallbackParams(MainWebFragment.this) != null) {
                            json = new Gson().toJson(getCallbackParams(MainWebFragment.this));
                        }
                        Object callbackResult = json;
                        if (getPendingResult(MainWebFragment.this) == null) {
                            getFlowCallback(MainWebFragment.this).complete(callbackResult == null ? Boolean.FALSE : callbackResult);
                        } else {
                            if (getPendingResult(MainWebFragment.this).equals(0)) {
                                if (getCallbackParams(MainWebFragment.this) == null) {
                                    setCallbackParams(MainWebFragment.this, new HashMap());
                                }
                                boolean isOpenLocation = !checkLocationWeb(MainWebFragment.this) && isLocationServiceEnabled(MainWebFragment.this.getContext());
                                getCallbackParams(MainWebFragment.this).put("isOpenLocation", isOpenLocation);
                                getFlowCallback(MainWebFragment.this).complete(new Gson().toJson(getCallbackParams(MainWebFragment.this)));
                            } else {
                                getFlowCallback(MainWebFragment.this).complete(callbackResult == null ? Boolean.FALSE : callbackResult);
                            }
                        }
                        setCallbackParams(MainWebFragment.this, null);
                        setFlowCallback(MainWebFragment.this, null);
                        setPendingResult(MainWebFragment.this, null);
                    }
                }
            });

        }
    }

    /**
     * Writes filePathCallback, the multi-URI chooser callback.
     */
    public static ValueCallback setFilePathCallbacks(MainWebFragment inThis, ValueCallback filePathCallback) {
        return inThis.filePathCallback = filePathCallback;
    }

    public static void showErrorToast(MainWebFragment inThis, String errorMsg) {
        inThis.showToast(errorMsg);
    }

    /**
     * Binding of the fragment layout, made once in initView.
     */
    public static ModuleActivityCrmWebBinding getBinding(MainWebFragment inThis) {
        return inThis.binding;
    }

    /**
     * Request code 101: a grant starts a location fix, a denial may show the settings dialog, at
     * most once a day.
     */
    private void requestLocationPermission() {
        PermissionRequest.with(getActivity()).requestCode(101)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(mPermissionCallback)
                .start();
    }

    /**
     * Opens launchFileChooser, the chooser that offers any file plus a video recording.
     */
    public static void launchVideoCapture(MainWebFragment inThis) {
        inThis.launchFileChooser();
    }

    /**
     * Returns uiHandler, which answers Alipay results.
     */
    public static Handler getDelayHandler(MainWebFragment inThis) {
        return inThis.uiHandler;
    }

    /**
     * Writes connectionDisposable, the 8 s countdown's subscription.
     */
    public static Disposable setDisposable(MainWebFragment inThis, Disposable connectionDisposable) {
        return inThis.connectionDisposable = connectionDisposable;
    }

    /**
     * Sends the user to the system location switch when GPS is off, else to this app's details
     * page for the permission; both return under request code 1140.
     */
    private void openLocationSettings() {
        boolean locationEnabled = isLocationServiceEnabled(getContext());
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

    /**
     * Opens the multi-select file picker.
     */
    public static void runPendingStep(MainWebFragment inThis) {
        inThis.launchFilePicker();
    }

    /**
     * Writes permissionCallback, the cameraDrawRect handler.
     */
    public static CompletionHandler setPermissionCallback(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.permissionCallback = callback;
    }

    public static ModuleDialogDeviceConnectBinding getConnectBinding(MainWebFragment inThis) {
        return inThis.deviceConnectBinding;
    }

    /**
     * Offers any file, several at once, with a video recording as an extra choice in the same
     * chooser. The recording goes to a new timestamped VIDEO file in the app's external Pictures
     * folder, and cameraUri keeps its URI for a result that comes back without data.
     */
    private void launchFileChooser() {
        String fileName = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        String fileName2 = "VIDEO_" + System.currentTimeMillis() + ".mp4";
        File newFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName2);
        // The authority is the package name plus .fileprovider, which must match a FileProvider
        // declared for this app.
        cameraUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", newFile);
        Intent param = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        param.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        param.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        param.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        Intent searchIntent = new Intent(Intent.ACTION_GET_CONTENT);
        searchIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        searchIntent.addCategory(Intent.CATEGORY_OPENABLE);
        searchIntent.setType("*/*");
        searchIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        Intent chooserIntent = Intent.createChooser(searchIntent, "File Chooser");
        Parcelable[] initialIntents = {param};
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
        fileChooserLauncher.launch(chooserIntent);
    }

    /**
     * deviceId is the text zxing received, sent to the scanner as scanData.
     */
    public static String getDeviceId(MainWebFragment inThis) {
        return inThis.deviceId;
    }

    /**
     * Returns deviceHelper, the ShareManager used for sharing and opening other apps.
     */
    public static ShareManager getLocationManager(MainWebFragment inThis) {
        return inThis.deviceHelper;
    }

    public static Drawable getStep1Background(MainWebFragment inThis) {
        return inThis.placeholderDrawable;
    }

    /**
     * Runs on every resume. It asks the page to refresh itself; on main tabs it also drops the
     * long-press block, taps the top-left corner after 200 ms and puts the consuming listener back
     * at 500 ms. An empty URL skips it all.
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
     * Listens for the wx_pay_success and wx_pay_fail broadcasts; RECEIVER_NOT_EXPORTED keeps other
     * apps from delivering them, and ConnectionReceiver unregisters itself on the first one.
     */
    private void registerWxPayReceiver() {
        bridgeReceiver = new ConnectionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("wx_pay_success");
        filter.addAction("wx_pay_fail");
        getActivity().registerReceiver(bridgeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void runConfigureLocationClient(MainWebFragment inThis) {
        inThis.configureLocationClient();
    }

    /**
     * connectStartTime is the time of the last accepted esign call, used to drop repeats within 2
     * s.
     */
    public static long getConnectStartTime(MainWebFragment inThis) {
        return inThis.connectStartTime;
    }

    public static Drawable getStep2Background(MainWebFragment inThis) {
        return inThis.bgDrawable609;
    }

    /**
     * Asks for SMS permission only while ConfigStore's install-params value is 0; the grant for
     * request code 111 opens the SMS composer.
     */
    private void requestSmsPermission() {
        int item = ConfigStore.getInstance().getHasGetInstallParams();
        if (item == 0) {
            PermissionRequest.with(getActivity()).requestCode(111).permissions(Manifest.permission.SEND_SMS).callback(mPermissionCallback)
                    .start();
        }
    }

    /**
     * Returns the AMap client; it is null before initWebView.
     */
    public static AMapLocationClient getLocationClient(MainWebFragment inThis) {
        return inThis.locationClient;
    }

    public static long setConnectStartTime(MainWebFragment inThis, long connectStartTime) {
        return inThis.connectStartTime = connectStartTime;
    }

    public static Drawable setStep2Background(MainWebFragment inThis, Drawable bgDrawable609) {
        return inThis.bgDrawable609 = bgDrawable609;
    }

    /**
     * Drives the device connect dialog for 45 s: interval(0, 500 ms).take(91) emits 0 to 90,
     * mapped to a count a from 90 down to 0. Completion reports the device as connStatus 2 and
     * calls cancelConnect, which only acts while the dialog is still showing.
     */
    private void startDeviceCountdown() {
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
                        setSubscription(MainWebFragment.this, disposable);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Ticks after the dialog closed change nothing.
                        if (getConnectBinding(MainWebFragment.this) == null || loadingDialog == null || !loadingDialog.isShowing()) {
                            return;
                        }
                        // Dots by count a: 60 and above shows one dot, 58 to 59 two, 56 to 57
                        // three, 55 down to 0 four.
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
                        setStep1Background(MainWebFragment.this, getConnectBinding(MainWebFragment.this).tvDeviceConnectAnimationTwo.getBackground());
                        setStep2Background(MainWebFragment.this, getConnectBinding(MainWebFragment.this).tvDeviceConnectAnimationThree.getBackground());
                        setDefaultIcon(MainWebFragment.this, getConnectBinding(MainWebFragment.this).tvDeviceConnectAnimationOne.getBackground());
                        // simulated progress percentage, capped at 99
                        long notice;
                        // Shown percentage: for a 76 and above it is (51 - 0.555a) * 10, so a = 90
                        // gives 10 and a = 76 gives 88; below that it is 131 - 0.555a, so a = 75
                        // gives 89 and a = 60 gives 97; from a = 57 down it stays at 99.
                        if ((50.0 - aLong * 0.555) > 8.0) {
                            notice = (long) (50.0 - aLong * 0.555 - 9.0 + 90.0);
                        } else {
                            notice = (long) ((50.0 - aLong * 0.555 + 1.0) * 10.0);
                        }
                        notice = notice > 99L ? 99L : notice;
                        getConnectBinding(MainWebFragment.this).tvDeviceConnectTitle.setText(notice + "%");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The countdown ran out without a result.
                        DeviceStatus deviceStatus = new DeviceStatus();
                        deviceStatus.setDeviceNum(getDeviceId2(MainWebFragment.this));
                        deviceStatus.setConnStatus(2);
                        getExpandShopViewModel(MainWebFragment.this).reportDeviceInfo(deviceStatus);
                        cancelConnect(Boolean.TRUE);
                    }
                });
    }

    public static void showWarningToast(MainWebFragment inThis, String errorMsg) {
        inThis.showToast(errorMsg);
    }

    /**
     * Returns mainHandler, used by saveImage and previewFile.
     */
    public static Handler getMainHandler(MainWebFragment inThis) {
        return inThis.mainHandler;
    }

    /**
     * Request code 110: a grant opens the dialer with contactPhone.
     */
    private void requestCallPhonePermission() {
        PermissionRequest.with(getActivity()).requestCode(110).permission("android.permission.CALL_PHONE")
                .callback(this.mPermissionCallback).start();
    }

    // 8秒倒计时，结束后关闭设备加载框
    private void startCountdown() {
        // When the 8 s are up, a page on the main domain or store-assistant that still has not
        // reported finishing gets the network error view instead of the skeleton.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(9L)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long t) throws Exception {
                        return 8L - t;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(MainWebFragment.this, d);
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        dismissDeviceLoading();
                        if ((currentUrl.indexOf(EnvironmentConfig.DOMAIN_NAME) != -1 || currentUrl.indexOf("store-assistant") != -1) && !isPaused(MainWebFragment.this)) {
                            showLoadingSkeleton(MainWebFragment.this);
                        }
                    }
                });
    }

    public static void runPendingAction(MainWebFragment h2Webview) {
        h2Webview.requestLocationPermission();
    }

    public static void runDeferredAction(MainWebFragment h2Webview) {
        h2Webview.setupStatusBar();
    }

    /**
     * True only when the fragment is attached and camera, read storage and write storage are all
     * granted.
     */
    private boolean hasCameraAndStoragePermission() {
        return getActivity() != null && ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void setupStatusBar() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以上使用透明状态栏，内容延伸到状态栏下
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
            // 4.4以上使用半透明状态栏
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Returns backHandler1, the playCameraAngle handler.
     */
    public static CompletionHandler getCameraHandler(MainWebFragment h2Webview) {
        return h2Webview.backHandler1;
    }

    public static void runRequestCallPhonePermission(MainWebFragment h2Webview) {
        h2Webview.requestCallPhonePermission();
    }

    private boolean isGpsEnabled() {
        LocationManager locationManager =
                (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Runs after uploadFiles' permissions are granted. A rule type of null or file goes straight
     * to the file picker. Other types show a full-screen dialog with the file option, plus a
     * camera option for image or a recording option for video; each option closes the dialog
     * before launching, and the close button answers the page with cancel.
     */
    private void showFileChooseDialog() {

        if (cameraHelper.getType() == null || cameraHelper.getType().equals("file")) {
            launchFilePicker();
        } else {
            // Makes sure the l_video cache folder exists before any capture.
            FunctionUtil.createCacheFolder(getContext(), "l_video");
            ModuleDialogChooseFileBinding uploadViewBinding = DataBindingUtil.bind(LayoutInflater.from(getActivity()).inflate(com.norvitor.maintab.R.layout.module_dialog_choose_file, null));
            if (cameraHelper.getType() != null) {
                if (cameraHelper.getType().equals("image"))
                    uploadViewBinding.clChooseFileDialogCamera.setVisibility(View.VISIBLE);
                if (cameraHelper.getType().equals("video"))
                    uploadViewBinding.clChooseFileDialogCameraVideo.setVisibility(View.VISIBLE);
            }
            if (null == loadingDialog || !loadingDialog.isShowing()) {
            } else {
                loadingDialog.dismiss();
            }
            View.OnClickListener onclick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = v.getId();
                    if (i == com.norvitor.common.R.id.cl_choose_file_dialog_camera) {
                        loadingDialog.dismiss();
                        runClearFileChooserState(MainWebFragment.this);
                    }
                    if (i == com.norvitor.common.R.id.cl_choose_file_dialog_file) {
                        loadingDialog.dismiss();
                        runResetUploadState(MainWebFragment.this);
                    }
                    if (i == com.norvitor.common.R.id.cl_choose_file_dialog_camera_video) {
                        loadingDialog.dismiss();
                        runReloadWebView(MainWebFragment.this);
                    }
                    if (i == com.norvitor.common.R.id.ll_choose_file_dialog_close) {
                        loadingDialog.dismiss();
                        runCancelPendingCallback(MainWebFragment.this);
                    }
                }
            };
            loadingDialog = new CustomDialog.Builder(getActivity()).setContentView4(uploadViewBinding.getRoot())
                    .setCancelable(false).setOnClickListener2(com.norvitor.common.R.id.ll_choose_file_dialog_close, onclick)
                    .setOnClickListener2(com.norvitor.common.R.id.cl_choose_file_dialog_camera, onclick)
                    .setOnClickListener2(com.norvitor.common.R.id.cl_choose_file_dialog_file, onclick).setOnClickListener2(com.norvitor.common.R.id.cl_choose_file_dialog_camera_video, onclick).create();
            FunctionUtil.removeDialogDivider(getActivity(), loadingDialog);
            // Every key is consumed, back included, so the dialog can only be left through its
            // buttons.
            DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // 禁用返回键
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {

                        return true;
                    } else {
                        return true;
                    }
                }
            };
            loadingDialog.setOnKeyListener(keyListener);
            loadingDialog.show();
            // Window settings apply after show(): a full-screen dialog over a transparent
            // background with the share animation, and FLAG_ALT_FOCUSABLE_IM cleared so it can
            // work with the keyboard.
            Window w = loadingDialog.getWindow();

            w.setWindowAnimations(com.norvitor.common.R.style.ShareDialogStyle);
            w.clearFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            w.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            w.setAttributes(lp);
        }
    }

    public static void showToastFromWeb(MainWebFragment h2Webview, String jsContent) {
        h2Webview.showToast(jsContent);
    }

    public static boolean checkCameraAndStoragePermission(MainWebFragment h2Webview) {
        return h2Webview.hasCameraAndStoragePermission();
    }

    /**
     * Both coarse and fine location must be granted, and the fragment must be attached.
     */
    private boolean hasLocationPermission() {
        return getActivity() != null && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds the device connect dialog in loadingDialog. Cancel closes it and runs clickCallback
     * at once; 100 ms later message 10 disconnects the device.
     */
    private void showDeviceConnectDialog(Activity context, final FunctionUtil.ClickCallback clickCallback, View inflate) {
        if (null == loadingDialog || !loadingDialog.isShowing()) {
        } else {
            loadingDialog.dismiss();
        }
        View.OnClickListener onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == com.norvitor.common.R.id.tv_device_connect_cancel) {
                    loadingDialog.dismiss();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 通知连接已取消
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", "取消连接");
                            bundle.putBoolean("isSuccess", false);
                            message.setData(bundle);
                            message.what = 10;
                            getNetworkHandler(MainWebFragment.this).sendMessage(message);
                        }
                    }, 100);
                    if (clickCallback != null) {
                        clickCallback.onClick2();
                    }
                }
            }
        };
        loadingDialog = new CustomDialog.Builder(context).setContentView4(inflate).setCancelable(false)
                .setOnClickListener2(com.norvitor.common.R.id.tv_device_connect_cancel, onclick).create();
        FunctionUtil.removeDialogDivider(context, loadingDialog);
        DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 禁用返回键
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {

                    return true;
                } else {
                    return true;
                }
            }
        };
        loadingDialog.setOnKeyListener(keyListener);
        loadingDialog.show();
    }

    public static CompletionHandler setCameraHandler(MainWebFragment h2Webview, CompletionHandler callBack) {
        h2Webview.backHandler1 = callBack;
        return h2Webview.backHandler1;
    }

    /**
     * Hands out mPermissionCallback so bridge methods can pass it to PermissionRequest.
     */
    public static PermissionCallback getPermissionCallback(MainWebFragment h2Webview) {
        return h2Webview.mPermissionCallback;
    }

    /**
     * True when location permission is missing although a prompt has stamped its time. The
     * rationale checks do not change the result.
     */
    private boolean shouldRequestLocation() {
        boolean rp = !hasLocationPermission() && !ConfigStore.getInstance().getPermissionLocationUpdateTime().equals(0L);
        if (rp && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)) {

            }
        }
        return rp;
    }

    /**
     * Builds the upload progress dialog in customDialog; cancel closes it and runs clickCallback,
     * and every key is consumed.
     */
    private void showProgressDialog2(Activity context, final FunctionUtil.ClickCallback clickCallback, View inflate) {
        if (null == customDialog || !customDialog.isShowing()) {
        } else {
            customDialog.dismiss();
        }
        View.OnClickListener onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == com.norvitor.common.R.id.tv_choose_file_progress_dialog_cancel) {
                    customDialog.dismiss();
                    if (clickCallback != null) {
                        clickCallback.onClick2();
                    }
                }
            }
        };
        customDialog = new CustomDialog.Builder(context).setContentView4(inflate).setCancelable(false)
                .setOnClickListener2(com.norvitor.common.R.id.tv_choose_file_progress_dialog_cancel, onclick).create();
        FunctionUtil.removeDialogDivider(context, customDialog);
        DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 禁用返回键
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {

                    return true;
                } else {
                    return true;
                }
            }
        };
        customDialog.setOnKeyListener(keyListener);
        customDialog.show();
    }

    public static void showToastFromDialog(MainWebFragment h2Webview, String message) {
        h2Webview.showToast(message);
    }

    /**
     * Returns locationPermissionCode, the status bar height in dp.
     */
    public static int getPermissionRequestCount(MainWebFragment h2Webview) {
        return h2Webview.locationPermissionCode;
    }

    // 先处理设备信息权限提示，未提示时再检查推送通知是否开启
    private void checkNotificationPermission() {
        // Nothing is prompted while ConfigStore's home privacy remind value is 0.
        if (ConfigStore.getInstance().getHomePrivacyRemind() == 0) {
            return;
        }
        boolean flag = false;
        if (!ConfigStore.getInstance().getHasPermissionPhoneStatus()) {
        } else {
            // The phone-status flag is one-shot: it is cleared here and set again by routePage for
            // certain assistant paths. Its prompt is skipped when phone state was granted before,
            // or within 24 h of the last phone prompt on other pages, or within 30 min of the last
            // push prompt on approval pages.
            ConfigStore.getInstance().setHasPermissionPhoneStatus(false);
            boolean phoneRecent = !currentUrl.contains("/approval") && System.currentTimeMillis() - ConfigStore.getInstance().getPermissionPhoneUpdateTime() < 86400000;
            boolean recent = currentUrl.contains("/approval") && System.currentTimeMillis() - ConfigStore.getInstance().getPushUpdateTime() < 1800000;
            recent = phoneRecent || recent;
            if (ConfigStore.getInstance().getReadPhonePermissionStatus() == 1 || recent) {
            } else {
                ConfigStore.getInstance().updatePermissionPhoneTime();
                flag = true;
                // After an earlier denial an explanation dialog leads to requestPhonePermission;
                // otherwise the system request 106 follows 100 ms later.
                if (ConfigStore.getInstance().getReadPhonePermissionStatus() == 2 && !hasPhoneStatePermission()) {
                    FunctionUtil.showNoTitleDialog(getActivity(), "设备信息使用说明: 为了识别用户，进行消息推送，排查应用性能崩溃原因，优化应用性能。请您允许Location获得设备信息", "去设置", "取消", new FunctionUtil.ClickCallback() {
                        @Override
                        public void onClick2() {
                            runRequestPhonePermission(MainWebFragment.this);
                        }
                    }, new FunctionUtil.ClickCallback() {
                        @Override
                        public void onClick2() {

                        }
                    });
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PermissionRequest.with(getActivity()).requestCode(106).permission(android.Manifest.permission.READ_PHONE_STATE)
                                    .callback(getPermissionCallback(MainWebFragment.this)).start();
                        }
                    }, 100);
                }
            }
        }
        // The push reminder is only considered when this call showed no phone prompt.
        if (!flag) {

            boolean bool = NotificationUtils.isNotificationEnabled(getContext());


            if (bool) {
                return;
            }
            if (ConfigStore.getInstance().getIsClosePush() == 1) {
                return;
            }

            // Push windows: pages other than approval never prompt while the push time is 0 and
            // wait 86,400,000 ms (24 h) after the last prompt; approval pages wait 1,800,000 ms
            // (30 min).
            if (!currentUrl.contains("/approval") && ConfigStore.getInstance().getPushUpdateTime() == 0) {
                return;
            }
            if (!currentUrl.contains("/approval") && System.currentTimeMillis() - ConfigStore.getInstance().getPushUpdateTime() < 1 * 60 * 60 * 24 * 1000) {
                return;
            }
            if (currentUrl.contains("/approval") && System.currentTimeMillis() - ConfigStore.getInstance().getPushUpdateTime() < 1 * 60 * 30 * 1000) {
                return;
            }

            // Stamping before the dialog means a dismissal also starts the next waiting period.
            ConfigStore.getInstance().updatePushUpdateTime();
            FunctionUtil.showConfirmDialog(getActivity(), "开启推送通知", "随时接收消息通知", "去开启", "下次再说", true, new FunctionUtil.ClickCallback() {
                @Override
                public void onClick2() {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= 9) {
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                    } else if (Build.VERSION.SDK_INT <= 8) {
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        intent.putExtra("com.android.settings.ApplicationPkgName", getContext().getPackageName());
                    }
                    startActivity(intent);
                }
            }, new FunctionUtil.ClickCallback() {
                @Override
                public void onClick2() {

                }
            });
        }
    }

    /**
     * Replaces the page with the no-network view. On a main tab, reload retries currentUrl in this
     * web view; elsewhere it opens a new MainWebActivity for the URL and closes this one. The
     * close image finishes the activity.
     */
    private void showNetworkError() {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getBinding(MainWebFragment.this).llIncludeNoNetwork.setVisibility(View.VISIBLE);
                getBinding(MainWebFragment.this).imageIncludeNoNetwork.setVisibility(View.VISIBLE);
                getBinding(MainWebFragment.this).includeNoNetwork.defaultPageLayout.setVisibility(View.VISIBLE);
                getBinding(MainWebFragment.this).includeNoNetwork.defaultPageImage.setImageResource(com.norvitor.maintab.R.drawable.ic_nowifi_seven);
                getBinding(MainWebFragment.this).includeNoNetwork.defaultPageText.setText(getResources().getString(com.norvitor.maintab.R.string.module_maintab_web_network_error));
                getBinding(MainWebFragment.this).includeNoNetwork.defaultPageButton.setVisibility(View.VISIBLE);
                getBinding(MainWebFragment.this).includeNoNetwork.defaultPageButton.setText(getResources().getString(com.norvitor.maintab.R.string.module_maintab_web_network_load));
                getBinding(MainWebFragment.this).includeNoNetwork.defaultPageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNetworkError(MainWebFragment.this)) {
                            getWebView(MainWebFragment.this).loadUrl(getUrl2(MainWebFragment.this));
                            getBinding(MainWebFragment.this).llIncludeNoNetwork.setVisibility(View.GONE);
                        } else {
                            start(getActivity(), getUrl2(MainWebFragment.this));
                            getActivity().finish();
                        }

                    }
                });
                getBinding(MainWebFragment.this).imageIncludeNoNetwork.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
            }
        });
    }

    public static void showToastFromBridge(MainWebFragment h2Webview, String message) {
        h2Webview.showToast(message);
    }

    /**
     * Returns integerCallback, the getStatusHeight handler.
     */
    public static CompletionHandler getLocationHandler(MainWebFragment h2Webview) {
        return h2Webview.integerCallback;
    }

    private boolean hasPhoneStatePermission() {
        return getActivity() != null && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns currentUrl, the URL this fragment was asked to load.
     */
    public static String getUrl2(MainWebFragment h2Webview) {
        return h2Webview.currentUrl;
    }

    public static void showToastFromJs(MainWebFragment h2Webview, String message) {
        h2Webview.showToast(message);
    }

    public static CompletionHandler setLocationHandler(MainWebFragment h2Webview, CompletionHandler callBack) {
        h2Webview.integerCallback = callBack;
        return h2Webview.integerCallback;
    }

    /**
     * Answers the multi-URI callback. An OK result with data gives every ClipData item or the
     * single data URI, or null when there is none; an OK result without data gives cameraUri from
     * a capture; any other result gives null. The callback is cleared afterwards.
     */
    private void handleFileChooserResult(int resultCode, Intent data) {
        Uri[] results = null;
        if (Activity.RESULT_OK == resultCode) {
            if (data != null) {
                // 处理文件选择结果
                scanMediaFile();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    int count = clipData.getItemCount();
                    if (count > 0) {
                        results = new Uri[count];
                        for (int i = 0; i < count; i++) {
                            results[i] = clipData.getItemAt(i).getUri();
                        }
                    }
                } else {
                    Uri uri = data.getData();
                    if (uri != null) {
                        results = new Uri[]{uri};
                    }
                }
                if (results != null && results.length > 0) {
                    filePathCallback.onReceiveValue(results);
                } else {
                    filePathCallback.onReceiveValue(null);
                }
            } else {
                // 无返回数据时回传拍照输出的Uri
                filePathCallback.onReceiveValue(new Uri[]{cameraUri});
            }
        } else {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = null;
    }

    /**
     * Returns hasLongClickGuard, the isMainTab argument.
     */
    public static boolean isNetworkError(MainWebFragment h2Webview) {
        return h2Webview.hasLongClickGuard;
    }

    public static void showToastFromCallback(MainWebFragment h2Webview, String message) {
        h2Webview.showToast(message);
    }

    /**
     * Returns callbackHandler2, the deviceOperation handler.
     */
    public static CompletionHandler getChooseHandler(MainWebFragment h2Webview) {
        return h2Webview.callbackHandler2;
    }

    /**
     * Single-URI form of handleFileChooserResult, answering filePathCallback2 and clearing it.
     */
    private void handleSingleFileResult(int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            if (data != null) {
                scanMediaFile();
                Uri result = data.getData();
                if (result != null) {
                    filePathCallback2.onReceiveValue(result);
                } else {
                    filePathCallback2.onReceiveValue(null);
                }
            } else {
                // 无返回数据时回传拍照输出的Uri
                filePathCallback2.onReceiveValue(cameraUri);
            }
        } else {
            filePathCallback2.onReceiveValue(null);
        }
        filePathCallback2 = null;
    }

    /**
     * Returns bridgeController, the IpCameraManager; null before initNativeSdk.
     */
    public static IpCameraManager getPermissionHelper(MainWebFragment h2Webview) {
        return h2Webview.bridgeController;
    }

    /**
     * Captures one photo into a new timestamped IMG file in the app's external Pictures folder;
     * photoFile keeps the file for onCameraResult.
     */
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

    /**
     * Records one video into a new timestamped VIDEO file the same way; onCaptureResult reads
     * photoFile back.
     */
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

    /**
     * Lets the user pick several files of any type; the result goes to onFileChooserResult2.
     */
    private void launchFilePicker() {
        Intent filePickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        filePickerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        filePickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        filePickerIntent.setType("*/*");
        filePickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        galleryLauncher.launch(filePickerIntent);
    }

    /**
     * A Service context has no task of its own, so the activity needs FLAG_ACTIVITY_NEW_TASK to
     * start from it.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, MainWebActivity.class);
        intent.putExtra("url", url);
        if (context instanceof Service) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Launchers must be registered while the fragment is being created, so onCreate calls this.
     */
    private void registerLaunchers() {
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onFileChooserResult2(result));
        imageCaptureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCameraResult(result));
        videoCaptureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCaptureResult(result));
    }

    /**
     * Uploads attachments and answers mCancelCallback. Success sends the url and name of each item
     * that got a URL. Failure with no such item sends type fail with the error; failure with some
     * sends type success plus a remark naming the failed files.
     */
    private void initUploadManager() {
        mMediaUploader = new VideoUploader(attachments, getContext(), new VideoUploader.UploadCallback() {
            @Override
            public void onUploadSuccess(List<ListItem> standardUploadFileModelList) {
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    uploadDialog.dismiss();
                }
                if (mCancelCallback != null) {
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
                    // The value is a JSON string inside the BridgeResult JSON, so the page parses
                    // it a second time.
                    resultModel.setValue(JSON.toJSONString(savedList));
                    mCancelCallback.complete(JSON.toJSON(resultModel));
                    mCancelCallback = null;
                }
            }

            @Override
            public void onUploadFailure(List<ListItem> standardUploadFileModelList, String errorMsg) {
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    uploadDialog.dismiss();
                }
                if (mCancelCallback != null) {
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
                    // Example: a.jpg uploaded while b.jpg and c.jpg did not gives a value listing
                    // a.jpg and a remark of b.jpg、c.jpg followed by the failure suffix.
                    BridgeResult resultModel = new BridgeResult();
                    if (StringUtils.isEmpty(spList)) {
                        resultModel.setType("fail");
                        resultModel.setValue(errorMsg);
                        mCancelCallback.complete(JSON.toJSON(resultModel));
                        mCancelCallback = null;
                        showToast(errorMsg);
                    } else {
                        resultModel.setType("success");
                        resultModel.setValue(JSON.toJSONString(spList));
                        resultModel.setRemark(failedNames + "：上传失败");
                        mCancelCallback.complete(JSON.toJSON(resultModel));
                        mCancelCallback = null;
                        showToast(resultModel.getRemark());
                    }
                }
            }

            @Override
            public void onUploadProgress(int type, int position, int allSize, int progress) {
                // Progress is forwarded only while uploadDialog is showing.
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    Message msg = new Message();
                    Bundle data = new Bundle();
                    data.putInt("type", type);
                    data.putInt("position", position);
                    data.putInt("allSize", allSize);
                    data.putInt("progress", progress);
                    msg.setData(data);
                    msg.what = 1;
                    downloadProgressHandler.sendMessage(msg);
                }
            }
        });

        // The progress dialog and its binding exist before processing starts, so the first
        // progress message finds them.
        showUploadProgress();
        mMediaUploader.startProcessing();
    }

    // Cancels a pending camera connection and reports a failed status to the waiting JS callbacks
    private void cancelConnect(Boolean isToast) {
        // Acts only while the connect dialog is showing: the id leaves connectedDevices, both play
        // handlers get status and connectStatus false, and dismissDialogs closes the dialog and
        // stops the countdown.
        isConnectCancelled = true;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            connectedDevices.remove(boundDeviceId);
            JSONObject object = new JSONObject();
            Boolean status = Boolean.FALSE;
            object.put("status", status);
            object.put("connectStatus", status);
            if (bleConnectCallback != null) {
                bleConnectCallback.complete(object.toJSONString());
                bleConnectCallback = null;
            }
            if (backHandler1 != null) {
                backHandler1.complete(object.toJSONString());
                backHandler1 = null;
            }
            dismissDialogs();
        }
    }

    /**
     * Powers a camera down in steps: low power mode 30 at once, power switch 1 at 1.5 s, then the
     * flow SDK disconnect at 2.2 s on a TaskExecutor thread.
     */
    private void disconnectDevice() {
        bridgeController.setLowPowerMode(boundDeviceId, 30);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bridgeController.setPowerSwitch(boundDeviceId, 1);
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

    /**
     * Starts the camera SDK afresh: clears the saved and in-memory connecting lists, releases the
     * bridge service and calls initNativeSdk 500 ms later. Does nothing while bridgeController is
     * null.
     */
    private void resetCameraConnection() {
        if (bridgeController != null) {
            ConfigStore.getInstance().setConnectCameraList("");
            connectingDevices = new ArrayList<>();
            bridgeController.releaseBridgeService();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    initNativeSdk();
                }
            }, 500L);
        }
    }

    /**
     * Loads the page and wires up everything it talks to. It runs from onFragmentFirstVisible and
     * again when the map tab takes a fresh web view on resume.
     */
    private void initWebView() {
        showSkeleton();
        // Status bar height converted to dp, for getStatusHeight.
        locationPermissionCode = FunctionUtil.pxToDp(getContext(), ImmersionBar.getStatusBarHeight(getActivity()));
        if (StringUtils.isEmpty(currentUrl)) {
            currentUrl = EnvironmentConfig.DOMAIN_NAME;
        }

        // City id, brief info and user info come from ConfigStore for storeLocalStore below.
        currentTabIndex = ConfigStore.getInstance().getCurrentCityId();
        pendingUrl = ConfigStore.getInstance().getBriefInfo();
        contactPhone2 = ConfigStore.getInstance().getUserInfo();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // An earlier AMap client is destroyed before the new one is created and bound to the web
        // view with startAssistantLocation. A failure is only printed.
        try {
            if (locationClient != null) {
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(getActivity().getApplicationContext());
            locationClient.startAssistantLocation(webView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With immersionBarFlag, Locxx and shop URLs that do not already contain their home or
        // shop link are replaced by LinkConfig's refreshed form.
        if (StringUtils.isNotEmpty(currentUrl) && immersionBarFlag) {
            if (LinkConfig.isLocxxDomain(currentUrl) && currentUrl.indexOf(LinkConfig.getLocxxHomeLink())  == -1) {
                currentUrl = LinkConfig.refreshLocxxUrl(currentUrl);
            }
            if (LinkConfig.isShopDomain(currentUrl) && currentUrl.indexOf(LinkConfig.getShopLink())  == -1) {
                currentUrl = LinkConfig.refreshShopUrl(currentUrl);
            }
        }
        // Cookies are synced before the load. A pooled web view already on currentUrl is not
        // reloaded.
        FunctionUtil.syncWebCookies(currentUrl, getContext(), webView);
        if (webView.getUrl() == null || !webView.getUrl().equals(currentUrl)) {
            webView.loadUrl(currentUrl);
        }

        // The page receives the city id and the stored brief and user info, parsed back into maps,
        // through its storeLocalStore handler.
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

        // MainWebChromeClient stays until the upload permission grant replaces it.
        webView.setWebChromeClient(new MainWebChromeClient());
        // The page start and finish overrides only call the defaults.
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
                // Codes -2, -6 and -8 are WebViewClient's host lookup, connect and timeout errors;
                // only these switch to the no-network view.
                if (errorCode == -2 || errorCode == -6 || errorCode == -8) { //网络连接不上
                    getCoverImageView(MainWebFragment.this).setVisibility(View.GONE);
                    dismissDeviceLoading();
                    showNetworkError();
                }
            }

            // Listed domains keep the default handling unless a custom environment is set; others are cancelled
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (!StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())
                        && (EnvironmentConfig.DOMAIN_NAME.equals("https://web-one.example")
                        || EnvironmentConfig.DOMAIN_NAME.equals("https://web-two.example")
                        || EnvironmentConfig.DOMAIN_NAME.equals("https://web-three.example")
                        || EnvironmentConfig.DOMAIN_NAME.equals("https://web-four.example"))) {
                    // WebViewClient's default handling cancels the load as well, so every branch
                    // stops a page with a certificate error.
                    super.onReceivedSslError(view, handler, error);
                } else {
                    handler.cancel();
                }
            }
        });

        // Exposes JsBridge's @JavascriptInterface methods with no namespace, so the page calls
        // them by bare name.
        webView.addJavascriptObject(new JsBridge(), null);
        // Starts the 8 s fallback that hides the skeleton if the page never reports it finished.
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
        // Long presses are consumed, so the web view acts on none; footprinting pages drop this
        // listener below.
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
                    // Back key down, in this order: ignored while a dialog shows, handed to the
                    // page through cancelCallback for an intercepted URL, history back unless the
                    // page is an in-app tab, else the activity's own back handling.
                    if (event.getAction() == 0 && keyCode == 4) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            return true;
                        } else if (deviceNum != null && webView.getUrl().indexOf(deviceNum) !=
                                -1 && !goBackFlag) {
                            // let the page decide what to do with the back press
                            if (cancelCallback != null) {
                                Map map = new HashMap();
                                map.put("url", deviceNum);
                                map.put("isGoBack", goBackFlag);
                                cancelCallback.complete(new Gson().toJson(map));
                                cancelCallback = null;
                                deviceNum = null;
                                goBackFlag = true;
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

        // Footprinting and passenger pages, draw pages excepted, start the camera SDK (except
        // settingPeriods) and restore the ids that were connecting when the fragment last paused.
        if (isFootprintingPage()) {
            // Only footprinting URLs, not passenger ones, give up the long-press block.
            if ((currentUrl.indexOf("footprinting") != -1)) {
                webView.setOnLongClickListener(null);
            }
            if (currentUrl.indexOf("passenger/settingPeriods") == -1) {
                initNativeSdk();
            }

            if (StringUtils.isNotEmpty(ConfigStore.getInstance().getConnectCameraList())) {
                // The saved value is the JSON array onFragmentPause wrote.
                connectingDevices = new Gson().fromJson(ConfigStore.getInstance().getConnectCameraList(), new TypeToken<List<String>>() {}.getType());
            }
        }
    }

    /**
     * Returns the URL one step back in the web view's history, or an empty string when there is no
     * history.
     */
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

    /**
     * One-shot, high-accuracy AMap option that returns an address, allows 30 s for network
     * positioning and may use cached fixes. setLocationProtocol is static, so it applies to every
     * client in the process.
     */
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

    /**
     * Image form of launchFileChooser: any files, several at once, plus a photo capture. It uses
     * startActivityForResult with request code 1234, so the result arrives in onActivityResult.
     */
    private void launchFileChooser2() {
        String path = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        File imageFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        cameraUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", imageFile);

        Intent i_Capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        i_Capture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        i_Capture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);

        Intent i_getImage = new Intent(Intent.ACTION_GET_CONTENT);
        i_getImage.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        i_getImage.addCategory(Intent.CATEGORY_OPENABLE);
        i_getImage.setType("*/*");
        i_getImage.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        //启动Activity
        Intent chooser = Intent.createChooser(i_getImage, "File Chooser");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{i_Capture});
        startActivityForResult(chooser, REQUEST_CODE_CAMERA);
    }

    /**
     * Asks the media scanner to index the capture target URI.
     */
    private void scanMediaFile() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(cameraUri);
        getActivity().sendBroadcast(mediaScanIntent);
    }

    /**
     * Observes two app-wide LiveData channels for the fragment's lifetime.
     */
    private void observeLiveData() {
        //订阅tab切换
        LiveDataStore.getInstance().getLiveData("main_menu_tab_switch_live_data", String.class).observe(this, (menu) -> {
            // Main-tab Locxx pages tell their page to change tab when the bottom bar selects the
            // Locxx menu.
            if (StringUtils.isNotEmpty(getCurrentUrl(this)) && isNetworkError(this)
                    && LinkConfig.isLocxxDomain(getCurrentUrl(this))) {
                if (menu.equals(BottomTab.LOCXX.getMenu())) {
                    getWebView(this).callHandler("changeH5Tab", new Object[]{}, new OnReturnValue() {
                        @Override
                        public void onValue(Object retValue) {
                        }
                    });
                }
            }
        });
        // deviceOperation on a settingPeriods page posts here, and the fragment showing a task
        // detail powers the camera down. A no-op handler fills callbackHandler2 so the connect
        // result goes to message 9 and finds a handler. A connected type 1 camera goes straight to
        // message 11; otherwise resolveServerHost connects first and case 9 then powers it down.
        LiveDataStore.getInstance().getLiveData("web_device_shutdown", String.class).observe(this, (data) -> {
            if (StringUtils.isNotEmpty(data)) {
                if (getWebView(this).getUrl().indexOf("passenger/taskdetail") != -1) {
                    JSONObject jsonObject = JSON.parseObject(data);
                    if (jsonObject.get("deviceId") != null && jsonObject.get("deviceId").toString().length() > 0) {
                        setCameraHandler(this, null);
                        setBleConnectHandler(this, null);
                        setDismissCallback(this, null);
                        setPermissionCallback(this, null);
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
                        getDeviceBean(this).clear();
                        if (jsonObject.get("type") != null) {
                            getDeviceBean(this).setType(jsonObject.getInteger("type"));
                        }
                        if (jsonObject.get("awakeTimestamp") != null) {
                            getDeviceBean(this).setAwakeTimestamp(jsonObject.getLong("awakeTimestamp"));
                        }
                        if (getPermissionHelper(this) != null && getPermissionHelper(this).getP2PConnectState(boundDeviceId) == 1
                                && getDeviceBean(this) != null && getDeviceBean(this).getType().equals(1)) {
                            Message msg = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSuccess", true);
                            msg.setData(bundle);
                            msg.what = 11;
                            deviceCommandHandler.sendMessage(msg);
                        } else {
                            dismissUploadDialog(this);
                        }
                    }
                }
            }
        });
    }

    /**
     * After a denial it offers the app settings page; otherwise it asks for READ_PHONE_STATE with
     * request code 106 after 100 ms. Skipped while the home privacy remind value is 0.
     */
    private void requestPhonePermission() {
        if (ConfigStore.getInstance().getHomePrivacyRemind() != 0) {
            if (ConfigStore.getInstance().getReadPhonePermissionStatus() == 2 && !hasPhoneStatePermission()) {
                FunctionUtil.showNoTitleDialog(getActivity(), "是否跳转到手机状态权限设置页", "确定", "取消", () -> {
                    FunctionUtil.openAppSettings(getContext());
                }, () -> {

                });
            } else {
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
     * Cuts a clip of at most 60 s from the merged recording named after startTime, uploads it to
     * Qiniu with a token from ExpandShopViewModel and answers callbackHandler with its URL, key
     * and bucket, or state false.
     */
    private void uploadLocationVideo(String startTime, long cropStartTime, long cropEndTime, long duration) {
        videoDirPath = getActivity().getExternalFilesDir("").getAbsolutePath();

        long filePathTimeInMillis = CalendarUtils.parseDateToMillis(startTime, "yyyy-MM-dd HH:mm:ss");
        String videoMerge = videoDirPath + "/" + "location-video-" + filePathTimeInMillis + "-merge.mp4";
        String videoCapture = videoDirPath + "/" + "location-video-" + filePathTimeInMillis + "-capture.mp4";
        double startClipTime2 = 0l, endClipTime2 = 0l;
        // Clip window in ms: from cropStartTime, 60 s long, capped at duration; else ending at
        // cropEndTime, 60 s long, floored at 0; else the first 60 s. Example: start 30000 with
        // duration 70000 gives 30000 to 70000; end 40000 gives 0 to 40000.
        if (cropStartTime > 0) {
            startClipTime2 = (double) cropStartTime;

            endClipTime2 = (double) cropStartTime + (double) 60000l;
            if (duration > 0 && endClipTime2 > duration) {
                endClipTime2 = (double) duration;
            }
        } else if (cropEndTime > 0) {
            endClipTime2 = (double) cropEndTime;

            startClipTime2 = (double) cropEndTime - (double) 60000l;
            if (startClipTime2 < 0) {
                startClipTime2 = (double) 0l;
            }
        } else {
            endClipTime2 = (double) 60000l;
        }

        double finalStartClipTime = startClipTime2;
        double finalEndClipTime = endClipTime2;

        expandShopViewModel.requestQiNiuToken("norvitor-video");
        // The token answer drives the rest: no model hides the progress and shows the error, a
        // model without a token only hides the progress.
        expandShopViewModel.getQiNiuToken().observe(this, e -> {
            if (e.getModel() != null) {
                if (e.getModel().getToken() != null && e.getModel().getToken().length() > 0) {
                    VideoClipHelper.clip(videoMerge, finalStartClipTime, finalEndClipTime, videoCapture);

                    //创建UploadManager对象
                    Configuration configuration = new Configuration.Builder()
                            .build();

                    UploadManager uploadManager = new UploadManager(configuration);
                    // The object key comes back in the response and forms the end of the URL.
                    uploadManager.put(videoCapture,
                            null,
                            e.getModel().getToken(),
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                                    if (info.statusCode == 200) {
                                        try {
                                            StringBuffer urlBuffer = new StringBuffer();
                                            // The URL base depends on BASE_API_URL: the two listed
                                            // API bases use one file host, every other base the
                                            // other.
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
                showTextToast(this, e.getErrorMsg());
            }
        });
    }

    /**
     * Tells the uploadFiles caller the user backed out; a later call finds the handler cleared and
     * does nothing.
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
     * Pay status answer for the order polled in onFragmentResume. Status 30 answers true, any
     * other status or no model false; the handler and order are then cleared.
     */
    private void observeOrderInfo() {
        mPhyResViewModel.getOrderPayStatusLiveData().observe(this, e -> {
            hideProgressDialog();
            if (getConnectedCallback(this) == null) {
                return;
            }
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
     * Start of every connect: the SDK is reset, then 500 ms later a new thread initialises
     * NativeCaller and resolves the server host, and the address goes to deviceCommandHandler as
     * message 8. A failed lookup is only logged, so nothing reaches the handler from this step.
     */
    private void resolveServerHost() {
        resetCameraConnection();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        NativeCaller.Init();
                        try {
                            InetAddress addressFirst = InetAddress.getByName(DeviceConfig.serverHost("liteos-master.eye4.cn"));
                            String strHost = addressFirst.getHostAddress();
                            Message msg = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", strHost);
                            bundle.putBoolean("isSuccess", true);
                            msg.setData(bundle);
                            msg.what = 8;
                            deviceCommandHandler.sendMessage(msg);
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
     * Creates the camera manager with this fragment as its four callbacks and starts its bridge
     * service. A worker thread then initialises P2P, waits 3 s and sets the SDK's data path to the
     * app's files folder.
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
                    NativeCaller.PPPPInitialOther("YOUR_P2P_INIT_STRING");
                    Thread.sleep(3000);
                    NativeCaller.SetAPPDataPath(getActivity().getApplicationContext().getFilesDir().getAbsolutePath());
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * Must run before every startLocation: gives the current client the default option and the
     * listener.
     */
    private void configureLocationClient() {
        locationClientOption = getDefaultOption();
        locationClient.setLocationOption(locationClientOption);
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Task detail, task creation and footprinting report pages, where handleKeyDown answers
     * waiting camera calls before leaving.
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
     * True for footprinting or passenger URLs except their draw pages. Example: /passenger/list is
     * true, /passenger/draw?deviceCode=X is false.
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
     * True when the web view shows the domain root with is_location_app=1, written with or without
     * the slash.
     */
    private boolean isLocationAppHome() {
        String url = webView.getUrl();
        return url.indexOf(EnvironmentConfig.DOMAIN_NAME + "/?&is_location_app=1") != -1
                || url.indexOf(EnvironmentConfig.DOMAIN_NAME + "?&is_location_app=1") != -1;
    }

    /**
     * Calls resolveServerHost, which starts a camera connect.
     */
    public static void dismissUploadDialog(MainWebFragment fragment) {
        fragment.resolveServerHost();
    }

    /**
     * Returns backHandler, the connectCamera handler.
     */
    public static CompletionHandler getBackHandler(MainWebFragment fragment) {
        return fragment.backHandler;
    }

    public static MainWebActivity getHostActivity(MainWebFragment fragment) {
        return fragment.hostActivity;
    }

    public static ImageView getCoverImageView(MainWebFragment fragment) {
        return fragment.coverImageView;
    }

    /**
     * Returns backUrl.
     */
    public static String getPageTitle(MainWebFragment fragment) {
        return fragment.backUrl;
    }

    public static MainWebActivity setHostActivity(MainWebFragment fragment, MainWebActivity value) {
        fragment.hostActivity = value;
        return value;
    }

    public static String setPageTitle(MainWebFragment fragment, String value) {
        fragment.backUrl = value;
        return value;
    }

    public static CompletionHandler getProgressHandler(MainWebFragment fragment) {
        return fragment.progressHandler;
    }

    /**
     * Result of launchFilePicker. No data, no URI or a non-OK result answers cancel. More files
     * than the rule's max count cancels with a toast. Each file must pass the accept check; one
     * failure clears the list, names the file in a toast and cancels, so nothing is uploaded.
     */
    private void onFileChooserResult2(ActivityResult result) {
        if(result.getData()==null){
            cancelPendingCallback();
            return;
        }
        ClipData dataClip = result.getData().getClipData();
        if(dataClip == null && result.getData().getData() == null){
            cancelPendingCallback();
            return;
        }
        if (result.getResultCode() != Activity.RESULT_OK) {
            cancelPendingCallback();
            return;
        }
        Intent data = result.getData();
        Uri[] results = null;
        if (dataClip != null) {
            int count = dataClip.getItemCount();
            if (count > 0) {
                results = new Uri[count];
                for (int i = 0; i < count; i++) {
                    results[i] = dataClip.getItemAt(i).getUri();
                }
            }
        } else {
            Uri singleUri = data.getData();
            if (singleUri != null) {
                results = new Uri[]{singleUri};
            }
        }
        Logger.debug("WEB-uri", JSON.toJSONString(results));
        // Example: a max count of 3 and four picked files cancel the whole pick.
        if(results.length > cameraHelper.getMaxCount()){
            showToast("最多选择" + cameraHelper.getMaxCount() + "个文件");
            cancelPendingCallback();
            return;
        }
        attachments = new ArrayList<>();
        for (Uri uri: results) {
            String fileName = FunctionUtil.getDisplayName(getContext(),uri);
            Logger.debug("WEB-","filename:"+fileName);
            File file = UriUtils.uri2File(uri);
            String filePath = file.getAbsolutePath();
            Logger.debug("WEB-","filePath:"+filePath);
            long fileSize = file.length();
            String fileType = getContext().getContentResolver().getType(uri);
            // A file passes when its name is empty, when the rule has no accept types, or when the
            // extension of its lowercased name occurs anywhere in the acceptTypes string.
            if(!StringUtils.isNotEmpty(fileName) || !StringUtils.isNotEmpty(cameraHelper.getAcceptTypes()) || cameraHelper.getAcceptTypes().indexOf(FunctionUtil.getFileExtension(fileName.toLowerCase()))!= -1){
                Log.d("WEB-FileInfo", "File Path: " + filePath + ", Size: " + fileSize + " bytes, Type: " + fileType);
                ListItem item = new ListItem();
                // Video size and rotation are read when the file has them; otherwise the exception
                // is only logged and the item goes without them. Key 24 is
                // MediaMetadataRetriever's video rotation key.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // 设置视频文件路径
                    retriever.setDataSource(filePath);
                    // 获取视频宽度
                    String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    String rotation = retriever.extractMetadata(24);
                    if ("90".equals(rotation) || "270".equals(rotation)) {
                    }
                    item.setWidth(width);
                    item.setHeight(height);
                    item.setRotation(rotation);
                } catch (Exception e) {
                    Logger.debug(logTag, "VideoResolutionErrror:" + e.getMessage());
                } finally {
                    // 释放资源
                    try {
                        retriever.release();
                    } catch (IOException e) {
                        // already released
                    }
                }
                item.setPath(filePath);
                item.setName(fileName);
                item.setType(fileType);
                item.setSize(fileSize);
                attachments.add(item);
            }else{
                attachments.clear();
                showToast("文件：" + fileName + "格式不符合");
                cancelPendingCallback();
                break;
            }
        }
        if(StringUtils.isNotEmpty(attachments)){
            initUploadManager();
        }
    }

    /**
     * Result of launchImageCapture, handled like onCaptureResult: photoFile becomes the only
     * attachment and is uploaded.
     */
    private void onCameraResult(ActivityResult result) {
        if (photoFile == null) {
            cancelPendingCallback();
            return;
        }
        if (result.getResultCode() != Activity.RESULT_OK) {
            cancelPendingCallback();
            return;
        }

        File file = photoFile;
        String filePath = file.getAbsolutePath();
        long fileSize = file.length();
        String fileType = getContext().getContentResolver().getType(cameraUri);
        attachments = new ArrayList<>();
        ListItem item = new ListItem();
        item.setPath(filePath);
        item.setName(file.getName());
        item.setType(fileType);
        item.setSize(fileSize);
        attachments.add(item);
        initUploadManager();
    }

    /**
     * Calls showNetworkError.
     */
    public static void showLoadingSkeleton(MainWebFragment fragment) {
        fragment.showNetworkError();
    }

    /**
     * Camera manager callback after a connect attempt. Success also asks the device for its system
     * parameters. The result goes to deviceCommandHandler as message 9 when deviceOperation waits,
     * else as message 1.
     */
    @Override
    public void CallBackConnectStatus(Boolean isSuccess, String msg) {
        if (isSuccess && StringUtils.isNotEmpty(boundDeviceId)) {
            bridgeController.requestSystemParams(boundDeviceId);
        }
        Message message1 = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putBoolean("isSuccess", isSuccess);
        message1.setData(bundle);
        if (callbackHandler2 != null) {
            message1.what = 9;
        } else
            message1.what = 1;
        deviceCommandHandler.sendMessage(message1);
    }

    /**
     * Power switch read result, handled as message 6.
     */
    @Override
    public void CallBackDeviceGetPowerSwitch(String msg) {
        Message message1 = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putBoolean("isSuccess", true);
        message1.setData(bundle);
        message1.what = 6;
        deviceCommandHandler.sendMessage(message1);

    }

    /**
     * Power switch write result, handled as message 7.
     */
    @Override
    public void CallBackDeviceSetPowerSwitch(String msg) {
        Message message1 = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putBoolean("isSuccess", true);
        message1.setData(bundle);
        message1.what = 7;

        deviceCommandHandler.sendMessage(message1);
    }

    /**
     * Power mode read result, handled as message 3, which sets any mode other than 0 back to 0.
     */
    @Override
    public void CallBackGetModeStatus(Boolean status, String msg) {
        Message message1 = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putBoolean("isSuccess", status);
        message1.setData(bundle);
        message1.what = 3;
        deviceCommandHandler.sendMessage(message1);
    }

    /**
     * Power mode write result, handled as message 4, which only logs it.
     */
    @Override
    public void CallBackSetModeStatus(Boolean status, String msg) {
        Message message1 = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putBoolean("isSuccess", status);
        message1.setData(bundle);
        message1.what = 4;
        deviceCommandHandler.sendMessage(message1);
    }

    /**
     * Back key handling the host calls. It always returns true, consuming the key, and checks in
     * order: the 3 s flag, the error view, a running connect, report pages, an intercepted URL,
     * demand and bill pages, then history.
     */
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null) {
            if(isDeviceConnected){
                getActivity().finish();
                return true;
            }
            if (binding.llIncludeNoNetwork.getVisibility() == View.VISIBLE) {
                getActivity().finish();
                return true;
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return true;
            }
            // Leaving a report page answers all three camera handlers with status false and
            // connectStatus true, then the checks go on.
            if (isReportPage(webView.getUrl())) {
                dismissDialogs();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("status", false);
                jsonObject.put("connectStatus", true);
                if (backHandler != null) {
                    backHandler.complete(jsonObject.toJSONString());
                }
                if (bleConnectCallback != null) {
                    bleConnectCallback.complete(jsonObject.toJSONString());
                }
                if (backHandler1 != null) {
                    backHandler1.complete(jsonObject.toJSONString());
                }
                backHandler = null;
                bleConnectCallback = null;
                backHandler1 = null;
            }
             if (deviceNum != null && webView.getUrl().indexOf(deviceNum) != -1) {
                if (!goBackFlag) {
                    if (cancelCallback != null) {
                        Map map = new HashMap();
                        map.put("url", deviceNum);
                        map.put("isGoBack", goBackFlag);
                        cancelCallback.complete(new Gson().toJson(map));
                        cancelCallback = null;
                        deviceNum = null;
                        goBackFlag = true;
                    }
                    return true;
                }
            }
            // Demand-add and bill pages let the page handle back at the root of history or on the
            // location-app home; otherwise they go back or close.
            if ((webView.getUrl().indexOf("/demand/add?") != -1 || webView.getUrl().indexOf("/bill/") != -1)) {
                if (!webView.canGoBack() || isLocationAppHome()) {
                    this.webView.callHandler("clickBackKey", new Object[]{}, new OnReturnValue<Object>() {
                        @Override
                        public void onValue(Object o) {

                        }
                    });
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        getActivity().finish();
                    }
                }
                return true;
            }
            // pages opened as in-app tabs or from the location app are closed instead of going back
            if (this.webView.canGoBack() && webView.getUrl().indexOf("inAppTab=1") == -1 && webView.getUrl().indexOf("&is_location_app=1".replace("&", "")) == -1) {
                // The replace drops the ampersand, so is_location_app=1 matches whether or not it
                // is the first parameter.
                this.webView.goBack();
                return true;
            }
        }
        // Back presses that reach here close the activity; every key is still reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getActivity().finish();

        }
        return true;
    }

    /**
     * Loads a URL delivered in a new intent into the same web view, with the skeleton shown while
     * it loads.
     */
    public void onNewIntent(Intent intent){
        if(intent.getExtras()!=null&&intent.getExtras().get("url")!=null){
            showSkeleton();
            this.webView.loadUrl(intent.getExtras().get("url").toString());
        }
    }

    /**
     * Draw pages show the device cover instead of the skeleton: coverUrl from the intent, else
     * takepic/<device>/cover.jpg in the app's external files. An existing file is loaded after 100
     * ms without memory or disk cache, so a rewritten cover is read fresh; a missing one is tried
     * once after 200 ms.
     */
    public void showCoverImage(){
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if(coverUrl != null){
            com.bumptech.glide.Glide.with(getContext()).load(coverUrl).into(binding.imgCheckSpotDraw);
        }else{
            String coverPath = getActivity().getExternalFilesDir(null).getAbsolutePath()+"/takepic/"+boundDeviceId+"/cover.jpg";
            File takePic = new File(coverPath);
            if(!takePic.exists()){
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            return;
                        }
                        com.bumptech.glide.Glide.with(getContext()).load(coverPath).into(binding.imgCheckSpotDraw);
                    }
                }, 200);

            }else{
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            return;
                        }
                            ((RequestBuilder)((RequestBuilder) com.bumptech.glide.Glide.with(binding.imgCheckSpotDraw.getContext()).load(coverPath).skipMemoryCache(true)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(binding.imgCheckSpotDraw);
                    }
                }, 100);
            }
        }
        binding.progressBarCheckSpotDraw.setIndeterminateDrawable(getResources().getDrawable(R.drawable.load_anim));
        binding.progressBarCheckSpotDraw.setProgressDrawable(getResources().getDrawable(R.drawable.load_anim));
        binding.llCheckSpotDrawBg.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates the connect dialog, loads the three animation backgrounds and shows it. Its cancel
     * callback drops the id from connectedDevices, answers both play handlers with status false
     * and stops the countdown.
     */
    public void initLoadingDialog() {
        deviceConnectBinding = DataBindingUtil.bind(getActivity().getLayoutInflater().inflate(com.norvitor.common.R.layout.module_dialog_device_connect, null));
        placeholderDrawable = ContextCompat.getDrawable(getActivity(), com.norvitor.common.R.drawable.module_bg_rectangle_309ac9ff_radius_4);
        bgDrawable609 = ContextCompat.getDrawable(getActivity(), com.norvitor.common.R.drawable.module_bg_rectangle_609ac9ff_radius_4);
        bgDrawable9 = ContextCompat.getDrawable(getActivity(), com.norvitor.common.R.drawable.module_bg_rectangle_9ac9ff_radius_4);
        showDeviceConnectDialog(getActivity(), new FunctionUtil.ClickCallback() {
            @Override
            public void onClick2() {
                getConnectedDevices(MainWebFragment.this).remove(getDeviceId2(MainWebFragment.this));
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("status", false);
                if (getBleConnectHandler(MainWebFragment.this) != null) {
                    getBleConnectHandler(MainWebFragment.this).complete(jsonObject.toJSONString());
                    setBleConnectHandler(MainWebFragment.this, null);
                }
                if (getCameraHandler(MainWebFragment.this) != null) {
                    getCameraHandler(MainWebFragment.this).complete(jsonObject.toJSONString());
                    setCameraHandler(MainWebFragment.this, null);
                }
                if (getSubscription(MainWebFragment.this) != null && !getSubscription(MainWebFragment.this).isDisposed()) {
                    getSubscription(MainWebFragment.this).dispose();
                    setSubscription(MainWebFragment.this, null);
                }
            }
        }, deviceConnectBinding.getRoot());
    }

    /**
     * Clears isPageLoaded and covers the page with a shimmering skeleton, or with the cover image
     * on draw pages. The landscape activity gets the web skeleton layout, other hosts the
     * community info one.
     */
    public void showSkeleton() {
        isPageLoaded = false;
        if(currentUrl!=null && (currentUrl.indexOf("/passenger/draw?deviceCode=")!=-1 || currentUrl.indexOf("/footprinting/draw?deviceCode=") != -1)){
            showCoverImage();
            return;
        }
        binding.rlMainWebAll.setVisibility(View.VISIBLE);
        int skeletonLayout = R.layout.module_community_fragment_skeleton_community_info;
        if (getActivity().getLocalClassName().equals("com.norvitor.maintab.activity.MainWebLandscapeActivity")) {
            skeletonLayout = R.layout.module_community_fragment_skeleton_web;
        }

        cameraManager = com.ethanhua.skeleton.Skeleton.bind(binding.rlMainWebAll)
                .load(skeletonLayout)
                .shimmer(true)
                .angle(15)
                .color(com.norvitor.community.R.color.white)
                .duration(800).show();
    }

    /**
     * Date-time callback: 200 ms later the camera's clock is set to deviceTime unless the camera
     * already reports the exact time zone, DST and time server the code compares against.
     */
    @Override
    public void callBackDatetimeParams(String deviceTime, int deviceId, int timeZone, int DST, String hostName) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                if (timeZone == -28800 && DST == 1 && hostName.equals("time.nist.gov")) {
                } else {
                    getPermissionHelper(MainWebFragment.this).setDeviceTime(deviceTime);
                }
            }
        }, 200);
    }

    /**
     * Inflates and shows the upload progress dialog; its cancel stops the uploader and answers the
     * page with cancel.
     */
    public void showUploadProgress() {
        mUploadProgressBinding = DataBindingUtil.bind(getActivity().getLayoutInflater().inflate(com.norvitor.common.R.layout.module_dialog_upload_file_progress, null));
        showProgressDialog2(getActivity(), new FunctionUtil.ClickCallback() {
            @Override
            public void onClick2() {
                getMediaUploader(MainWebFragment.this).cancel();
                runCancelPendingCallback(MainWebFragment.this);
            }
        }, mUploadProgressBinding.getRoot());
    }

    /**
     * Hides the draw page's loading overlay and puts the normal loading drawable back.
     */
    public void hideLoadingIndicator() {
        binding.llCheckSpotDrawBg.setVisibility(View.GONE);
        binding.progressBarCheckSpotDraw.setIndeterminateDrawable(getResources().getDrawable(R.drawable.img_jiazaizhong_normal));
        binding.progressBarCheckSpotDraw.setProgressDrawable(getResources().getDrawable(R.drawable.img_jiazaizhong_normal));
    }

    /**
     * Returns the image at path as unwrapped base64, or null for a missing path, a folder or an
     * empty result. The first pass writes PNG, which ignores the quality value; only above 60 KB
     * is it encoded again as JPEG at 40, 30, 20 and 10.
     */
    public String encodeImageBase64(String path){
        File file = new File(path);
        if (!file.exists()){
            return null;
        }
        if (file.isDirectory()){
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 50;
        bitmap.compress(Bitmap.CompressFormat.PNG, options, baos);
        // lower the JPEG quality until the image is at most 60 KB
        while (baos.toByteArray().length / 1024>60) {
            options -= 10;
            // Past quality 10 the loop stops and keeps the quality-10 JPEG even when it is still
            // above 60 KB.
            if(options <= 0){
                break;
            }
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        byte[] imgBytes = baos.toByteArray();
        if(imgBytes.length == 0 ){
            return null;
        }
        return Base64.encodeToString(imgBytes, Base64.NO_WRAP);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_activity_crm_web;
    }

    /**
     * Closes the connect dialog and stops the device countdown; does nothing before the camera SDK
     * exists or while the activity is going away.
     */
    public void dismissDialogs() {
        if (bridgeController == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (connectDisposable != null && !connectDisposable.isDisposed()) {
            connectDisposable.dispose();
            connectDisposable = null;
        }
    }

    /**
     * Only the first call does anything; later calls keep the existing binding and web view. The
     * URL comes from the arguments, or from the activity intent when there are none. The pooled
     * web view replaces whatever the container held, and the layout's own bridge web view stays
     * hidden.
     */
    @Override
    public void initView(View view) {
        if(binding == null) {
            binding = ModuleActivityCrmWebBinding.bind(view);
            mPhyResViewModel = getFragmentViewModelProvider(this).get(PhyResViewModel.class);
            expandShopViewModel = getFragmentViewModelProvider(this).get(ExpandShopViewModel.class);
            observeLiveData();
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
            loadingProgressBar = binding.crmMainLoadProgressBar;
            rootLayout = binding.crmMainLoadLl;
            contentContainer = binding.mainWebFrameLl;
            contentContainer.setBackgroundColor(ContextCompat.getColor(getActivity(), com.norvitor.maintab.R.color.transparent));
            coverImageView = binding.crmMainImgv;
            binding.crmBridgeWeb.setVisibility(View.GONE);
            webView = WebViewPool.getInstance().obtainWebView(getContext(), currentUrl);
            webView.setBackgroundColor(ContextCompat.getColor(getActivity(), com.norvitor.maintab.R.color.transparent));
            contentContainer.removeAllViews();
            contentContainer.addView(webView);
        }
    }

    /**
     * Draw pages hide their cover overlay; other pages hide the skeleton if one was shown.
     */
    public void dismissDeviceLoading() {
        if (currentUrl != null) {
            if (currentUrl.indexOf("/passenger/draw?deviceCode=") != -1 || currentUrl.indexOf("/footprinting/draw?deviceCode=") != -1) {
                hideLoadingIndicator();
                return;
            }
        }
        if (cameraManager != null) {
            binding.rlMainWebAll.setVisibility(View.GONE);
            cameraManager.hide();
        }
    }

    /**
     * Two switches run for every result: the first on the request code, the second on the result
     * code the launched screen returned. Case 1140 returns early when an openSystemPermission call
     * waits, which skips the second switch and the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 1234 is launchFileChooser2's chooser.
            case 1234:
                if (filePathCallback2 != null) {
                    handleSingleFileResult(resultCode, data);
                } else if (filePathCallback != null) {
                    handleFileChooserResult(resultCode, data);
                } else {
                    showToast(getResources().getString(com.norvitor.maintab.R.string.app_response_error_msg));
                }
                break;
            // Request code 1 is a signing page; its status extra becomes the boolean answer, false
            // when absent.
            case 1: {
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
                    // True only when location is not blocked and GPS is on.
                    locationCallback.complete(shouldRequestLocation() || !isLocationServiceEnabled(getContext()) ? false : true);
                    locationCallback = null;
                    return;
                } else {
                    // With no openSystemPermission call waiting, a grant starts a fix; otherwise a
                    // waiting openMapLocation gets its answer here, built as in
                    // showLocationDialog.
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
                    locationCallback.complete(NotificationUtils.isNotificationEnabled(getContext()));
                    locationCallback = null;
                }
            }
            break;
            // Scan result from ZXingActivity: type 1 returns the text; type -1 with the
            // manual-input label asks the page to open manual entry, any other type -1 answers an
            // empty string.
            case 130: {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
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
            // Result code 132 from the flow upload screen returns the project id with newCreate
            // false; with no data the activity closes.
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
            // 133 from the task list also returns the isAdd flag.
            case 133:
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
            // 129 from the camera screen returns its qiNiuList, only when the list is not empty.
            case 129:
                if (callbackHandler != null) {
                    if (data != null) {
                        if (data.getExtras() != null && data.getExtras().get("qiNiuList") != null) {
                            List list = (List) data.getExtras().getSerializable("qiNiuList");
                            if (list != null && list.size() > 0) {
                                callbackHandler.complete(new Gson().toJson(list));
                                callbackHandler = null;
                            }
                        }
                    }
                }
                break;
            // 126 from the video screen returns its model to rtmpLive.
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
            // 3 sets the domain and API base from the environment screen and restarts from
            // MainTabActivity.
            case 3:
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
    public void onConfigurationChanged(@NonNull android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Reads the arguments and registers all five launchers; registration has to happen here,
     * before the fragment starts.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            currentUrl = getArguments().getString("url");
            hasLongClickGuard = getArguments().getBoolean("isMainTab");
        }
        registerLaunchers();

        fileChooserLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onFileChooserResult(result)
        );

        cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onDeviceConnectResult(result)
        );
    }

    /**
     * The landscape activity hides the status bar; other hosts get dark status bar text.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
     * Unregisters a remaining pay receiver, returns the web view to the pool, destroys the
     * location client and, when the camera SDK started, releases it and clears the saved
     * connecting list.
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
     * First time the fragment is shown: intent extras override the URL and give the camera id and
     * cover URL, then the page is loaded. The tenant id is kept so a later resume on a main tab
     * can tell whether the tenant changed.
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
     * Pause: non-main-tab pages stop the 8 s fallback and hide the loading view; a running device
     * countdown is stopped and the connect cancelled; an unfinished page sets the static
     * first-load flag after 800 ms; footprinting pages save the connecting ids; the map tab gives
     * its web view back to the pool.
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
                cancelConnect(false);
            }
        }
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
            ConfigStore.getInstance().setConnectCameraList(new Gson().toJson(connectingDevices));
        }
        if(hasLongClickGuard && currentUrl.indexOf(BottomTab.MAP_STANDARD.getPath()) != -1) {
            WebViewPool.getInstance().recycleWebView(contentContainer, webView, getActivity().getApplicationContext());
        }
    }

    /**
     * Resume. A main tab whose tenant changed does nothing. Otherwise: refresh the page, report
     * camera state for waiting play calls, finish an angle call whose draw page was shown, check
     * the camera and open the draw page for a new one, poll a waiting order, answer
     * cameraDrawRect, re-obtain the map tab's web view and expire the debug thread flag after 60
     * s.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        
        if (hasLongClickGuard && !cachedUserId.equals(ConfigStore.getInstance().getTenantId())) {
            return;
        }
        
        refreshH5Page();
        
        if (getActivity() != null && !getActivity().isDestroyed()) {
            if (isPageLoaded2 && isFootprintingPage()) {
                if (connectingDevices.size() > 0) {
                    //处理中的设备如果大于0且没有执行新的回调函数，就以现在的时间做最后一次命令时间
                    if (backHandler1 == null && bleConnectCallback == null && permissionCallback == null) {
                        lastCommandTime = System.currentTimeMillis();
                    }
                }
            }
            if (StringUtils.isNotEmpty(boundDeviceId)) {
                if (backHandler1 != null || bleConnectCallback != null) {
                    // Battery is reported only when the stored level parses to 0 or more.
                    if (Integer.parseInt(DevicePrefs.getBatteryLevel(getContext(), boundDeviceId)) > -1) {
                        DeviceStatus deviceStatus = new DeviceStatus();
                        deviceStatus.setDeviceNum(boundDeviceId);
                        deviceStatus.setConnStatus(1);
                        if (Integer.parseInt(DevicePrefs.getBatteryLevel(getActivity(), boundDeviceId)) > -1) {
                            deviceStatus.setBattery(Integer.parseInt(DevicePrefs.getBatteryLevel(getActivity(), boundDeviceId)));
                        }
                        expandShopViewModel.reportDeviceInfo(deviceStatus);
                    }
                    // A sleeping device whose awake timestamp lies at least 1,920,000 ms (32 min)
                    // ahead is powered down through message 11; otherwise the flow SDK is
                    // disconnected after 1 s.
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
            
            // Second resume after the draw page: the angle call gets its stored status and its
            // extras are cleared.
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
            // First resume after an angle call with a type: with a positive angle status the
            // stored W*H resolution is checked and the draw page opened.
            if(backHandler1 != null && cameraType > 0) {
                if (DevicePrefs.getAngleStatus(getContext(), boundDeviceId)) {
                    String resolution = DevicePrefs.getResolution(getContext(), boundDeviceId);
                    if (resolution.length() > 0) {
                        String[] res = resolution.split("\\*");
                        // Below 921,600 pixels the camera is rejected: 1280*720 passes exactly,
                        // 640*480 (307,200) fails. The page gets status false and the user a
                        // dialog to report the device or call the contact number.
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
                                    MainWebFragment.getExpandShopViewModel(MainWebFragment.this).sendMonitorAlarm(projectDevice);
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
                    // isYingyan true opens the passenger draw page with yingyanParams and the task
                    // id; otherwise the footprinting draw page opens.
                    if(connectResult != null && connectResult) {
                        LinkConfig.loadAreaLandscapeWeb(getActivity(), "/passenger/draw?deviceCode="+boundDeviceId+"&status="+String.valueOf(DevicePrefs.getAngleStatus(getContext(), boundDeviceId))
                                +(yingyanParams != null ? "&yingyanParams="+yingyanParams : "")
                                +(taskId != null ? "&taskId="+taskId : ""), boundDeviceId, null);
                    }else {
                        LinkConfig.loadAreaLandscapeWeb(getActivity(), "/footprinting/draw?deviceCode="+boundDeviceId+(taskId != null ? "&taskId="+taskId : "")+"&status="+String.valueOf(DevicePrefs.getAngleStatus(getContext(), boundDeviceId)), boundDeviceId, null);
                    }
                    isLoaded = true;
                }
                cameraType = 0;
            }
            // A pay call left waiting with an order serial asks the server for its pay status.
            if (connectedCallback != null && orderInfo != null && (orderInfo.getSerial_num() != null && orderInfo.getSerial_num().length() > 0)) {
                showProgressDialog();
                mPhyResViewModel.loadOrderPayStatus(orderInfo.getSerial_num());
            }
            if (permissionCallback != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("status", true);
                permissionCallback.complete(jsonObject.toJSONString());
                permissionCallback = null;
            }
            // A map tab whose page had finished takes a new web view from the pool, which
            // onFragmentPause gave back, and runs initWebView again.
            if (hasLongClickGuard) {
                if (currentUrl.indexOf(BottomTab.MAP_STANDARD.getPath()) != -1) {
                    if (isPageLoaded2) {
                        webView = WebViewPool.getInstance().obtainWebView(getContext(), currentUrl);
                        webView.setBackgroundColor(ContextCompat.getColor(getActivity(), com.norvitor.maintab.R.color.transparent));
                        contentContainer.removeAllViews();
                        contentContainer.addView(webView);
                        initWebView();
                    }
                }
            }
            // The debug thread flag expires 60 s after it was opened.
            if(System.currentTimeMillis() - ConfigStore.getInstance().getMainDebugThreadOpenTime() >= 60000L) {
                if (ConfigStore.getInstance().getMainDebugThreadOpen()) {
                    ConfigStore.getInstance().setMainDebugThreadOpen(false);
                }
            }
        }
    }

    /**
     * Analytics page tracking runs only while ConfigStore's home privacy remind value is non-zero.
     */
    @Override
    public void onPause() {
        super.onPause();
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

    /**
     * Also resets the base class's eventTime to -1.
     */
    @Override
    public void stopRecordEvent(){
        super.stopRecordEvent();
        eventTime = -1;
    }

    /**
     * 检查定位服务是否开启
     * @return true:已开启, false:未开启
     */
    public boolean isLocationServiceEnabled(Context context) {
        // A null context counts as enabled; only the GPS provider is checked.
        if (context == null) {
            return true;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * idleTimerDisable drives this window flag.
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

    public ResultCallback getPlayerHelper() {
        return null;
    }

    /*
     * Accessors the pieces call and none of them defines. As with the ones above, the name need
     * not be the field's: each touches the field the callers' use shows.
     */
    public static Map<String, Object> getCallbackParams(MainWebFragment inThis) {
        return inThis.paramsMap;
    }

    public static Map<String, Object> setCallbackParams(MainWebFragment inThis, Map<String, Object> params) {
        return inThis.paramsMap = params;
    }

    public static CompletionHandler<Object> getFlowCallback(MainWebFragment inThis) {
        return inThis.mFlowCallback;
    }

    public static CompletionHandler<Object> setFlowCallback(MainWebFragment inThis, CompletionHandler<Object> callback) {
        return inThis.mFlowCallback = callback;
    }

    /**
     * callbackType is the openMapLocation result mode.
     */
    public static Integer getPendingResult(MainWebFragment inThis) {
        return inThis.callbackType;
    }

    public static Integer setPendingResult(MainWebFragment inThis, Integer type) {
        return inThis.callbackType = type;
    }

    /**
     * taskId from playCameraAngle.
     */
    public static Integer getSelectedType(MainWebFragment inThis) {
        return inThis.taskId;
    }

    public static Integer setSelectedType(MainWebFragment inThis, Integer taskId) {
        return inThis.taskId = taskId;
    }

    /**
     * Returns callbackHandler, the one-shot result handler.
     */
    public static CompletionHandler getBackHandler2(MainWebFragment inThis) {
        return inThis.callbackHandler;
    }

    public static CompletionHandler setBackHandler(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.callbackHandler = callback;
    }

    public static CompletionHandler<Object> getBleConnectHandler(MainWebFragment inThis) {
        return inThis.bleConnectCallback;
    }

    public static CompletionHandler<Object> setBleConnectHandler(MainWebFragment inThis, CompletionHandler<Object> callback) {
        return inThis.bleConnectCallback = callback;
    }

    /**
     * Writes callbackHandler2, the deviceOperation handler.
     */
    public static CompletionHandler setFileUploadHandler(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.callbackHandler2 = callback;
    }

    /**
     * Writes connectCallback, the zxing handler.
     */
    public static CompletionHandler setSessionHandler(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.connectCallback = callback;
    }

    /**
     * Writes mFileCallback, the rtmpLive handler.
     */
    public static CompletionHandler setFileCallback(MainWebFragment inThis, CompletionHandler callback) {
        return inThis.mFileCallback = callback;
    }

    /**
     * Returns connectDisposable, the device countdown's subscription.
     */
    public static Disposable getSubscription(MainWebFragment inThis) {
        return inThis.connectDisposable;
    }

    public static Disposable setSubscription(MainWebFragment inThis, Disposable disposable) {
        return inThis.connectDisposable = disposable;
    }

    public static String getDeviceId2(MainWebFragment inThis) {
        return inThis.boundDeviceId;
    }

    public static String setDeviceId2(MainWebFragment inThis, String deviceId) {
        return inThis.boundDeviceId = deviceId;
    }

    public static List<String> getConnectingDevices(MainWebFragment inThis) {
        return inThis.connectingDevices;
    }

    public static List<String> getConnectedDevices(MainWebFragment inThis) {
        return inThis.connectedDevices;
    }

    /**
     * Returns pendingDevices, the ids whose connect succeeded.
     */
    public static List<String> getDeviceIds(MainWebFragment inThis) {
        return inThis.pendingDevices;
    }

    /**
     * Reads locationStarted, which setLocationStarted sets once a connect result was handled.
     */
    public static boolean isDisconnected(MainWebFragment inThis) {
        return inThis.locationStarted;
    }

    public static boolean setLocationStarted(MainWebFragment inThis, boolean started) {
        return inThis.locationStarted = started;
    }

    public static long getLastAwakeTime(MainWebFragment inThis) {
        return inThis.lastDeviceOperationTime;
    }

    public static long setLastAwakeTime(MainWebFragment inThis, long time) {
        return inThis.lastDeviceOperationTime = time;
    }

    /**
     * Returns cameraLauncher, whose results go to onDeviceConnectResult.
     */
    public static ActivityResultLauncher<Intent> getVideoLauncher(MainWebFragment inThis) {
        return inThis.cameraLauncher;
    }

    /**
     * bgDrawable9 is the third animation background.
     */
    public static Drawable getDefaultIcon(MainWebFragment inThis) {
        return inThis.bgDrawable9;
    }

    public static Drawable setDefaultIcon(MainWebFragment inThis, Drawable drawable) {
        return inThis.bgDrawable9 = drawable;
    }

    public static String getLogTag(MainWebFragment inThis) {
        return inThis.logTag;
    }

    /**
     * Returns deviceCommandHandler.
     */
    public static Handler getNetworkHandler(MainWebFragment inThis) {
        return inThis.deviceCommandHandler;
    }

    /**
     * Returns locationResultHandler.
     */
    public static Handler getUiHandler(MainWebFragment inThis) {
        return inThis.locationResultHandler;
    }

    public static ModuleDialogUploadFileProgressBinding getUploadProgressBinding(MainWebFragment inThis) {
        return inThis.mUploadProgressBinding;
    }

    public static VideoUploader getMediaUploader(MainWebFragment inThis) {
        return inThis.mMediaUploader;
    }

    public static String getQiNiuKey(MainWebFragment inThis) {
        return inThis.cachedKey;
    }

    public static ExpandShopViewModel getExpandShopViewModel(MainWebFragment inThis) {
        return inThis.expandShopViewModel;
    }

    public static OrderInfoModel getOrderInfo(MainWebFragment inThis) {
        return inThis.orderInfo;
    }

    public static OrderInfoModel setOrderInfo(MainWebFragment inThis, OrderInfoModel orderInfo) {
        return inThis.orderInfo = orderInfo;
    }

    public static String getContactPhone(MainWebFragment inThis) {
        return inThis.contactPhone;
    }

    /**
     * Reads isPageLoaded2, which setPaused2 sets when the page reports it has finished.
     */
    public static boolean isPaused(MainWebFragment inThis) {
        return inThis.isPageLoaded2;
    }

    public static boolean setPaused2(MainWebFragment inThis, boolean loaded) {
        return inThis.isPageLoaded2 = loaded;
    }

    /**
     * Writes isPaused, which appBackToFinish sets.
     */
    public static boolean setPaused(MainWebFragment inThis, boolean paused) {
        return inThis.isPaused = paused;
    }

    /**
     * Writes needRefresh.
     */
    public static boolean setNavigating(MainWebFragment inThis, boolean navigating) {
        return inThis.needRefresh = navigating;
    }

    public static boolean setFirstLoad(MainWebFragment inThis, boolean firstLoad) {
        return isFirstLoad = firstLoad;
    }

    /**
     * True when location permission is missing after an earlier prompt.
     */
    public static boolean checkLocationWeb(MainWebFragment inThis) {
        return inThis.shouldRequestLocation();
    }

    public static boolean isLocationPermissionGranted(MainWebFragment inThis) {
        return inThis.hasLocationPermission();
    }

    public static void openLocationPermission(MainWebFragment inThis) {
        inThis.openLocationSettings();
    }

    public static void runSetLocationMode(MainWebFragment inThis, boolean refreshTip) {
        inThis.showLocationDialog(refreshTip);
    }

    public static void openImageChooser(MainWebFragment inThis) {
        inThis.launchFileChooser2();
    }

    public static void runRequestPhonePermission(MainWebFragment inThis) {
        inThis.requestPhonePermission();
    }

    public static void invokeSendSms(MainWebFragment inThis) {
        inThis.requestSmsPermission();
    }

    /**
     * Opens launchImageCapture.
     */
    public static void runClearFileChooserState(MainWebFragment inThis) {
        inThis.launchImageCapture();
    }

    /**
     * Opens launchFilePicker.
     */
    public static void runResetUploadState(MainWebFragment inThis) {
        inThis.launchFilePicker();
    }

    /**
     * Opens the private launchVideoCapture.
     */
    public static void runReloadWebView(MainWebFragment inThis) {
        inThis.launchVideoCapture();
    }

    public static void runCancelPendingCallback(MainWebFragment inThis) {
        inThis.cancelPendingCallback();
    }

    /**
     * Calls disconnectDevice.
     */
    public static void invokeN2Alt(MainWebFragment inThis) {
        inThis.disconnectDevice();
    }

    /**
     * WebChromeClient installed by initWebView: logs console output, answers page dialogs itself,
     * grants geolocation and hides the skeleton for pages outside the app.
     */
    public class MainWebChromeClient extends WebChromeClient {

        private MainWebChromeClient() {}

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Logger.debug(getLogTag(MainWebFragment.this), "WebViewConsole:" + consoleMessage.message() + " at line " + consoleMessage.lineNumber());
            return true;
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, final String message, final JsResult result) {
            // alert() is confirmed without showing anything.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView webView, String url, String message, final JsResult result) {
            // confirm() resolves to false without showing anything.
            result.cancel();
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
            super.onGeolocationPermissionsShowPrompt(origin, callback);

        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // At 100 % the skeleton is hidden for pages outside the app's own domains and off the
            // login, draw and in-app tab pages; those rely on appPageFinish or the 8 s fallback.
            if (newProgress == 100) {
                boolean isInAppTab = getWebView(MainWebFragment.this).getUrl().indexOf("inAppTab=1") != -1;
                if (!webView.getUrl().contains("code-login") && !webView.getUrl().contains("ims") && (webView.getUrl().indexOf(EnvironmentConfig.DOMAIN_NAME) == -1) && (webView.getUrl().indexOf("store-assistant") == -1) && (webView.getUrl().indexOf("insight.") == -1) && (webView.getUrl().indexOf("/draw") == -1) && !isInAppTab) {
                    dismissDeviceLoading();
                }
            }
        }
    }

    // Handles the WeChat pay result broadcast and reports it to the web page.
    public class ConnectionReceiver extends BroadcastReceiver {
        private ConnectionReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is kept in pageTitle. Either pay action answers connectedCallback with
            // its state, then the receiver unregisters itself, so each registration handles one
            // broadcast.
            pageTitle = intent.getAction();
            boolean state = false;
            if ("wx_pay_success".equals(pageTitle)) {
                state = true;
                showToast(getResources().getString(com.norvitor.maintab.R.string.module_web_pay_success));
            } else if ("wx_pay_fail".equals(pageTitle)) {
                state = false;
                showToast(getResources().getString(com.norvitor.maintab.R.string.module_web_pay_fail));
            }
            if (null != connectedCallback) {
                connectedCallback.complete(state);
            }
            connectedCallback = null;
            if (bridgeReceiver != null) {
                getActivity().unregisterReceiver(bridgeReceiver);
                bridgeReceiver = null;
            }
        }
    }

    /**
     * JavaScript桥接类，实现原生与H5页面交互
     * 提供登录、设备视频、位置服务、文件预览等H5调用原生的接口
     */
    public class JsBridge {
        /**
         * Pays a CPCN order through Alipay. It needs the Alipay app and an order with auth_code
         * and serial_num; otherwise it returns without answering. The answer is true only for
         * status 9000.
         */
        @JavascriptInterface
        public void CpcnAlipay(Object task, CompletionHandler<Boolean> myHandler) {
            if (!FunctionUtil.isAlipayInstalled(getContext())) {
                showTextToast(MainWebFragment.this, getResources().getString(R.string.module_web_no_alipay_app));
                return;
            }
            if (task != null) {
                if (task.toString().length() > 0) {
                    setOrderInfo(MainWebFragment.this, new Gson().fromJson(task.toString(), OrderInfoModel.class));
                    if (getOrderInfo(MainWebFragment.this).getAuth_code() != null && getOrderInfo(MainWebFragment.this).getAuth_code().length() > 0 && getOrderInfo(MainWebFragment.this).getSerial_num() != null && getOrderInfo(MainWebFragment.this).getSerial_num().length() > 0) {
                        if (!EnvironmentConfig.BASE_API_URL.equals("https://api.example/")) {
                            // Non-production API: use the payment sandbox
                            PayEnvironment.setEnv(PayEnvironment.EnvType.SANDBOX);
                        }
                        setConnectedCallback(MainWebFragment.this, myHandler);
                        CPCNPay.zhifubaoPay(getActivity(), getOrderInfo(MainWebFragment.this).getAuth_code(), new PayCallback() {
                            @Override
                            public void onPayResult(com.cpcn.cpcn_pay_sdk.PayResult payResult) {
                                if (getConnectedCallback(MainWebFragment.this) != null) {
                                    getConnectedCallback(MainWebFragment.this).complete(payResult.getResultStatus() != null && payResult.getResultStatus().equals("9000"));
                                }
                                setConnectedCallback(MainWebFragment.this, null);
                            }
                        });
                    }
                }
            }
        }

        /**
         * Pays a CPCN order through WeChat with the same order checks. Nothing here answers the
         * handler; onFragmentResume polls the order status while connectedCallback and orderInfo
         * are set.
         */
        @JavascriptInterface
        public void CpcnWxpay(Object task, CompletionHandler<Boolean> myHandler) {
            if (task != null) {
                if (task.toString().length() > 0) {
                    setOrderInfo(MainWebFragment.this, new Gson().fromJson(task.toString(), OrderInfoModel.class));
                    if (getOrderInfo(MainWebFragment.this).getAuth_code() != null && getOrderInfo(MainWebFragment.this).getAuth_code().length() > 0 && getOrderInfo(MainWebFragment.this).getSerial_num() != null && getOrderInfo(MainWebFragment.this).getSerial_num().length() > 0) {
                        setWxApi(MainWebFragment.this, WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID"));
                        getWxApi(MainWebFragment.this).registerApp("YOUR_WECHAT_APP_ID");
                        if (!getWxApi(MainWebFragment.this).isWXAppInstalled()) {
                            showTextToast(MainWebFragment.this, getResources().getString(R.string.module_web_no_wx_app));
                            return;
                        }
                        setConnectedCallback(MainWebFragment.this, myHandler);
                        CPCNPay.weixinPay(getActivity(), "YOUR_WECHAT_APP_ID", getOrderInfo(MainWebFragment.this).getAuth_code());
                    }
                }
            }
        }

        /**
         * Opens the flow upload screen for the project and closes this page.
         */
        @JavascriptInterface
        public void againForecast(Object task, CompletionHandler<Object> handler) {
            if (StringUtils.isNotEmpty(task)) {
                WebViewParamsModel webViewParamsModel = new Gson().fromJson(task.toString(), WebViewParamsModel.class);
                ARouter.getInstance().build("/flow/ModuleFlowUploadVideoActivity")
                        .withInt("id", webViewParamsModel.getProjectId()).withString("name", webViewParamsModel.getRelationName()).navigation();
                getActivity().finish();
            }
        }

        /**
         * Alipay payment. The message is URL-decoded, parsed as a JSON object and turned into a
         * query string for PayTask.payV2, which blocks, so it runs on a TaskExecutor thread;
         * uiHandler gets the result map as message 1.
         */
        @JavascriptInterface
        public void alipay(Object task, CompletionHandler<Boolean> myHandler) {
            if (task != null) {
                if (task.toString().length() > 0) {
                    if (!DialogHelper.isJsonObjectOrArray(task.toString())) {
                        showErrorToast(MainWebFragment.this, getResources().getString(R.string.module_web_pay_parameter_error));
                        return;
                    }
                    setBackHandler(MainWebFragment.this, myHandler);
                    if (!EnvironmentConfig.BASE_API_URL.equals("https://api.example/")) {
                        // Non-production API: use the payment sandbox
                        PayEnvironment.setEnv(PayEnvironment.EnvType.SANDBOX);
                    }

                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(getActivity());
                            try {
                                Map<String, String> result = alipay.payV2(FunctionUtil.buildQueryString((Map) JSON.parseObject(URLDecoder.decode(task.toString(), "UTF-8"))), true);

                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = result;
                                getDelayHandler(MainWebFragment.this).sendMessage(msg);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    };

                    TaskExecutor.getInstance().execute(payRunnable);
                }
            }
        }

        @JavascriptInterface
        public void allEvents(Object task, CompletionHandler<Object> handler) {
            Logger.debug("dsbridge-method-2", "new Gson().toJson(methods)");

            Method[] methods = JsBridge.class.getDeclaredMethods();
            Logger.debug("dsbridge-method-1", new Gson().toJson(methods));
            List methodList = new ArrayList();
            for (int i = 0; i < methods.length; i++) {
                Method m = methods[i];
                m.setAccessible(true);
                JavascriptInterface method = m.getAnnotation(JavascriptInterface.class);
                if (method != null) {
                    Map map = new HashMap(4);
                    map.put("name", m.getName());
                    methodList.add(map);
                    Logger.debug("dsbridge-method-", m.getName());
                }
            }
            Logger.debug("dsbridge-method-s", new Gson().toJson(methodList));
            handler.complete(new Gson().toJson(methodList));
        }

        /**
         * Sets isPaused.
         */
        @JavascriptInterface
        public void appBackToFinish(Object task, CompletionHandler<Object> handler) {
            setPaused(MainWebFragment.this, true);
        }

        /**
         * Opens a native screen by name. Home acts only while isLoaded is set and opens nothing on
         * the location-app home page. Numeric ids arrive as doubles from Gson and are truncated to
         * int, so 12.0 becomes 12.
         */
        @JavascriptInterface
        public void appPage(Object task, CompletionHandler<String> handler) {
            if (task != null) {
                if (task.toString().length() > 0) {
                    setBackHandler(MainWebFragment.this, handler);
                    Gson gson = new Gson();
                    Map map = gson.fromJson(task.toString(), Map.class);/*直接将task转为map*/
                    String name = "";
                    if (map.get("name") != null) {
                        name = map.get("name").toString();//map中取相应数据。
                        if (name.equals("Home")) {
                            if (getWaitingSettings(MainWebFragment.this)) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getWebView(MainWebFragment.this).getUrl().indexOf(EnvironmentConfig.DOMAIN_NAME + "/?&is_location_app=1") != -1 || getWebView(MainWebFragment.this).getUrl().indexOf(EnvironmentConfig.DOMAIN_NAME + "?&is_location_app=1") != -1) {
                                            isPaused(MainWebFragment.this);
                                        } else {
                                            ARouter.getInstance().build("/maintab/MainTabActivity")
                                                    .withString("tab", "home").navigation();
                                        }
                                    }
                                });
                            }
                        } else if (name.equals("MyDemands")) {
                            ARouter.getInstance().build("/maintab/MainTabActivity")
                                    .withString("tab", "demand").navigation();
                        } else if (name.equals("Message")) {
                            ARouter.getInstance().build("/maintab/MainTabActivity")
                                    .withString("tab", "message").navigation();
                        } else if (name.equals("PersonCenter")) {
                            // nothing to open for PersonCenter
                        } else if (name.equals("fieldDetail")) {
                            int mCommunityId = 0;
                            if (map.get("params") != null) {
                                Map params = gson.fromJson(gson.toJson(map.get("params")), Map.class);
                                if (params.get("id") != null) {
                                    mCommunityId = (int) Double.parseDouble(params.get("id").toString());
                                }
                            }
                            if (mCommunityId > 0) {
                                ARouter.getInstance().build("/community/CommunityListActivity").withInt("communityId", mCommunityId)
                                        .withBoolean("isCommunityInfo", true).navigation();
                            }

                        } else if (name.equals("physicalDetail")) {
                            int id = 0;
                            if (map.get("params") != null) {
                                Map params = gson.fromJson(gson.toJson(map.get("params")), Map.class);
                                if (params.get("id") != null) {
                                    id = (int) Double.parseDouble(params.get("id").toString());
                                }
                            }
                            if (id > 0) {
                                ARouter.getInstance().build("/community/CommunityPhyInfoActivity").withInt("id", id).navigation();
                            }
                        } else if (name.equals("Fields")) {
                            ARouter.getInstance().build("/community/CommunityListActivity").navigation();
                        } else if (name.equals("creditApply")) {
                            ARouter.getInstance().build("/order/CreditActivity").withBoolean("isOpenPage", true).navigation();
                            setNavigating(MainWebFragment.this, true);
                            ConfigStore.getInstance().setCreditStatus(0);
                        } else if (name.equals("creditInfo")) {
                            int id = 0;
                            if (map.get("params") != null) {
                                Map params = gson.fromJson(gson.toJson(map.get("params")), Map.class);
                                if (params.get("id") != null) {
                                    id = (int) Double.parseDouble(params.get("id").toString());
                                }
                            }
                            ARouter.getInstance().build("/order/CreditActivity").withBoolean("isHistoryInfoPage", true).withInt("historyInfoId", id).navigation();
                        }
                    }
                }
            }
        }

        /**
         * The page reports it finished loading; only the first report counts. The skeleton is
         * hidden on the main thread, and main tabs publish the URL on the first-web-finish
         * channel.
         */
        @JavascriptInterface
        public void appPageFinish(Object task, CompletionHandler<String> handler) {
            if (isPaused(MainWebFragment.this)) {
                return;
            }
            if (!isPaused(MainWebFragment.this)) {
                setPaused2(MainWebFragment.this, true);
            }
            if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDeviceLoading();
                        if (!isPaused(MainWebFragment.this)) {
                            setPaused2(MainWebFragment.this, true);
                        }
                        if (isNetworkError(MainWebFragment.this)) {
                            LiveDataStore.getInstance().getLiveData("main_menu_tab_first_web_finish_live_data", String.class).postValue(getWebView(MainWebFragment.this).getUrl());
                        }
                    }
                });
            }
        }

        /**
         * Stores feedbackurl from the page's config when present.
         */
        @JavascriptInterface
        public void app_config(Object task, CompletionHandler<String> handler) {
            if (task != null) {
                if (task.toString().length() > 0) {
                    JSONObject data = JSON.parseObject(task.toString());
                    if (data.get("feedbackurl") != null && data.get("feedbackurl").toString().length() > 0) {
                        ConfigStore.getInstance();
                        ConfigStore.setFeedbackUrl(data.getString("feedbackurl"));
                    }
                }
            }
        }

        /**
         * Registers a back interception: url is matched against the web view's URL, and isGoBack
         * false hands the next matching back press to the page.
         */
        @JavascriptInterface
        public void backIntercept(Object task, CompletionHandler<Object> handler) {
            if (task != null) {
                if (task.toString().length() > 0) {
                    setCancelCallback(MainWebFragment.this, handler);
                    JSONObject data = JSON.parseObject(task.toString());
                    if (data.get("url") != null) {
                        setDeviceNum(MainWebFragment.this, data.get("url").toString());
                    }
                    if (data.get("isGoBack") != null) {
                        setHasLocationPermission(MainWebFragment.this, data.getBoolean("isGoBack"));
                    }
                }
            }
        }

        /**
         * Closes the activity unless the page was opened with splash_activity=1.
         */
        @JavascriptInterface
        public void backOneStep(Object task, CompletionHandler<Object> handler) {
            TaskExecutor.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (StringUtils.isNotEmpty(getWebView(MainWebFragment.this).getUrl()) && getWebView(MainWebFragment.this).getUrl().indexOf("&splash_activity=1") != -1) {
                        return;
                    }
                    getActivity().finish();
                }
            });
        }

        /**
         * Stores the number and asks for call permission; the dialer opens after the grant.
         */
        @JavascriptInterface
        public void call_phone(Object task, CompletionHandler myHandler) {
            if (task != null) {
                if (task.toString().length() > 0) {
                    setPendingTag(MainWebFragment.this, task.toString());
                    runRequestCallPhonePermission(MainWebFragment.this);
                }
            }
        }

        /**
         * Opens the landscape draw page for a device and keeps this handler until the user comes
         * back. Example: D1 with task 7 and isYingyan false opens
         * /footprinting/draw?deviceCode=D1&taskId=7&status=true.
         */
        @JavascriptInterface
        public void cameraDrawRect(Object task, CompletionHandler<Object> handler) {
            if (task != null) {
                if (task.toString().length() > 0) {
                    JSONObject data = JSON.parseObject(task.toString());
                    if (data.get("deviceId") != null && data.get("deviceId").toString().length() > 0) {
                        setCameraHandler(MainWebFragment.this, null);
                        setBleConnectHandler(MainWebFragment.this, null);
                        setDismissCallback(MainWebFragment.this, null);
                        setPermissionCallback(MainWebFragment.this, handler);
                        setFileUploadHandler(MainWebFragment.this, null);
                        String deviceId = data.get("deviceId").toString();
                        boolean isYingyan = false;
                        Integer taskId = null;
                        String coverUrl = null;
                        if (data.get("isYingyan") != null) {
                            isYingyan = data.getBoolean("isYingyan");
                        }

                        if(data.get("taskId")!=null && data.get("taskId").toString().length()>0){
                            taskId = data.getInteger("taskId");
                        }

                        if(data.get("coverUrl")!=null && data.get("coverUrl").toString().length()>0){
                            coverUrl = data.getString("coverUrl");
                        }

                        if (isYingyan) {
                            LinkConfig.loadAreaLandscapeWeb(getActivity(), "/passenger/draw?deviceCode=" + deviceId + "&status=true" + (taskId!=null?"&taskId="+taskId:""), deviceId, coverUrl);
                        } else {
                            LinkConfig.loadAreaLandscapeWeb(getActivity(), "/footprinting/draw?deviceCode=" + deviceId + (taskId!=null?"&taskId="+taskId:"") + "&status=true", deviceId, coverUrl);
                        }
                    }
                }
            }
        }

        /**
         * Answers locate with true only when location is not blocked and permission is held, and
         * push with the notification state; other types get no answer.
         */
        @JavascriptInterface
        public void checkSystemPermission(Object task, CompletionHandler<Object> handler) {
            if (task != null) {
                if (task.toString().length() > 0) {
                    JSONObject data = JSON.parseObject(task.toString());
                    if (data.get("type") != null) {
                        if (data.get("type").equals("locate")) {
                            boolean hasPermission = false;
                            if (!checkLocationWeb(MainWebFragment.this)) {
                                if (hasLocationPermission()) {
                                    hasPermission = true;
                                }
                            }
                            handler.complete(hasPermission);
                        }
                        if (data.get("type").equals("push")) {
                            boolean isEnabled = NotificationUtils.isNotificationEnabled(getContext());
                            handler.complete(isEnabled);
                        }
                    }
                }
            }
        }

        /**
         * Hands the message to CommandManager as choose_contact while the privacy remind value is
         * non-zero, and closes the page either way.
         */
        @JavascriptInterface
        public void chooseContact(Object task, CompletionHandler<String> handler) {
            if (task != null) {
                if (task.toString().length() > 0) {
                    if (ConfigStore.getInstance().getHomePrivacyRemind() != 0) {
                        CommandManager.getInstance().dispatch(getContext(), 2, "choose_contact", task.toString(), null);
                    }
                    getActivity().finish();
                }
            }
        }

        /**
         * Answers with LinkConfig's version string.
         */
        @JavascriptInterface
        public void getVersion(Object msg, CompletionHandler<String> handler) {
            String version = LinkConfig.getVersion();
            handler.complete(version);
        }

        //获取渠道编码
        @JavascriptInterface
        public void getChannel(Object msg, CompletionHandler<Object> handler) {
            String channel = ConfigStore.getInstance().getChannel();
            handler.complete(channel);
        }

        /**
         * Answers with the session tokens, tenant, employee and device ids as JSON.
         */
        @JavascriptInterface
        public void getToken(Object msg, CompletionHandler handler) {
            Map<String, String> params = new HashMap<>();
            params.put("token", ConfigStore.getInstance().getToken());
            params.put("uimsToken", ConfigStore.getInstance().getUimsToken());
            params.put("TENANT_ID", ConfigStore.getInstance().getTenantId() + "");
            params.put("EMPLOYEE_ID", ConfigStore.getInstance().getUid());
            params.put("DEVICE_ID", AppHelper.getDeviceId());
            try {
                // the analytics event carries no part of the token
                Map<String, Object> map = new HashMap<>();
                map.put("tenantId", ConfigStore.getInstance().getTenantId() + "");
                map.put("employeeId", ConfigStore.getInstance().getUid());
                map.put("dateTime", System.currentTimeMillis() + "");
                MobclickAgent.onEventObject(getContext(), "getToken", map);
                EventTracker.trackClickEvent(getContext(), "event_getToken", map);
            } catch (Exception e) {
            }
            handler.complete(new Gson().toJson(params));
        }

        /**
         * Answers with the status bar height in dp; a negative height defers the answer to
         * locationResultHandler message 2, which completes without a value.
         */
        @JavascriptInterface
        public void getStatusHeight(Object msg, CompletionHandler<Integer> completionHandler) {
            try {
                if (MainWebFragment.getPermissionRequestCount(MainWebFragment.this) > -1) {
                    completionHandler.complete(MainWebFragment.getPermissionRequestCount(MainWebFragment.this));
                } else {
                    MainWebFragment.setLocationHandler(MainWebFragment.this, completionHandler);
                    Runnable task = new Runnable() {
                        @Override
                        public void run() {
                            Message msg = new Message();
                            msg.what = 2;
                            MainWebFragment.getUiHandler(MainWebFragment.this).sendMessage(msg);
                        }
                    };
                    TaskExecutor.getInstance().execute(task);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens the URL with ACTION_VIEW, leaving the download to whichever app handles it.
         */
        @JavascriptInterface
        public void downloadFile(Object msg, CompletionHandler handler) {
            if (StringUtils.isNotEmpty(msg) && StringUtils.isNotEmpty(msg.toString())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(msg.toString()));
                startActivity(intent);
            }
        }

        /**
         * Opens the flow upload screen with result code 132, passing the host activity's report id
         * and whether it holds report data; onActivityResult answers with the returned project id.
         */
        @JavascriptInterface
        public void createRelationTask(Object msg, CompletionHandler<Object> handler) {
            MainWebFragment.setHostActivity(MainWebFragment.this, (MainWebActivity) getActivity());
            if (StringUtils.isNotEmpty(msg)) {
                MainWebFragment.setBackHandler(MainWebFragment.this, handler);
                WebViewParamsModel model = new Gson().fromJson(msg.toString(), WebViewParamsModel.class);
                ARouter.getInstance().build("/flow/ModuleFlowUploadVideoActivity")
                        .withInt("resultCode", REQUEST_CODE_ALBUM2)
                        .withInt("id", model.getProjectId())
                        .withString("name", model.getRelationName())
                        .withInt("reportId", MainWebFragment.getHostActivity(MainWebFragment.this).reportId)
                        .withInt("isRelevanceReport", StringUtils.isNotEmpty(MainWebFragment.getHostActivity(MainWebFragment.this).reportData) ? 1 : 0)
                        .navigation(getActivity(), REQUEST_CODE_ALBUM2);

            }
        }

        /**
         * Opens the camera screen with result code 129; without a message a fixed default model (2
         * items, size 100) is used. The qiNiuList it returns becomes the answer.
         */
        @JavascriptInterface
        public void chooseLocalPhoto(Object msg, CompletionHandler<String> handler) {
            MainWebFragment.setBackHandler(MainWebFragment.this, handler);
            ChooseVideoOrPictureModule model = null;
            if (StringUtils.isNotEmpty(msg)) {
                model = new Gson().fromJson(msg.toString(), ChooseVideoOrPictureModule.class);
            }
            // the fixed settings only when the page sends none
            if (model == null) {
                model = new ChooseVideoOrPictureModule();
                model.setMaxSize(100L);
                model.setMaxCount(2);
                model.setBucket("upload-temp");
                model.setDomain("https://temp.example/");
                model.setToken("YOUR_UPLOAD_TOKEN");
            }
            ARouter.getInstance().build("/flow/ModuleFlowCameraActivity")
                    .withInt("resultCode", 129)
                    .withSerializable("bridgeModel", model)
                    .navigation(getActivity(), 129);
        }

        /**
         * Answers with the notification state.
         */
        @JavascriptInterface
        public void isPushSettingOn(Object msg, CompletionHandler<Boolean> handler) {
            handler.complete(NotificationUtils.isNotificationEnabled(getContext()));
        }

        /**
         * Opens this app's details page in settings.
         */
        @JavascriptInterface
        public void jumpPushSetting(Object msg, CompletionHandler<Boolean> handler) {
            //跳转通知设置页面
            Intent localIntent = new Intent();
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 9) {
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                localIntent.setAction(Intent.ACTION_VIEW);
                localIntent.setClassName("com.android.settings",
                        "com.android.settings.InstalledAppDetails");
                localIntent.putExtra("com.android.settings.ApplicationPkgName",
                        getActivity().getPackageName());
            }
            startActivity(localIntent);
        }

        /**
         * Keeps the screen on when the message is the string true, otherwise lets it turn off.
         */
        @JavascriptInterface
        public void idleTimerDisable(Object msg, CompletionHandler<Object> handler) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (msg != null && msg.toString().length() > 0
                            && Boolean.valueOf(msg.toString())) {
                        setKeepScreenOn(true);
                    } else {
                        setKeepScreenOn(false);
                    }
                }
            });
        }

        @JavascriptInterface
        public void getBridgeMethods(Object msg, final CompletionHandler<Object> completionHandler) {
            Logger.debug("dsbridge-method-2", "new Gson().toJson(methods)");
            Method[] methods = JsBridge.class.getDeclaredMethods();
            Logger.debug("dsbridge-method-1", new Gson().toJson(methods));
            List<String> list = new ArrayList();
            for (int i = 0; i < methods.length; i++) {
                Method method = methods[i];
                method.setAccessible(true);
                JavascriptInterface methodAnnotation = method.getAnnotation(JavascriptInterface.class);
                if (methodAnnotation != null) {
                    list.add(method.getName());
                    Logger.debug("dsbridge-method-", method.getName());
                }
            }
            completionHandler.complete(new Gson().toJson(list));
        }

        /**
         * Opens the configured customer service chat.
         */
        @JavascriptInterface
        public void imConversation(Object msg, CompletionHandler<String> handler) {
            CustomerServiceHelper.openServiceChatWithConfig(getContext());
        }

        //跳转弹框web
        @JavascriptInterface
        public void locxxPJOpenWindow(Object msg, CompletionHandler<Object> completionHandler) {
            // Opens urlPath in the Locxx home web screen when present.
            if (msg != null && msg.toString().length() > 0) {
                JSONObject data = JSON.parseObject(msg.toString());
                if (data.get("urlPath") != null && StringUtils.isNotEmpty(data.get("urlPath").toString())) {
                    LinkConfig.loadLocxxHomeWeb(getActivity(), data.get("urlPath").toString(), false);
                }
            }
        }

        //跳转地点列表
        @JavascriptInterface
        public void goPlaceList(Object request, CompletionHandler<Object> completionHandler) {
            // Opens the place list with the request model in a bundle.
            if (request != null && request.toString().length() > 0) {
                PlaceListRequestModel model = new Gson().fromJson(request.toString(), PlaceListRequestModel.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("communityRequestModel", model);

                ARouter.getInstance().build("/community/PlaceListActivity").withBundle("bundle", bundle).navigation();
            }
        }

        /**
         * Opens the signing page with request code 1; onActivityResult answers with its status
         * extra.
         */
        @JavascriptInterface
        public void contractSign(Object msg, CompletionHandler<Boolean> dwebViewCompletionHandler) {
            if (msg != null && msg.toString().length() > 0) {
                Intent intent = new Intent(getContext(), SignH5Activity.class);
                intent.putExtra("url", msg.toString());
                startActivityForResult(intent, 1);
                MainWebFragment.setBackHandler(MainWebFragment.this, dwebViewCompletionHandler);
            }
        }

        /**
         * Loads the URL in this same web view.
         */
        @JavascriptInterface
        public void loadHyperLink(Object msg, CompletionHandler dwebViewCompletionHandler) {
            if (msg != null && msg.toString().length() > 0) {
                MainWebFragment.getWebView(MainWebFragment.this).loadUrl(msg.toString());
            }
        }

        /**
         * Opens the save-pictures screen for the imgs array and optional title; an empty list
         * opens nothing.
         */
        @JavascriptInterface
        public void jumpSaveImages(Object msg, CompletionHandler dwebViewCompletionHandler) {
            if (msg != null && msg.toString().length() > 0) {
                JSONObject jsonObject = JSON.parseObject(msg.toString());
                ArrayList<String> photoList = new ArrayList<>();
                String title = "";
                if (jsonObject.get("title") != null && jsonObject.get("title").toString().length() > 0) {
                    title = jsonObject.get("title").toString();
                }
                if (jsonObject.get("imgs") != null && jsonObject.get("imgs").toString().length() > 0) {
                    photoList = (ArrayList<String>) JSON.parseArray(jsonObject.get("imgs").toString(), String.class);
                }
                if (photoList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pic_list", photoList);

                    ARouter.getInstance().build("/maintab/SavePicturesActivity").withBundle("bundle", bundle).withString("title", title).navigation();
                }
            }
        }

        /**
         * With a project id above 0 opens the upload screen as a report (result code 132);
         * otherwise the task list near lat, lng and radius (result code 133).
         */
        @JavascriptInterface
        public void goEstimate(Object msg, CompletionHandler<Object> dwebViewCompletionHandler) {
            if (StringUtils.isNotEmpty(msg)) {
                MainWebFragment.setBackHandler(MainWebFragment.this, dwebViewCompletionHandler);
                WebViewParamsModel model = new Gson().fromJson(msg.toString(), WebViewParamsModel.class);
                if (model.getProjectId() > 0) {
                    ARouter.getInstance().build("/flow/ModuleFlowUploadVideoActivity")
                            .withInt("id", model.getProjectId())
                            .withString("name", model.getRelationName())
                            .withInt("reportId", model.getReportId())
                            .withBoolean("isReport", true)
                            .withInt("resultCode", REQUEST_CODE_ALBUM2)
                            .navigation(getActivity(), REQUEST_CODE_ALBUM2);

                } else {
                    ARouter.getInstance().build("/flow/ModuleFlowTaskListActivity")
                            .withInt("type", 1)
                            .withInt("resultCode", 133)
                            .withString("lat", model.getLat())
                            .withString("lng", model.getLng())
                            .withString("radius", model.getRadius())
                            .withString("reportData", new Gson().toJson(model))
                            .withInt("isRelate", 1)
                            .withInt("reportId", model.getReportId())
                            .withInt("relationId", model.getRelationId())
                            .withInt("relationType", model.getRelationType())
                            .withInt("reportProjectId", model.getReportProjectId())
                            .navigation(getActivity(), 133);
                }

            }
        }

        /**
         * Hands the message to CommandManager as choose_receipt while the privacy remind value is
         * non-zero, and closes the page.
         */
        @JavascriptInterface
        public void chooseReceipt(Object msg, CompletionHandler<String> dwebViewCompletionHandler) {
            if (msg != null && msg.toString().length() > 0) {
                if (ConfigStore.getInstance().getHomePrivacyRemind() != 0) {
                    CommandManager.getInstance().dispatch(getContext(), 2, "choose_receipt", msg.toString(), null);
                }
                getActivity().finish();
            }
        }

        /**
         * 加载网页
         */
        @JavascriptInterface
        public void loadWeb(Object msg, CompletionHandler handler) {
            // Opens url in CommonH5Activity with an optional title.
            if (msg != null && msg.toString().length() > 0) {
                JSONObject data = JSON.parseObject(msg.toString());

                if (data.get("url") != null && data.get("url").toString().length() > 0) {
                    String url = data.get("url").toString();
                    String title = "";
                    if (data.get("title") != null && data.get("title").toString().length() > 0) {
                        title = data.get("title").toString();
                    }
                    Intent intent = new Intent(getContext(), CommonH5Activity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
            }
        }

        /**
         * Dispatches the credit payment command while the privacy remind value is non-zero, and
         * closes the page.
         */
        @JavascriptInterface
        public void creditPayFinish(Object msg, CompletionHandler<String> dwebViewCompletionHandler) {
            if (ConfigStore.getInstance().getHomePrivacyRemind() != 0) {
                CommandManager.getInstance().dispatch(getContext(), 2, "command_credit_payment_success", null, null);
            }
            getActivity().finish();
        }

        /**
         * Connects a camera only to learn whether it connects. Skipped while an angle call waits,
         * without deviceId or while the loading layout shows; a device already in connectedDevices
         * returns without reconnecting. The answer comes from deviceCommandHandler case 1.
         */
        @JavascriptInterface
        public void connectCamera(Object msg, CompletionHandler<Object> dwebViewCompletionHandler) {
            if (MainWebFragment.getCameraHandler(MainWebFragment.this) != null) {
                return;
            }
            if (msg != null && msg.toString().length() > 0) {
                JSONObject data = JSON.parseObject(msg.toString());
                if (data.get("deviceId") != null && data.get("deviceId").toString().length() > 0
                        && MainWebFragment.getLoadingContainer(MainWebFragment.this).getVisibility() == View.GONE) {
                    MainWebFragment.setCameraHandler(MainWebFragment.this, null);
                    MainWebFragment.setBleConnectHandler(MainWebFragment.this, null);
                    MainWebFragment.setPermissionCallback(MainWebFragment.this, null);
                    MainWebFragment.setFileUploadHandler(MainWebFragment.this, null);
                    MainWebFragment.setDismissCallback(MainWebFragment.this, dwebViewCompletionHandler);
                    MainWebFragment.setDeviceId2(MainWebFragment.this, data.get("deviceId").toString());
                    if (MainWebFragment.getConnectedDevices(MainWebFragment.this).contains(MainWebFragment.getDeviceId2(MainWebFragment.this))) return;
                    MainWebFragment.getConnectedDevices(MainWebFragment.this).add(MainWebFragment.getDeviceId2(MainWebFragment.this));
                    MainWebFragment.dismissUploadDialog(MainWebFragment.this);
                }
            }
        }

        /**
         * Powers down or checks a camera. On a settingPeriods page the request goes over the
         * web_device_shutdown channel to a task detail page. Otherwise a connected camera goes to
         * message 9 for type 2 or 11 for type 1; an unconnected one is connected first, with the
         * dialog and countdown for type 2.
         */
        @JavascriptInterface
        public void deviceOperation(Object msg, CompletionHandler<Object> dwebViewCompletionHandler) {
            if (msg != null && msg.toString().length() > 0) {
                JSONObject data = JSON.parseObject(msg.toString());
                if (data.get("deviceId") != null && data.get("deviceId").toString().length() > 0) {

                    if (MainWebFragment.getUrl2(MainWebFragment.this).indexOf("passenger/settingPeriods") != -1) {
                        new Handler().postDelayed((new Runnable() {
                            @Override
                            public void run() {
                                LiveDataStore.getInstance().getLiveData("web_device_shutdown", String.class).postValue(msg.toString());
                            }
                        }), 100);
                        return;
                    }

                    MainWebFragment.setCameraHandler(MainWebFragment.this, null);
                    MainWebFragment.setBleConnectHandler(MainWebFragment.this, null);
                    MainWebFragment.setDismissCallback(MainWebFragment.this, null);
                    MainWebFragment.setPermissionCallback(MainWebFragment.this, null);
                    MainWebFragment.setFileUploadHandler(MainWebFragment.this, dwebViewCompletionHandler);
                    MainWebFragment.setDeviceId2(MainWebFragment.this, data.get("deviceId").toString());
                    MainWebFragment.getDeviceBean(MainWebFragment.this).clear();
                    if (data.get("type") != null) {
                        MainWebFragment.getDeviceBean(MainWebFragment.this).setType(data.getInteger("type"));
                    }
                    if (data.get("awakeTimestamp") != null) {
                        MainWebFragment.getDeviceBean(MainWebFragment.this).setAwakeTimestamp(data.getLong("awakeTimestamp"));
                    }
                    if (MainWebFragment.getPermissionHelper(MainWebFragment.this) != null
                            && MainWebFragment.getPermissionHelper(MainWebFragment.this).getP2PConnectState(MainWebFragment.getDeviceId2(MainWebFragment.this)) == 1) {
                        if (MainWebFragment.getDeviceBean(MainWebFragment.this) != null && MainWebFragment.getDeviceBean(MainWebFragment.this).getType().equals(2)) {
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSuccess", true);
                            message.setData(bundle);
                            message.what = 9;
                            MainWebFragment.getNetworkHandler(MainWebFragment.this).sendMessage(message);
                        } else if (MainWebFragment.getDeviceBean(MainWebFragment.this) != null && MainWebFragment.getDeviceBean(MainWebFragment.this).getType().equals(1)) {
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSuccess", true);
                            message.setData(bundle);
                            message.what = 11;
                            MainWebFragment.getNetworkHandler(MainWebFragment.this).sendMessage(message);
                        }
                        return;
                    }
                    if (MainWebFragment.getDeviceBean(MainWebFragment.this).getType().equals(2)) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        message.setData(bundle);
                        message.what = 2;
                        MainWebFragment.getNetworkHandler(MainWebFragment.this).sendMessage(message);
                        MainWebFragment.triggerDeviceCountdown(MainWebFragment.this);
                    }
                    MainWebFragment.dismissUploadDialog(MainWebFragment.this);
                }
            }
        }

        /**
         * Opens the signing page with url and title; calls less than 2 s apart are dropped.
         * Example: calls at t and t + 1500 ms open one page.
         */
        @JavascriptInterface
        public void esign(Object msg, CompletionHandler<Boolean> dwebViewCompletionHandler) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            if (currentTime - MainWebFragment.getConnectStartTime(MainWebFragment.this) > 2000) {
                MainWebFragment.setConnectStartTime(MainWebFragment.this, currentTime);
                if (msg != null && msg.toString().length() > 0) {
                    JSONObject data = JSON.parseObject(msg.toString());
                    if (data.get("url") != null && data.getString("url").length() > 0
                            && data.get("title") != null && data.getString("title").length() > 0) {
                        Intent intent = new Intent(getContext(), SignH5Activity.class);
                        intent.putExtra("url", data.getString("url"));
                        intent.putExtra("title", data.getString("title"));
                        startActivityForResult(intent, 1);
                        MainWebFragment.setBackHandler(MainWebFragment.this, dwebViewCompletionHandler);
                    }
                }
            }
        }

        /**
         * H5页面登录指令。
         *
         * <p>先上报登录事件；若当前页面是首页标准页则直接返回，
         * 否则清除本地登录信息并跳转到登录页。</p>
         *
         * @param msg      原生传入的参数
         * @param handler  与H5协议的回调函数
         */
        @JavascriptInterface
        public void login(final Object msg, final CompletionHandler<String> handler) {

            // Runs on the main thread. The compare is exact, so the standard home page with any
            // other parameter still clears the stored login and opens the login screen.
            TaskExecutor.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HashMap map;
                    try {
                        map = new HashMap();
                        // the analytics event carries no part of the token
                        map.put("tenantId", String.valueOf(ConfigStore.getInstance().getTenantId()));
                        map.put("employeeId", ConfigStore.getInstance().getUid());
                        map.put("dateTime", String.valueOf(System.currentTimeMillis()));
                        map.put("url", getWebView(MainWebFragment.this).getUrl());
                        MobclickAgent.onEventObject(getContext(), "login", map);
                        EventTracker.trackClickEvent(getActivity(), "event_login", map);
                    } catch (Exception e) {
                        // ignore
                    }

                    if (getWebView(MainWebFragment.this).getUrl().equals(
                        BottomTab.getDomain(BottomTab.HOME_STANDARD.getProjectEnum())
                        + BottomTab.HOME_STANDARD.getPath()
                        + "&inAppTab=1&splash_activity=1")) {
                        return;
                    }

                    MyApplication.getInstance().getCurrentActivity();
                    EnvironmentConfig.setDefaultConfigUrl();

                    ConfigStore.getInstance().setToken("");
                    ConfigStore.getInstance().setUimsToken("");
                    ConfigStore.getInstance().setUid("");
                    ConfigStore.getInstance().setBriefInfo("");
                    ConfigStore.getInstance().setUserInfo("");

                    ARouter.getInstance().build("/maintab/LoginActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }

        /**
         * H5页面退出登录指令。
         * 功能：将设备推送token回传H5，清除本地存储的登录信息并关闭页面。
         * @param msg 原生数据
         * @param handler 进行H5协议
         */
        @JavascriptInterface
        public void logout(Object msg, final CompletionHandler<String> handler) {
            // The device token is answered before the stored login values are cleared.
            handler.complete(ConfigStore.getInstance().getDeviceToken());
            ConfigStore.getInstance().setToken("");
            ConfigStore.getInstance().setUimsToken("");
            ConfigStore.getInstance().setUid("");
            ConfigStore.getInstance().setBriefInfo("");
            ConfigStore.getInstance().setUserInfo("");
            getActivity().finish();
        }

        /**
         * H5页面调用打开地图APP进行导航
         * @param msg h5携带参数
         * @param handler 完成当前h5协议后进行的回调
         */
        @JavascriptInterface
        public void mapNavi(Object msg, CompletionHandler handler) {
            // Shows the map app chooser only while the privacy remind value is non-zero; latitude
            // and longitude must be in the message.
            if (msg != null && msg.toString().length() > 0) {
                JSONObject jsonObject = JSON.parseObject(msg.toString());
                String name = jsonObject.getString("name");//地点名
                double lat = jsonObject.getDouble("latitude");//坐标点
                double lng = jsonObject.getDouble("longitude");//坐标点

                if (ConfigStore.getInstance().getHomePrivacyRemind() != 0 ) {
                    FunctionUtil.showMapChooser(getContext(), name, lat, lng);
                }
            }
        }

        /**
         * H5页面调用打开默认浏览器功能
         * @param msg 携带参数，仅使用url参数，功能：打开默认浏览器跳转到指定地址
         * @param handler 进行H5协议
         */
        @JavascriptInterface
        public void openBrowser(Object msg, CompletionHandler<Object> handler) {
            if (msg != null && msg.toString().length() > 0) {
                JSONObject jsonObject = JSON.parseObject(msg.toString());
                if (jsonObject.get("url") != null && jsonObject.get("url").toString().length() > 0) {
                    Uri uri = Uri.parse(jsonObject.get("url").toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        }

        /**
         * H5页面打开调试环境配置页面
         * @param msg h5携带参数
         * @param handler 完成当前h5协议后进行的回调
         */
        @JavascriptInterface
        public void openDebugPattern(Object msg, CompletionHandler handler) {
            Intent intent = new Intent(getContext(), SettingEnvironmentConfigActivity.class);
            startActivityForResult(intent, 3);
        }

        /**
         * H5页面调用原生打开系统位置服务的权限申请界面以及初始化高德地图定位插件功能
         * @param msg h5携带参数
         * @param handler 完成当前h5协议后进行的回调
         */
        @JavascriptInterface
        public void openMapLocation(Object msg, CompletionHandler<Object> handler) {
            // One location request at a time: a call made while another waits returns without
            // registering its handler.
            if (getFlowCallback(MainWebFragment.this) != null) return;
            //h5发来的回调
            setFlowCallback(MainWebFragment.this, handler);

            if (msg != null && msg.toString().length() > 0) {
                JSONObject jsonObject = JSON.parseObject(msg.toString());

                // openSystemPermission 1 opens settings, answered from request code 1140; 0 sets
                // result mode 0 and locates only when allowed, else answers false; any other value
                // locates at once.
                if (jsonObject.get("openSystemPermission") != null && jsonObject.get("openSystemPermission").toString().equals("1")) {

                    openLocationPermission(MainWebFragment.this);
                } else if (jsonObject.get("openSystemPermission") != null && jsonObject.get("openSystemPermission").toString().equals("0")) {
                    setPendingResult(MainWebFragment.this, 0);

                    if (!checkLocationWeb(MainWebFragment.this)) {
                        if (hasLocationPermission()) {
                            runConfigureLocationClient(MainWebFragment.this);
                            getLocationClient(MainWebFragment.this).startLocation();
                            return;
                        }
                    }
                    getFlowCallback(MainWebFragment.this).complete(false);
                    setFlowCallback(MainWebFragment.this, null);
                    setPendingResult(MainWebFragment.this, null);
                } else {
                    runConfigureLocationClient(MainWebFragment.this);
                    getLocationClient(MainWebFragment.this).startLocation();
                }
            } else {
                // No message: with permission the client is configured and the last known fix
                // answers after 3 s (message 3). Otherwise the first prompt time is stamped; a
                // granted permission whose prompt is over 28,800,000 ms (8 h) old shows the dialog
                // and a newer one locates, and without permission the dialog shows.
                if (!checkLocationWeb(MainWebFragment.this)) {
                    if (hasLocationPermission()) {
                        runConfigureLocationClient(MainWebFragment.this);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Message message = new Message();
                                message.what = 3;
                                getUiHandler(MainWebFragment.this).sendMessage(message);
                            }
                        }, 3000);

                        return;
                    }
                }


                if (ConfigStore.getInstance().getPermissionLocationUpdateTime().equals(0l)) {
                    ConfigStore.getInstance().updatePermissionLocationTime();
                }

                if (isLocationPermissionGranted(MainWebFragment.this)) {
                    if (!ConfigStore.getInstance().getPermissionLocationUpdateTime().equals(0l)
                            && (System.currentTimeMillis() - ConfigStore.getInstance().getPermissionLocationUpdateTime()) > (480 * 60 * 1000)) {
                        runSetLocationMode(MainWebFragment.this, true);
                    } else {
                        runConfigureLocationClient(MainWebFragment.this);
                        getLocationClient(MainWebFragment.this).startLocation();
                    }
                } else {
                    runSetLocationMode(MainWebFragment.this, true);
                }
            }
        }

        /**
         * H5页面调用原生打开第三方应用
         * @param msg h5携带参数
         * @param handler 进行H5协议
         */
        @JavascriptInterface
        //h5调原生-打开第三方应用
        public void openSocialApp(Object msg, CompletionHandler<Object> handler) {
            // Opens another app through ShareManager, created on first use.
            if (getLocationManager(MainWebFragment.this) == null) {
                setLocationManager(MainWebFragment.this, new ShareManager());
            }
            getLocationManager(MainWebFragment.this).setActivity(getActivity());
            getLocationManager(MainWebFragment.this).setOpenTencentApp(true);
            getLocationManager(MainWebFragment.this).prepareShare();
        }

        /**
         * H5页面调用原生调起系统权限申请
         * @param msg h5携带参数
         * @param handler 进行H5协议
         */
        @JavascriptInterface
        //h5页面调起原生的地理位置权限或通知权限设置页面
        public void openSystemPermission(Object msg, CompletionHandler<Object> handler) {
            // locate opens the location settings, answered under 1140; push opens the app
            // settings, answered under 1141, unless notifications are on or push was closed, in
            // which case no answer is sent.
            if (msg != null && msg.toString().length() > 0) {
                setTokenCallback(MainWebFragment.this, handler);
                JSONObject jsonObject = JSON.parseObject(msg.toString());
                if (jsonObject.get("type") != null) {
                    if (jsonObject.get("type").equals("locate")) {
                        //位置服务权限开关
                        openLocationPermission(MainWebFragment.this);
                    }
                    if (jsonObject.get("type").equals("push")) {
                        //打开系统通知权限

                        if (NotificationUtils.isNotificationEnabled(getContext())) {
                            return;
                        }
                        if (ConfigStore.getInstance().getIsClosePush() == 1) {
                            return;
                        }

                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                            intent.setData(uri);
                        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", getContext().getPackageName());
                        }
                        startActivityForResult(intent, 1141);
                    }
                }
            }
        }

        /**
         * H5页面调用原生存储值到用户剪贴板
         * @param msg h5携带参数
         * @param handler 进行H5协议
         */
        @JavascriptInterface
        //复制h5传来的内容到剪贴板，成功后回调true
        public void pasteboard(Object msg, CompletionHandler<Boolean> handler) {
            // Copies the text and answers true; an empty message gets no answer.
            if (msg != null && msg.toString().length() > 0) {
                DialogHelper.copyToClipboard(getContext(), msg.toString());
                handler.complete(true);
            }

        }

        /**
         * H5页面调用原生连接监控设备并获取多角度图片
         * @param msg h5携带参数
         * @param handler 进行H5协议
         */
        @JavascriptInterface
        public void playCameraAngle(Object msg, CompletionHandler<Object> handler) {


            // Without deviceId, or while the loading layout shows, nothing happens and the handler
            // is not kept.
            if (msg != null && msg.toString().length() > 0) {
                JSONObject jsonObject = JSON.parseObject(msg.toString());

                if (jsonObject.get("deviceId") == null || jsonObject.get("deviceId").toString().length() == 0)
                    return;
                if (getLoadingContainer(MainWebFragment.this).getVisibility()==View.GONE) {

                    // Draw page extras come first, then the device state and the handler; the
                    // other camera handlers are cleared so only this call is answered.
                    setSelectedType(MainWebFragment.this, null);
                    if(jsonObject.get("taskId") != null && jsonObject.get("taskId").toString().length()>0)
                        setSelectedType(MainWebFragment.this, jsonObject.getInteger("taskId"));
                    if(jsonObject.get("type") != null )
                        setConnectAttempt(MainWebFragment.this, jsonObject.getInteger("type"));
                    if(jsonObject.get("isYingyan") != null )
                        setConnectResult(MainWebFragment.this, jsonObject.getBoolean("isYingyan"));
                    if(jsonObject.get("yingyanParams") != null )
                        setPendingDeviceId(MainWebFragment.this, jsonObject.getString("yingyanParams"));
                    if(jsonObject.get("contactPhone") != null )
                        setPendingTag(MainWebFragment.this, jsonObject.getString("contactPhone"));
                    getDeviceBean(MainWebFragment.this).clear();
                    if (jsonObject.get("isSleep") != null) {
                        getDeviceBean(MainWebFragment.this).setSleep(jsonObject.getBoolean("isSleep"));
                    }
                    if (jsonObject.get("awakeTimestamp") != null) {
                        getDeviceBean(MainWebFragment.this).setAwakeTimestamp(jsonObject.getLong("awakeTimestamp"));
                    }

                    if (jsonObject.get("isGaussianBlur") != null) {
                        getDeviceBean(MainWebFragment.this).setGaussianBlur(jsonObject.getBoolean("isGaussianBlur"));
                    }

                    setCameraHandler(MainWebFragment.this, handler);
                    setBleConnectHandler(MainWebFragment.this, null);
                    setDismissCallback(MainWebFragment.this, null);
                    setPermissionCallback(MainWebFragment.this, null);
                    setFileUploadHandler(MainWebFragment.this, null);
                    setDeviceId2(MainWebFragment.this, jsonObject.get("deviceId").toString());
                    setLocationStarted(MainWebFragment.this, false);
                    // A camera that is not P2P connected (state other than 1) or is asleep is
                    // connected behind the dialog and countdown; a connected one goes straight to
                    // the play launch as a successful message 1.
                    if (getPermissionHelper(MainWebFragment.this).getP2PConnectState(getDeviceId2(MainWebFragment.this)) != 1 || getDeviceBean(MainWebFragment.this).getSleep()) {
                        Message msg1 = new Message();
                        msg1.setData(new Bundle());
                        msg1.what = 2;
                        getNetworkHandler(MainWebFragment.this).sendMessage(msg1);
                        triggerDeviceCountdown(MainWebFragment.this);
                        dismissUploadDialog(MainWebFragment.this);

                    }else {
                        Message msg1 = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSuccess", true);
                        msg1.setData(bundle);
                        msg1.what = 1;
                        getNetworkHandler(MainWebFragment.this).sendMessage(msg1);
                    }
                }

            }

        }

        /**
         * H5页面调用原生监控设备实时视频回调流程
         * @param msg h5携带参数
         * @param handler 进行H5协议
         */
        @JavascriptInterface
        public void playCameraRealVideo(Object msg, CompletionHandler<Object> handler) {


            // Same flow as playCameraAngle for live video: the handler goes to bleConnectCallback
            // and case 1 launches PlayActivity.
            if (msg != null && msg.toString().length() > 0) {
                JSONObject jsonObject = JSON.parseObject(msg.toString());

                if (jsonObject.get("deviceId") == null || jsonObject.get("deviceId").toString().length() == 0)
                    return;
                if (getLoadingContainer(MainWebFragment.this).getVisibility()==View.GONE ) {
                    setCameraHandler(MainWebFragment.this, null);
                    setPermissionCallback(MainWebFragment.this, null);
                    setFileUploadHandler(MainWebFragment.this, null);
                    setBleConnectHandler(MainWebFragment.this, handler);
                    setDismissCallback(MainWebFragment.this, null);
                    setDeviceId2(MainWebFragment.this, jsonObject.get("deviceId").toString());
                    getDeviceBean(MainWebFragment.this).clear();
                    if (jsonObject.get("isSleep") != null) {
                        getDeviceBean(MainWebFragment.this).setSleep(jsonObject.getBoolean("isSleep"));
                    }
                    if (jsonObject.get("awakeTimestamp") != null) {
                        getDeviceBean(MainWebFragment.this).setAwakeTimestamp(jsonObject.getLong("awakeTimestamp"));
                    }

                    if (jsonObject.get("isGaussianBlur") != null) {
                        getDeviceBean(MainWebFragment.this).setGaussianBlur(jsonObject.getBoolean("isGaussianBlur"));
                    }
                    setLocationStarted(MainWebFragment.this, false);
                    if (getPermissionHelper(MainWebFragment.this).getP2PConnectState(getDeviceId2(MainWebFragment.this)) != 1 || getDeviceBean(MainWebFragment.this).getSleep()) {
                        Message msg1 = new Message();
                        msg1.setData(new Bundle());
                        msg1.what = 2;
                        getNetworkHandler(MainWebFragment.this).sendMessage(msg1);
                        triggerDeviceCountdown(MainWebFragment.this);
                        dismissUploadDialog(MainWebFragment.this);

                    } else {
                        Message msg1 = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSuccess", true);
                        msg1.setData(bundle);
                        msg1.what = 1;
                        getNetworkHandler(MainWebFragment.this).sendMessage(msg1);
                    }
                }

            }
        }

        /**
         * H5页面获取监控设备封面图，以base64回传
         * @param msg h5携带参数
         * @param handler 进行H5协议
         */
        @JavascriptInterface
        public void playCameraCover(Object msg, CompletionHandler<Object> handler) {
            // Answers with the saved cover as a data:image/jpg;base64 URL, or null when the file
            // is missing or the deviceId points outside the takepic folder.
            setRefreshCallback(MainWebFragment.this, handler);
            if (msg != null && msg.toString().length() > 0) {
                JSONObject jsonObject = JSON.parseObject(msg.toString());

                if (jsonObject.get("deviceId") == null || jsonObject.get("deviceId").toString().length() == 0)
                    return;
                File coverBaseDir = new File(getActivity().getExternalFilesDir(null).getAbsolutePath() + "/takepic/");
                String path = getActivity().getExternalFilesDir(null).getAbsolutePath() + "/takepic/" + jsonObject.get("deviceId").toString();
                String fileName = "/cover.jpg";
                String imageBase64 = isInsideFolder(coverBaseDir, new File(path + fileName))
                        ? encodeImageBase64(path+fileName)
                        : null;
                imageBase64 = imageBase64==null ? null : "data:image/jpg;base64,"+imageBase64;
                getRefreshCallback(MainWebFragment.this).complete(imageBase64);
                setRefreshCallback(MainWebFragment.this, null);
            }

        }

        /**
         * h5播放视频
         * @param msg h5携带参数
         * @param handler 完成当前h5协议后进行的回调
         */
        @JavascriptInterface
        public void playVideo(Object msg, CompletionHandler<Object> handler) {
            // Opens the video screen for the item's url.
            if (msg != null && msg.toString().length() > 0) {
                Gson gson = new Gson();
                CommonItemModel item = gson.fromJson(msg.toString(), CommonItemModel.class);
                if (item.getUrl() != null && item.getUrl().length() > 0) {
                    ARouter.getInstance().build("/community/CommunityVideoActivity")
                            .withString("url", item.getUrl())
                            .navigation();
                }

            }
        }

        /**
         * H5页面调用原生打开文件预览以及根据文件后缀自动判断跳转的预览方式
         * @param msg h5携带参数
         * @param handler 进行H5协议
         */
        @JavascriptInterface
        public void previewFile(Object msg, CompletionHandler handler) {
            if (msg != null && msg.toString().length() > 0) {
                String url = msg.toString();
                if (url.toUpperCase().indexOf(".ppt".toUpperCase()) == -1 && url.toUpperCase().indexOf(".pptx".toUpperCase()) == -1) {
                    //是否图片
                    if (url.toUpperCase().indexOf(".jpeg".toUpperCase()) == -1 && url.toUpperCase().indexOf(".svg".toUpperCase()) == -1 &&
                            url.toUpperCase().indexOf(".gif".toUpperCase()) == -1 && url.toUpperCase().indexOf(".png".toUpperCase()) == -1 &&
                            url.toUpperCase().indexOf(".jpg".toUpperCase()) == -1) {
                        //是否pdf
                        if (url.toUpperCase().indexOf(".pdf".toUpperCase()) == -1 && url.toUpperCase().indexOf(".PDF".toUpperCase()) == -1) {
                            try {
                                url = "https://view.officeapps.live.com/op/view.aspx?src=" + URLEncoder.encode(url, "UTF-8");

                                Intent intent = new Intent(getContext(), CommonH5Activity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("title", getResources().getString(R.string.module_web_preview_file));
                                startActivity(intent);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                url = "https://staticres.example/libs/preview-pdf/web/viewer.html?file=" + URLEncoder.encode(url, "UTF-8");
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }


                        }

                    } else {
                        Message msg1 = new Message();
                        msg1.what = 2;
                        msg1.obj = url;
                        getMainHandler(MainWebFragment.this).sendMessage(msg1);
                    }

                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            }
        }

        /**
         * h5播放视频
         * @param msg h5携带参数
         * @param handler 完成当前h5协议后进行的回调
         */
        @JavascriptInterface
        public void previewVideo(Object msg, CompletionHandler handler) {
            if (msg != null && msg.toString().length() > 0) {
                String url = msg.toString();
                //播放短视频
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "video/*");
                startActivity(intent);
            }
        }

        /**
         * H5页面获取宿主Activity中的关联报表数据
         * @param msg h5携带参数
         * @param handler 完成当前h5协议后进行的回调
         */
        @JavascriptInterface
        public void relatedReportData(Object msg, CompletionHandler<Object> handler) {
            setHostActivity(MainWebFragment.this, (MainWebActivity) getActivity());
            handler.complete(getHostActivity(MainWebFragment.this).reportData);
        }

        private boolean isInsideFolder(File baseDir, File target) {
            try {
                String basePath = baseDir.getCanonicalPath() + File.separator;
                return target.getCanonicalPath().startsWith(basePath);
            } catch (IOException e) {
                return false;
            }
        }

        @JavascriptInterface
        public void routePage(Object obj, CompletionHandler<Object> backHandler) {
            if (StringUtils.isNotEmpty(obj)) {
                MainWebRouteModel webRouteModel = JSON.parseObject(obj.toString(), MainWebRouteModel.class);
                if (webRouteModel.getType().equals("assitantH5") && StringUtils.isNotEmpty(webRouteModel.getPath())) {
                    if (StringUtils.isNotEmpty(webRouteModel.getPath()) && webRouteModel.getPath().indexOf("?") == -1) {
                        webRouteModel.setPath(webRouteModel.getPath() + "?");
                    }
                    LinkConfig.loadExpandShopWeb(getActivity(), webRouteModel.getPath());
                    ConfigStore.getInstance().setWebRoutePage(true);
                    if (webRouteModel.getPath().contains("/standardstore/tasklist?assignedMe=1") || webRouteModel.getPath().contains("/approval") || webRouteModel.getPath().contains("/fishtogether/tasklist?userType=2") || webRouteModel.getPath().contains("/fishtogether/approvallist") || webRouteModel.getPath().contains("/task?userType=2") || webRouteModel.getPath().contains("/decision") || webRouteModel.getPath().contains("message?type=")) {
                        ConfigStore.getInstance().setHasPermissionPhoneStatus(true);
                    }
                }
                if (webRouteModel.getType().equals("reactH5") && StringUtils.isNotEmpty(webRouteModel.getPath())) {
                    if (StringUtils.isNotEmpty(webRouteModel.getPath()) && webRouteModel.getPath().indexOf("?") == -1) {
                        webRouteModel.setPath(webRouteModel.getPath() + "?");
                    }
                    LinkConfig.loadAreaWeb(getActivity(), webRouteModel.getPath());
                    ConfigStore.getInstance().setWebRoutePage(true);
                }
                if (webRouteModel.getType().equals("web2BH5") && StringUtils.isNotEmpty(webRouteModel.getPath())) {
                    if (StringUtils.isNotEmpty(webRouteModel.getPath()) && webRouteModel.getPath().indexOf("?") == -1) {
                        webRouteModel.setPath(webRouteModel.getPath() + "?");
                    }
                    LinkConfig.loadWeb(getActivity(), webRouteModel.getPath());
                    ConfigStore.getInstance().setWebRoutePage(true);
                }
                if (webRouteModel.getType().equals("native") && StringUtils.isNotEmpty(webRouteModel.getPath())) {
                    if (webRouteModel.getPath().equals("/places")) {
                        ARouter.getInstance()
                                .build("/community/PlaceListActivity")
                                .navigation();
                    }
                    if (webRouteModel.getPath().equals("/passengerFlow")) {
                        String companyName = "";
                        if (ConfigStore.getInstance().getBriefInfo().length() > 0) {
                            MyInfoModel model2 = new Gson().fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);
                            companyName = model2.getTenantName();
                        }
                        ARouter.getInstance()
                                .build("/flow/ModuleFlowActivityMainActivity")
                                .withString("company", companyName)
                                .withBoolean("isFlowMainChild", true)
                                .navigation();
                    }
                    if (webRouteModel.getPath().equals("/messages")) {
                        ARouter.getInstance()
                                .build("/maintab/MessageActivity")
                                .navigation();
                    }
                    if (webRouteModel.getPath().equals("/siteselectionmap")) {
                            ARouter.getInstance()
                                    .build("/maintab/MainTabActivity")
                                    .withString("tab", BottomTab.MAP_STANDARD.getMenu())
                                    .navigation();
                    }
                    if (webRouteModel.getPath().equals("/shopsMap") && webRouteModel.getParams().get("clusterId") != null && webRouteModel.getParams().get("modelConfigId") != null) {
                        ARouter.getInstance()
                                .build("/maintab/MapStoreActivity")
                                .withLong("clusterId", Long.parseLong(webRouteModel.getParams().get("clusterId").toString()))
                                .withLong("modelConfigId", Long.parseLong(webRouteModel.getParams().get("modelConfigId").toString()))
                                .withBoolean("youth", false)
                                .withInt("rangeTypeInt", -1)
                                .navigation();
                    }
                    if (webRouteModel.getPath().equals("/storeoperate/youth") && webRouteModel.getParams().get("clusterId") != null && webRouteModel.getParams().get("modelConfigId") != null) {
                        ARouter.getInstance()
                                .build("/maintab/MapStoreActivity")
                                .withLong("clusterId", Long.parseLong(webRouteModel.getParams().get("clusterId").toString()))
                                .withLong("modelConfigId", Long.parseLong(webRouteModel.getParams().get("modelConfigId").toString()))
                                .withBoolean("youth", true)
                                .withInt("rangeTypeInt", webRouteModel.getParams().get("rangeType") != null ? Integer.parseInt(webRouteModel.getParams().get("rangeType").toString()) : 0)
                                .navigation();
                    }
                    if (webRouteModel.getPath().equals("/mapNavi") && webRouteModel.getParams().get("lat") != null && webRouteModel.getParams().get("lng") != null) {
                        Bundle bundle = new Bundle();
                        CommonItemModel model = new CommonItemModel();
                        model.setName(webRouteModel.getParams().get("name").toString());
                        model.setAddress(webRouteModel.getParams().get("address").toString());
                        model.setLatitude(Double.parseDouble(webRouteModel.getParams().get("lat").toString()));
                        model.setLongitude(Double.parseDouble(webRouteModel.getParams().get("lng").toString()));
                        bundle.putSerializable("model", model);
                        ARouter.getInstance()
                                .build("/maintab/MapNavigationActivity")
                                .withBundle("bundle", bundle)
                                .navigation();
                    }
                }
                if (webRouteModel.getType().equals("rn") && StringUtils.isNotEmpty(webRouteModel.getName())) {
                    NativeParamModel model = new NativeParamModel();
                    model.setRouter(webRouteModel.getName());
                    ConfigStore.getInstance().setNativeParams(new Gson().toJson(model));
                    ARouter.getInstance()
                            .build("/app/ReactMainActivity")
                            .navigation();

                }
            }
        }

        @JavascriptInterface
        public void rotateScreen(final Object obj, final CompletionHandler<Object> handler) {
            if (getActivity().getLocalClassName().equals("com.norvitor.maintab.activity.MainWebLandscapeActivity")) {
                return;
            }
            TaskExecutor.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != obj && obj.toString().length() > 0 && Boolean.valueOf(obj.toString())) {
                        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            if (getWebView(MainWebFragment.this).getUrl().indexOf("/draw") != -1) {
                                ImmersionBar.with(getActivity())
                                        .reset()
                                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                                        .keyboardEnable(true)
                                        .init();
                            }
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                    } else {
                        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            ImmersionBar.with(getActivity())
                                    .reset()
                                    .statusBarDarkFont(true)
                                    .keyboardEnable(true)
                                    .init();
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    }
                    handler.complete(obj);
                }
            });

        }

        @JavascriptInterface
        public void uploadFiles(final Object message, final CompletionHandler<Object> handler) {
            if (StringUtils.isNotEmpty(message)) {
                setSettingsCallback(MainWebFragment.this, handler);
                setConnectionTracker(MainWebFragment.this, JSON.parseObject(message.toString(), UploadRule.class));
                if (ConfigStore.getInstance().getCameraPermissionStatus() == 2 && !MainWebFragment.checkCameraAndStoragePermission(MainWebFragment.this)) {
                    FunctionUtil.showNoTitleDialog(getActivity(), "\u76f8\u673a\u4f7f\u7528\u8bf4\u660e: \u4e3a\u4e86\u4e0a\u4f20\u56fe\u7247\u3002\u8bf7\u60a8\u5141\u8bb8Location\u83b7\u5f97\u76f8\u673a\u3001\u7167\u7247\u6743\u9650", "\u53bb\u8bbe\u7f6e", "\u53d6\u6d88", new FunctionUtil.ClickCallback() {
                        @Override
                        public void onClick2() {
                            FunctionUtil.openAppSettings(getContext());
                        }
                    }, new FunctionUtil.ClickCallback() {
                        @Override
                        public void onClick2() {

                        }
                    });

                } else {
                    if (ConfigStore.getInstance().getCameraPermissionStatus() == 0) {
                        ConfigStore.getInstance().setCameraPermissionStatus(2);
                    }
                    String[] allowedPermissions = new String[]{
                            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };

                    PermissionRequest.with(getActivity()).requestCode(REQUEST_CODE_SETTINGS).permission(allowedPermissions).callback(MainWebFragment.getPermissionCallback(MainWebFragment.this)).start();
                }

            }
        }

        @JavascriptInterface
        public void upload(final Object message, final CompletionHandler handler) {
            if (ConfigStore.getInstance().getCameraPermissionStatus() == 2 && !MainWebFragment.checkCameraAndStoragePermission(MainWebFragment.this)) {
                FunctionUtil.showNoTitleDialog(getActivity(), "\u76f8\u673a\u4f7f\u7528\u8bf4\u660e: \u4e3a\u4e86\u4e0a\u4f20\u56fe\u7247\u3002\u8bf7\u60a8\u5141\u8bb8Location\u83b7\u5f97\u76f8\u673a\u3001\u7167\u7247\u6743\u9650", "\u53bb\u8bbe\u7f6e", "\u53d6\u6d88", new FunctionUtil.ClickCallback() {
                    @Override
                    public void onClick2() {
                        FunctionUtil.openAppSettings(getContext());
                    }
                }, new FunctionUtil.ClickCallback() {
                    @Override
                    public void onClick2() {

                    }
                });

            } else {
                if (ConfigStore.getInstance().getCameraPermissionStatus() == 0) {
                    ConfigStore.getInstance().setCameraPermissionStatus(2);
                }
                String[] allowedPermissions = new String[]{ Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                };

                PermissionRequest.with(getActivity()).requestCode(100).permission(allowedPermissions).callback(MainWebFragment.getPermissionCallback(MainWebFragment.this)).start();
            }
        }

        @JavascriptInterface
        public void wap2appLog(final Object message, final CompletionHandler<String> handler) {
            if ("https://web2b.env-one.example".equals(EnvironmentConfig.DOMAIN_NAME) || "https://web2b.env-two.example".equals(EnvironmentConfig.DOMAIN_NAME) || "https://web2b.env-three.example".equals(EnvironmentConfig.DOMAIN_NAME)) {
                return;
            }
            if (null != message && message.toString().length() > 0) {
                Logger.debug("wap2appLog", message.toString());
            }
        }

        @JavascriptInterface
        public void uploadEntAuthSuccess(final Object message, final CompletionHandler<String> handler) {
            ARouter.getInstance()
                    .build("/maintab/LoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withBoolean("isShowEnterpriseList", true)
                    .withBoolean("isUploadAuthorization", true)
                    .navigation();
            getActivity().finish();
        }

        @JavascriptInterface
        public void wxpay(final Object message, final CompletionHandler<Boolean> handler) {
            if (null != message && message.toString().length() > 0) {
                if (!DialogHelper.isJsonObjectOrArray(message.toString())) {
                    showToast(getResources().getString(com.norvitor.maintab.R.string.module_web_pay_parameter_error));
                    return;
                }
                setBackHandler(MainWebFragment.this, handler);
                MainWebFragment.invokeRegisterPayReceiver(MainWebFragment.this);
                setWxApi(MainWebFragment.this, WXAPIFactory.createWXAPI(getContext(), "WX_APP_ID_PLACEHOLDER"));
                getWxApi(MainWebFragment.this).registerApp("WX_APP_ID_PLACEHOLDER");
                if (!getWxApi(MainWebFragment.this).isWXAppInstalled()) {
                    showToast(getResources().getString(com.norvitor.maintab.R.string.module_web_no_wx_app));
                    return;
                }
                JSONObject data = JSON.parseObject(message.toString());
                PayReq request = new PayReq();
                request.appId = data.getString("appid");
                request.partnerId = data.getString("partnerid");
                request.prepayId = data.getString("prepayid");
                request.nonceStr = data.getString("noncestr");
                request.timeStamp = data.getString("timestamp");
                request.packageValue = data.getString("package");
                request.sign = data.getString("sign");
                getWxApi(MainWebFragment.this).sendReq(request);
            }
        }

        @JavascriptInterface
        public void zxing(final Object message, final CompletionHandler<String> handler) {
            if (null != message && message.toString().length() > 0) {
                setDeviceId(MainWebFragment.this, message.toString());
            }
            setSessionHandler(MainWebFragment.this, handler);
                String[] allowedPermissions = new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                PermissionRequest.with(getActivity()).requestCode(122).permission(allowedPermissions).callback(MainWebFragment.getPermissionCallback(MainWebFragment.this)).start();

        }

        @JavascriptInterface
        public void saveImage(final Object message, final CompletionHandler handler) {
            if (null != message && message.toString().length() > 0) {
                new Thread(){
                    @Override
                    public void run() {
                        FunctionUtil.saveImageToGallery(getContext(), message.toString(), null);
                        getMainHandler(MainWebFragment.this).sendEmptyMessage(1);
                    }
                }.start();
            }
        }

        @JavascriptInterface
        public void statusBarColor(final Object message, final CompletionHandler handler) {
            if (null != message && message.toString().length() > 0) {
                final JSONObject params = JSON.parseObject(message.toString());
                if (params == null) return;
                Runnable run = new Runnable() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.arg1 = 0;
                        if (params.get("isTextBlack") != null && params.getBoolean("isTextBlack")) {
                            msg.arg1 = 1;
                        }
                        mainHandler2.sendMessage(msg);
                    }
                };
                TaskExecutor.getInstance().execute(run);
            }
        }

        @JavascriptInterface
        public void socialShare(final Object message, final CompletionHandler handler) {
            if (null != message && message.toString().length() > 0) {
                JSONObject params = JSON.parseObject(message.toString());
                if (null == getLocationManager(MainWebFragment.this))
                    setLocationManager(MainWebFragment.this, new ShareManager());
                getLocationManager(MainWebFragment.this).setActivity(getActivity());
                StringBuffer picUrl = new StringBuffer();
                if (params.get("pic_url") != null && params.getString("pic_url").length() > 0) {
                    if (params.getString("pic_url").indexOf("banner.cdn.example") != -1) {
                        picUrl.append(params.getString("pic_url").replace("-brand_watermark", "-brand_half?v=1"));
                    } else {
                        picUrl.append(params.getString("pic_url"));
                    }
                }
                getLocationManager(MainWebFragment.this).setPicUrl(picUrl.toString());
                getLocationManager(MainWebFragment.this).setShareLinkText(params.getString("link"));
                getLocationManager(MainWebFragment.this).setWxMiniLink(params.getString("link"));
                getLocationManager(MainWebFragment.this).setShareTitle(params.getString("title"));
                getLocationManager(MainWebFragment.this).setSharePyqTitle(params.getString("title"));
                getLocationManager(MainWebFragment.this).setShareDescription(params.getString("description"));
                getLocationManager(MainWebFragment.this).prepareShare();
            }
        }

        @JavascriptInterface
        public void rtmpLive(final Object message, final CompletionHandler<Object> handler) {
            if (null != message && message.toString().length() > 0) {
                setFileCallback(MainWebFragment.this, handler);
                DsBridgeVideoUrlModel model = new Gson().fromJson(message.toString(), DsBridgeVideoUrlModel.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", model);
                ARouter.getInstance()
                        .build("/community/CommunityVideoActivity")
                        .withBundle("bundle", bundle)
                        .withBoolean("isPopUpType", true)
                        .navigation(getActivity(), 126);
            }
        }

        @JavascriptInterface
        public void switchTab(final Object message, final CompletionHandler<Object> handler) {
            boolean isOk = false;
            if (null != message && message.toString().length() > 0) {
                JSONObject params = JSON.parseObject(message.toString());
                if (params.get("name") != null && params.get("name").toString().length() > 0 && ConfigStore.getInstance().getTabMenu().contains(params.get("name").toString())) {
                    ARouter.getInstance().build("/maintab/MainTabActivity").withString("tab", params.get("name").toString()).navigation();
                    isOk = true;
                }
            }
            handler.complete(isOk);
        }

        @JavascriptInterface
        public void service(final Object message, final CompletionHandler<Boolean> handler) {
            if (null != message && message.toString().length() > 0) {
                JSONObject params = JSON.parseObject(message.toString());
                if (params.get("wxkfUrl") != null && params.get("wxkfUrl").toString().length() > 0) {
                    CustomerServiceHelper.openServiceChatUrl(getContext(), params.get("wxkfUrl").toString());
                    return;
                }
            }
            CustomerServiceHelper.openServiceChatWithConfig(getContext());
        }

        @JavascriptInterface
        public void send_sms(final Object obj, final CompletionHandler handler) {
            if (null != obj && obj.toString().length() > 0) {
                setPendingTag(MainWebFragment.this, obj.toString());
                invokeSendSms(MainWebFragment.this);
            }
        }
    }
}
