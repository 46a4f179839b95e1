package com.norvitor.maintab.fragment;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.DsBridgeVideoUrlModel;
import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.model.NativeParamModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.model.OrderInfoModel;
import com.norvitor.maintab.databinding.ModuleActivityCrmWebBinding;
import com.norvitor.maintab.dsbridge.CompletionHandler;
import com.norvitor.maintab.model.MainWebRouteModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import app.ipcam.device.IpCameraManager;
import app.event.track.Logger;
import app.community.filter.ShareManager;
import app.util.StringUtils;
import app.community.filter.ConfigStore;
import app.community.filter.TaskExecutor;
import app.community.filter.CustomerServiceHelper;
import app.data.model.UploadRule;
import app.menu.BottomTab;
import app.security.DialogHelper;
import app.security.VideoUploader;
import com.norvitor.common.permissions.permission.PermissionRequest;

import java.io.File;
import java.util.List;

public class MainWebFragment extends LazyLoadFragment implements IpCameraManager.ConnectStatusCallback, IpCameraManager.PowerModeCallback, IpCameraManager.DateTimeCallback, IpCameraManager.PowerSwitchCallback{
    public final static int DEFAULT_PAGE_SIZE = 100;
    private static boolean isFirstLoad;
    public final static int MAX_COUNT = 3;
    private ModuleActivityCrmWebBinding binding;
    private boolean isPageLoaded = false;
    private boolean isPageLoaded2 = false;
    public Handler mainHandler2;
    private Drawable placeholderDrawable;
    private ImageView coverImageView;
    private List<String> connectingDevices;
    private LinearLayout rootLayout;
    public static final int MSG_PAGE_LOADED = 2000;
    private int currentTabIndex;
    private CompletionHandler callbackHandler;
    private CompletionHandler connectedCallback;
    private Handler mainHandler;
    private ConnectionReceiver bridgeReceiver;
    private IWXAPI wxApi;
    private String deviceName;
    private String deviceUid;
    private List<String> allowedPermissions;
    private boolean isLoaded;
    private File photoFile;

    private static final int REQUEST_CODE_LOCATION = 1140, REQUEST_CODE_CAMERA = 1234, REQUEST_CODE_ALBUM = 1235;
    public static final int REQUEST_CODE_SETTINGS = 1142;
    public static final int REQUEST_CODE_ALBUM2 = 132;
    public static final int REQUEST_CODE_DRAW_RECT = 127;
    private String pendingUrl;
    private ActivityResultLauncher<Intent> activityLauncher;
    private final int containerId;

    // Handles the WeChat pay result broadcast and reports it to the web page.
    public class ConnectionReceiver extends BroadcastReceiver {
        private ConnectionReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            pageTitle = intent.getAction();
            boolean state = false;
            if ("wx_pay_success".equals(pageTitle)) {
                state = true;
                showTextToast(getResources().getString(com.norvitor.maintab.R.string.module_web_pay_success));
            } else if ("wx_pay_fail".equals(pageTitle)) {
                state = false;
                showPageToast(getResources().getString(com.norvitor.maintab.R.string.module_web_pay_fail));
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

    private CompletionHandler<Object> mFlowCallback;

    private CompletionHandler<Object> settingsCallback;
    private OrderInfoModel orderInfo;
    private VideoUploader mMediaUploader;
    private String deviceId;
    private ValueCallback<Uri[]> filePathCallback;

    // JavaScript methods called from the web page through DSBridge.
    public class JsBridge {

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
                    FunctionUtil.showConfirmDialog(getActivity(), "\u76f8\u673a\u4f7f\u7528\u8bf4\u660e: \u4e3a\u4e86\u4e0a\u4f20\u56fe\u7247\u3002\u8bf7\u60a8\u5141\u8bb8Location\u83b7\u5f97\u76f8\u673a\u3001\u7167\u7247\u6743\u9650", "\u53bb\u8bbe\u7f6e", "\u53d6\u6d88", new FunctionUtil.ClickCallback() {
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
                FunctionUtil.showConfirmDialog(getActivity(), "\u76f8\u673a\u4f7f\u7528\u8bf4\u660e: \u4e3a\u4e86\u4e0a\u4f20\u56fe\u7247\u3002\u8bf7\u60a8\u5141\u8bb8Location\u83b7\u5f97\u76f8\u673a\u3001\u7167\u7247\u6743\u9650", "\u53bb\u8bbe\u7f6e", "\u53d6\u6d88", new FunctionUtil.ClickCallback() {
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
            if (EnvironmentConfig.DOMAIN_NAME == "https://web2b.env-one.example" || EnvironmentConfig.DOMAIN_NAME == "https://web2b.env-two.example" || EnvironmentConfig.DOMAIN_NAME == "https://web2b.env-three.example") {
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
                if (!DialogHelper.isValidJson(message.toString())) {
                    showPayToast(getResources().getString(com.norvitor.maintab.R.string.module_web_pay_parameter_error));
                    return;
                }
                setBackHandler(MainWebFragment.this, handler);
                MainWebFragment.invokeRegisterPayReceiver(MainWebFragment.this);
                setWxApi(MainWebFragment.this, WXAPIFactory.createWXAPI(getContext(), "WX_APP_ID_PLACEHOLDER"));
                getWxApi(MainWebFragment.this).registerApp("WX_APP_ID_PLACEHOLDER");
                if (!getWxApi(MainWebFragment.this).isWXAppInstalled()) {
                    showDeviceToast(getResources().getString(com.norvitor.maintab.R.string.module_web_no_wx_app));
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
                setCurrentUrl(MainWebFragment.this, obj.toString());
                invokeSendSms(MainWebFragment.this);
            }
        }

    }
}
