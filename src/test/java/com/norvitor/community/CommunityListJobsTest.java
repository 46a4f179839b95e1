package com.norvitor.community;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.community.activity.CommunityListActivity;
import com.norvitor.community.fragment.CommunityInfoFragment;
import com.norvitor.community.fragment.CommunityListFragment;
import com.norvitor.community.fragment.CommunitySearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import static com.norvitor.community.support.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

    private static RecyclerView list(CommunityListActivity a) {
        return a.findViewById(R.id.community_list_recycle_view);
    }

    @Test
    public void theListShowsTheSpacesOfTheCityAPageAtATime() {
        CommunityListActivity a = open(p -> { });
        assertTrue(page(a) instanceof CommunityListFragment);
        // 11 spaces in the city: the first page has 10, the next one the last
        until(() -> list(a).getAdapter().getItemCount() == 10);
        assertEquals("River Mall", ((android.widget.TextView) row(a, list(a), 0, R.id.community_item_name)).getText().toString());
        swipeUp(a, a.findViewById(R.id.community_list_refresh_ll));
        // 11 rows and the end-of-list footer
        until(() -> list(a).getAdapter().getItemCount() == 12);
    }

    @Test
    public void aSpaceOpensItsDetail() {
        CommunityListActivity a = open(p -> { });
        until(() -> list(a).getAdapter().getItemCount() == 10);
        row(a, list(a), 0, 0).performClick();
        until(() -> page(a) instanceof CommunityInfoFragment);
        try { until(() -> texts(a.getWindow().getDecorView()).contains("1 Main Road")); } catch (AssertionError e) { throw new AssertionError(texts(a.getWindow().getDecorView()).toString()); }
    }

    @Test
    public void theSearchBarOpensTheSearch() {
        CommunityListActivity a = open(p -> { });
        a.findViewById(R.id.home_search_title_search_tv).performClick();
        until(() -> page(a) instanceof CommunitySearchFragment);
    }

    @Test
    public void cityAndMapOpenTheirScreens() {
        CommunityListActivity a = open(p -> { });
        a.findViewById(R.id.home_search_title_city_tv).performClick();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("SearchCityActivity"));
        a.findViewById(R.id.home_search_title_map).performClick();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("MapActivity"));
    }

    @Test
    public void salesSortMarksTheSortAndReloads() {
        CommunityListActivity a = open(p -> { });
        until(() -> list(a).getAdapter().getItemCount() == 10);
        a.findViewById(R.id.community_search_sales_ll).performClick();
        android.widget.TextView sales = a.findViewById(R.id.community_search_sales_tv);
        assertEquals(a.getColor(R.color.color_FF861D), sales.getCurrentTextColor());
        until(() -> list(a).getAdapter().getItemCount() == 10);
    }

    @Test
    public void shareShowsTheShareDialog() {
        CommunityListActivity a = open(p -> { });
        until(() -> list(a).getAdapter().getItemCount() == 10);
        a.findViewById(R.id.home_search_title_share).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theScreenFilterPopupTakesACategory() {
        CommunityListActivity a = open(p -> { });
        until(() -> list(a).getAdapter().getItemCount() == 10);
        a.findViewById(R.id.community_search_screen_ll).performClick();
        android.view.View v = popup().getContentView();
        android.widget.TextView office = find(v, "Office");
        assertNotNull(texts(v).toString(), office);
        office.performClick();
        v.findViewById(com.norvitor.common.R.id.pop_screen_confirm).performClick();
        idle();
        // the list now asks for the one category: the stand-in keeps the office park
        try { until(() -> list(a).getAdapter().getItemCount() >= 1
                && texts(list(a)).contains("Hill Office Park") && !texts(list(a)).contains("River Mall")); } catch (AssertionError e) { throw new AssertionError(texts(list(a)).toString()); }
    }
}
