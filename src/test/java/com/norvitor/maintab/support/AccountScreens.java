package com.norvitor.maintab.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.norvitor.locationbusiness.support.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.community.filter.ConfigStore;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** For the sign-in and account screen tests: the server with the example data and screen helpers. */
public final class AccountScreens {
    public static final String USER = "13800000001";
    public static final String PASSWORD = "Demo1234";
    public static final String MULTI_USER = "13800000002";
    public static final String MULTI_PASSWORD = "Multi1234";

    private AccountScreens() {
    }

    /** The stand-in on the example data; the privacy terms count as agreed (a test of its own shows them). */
    public static StandInServer start() throws IOException {
        routesToThisApplication();
        readCodes();
        printed.setLength(0);
        freshProcess();
        ConfigStore.getInstance().setHomePrivacyRemind(1);
        return StandIn.start(null);
    }

    private static final StringBuffer printed = new StringBuffer();
    private static boolean reading;

    /** Keeps what the stand-in prints (it logs the verification codes it sends) while passing it on. */
    private static synchronized void readCodes() {
        if (reading) {
            return;
        }
        reading = true;
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                printed.append((char) b);
                out.write(b);
            }
        }, true));
    }

    /** The last verification code the stand-in logged for the mobile number. */
    public static String codeFor(String mobile) {
        String[] code = new String[1];
        until(() -> {
            Matcher m = Pattern.compile("verification code for " + mobile + ": (\\d+)").matcher(printed);
            while (m.find()) {
                code[0] = m.group(1);
            }
            return code[0] != null;
        });
        printed.setLength(0);
        return code[0];
    }

    /** Waits until the stand-in has answered this request, e.g. "POST /v1/x" (it logs each one). */
    public static void served(String request) {
        until(() -> printed.indexOf("[standin] " + request + " -> ") >= 0);
    }

    /**
     * Static state a new app process would not have: the last click time of ClickGuard (the test
     * clock starts anew each test, while the class keeps its value).
     */
    private static void freshProcess() {
        forgetLastTap();
        try {
            java.lang.reflect.Field privacy = com.norvitor.common.util.FunctionUtil.class.getDeclaredField("privacyDialog");
            privacy.setAccessible(true);
            privacy.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void forgetLastTap() {
        try {
            java.lang.reflect.Field last = app.community.filter.ClickGuard.class.getDeclaredField("lastTimeMillis");
            last.setAccessible(true);
            last.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** ARouter keeps the Application of the first test of the JVM: point it at this test's one. */
    private static void routesToThisApplication() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (its clock too) until the condition holds, at most 30 s. */
    public static void until(BooleanSupplier condition) {
        StandIn.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** The next started activity of this class (others started before it are passed over). */
    public static Intent nextStarted(Class<?> type) {
        Intent[] started = new Intent[1];
        until(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // by class, or by the implicit action the app's links use ("com.locationbusiness.LoginActivity")
            if (next != null && (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())
                    || next.getAction() != null && next.getAction().endsWith("." + type.getSimpleName()))) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** Opens the activity the intent names and lets it settle. */
    public static ActivityController<?> controller;

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controller = c;
        T activity = c.get();
        layout(activity);
        settle();
        return activity;
    }

    /**
     * The user takes a while before the next tap: ClickGuard ignores taps within a second of the
     * last one (real time, which the test clock does not move), so its last tap is put back.
     */
    public static void pause() {
        forgetLastTap();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The fragment the activity's navigation host shows now. */
    public static Fragment shown(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                return f.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        throw new AssertionError("no navigation host");
    }

    /** Waits until the navigation host shows a fragment of this class and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T waitFor(FragmentActivity activity, Class<T> type) {
        until(() -> type.isInstance(shown(activity)) && shown(activity).getView() != null);
        layout(activity);
        settle();
        return (T) shown(activity);
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /** A finger drawn down a refresh layout from its top, far enough to ask for a reload. */
    public static void pullDown(View refresh) {
        long t = android.os.SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 100, 60, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, 100, 400, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /** A finger on the view: the tap goes to it or, when it takes none, to the clickable view around it. */
    public static void tap(View root, int id) {
        View view = root.findViewById(id);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }
}
