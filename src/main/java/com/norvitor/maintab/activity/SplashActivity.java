/*
 * Launch screen that first checks the app's signing certificate, debug state and whitelist, and
 * ends the process if any check fails. When the checks pass, it sets up statistics on a worker
 * thread, records launch timing and reads a targetId from an rc extra. When getHomePrivacyRemind
 * is non-zero, it also starts push and event tracking. It then goes home or, for a UMLink link,
 * leaves the choice of destination to linkListener.onLink. navigateHome and handleDeepLink both
 * stamp the launch end time, route by login state and finish the splash.
 */
package com.norvitor.maintab.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.databinding.ModuleActivityDefaultFragmentBinding;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import app.util.StringUtils;
import app.community.filter.EventTracker;
import app.community.filter.ConfigStore;
import app.community.filter.TaskExecutor;
import app.security.SignatureUtils;
import app.tracking.DeviceInfo;
import app.model.PageNavigation;
import app.event.track.AppConfig;
import app.event.track.EventBuffer;
import app.event.track.TrackStorage;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends AppCompatActivity {

    private ModuleActivityDefaultFragmentBinding binding;
    /**
     * Stays empty unless a push extra supplies a value; passed to MainTabActivity as the targetId
     * string extra.
     */
    private String targetId = "";
    /**
     * Intent data captured at startup, used only to tell a UMLink launch from a normal one.
     */
    private Uri pendingUri;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EnvironmentConfig.setDefaultConfigUrl();
        // 校验签名，失败则退出
        if (SignatureUtils.getSha1Signature(getApplicationContext(), getPackageName(), "SHA1").equals("58ad72a5637656985e06411aloc8c7fb7291f6bb7e7".replace("loc", ""))
                &&SignatureUtils.getSignatureMd5(this).equals("ab35dfbd7d044d628locf658aae63ff4fb4".replace("loc", ""))
                &&!SignatureUtils.isDebugEnvironment(this)
                && SignatureUtils.isInWhitelist(this)) {
            // All four checks must pass: both signature digests must equal fixed values, the app
            // must not be in a debug environment, and it must pass the whitelist check; otherwise
            // the else branch ends the process. Statistics configuration and the device report run
            // off the main thread through TaskExecutor.
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    new AppConfig.Builder()
                            .setToken(ConfigStore.getInstance().getUimsToken())
                            .setAppVer("2.57.0")
                            .setBasePEtUrl("https://stats.example/")
                            .setBaseUrl(EnvironmentConfig.BASE_API_URL)
                            .setChannel(ConfigStore.getInstance().getChannel())
                            .setChaType("Location")
                            .setHomePrivacyRemind(ConfigStore.getInstance().getHomePrivacyRemind())
                            .setUid(ConfigStore.getInstance().getUid())
                            .setUimToken(ConfigStore.getInstance().getUimsToken())
                            .build();
                    // The trace id is reset to empty at each launch; a deep link may set a new one
                    // in onLink.
                    TrackStorage.getInstance().setTraceId("");
                    // 上报设备信息
                    DeviceInfo.reportDeviceInfo(SplashActivity.this);
                }
            });
            // The launch start time is written only when the stored value is 0, so an existing
            // non-zero value is not overwritten.
            if (ConfigStore.getInstance().getAppLaunchStart().equals(0L)) {
                ConfigStore.getInstance().setAppLaunchStart(System.currentTimeMillis());
            }
            // Push start-up and the 30000 ms session continuation happen only when
            // getHomePrivacyRemind is non-zero.
            if(ConfigStore.getInstance().getHomePrivacyRemind() != 0) {
                PushAgent.getInstance(getApplicationContext()).onAppStart();
                MobclickAgent.setSessionContinueMillis(30000);
            }
            if (this.getIntent().getExtras() != null){
                Bundle bundle = this.getIntent().getExtras();
                if (bundle.get("rc") != null) {
                    // The rc extra is parsed as a JSON object and only a non-empty targetId is
                    // kept, e.g. {"targetId":"42"} sets targetId to 42.
                    Map<String, String> rcParams = new Gson().fromJson(bundle.get("rc").toString(), Map.class);
                    if (rcParams.get("targetId") != null && rcParams.get("targetId").length() > 0) {
                        targetId = rcParams.get("targetId");
                    }
                }
            }

            ConfigStore.getInstance().setIsMobileNetWork(1);
            if(ConfigStore.getInstance().getHomePrivacyRemind() != 0) {
                // Link data is read only on this branch; with getHomePrivacyRemind at 0, the app
                // goes straight home and any link is ignored.
                pendingUri = getIntent().getData();
                EventTracker.trackClickEvent(this, "app_start", null);
                // The event map combines the user and tenant ids with the fields parsed from the
                // app-start navigation JSON.
                Map data = EventBuffer.newEventMap();
                data.put("user_id", ConfigStore.getInstance().getUid());
                data.put("tenant_id", ConfigStore.getInstance().getTenantId());
                data.putAll(JSON.parseObject(PageNavigation.TITLE_APP_EVENT_START.getValue(), Map.class));
                EventTracker.trackClickEvent(this, "d2aedb62-16ca-42d3-9c9d-f9dfb6aec829", data);
                // Cached events are flushed on the worker thread.
                TaskExecutor.getInstance().execute(new StatsFlushTask());
                // 只有在不是 UMLink 跳转的时候，才执行 navigateHome
                // 当 pendingUri 包含 "locationumeng" 表示 UMLink 跳转，此时由 UMLinkListener.onLink 负责跳转
                if (pendingUri != null && pendingUri.toString().contains("locationumeng")) {
                    // UMLink 跳转，处理链接，不执行 navigateHome（由 onLink 中的回调处理）
                    MobclickLink.handleUMLinkURI(this, getIntent().getData(), linkListener);
                } else {
                    // 普通启动，直接跳转到首页
                    navigateHome();
                }
            } else {
                navigateHome();
            }

        } else {
            // Any failed check ends the whole process with exit status 1.
            System.exit(1);
            return;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Intent newIntent = intent;
        Uri uri = newIntent.getData();
        // A link that arrives while the splash is still alive goes straight to UMLink, and the
        // listener then picks the screen.
        MobclickLink.handleUMLinkURI(this, intent.getData(), linkListener);
    }

    /**
     * Logged-in users go to MainTabActivity with targetId. Others go to LoginActivity with flags
     * that start a new task and clear activities above it. The splash finishes in both cases.
     */
    private void navigateHome() {
        ConfigStore.getInstance().setAppLaunchEnd(System.currentTimeMillis());
        if (FunctionUtil.isLoggedIn()) {
            ARouter.getInstance().build("/maintab/MainTabActivity").withString("targetId", targetId).navigation();
        } else {
            ARouter.getInstance().build("/maintab/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
        }
        finish();
    }

    /**
     * Logged-out users have the link url and name stored in ConfigStore before being sent to
     * login; logged-in users get a MainTabActivity intent built by FunctionUtil.createJumpIntent
     * with both values.
     */
    private void handleDeepLink(String linkUrl, String linkName) {
        ConfigStore.getInstance().setAppLaunchEnd(System.currentTimeMillis());

        if (!FunctionUtil.isLoggedIn()) {
            ConfigStore.getInstance().setJmLinkUrl(linkUrl);
            ConfigStore.getInstance().setJmLinkName(linkName);
            ARouter.getInstance().build("/maintab/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
        } else {
            Intent intent = FunctionUtil.createJumpIntent(this, MainTabActivity.class, linkUrl, linkName);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Static entry that linkListener uses to reach handleDeepLink.
     */
    public static void openLinkTarget(SplashActivity activity, String linkUrl, String linkName) {
        activity.handleDeepLink(linkUrl, linkName);
    }

    /**
     * Runnable wrapper for DeviceInfo.flushCachedEvents, so it can be queued on TaskExecutor.
     */
    public static class StatsFlushTask implements Runnable {
        @Override
        public void run() {
            DeviceInfo.flushCachedEvents();
        }
    }


    /**
     * Maps UMLink paths to the link url and name given to handleDeepLink; an empty path, an
     * unknown path or missing parameters fall back to navigateHome.
     */
    public UMLinkListener linkListener = new UMLinkListener() {
        @Override
        public void onLink(String path, HashMap<String, String> query_params) {
            if (StringUtils.isEmpty(path)) {
                navigateHome();
                return;
            }
            if (path.equals("/activity/flow") && query_params != null
                    && StringUtils.isNotEmpty(query_params)
                    && StringUtils.isNotEmpty(query_params.get("activityId")) && StringUtils.isNotEmpty(query_params.get("enterprise"))) {
                // For example, activityId=7 and enterprise=3 give the url 7-3 with the name
                // storeFlow.
                openLinkTarget(SplashActivity.this,query_params.get("activityId")+"-"+query_params.get("enterprise"),"storeFlow");
            } else if (path.equals("/place/list") && query_params != null
                    && StringUtils.isNotEmpty(query_params)
                    && StringUtils.isNotEmpty(query_params.get("params"))) {
                // A non-empty traceId is stored before navigating.
                if(StringUtils.isNotEmpty(query_params.get("traceId"))){
                    TrackStorage.getInstance().setTraceId(query_params.get("traceId").toString());
                }
                openLinkTarget(SplashActivity.this,query_params.get("params"),"placeList");

            } else if (path.equals("/place/detail") && query_params != null
                    && StringUtils.isNotEmpty(query_params)
                    && StringUtils.isNotEmpty(query_params.get("id")) ) {
                if(StringUtils.isNotEmpty(query_params.get("traceId"))){
                    TrackStorage.getInstance().setTraceId(query_params.get("traceId").toString());
                }
                openLinkTarget(SplashActivity.this,query_params.get("id"),"placeDetail");
            } else if (path.equals("/common/url") && query_params != null
                    && StringUtils.isNotEmpty(query_params)
                    && StringUtils.isNotEmpty(query_params.get("domainType")) && query_params.get("params") != null
                    && StringUtils.isNotEmpty(query_params.get("urlStr")) ) {
                if(StringUtils.isNotEmpty(query_params.get("traceId"))){
                    TrackStorage.getInstance().setTraceId(query_params.get("traceId").toString());
                }
                StringBuilder sb = new StringBuilder();
                sb.append(query_params.get("urlStr"));
                sb.append("?");
                if(StringUtils.isNotEmpty(query_params.get("params"))){
                    StringBuilder queryParams = new StringBuilder();
                    Map<String, Object> paramMap = JSON.parseObject(query_params.get("params"), Map.class);
                    for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
                        String key = entry.getKey();
                        String value = String.valueOf(entry.getValue());
                        if (queryParams.toString().length() > 0) {
                            queryParams.append("&");
                        }
                        queryParams.append(Uri.encode(key));
                        queryParams.append("=");
                        queryParams.append(Uri.encode(value));
                    }
                    sb.append(queryParams.toString());
                }
                openLinkTarget(SplashActivity.this,query_params.get("domainType")+"~"+sb,"commonUrlLoad");
            } else{
                // 默认处理，确保用户总能进入应用
                navigateHome();
            }
        }

        // Install callbacks are ignored.
        @Override
        public void onInstall(HashMap<String, String> hashMap, Uri uri) {
        }


        @Override
        public void onError(String s) {
            // On a UMLink error the app still goes home.
            navigateHome();
        }
    };
}
