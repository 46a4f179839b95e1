package com.norvitor.community.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.community.R;
import com.norvitor.community.activity.CommunityListActivity;
import com.norvitor.locationbusiness.support.StandIn;
import com.norvitor.maintab.model.UserModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.api2.AuthApi;
import app.community.filter.ConfigStore;
import common.net.ApiResponse;
import common.net.RetrofitProvider;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * For the community tests: the stand-in with the example data, a signed-in user, CommunityListActivity
 * opened by its route the way the app opens it, and the page its graph shows.
 */
public final class CommunityScreens {
    public static final String USER = "13800000001";
    public static final String PASSWORD = "Demo1234";

    private CommunityScreens() {
    }

    public static StandInServer start() throws IOException {
        // ARouter sets itself up once a JVM, with the first test's application; each test has a new
        // one, so routes are pointed at this test's application.
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            java.lang.reflect.Field handler = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mHandler");
            handler.setAccessible(true);
            handler.set(null, new android.os.Handler(Looper.getMainLooper()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return StandIn.start(null);
    }

    /** Signs in with the app's login call and keeps the session the way the app does. */
    public static void signIn() {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", USER);
        body.put("password", PASSWORD);
        ApiResponse<UserModel> answer = RetrofitProvider.getInstance().create(AuthApi.class).login(body).blockingFirst();
        ConfigStore.getInstance().setUimsToken(answer.getResult().getToken());
    }

    /** Opens CommunityListActivity by its route with the given extras and lets its first page load. */
    public static CommunityListActivity open(Consumer<Postcard> extras) {
        Postcard postcard = ARouter.getInstance().build("/community/CommunityListActivity");
        extras.accept(postcard);
        postcard.navigation();
        Intent started = nextStarted();
        CommunityListActivity activity = Robolectric.buildActivity(CommunityListActivity.class, started).setup().get();
        idle();
        return activity;
    }

    /** The next activity the app started. */
    public static Intent nextStarted() {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The page the graph shows now. */
    public static Fragment page(CommunityListActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.community_list_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main looper (time included) until the condition holds, at most 30 s. */
    public static void until(BooleanSupplier condition) {
        StandIn.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lays the window out, so lists show their rows. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** The requests the app logged (its HTTP client logs each one on a test server), decoded: "GET http://.../v1/x?a=b". */
    public static java.util.List<String> requests() {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("HttpClient")) {
            if (item.msg.startsWith("--> ")) {
                out.add(java.net.URLDecoder.decode(item.msg.substring(4), java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    /** The last logged request whose URL contains the path. */
    public static String lastRequest(String path) {
        String last = null;
        for (String r : requests()) {
            if (r.contains(path)) {
                last = r;
            }
        }
        return last;
    }

    /**
     * Taps a view whose handler ignores taps within a second of the last one (the app's ClickGuard,
     * on the real clock, whatever test tapped last).
     */
    public static void tap(View view) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** A finger drawn up the view from its bottom, as when pulling a list for more. */
    public static void swipeUp(Activity activity, View view) {
        layout(activity);
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float from = view.getHeight() - 10, to = 10;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            float y = from + (to - from) * i / 10;
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x, to, 0));
    }

    /** The popup the app showed last, laid out so its lists show their rows. */
    public static android.widget.PopupWindow popup() {
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = pop.getContentView();
        for (int i = 0; i < 2; i++) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 3000);
            idle();
        }
        return pop;
    }

    /** Every text the view tree shows (visible TextViews), for "is it on screen" checks. */
    public static java.util.List<String> texts(View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, java.util.List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The first visible TextView under root showing exactly the text. */
    public static android.widget.TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().equals(text)) {
            return (android.widget.TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.TextView t = find(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The title bar button that holds the icon. */
    public static View barButton(View root, int iconId) {
        return (View) root.findViewById(iconId).getParent();
    }

    /** The list row (child of a RecyclerView) that holds the view. */
    public static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The view with the id in the list's row at the position (the row itself for id 0). */
    public static View row(Activity activity, RecyclerView list, int position, int id) {
        layout(activity);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }
}
