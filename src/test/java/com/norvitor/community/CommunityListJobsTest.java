/*
 * Runs the space list of CommunityListActivity against a fresh StandInServer per test. It covers
 * paging, opening a space, a topic's page, the city and map buttons, the sales sort, category
 * chips, sharing and the filter popup. Results are checked through the query strings the server
 * recorded, read with lastRequest or requests, and through adapter item counts. Those counts
 * include an end-of-list footer once the last page is in. filters waits for the first page and the
 * selection data before opening the popup. confirmArea then fills the area bounds and confirms.
 */
package com.norvitor.community;

import com.norvitor.locationbusiness.support.StandIn;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.community.activity.CommunityListActivity;
import com.norvitor.community.adapter.CommunityListAdapter;
import com.norvitor.community.fragment.CommunityInfoFragment;
import com.norvitor.community.fragment.CommunityListFragment;
import com.norvitor.community.fragment.ModuleCommunityTopicFragment;
import com.norvitor.community.viewmodel.CommunityViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import static com.norvitor.community.support.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The space list jobs of CommunityListActivity's graph, opened by its route, against the stand-in (the example data). */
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
        StandIn.closeScreens();
        server.stop();
    }

    private static RecyclerView list(CommunityListActivity a) {
        // The list is looked up on the activity on every call, so a replaced view is found again.
        return a.findViewById(R.id.community_list_recycle_view);
    }

    /** Waits for the first page of spaces (the placeholder rows shown before it are another adapter). */
    private static void firstPage(CommunityListActivity a) {
        // Ten rows make a full first page. The next page then brings the count to 10 + 2 + 1
        // footer = 13.
        until(() -> list(a).getAdapter() instanceof CommunityListAdapter && list(a).getAdapter().getItemCount() == 10);
    }

    @Test
    public void theListShowsTheSpacesOfTheCityAPageAtATime() {
        // An empty postcard callback opens the plain list, with no topic, report or detail extras.
        CommunityListActivity a = open(p -> { });
        assertTrue(page(a) instanceof CommunityListFragment);
        // 12 spaces in the city: the first page has 10, the next one the last 2
        firstPage(a);
        assertEquals("River Mall", ((android.widget.TextView) row(a, list(a), 0, R.id.community_item_name)).getText().toString());
        // Swiping up on the refresh layout loads the second page, with its 2 rows and the footer.
        swipeUp(a, a.findViewById(R.id.community_list_refresh_ll));
        // 12 rows and the end-of-list footer
        until(() -> list(a).getAdapter().getItemCount() == 13);
    }

    @Test
    public void aSpaceOpensItsDetail() {
        CommunityListActivity a = open(p -> { });
        firstPage(a);
        // Tapping the first row switches the activity's page to the detail fragment.
        tap(row(a, list(a), 0, 0));
        until(() -> page(a) instanceof CommunityInfoFragment);
        until(() -> texts(a.getWindow().getDecorView()).contains("1 Main Road"));
    }

    @Test
    public void aTopicShowsItsSpacesByCityAndOpensOne() {
        CommunityListActivity a = open(p -> p.withInt("topicId", 41));
        until(() -> {
            // layout runs inside the condition, so every poll reads freshly laid-out rows.
            layout(a);
            return page(a) instanceof ModuleCommunityTopicFragment
                    && texts(page(a).getView()).containsAll(java.util.Arrays.asList("杭州市", "River Mall"));
        });
        // The topic's spaces are fetched for city 90, the same city the list and filter queries
        // use.
        assertTrue(lastRequest("/v1/topics/show").contains("city_id=90"));
        tap(row(a, a.findViewById(R.id.recycler_community_topic), 0, 0));
        until(() -> page(a) instanceof CommunityInfoFragment);
    }

    @Test
    public void cityAndMapOpenTheirScreens() {
        CommunityListActivity a = open(p -> { });
        // City and map only start other activities, so the only checks are the class names of the
        // started intents.
        a.findViewById(R.id.home_search_title_city_tv).performClick();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("SearchCityActivity"));
        a.findViewById(R.id.home_search_title_map).performClick();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("MapActivity"));
    }

    @Test
    public void salesSortMarksTheSortAndReloads() {
        CommunityListActivity a = open(p -> { });
        firstPage(a);
        a.findViewById(R.id.community_search_sales_ll).performClick();
        android.widget.TextView sales = a.findViewById(R.id.community_search_sales_tv);
        // The colour is resolved from the resource, so the check follows the resource's value
        // rather than a fixed number.
        assertEquals(a.getColor(R.color.color_FF861D), sales.getCurrentTextColor());
        // The sales sort is sent as order_by=order with order=desc. The reload is checked through
        // the request, so the test waits for it.
        until(() -> lastRequest("/v1/places/index").contains("order_by=order") && lastRequest("/v1/places/index").contains("order=desc"));
    }

    /** A category chip tapped after a sort keeps that sort in the list query. */
    @Test
    public void aCategoryChipKeepsTheSort() {
        CommunityListActivity a = open(p -> { });
        firstPage(a);
        RecyclerView chips = a.findViewById(R.id.recycler_community_category);
        // The chip list fills after the screen opens, so the test waits for at least one chip
        // before tapping.
        until(() -> chips.getAdapter().getItemCount() > 0);
        a.findViewById(R.id.community_search_sales_ll).performClick();
        until(() -> lastRequest("/v1/places/index").contains("order_by=order"));
        tap(row(a, chips, 0, 0));
        // category_ids=[ marks the query sent by the chip, so the check below reads that query and
        // not the earlier sort reload.
        until(() -> lastRequest("/v1/places/index").contains("category_ids=["));
        String query = lastRequest("/v1/places/index");
        assertTrue(query, query.contains("order_by=order") && query.contains("order=desc"));
    }

    @Test
    public void shareShowsTheShareDialog() {
        CommunityListActivity a = open(p -> { });
        firstPage(a);
        a.findViewById(R.id.home_search_title_share).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The filters picked go into the list query; the list then shows the spaces of the category picked. */
    @Test
    public void screenFiltersGoIntoTheListQuery() {
        CommunityListActivity a = open(p -> { });
        android.view.View v = filters(a);
        ((android.view.View) find(v, "Office").getParent()).performClick();
        confirmArea(a, v, "100", "500");
        // Two list requests are counted: the first page and the one sent after confirming.
        // lastRequest then reads the filtered one.
        until(() -> requests().stream().filter(r -> r.contains("/v1/places/index")).count() == 2);
        String query = lastRequest("/v1/places/index");
        // Picking Office is expected to send category 4 in bracket form.
        assertTrue(query, query.contains("category_ids=[4]"));
        assertTrue(query, query.contains("min_area=100") && query.contains("max_area=500"));
        // New filters restart paging at page 1 in the same city.
        assertTrue(query, query.contains("city_id=90") && query.contains("page=1"));
        // one space of the city is an office
        until(() -> list(a).getAdapter().getItemCount() == 2);
        assertEquals("Hill Office Park", ((android.widget.TextView) row(a, list(a), 0, R.id.community_item_name)).getText().toString());
    }

    /** The area bounds keep the spaces whose area lies between them. */
    @Test
    public void areaBoundsKeepTheSpacesOfThatSize() {
        CommunityListActivity a = open(p -> { });
        confirmArea(a, filters(a), "50", "100");
        // 5 of the city's 12 spaces have 50 to 100 m2 (and the end-of-list footer)
        until(() -> list(a).getAdapter().getItemCount() == 6);
        // Index 1 is the second of the five matching rows, after the first page's ordering.
        assertEquals("Lake Plaza", ((android.widget.TextView) row(a, list(a), 1, R.id.community_item_name)).getText().toString());
    }

    /** The filter popup of the list's first page, built from the filter data (v1/places/selection) once it has come. */
    private static android.view.View filters(CommunityListActivity a) {
        firstPage(a);
        // ViewModelProvider on the current fragment returns the instance that fragment already
        // holds, so the test waits on the same selection data the screen uses.
        CommunityViewModel model = new ViewModelProvider(page(a)).get(CommunityViewModel.class);
        until(() -> model.getSelectionLiveData().getValue() != null);
        tap(a.findViewById(R.id.community_search_screen_ll));
        // popup returns the window this tap opened, and its content view holds the filter rows and
        // the confirm button.
        return popup().getContentView();
    }

    /** Types the area bounds into the filter popup and confirms it. */
    private static void confirmArea(CommunityListActivity a, android.view.View v, String min, String max) {
        // The min and max fields are looked up inside the row found from the area label, so no
        // other row's fields are filled.
        android.view.View area = rowOf(find(v, a.getString(com.norvitor.common.R.string.module_screen_pop_phy_area)));
        ((android.widget.EditText) area.findViewById(com.norvitor.common.R.id.pop_screen_item_min)).setText(min);
        ((android.widget.EditText) area.findViewById(com.norvitor.common.R.id.pop_screen_item_max)).setText(max);
        // Confirming sends a new list query that carries every pick made in the popup.
        v.findViewById(com.norvitor.common.R.id.pop_screen_confirm).performClick();
    }
}
