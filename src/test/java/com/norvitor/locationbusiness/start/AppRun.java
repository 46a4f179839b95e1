package com.norvitor.locationbusiness.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import app.community.filter.ConfigStore;
import app.community.filter.AppHelper;
import com.norvitor.common.config.EnvironmentConfig;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app under Robolectric against the server stand-in.
 * <p>
 * It starts the stand-in on 127.0.0.1, points the app at it through the app's own setting (the stored
 * base URL that SettingEnvironmentConfigActivity writes), lets Robolectric create the Application, and
 * opens the launcher activity, or the activity class or ARouter path given in -Dopen. Then it runs the
 * steps given in -Dsteps, separated by ';':
 * <ul>
 *     <li>type:&lt;view id name&gt;=&lt;text&gt; types text into a view</li>
 *     <li>click:&lt;view id name&gt; clicks a view; click:"&lt;text&gt;" clicks the view that shows the text</li>
 *     <li>back presses back; wait:&lt;ms&gt; lets the app run</li>
 * </ul>
 * After the start and after each step it prints the screen's visible texts and saves a PNG of it
 * under target/screens/. Activities the app starts are opened in turn.
 * Not a test: surefire's default includes leave it out; the README runs it with -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    private final List<ActivityController<?>> stack = new ArrayList<>();
    private int shot;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.start(System.getProperty("data", "stubs/standin/data.json"),
                System.getProperty("web", "stubs/standin/web"), 0);
        try {
            String url = server.baseUrl();
            System.out.println("server stand-in: " + url);
            ConfigStore.getInstance().setBaseUrl(url);
            ConfigStore.getInstance().setBaseWebUrl(url);
            EnvironmentConfig.setDefaultConfigUrl();
            AppHelper.configureHttpClient();

            String open = System.getProperty("open", "").trim();
            if (open.isEmpty()) {
                System.out.println("opening the launcher activity; it checks the app's signature and channel"
                        + " and exits when they don't match, as they don't here");
                // as on a device the package has a signing certificate (this one is not the app's)
                shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                        .signatures = new Signature[]{new Signature("30820122")};
                Integer status = launchCatchingExit(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
                if (status != null) {
                    System.out.println("the launcher activity left the app (exit status " + status + "): the check holds");
                    return;
                }
            } else if (open.startsWith("/")) {
                ARouter.getInstance().build(open).navigation(app);
            } else {
                launch(new Intent().setClassName(app, open));
            }
            settle();
            show("start");
            for (String step : System.getProperty("steps", "").split(";")) {
                step = step.trim();
                if (step.isEmpty()) {
                    continue;
                }
                perform(step);
                settle();
                show(step);
            }
        } finally {
            server.stop();
        }
    }

    private void perform(String step) throws InterruptedException {
        Activity activity = top();
        if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.startsWith("wait:")) {
            Thread.sleep(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            TextView view = (TextView) find(parts[0]);
            view.requestFocus();
            view.setText(parts.length > 1 ? parts[1] : "");
        } else if (step.startsWith("click:")) {
            View view = find(step.substring(6));
            view.performClick();
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** A view by its id name, or by the text it shows when the name is quoted. */
    private View find(String name) {
        View root = rootView();
        View view;
        if (name.startsWith("\"")) {
            view = findText(root, name.replace("\"", ""));
        } else {
            Application app = RuntimeEnvironment.getApplication();
            int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
            view = id == 0 ? null : root.findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + name + " on " + top().getClass().getSimpleName());
        }
        return view;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void launch(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("nothing handles " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(component);
        }
        try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            System.out.println("opening " + type.getName());
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the activity; the status it exits the app with, or null when it doesn't. */
    private Integer launchCatchingExit(Intent intent) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }
        });
        try {
            launch(intent);
            return null;
        } catch (RuntimeException e) {
            for (Throwable c = e; c != null; c = c.getCause()) {
                if (c instanceof ExitCalled) {
                    return ((ExitCalled) c).status;
                }
            }
            throw e;
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /** Thrown instead of leaving the JVM. */
    private static final class ExitCalled extends SecurityException {
        final int status;

        ExitCalled(int status) {
            this.status = status;
        }
    }

    /** Runs the main looper until the app is quiet, opening the activities it starts. */
    private void settle() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + Long.getLong("settle", 4000);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                launch(next);
                continue;
            }
            while (!stack.isEmpty() && stack.get(stack.size() - 1).get().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
            }
            Thread.sleep(50);
        }
    }

    private Activity top() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("no activity is open");
        }
        return stack.get(stack.size() - 1).get();
    }

    private View rootView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    private void show(String after) throws Exception {
        if (stack.isEmpty()) {
            System.out.println("== after " + after + ": no activity is open");
            return;
        }
        Activity activity = top();
        View root = rootView();
        System.out.println("== after " + after + ": " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        if (root != activity.getWindow().getDecorView()) {
            texts.add("-- dialog --");
            collect(root, texts);
        }
        for (String text : texts) {
            System.out.println("  " + text);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        if (root != view) {
            Canvas canvas = new Canvas(bitmap);
            canvas.translate((view.getWidth() - root.getWidth()) / 2f, (view.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (picture: " + file.getPath() + ")");
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                texts.add((view instanceof EditText ? "[" + text.getText() + "]" : text.getText().toString()));
            } else if (view instanceof EditText && text.getHint() != null) {
                texts.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
