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
import app.plugin.camera.bridge.active_cameraBridgeCallBackInit;
import app.security.VideoUploader;
import app.data.model.UploadRule;
import app.data.model.ListItem;
import app.ipcam.device.IpCameraManager;
import io.reactivex.disposables.Disposable;
import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Besides hosting the web page, the fragment is the listener for four camera device callbacks:
 * connect status, power mode, date-time and power switch.
 */
public class MainWebFragment extends LazyLoadFragment implements app.ipcam.device.ConnectStatusCallback, app.ipcam.device.PowerModeCallback, app.ipcam.device.DateTimeCallback, app.ipcam.device.PowerSwitchCallback {
    /**
     * A fragment can only pass request codes that fit in the lower 16 bits. Any new code must stay
     * at or below 65535 and must not clash with the values below.
     */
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
     * This is static, so every instance shares one flag, and it outlives a recreated fragment for
     * the life of the process.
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
    private CompletionHandler callbackHandler;
    private CompletionHandler flowCallback;
    /**
     * This is boxed and stays null until set. Unboxing it while null throws a
     * NullPointerException.
     */
    private Integer callbackType;
    private WebReceiver receiver;
    private int currentTabIndex;
    /**
     * This is boxed like callbackType, so it needs a null check before any unboxing.
     */
    private Boolean pageVisible;
    private boolean goBackFlag;
    private String backUrl;
    private String backTargetUrl;
    private boolean isCurrentTab;
    private String currentUrl;
    private Disposable connectionDisposable;
    private String pageUrl;
    private LinearLayout rootLayout;
    private String pendingUrl;
    private Disposable connectDisposable;
    private boolean isPageLoaded;
    private DWebView webView;
    private CompletionHandler<Object> refreshCallback;
    private CompletionHandler<Object> backCallback;
    private CompletionHandler<Object> closeCallback;
    private CompletionHandler<Object> resultCallback;
    private CompletionHandler<Object> scanCallback;
    private CompletionHandler<Object> shareCallback;
    private String deviceName;
    private FrameLayout contentContainer;
    private ImageView coverImageView;
    private CompletionHandler<Object> videoUploadCallback;
    private CompletionHandler fileCallback;
    private ModuleDialogDeviceConnectBinding deviceConnectBinding;
    private OrderInfoModel orderInfo;
    private Drawable placeholderDrawable;
    private Drawable connectedDrawable;
    private VideoUploader mediaUploader;
    private Drawable disconnectedDrawable;
    private String uploadUrl;
    public CustomDialog customDialog;
    private CompletionHandler connectedCallback;
    private Map<String, Object> paramsMap;
    private CompletionHandler<Object> permissionResultCallback;
    private CompletionHandler<Object> locationCallback;
    /**
     * Every launcher must be registered before the fragment is created, in a field initializer,
     * onAttach or onCreate. Registering one later throws an IllegalStateException.
     */
    private ActivityResultLauncher<Intent> activityLauncher;
    private Integer taskId;
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> galleryLauncher;
    private ProgressBar progressBar;
    private List<ListItem> attachments;
    private boolean isFileUploading;
    public CustomDialog loadingDialog;
    private String callbackId;
    private IpCameraManager bridgeController;
    private UploadRule uploadRule;
    private boolean fileChooserPending;
    private ModuleDialogUploadFileProgressBinding uploadProgressBinding;
    private MainWebActivity hostActivity;
    private CompletionHandler<Object> uploadCallback;
    private SkeletonScreen skeletonScreen;
    private String contactPhone;
    private ModuleActivityCrmWebBinding binding;
    private CompletionHandler<Integer> statusCallback;
    private PhyResViewModel phyResViewModel;
    private boolean isDeviceConnected;
    private ExpandShopViewModel expandShopViewModel;
    private boolean hasLoadedData;
    private boolean isLoaded;
    private ActivityResultLauncher<Intent> settingsLauncher;
    private String deviceNum;
    private active_cameraBridgeCallBackInit cameraBridge;
    // 新的文件上传回调
    private ValueCallback<Uri[]> filePathCallback;
    private ActivityResultLauncher<Intent> fileChooserLauncher;
    // 旧的文件上传回调
    private ValueCallback<Uri> legacyFilePathCallback;
    private String productId;
    private Uri cameraUri;
    private String orderId;
    /**
     * This is final with no initializer here, so every constructor must assign it. The same holds
     * for settingsRequestCode and the final strings below.
     */
    private final int callRequestCode;
    private final int settingsRequestCode;
    private String cachedUserId;
    private long lastDeviceOperationTime;
    private int locationPermissionCode;
    private boolean uploadFinished;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationClientOption;
    private String yingyanParams;
    private List<String> connectingDevices;
    private List<String> allowedPermissions;
    private long connectStartTime;
    private final String footprintTag;
    private final String logTag;
    private app.data.model.ScreenState screenState;
    private int retryCount;
    private boolean isConnecting;
    private final String defaultTitle;
    private final String defaultDesc;
    private boolean isRecording;
    private String currentPhotoPath;
    private com.norvitor.common.permissions.permission.PermissionCallback permissionCallback;
    private Handler mainHandler;
    /**
     * Only this field has the HandlerLeak lint check silenced. The other Handler fields are still
     * checked.
     */
    @SuppressLint("HandlerLeak")
    private Handler uiHandler;
    public Handler connectHandler;
    public Handler uploadHandler;
    private Handler timerHandler;
    public AMapLocationListener locationListener;
    private Handler delayHandler;
    private Handler refreshHandler;
}
