/*
 * Robolectric tests for the store map of cluster 7, opened by its route on the PHONE screen
 * against the server that MapScreens starts. firstStore reads the text of the list's first row and
 * gives an empty string while the list is missing, has no adapter or is empty, so until can poll
 * it from the moment the screen opens. One test checks the level tabs, the camera and the drawn
 * points; the other picks a new range on the wheel dialog and checks that the list grows.
 */
package com.norvitor.maintab;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MultiPointOverlay;
import com.google.android.material.tabs.TabLayout;
import com.norvitor.common.view.WheelView;
import com.norvitor.maintab.activity.MapStoreActivity;
import com.norvitor.maintab.support.MapScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import static com.norvitor.maintab.support.MapScreens.row;
import static com.norvitor.maintab.support.MapScreens.text;
import static com.norvitor.maintab.support.MapScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MapScreens.PHONE)
public class MapStoreJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MapScreens.start();
        MapScreens.signIn();
    }

    @After
    public void tearDown() {
        MapScreens.stop(server);
    }

    /** Opens the store map by its route, as the web shell does, for cluster 7. */
    private static MapStoreActivity open(boolean youth, int rangeType) {
        // youth and rangeTypeInt are passed as given; the tests use (false, 0) and (true, 5), and
        // the second opens with a 500m range.
        ARouter.getInstance().build("/maintab/MapStoreActivity").withLong("clusterId", 7L).withLong("modelConfigId", 3L)
                .withBoolean("youth", youth).withInt("rangeTypeInt", rangeType).navigation(RuntimeEnvironment.getApplication());
        MapStoreActivity activity = Robolectric.buildActivity(MapStoreActivity.class,
                MapScreens.nextStarted(MapStoreActivity.class)).setup().get();
        MapScreens.layout(activity);
        return activity;
    }

    private static String firstStore(MapStoreActivity activity) {
        RecyclerView stores = activity.findViewById(R.id.recycler_store);
        // the screen shows a skeleton in place of the list until the cluster has loaded
        return stores == null || stores.getAdapter() == null || stores.getAdapter().getItemCount() == 0 ? "" : text(row(activity, stores, 0));
    }

    @Test
    public void listsTheClusterStoresByLevelBrandAndCompetitor() {
        MapStoreActivity activity = open(false, 0);
        until(() -> firstStore(activity).contains("1.Cafe One"));
        // the first level's stores are asked for twice (its tab and its child tab); both answers
        // come in before another tab is chosen
        MapScreens.answered();
        RecyclerView stores = activity.findViewById(R.id.recycler_store);
        // Three stores in the first level, matching the three points expected on the map below.
        assertEquals(3, stores.getAdapter().getItemCount());
        // the camera shows the 500 m circle round the cluster (its east edge), with the stores drawn on it
        AMap map = activity.<MapView>findViewById(R.id.map_store).getMap();
        assertTrue(map.getProjection().getVisibleRegion().latLngBounds.contains(new LatLng(30.27, 120.1552)));
        // The points overlay is waited for rather than asserted at once; its 3 items match the 3
        // rows of the list.
        until(() -> map.getOverlays().stream().anyMatch(o -> o instanceof MultiPointOverlay && ((MultiPointOverlay) o).getItems().size() == 3));
        assertTrue(text(row(activity, stores, 1)).contains("340m"));

        TabLayout levels = activity.findViewById(R.id.tab_store_type);
        assertEquals(3, levels.getTabCount());
        // Tabs 1 and 2 hold the brand and competitor stores, and each selection changes the list's
        // first row to that tab's store.
        levels.getTabAt(1).select();
        until(() -> firstStore(activity).contains("1.Big Coffee"));
        levels.getTabAt(2).select();
        until(() -> firstStore(activity).contains("1.Rival Coffee"));
    }

    /** The range picked on the wheel sets the circle and the stores listed: those within it. */
    @Test
    public void theRangeWheelSetsTheRangeAroundTheCluster() {
        MapStoreActivity activity = open(true, 5);
        until(() -> firstStore(activity).contains("1.Cafe One"));
        MapScreens.answered();
        TextView range = activity.findViewById(R.id.tv_store_range);
        assertEquals("500m", range.getText().toString());
        RecyclerView stores = activity.findViewById(R.id.recycler_store);
        // At 500m only one store is in the list.
        assertEquals(1, stores.getAdapter().getItemCount());

        activity.findViewById(R.id.ll_store_choose_range).performClick();
        MapScreens.idle();
        Dialog wheelDialog = ShadowDialog.getLatestDialog();
        android.view.View window = wheelDialog.getWindow().getDecorView();
        // The dialog's window is measured at 1080 wide and at most 1920 high, then laid out, so
        // the wheel's rows get real heights.
        window.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        window.layout(0, 0, 1080, window.getMeasuredHeight());
        WheelView wheel = wheelDialog.findViewById(R.id.picker_view_dialog);
        int rowHeight = ((android.view.ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight();
        // Scrolling by five row heights brings row 5 into place; with 48 px rows that is a 240 px
        // scroll, and the test expects that row to read 1km.
        wheel.scrollTo(0, 5 * rowHeight);
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP is sent to the wheel as if a finger lifted after the scroll.
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        MapScreens.idle();
        MapScreens.idle();
        MapScreens.idle();
        wheelDialog.findViewById(R.id.tv_picker_dialog_confirm).performClick();
        assertEquals("1km", range.getText().toString());
        assertTrue(!wheelDialog.isShowing());
        // a store 700 m away is within 1 km
        until(() -> stores.getAdapter().getItemCount() == 2);
        assertTrue(text(row(activity, stores, 1)).contains("Cafe Four"));
    }
}
