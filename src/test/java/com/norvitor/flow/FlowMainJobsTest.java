/*
 * Drives ModuleFlowActivityMainActivity's navigation graph through Robolectric against a
 * StandInServer holding the example data, opening it by route with extras. The extras decide the
 * page shown: storeModel leads to the manager setting page, the others to the main page, whose
 * children are the statistics, stores and store-ranking fragments. Tests reach nested pages
 * through small helpers. child finds a fragment by type among a parent's direct children,
 * statistics waits for the statistics child, and listSize and text read views that may not be
 * filled yet. Each test gets a fresh server in setUp, and tearDown closes its screens before
 * stopping it. The counts, names and list sizes asserted are those of the server's example data.
 */
package com.norvitor.flow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.norvitor.common.model.CommunityVideoUrlModel;
import com.norvitor.flow.activity.ModuleFlowActivityMainActivity;
import com.norvitor.flow.databinding.ModuleFlowFragmentMainBinding;
import com.norvitor.flow.databinding.ModuleFlowRecycleItemStoresRankBinding;
import com.norvitor.flow.fragment.ModuleFlowMainFragment;
import com.norvitor.flow.fragment.ModuleFlowSearchManagerFragment;
import com.norvitor.flow.fragment.ModuleFlowSetManagerFragment;
import com.norvitor.flow.fragment.ModuleFlowStatisticsFragment;
import com.norvitor.flow.fragment.ModuleFlowStoresFragment;
import com.norvitor.flow.fragment.ModuleFlowStoresRankFragment;
import com.norvitor.locationbusiness.support.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.data.model.BoothInfo;
import app.data.model.PageQuery;
import standin.server.StandInServer;

import static com.norvitor.flow.support.FlowScreens.*;
import static com.norvitor.flow.support.Gestures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer-flow screens (ModuleFlowActivityMainActivity's graph) from their route, against the
 * stand-in (the example data).
 */
@RunWith(RobolectricTestRunner.class)
public class FlowMainJobsTest {
    private static final String MAIN = "/flow/ModuleFlowActivityMainActivity";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
    }

    @After
    public void tearDown() {
        StandIn.closeScreens();
        server.stop();
    }

    /**
     * Looks only at direct children of the parent, not deeper; returns null while the fragment is
     * not attached yet, so callers poll it with until.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        // Assumes the id exists under root and is a TextView; otherwise the cast or the getText
        // call throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int listSize(RecyclerView list) {
        // 0 while no adapter is set, so a poll can compare sizes before the list is wired up.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The statistics page of the main destination, once it is there. */
    private static View statistics(ModuleFlowActivityMainActivity a) {
        // The cast fails if the graph shows any other page, so this is only for screens opened
        // onto the main page.
        ModuleFlowMainFragment main = (ModuleFlowMainFragment) page(a);
        until(() -> child(main, ModuleFlowStatisticsFragment.class) != null);
        return child(main, ModuleFlowStatisticsFragment.class).getView();
    }

    @Test
    public void thePlaceholderGoesOnceTheFiguresArrive() {
        ModuleFlowActivityMainActivity a = open(MAIN, p -> p.withString("company", "Flow Enterprise"));
        // findBinding on a view inside the main fragment's layout gives that layout's binding,
        // which exposes mainLayout.
        ModuleFlowFragmentMainBinding main = DataBindingUtil.findBinding(page(a).getView().findViewById(R.id.flow_main_tab_bnv));
        View s = statistics(a);
        // the grey placeholder gives its place back once the figures are in
        until(() -> main.mainLayout.getParent() != null && main.mainLayout.getVisibility() == View.GONE);
        // Only the suffix is checked, since the title's first word depends on the date scope.
        assertTrue(text(s, R.id.tv_flow_today_statistics_title_1).endsWith(" indoor"));
        // with no store (as the workbench opens it) the figures are all the stores' (Store 01 alone has 120)
        assertEquals("1044", text(s, R.id.tv_flow_today_statistics_count_1));
    }

    @Test
    public void theStoresTabSearchesAndPagesTheStoresAndOpensOne() {
        ModuleFlowActivityMainActivity a = open(MAIN, p -> p.withString("company", "Flow Enterprise"));
        ModuleFlowMainFragment main = (ModuleFlowMainFragment) page(a);
        // The stores child must exist before its tab is selected and its view read.
        until(() -> child(main, ModuleFlowStoresFragment.class) != null);
        ((BottomNavigationView) main.getView().findViewById(R.id.flow_main_tab_bnv)).setSelectedItemId(R.id.module_flow_tab_stores);
        View stores = child(main, ModuleFlowStoresFragment.class).getView();
        RecyclerView list = stores.findViewById(R.id.recycle_view_flow_stores);
        // The first page holds 10 stores.
        until(() -> listSize(list) == 10);
        assertEquals("Store 01", ((TextView) row(a, list, 0, R.id.tv_flow_store_item_name)).getText().toString());
        assertEquals("Ann Lee", ((TextView) row(a, list, 0, R.id.tv_flow_store_item_manager)).getText().toString());

        // a full page of 10: pulling up loads the last 2 and the end footer
        pull(stores.findViewById(R.id.refresh_ll_flow_stores), -600);
        // 13 rows: the first 10, the last 2 stores and the end footer, so the data has 12 stores.
        until(() -> listSize(list) == 13);

        StandIn.settle(600); // the search runs when the typing has stopped for 500 ms
        ((TextView) stores.findViewById(R.id.clean_et_flow_store)).setText("Store 12");
        // By the same count, 2 rows are the one matching store and the end footer.
        until(() -> listSize(list) == 2);
        assertEquals("Store 12", ((TextView) row(a, list, 0, R.id.tv_flow_store_item_name)).getText().toString());

        // id 0 makes row return the whole row view, whose click opens the store.
        row(a, list, 0, 0).performClick();
        Intent store = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(12, store.getIntExtra("storeId", 0));
        // The store is opened with duration 30 although this screen was opened without one.
        assertEquals(30, store.getIntExtra("duration", 0));
    }

    @Test
    public void aStoreShowsItsFiguresTablesHeatMapAndDeviceVideos() {
        // A single store, with a 45 duration extra.
        ModuleFlowActivityMainActivity a = open(MAIN, p -> p.withInt("storeId", 1).withString("company", "Store 01").withInt("duration", 45));
        View s = statistics(a);
        // The title changes to the store's wording once its figures arrive, so the counts below
        // are read only after that.
        until(() -> text(s, R.id.tv_flow_today_statistics_title_1).equals("Today indoor"));
        assertEquals("120", text(s, R.id.tv_flow_today_statistics_count_1));
        assertEquals("Total indoor", text(s, R.id.tv_flow_total_statistics_title_1));

        // durations table: the title row and one row a place
        ViewGroup names = s.findViewById(R.id.flow_ll_flow_durations_attentions);
        until(() -> names.getChildCount() == 3);
        assertEquals("Entrance", ((TextView) names.getChildAt(1).findViewById(R.id.tv_durations_attentions_item)).getText().toString());
        StandIn.settle(1000);
        s.findViewById(R.id.rb_flow_attentions).performClick();
        // Switching to attentions leaves the title row and one place row.
        until(() -> names.getChildCount() == 2);

        // heat map: loaded for the chosen camera when asked
        TabLayout heatTabs = s.findViewById(R.id.tab_flow_heat_maps);
        until(() -> heatTabs.getTabCount() == 1);
        s.findViewById(R.id.tv_flow_heat_maps_loading).performClick();
        // The loading view shows straight after the click and goes once the heat map for the
        // chosen camera has loaded.
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_flow_heat_maps_loading).getVisibility());
        until(() -> s.findViewById(R.id.ll_flow_heat_maps_loading).getVisibility() == View.GONE);

        // device videos: the chosen camera opens in the video page, whose answer selects its tab
        TabLayout deviceTabs = s.findViewById(R.id.tab_flow_device);
        // Two device cameras, one tab each.
        until(() -> deviceTabs.getTabCount() == 2);
        s.findViewById(R.id.img_flow_device).performClick();
        Intent video = shadowOf(a.getApplication()).getNextStartedActivity();
        assertTrue(video.getComponent().getClassName().endsWith("CommunityVideoActivity"));
        CommunityVideoUrlModel chosen = new CommunityVideoUrlModel();
        chosen.setId("c2");
        // The video page's answer names camera c2, and the screen selects the tab at index 1 for
        // it, so the tab follows the returned id.
        shadowOf(a).receiveResult(video, Activity.RESULT_OK, new Intent().putExtra("model", chosen));
        until(() -> deviceTabs.getSelectedTabPosition() == 1);
    }

    @Test
    public void theDateRangeSetsTheScopeOfTheFigures() {
        ModuleFlowActivityMainActivity a = open(MAIN, p -> p.withInt("storeId", 1).withString("company", "Store 01"));
        View s = statistics(a);
        until(() -> text(s, R.id.tv_flow_today_statistics_title_1).equals("Today indoor"));
        TabLayout tabs = s.findViewById(R.id.tab_flow_statistics_table);
        // Tab index 2 is the last-7-days range.
        tabs.getTabAt(2).select(); // last 7 days: scope 2
        until(() -> text(s, R.id.tv_flow_today_statistics_title_1).equals("Range indoor"));

        tabs.getTabAt(tabs.getTabCount() - 1).select(); // custom: both dates first
        s.findViewById(R.id.tv_end_info).performClick();
        // The end date is refused while no start date is set, with the end-click error toast.
        assertEquals(a.getString(R.string.module_flow_stores_rank_end_click_error), ShadowToast.getTextOfLatestToast());
        s.findViewById(R.id.tv_start_info).performClick();
        pickDaysAgo(121);
        s.findViewById(R.id.tv_end_info).performClick();
        // From 121 to 1 days ago is a 120-day range, which shows averages.
        pickDaysAgo(1); // 120 days: scope 3
        until(() -> text(s, R.id.tv_flow_today_statistics_title_1).equals("Average indoor"));

        s.findViewById(R.id.tv_start_info).performClick();
        // Start equal to the end date narrows the range to one day, which shows today's wording
        // again.
        pickDaysAgo(1); // the same day: scope 1
        until(() -> text(s, R.id.tv_flow_today_statistics_title_1).equals("Today indoor"));

        s.findViewById(R.id.tv_start_info).performClick();
        pickDaysAgo(0); // after the end: refused
        // A start after the end is refused with the start-click error toast, and the range stays
        // as it was.
        assertEquals(a.getString(R.string.module_flow_stores_rank_start_click_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allStoresShowTheirFiguresAndTheRankingPagesAndSorts() {
        // isFlowMainChild with no store opens the all-stores view, which adds the ranking child.
        ModuleFlowActivityMainActivity a = open(MAIN, p -> p.withString("company", "Flow Enterprise").withBoolean("isFlowMainChild", true));
        View s = statistics(a);
        // all stores' figures (or the range's, which may answer last) show as formatted data
        until(() -> text(s, R.id.tv_flow_today_statistics_count_1).endsWith(" people"));
        ModuleFlowMainFragment main = (ModuleFlowMainFragment) page(a);
        until(() -> child(main, ModuleFlowStoresRankFragment.class) != null);
        ModuleFlowStoresRankFragment top = child(main, ModuleFlowStoresRankFragment.class);
        RecyclerView topList = top.getView().findViewById(R.id.recycle_view_flow_stores_rank);
        // The top list on the main page shows 4 stores.
        until(() -> listSize(topList) == 4);

        s.findViewById(R.id.tv_flow_store_rank_more).performClick();
        // More starts a second instance of the same activity, which shows the ranking page on its
        // own.
        ModuleFlowActivityMainActivity ranking = (ModuleFlowActivityMainActivity) startNext();
        until(() -> page(ranking) instanceof ModuleFlowStoresRankFragment);
        View r = page(ranking).getView();
        RecyclerView list = r.findViewById(R.id.recycle_view_flow_stores_rank);
        until(() -> listSize(list) == 10);
        // Rank numbers are shown with two digits.
        assertEquals("01", ((TextView) row(ranking, list, 0, R.id.tv_flow_store_rank_num)).getText().toString());
        pull(r.findViewById(R.id.refresh_ll_flow_stores_rank), -600);
        // 13 rows after pulling: 12 stores and the end footer, as on the stores tab.
        until(() -> listSize(list) == 13);

        // a column's sort goes ascending, descending, then off; the server sorts by it
        ImageView icon = r.findViewById(R.id.img_flow_stores_indoor_count);
        r.findViewById(R.id.tv_flow_stores_indoor_count).performClick();
        // The first tap shows the descending icon and sends the sort to the server, which answers
        // with Store 12 at the top.
        assertEquals(R.drawable.ic_jiageshaixuan_desc, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The rows are checked through their data binding, and only once the new page of 10 has
        // replaced the old rows.
        until(() -> listSize(list) == 10 && "Store 12".equals(((ModuleFlowRecycleItemStoresRankBinding)
                DataBindingUtil.getBinding(row(ranking, list, 0, 0))).tvFlowStoreRankName.getText().toString()));
        r.findViewById(R.id.tv_flow_stores_indoor_count).performClick();
        assertEquals(R.drawable.ic_jiageshaixuan_asc, shadowOf(icon.getDrawable()).getCreatedFromResId());
        r.findViewById(R.id.tv_flow_stores_indoor_count).performClick();
        // The third tap clears the sort, and the server's default order puts Store 01 back on top.
        assertEquals(R.drawable.ic_jiageshaixuan_normal, shadowOf(icon.getDrawable()).getCreatedFromResId());
        until(() -> listSize(list) == 10 && "Store 01".equals(((ModuleFlowRecycleItemStoresRankBinding)
                DataBindingUtil.getBinding(row(ranking, list, 0, 0))).tvFlowStoreRankName.getText().toString()));

        row(ranking, list, 1, 0).performClick();
        // The second row of the default order is store 2.
        assertEquals(2, shadowOf(a.getApplication()).getNextStartedActivity().getIntExtra("storeId", 0));
    }

    @Test
    public void aLinkWithItsDeclaredExtraOpensTheAllStoresPage() {
        // Opens the route as a link: the extras ride in the query string, company URL-encoded, and
        // the started activity is taken from the next started intent.
        ARouter.getInstance().build(Uri.parse(MAIN + "?isFlowMainChild=true&company=Flow%20Enterprise")).navigation();
        View s = statistics((ModuleFlowActivityMainActivity) startNext());
        until(() -> text(s, R.id.tv_flow_today_statistics_count_1).endsWith(" people"));
    }

    @Test
    public void aBoothsManagersAreChosenAndSaved() {
        // A booth with a single manager, Ann Lee, parsed from JSON as the app's model.
        BoothInfo booth = new Gson().fromJson("{\"id\":1,\"name\":\"Store 01\",\"boothName\":\"Booth 1\","
                + "\"managers\":[{\"id\":31,\"name\":\"Ann Lee\",\"mobile\":\"13800003101\"}]}", BoothInfo.class);
        // A storeModel extra makes the graph start on the manager setting page.
        ModuleFlowActivityMainActivity a = open(MAIN, p -> p.withSerializable("storeModel", booth));
        until(() -> page(a) instanceof ModuleFlowSetManagerFragment);
        View set = page(a).getView();
        ViewGroup chips = set.findViewById(R.id.flow_flow_set_manager_person);
        assertEquals(1, chips.getChildCount());

        // removing the only manager leaves nothing to save
        chips.getChildAt(0).findViewById(R.id.ll_flow_search_checked_item).performClick();
        // Tapping the chip removes it; confirming with none left is refused with the
        // choose-manager toast.
        assertEquals(0, chips.getChildCount());
        set.findViewById(R.id.tv_flow_set_manager_confirm).performClick();
        assertEquals(a.getString(R.string.module_flow_choose_manager_error), ShadowToast.getTextOfLatestToast());

        set.findViewById(R.id.tv_flow_set_manager_person).performClick();
        until(() -> page(a) instanceof ModuleFlowSearchManagerFragment);
        View search = page(a).getView();
        RecyclerView users = search.findViewById(R.id.recycle_view_flow_search_manager);
        // Waits for at least 3 users; the row at index 1 is Bob Wu.
        until(() -> listSize(users) >= 3);
        row(a, users, 1, R.id.cb_search_item).performClick();
        search.findViewById(R.id.tv_flow_search_manager_confirm).performClick();

        // chips is the view taken before going to the search page, so this holds only if the
        // setting page keeps that view across the trip.
        until(() -> page(a) instanceof ModuleFlowSetManagerFragment && chips.getChildCount() == 1);
        assertEquals("Bob Wu", ((TextView) chips.getChildAt(0).findViewById(R.id.tv_flow_search_checked_item)).getText().toString());
        set.findViewById(R.id.tv_flow_set_manager_confirm).performClick();
        // Confirming with a manager chosen saves and finishes the screen.
        until(a::isFinishing);
    }

    /** Opens Store 01's managers, picks Bob Wu on the search screen and confirms him there. */
    private static ModuleFlowActivityMainActivity confirmBobWuForStore01() {
        // An empty manager list, so the confirmed choice below is the only chip.
        BoothInfo booth = new Gson().fromJson("{\"id\":1,\"name\":\"Store 01\",\"managers\":[]}", BoothInfo.class);
        ModuleFlowActivityMainActivity a = open(MAIN, p -> p.withSerializable("storeModel", booth));
        until(() -> page(a) instanceof ModuleFlowSetManagerFragment);
        page(a).getView().findViewById(R.id.tv_flow_set_manager_person).performClick();
        until(() -> page(a) instanceof ModuleFlowSearchManagerFragment);
        RecyclerView users = page(a).getView().findViewById(R.id.recycle_view_flow_search_manager);
        until(() -> listSize(users) >= 3);
        row(a, users, 1, R.id.cb_search_item).performClick();
        page(a).getView().findViewById(R.id.tv_flow_search_manager_confirm).performClick();
        // Returns on the setting page without confirming there, so a caller can save or rebuild
        // the screen first.
        until(() -> page(a) instanceof ModuleFlowSetManagerFragment);
        return a;
    }

    /** Managers saved for a store are the ones the Stores list shows for it afterwards. */
    @Test
    public void savedManagersShowInTheStoresList() {
        ModuleFlowActivityMainActivity a = confirmBobWuForStore01();
        // Saves the choice to the server, which the stores list then reads.
        page(a).getView().findViewById(R.id.tv_flow_set_manager_confirm).performClick();
        until(a::isFinishing);

        ModuleFlowActivityMainActivity b = open(MAIN, p -> p.withString("company", "Flow Enterprise"));
        ModuleFlowMainFragment main = (ModuleFlowMainFragment) page(b);
        until(() -> child(main, ModuleFlowStoresFragment.class) != null);
        ((BottomNavigationView) main.getView().findViewById(R.id.flow_main_tab_bnv)).setSelectedItemId(R.id.module_flow_tab_stores);
        RecyclerView list = child(main, ModuleFlowStoresFragment.class).getView().findViewById(R.id.recycle_view_flow_stores);
        until(() -> listSize(list) == 10);
        // Store 01 is the first row, and its manager is now Bob Wu instead of Ann Lee from the
        // example data.
        assertEquals("Bob Wu", ((TextView) row(b, list, 0, R.id.tv_flow_store_item_manager)).getText().toString());
    }

    /** Managers confirmed on the search screen stay chosen when the screen is built anew (a configuration change). */
    @Test
    public void confirmedManagersOutliveTheScreenBeingRebuilt() {
        ModuleFlowActivityMainActivity a = confirmBobWuForStore01();

        // Robolectric keeps the activity's controller in a private shadow field; recreate on it
        // destroys and rebuilds the activity as a configuration change does.
        ActivityController<ModuleFlowActivityMainActivity> screen = ReflectionHelpers.getField(shadowOf(a), "controller");
        ModuleFlowActivityMainActivity b = screen.recreate().get();
        until(() -> page(b) instanceof ModuleFlowSetManagerFragment);
        ViewGroup chips = page(b).getView().findViewById(R.id.flow_flow_set_manager_person);
        // The rebuilt setting page still holds the one chip confirmed before.
        assertEquals(1, chips.getChildCount());
        assertEquals("Bob Wu", ((TextView) chips.getChildAt(0).findViewById(R.id.tv_flow_search_checked_item)).getText().toString());
    }

    /** A range's new gender or age figures grow in their pie from nothing again, as its first ones did. */
    @Test
    public void aPieGivenNewFiguresGrowsThemAgain() {
        com.norvitor.common.view.PieCircinateChartView pie = new com.norvitor.common.view.PieCircinateChartView(org.robolectric.RuntimeEnvironment.getApplication());
        com.norvitor.common.model.PieChartModel men = new com.norvitor.common.model.PieChartModel();
        // Colour resource, label and 60-degree angle for a single slice.
        men.setColor(R.color.color_7546ff);
        men.setValuer("Men:60%");
        men.setAngle(60f);
        android.view.animation.Transformation t = new android.view.animation.Transformation();
        pie.setDate(java.util.Collections.singletonList(men));
        // Frames at 0 and 2000 run the first animation to its end.
        pie.getAnimation().getTransformation(0, t);
        pie.getAnimation().getTransformation(2000, t); // the first figures are drawn in full
        // Same data again; the animation must start over, not stay finished.
        pie.setDate(java.util.Collections.singletonList(men));
        pie.getAnimation().getTransformation(3000, t);
        // getTransformation returns true while the animation still has more to run, so true here
        // shows it restarted with the second data.
        assertTrue(pie.getAnimation().getTransformation(4000, t)); // half grown a second after its first frame
    }
}
