package com.norvitor.community.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.api2.AuthApi;
import app.community.filter.ConfigStore;
import app.community.filter.LiveDataStore;
import com.norvitor.maintab.model.UserModel;
import common.net.ApiResponse;
import common.net.RetrofitProvider;
import common.net.error.HttpClient;
import okhttp3.OkHttpClient;
import standin.server.StandInServer;

/**
 * For the place, booth, order and video tests: the stand-in with the example data, a signed-in user,
 * a screen opened by its route the way the app opens it, and the page its graph shows.
 */
public final class BookingScreens {
    public static final String USER = "13800000001";
    public static final String PASSWORD = "Demo1234";

    /** The screens this test opened, closed when it ends. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private BookingScreens() {
    }

    public static StandInServer start() throws IOException {
        OPENED.clear();
        pointRouterAtThisApp();
        forgetPostedValues();
        // A new user's session: no credit opened, no brief info loaded yet.
        ConfigStore.getInstance().setCreditStatus(0);
        ConfigStore.getInstance().setBriefInfo("");
        StandInServer server = com.norvitor.locationbusiness.support.StandIn.start(null);
        signIn();
        return server;
    }

    /**
     * Ends the test the way a person leaves the app: the requests still under way are answered,
     * then the screens close and the stand-in stops. Nothing of this test reaches the next one's
     * main thread afterwards.
     */
    public static void stop(StandInServer server) {
        okhttp3.Dispatcher requests = sharedClient().dispatcher();
        com.norvitor.locationbusiness.support.StandIn.until(() -> requests.runningCallsCount() == 0);
        CommunityScreens.idle();
        for (ActivityController<?> screen : OPENED) {
            screen.close();
        }
        OPENED.clear();
        CommunityScreens.idle();
        // closing sends the screens' page events: their upload is answered before the stand-in stops
        com.norvitor.locationbusiness.support.StandIn.until(() -> requests.runningCallsCount() == 0);
        com.norvitor.locationbusiness.support.StandIn.closeScreens();
        server.stop();
        // What these tests set for themselves goes back to a new user's values.
        ConfigStore.getInstance().setCreditStatus(0);
        ConfigStore.getInstance().setRegisterTenantStatus(1);
        ConfigStore.getInstance().setPlaceHistory("");
    }

    /** The HTTP client every request of the app goes through (its clients share its dispatcher). */
    private static OkHttpClient sharedClient() {
        try {
            Field shared = HttpClient.class.getDeclaredField("SHARED");
            shared.setAccessible(true);
            return (OkHttpClient) shared.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * ARouter sets itself up once a process, with the first test's application: routes opened
     * without a context would start activities there. Each test has its own application.
     */
    private static void pointRouterAtThisApp() {
        try {
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            Field handler = router.getDeclaredField("mHandler");
            handler.setAccessible(true);
            handler.set(null, new Handler(Looper.getMainLooper()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * LiveDataStore keeps the last value of each key for the process, and a test's process is
     * shared with the tests before it: a new test starts without their values, as a new run does.
     */
    private static void forgetPostedValues() {
        try {
            Field map = LiveDataStore.class.getDeclaredField("liveDataMap");
            map.setAccessible(true);
            ((Map<?, ?>) map.get(LiveDataStore.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in with the app's login call and keeps the session the way the app does. */
    static void signIn() {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", USER);
        body.put("password", PASSWORD);
        ApiResponse<UserModel> answer = RetrofitProvider.getInstance().create(AuthApi.class).login(body).blockingFirst();
        ConfigStore.getInstance().setUimsToken(answer.getResult().getToken());
    }

    /** Opens the activity of the route with the given extras and lets it start. */
    public static <T extends Activity> T open(String route, Class<T> type, Consumer<Postcard> extras) {
        Postcard postcard = ARouter.getInstance().build(route);
        extras.accept(postcard);
        postcard.navigation();
        Intent started = CommunityScreens.nextStarted();
        ActivityController<T> screen = Robolectric.buildActivity(type, started);
        OPENED.add(screen);
        T activity = screen.setup().get();
        CommunityScreens.idle();
        return activity;
    }

    /**
     * Taps a view the way a person does: at least a second after the previous tap (the app's
     * ClickGuard drops taps that come faster).
     */
    public static void tap(View view) {
        com.norvitor.locationbusiness.support.StandIn.settle(1000);
        view.performClick();
    }

    /** Pulls a refreshing list up from its end, as a person asks for the next page. */
    public static void pullUp(View refresh) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() - 10;
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x, y - 100, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, x, y - 600, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    /** The page the activity's graph shows now. */
    public static Fragment page(FragmentActivity activity, int hostId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
