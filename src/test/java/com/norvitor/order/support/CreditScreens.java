package com.norvitor.order.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.locationbusiness.support.StandIn;
import com.norvitor.maintab.model.UserModel;
import com.norvitor.order.R;
import com.norvitor.order.activity.CreditActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api2.AuthApi;
import app.community.filter.ConfigStore;
import app.core.base.session.SessionHelper;
import common.net.ApiResponse;
import common.net.RetrofitProvider;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * For the credit tests: the stand-in with the example data, a signed-in user, CreditActivity opened by its
 * route the way the app opens it, the verification codes the stand-in prints, and taps on the
 * screens' lists.
 */
public final class CreditScreens {
    public static final String USER = "13800000002";
    public static final String ADMIN = "13800000001";

    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private static PrintStream console;

    private CreditScreens() {
    }

    /** Starts the stand-in on the example data, keeping what it prints (the SMS codes). */
    public static StandInServer start() throws IOException {
        return start(null);
    }

    /** Starts the stand-in on the data file (the example data when null), keeping what it prints. */
    public static StandInServer start(String dataFile) throws IOException {
        if (console == null) {
            console = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    synchronized (printed) {
                        printed.write(b);
                    }
                    console.write(b);
                }
            }, true));
        }
        synchronized (printed) {
            printed.reset();
        }
        pointRouterAtThisApp();
        return StandIn.start(dataFile);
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

    /** Signs in with the app's login call, keeps the session and loads the brief info the way the app does. */
    public static void signIn(String mobile, String password) {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("password", password);
        ApiResponse<UserModel> answer = RetrofitProvider.getInstance().create(AuthApi.class).login(body).blockingFirst();
        ConfigStore.getInstance().setUimsToken(answer.getResult().getToken());
        ConfigStore.getInstance().setBriefInfo("");
        SessionHelper.updateBriefInfo();
        until(() -> ConfigStore.getInstance().getBriefInfo().length() > 0);
    }

    /** Opens CreditActivity by its route with the given extras and lets its first page load. */
    public static CreditActivity open(Consumer<Postcard> extras) {
        Postcard postcard = ARouter.getInstance().build("/order/CreditActivity");
        extras.accept(postcard);
        postcard.navigation();
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        CreditActivity activity = Robolectric.buildActivity(CreditActivity.class, started[0]).setup().get();
        idle();
        return activity;
    }

    /** The page the credit graph shows now. */
    public static Fragment page(CreditActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.module_order_credit_nav_host);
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

    /** The last verification code the stand-in printed for the mobile number. */
    public static String smsCode(String mobile) {
        String[] code = new String[1];
        until(() -> {
            String text;
            synchronized (printed) {
                text = printed.toString();
            }
            Matcher m = Pattern.compile("verification code for " + mobile + ": (\\d{6})").matcher(text);
            while (m.find()) {
                code[0] = m.group(1);
            }
            return code[0] != null;
        });
        return code[0];
    }

    /**
     * Stops the stand-in and closes the dialogs still showing: the app keeps its current dialog in a
     * static field and dismisses it before the next, which must not reach into a finished test.
     */
    public static void stop(StandInServer server) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        StandIn.closeScreens();
        server.stop();
    }

    /** Taps a control that the app guards against taps less than a second apart (ClickGuard). */
    public static void tapGuarded(View view) {
        try {
            Thread.sleep(1001);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** Lays the window out, so lists show their rows. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** Draws a finger 1000 pixels down the view from its top, as a pull to refresh. */
    public static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 100, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 1010, 0));
    }

    /** The view with the id in the list's row at the position. */
    public static View row(Activity activity, RecyclerView list, int position, int id) {
        layout(activity);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    /** Types the digits on the pay password keypad (1-9 in rows, 0 in the middle of the last row). */
    public static void typePassword(Activity activity, RecyclerView keypad, String digits) {
        for (char c : digits.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            row(activity, keypad, position, R.id.tv_credit_open_pw).performClick();
        }
    }
}
