package com.norvitor.maintab.web.support;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.norvitor.common.config.LinkConfig;
import com.norvitor.locationbusiness.support.StandIn;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.MainWebActivity;
import com.norvitor.maintab.fragment.MainWebFragment;
import com.norvitor.maintab.model.UserModel;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.api2.AuthApi;
import app.community.filter.ConfigStore;
import common.net.ApiResponse;
import common.net.RetrofitProvider;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * For the web shell tests: the stand-in with the example data, a signed-in user, MainWebActivity started the
 * way LinkConfig starts it, and the page's calls made through the object DWebView gives the page (which
 * the start command's bridge step makes too).
 */
public final class WebScreens {
    public static final String USER = "13800000001";

    private WebScreens() {
    }

    public static StandInServer start() throws Exception {
        // ARouter keeps the first test's Application (its init runs once per class loader); this
        // test's starts must reach this test's Application.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        return StandIn.start(null);
    }

    /** Signs in with the app's login call and keeps the session the way the app does. */
    public static void signIn() {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", USER);
        body.put("password", "Demo1234");
        ApiResponse<UserModel> answer = RetrofitProvider.getInstance().create(AuthApi.class).login(body).blockingFirst();
        ConfigStore.getInstance().setUimsToken(answer.getResult().getToken());
    }

    /** Opens path (e.g. "/bridge?") with LinkConfig.loadWeb and lets the page start. */
    public static MainWebFragment open(String path) {
        LinkConfig.loadWeb(RuntimeEnvironment.getApplication(), path, true);
        Intent intent = nextStarted();
        MainWebActivity activity = Robolectric.buildActivity(MainWebActivity.class, intent).setup().get();
        idle();
        return (MainWebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.default_activity_fragment_frame);
    }

    /** Calls the bridge method as the page does (window._dsbridge.call) and returns the call's own answer. */
    public static String call(MainWebFragment fragment, String method, Object data) throws Exception {
        return call(MainWebFragment.getWebView(fragment), method, data);
    }

    /** Calls the bridge method of the web view's page as the page does (window._dsbridge.call); the call's own answer. */
    public static String call(WebView web, String method, Object data) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        JSONObject args = new JSONObject();
        args.put("data", data == null ? JSONObject.NULL : data);
        args.put("_dscbstub", "cb");
        String answer = (String) call.invoke(bridge, method, args.toString());
        idle();
        return answer;
    }

    /** The value the native side last handed back to the page's callback, as text (null: none). */
    public static String handedBack(MainWebFragment fragment) {
        return handedBack(MainWebFragment.getWebView(fragment));
    }

    /** The value the native side last handed back to the callback of the web view's page, as text (null: none). */
    public static String handedBack(WebView web) {
        String script = shadowOf(web).getLastEvaluatedJavascript();
        if (script == null || !script.startsWith("cb(")) {
            return null;
        }
        try {
            return String.valueOf(new JSONObject(script.substring(3, script.indexOf(".data);"))).opt("data"));
        } catch (JSONException e) {
            throw new AssertionError(script, e);
        }
    }

    public static Intent nextStarted() {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    public static void until(BooleanSupplier condition) {
        StandIn.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
