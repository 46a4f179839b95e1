package com.norvitor.maintab.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.ChooseVideoOrPictureModule;
import com.norvitor.common.model.PlaceListRequestModel;
import app.community.filter.LiveDataStore;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.maintab.activity.CommonH5Activity;
import com.norvitor.maintab.activity.MainWebActivity;
import com.norvitor.maintab.activity.SignH5Activity;
import com.norvitor.maintab.databinding.ModuleActivityCrmWebBinding;
import com.norvitor.maintab.dsbridge.CompletionHandler;
import com.norvitor.maintab.model.WebViewParamsModel;
import com.umeng.analytics.MobclickAgent;

import app.core.camera.device.DeviceController;
import app.community.filter.AppHelper;
import app.community.filter.ConfigStore;
import app.community.filter.CustomerServiceHelper;
import app.community.filter.EventTracker;
import app.event.track.Logger;
import app.community.filter.NotificationUtils;
import app.util.StringUtils;
import app.community.filter.TaskExecutor;
import app.data.model.UploadRule;
import com.app.webview.command.CommandManager;
import app.ipcam.device.IpCameraManager;
import com.ethanhua.skeleton.SkeletonScreen;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainWebFragment extends LazyLoadFragment implements IpCameraManager.ConnectStatusCallback, IpCameraManager.PowerModeCallback, IpCameraManager.DateTimeCallback, IpCameraManager.PowerSwitchCallback {
    private FrameLayout contentContainer;

    private ModuleActivityCrmWebBinding binding;

    private boolean isLoaded;

    public CustomDialog customDialog;

    public CustomDialog loadingDialog;

    private static final int REQUEST_CODE_CAMERA = 1234;

    private static final int REQUEST_CODE_ALBUM = 1235;

    public static final int REQUEST_CODE_SETTINGS = 1142;

    public final static int PERMISSION_CODE_CAMERA = 126;

    private Handler mainHandler;

    private ValueCallback<Uri[]> filePathCallback;

    private Integer taskId;

    private String backUrl;

    private String yingyanParams;

    private String pendingUrl;

    private UploadRule cameraHelper;

    private SkeletonScreen cameraManager;

    private ActivityResultLauncher<Intent> activityLauncher;

    private ActivityResultLauncher<Intent> cameraLauncher;

    public static final int REQUEST_CODE_ALBUM2 = 132;

    public static final int MAX_COUNT = 3;

    public static final int DEFAULT_PAGE_SIZE = 100;


    private String boundDeviceId;

    private int currentTabIndex;

    private boolean hasLongClickGuard;
    private boolean isPageLoaded;
    private static final int REQUEST_CODE_LOCATION = 1140;

    private CompletionHandler pendingHandler;

    private DeviceController deviceController;

    private boolean needsReload;

    private long lastActionTime;

    public Handler messageHandler;

    /**
     * 跳转js交互
     */
    public class JsBridge {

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

        @JavascriptInterface
        public void downloadFile(Object msg, CompletionHandler handler) {
            if (StringUtils.isNotEmpty(msg) && StringUtils.isNotEmpty(msg.toString())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(msg.toString()));
                startActivity(intent);
            }
        }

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

        @JavascriptInterface
        public void chooseLocalPhoto(Object msg, CompletionHandler<String> handler) {
            MainWebFragment.setBackHandler(MainWebFragment.this, handler);
            ChooseVideoOrPictureModule model;
            if (StringUtils.isNotEmpty(msg)) {
                model = new Gson().fromJson(msg.toString(), ChooseVideoOrPictureModule.class);
            }
            model = new ChooseVideoOrPictureModule();
            model.setMaxSize(100L);
            model.setMaxCount(2);
            model.setBucket("upload-temp");
            model.setDomain("https://temp.example/");
            model.setToken("YOUR_UPLOAD_TOKEN");
            ARouter.getInstance().build("/flow/ModuleFlowCameraActivity")
                    .withInt("resultCode", 129)
                    .withSerializable("bridgeModel", model)
                    .navigation(getActivity(), 129);
        }


        @JavascriptInterface
        public void isPushSettingOn(Object msg, CompletionHandler<Boolean> handler) {
            handler.complete(NotificationUtils.isNotificationEnabled(getContext()));
        }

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

        @JavascriptInterface
        public void idleTimerDisable(Object msg, CompletionHandler<Object> handler) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (msg != null && msg.toString().length() > 0
                            && Boolean.valueOf(msg.toString())) {
                        setSecureFlag(true);
                    } else {
                        setSecureFlag(false);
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

        @JavascriptInterface
        public void imConversation(Object msg, CompletionHandler<String> handler) {
            CustomerServiceHelper.openServiceChatWithConfig(getContext());
        }

        //跳转弹框web
        @JavascriptInterface
        public void locxxPJOpenWindow(Object msg, CompletionHandler<Object> completionHandler) {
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
            if (request != null && request.toString().length() > 0) {
                PlaceListRequestModel model = new Gson().fromJson(request.toString(), PlaceListRequestModel.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("communityRequestModel", model);

                ARouter.getInstance().build("/community/PlaceListActivity").withBundle("bundle", bundle).navigation();
            }
        }

        @JavascriptInterface
        public void contractSign(Object msg, CompletionHandler<Boolean> dwebViewCompletionHandler) {
            if (msg != null && msg.toString().length() > 0) {
                Intent intent = new Intent(getContext(), SignH5Activity.class);
                intent.putExtra("url", msg.toString());
                startActivityForResult(intent, 1);
                MainWebFragment.setBackHandler(MainWebFragment.this, dwebViewCompletionHandler);
            }
        }

        @JavascriptInterface
        public void loadHyperLink(Object msg, CompletionHandler dwebViewCompletionHandler) {
            if (msg != null && msg.toString().length() > 0) {
                MainWebFragment.getWebView(MainWebFragment.this).loadUrl(msg.toString());
            }
        }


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

        @JavascriptInterface
        public void creditPayFinish(Object msg, CompletionHandler<String> dwebViewCompletionHandler) {
            if (ConfigStore.getInstance().getHomePrivacyRemind() != 0) {
                CommandManager.getInstance().dispatch(getContext(), 2, "command_credit_payment_success", null, null);
            }
            getActivity().finish();
        }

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
    }
}
