/*
 * Robolectric tests for the navigation screen, opened by its route with a place to show, and for
 * the cluster map fragment hosted in a plain FragmentActivity.
 */
package com.norvitor.maintab;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.maintab.activity.MapNavigationActivity;
import com.norvitor.maintab.fragment.ModuleClusterMapFragment;
import com.norvitor.maintab.support.MapScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.norvitor.maintab.support.MapScreens.text;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MapNavigationJobsTest {

    @Test
    public void showsThePlaceToNavigateTo() throws Exception {
        MapScreens.stop(MapScreens.start());
        CommonItemModel place = new CommonItemModel();
        place.setName("River Bank Park");
        place.setAddress("9 River Road");
        place.setLatitude(30.2745);
        place.setLongitude(120.156);
        Bundle bundle = new Bundle();
        // The place goes in as a Serializable under "model", inside the bundle extra named
        // "bundle".
        bundle.putSerializable("model", place);
        ARouter.getInstance().build("/maintab/MapNavigationActivity").withBundle("bundle", bundle)
                .navigation(RuntimeEnvironment.getApplication());
        MapNavigationActivity activity = Robolectric.buildActivity(MapNavigationActivity.class,
                MapScreens.nextStarted(MapNavigationActivity.class)).setup().get();
        MapScreens.idle();
        // The whole window's text is read, so the name and address count wherever they appear;
        // that text is also the assertion message.
        String shown = text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("River Bank Park"));
        assertTrue(shown, shown.contains("9 River Road"));
    }

    @Test
    public void theClusterMapHostsItsMapUnderTheSlidingCard() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ModuleClusterMapFragment fragment = new ModuleClusterMapFragment();
        // commitNow adds the fragment at once, so its view exists for the lookups below.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView().findViewById(R.id.map_cluster));
        assertNotNull(fragment.getView().findViewById(R.id.frame_cluster_map));
        // Pausing, stopping and destroying the host runs the fragment through its teardown, so an
        // exception there fails the test.
        host.pause().stop().destroy();
    }
}
