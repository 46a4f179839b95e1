package com.norvitor.community;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.community.activity.CommunityListActivity;
import com.norvitor.community.fragment.CommunityListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.norvitor.community.support.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The space list jobs of CommunityListActivity's graph, opened by its route, against the stand-in (C1.json). */
@RunWith(RobolectricTestRunner.class)
public class CommunityListJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
        signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theListShowsTheSpacesOfTheCity() {
        CommunityListActivity a = open(p -> { });
        assertTrue(page(a) instanceof CommunityListFragment);
        RecyclerView list = a.findViewById(R.id.community_list_recycle_view);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }
}
