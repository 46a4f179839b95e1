package com.norvitor.maintab.fragment;
import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.databinding.ModuleDialogChooseFileBinding;
import com.norvitor.common.databinding.ModuleDialogDeviceConnectBinding;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.community.model.OrderInfoModel;
import com.norvitor.flow.viewmodel.ExpandShopViewModel;
import com.norvitor.maintab.databinding.ModuleActivityCrmWebBinding;
import com.norvitor.maintab.dsbridge.CompletionHandler;
import app.ipcam.device.IpCameraManager;
import app.community.filter.ConfigStore;
import app.community.filter.NotificationUtils;
import com.norvitor.common.permissions.permission.PermissionCallback;
import com.norvitor.common.permissions.permission.PermissionRequest;
import app.data.model.DeviceInfo;
import app.data.model.UploadRule;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;

/**
 * Web page host that also receives IP camera connect-status, power-mode, date-time and
 * power-switch callbacks. loadingDialog is shared by the file-choose and device-connect dialogs,
 * and customDialog holds the upload progress dialog, so a progress dialog can stay up while either
 * of the others is shown.
 */
public class MainWebFragment extends LazyLoadFragment implements IpCameraManager.ConnectStatusCallback, IpCameraManager.PowerModeCallback, IpCameraManager.DateTimeCallback, IpCameraManager.PowerSwitchCallback {
    private ModuleActivityCrmWebBinding binding;
    private ExpandShopViewModel expandShopViewModel;
    private String pendingUrl;
    private String currentUrl;
    private String backUrl;
    private String backTargetUrl;
    private String deviceNum;
    private DeviceInfo deviceInfo;
    private ModuleDialogDeviceConnectBinding deviceConnectBinding;
    public CustomDialog customDialog;
    public CustomDialog loadingDialog;
    private boolean hasLoadedData;
    private boolean isPageLoaded2;
    private OrderInfoModel orderInfo;
    private int currentTabIndex;
    private IpCameraManager bridgeController;
    private FrameLayout contentContainer;
    private Drawable placeholderDrawable;
    private ImageView coverImageView;
    private String coverUrl;
    public static final int REQUEST_CODE_SETTINGS = 1142;
    private static final int REQUEST_CODE_CAMERA = 1234;
    private static final int REQUEST_CODE_ALBUM = 1235;
    public static final int REQUEST_CODE_DRAW_RECT = 127;
    public static final int REQUEST_CODE_ALBUM2 = 132;
    private static final int REQUEST_CODE_LOCATION = 1140;
    private static final int REQUEST_CODE_APP_SETTINGS = 1141;
    public static final int DEFAULT_PAGE_SIZE = 100;
    public static final int MAX_COUNT = 3;
    private static boolean sFirstLoad;
    private String logTag;
    private final int containerId;
    private final int callRequestCode;
    private final String defaultDeviceUsername;
    private boolean mIsFileUploading;
    private UploadRule cameraHelper;
    private Handler mainHandler;
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> filePathCallback2;
    private Uri cameraUri;
    private ActivityResultLauncher<Intent> activityLauncher;
    private ActivityResultLauncher<Intent> fileChooserLauncher;
    private CompletionHandler jsCallback;
    private CompletionHandler deviceCallback;
    private CompletionHandler<Object> backHandler1;
    private final String defaultDevicePassword;
    private CompletionHandler<Object> callbackHandler2;
    private CompletionHandler<Integer> integerCallback;
    private String contactPhone2;
    private boolean hasLongClickGuard;
    private CompletionHandler<Object> cancelCallback;
    private PermissionCallback mPermissionCallback;
    private CompletionHandler<Object> locationCallback;
    private int locationPermissionCode;
    private boolean goBackFlag;

    private void requestCallPhonePermission() {
        // Request code 110. The result is routed to mPermissionCallback.
        PermissionRequest.with(getActivity()).requestCode(110).permission("android.permission.CALL_PHONE")
                .callback(this.mPermissionCallback).start();
    }

    // 8秒倒计时，结束后关闭设备加载框
    private void startCountdown() {
        // interval starts at 0 s and take(9) keeps ticks 0 through 8, so onComplete fires about 8
        // seconds after subscribing.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(9L)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long t) throws Exception {
                        // Turns the tick into the seconds left: t = 0 gives 8, t = 8 gives 0.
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
                        // The subscription is handed over on subscribe, before the first tick at 0
                        // s arrives.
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
                        // currentUrl is read when the countdown ends, not when it starts. The
                        // skeleton is shown only for pages on the configured domain or
                        // "store-assistant", and only while the fragment is not paused.
                        if ((currentUrl.indexOf(EnvironmentConfig.DOMAIN_NAME) != -1 || currentUrl.indexOf("store-assistant") != -1) && !isPaused(MainWebFragment.this)) {
                            showLoadingSkeleton(MainWebFragment.this);
                        }
                    }
                });
    }

    public static void runPendingAction(MainWebFragment h2Webview) {
        h2Webview.performPendingAction();
    }

    public static void runDeferredAction(MainWebFragment h2Webview) {
        h2Webview.performDeferredAction();
    }

    /**
     * Needs camera, read-storage and write-storage all granted. It returns false while detached,
     * and the null check short-circuits before checkSelfPermission is called.
     */
    private boolean hasCameraAndStoragePermission() {
        return getActivity() != null && ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void setupStatusBar() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // On Lollipop and later the translucent flags are cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added. Without both, setStatusBarColor has no
        // effect.
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以上使用透明状态栏，内容延伸到状态栏下
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // LAYOUT_FULLSCREEN draws content under the status bar. LAYOUT_STABLE keeps the insets
            // fixed when bars change.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
            // 4.4以上使用半透明状态栏
            Window window = getActivity().getWindow();
            // KitKat has no status bar color API, so only the translucent flag is available.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static CompletionHandler getCameraHandler(MainWebFragment h2Webview) {
        return h2Webview.backHandler1;
    }

    public static void runRequestCallPhonePermission(MainWebFragment h2Webview) {
        h2Webview.requestCallPhonePermission();
    }

    /**
     * Only the GPS provider counts. Network-based location being on still returns false, and the
     * fragment must be attached.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager =
                (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * A null type or "file" opens the picker directly with no dialog. "image" reveals the photo
     * entry and "video" the video entry. Any other type reveals neither camera entry.
     */
    private void showFileChooseDialog() {

        if (cameraHelper.getType() == null || cameraHelper.getType().equals("file")) {
            launchFilePicker();
        } else {
            FunctionUtil.createCacheFolder(getContext(), "l_video");
            ModuleDialogChooseFileBinding uploadViewBinding = DataBindingUtil.bind(LayoutInflater.from(getActivity()).inflate(com.norvitor.maintab.R.layout.module_dialog_choose_file, null));
            if (cameraHelper.getType() != null) {
                if (cameraHelper.getType().equals("image"))
                    uploadViewBinding.clChooseFileDialogCamera.setVisibility(View.VISIBLE);
                if (cameraHelper.getType().equals("video"))
                    uploadViewBinding.clChooseFileDialogCameraVideo.setVisibility(View.VISIBLE);
            }
            // loadingDialog is about to be replaced, so a dialog still showing is dismissed first.
            // Otherwise it would stay on screen with no reference left to close it.
            if (null == loadingDialog || !loadingDialog.isShowing()) {
            } else {
                loadingDialog.dismiss();
            }
            View.OnClickListener onclick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every entry dismisses the dialog before acting, so the choice runs with the
                    // dialog already gone.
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
            // Not cancelable by outside touch. Together with the key listener, only the listed
            // entries can close it.
            loadingDialog = new CustomDialog.Builder(getActivity()).setContentView4(uploadViewBinding.getRoot())
                    .setCancelable(false).setOnClickListener2(com.norvitor.common.R.id.ll_choose_file_dialog_close, onclick)
                    .setOnClickListener2(com.norvitor.common.R.id.cl_choose_file_dialog_camera, onclick)
                    .setOnClickListener2(com.norvitor.common.R.id.cl_choose_file_dialog_file, onclick).setOnClickListener2(com.norvitor.common.R.id.cl_choose_file_dialog_camera_video, onclick).create();
            FunctionUtil.removeDialogDivider(getActivity(), loadingDialog);
            // Both branches return true, so every key, not just a first back press, is consumed
            // while the dialog shows.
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
            // Window changes come after show(). Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog use
            // the soft keyboard. MATCH_PARENT on a transparent background lets the layout fill the
            // screen.
            loadingDialog.show();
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
     * Both coarse and fine location must be granted, and the result is false while detached.
     */
    private boolean hasLocationPermission() {
        return getActivity() != null && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shares loadingDialog with the file-choose dialog, so opening either one closes the other.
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
                    // clickCallback runs right away. The cancel message (what = 10, isSuccess
                    // false) reaches the network handler about 100 ms later.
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

    /**
     * Assigns and returns the same handler so the caller can store and use it in one expression.
     */
    public static CompletionHandler setCameraHandler(MainWebFragment h2Webview, CompletionHandler callBack) {
        h2Webview.backHandler1 = callBack;
        return h2Webview.backHandler1;
    }

    public static PermissionCallback getPermissionCallback(MainWebFragment h2Webview) {
        return h2Webview.mPermissionCallback;
    }

    private boolean shouldRequestLocation() {
        // True only when a location permission is missing and a non-zero location update time has
        // been stored.
        boolean rp = !hasLocationPermission() && !ConfigStore.getInstance().getPermissionLocationUpdateTime().equals(0L);
        if (rp && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)) {

            }
        }
        return rp;
    }

    /**
     * Uses customDialog rather than loadingDialog, so it never dismisses a device or file-choose
     * dialog.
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

    public static int getPermissionRequestCount(MainWebFragment h2Webview) {
        return h2Webview.locationPermissionCode;
    }

    // 先处理设备信息权限提示，未提示时再检查推送通知是否开启
    private void checkNotificationPermission() {
        // A privacy-remind value of 0 skips both the phone and the push prompts.
        if (ConfigStore.getInstance().getHomePrivacyRemind() == 0) {
            return;
        }
        boolean flag = false;
        // The phone-status flag is cleared as soon as it is read, so one set flag leads to at most
        // one pass through the phone-permission branch.
        if (!ConfigStore.getInstance().getHasPermissionPhoneStatus()) {
        } else {
            ConfigStore.getInstance().setHasPermissionPhoneStatus(false);
            // A prompt shown recently suppresses this one. Off "/approval" pages the window is
            // 86400000 ms (24 h) from the phone-permission time. On "/approval" pages it is
            // 1800000 ms (30 min) from the push time.
            boolean phoneRecent = !currentUrl.contains("/approval") && System.currentTimeMillis() - ConfigStore.getInstance().getPermissionPhoneUpdateTime() < 86400000;
            boolean recent = currentUrl.contains("/approval") && System.currentTimeMillis() - ConfigStore.getInstance().getPushUpdateTime() < 1800000;
            recent = phoneRecent || recent;
            // Status 1, or a prompt inside the window, leaves flag false, so control falls through
            // to the push check.
            if (ConfigStore.getInstance().getReadPhonePermissionStatus() == 1 || recent) {
            } else {
                // The time is stored before any prompt appears, so the 24 h window starts even if
                // the user declines. flag = true then skips the push prompt in this same call, so
                // at most one prompt appears per call.
                ConfigStore.getInstance().updatePermissionPhoneTime();
                flag = true;
                // Status 2 with the permission still missing shows an explanation dialog first.
                // Otherwise the system request (code 106) is posted 100 ms later.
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
        // Push prompt checks, in order: notifications already enabled, the user closed push (1),
        // and no push time recorded on a non-"/approval" page. Any of these returns without a
        // prompt.
        if (!flag) {

            boolean bool = NotificationUtils.isNotificationEnabled(getContext());


            if (bool) {
                return;
            }
            if (ConfigStore.getInstance().getIsClosePush() == 1) {
                return;
            }

            if (!currentUrl.contains("/approval") && ConfigStore.getInstance().getPushUpdateTime() == 0) {
                return;
            }
            // 1 * 60 * 60 * 24 * 1000 = 86,400,000 ms, which is one day between push prompts off
            // "/approval" pages.
            if (!currentUrl.contains("/approval") && System.currentTimeMillis() - ConfigStore.getInstance().getPushUpdateTime() < 1 * 60 * 60 * 24 * 1000) {
                return;
            }
            // 1 * 60 * 30 * 1000 = 1,800,000 ms, which is 30 minutes between push prompts on
            // "/approval" pages.
            if (currentUrl.contains("/approval") && System.currentTimeMillis() - ConfigStore.getInstance().getPushUpdateTime() < 1 * 60 * 30 * 1000) {
                return;
            }

            // Stored before the dialog shows, so "下次再说" still starts a new waiting window.
            ConfigStore.getInstance().updatePushUpdateTime();
            FunctionUtil.showConfirmDialog(getActivity(), "开启推送通知", "随时接收消息通知", "去开启", "下次再说", true, new FunctionUtil.ClickCallback() {
                @Override
                public void onClick2() {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // API 9 and later opens this package's app-details settings screen. Earlier
                    // versions open InstalledAppDetails with the package name passed as an extra.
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
     * Returns quietly when detached. runOnUiThread allows calls from non-UI threads.
     */
    private void showNetworkError() {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getBinding(MainWebFragment.this).noNetworkLayout.setVisibility(View.VISIBLE);
                getBinding(MainWebFragment.this).noNetworkImageButton.setVisibility(View.VISIBLE);
                getBinding(MainWebFragment.this).noNetworkPage.llContent.setVisibility(View.VISIBLE);
                getBinding(MainWebFragment.this).noNetworkPage.ivIcon.setImageResource(com.norvitor.maintab.R.drawable.ic_nowifi_seven);
                getBinding(MainWebFragment.this).noNetworkPage.tvMessage.setText(getResources().getString(com.norvitor.maintab.R.string.module_maintab_web_network_error));
                getBinding(MainWebFragment.this).noNetworkPage.btnReload.setVisibility(View.VISIBLE);
                getBinding(MainWebFragment.this).noNetworkPage.btnReload.setText(getResources().getString(com.norvitor.maintab.R.string.module_maintab_web_network_load));
                getBinding(MainWebFragment.this).noNetworkPage.btnReload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While isNetworkError (the hasLongClickGuard flag) is true, the page
                        // reloads in place and the error layout hides. Otherwise a new web
                        // activity opens with the same URL and this one finishes.
                        if (isNetworkError(MainWebFragment.this)) {
                            getWebView(MainWebFragment.this).loadUrl(getUrl2(MainWebFragment.this));
                            getBinding(MainWebFragment.this).noNetworkLayout.setVisibility(View.GONE);
                        } else {
                            openWebActivity(getActivity(), getUrl2(MainWebFragment.this));
                            getActivity().finish();
                        }

                    }
                });
                getBinding(MainWebFragment.this).noNetworkImageButton.setOnClickListener(new View.OnClickListener() {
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

    public static CompletionHandler getLocationHandler(MainWebFragment h2Webview) {
        return h2Webview.integerCallback;
    }

    private boolean hasPhoneStatePermission() {
        return getActivity() != null && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static String getUrl2(MainWebFragment h2Webview) {
        return h2Webview.currentUrl;
    }

    public static void showToastFromJs(MainWebFragment h2Webview, String message) {
        h2Webview.showToast(message);
    }

    /**
     * Assigns integerCallback and returns it, the same handler getLocationHandler later returns.
     */
    public static CompletionHandler setLocationHandler(MainWebFragment h2Webview, CompletionHandler callBack) {
        h2Webview.integerCallback = callBack;
        return h2Webview.integerCallback;
    }

    /**
     * Multi-select results in ClipData take precedence over getData(). An empty ClipData or a
     * missing Uri reports null, which WebView takes as cancel.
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
        // WebView expects one onReceiveValue per chooser request. Clearing the field marks this
        // request as answered, and filePathCallback must be non-null on entry.
        filePathCallback = null;
    }

    public static boolean isNetworkError(MainWebFragment h2Webview) {
        return h2Webview.hasLongClickGuard;
    }

    public static void showToastFromCallback(MainWebFragment h2Webview, String message) {
        h2Webview.showToast(message);
    }

    public static CompletionHandler getChooseHandler(MainWebFragment h2Webview) {
        return h2Webview.callbackHandler2;
    }

    /**
     * Single-Uri variant for the ValueCallback<Uri> form. It follows the same rules: null data
     * after RESULT_OK returns cameraUri, and every other failure reports null.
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
        // Cleared after the single delivery so the callback is never answered twice.
        filePathCallback2 = null;
    }

    public static IpCameraManager getPermissionHelper(MainWebFragment h2Webview) {
        return h2Webview.bridgeController;
    }

}
