package com.norvitor.flow.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.flow.R;
import com.norvitor.locationbusiness.support.StandIn;
import com.norvitor.maintab.model.UserModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.api2.AuthApi;
import app.community.filter.ClickGuard;
import app.community.filter.ConfigStore;
import common.net.ApiResponse;
import common.net.RetrofitProvider;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * For the flow tests: the stand-in with the example data and its signed-in user, the flow screens opened by
 * their routes the way the app opens them, and taps on their lists.
 */
public final class FlowScreens {
    public static final String USER = "13800000001";

    private FlowScreens() {
    }

    /** Starts the stand-in on the example data and signs the user in with the app's login call. */
    public static StandInServer start() throws Exception {
        // ARouter is set up once a JVM while each test has a new Application: it is given this one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        StandInServer server = StandIn.start(null);
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", USER);
        body.put("password", "Demo1234");
        ApiResponse<UserModel> answer = RetrofitProvider.getInstance().create(AuthApi.class).login(body).blockingFirst();
        ConfigStore.getInstance().setUimsToken(answer.getResult().getToken());
        return server;
    }

    /** Opens the route with the given extras and returns the activity it started, set up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String path, Consumer<Postcard> extras) {
        Postcard postcard = ARouter.getInstance().build(path);
        extras.accept(postcard);
        postcard.navigation();
        return (T) startNext();
    }

    /** Sets up the activity the app started last. */
    public static Activity startNext() {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Class<? extends Activity> type;
        try {
            type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity activity = Robolectric.buildActivity(type, started[0]).setup().get();
        idle();
        return activity;
    }

    /** The destination the flow graph shows now. */
    public static Fragment page(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flow_main_fragment);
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Lays the window out, so lists show their rows. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    /** The view with the id in the list's row at the position (0: the row), scrolled into sight. */
    public static View row(Activity activity, RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        layout(activity);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    /**
     * Taps a control the app guards with ClickGuard (taps less than a second after the last one,
     * by the real clock, are dropped): the user has waited since the last tap of any test.
     */
    public static void tapGuarded(View view) {
        try {
            Field last = ClickGuard.class.getDeclaredField("lastTimeMillis");
            last.setAccessible(true);
            last.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }
}
