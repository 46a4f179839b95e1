/*
 * Checks how BaseObserver sorts HTTP answers into onSuccess, or onFailure with a local error code,
 * against a JDK HttpServer on a free loopback port. setUp stores that server's address as the
 * app's base URL and rebuilds the HTTP client, so RetrofitProvider calls reach it. request sets
 * the status and body the handler will send next, then subscribes a Recorder. The assertions read
 * the Recorder straight after subscribe, with no waiting, except where the observer posts work to
 * the main looper.
 */
package common.net;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.norvitor.common.base.BaseObserver;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.myapplication.MyApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.community.filter.AppHelper;
import app.community.filter.ConfigStore;
import app.community.filter.LiveDataStore;
import common.net.error.ApiException;
import io.reactivex.Observable;
import retrofit2.http.GET;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * BaseObserver against answers from a local HTTP server that the app is pointed at through its
 * stored base URL setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BaseObserverTest {

    /**
     * One GET on api/test, the only path the local server answers.
     */
    interface TestApi {
        @GET("api/test")
        Observable<ApiResponse<Map<String, Object>>> call();
    }

    /** Remembers what reached onSuccess / onFailure. */
    private static class Recorder extends BaseObserver<Map<String, Object>> {
        /**
         * Each field stays null until its callback runs, so a null field shows that path was not
         * taken.
         */
        ApiResponse<Map<String, Object>> success;
        ApiException failure;
        String failureData;

        @Override
        public void onSuccess(ApiResponse<Map<String, Object>> data) {
            success = data;
        }

        @Override
        public void onFailure(ApiException e, String message) {
            failure = e;
            failureData = message;
        }
    }

    private HttpServer server;
    /**
     * volatile because the test thread writes these and the server's handler thread reads them.
     */
    private volatile int status;
    private volatile String body;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/test", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact length is sent, so the client gets a fixed-length body rather than a
            // chunked one.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // the setting that points the app at a server, as SettingEnvironmentConfigActivity stores it
        ConfigStore.getInstance().setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Run after setBaseUrl so the config and the rebuilt client are set up with the stored
        // URL.
        EnvironmentConfig.setDefaultConfigUrl();
        AppHelper.configureHttpClient();
    }

    @After
    public void tearDown() {
        // Stops at once with no grace period.
        server.stop(0);
    }

    private Recorder request(int httpStatus, String json) {
        status = httpStatus;
        body = json;
        Recorder recorder = new Recorder();
        RetrofitProvider.getInstance().create(TestApi.class).call().subscribe(recorder);
        return recorder;
    }

    @Test
    public void successReachesOnSuccess() {
        // code 1 is taken as success, and the result map arrives parsed.
        Recorder recorder = request(200, "{\"code\":1,\"msg\":\"ok\",\"result\":{\"name\":\"demo\"}}");

        assertNull(recorder.failure);
        assertEquals("demo", recorder.success.getResult().get("name"));
    }

    @Test
    public void http403BecomesOperateLimit() {
        // A 403 status gives OPERATE_LIMIT_ERROR_CODE even though the body names point_use_limit,
        // and the message comes from the message field.
        Recorder recorder = request(403, "{\"message\":\"too many\",\"error\":\"point_use_limit\"}");

        assertEquals(BaseObserver.OPERATE_LIMIT_ERROR_CODE, recorder.failure.getCode());
        assertEquals("too many", recorder.failure.getMsg());
    }

    @Test
    public void errorNamesBecomeLocalCodes() {
        // The error name picks the local code, whether the status is 200 with code 2 or a 422.
        assertEquals(BaseObserver.POINT_USE_LIMIT_ERROR_CODE,
                request(200, "{\"code\":2,\"error\":\"point_use_limit\"}").failure.getCode());
        assertEquals(BaseObserver.POINT_NOT_ENOUGH_ERROR_CODE,
                request(200, "{\"code\":2,\"error\":\"not_enough_point\"}").failure.getCode());
        assertEquals(BaseObserver.WALLET_ERROR_CODE,
                request(422, "{\"error\":\"not_found_wallet\"}").failure.getCode());
        assertEquals(BaseObserver.REGISTER_ERROR_CODE,
                request(200, "{\"code\":2,\"error\":\"account_already_register\"}").failure.getCode());
    }

    @Test
    public void unknownErrorKeeps440AndHandsOverTheData() {
        // An unknown code with no error name falls back to 440. The message is kept, and the data
        // object reaches onFailure as its raw JSON text.
        Recorder recorder = request(200, "{\"code\":7,\"message\":\"bad input\",\"data\":{\"field\":\"mobile\"}}");

        assertEquals(440, recorder.failure.getCode());
        assertEquals("bad input", recorder.failure.getMsg());
        assertEquals("{\"field\":\"mobile\"}", recorder.failureData);
    }

    @Test
    public void noAnswerIsAConnectError() {
        // With the server stopped the connection is refused, which maps to CONNECT_ERROR_CODE.
        server.stop(0);
        Recorder recorder = new Recorder();
        RetrofitProvider.getInstance().create(TestApi.class).call().subscribe(recorder);

        assertEquals(BaseObserver.CONNECT_ERROR_CODE, recorder.failure.getCode());
    }

    @Test
    public void lostTokenOpensCodeLoginAndEndsTheSession() {
        // A running activity is needed for the login screen's intent to be recorded as started
        // from it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigStore.getInstance().setUimsToken("uims-token");

        // code -99 never reaches onFailure. It opens the login screen by the action checked below
        // instead.
        Recorder recorder = request(200, "{\"code\":-99,\"message\":\"token expired\"}");

        assertNull(recorder.failure);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.locationbusiness.LoginActivity", next.getAction());
        // The token is cleared by a task posted to the main looper, so the looper runs a second
        // before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("", ConfigStore.getInstance().getUimsToken());
    }

    @Test
    public void accountStateCodeMarksTheStoredInfoOncePerTenSeconds() {
        MyInfoModel info = new MyInfoModel();
        info.setStatus(1);
        ConfigStore.getInstance().setBriefInfo(new Gson().toJson(info));
        // A request time of 0 puts the last account-state answer far outside the 10 s window, so
        // the first one is acted on.
        ConfigStore.getInstance().setRequestTime(0L);

        request(200, "{\"code\":-2001}");
        // The looper is run so the posted update to the stored info and the check_wallet flag
        // takes place.
        ShadowLooper.idleMainLooper();

        assertEquals(-2001, new Gson().fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class).getStatus());
        // The status stored in the brief info becomes the answer's code, -2001 here, and
        // check_wallet is set to true.
        assertTrue(LiveDataStore.getInstance().getLiveData("check_wallet", Boolean.class).getValue());

        // a second account-state answer within 10 s changes nothing
        request(200, "{\"code\":-1000}");
        assertEquals(-2001, new Gson().fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class).getStatus());
    }
}
