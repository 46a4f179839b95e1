/*
 * Tests each job of the web shell's bridge. Every test opens MainWebFragment on a page of the
 * server's web host and calls the job through WebScreens.call, as the page would. It then checks
 * what the job did: the intent it started, a change in ConfigStore, a dialog or toast, or the
 * value handedBack returns. Jobs that start another screen are followed by building that activity
 * with Robolectric. Where the job waits for a result, that result is fed back through
 * onActivityResult or receiveResult. setUp starts the server, signs in and grants permissions;
 * tearDown dismisses dialogs still showing, closes the screens and stops the server.
 */
package com.norvitor.maintab.web;

import com.norvitor.locationbusiness.support.StandIn;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.SetEnvironmentModel;
import com.norvitor.flow.activity.ModuleFlowCameraActivity;
import com.norvitor.flow.viewmodel.ExpandShopViewModel;
import com.norvitor.imageselector.PreviewActivity;
import com.norvitor.imageselector.entry.RequestConfig;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.MainWebLandscapeActivity;
import com.norvitor.maintab.activity.SavePicturesActivity;
import com.norvitor.maintab.activity.SignH5Activity;
import com.norvitor.maintab.activity.ZXingActivity;
import com.norvitor.maintab.fragment.MainWebFragment;
import com.qiniu.android.utils.Etag;
import com.weldevo.demo.PlayActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import app.community.filter.ConfigStore;
import app.model.ProjectType;
import standin.server.StandInServer;

import static com.norvitor.maintab.web.support.WebScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web shell's bridge jobs: MainWebActivity opened as LinkConfig opens it, on a page of the
 * stand-in's web host, each job called as the page calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeJobsTest {
    /**
     * Comes from WebScreens.start and is stopped in tearDown; tests build page and file addresses
     * from its baseUrl.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
        // The session token this stores in ConfigStore is what getToken later hands to the page
        // and what logout and login clear.
        signIn();
        // Granted up front so the camera, file picking, picture saving and dialing jobs go
        // straight to their intents instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE);
    }

    @After
    public void tearDown() {
        // the app keeps its current dialog in a static field: none may reach into the next test
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing are dismissed; shown dialogs that were already closed are
            // left alone.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        StandIn.closeScreens();
        server.stop();
    }

    @Test
    public void thePageLoadsFromTheWebHost() {
        // The argument is a path on the web host. The fragment loads DOMAIN_NAME plus that path
        // with is_location_app=1 appended, so "/bridge?" becomes DOMAIN_NAME +
        // "/bridge?&is_location_app=1".
        MainWebFragment web = open("/bridge?");
        // DOMAIN_NAME starting with the server's base URL shows that pages load from this test's
        // server.
        assertTrue(EnvironmentConfig.DOMAIN_NAME.startsWith(server.baseUrl()));
        assertEquals(EnvironmentConfig.DOMAIN_NAME + "/bridge?&is_location_app=1",
                shadowOf(MainWebFragment.getWebView(web)).getLastLoadedUrl());
    }

    @Test
    public void getTokenHandsTheSignedInSessionToThePage() throws Exception {
        MainWebFragment web = open("/bridge?");
        // null stands for no argument, since getToken takes none; contains is used below so any
        // wrapping around the token in the answer does not matter.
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
        // logout empties the stored token and finishes the activity hosting the page.
        assertEquals("", ConfigStore.getInstance().getUimsToken());
        assertTrue(web.getActivity().isFinishing());
    }

    @Test
    public void loginOpensTheLoginScreen() throws Exception {
        MainWebFragment web = open("/bridge?");
        call(web, "login", null);
        // login starts LoginActivity, and the token is left empty.
        assertEquals("com.norvitor.maintab.activity.LoginActivity", nextStarted().getComponent().getClassName());
        assertEquals("", ConfigStore.getInstance().getUimsToken());
    }

    @Test
    public void routePageOpensTheNativeScreen() throws Exception {
        MainWebFragment web = open("/bridge?");
        // With type native, routePage maps a path to a screen; /messages maps to MessageActivity.
        call(web, "routePage", new JSONObject().put("type", "native").put("path", "/messages"));
        assertEquals("com.norvitor.maintab.activity.MessageActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void anUnknownRouteOpensNothing() throws Exception {
        MainWebFragment web = open("/bridge?");
        call(web, "routePage", new JSONObject().put("type", "native").put("path", "/nowhere"));
        // The application's queue is read directly: an unmapped path starts no activity, so the
        // queue is empty and the call returns null.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void switchTabAnswersWhetherTheTabIsInTheMenu() throws Exception {
        // With the tab menu holding only "home", switchTab answers "false" for message and "true"
        // for home. Only the home call starts a screen, with a tab extra of "home".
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
        // The job hands the link to an ACTION_VIEW intent started from the hosting activity, so
        // the intent is read off that activity's queue rather than the application's.
        call(web, "downloadFile", url);
        Intent view = shadowOf(web.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    @Test
    public void jumpSaveImagesOpensThePictureSaver() throws Exception {
        MainWebFragment web = open("/bridge?");
        // The title and the array of image URLs go to SavePicturesActivity. The built saver shows
        // the title and one row per URL, here 1.
        call(web, "jumpSaveImages", new JSONObject().put("title", "Photos")
                .put("imgs", new JSONArray().put(server.baseUrl() + "/a.png")));
        Intent save = nextStarted();
        assertEquals(SavePicturesActivity.class.getName(), save.getComponent().getClassName());
        SavePicturesActivity saver = Robolectric.buildActivity(SavePicturesActivity.class, save).setup().get();
        assertEquals("Photos", ((TextView) saver.findViewById(R.id.save_pic_title_tv)).getText().toString());
        assertEquals(1, ((RecyclerView) saver.findViewById(R.id.save_pic_rv)).getAdapter().getItemCount());
    }

    @Test
    public void zxingScansAndHandsTheCodeBack() throws Exception {
        MainWebFragment web = open("/bridge?");
        // zxing starts ZXingActivity with the page's content text as its prompt, checked on the
        // built scanner below.
        call(web, "zxing", new JSONObject().put("content", "Scan the device code").toString());
        Intent scan = shadowOf(web.getActivity()).getNextStartedActivity();
        assertEquals(ZXingActivity.class.getName(), scan.getComponent().getClassName());
        ZXingActivity scanner = Robolectric.buildActivity(ZXingActivity.class, scan).setup().get();
        assertEquals("Scan the device code", ((TextView) scanner.findViewById(R.id.tv_zxing_content)).getText().toString());
        // A successful scan sets the scanner's result, which is delivered to the fragment with
        // request code 130; the scanned text DEV-42 then reaches the page unchanged.
        scanner.onScanQRCodeSuccess("DEV-42");
        web.onActivityResult(130, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("DEV-42", handedBack(web));
    }

    @Test
    public void callPhoneDialsTheNumber() throws Exception {
        MainWebFragment web = open("/bridge?");
        // call_phone starts ACTION_DIAL with a tel: URI of the number, e.g. 13800000009 becomes
        // tel:13800000009.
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
        // The signing screen loads the page's url into web_view_sign and shows the page's title.
        SignH5Activity signing = Robolectric.buildActivity(SignH5Activity.class, sign).setup().get();
        assertEquals("Contract", ((TextView) signing.findViewById(R.id.sign_title_tv)).getText().toString());
        assertEquals(server.baseUrl() + "/sign", shadowOf((WebView) signing.findViewById(R.id.web_view_sign)).getLastLoadedUrl());
        // The signing result is delivered with request code 1 and a status extra of true, which
        // reaches the page as the text "true".
        web.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("status", true));
        assertEquals("true", handedBack(web));
    }

    @Test
    public void cpcnAlipayAnswersUnpaid() throws Exception {
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "Pay";
        // The package manager is given an activity that resolves this VIEW link, so the job finds
        // an app to open; the page is still answered "false", unpaid.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        MainWebFragment web = open("/bridge?");
        call(web, "CpcnAlipay", new JSONObject().put("auth_code", "A1").put("serial_num", "S1").toString());
        // Lets the work the job posted to the main looper run before the answer is read.
        idle();
        assertEquals("false", handedBack(web));
    }

    @Test
    public void wxpayWithoutWeChatSaysSoAndPaysNothing() throws Exception {
        MainWebFragment web = open("/bridge?");
        // No app is installed for wxpay here, so the job shows the module_web_no_wx_app toast and
        // hands nothing back, leaving handedBack null.
        call(web, "wxpay", new JSONObject().put("appid", "wx1").put("prepayid", "p1").toString());
        assertEquals(web.getString(com.norvitor.maintab.R.string.module_web_no_wx_app), ShadowToast.getTextOfLatestToast());
        assertNull(handedBack(web));
    }

    @Test
    public void uploadOverTheRulesMaxCountIsCancelled() throws Exception {
        MainWebFragment web = open("/bridge?");
        // maxCount is 1, but the ClipData below holds two URIs; receiving more than maxCount makes
        // the job answer with cancel instead of uploading.
        call(web, "uploadFiles", new JSONObject().put("type", "file").put("maxCount", 1).toString());
        Intent pick = shadowOf(web.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        android.content.ClipData two = android.content.ClipData.newRawUri("a", android.net.Uri.parse("content://x/1"));
        two.addItem(new android.content.ClipData.Item(android.net.Uri.parse("content://x/2")));
        Intent picked = new Intent();
        picked.setClipData(two);
        // receiveResult delivers the picker's result to the component that started it with this
        // intent, here the fragment through its activity.
        shadowOf(web.getActivity()).receiveResult(pick, Activity.RESULT_OK, picked);
        idle();
        assertTrue(handedBack(web).contains("cancel"));
    }

    @Test
    public void uploadFilesSendsThePickedFileAndHandsItsAddressBack() throws Exception {
        // a document the system picker hands over
        Uri plan = Uri.parse("content://com.android.providers.downloads.documents/document/7");
        byte[] content = "floor plan".getBytes();
        // The shadow content resolver returns these bytes when the job opens the document's URI.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(plan, new ByteArrayInputStream(content));
        MainWebFragment web = open("/bridge?");
        call(web, "uploadFiles", new JSONObject().put("type", "file").put("maxCount", 1).toString());
        Intent pick = shadowOf(web.getActivity()).getNextStartedActivity();
        shadowOf(web.getActivity()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(plan));

        // The upload to the server finishes off the main thread, so the answer is waited for
        // rather than read at once.
        until(() -> handedBack(web) != null);
        assertTrue(handedBack(web), handedBack(web).contains("success"));
        // The answer contains the Etag computed here from the same bytes, which shows the uploaded
        // data was the picked document's content.
        assertTrue(handedBack(web), handedBack(web).contains(Etag.data(content)));
    }

    @Test
    public void previewFileOfAPictureOpensThePreview() throws Exception {
        MainWebFragment web = open("/bridge?");
        // A .png address makes previewFile start PreviewActivity rather than a file viewer.
        call(web, "previewFile", server.baseUrl() + "/files/shop-front.png");
        Intent preview = nextStarted();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        PreviewActivity shown = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        // the one picture, to look at only
        assertEquals("1/1", ((TextView) shown.findViewById(com.norvitor.imageselector.R.id.tv_preview_indicator)).getText().toString());
        assertEquals(android.view.View.GONE, shown.findViewById(com.norvitor.imageselector.R.id.btn_preview_confirm).getVisibility());
    }

    @Test
    public void chooseLocalPhotoUploadsWithThePagesSettingsAndHandsTheAddressesBack() throws Exception {
        MainWebFragment web = open("/bridge?");
        String domain = server.baseUrl() + "/files/";
        // The page's settings: at most 1 picture, maxSize 20, a bucket for the upload token, and
        // the domain that the answer's address is built from. The expected address is domain
        // followed by the Etag of the bytes.
        call(web, "chooseLocalPhoto", new JSONObject().put("maxCount", 1).put("maxSize", 20)
                .put("bucket", "shop-photos").put("domain", domain).toString());
        // Read as a for-result start so the same intent can later carry the selector's result back
        // to the hosting activity.
        ShadowActivity.IntentForResult choose = shadowOf(web.getActivity()).getNextStartedActivityForResult();
        ModuleFlowCameraActivity selector = Robolectric.buildActivity(ModuleFlowCameraActivity.class, choose.intent).setup().get();

        // the picker keeps to the page's limits; the picture chosen goes up with the page's bucket's token
        Intent picker = shadowOf(selector).getNextStartedActivity();
        // RequestConfig under key_config carries the page's limits to the picker, checked here as
        // 1 and 20.
        RequestConfig limits = picker.getParcelableExtra("key_config");
        assertEquals(1, limits.maxSelectCount);
        assertEquals(20, limits.maxSize);
        byte[] content = "shop front".getBytes("UTF-8");
        File photo = new File(selector.getCacheDir(), "shop-front.jpg");
        Files.write(photo.toPath(), content);
        // The selector's result is handed over only after ExpandShopViewModel holds the upload
        // token.
        until(() -> new ViewModelProvider(selector).get(ExpandShopViewModel.class).getQiNiuToken().getValue() != null);
        // The picker's result is a JSON array of path, name and size; the path names the file
        // written above.
        shadowOf(selector).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("select_detail_result",
                "[{\"path\":\"" + photo.getPath() + "\",\"name\":\"shop-front.jpg\",\"size\":\"10\"}]"));
        // The selector finishes once the upload is done, and by then its result code and intent
        // are set.
        until(selector::isFinishing);

        // the selector's answer reaches the page through the screen that hosts it
        shadowOf(web.getActivity()).receiveResult(choose.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        assertTrue(handedBack(web), handedBack(web).contains(domain + Etag.data(content)));
    }

    @Test
    public void mapNaviOpensTheRouteInTheChosenMapApp() throws Exception {
        // Installing this package makes the map dialog offer that app, and the privacy remind
        // value of 1 counts the terms as agreed, as AccountScreens.start does.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        ConfigStore.getInstance().setHomePrivacyRemind(1);
        MainWebFragment web = open("/bridge?");
        call(web, "mapNavi", new JSONObject().put("name", "Store").put("latitude", 31.2).put("longitude", 121.5).toString());

        ShadowDialog.getLatestDialog().findViewById(com.norvitor.common.R.id.app_defaylt_dialog_show_map_gaode_tv).performClick();
        String route = nextStarted().getDataString();
        // The route address carries the page's coordinates as the destination, so 31.2 and 121.5
        // appear as dlat=31.2&dlon=121.5.
        assertTrue(route, route.startsWith("amapuri://route/plan/") && route.contains("dlat=31.2&dlon=121.5"));
    }

    @Test
    public void socialShareOffersTheShareDialog() throws Exception {
        MainWebFragment web = open("/bridge?");
        call(web, "socialShare", new JSONObject().put("title", "Store report").put("link", server.baseUrl() + "/report")
                .put("description", "Footfall").toString());
        // The share dialog is shown after posted work runs, so the looper is run until it is
        // showing.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().findViewById(com.norvitor.common.R.id.share_weixin).performClick();
        // Choosing share_weixin with no such app installed gives the same no-app toast as wxpay.
        assertEquals(web.getString(com.norvitor.maintab.R.string.module_web_no_wx_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraDrawRectOpensTheDrawingPageInLandscape() throws Exception {
        MainWebFragment web = open("/bridge?");
        // the insight pages' host, as the environment setting screen stores it
        SetEnvironmentModel area = new SetEnvironmentModel();
        area.setProjectType(ProjectType.AREA.getId());
        area.setEnvironmentUrl(server.baseUrl());
        ConfigStore.getInstance().setEnvironmentSettingModel(new Gson().toJson(area));
        // cameraDrawRect builds its address from the environment setting's host just stored, and
        // opens it in a landscape web screen.
        call(web, "cameraDrawRect", new JSONObject().put("deviceId", "VSTA-1").toString());

        Intent draw = shadowOf(web.getActivity()).getNextStartedActivity();
        MainWebLandscapeActivity landscape = Robolectric.buildActivity(MainWebLandscapeActivity.class, draw).setup().get();
        // The landscape activity hosts its MainWebFragment in default_activity_fragment_frame,
        // where the loaded address is read.
        MainWebFragment page = (MainWebFragment) landscape.getSupportFragmentManager().findFragmentById(R.id.default_activity_fragment_frame);
        String url = shadowOf(MainWebFragment.getWebView(page)).getLastLoadedUrl();
        // The device id is passed on as deviceCode, e.g. VSTA-1 gives
        // /footprinting/draw?deviceCode=VSTA-1.
        assertTrue(url, url.startsWith(server.baseUrl() + "/footprinting/draw?deviceCode=VSTA-1"));
    }

    /** Location permission held, and the device at 31.23, 121.47. */
    private static void placeDevice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        here.setTime(System.currentTimeMillis());
        // simulateLocation gives the shadow LocationManager this fix, with the current time set on
        // it, for the location jobs to read.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
    }

    @Test
    public void openMapLocationHandsTheDevicePositionToThePage() throws Exception {
        placeDevice();
        MainWebFragment web = open("/bridge?");
        // With an empty option object the job answers with the device position as lat and lng.
        call(web, "openMapLocation", "{}");

        until(() -> handedBack(web) != null);
        assertTrue(handedBack(web), handedBack(web).contains("\"lat\":31.23") && handedBack(web).contains("\"lng\":121.47"));
    }

    @Test
    public void openMapLocationWithoutTheSettingsScreenHandsThePositionBack() throws Exception {
        placeDevice();
        MainWebFragment web = open("/bridge?");
        // With openSystemPermission set to "0", the answer carries the position along with
        // isOpenLocation true.
        call(web, "openMapLocation", "{\"openSystemPermission\":\"0\"}");

        until(() -> handedBack(web) != null);
        assertTrue(handedBack(web), handedBack(web).contains("\"lat\":31.23") && handedBack(web).contains("\"isOpenLocation\":true"));
    }

    @Test
    public void connectCameraHandsTheConnectStatusBack() throws Exception {
        MainWebFragment web = open("/footprinting/list?");
        web.getView().findViewById(com.norvitor.maintab.R.id.crm_main_load_ll).setVisibility(android.view.View.GONE);
        call(web, "connectCamera", new JSONObject().put("deviceId", "VSTA-1").toString());
        // The connection's answer is given by calling CallBackConnectStatus directly; the job then
        // hands the page a connectStatus.
        web.CallBackConnectStatus(true, "connected");
        idle();
        assertTrue(handedBack(web).contains("connectStatus"));
    }

    @Test
    public void playCameraRealVideoOpensThePlayerOnceTheCameraIsConnected() throws Exception {
        MainWebFragment web = open("/footprinting/list?");
        web.getView().findViewById(com.norvitor.maintab.R.id.crm_main_load_ll).setVisibility(android.view.View.GONE);
        call(web, "playCameraRealVideo", new JSONObject().put("deviceId", "VSTA-1").toString());
        // The player starts only after the connection reports success through
        // CallBackConnectStatus(true, ...).
        web.CallBackConnectStatus(true, "connected");

        Intent play = nextStarted();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, play).setup().get();
        assertFalse(player.isFinishing());
    }

    @Test
    public void aPlaybackThatFailedReachesThePageAsNotConnected() throws Exception {
        MainWebFragment web = open("/footprinting/list?");
        web.getView().findViewById(com.norvitor.maintab.R.id.crm_main_load_ll).setVisibility(android.view.View.GONE);
        call(web, "playCameraRealVideo", new JSONObject().put("deviceId", "VSTA-1").toString());
        web.CallBackConnectStatus(true, "connected");

        // the player closes, saying the camera's picture could not be played
        shadowOf(web.getActivity()).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("isPlayFail", true));
        idle();
        assertTrue(handedBack(web), handedBack(web).contains("\"connectStatus\":false"));
    }
}
