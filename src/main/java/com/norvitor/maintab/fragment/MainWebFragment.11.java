package com.norvitor.maintab.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.myapplication.MyApplication;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.flow.viewmodel.ExpandShopViewModel;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.CommonH5Activity;
import com.norvitor.maintab.activity.MainWebActivity;
import com.norvitor.maintab.activity.SettingEnvironmentConfigActivity;
import com.norvitor.maintab.databinding.ModuleActivityCrmWebBinding;
import com.norvitor.maintab.dsbridge.CompletionHandler;
import com.umeng.analytics.MobclickAgent;

import app.community.filter.ConfigStore;
import app.community.filter.EventTracker;
import app.community.filter.NotificationUtils;
import app.community.filter.ShareManager;
import app.data.model.ScreenState;
import app.community.filter.TaskExecutor;
import app.menu.BottomTab;
import app.security.DialogHelper;
import app.ipcam.device.IpCameraManager;
import com.ethanhua.skeleton.SkeletonScreen;
import io.reactivex.disposables.Disposable;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 主页H5页面片段
 * WebView容器，通过JS桥接为H5提供设备视频、位置服务、文件预览等原生能力
 */
public class MainWebFragment extends LazyLoadFragment implements
        IpCameraManager.ConnectStatusCallback,
        IpCameraManager.PowerModeCallback,
        IpCameraManager.DateTimeCallback,
        IpCameraManager.PowerSwitchCallback {

    public static final int REQUEST_CODE_PERMISSIONS = 100;
    public static final int REQUEST_CODE_ENVIRONMENT = 3;
    private static final int REQUEST_CODE_CAMERA = 1234;
    private static final int REQUEST_CODE_ALBUM = 1235;
    private static final int REQUEST_CODE_LOCATION_SETTINGS = 1140;
    public static final int REQUEST_CODE_APP_SETTINGS = 1142;
    private static boolean isFirstCreate;
    public static final int PERMISSION_CODE_CAMERA = 126;
    public static final int REQUEST_CODE_ALBUM2 = 132;
    private Integer taskId;
    private WebPageHelper webPageHelper;
    private int cameraType;
    private Boolean isYingyan;
    private String yingyanParams;
    private String contactPhone;
    private boolean isLocating;
    private String pageUrl;
    private Disposable disposable;
    private String pageTitle;
    private ShareManager shareManager;
    public CustomDialog loadingDialog;
    private CompletionHandler<Object> permissionHandler;
    private ActivityResultLauncher<Intent> cameraLauncher;
    private boolean pageLoaded;
    private boolean pageVisible;
    private MainWebActivity hostActivity;
    private SkeletonScreen skeletonScreen;
    private ModuleActivityCrmWebBinding binding;
    private boolean isRefreshing;
    private ExpandShopViewModel expandShopViewModel;
    private boolean hasResumed;
    private boolean isPaused;
    private ActivityResultLauncher<Intent> settingLauncher;
    private String cameraFilePath;
    private IpCameraManager ipCameraManager;
    private ValueCallback<Uri[]> filePathCallback;
    private ActivityResultLauncher<Intent> fileChooserLauncher;
    private String deviceId;

    /** 容器ID */
    private final int containerId;

    private String currentUrl;

    /** 当前tab索引 */
    private int currentTabIndex;

    /** 是否为当前页面 */
    private boolean isCurrentPage;

    private long lastDeviceOperationTime;
    private final String appKeyName;
    private final String footprintTag;

    /** 设备Bean */
    private ScreenState deviceBean;

    private Handler mainHandler;
    @SuppressLint("HandlerLeak")
    private Handler uiHandler;


    /**
     * JavaScript桥接类，实现原生与H5页面交互
     * 提供登录、设备视频、位置服务、文件预览等H5调用原生的接口
     */
    public class JsBridge {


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

            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    HashMap map;
                    try {
                        map = new HashMap();
                        String uimsToken = ConfigStore.getInstance().getUimsToken();
                        int len = uimsToken.length();
                        int step = len / 5;
                        // 令牌分成5段上报
                        for (int i = 0; i < 5; i++) {
                            String key = "uimsToken" + i;
                            String piece = i < 4
                                ? uimsToken.substring(i * step, (i + 1) * step)
                                : uimsToken.substring(i * step);
                            map.put(key, piece);
                        }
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
            if (getFlowCallback(MainWebFragment.this) != null) return;
            //h5发来的回调
            setFlowCallback(MainWebFragment.this, handler);

            if (msg != null && msg.toString().length() > 0) {
                JSONObject jsonObject = JSON.parseObject(msg.toString());

                if (jsonObject.get("openSystemPermission") != null && jsonObject.get("openSystemPermission").toString().equals("1")) {

                    openLocationPermission(MainWebFragment.this);
                } else if (jsonObject.get("openSystemPermission") != null && jsonObject.get("openSystemPermission").toString().equals("0")) {
                    setPendingResult(MainWebFragment.this, 0);

                    if (!checkLocationWeb(MainWebFragment.this)) {
                        if (hasLocationPermission(getContext())) {
                            runRefreshUi(MainWebFragment.this);
                            return;
                        }
                    }
                    getFlowCallback(MainWebFragment.this).complete(false);
                    setFlowCallback(MainWebFragment.this, null);
                    setPendingResult(MainWebFragment.this, null);
                } else {
                    prepareLocation(MainWebFragment.this);
                    getLocationClient(MainWebFragment.this).startLocation();
                }
            } else {
                if (!checkLocationWeb(MainWebFragment.this)) {
                    if (hasLocationPermission(getContext())) {
                        runRefreshUi(MainWebFragment.this);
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
                        prepareLocation(MainWebFragment.this);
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


            if (msg != null && msg.toString().length() > 0) {
                JSONObject jsonObject = JSON.parseObject(msg.toString());

                if (jsonObject.get("deviceId") == null || jsonObject.get("deviceId").toString().length() == 0)
                    return;
                if (getLoadingContainer(MainWebFragment.this).getVisibility()==View.GONE) {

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
    }

}
