package com.norvitor.maintab.web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.maintab.activity.SavePicturesActivity;
import com.norvitor.maintab.activity.SignH5Activity;
import com.norvitor.maintab.activity.ZXingActivity;
import com.norvitor.maintab.fragment.MainWebFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.community.filter.ConfigStore;
import standin.server.StandInServer;

import static com.norvitor.maintab.web.support.WebScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web shell's bridge jobs: MainWebActivity opened as LinkConfig opens it, on a page of the
 * stand-in's web host, each job called as the page calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = start();
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void thePageLoadsFromTheWebHost() {
        MainWebFragment web = open("/bridge?");
        assertTrue(EnvironmentConfig.DOMAIN_NAME.startsWith(server.baseUrl()));
        assertEquals(EnvironmentConfig.DOMAIN_NAME + "/bridge?&is_location_app=1",
                shadowOf(MainWebFragment.getWebView(web)).getLastLoadedUrl());
    }

    @Test
    public void getTokenHandsTheSignedInSessionToThePage() throws Exception {
        MainWebFragment web = open("/bridge?");
        call(web, "getToken", null);
        assertTrue(handedBack(web).contains(ConfigStore.getInstance().getUimsToken()));
    }

    @Test
    public void getVersionHandsTheAppVersionToThePage() throws Exception {
        MainWebFragment web = open("/bridge?");
        call(web, "getVersion", null);
        assertTrue(handedBack(web).contains(LinkConfig.getVersion()));
    }

    @Test
    public void logoutClearsTheSessionAndClosesThePage() throws Exception {
        MainWebFragment web = open("/bridge?");
        call(web, "logout", null);
        assertEquals("", ConfigStore.getInstance().getUimsToken());
        assertTrue(web.getActivity().isFinishing());
    }

    @Test
    public void loginOpensTheLoginScreen() throws Exception {
        MainWebFragment web = open("/bridge?");
        call(web, "login", null);
        assertEquals("com.norvitor.maintab.activity.LoginActivity", nextStarted().getComponent().getClassName());
        assertEquals("", ConfigStore.getInstance().getUimsToken());
    }

    @Test
    public void routePageOpensTheNativeScreen() throws Exception {
        MainWebFragment web = open("/bridge?");
        call(web, "routePage", new JSONObject().put("type", "native").put("path", "/messages"));
        assertEquals("com.norvitor.maintab.activity.MessageActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void anUnknownRouteOpensNothing() throws Exception {
        MainWebFragment web = open("/bridge?");
        call(web, "routePage", new JSONObject().put("type", "native").put("path", "/nowhere"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void switchTabAnswersWhetherTheTabIsInTheMenu() throws Exception {
        ConfigStore.getInstance().setTabMenu("[\"home\"]");
        MainWebFragment web = open("/bridge?");
        call(web, "switchTab", new JSONObject().put("name", "message"));
        assertEquals("false", handedBack(web));
        call(web, "switchTab", new JSONObject().put("name", "home"));
        assertEquals("true", handedBack(web));
        assertEquals("home", nextStarted().getStringExtra("tab"));
    }

    @Test
    public void downloadFileOpensTheFileLink() throws Exception {
        MainWebFragment web = open("/bridge?");
        String url = server.baseUrl() + "/files/report.pdf";
        call(web, "downloadFile", url);
        Intent view = shadowOf(web.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    @Test
    public void jumpSaveImagesOpensThePictureSaver() throws Exception {
        MainWebFragment web = open("/bridge?");
        call(web, "jumpSaveImages", new JSONObject().put("title", "Photos")
                .put("imgs", new JSONArray().put(server.baseUrl() + "/a.png")));
        Intent save = nextStarted();
        assertEquals(SavePicturesActivity.class.getName(), save.getComponent().getClassName());
        assertEquals("Photos", save.getStringExtra("title"));
    }

    @Test
    public void zxingScansAndHandsTheCodeBack() throws Exception {
        MainWebFragment web = open("/bridge?");
        call(web, "zxing", new JSONObject().put("content", "Scan the device code").toString());
        Intent scan = shadowOf(web.getActivity()).getNextStartedActivity();
        assertEquals(ZXingActivity.class.getName(), scan.getComponent().getClassName());
        Bundle code = new Bundle();
        code.putInt("zxing_result_type", 1);
        code.putString("zxing_result_string", "DEV-42");
        web.onActivityResult(130, Activity.RESULT_OK, new Intent().putExtras(code));
        assertEquals("DEV-42", handedBack(web));
    }

    @Test
    public void callPhoneDialsTheNumber() throws Exception {
        MainWebFragment web = open("/bridge?");
        call(web, "call_phone", "13800000009");
        Intent dial = shadowOf(web.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000009", dial.getDataString());
    }

    @Test
    public void esignOpensTheSigningPageAndHandsTheResultBack() throws Exception {
        MainWebFragment web = open("/bridge?");
        call(web, "esign", new JSONObject().put("url", server.baseUrl() + "/sign").put("title", "Contract"));
        Intent sign = shadowOf(web.getActivity()).getNextStartedActivity();
        assertEquals(SignH5Activity.class.getName(), sign.getComponent().getClassName());
        web.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("status", true));
        assertEquals("true", handedBack(web));
    }

    @Test
    public void cpcnAlipayAnswersUnpaid() throws Exception {
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "Pay";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        MainWebFragment web = open("/bridge?");
        call(web, "CpcnAlipay", new JSONObject().put("auth_code", "A1").put("serial_num", "S1").toString());
        idle();
        assertEquals("false", handedBack(web));
    }

    @Test
    public void wxpayWithoutWeChatSaysSoAndPaysNothing() throws Exception {
        MainWebFragment web = open("/bridge?");
        call(web, "wxpay", new JSONObject().put("appid", "wx1").put("prepayid", "p1").toString());
        assertEquals(web.getString(com.norvitor.maintab.R.string.module_web_no_wx_app), ShadowToast.getTextOfLatestToast());
        assertNull(handedBack(web));
    }

    @Test
    public void uploadOverTheRulesMaxCountIsCancelled() throws Exception {
        MainWebFragment web = open("/bridge?");
        call(web, "uploadFiles", new JSONObject().put("type", "file").put("maxCount", 1).toString());
        Intent pick = shadowOf(web.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        android.content.ClipData two = android.content.ClipData.newRawUri("a", android.net.Uri.parse("content://x/1"));
        two.addItem(new android.content.ClipData.Item(android.net.Uri.parse("content://x/2")));
        Intent picked = new Intent();
        picked.setClipData(two);
        shadowOf(web.getActivity()).receiveResult(pick, Activity.RESULT_OK, picked);
        idle();
        assertTrue(handedBack(web).contains("cancel"));
    }

    @Test
    public void connectCameraHandsTheConnectStatusBack() throws Exception {
        MainWebFragment web = open("/footprinting/list?");
        web.getView().findViewById(com.norvitor.maintab.R.id.crm_main_load_ll).setVisibility(android.view.View.GONE);
        call(web, "connectCamera", new JSONObject().put("deviceId", "VSTA-1").toString());
        web.CallBackConnectStatus(true, "connected");
        idle();
        assertTrue(handedBack(web).contains("connectStatus"));
    }
}
