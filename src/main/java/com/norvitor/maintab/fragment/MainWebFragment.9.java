package com.norvitor.maintab.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.cpcn.cpcn_pay_sdk.PayResult;
import com.google.gson.Gson;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.community.model.OrderInfoModel;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleActivityCrmWebBinding;
import com.norvitor.maintab.dsbridge.CompletionHandler;
import com.norvitor.maintab.model.WebViewParamsModel;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import app.community.filter.ConfigStore;
import app.event.track.Logger;
import app.community.filter.NotificationUtils;
import app.community.filter.ShareManager;
import app.util.StringUtils;
import app.community.filter.TaskExecutor;
import app.cpcn.callback.PayCallback;
import app.ipcam.device.IpCameraManager;
import app.pay.env.PayEnvironment;
import com.alibaba.android.arouter.launcher.ARouter;
import app.security.DialogHelper;
import com.app.webview.command.CommandManager;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainWebFragment extends LazyLoadFragment implements IpCameraManager.ConnectStatusCallback,
        IpCameraManager.PowerModeCallback, IpCameraManager.DateTimeCallback, IpCameraManager.PowerSwitchCallback {
    public static final int MAX_PROGRESS = 100;
    public static final int DEFAULT_COUNT = 3;
    private static final int REQUEST_CODE_CHOOSE = 1234;
    private static final int REQUEST_CODE_CAPTURE = 1235;
    private static final int REQUEST_CODE_LOCATION = 1140;
    private static final int REQUEST_CODE_CALL_PHONE = 1141;
    public static final int REQUEST_CODE_CONTACT = 1142;
    private static boolean sFirstLoad;
    public static final int REQUEST_CODE_SCAN = 127;
    public static final int REQUEST_CODE_ALBUM = 128;
    public static final int REQUEST_CODE_VIDEO = 132;
    private File photoFile;
    private CompletionHandler completionHandler;
    private String webUrl;
    private LinearLayout contentLayout;
    private String targetUrl;
    private ShareManager shareManager;
    private String pendingData;
    public CustomDialog tipDialog;
    private CompletionHandler resultHandler;
    private Map<String, Object> paramsMap;
    private Integer selectedIndex;
    private ActivityResultLauncher<Intent> activityLauncher;
    private boolean isLoaded;
    public CustomDialog confirmDialog;
    private String redirectUrl;
    private ModuleActivityCrmWebBinding binding;
    private boolean needRefresh;
    private String title;
    private String backUrl;
    private long lastClickTime;
    private int currentIndex;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private Handler mainHandler;
    @SuppressLint("HandlerLeak")
    private Handler messageHandler;

    public class JsBridge {
        @JavascriptInterface
        public void CpcnAlipay(Object task, CompletionHandler<Boolean> myHandler) {
            if (!FunctionUtil.isAlipayInstalled(getContext())) {
                showWebToast(MainWebFragment.this, getResources().getString(R.string.module_web_no_alipay_app));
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
                            public void onPayResult(PayResult payResult) {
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

        @JavascriptInterface
        public void CpcnWxpay(Object task, CompletionHandler<Boolean> myHandler) {
            if (task != null) {
                if (task.toString().length() > 0) {
                    setOrderInfo(MainWebFragment.this, new Gson().fromJson(task.toString(), OrderInfoModel.class));
                    if (getOrderInfo(MainWebFragment.this).getAuth_code() != null && getOrderInfo(MainWebFragment.this).getAuth_code().length() > 0 && getOrderInfo(MainWebFragment.this).getSerial_num() != null && getOrderInfo(MainWebFragment.this).getSerial_num().length() > 0) {
                        setWxApi(MainWebFragment.this, WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID"));
                        getWxApi(MainWebFragment.this).registerApp("YOUR_WECHAT_APP_ID");
                        if (!getWxApi(MainWebFragment.this).isWXAppInstalled()) {
                            showToastMessage(MainWebFragment.this, getResources().getString(R.string.module_web_no_wx_app));
                            return;
                        }
                        setConnectedCallback(MainWebFragment.this, myHandler);
                        CPCNPay.weixinPay(getActivity(), "YOUR_WECHAT_APP_ID", getOrderInfo(MainWebFragment.this).getAuth_code());
                    }
                }
            }
        }

        @JavascriptInterface
        public void againForecast(Object task, CompletionHandler<Object> handler) {
            if (StringUtils.isNotEmpty(task)) {
                WebViewParamsModel webViewParamsModel = new Gson().fromJson(task.toString(), WebViewParamsModel.class);
                ARouter.getInstance().build("/flow/ModuleFlowUploadVideoActivity")
                        .withInt("id", webViewParamsModel.getProjectId()).withString("name", webViewParamsModel.getRelationName()).navigation();
                getActivity().finish();
            }
        }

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

        @JavascriptInterface
        public void appBackToFinish(Object task, CompletionHandler<Object> handler) {
            setPaused(MainWebFragment.this, true);
        }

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

        @JavascriptInterface
        public void call_phone(Object task, CompletionHandler myHandler) {
            if (task != null) {
                if (task.toString().length() > 0) {
                    setCurrentUrl(MainWebFragment.this, task.toString());
                    invokeRequestCallPhonePermission(MainWebFragment.this);
                }
            }
        }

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

        @JavascriptInterface
        public void checkSystemPermission(Object task, CompletionHandler<Object> handler) {
            if (task != null) {
                if (task.toString().length() > 0) {
                    JSONObject data = JSON.parseObject(task.toString());
                    if (data.get("type") != null) {
                        if (data.get("type").equals("locate")) {
                            boolean hasPermission = false;
                            if (!checkLocationWeb(MainWebFragment.this)) {
                                if (hasLocationPermission(getContext())) {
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
    }

    public class MainWebChromeClient extends WebChromeClient {

        private MainWebChromeClient() {}

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Logger.debug(getLogTag(MainWebFragment.this), "WebViewConsole:" + consoleMessage.message() + " at line " + consoleMessage.lineNumber());
            return true;
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, final String message, final JsResult result) {
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView webView, String url, String message, final JsResult result) {
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
            super.onGeolocationPermissionsShowPrompt(origin, callback);

        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            if (newProgress == 100) {
                boolean isInAppTab = getWebView(MainWebFragment.this).getUrl().indexOf("inAppTab=1") != -1;
                if (!webView.getUrl().contains("code-login") && !webView.getUrl().contains("ims") && (webView.getUrl().indexOf(EnvironmentConfig.DOMAIN_NAME) == -1) && (webView.getUrl().indexOf("store-assistant") == -1) && (webView.getUrl().indexOf("insight.") == -1) && (webView.getUrl().indexOf("/draw") == -1) && !isInAppTab) {
                    dismissDeviceLoading();
                }
            }
        }
    }

}
