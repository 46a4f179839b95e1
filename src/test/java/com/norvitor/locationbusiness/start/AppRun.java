package com.norvitor.locationbusiness.start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.norvitor.common.model.SetEnvironmentModel;
import app.community.filter.ConfigStore;
import app.model.ProjectType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvitor.flow.support.MediaStoreFiles;
import com.norvitor.locationbusiness.support.AddressBook;
import com.norvitor.locationbusiness.support.Phone;
import com.norvitor.locationbusiness.support.StandIn;
import com.norvitor.maintab.web.support.WebScreens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app under Robolectric against the server stand-in, on a phone-sized
 * screen, with the phone's parts a job needs: a GPS position and a geocoder at the example data's
 * places, gallery pictures, a back camera.
 * <p>
 * It starts the stand-in on 127.0.0.1, points the app's host settings at it (StandIn.start), lets
 * Robolectric create the Application, and opens the launcher activity, or the activity class or
 * ARouter path (with ?extras) given in -Dopen. Then it runs the steps given in -Dsteps, separated by ';':
 * <ul>
 *     <li>type:&lt;view&gt;=&lt;text&gt; types text into a field; {code} in the text is the SMS code the stand-in sent last</li>
 *     <li>click:&lt;view&gt; taps the nearest clickable view that holds the view (a disabled one does nothing);
 *     click:&lt;view&gt;*n taps n times</li>
 *     <li>drag:&lt;view&gt;=dx,dy draws a finger from the view's middle by dx, dy pixels</li>
 *     <li>search:&lt;view&gt; presses the keyboard's search key on a field</li>
 *     <li>allow and deny answer the permission dialog</li>
 *     <li>open:&lt;ARouter path&gt;?&lt;extras&gt; opens a screen as a web page does (an object extra as JSON)</li>
 *     <li>bridge:&lt;method&gt;=&lt;json&gt; calls the method of the shown web page's bridge with the JSON a page sends
 *     ({host} in it is the web host's address); what the app then hands the page (its callback's value, a call of
 *     its handler) is printed</li>
 *     <li>back presses back; wait:&lt;ms&gt; lets the app run; clock:&lt;ms&gt; moves the clock on at once</li>
 * </ul>
 * A view is its id name (android:id/name for the platform's own views) or, quoted, the text or hint
 * it shows; &lt;view&gt;#n is the n-th shown one.
 * Dialogs and popups are searched before the screen below them. After the start and after each step
 * it prints the screen's visible texts (its dialogs and popups, a toast, a permission asked for) and
 * saves a PNG of it under target/screens/. Activities the app starts are opened in turn, and a result
 * goes back to the activity that asked for it.
 * Not a test: surefire's default includes leave it out; the README runs it with -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = AddressBook.class)
public class AppRun {

    /** An open activity, with the intent that started it and its request code (-1: no result asked). */
    private static final class Screen {
        final ActivityController<?> controller;
        final Intent intent;
        final int requestCode;
        final Activity caller;
        boolean covered;
        /** Results of the screens it asked them of, which it gets when it comes back. */
        final List<Runnable> results = new ArrayList<>();

        Screen(ActivityController<?> controller, Intent intent, int requestCode, Activity caller) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    private StandInServer server;
    /** The web views whose page called the bridge, each with the last script the app ran on it. */
    private final Map<WebView, String> pages = new IdentityHashMap<>();
    private int shot;
    private int toasts;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String data = System.getProperty("data", "stubs/standin/data.json");
        server = StandIn.start(data, System.getProperty("web", "stubs/standin/web"));
        // the environment setting holds one project's pages (SHOP, AREA or LOCXX) at the stand-in
        SetEnvironmentModel pages = new SetEnvironmentModel();
        pages.setProjectType(ProjectType.valueOf(System.getProperty("project", "SHOP")).getId());
        pages.setEnvironmentUrl(server.baseUrl());
        ConfigStore.getInstance().setEnvironmentSettingModel(new Gson().toJson(pages));
        try {
            System.out.println("server stand-in: " + server.baseUrl());
            phone(data);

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
                ARouter.getInstance().build(Uri.parse(open)).navigation(app);
            } else {
                launch(new Intent().setClassName(app, open), -1);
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

    /**
     * The phone: its storage (16 GB free), gallery pictures and back camera, a geocoder that knows the
     * places of the data file, and a GPS position at the first of them.
     */
    private static void phone(String dataFile) throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageState(Environment.getExternalStorageDirectory(), Environment.MEDIA_MOUNTED);
        // 32 GB of storage, 16 GB of it free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 8 * 1024 * 1024, 4 * 1024 * 1024, 4 * 1024 * 1024);
        MediaStoreFiles.install();
        long now = System.currentTimeMillis() / 1000;
        String[] pictures = {"shop-front.jpg", "street.jpg", "entrance.jpg"};
        for (int i = 0; i < pictures.length; i++) {
            Phone.picture("Camera", pictures[i], 100 * 1024, now - i * 3600);
        }
        Phone.addBackCamera();

        Map<String, double[]> cities = new HashMap<>();
        Map<String, String> cityNames = new HashMap<>();
        List<JsonObject> places = new ArrayList<>();
        collectPlaces(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)),
                false, cities, cityNames, places);
        AddressBook.setAddress(null, null, null);
        double[] first = null;
        // a place that other answers repeat (by its name and address, or its name and point) is known once
        Set<String> known = new java.util.HashSet<>();
        int kept = 0;
        for (JsonObject place : places) {
            String city = text(place, "city", "city_name", "cityName");
            if (city == null) {
                // the data's places name their city by its id
                city = cityNames.get(text(place, "city_id", "cityId"));
            }
            double[] at = coordinates(place);
            if (at == null && city != null) {
                at = cities.get(city);
            }
            if (at != null) {
                String name = text(place, "name");
                if (!known.add(name + "|" + text(place, "address", "name")) | !known.add(name + "|" + at[0] + "," + at[1])) {
                    continue;
                }
                kept++;
                AddressBook.add(name, text(place, "address", "name"), text(place, "province", "province_name"), city, at[0], at[1]);
                if (first == null) {
                    first = at;
                }
            }
        }
        for (Map.Entry<String, double[]> city : cities.entrySet()) {
            AddressBook.add(city.getKey(), city.getKey(), null, city.getKey(), city.getValue()[0], city.getValue()[1]);
            if (first == null) {
                first = city.getValue();
            }
        }
        if (first != null) {
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(first[0]);
            here.setLongitude(first[1]);
            here.setAccuracy(10);
            here.setTime(System.currentTimeMillis());
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
            System.out.println("phone: GPS at " + first[0] + ", " + first[1] + "; the geocoder knows "
                    + kept + " places of the data");
        }
    }

    /**
     * Places (records with a name and an address, or a city id and coordinates) and cities (a name and
     * coordinates, no address) of the data, and the names of the city records (those in a city field:
     * cities, cityList, city, ...) by id.
     */
    private static void collectPlaces(JsonElement element, boolean cityRecord, Map<String, double[]> cities,
                                      Map<String, String> cityNames, List<JsonObject> places) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                collectPlaces(item, cityRecord, cities, cityNames, places);
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            String name = text(object, "name");
            if (cityRecord && name != null && text(object, "id") != null) {
                cityNames.putIfAbsent(text(object, "id"), name);
            }
            // a place has an address, or its city's id and coordinates
            if (name != null && (text(object, "address") != null
                    || text(object, "city_id", "cityId") != null && coordinates(object) != null)) {
                places.add(object);
            } else if (name != null && coordinates(object) != null) {
                cities.putIfAbsent(name, coordinates(object));
            }
            for (Map.Entry<String, JsonElement> field : object.entrySet()) {
                collectPlaces(field.getValue(), field.getKey().matches("(?i)(hot_?)?cit(y|ies)(_?list)?"), cities, cityNames, places);
            }
        }
    }

    private static double[] coordinates(JsonObject object) {
        String lat = text(object, "latitude", "lat");
        String lng = text(object, "longitude", "lng");
        try {
            return lat == null || lng == null ? null : new double[]{Double.parseDouble(lat), Double.parseDouble(lng)};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The first of the fields that holds a non-empty text or number. */
    private static String text(JsonObject object, String... names) {
        for (String name : names) {
            JsonElement value = object.get(name);
            if (value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty()) {
                return value.getAsString();
            }
        }
        return null;
    }

    private void perform(String step) throws Exception {
        Activity activity = top();
        if (step.equals("back")) {
            // the back key, pressed and let go, on the topmost window (a dialog or popup before the screen)
            View window = windows().get(0);
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.equals("allow") || step.equals("deny")) {
            answerPermissions(step.equals("allow"));
        } else if (step.startsWith("wait:")) {
            runFor(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("clock:")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(step.substring(6))));
        } else if (step.startsWith("open:")) {
            open(step.substring(5), activity);
        } else if (step.startsWith("bridge:")) {
            String[] parts = step.substring(7).split("=", 2);
            bridge(parts[0], parts.length > 1 ? parts[1] : null, activity);
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            TextView view = (TextView) find(parts[0]);
            view.requestFocus();
            view.setText(parts.length > 1 ? parts[1].replace("{code}", server.lastCode()) : "");
        } else if (step.startsWith("search:")) {
            ((TextView) find(step.substring(7))).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } else if (step.startsWith("drag:")) {
            String[] parts = step.substring(5).split("=", 2);
            String[] by = parts[1].split(",");
            drag(find(parts[0]), Float.parseFloat(by[0].trim()), Float.parseFloat(by[1].trim()));
        } else if (step.startsWith("click:")) {
            Matcher times = Pattern.compile("(.*)\\*(\\d+)").matcher(step.substring(6));
            String name = times.matches() ? times.group(1) : step.substring(6);
            for (int i = times.matches() ? Integer.parseInt(times.group(2)) : 1; i > 0; i--) {
                tap(find(name), name);
            }
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /**
     * Opens the route as a web page does, its extras typed as the screen declares them; an extra the
     * screen keeps as an object (a Serializable field) is given as JSON, as the pages send it.
     */
    private static void open(String link, Activity from) {
        String[] parts = link.split("\\?", 2);
        Postcard route = ARouter.getInstance().build(parts[0]);
        LogisticsCenter.completion(route);
        Uri.Builder plain = new Uri.Builder().path(parts[0]);
        Map<String, Serializable> objects = new HashMap<>();
        for (String extra : parts.length > 1 ? parts[1].split("&") : new String[0]) {
            String[] pair = extra.split("=", 2);
            String name = Uri.decode(pair[0]);
            String value = pair.length > 1 ? Uri.decode(pair[1]) : "";
            Field field;
            try {
                field = route.getDestination().getField(name);
            } catch (NoSuchFieldException e) {
                field = null;
            }
            if (field != null && !field.getType().isPrimitive() && field.getType() != String.class
                    && Serializable.class.isAssignableFrom(field.getType())) {
                objects.put(name, (Serializable) new Gson().fromJson(value, field.getType()));
            } else {
                plain.appendQueryParameter(name, value);
            }
        }
        Postcard postcard = ARouter.getInstance().build(plain.build());
        for (Map.Entry<String, Serializable> object : objects.entrySet()) {
            postcard.withSerializable(object.getKey(), object.getValue());
        }
        postcard.navigation(from);
    }

    /**
     * The page's part of a bridge call: the method of the screen's web page bridge (window._dsbridge)
     * called with the JSON the page sends, as the web shell tests call it.
     */
    private void bridge(String method, String json, Activity activity) throws Exception {
        WebView web = bridged(activity.getWindow().getDecorView());
        if (web == null) {
            throw new IllegalArgumentException("no web page with the bridge on " + activity.getClass().getSimpleName());
        }
        pages.put(web, String.valueOf(shadowOf(web).getLastEvaluatedJavascript()));
        // {host} is the web host's address (the stand-in's), where the page's own files are
        Object data = json == null ? null : new JSONObject("{\"data\":" + json.replace("{host}", server.baseUrl().replaceAll("/$", "")) + "}").get("data");
        System.out.println("  the page calls " + method + ", which answers " + WebScreens.call(web, method, data));
    }

    /** The web view under the view whose page has the bridge, or null. */
    private static WebView bridged(View view) {
        if (view instanceof WebView && shadowOf((WebView) view).getJavascriptInterface("_dsbridge") != null) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = bridged(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A finger's tap: it lands on the nearest clickable view that holds the view. A view that lies
     * outside the screen (below it, or scrolled out of its scroll view) or has no size can't be tapped.
     */
    private static void tap(View view, String name) {
        if (!view.getGlobalVisibleRect(new Rect())) {
            System.out.println("  " + name + " lies outside the screen or has no size: a finger can't tap it");
            return;
        }
        View target = view;
        while (target != null && !target.isClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) {
            target = view;
        }
        if (!target.isEnabled()) {
            System.out.println("  " + name + " is disabled: the tap does nothing");
            return;
        }
        target.performClick();
    }

    /** A finger put down on the middle of the view, drawn by dx, dy pixels and lifted, through its window. */
    private static void drag(View view, float dx, float dy) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        int moves = 10;
        for (int i = 1; i <= moves; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + dx * i / moves, y + dy * i / moves, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** The permission request the app's screens have made and nobody has answered, or null. */
    private ShadowActivity.PermissionsRequest asked(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        return request == null || answered.contains(request) ? null : request;
    }

    /** Answers the permission dialog, as the user does: every permission asked for is allowed or denied. */
    private void answerPermissions(boolean allow) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).controller.get();
            ShadowActivity.PermissionsRequest request = asked(activity);
            if (request != null) {
                answered.add(request);
                String[] permissions = request.requestedPermissions;
                if (allow) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
                } else {
                    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permissions);
                }
                int[] results = new int[permissions.length];
                Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                activity.onRequestPermissionsResult(request.requestCode, permissions, results);
                return;
            }
        }
        throw new IllegalArgumentException("no permission is being asked for");
    }

    /** A view by its id name, or by the text or hint it shows when the name is quoted; name#n is the n-th one shown. */
    private View find(String name) {
        Matcher nth = Pattern.compile("(.*)#(\\d+)").matcher(name);
        int n = nth.matches() ? Integer.parseInt(nth.group(2)) : 1;
        String key = nth.matches() ? nth.group(1) : name;
        int id = 0;
        if (!key.startsWith("\"")) {
            Application app = RuntimeEnvironment.getApplication();
            // "android:id/name" names a view of the platform's own screens (a picker's fields)
            id = key.contains(":") ? app.getResources().getIdentifier(key, null, null)
                    : app.getResources().getIdentifier(key, "id", app.getPackageName());
            if (id == 0) {
                throw new IllegalArgumentException("no view id " + key);
            }
        }
        List<View> found = new ArrayList<>();
        for (View window : windows()) {
            collectMatches(window, id, key.replace("\"", ""), found);
            if (found.size() >= n) {
                return found.get(n - 1);
            }
        }
        throw new IllegalArgumentException("no view " + name + " on " + top().getClass().getSimpleName()
                + " (" + found.size() + " shown)");
    }

    /** The shown views with the id (or, with id 0, the text or hint), in the order they are drawn. */
    private static void collectMatches(View view, int id, String text, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (id != 0 ? view.getId() == id : view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || view instanceof EditText && ((TextView) view).getText().length() == 0
                && ((TextView) view).getHint() != null && text.contentEquals(((TextView) view).getHint()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectMatches(group.getChildAt(i), id, text, found);
            }
        }
    }

    /** The windows of the top activity (its screen, dialogs and popups), the topmost first. */
    private List<View> windows() {
        Activity top = top();
        List<View> windows = new ArrayList<>();
        View screen = top.getWindow().getDecorView();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window != screen && window.isShown() && activityOf(window.getContext()) == top) {
                windows.add(0, window);
            }
        }
        windows.add(screen);
        return windows;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Opens the activity the intent names on top of the stack; the one below gets paused and stopped. */
    private void launch(Intent intent, int requestCode) {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = new Intent(intent);
        ComponentName component = started.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(started, 0);
            if (info == null) {
                System.out.println("nothing handles " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            started.setComponent(component);
        }
        try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            System.out.println("opening " + type.getName() + (requestCode >= 0 ? " for a result (" + requestCode + ")" : ""));
            // the activity that opened it: the topmost one that isn't finishing (one that started it and finished)
            Screen below = null;
            for (int i = stack.size() - 1; i >= 0 && below == null; i--) {
                below = stack.get(i).controller.get().isFinishing() ? null : stack.get(i);
            }
            if (below != null && !below.covered) {
                below.controller.pause();
            }
            Screen screen = new Screen(Robolectric.buildActivity(type, started), intent, requestCode,
                    below == null ? null : below.controller.get());
            stack.add(screen);
            screen.controller.setup();
            if (below != null && !below.covered) {
                below.controller.stop();
                below.covered = true;
            }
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
            launch(intent, -1);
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

    /** Lets the app run for the settle time (-Dsettle, 4000 ms) after a step. */
    private void settle() throws InterruptedException {
        runFor(Long.getLong("settle", 4000));
    }

    /**
     * Runs the main looper for the time, its clock moving with real time, opening the activities the
     * app starts and closing those that finish.
     */
    private void runFor(long millis) throws InterruptedException {
        long last = System.currentTimeMillis();
        long end = last + millis;
        while (true) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            if (!stack.isEmpty()) {
                for (View window : windows()) {
                    computeScrolls(window);
                }
            }
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                started.add(0, next);
            }
            for (ShadowActivity.IntentForResult intent : started) {
                // the system's permission dialog: the allow and deny steps answer it
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.intent.getAction())) {
                    launch(intent.intent, intent.requestCode);
                }
            }
            closeFinished();
            if (now >= end) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /**
     * Moves the shown views' scrolls on (a fling), as each frame's drawing does on a phone: here no
     * frame draws the windows, and a scroll view whose fling hasn't ended takes the next touch.
     */
    private static void computeScrolls(View view) {
        if (!view.isShown()) {
            return;
        }
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScrolls(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Takes finished activities off the stack. When the top one goes, the one below comes back and
     * gets its result, if it asked for one.
     */
    private void closeFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            if (!screen.controller.get().isFinishing()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            if (!screen.covered) {
                screen.controller.pause();
            }
            Activity activity = screen.controller.get();
            // the caller gets the result when it comes back (at once when it is the one below; later
            // when the screen finished under another that it opened)
            for (Screen caller : stack) {
                if (screen.requestCode >= 0 && caller.controller.get() == screen.caller) {
                    int code = shadowOf(activity).getResultCode();
                    Intent data = shadowOf(activity).getResultIntent();
                    caller.results.add(() -> {
                        System.out.println("result " + code + " of " + activity.getClass().getSimpleName() + " goes to "
                                + screen.caller.getClass().getSimpleName());
                        shadowOf(screen.caller).receiveResult(screen.intent, code, data);
                    });
                }
            }
            if (wasTop && !stack.isEmpty() && !stack.get(stack.size() - 1).controller.get().isFinishing()) {
                Screen below = stack.get(stack.size() - 1);
                if (below.covered) {
                    below.controller.restart();
                }
                for (Runnable result : below.results) {
                    result.run();
                }
                below.results.clear();
                if (below.covered) {
                    below.controller.resume();
                    below.covered = false;
                }
            }
            if (!screen.covered) {
                screen.controller.stop();
            }
            screen.controller.destroy();
        }
    }

    private Activity top() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("no activity is open");
        }
        return stack.get(stack.size() - 1).controller.get();
    }

    private void show(String after) throws Exception {
        if (stack.isEmpty()) {
            System.out.println("== after " + after + ": no activity is open");
            return;
        }
        Activity activity = top();
        System.out.println("== after " + after + ": " + activity.getClass().getName());
        List<View> windows = windows();
        Collections.reverse(windows);
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            List<String> texts = new ArrayList<>();
            collect(window, texts);
            if (window != screen) {
                boolean popup = window.getLayoutParams() instanceof WindowManager.LayoutParams
                        && ((WindowManager.LayoutParams) window.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
                System.out.println(popup ? "  -- popup --" : "  -- dialog --");
            }
            for (String text : texts) {
                System.out.println("  " + text);
            }
            canvas.save();
            if (window != screen) {
                canvas.translate(position(window, true, screen.getWidth()), position(window, false, screen.getHeight()));
            }
            window.draw(canvas);
            canvas.restore();
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  -- toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (Map.Entry<WebView, String> page : pages.entrySet()) {
            String script = shadowOf(page.getKey()).getLastEvaluatedJavascript();
            // a script run since (a new one, though its text may be the same)
            if (script != null && script != page.getValue()) {
                page.setValue(script);
                String value = WebScreens.handedBack(page.getKey());
                System.out.println(value != null ? "  -- the page's callback gets: " + value : "  -- the app calls the page: " + script);
            }
        }
        ShadowActivity.PermissionsRequest request = asked(activity);
        if (request != null) {
            System.out.println("  -- the app asks for " + String.join(", ", request.requestedPermissions) + " (allow / deny)");
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (picture: " + file.getPath() + ")");
    }

    /** Where a dialog or popup window lies on the screen, across (x) or down, from its gravity and offset. */
    private static float position(View window, boolean across, int screen) {
        WindowManager.LayoutParams params = window.getLayoutParams() instanceof WindowManager.LayoutParams
                ? (WindowManager.LayoutParams) window.getLayoutParams() : new WindowManager.LayoutParams();
        int size = across ? window.getWidth() : window.getHeight();
        int offset = across ? params.x : params.y;
        int gravity = across ? params.gravity & Gravity.HORIZONTAL_GRAVITY_MASK : params.gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (gravity == Gravity.LEFT || gravity == Gravity.TOP) {
            return offset;
        }
        if (gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM) {
            return screen - size - offset;
        }
        return (screen - size) / 2f + offset;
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
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            texts.add("(web page " + shadowOf((WebView) view).getLastLoadedUrl() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
