package com.norvitor.maintab.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.locationbusiness.support.StandIn;
import com.norvitor.maintab.model.UserModel;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.api2.AuthApi;
import app.community.filter.ConfigStore;
import app.community.filter.LiveDataStore;
import common.net.ApiResponse;
import common.net.RetrofitProvider;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** For the map and report screen tests: the server with the example data, a signed-in user, and screen helpers. */
public final class MapScreens {
    public static final String USER = "13800000001";
    public static final String PASSWORD = "Demo1234";
    /** A phone screen (1080 x 1920 pixels), the size the screens are laid out at. */
    public static final String PHONE = "w360dp-h640dp-xxhdpi";
    /** The app's requests not yet answered in this test (work on Schedulers.io() not yet done). */
    private static AtomicInteger running;
    /**
     * The clock of the app's timed input handling (Schedulers.computation(): the search boxes'
     * debounce), a new one each test so that nothing an earlier test typed comes through.
     */
    private static TestScheduler clock;

    private MapScreens() {
    }

    public static StandInServer start() throws IOException {
        routesToThisApplication();
        forgetPostedValues();
        countRequests();
        clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(computation -> clock);
        return StandIn.start(null);
    }

    /** Stops the server and the request count of start(), signs out and drops the posted values. */
    public static void stop(StandInServer server) {
        StandIn.closeScreens();
        server.stop();
        RxJavaPlugins.setIoSchedulerHandler(null);
        RxJavaPlugins.setComputationSchedulerHandler(null);
        ConfigStore.getInstance().setUimsToken("");
        forgetPostedValues();
    }

    /**
     * The app runs its requests on Schedulers.io() and hands the answers to the main thread from
     * there; the io work is counted so that a test can wait until every request has been answered.
     */
    private static void countRequests() {
        AtomicInteger count = new AtomicInteger();
        running = count;
        RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        count.incrementAndGet();
                        return worker.schedule(() -> {
                            try {
                                run.run();
                            } finally {
                                count.decrementAndGet();
                            }
                        }, delay, unit);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
    }

    /** Waits until every request the app has sent so far is answered and the answer shown. */
    public static void answered() {
        do {
            until(() -> running.get() == 0);
            // the answers shown may send further requests
            idle();
        } while (running.get() > 0);
    }

    /** Waits, with the clock held, until every request the app has sent so far is answered. */
    public static void answeredNow() {
        StandIn.until(() -> running.get() == 0);
    }

    /**
     * The app's LiveData channels are one store per process; each test is a new start of the app,
     * so values an earlier test posted (a city pick, report parameters) are dropped.
     */
    public static void forgetPostedValues() {
        try {
            java.lang.reflect.Field channels = LiveDataStore.class.getDeclaredField("liveDataMap");
            channels.setAccessible(true);
            ((Map<?, ?>) channels.get(LiveDataStore.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * ARouter is set up once per JVM and keeps the Application of the first test; each test has a
     * new one, so the routes are pointed at this test's Application.
     */
    private static void routesToThisApplication() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in with the app's login call and keeps the session the way the app does. */
    public static void signIn() {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", USER);
        body.put("password", PASSWORD);
        ApiResponse<UserModel> answer = RetrofitProvider.getInstance().create(AuthApi.class).login(body).blockingFirst();
        ConfigStore.getInstance().setUimsToken(answer.getResult().getToken());
    }

    /**
     * Types the words into a search box as a user does: once the box has settled after opening
     * (its first value passes the debounce and is dropped), then pausing after typing.
     */
    public static void type(EditText box, String words) {
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        box.setText(words);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
    }

    /** The next activity the app started. */
    public static Intent nextStarted() {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The next started activity of this class (others started before it are passed over). */
    public static Intent nextStarted(Class<?> type) {
        Intent[] started = new Intent[1];
        until(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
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

    /**
     * Lays the window out (at the size it has, so a map keeps the size it was loaded at), so lists
     * show their rows and the map has its size.
     */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    /** The list's row at the position, after a layout (null while the list shows no such row). */
    public static View row(Activity activity, RecyclerView list, int position) {
        layout(activity);
        list.scrollToPosition(position);
        layout(activity);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** All the text the view shows (its TextViews' texts, in order). */
    public static String text(View view) {
        StringBuilder sb = new StringBuilder();
        if (view == null) {
            return "";
        }
        if (view instanceof android.widget.TextView) {
            sb.append(((android.widget.TextView) view).getText()).append(' ');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                sb.append(text(group.getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
