package com.norvitor.community;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.community.activity.PlaceListActivity;
import com.norvitor.community.fragment.PlaceListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.norvitor.community.support.BookingScreens.open;
import static com.norvitor.community.support.BookingScreens.page;
import static com.norvitor.community.support.BookingScreens.start;
import static com.norvitor.community.support.CommunityScreens.row;
import static com.norvitor.community.support.CommunityScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The place jobs of PlaceListActivity's graph, opened by its route, against the stand-in (C2.json). */
@RunWith(RobolectricTestRunner.class)
public class PlaceListJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theListShowsThePlacesOfTheCity() {
        PlaceListActivity a = open("/community/PlaceListActivity", PlaceListActivity.class, p -> { });
        assertTrue(page(a, R.id.place_list_nav_host) instanceof PlaceListFragment);
        RecyclerView list = a.findViewById(R.id.recycler_place_list);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Harbour Mall", ((TextView) row(a, list, 0, R.id.tv_place_item_name)).getText().toString());
    }
}
