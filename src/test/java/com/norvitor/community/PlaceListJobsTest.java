/*
 * Covers PlaceListActivity and its nav host pages against a StandInServer started for each test.
 * The areas are the city's place list, a place's detail with floors and spots, search, the
 * screen-filter popup, category chips, a city change and sharing. openPlace and openList open the
 * activity by its route and wait for the example data before a test acts. Some inputs are written
 * straight into the ConfigStore and LiveDataStore singletons, and the flow chart views are also
 * built and drawn on their own, outside any page.
 */
package com.norvitor.community;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvitor.common.adapter.PlacePopScreenLeftAdapter;
import com.norvitor.common.view.BarChartCustomeFlowItemView;
import com.norvitor.common.view.BarChartCustomeFlowView;
import com.norvitor.common.view.LinearTopSmoothScroller;
import com.norvitor.community.activity.PlaceListActivity;
import com.norvitor.community.activity.PlaceSpotInfoActivity;
import com.norvitor.community.adapter.PlaceListAdapter;
import com.norvitor.community.fragment.CommunityInfoNavigationFragment;
import com.norvitor.community.fragment.PlaceInfoFloorsFragment;
import com.norvitor.community.fragment.PlaceInfoFragment;
import com.norvitor.community.fragment.PlaceListFragment;
import com.norvitor.community.fragment.PlaceSearchFragment;
import com.norvitor.community.model.PlaceListItemModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.community.filter.ConfigStore;
import app.community.filter.LiveDataStore;
import app.model.TenantStatus;
import com.norvitor.locationbusiness.support.StandIn;
import standin.server.StandInServer;

import static com.norvitor.community.support.BookingScreens.open;
import static com.norvitor.community.support.BookingScreens.page;
import static com.norvitor.community.support.BookingScreens.start;
import static com.norvitor.community.support.BookingScreens.stop;
import static com.norvitor.community.support.BookingScreens.tap;
import static com.norvitor.community.support.CommunityScreens.barButton;
import static com.norvitor.community.support.CommunityScreens.idle;
import static com.norvitor.community.support.CommunityScreens.nextStarted;
import static com.norvitor.community.support.CommunityScreens.row;
import static com.norvitor.community.support.CommunityScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The place jobs of PlaceListActivity's graph, opened by its route, against the stand-in (the example data). */
@RunWith(RobolectricTestRunner.class)
public class PlaceListJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own server, so data one test changes does not carry over to the
        // next.
        server = start();
    }

    @After
    public void tearDown() {
        stop(server);
    }

    private static PlaceListActivity openPlace(int id) {
        // isPlaceDetail makes the activity start on a place's detail instead of the list. The wait
        // for the name Harbour Mall holds for id 11, the only id these tests pass.
        PlaceListActivity a = open("/community/PlaceListActivity", PlaceListActivity.class,
                p -> p.withBoolean("isPlaceDetail", true).withInt("placeId", id));
        until(() -> a.findViewById(R.id.tv_place_info_name) != null
                && "Harbour Mall".equals(((TextView) a.findViewById(R.id.tv_place_info_name)).getText().toString()));
        return a;
    }

    @Test
    public void theListShowsThePlacesOfTheCity() {
        PlaceListActivity a = open("/community/PlaceListActivity", PlaceListActivity.class, p -> { });
        // With no extras the nav host starts on the list page, so this holds at once, before any
        // data arrives.
        assertTrue(page(a, R.id.place_list_nav_host) instanceof PlaceListFragment);
        RecyclerView list = a.findViewById(R.id.recycler_place_list);
        // The example city has two places. The count is read from the adapter's data, and the
        // first row's name from its bound view.
        until(() -> list.getAdapter() instanceof PlaceListAdapter && ((PlaceListAdapter) list.getAdapter()).getData().size() == 2);
        assertEquals("Harbour Mall", ((TextView) row(a, list, 0, R.id.tv_place_item_name)).getText().toString());
    }

    /** A place opened from elsewhere: its detail, scores and spots per floor. */
    @Test
    public void aPlaceShowsItsDetailScoresAndSpotsPerFloor() {
        PlaceListActivity a = openPlace(11);
        assertTrue(page(a, R.id.place_list_nav_host) instanceof PlaceInfoFragment);
        // 90 is the situation score from the example data, shown as the seek bar's progress.
        assertEquals(90, ((SeekBar) a.findViewById(R.id.seek_bare_place_info_evaluation_score_situation)).getProgress());
        TabLayout floors = a.findViewById(R.id.tab_layout_place_info);
        // There are three floor tabs: the all tab at 0 and one per floor. The label of tab 2
        // carries that floor's spot count in brackets.
        until(() -> floors.getTabCount() == 3);
        assertEquals("2层(1)", floors.getTabAt(2).getText().toString());
    }

    /** The spots open on the page of the tab shown selected, the "all" tab. */
    @Test
    public void theSpotsOpenOnTheAllTabsPage() {
        PlaceListActivity a = openPlace(11);
        TabLayout floors = a.findViewById(R.id.tab_layout_place_info);
        until(() -> floors.getTabCount() == 3);
        assertEquals(0, floors.getSelectedTabPosition());
        // Tab and pager must agree: both at 0, so the spots shown are those of the tab that looks
        // selected.
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.view_page_place_info_spot)).getCurrentItem());
    }

    @Test
    public void theFloorsPageShowsTheShopsOfEachFloor() {
        PlaceListActivity a = openPlace(11);
        tap(a.findViewById(R.id.tv_place_info_situation_show));
        until(() -> page(a, R.id.place_list_nav_host) instanceof PlaceInfoFloorsFragment);
        TabLayout tabs = a.findViewById(R.id.tab_layout_place_floor);
        // The floors page has its own tab layout, here with two tabs. Each label is the floor
        // followed by its shop count in brackets, as in 2F(1).
        until(() -> tabs.getTabCount() == 2);
        assertEquals("2F(1)", tabs.getTabAt(0).getText().toString());
    }

    @Test
    public void theAddressOpensTheNavigationPage() {
        PlaceListActivity a = openPlace(11);
        tap(a.findViewById(R.id.constraint_place_info_address));
        until(() -> page(a, R.id.place_list_nav_host) instanceof CommunityInfoNavigationFragment);
    }

    /** The evaluation of a formal tenant's place opens the insight map on the place. */
    @Test
    public void theEvaluationOpensTheInsightMapOfThePlace() {
        // The tenant status stored in ConfigStore before the page opens decides what the
        // evaluation tap does. A formal tenant goes straight to the insight map URL for place 11.
        ConfigStore.getInstance().setRegisterTenantStatus(TenantStatus.FORMAL.getId());
        PlaceListActivity a = openPlace(11);
        tap(a.findViewById(R.id.tv_place_info_evaluation_show));
        String url = nextStarted().getStringExtra("url");
        assertTrue(url, url.contains("/insight/map?placeId=11"));
    }

    /** A trial tenant is asked first; going on opens the fixed sample report. */
    @Test
    public void aTrialTenantIsAskedBeforeTheSampleReport() {
        ConfigStore.getInstance().setRegisterTenantStatus(TenantStatus.TRIAL.getId());
        PlaceListActivity a = openPlace(11);
        tap(a.findViewById(R.id.tv_place_info_evaluation_show));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming the dialog opens the report with id 1 and not one built from place 11, as the
        // URL check below shows.
        tap(dialog.findViewById(R.id.app_default_dialog_confirm_tv));
        String url = nextStarted().getStringExtra("url");
        assertTrue(url, url.contains("/insight/report?id=1"));
    }

    /** A spot's row, its picture loaded, shows its name within its page; a tap opens the spot. */
    @Test
    public void aSpotOfTheListOpensItsDetail() {
        PlaceListActivity a = openPlace(11);
        TabLayout floors = a.findViewById(R.id.tab_layout_place_info);
        until(() -> floors.getTabCount() == 3);
        RecyclerView spots = a.findViewById(R.id.recycler_place_info_spot);
        ImageView picture = (ImageView) row(a, spots, 0, R.id.image_place_spot_item);
        // The spot's picture must load before the name's visibility is checked. Otherwise the row
        // could still be sized without its image.
        until(() -> picture.getDrawable() != null);
        View name = row(a, spots, 0, R.id.tv_place_spot_item_name);
        tap(a.findViewById(R.id.community_info_navigation_second));
        // After the second navigation item is tapped, getGlobalVisibleRect returns true only if
        // some part of the spot name is on screen.
        assertTrue(name.getGlobalVisibleRect(new Rect()));
        tap(row(a, spots, 0, 0));
        Intent spot = nextStarted();
        assertEquals(PlaceSpotInfoActivity.class.getName(), spot.getComponent().getClassName());
        // The spot page is started with the spot's id, 101 in the example data, passed under the
        // extra "id".
        assertEquals(101, spot.getIntExtra("id", 0));
    }

    private static PlaceListActivity openList() {
        PlaceListActivity a = open("/community/PlaceListActivity", PlaceListActivity.class, p -> { });
        RecyclerView list = a.findViewById(R.id.recycler_place_list);
        until(() -> list.getAdapter() instanceof PlaceListAdapter && ((PlaceListAdapter) list.getAdapter()).getData().size() == 2);
        return a;
    }

    private static List<PlaceListItemModel> places(PlaceListActivity a) {
        return ((PlaceListAdapter) ((RecyclerView) a.findViewById(R.id.recycler_place_list)).getAdapter()).getData();
    }

    /** Search: the hot words and the history show; a hot word searches the list and joins the history. */
    @Test
    public void aHotWordSearchesTheListAndJoinsTheHistory() {
        // The history is stored as a JSON array string. Seeding ["Mall"] makes the search page
        // show Mall as its first history chip.
        ConfigStore.getInstance().setPlaceHistory("[\"Mall\"]");
        PlaceListActivity a = openList();
        tap(a.findViewById(R.id.home_search_title_search_tv));
        until(() -> page(a, R.id.place_list_nav_host) instanceof PlaceSearchFragment);
        ViewGroup history = a.findViewById(R.id.fl_place_search_history);
        assertEquals("Mall", ((TextView) history.getChildAt(0)).getText().toString());
        ViewGroup hot = a.findViewById(R.id.fl_place_search_hot_word);
        until(() -> hot.getChildCount() == 2);
        // Tapping the second hot word, Garden, narrows the list to Garden Offices alone. It also
        // puts the word at the head of the history, giving ["Garden","Mall"].
        tap(hot.getChildAt(1));
        until(() -> page(a, R.id.place_list_nav_host) instanceof PlaceListFragment && places(a).size() == 1);
        assertEquals("Garden Offices", places(a).get(0).getName());
        assertEquals("[\"Garden\",\"Mall\"]", ConfigStore.getInstance().getPlaceHistory());
    }

    /** Search: a typed keyword lists the matching places; picking one opens it. */
    @Test
    public void aTypedKeywordFindsThePlaceToOpen() {
        PlaceListActivity a = openList();
        tap(a.findViewById(R.id.home_search_title_search_tv));
        until(() -> page(a, R.id.place_list_nav_host) instanceof PlaceSearchFragment);
        EditText keyword = a.findViewById(R.id.home_search_title_search_et);
        // the field is read 500 ms after the last change; a change within 500 ms of opening only
        // replaces the empty start
        StandIn.settle(700);
        keyword.setText("harb");
        RecyclerView results = a.findViewById(R.id.community_search_recycle);
        // Only one place matches "harb". Tapping that result opens its detail, which is checked by
        // the name Harbour Mall.
        until(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        tap(row(a, results, 0, 0));
        until(() -> a.findViewById(R.id.tv_place_info_name) != null
                && "Harbour Mall".equals(((TextView) a.findViewById(R.id.tv_place_info_name)).getText().toString()));
    }

    /** The screen filters: picking "featured" asks the server for featured places only. */
    @Test
    public void theFeaturedFilterAsksForFeaturedPlacesOnly() {
        PlaceListActivity a = openList();
        tap(a.findViewById(R.id.constraint_place_list_search_screen));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // The popup's content is laid out by hand twice. The first pass makes the group list
        // create its first holder, so the nested recycler exists; the second lets that nested
        // recycler create its own holders.
        layout(content);
        RecyclerView groups = content.findViewById(R.id.pop_screen_recycle);
        RecyclerView hot = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_pop_screen_group_item);
        layout(content);
        // Position 2 of the first group is the featured option. Confirming sends the filtered
        // request, and only Harbour Mall remains.
        tap(hot.findViewHolderForAdapterPosition(2).itemView);
        tap(content.findViewById(R.id.pop_screen_confirm));
        until(() -> places(a).size() == 1);
        assertEquals("Harbour Mall", places(a).get(0).getName());
    }

    /** The screen filter's left tabs: one with no filter group of its own is still picked, without a crash. */
    @Test
    public void aLeftTabOfTheScreenFilterIsPicked() {
        PlaceListActivity a = openList();
        tap(a.findViewById(R.id.constraint_place_list_search_screen));
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        layout(content);
        RecyclerView tabs = content.findViewById(R.id.pop_recycler_pop_screen_group_item_left);
        layout(content);
        PlacePopScreenLeftAdapter left = (PlacePopScreenLeftAdapter) tabs.getAdapter();
        // The loop starts at index 1. Each pass runs the main looper and lays the tab list out
        // again so that the holder at i exists, taps it, and then expects checkedMap to hold TRUE
        // under that tab's key.
        for (int i = 1; i < left.getItemCount(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            layout(tabs);
            tap(tabs.findViewHolderForAdapterPosition(i).itemView);
            assertEquals(Boolean.TRUE, left.checkedMap.get(left.getData().get(i).getTab()));
        }
    }

    /** A category chip narrows the list to that category. */
    @Test
    public void aCategoryChipNarrowsTheList() {
        PlaceListActivity a = openList();
        RecyclerView chips = a.findViewById(R.id.recycler_place_list_category);
        // There are two category chips. The second narrows the list to its only place, Garden
        // Offices.
        until(() -> chips.getAdapter().getItemCount() == 2);
        tap(row(a, chips, 1, 0));
        until(() -> places(a).size() == 1);
        assertEquals("Garden Offices", places(a).get(0).getName());
    }

    /** The city opens the city page; the city it answers with lists that city's places. */
    @Test
    public void anotherCityListsItsPlaces() {
        PlaceListActivity a = openList();
        tap(a.findViewById(R.id.home_search_title_city_tv));
        // The city page is only checked by the class of the started Intent. Its answer is then
        // posted straight into LiveDataStore under the key the list reads.
        assertEquals("com.norvitor.maintab.searchcity.SearchCityActivity", nextStarted().getComponent().getClassName());
        Map<String, Object> answer = new HashMap<>();
        // With type 7 and this city map, the list reloads for Ningbo, whose only place is Lake
        // Plaza, and the title shows the new city name.
        answer.put("search_city_intent_activity_type", 7);
        Map<String, Object> city = new HashMap<>();
        city.put("id", "88");
        city.put("name", "Ningbo");
        city.put("latitude", 29.87);
        city.put("longitude", 121.55);
        answer.put("city_model", city);
        LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class).postValue(answer);
        until(() -> places(a).size() == 1);
        assertEquals("Lake Plaza", places(a).get(0).getName());
        assertEquals("Ningbo", ((TextView) a.findViewById(R.id.home_search_title_city_tv)).getText().toString());
    }

    /** The share button offers the list, as it is filtered now, to share. */
    @Test
    public void theListIsShared() {
        PlaceListActivity a = openList();
        // The share button sits on the title bar of the nav host's page and is found through
        // barButton. The share_weixin view in the latest dialog shows the share dialog opened.
        tap(barButton(a.findViewById(R.id.place_list_nav_host), R.id.title_bar_right_img_one_view));
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.share_weixin) != null);
    }

    /** A place's hours that all lack a value (the place page skips each) leave the flow chart and its axis no columns: they lay out and draw nothing. */
    @Test
    public void aFlowChartWithNoColumnsLaysOutAndDraws() {
        // These are six y-axis labels, one for each 200 step. The chart then gets one empty series
        // and empty lists for everything else, so it has no columns to draw.
        List<String> rows = Arrays.asList("0", "200", "400", "600", "800", "1,000");
        BarChartCustomeFlowView chart = new BarChartCustomeFlowView(RuntimeEnvironment.getApplication());
        chart.setData(Collections.singletonList(new ArrayList<>()), new ArrayList<>(), rows, 200, new ArrayList<>(), new ArrayList<>(), 0.0);
        drawn(chart);
        BarChartCustomeFlowItemView axis = new BarChartCustomeFlowItemView(RuntimeEnvironment.getApplication());
        axis.setData(rows, new ArrayList<>(), 1);
        drawn(axis);
    }

    /** The flow axis, asked to wrap its labels before its figures come, takes no more height than it is offered. */
    @Test
    public void theFlowAxisBeforeItsFiguresFitsTheHeightOffered() {
        BarChartCustomeFlowItemView axis = new BarChartCustomeFlowItemView(RuntimeEnvironment.getApplication());
        // AT_MOST 600 lets the view choose any height up to 600. Before setData it has no labels,
        // and the assertion checks that the measured height stays within the bound.
        axis.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        assertTrue(axis.getMeasuredHeight() <= 600);
    }

    /** Eleven hours with a value (one of twelve lacking it) draw, without the right-hand labels the place page gives none of. */
    @Test
    public void aFlowChartOfElevenHoursDraws() {
        List<Double> values = new ArrayList<>();
        List<String> hours = new ArrayList<>();
        // h runs from 10 to 20, giving 11 hours of 500.0 each. With the four-row axis stepped by
        // 200, every bar goes above the top label of 600.
        for (int h = 10; h < 21; h++) {
            values.add(500.0);
            hours.add(String.valueOf(h));
        }
        BarChartCustomeFlowView chart = new BarChartCustomeFlowView(RuntimeEnvironment.getApplication());
        chart.setData(Collections.singletonList(values), hours, Arrays.asList("0", "200", "400", "600"), 200, new ArrayList<>(), new ArrayList<>(), 0.0);
        drawn(chart);
    }

    /** New figures with more rows lengthen the flow axis, and with more hours widen the chart. */
    @Test
    public void theFlowChartTakesTheSizeOfNewFigures() {
        // A real activity puts both views in a window so they get laid out after setData. idle is
        // called after each round of data before the sizes are read.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout row = new LinearLayout(a);
        BarChartCustomeFlowItemView axis = new BarChartCustomeFlowItemView(a);
        BarChartCustomeFlowView chart = new BarChartCustomeFlowView(a);
        row.addView(axis);
        row.addView(chart);
        a.setContentView(row);
        axis.setData(Arrays.asList("0", "5"), Arrays.asList("10"), 1);
        chart.setData(Collections.singletonList(Collections.nCopies(12, 5.0)), Collections.nCopies(12, "10"), Arrays.asList("0", "5"), 5, new ArrayList<>(), new ArrayList<>(), 0.0);
        idle();
        int axisHeight = axis.getHeight();
        int chartWidth = chart.getWidth();
        // The axis goes from 2 rows to 4 and the chart from 12 hours to 16. The axis must
        // therefore get taller and the chart wider than the sizes saved above.
        axis.setData(Arrays.asList("0", "5", "10", "15"), Arrays.asList("10"), 1);
        chart.setData(Collections.singletonList(Collections.nCopies(16, 5.0)), Collections.nCopies(16, "10"), Arrays.asList("0", "5"), 5, new ArrayList<>(), new ArrayList<>(), 0.0);
        idle();
        assertTrue(axis.getHeight() > axisHeight);
        assertTrue(chart.getWidth() > chartWidth);
    }

    /** The screen filter's scroller, asked to be fast, takes a tenth of the normal time a pixel. */
    @Test
    public void aFastScrollerScrollsTenTimesAsFast() {
        DisplayMetrics m = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // calculateSpeedPerPixel gives milliseconds per pixel. The fast scroller's value must
        // equal a tenth of the normal one, to within 1e-6.
        assertEquals(new LinearTopSmoothScroller(RuntimeEnvironment.getApplication(), false).calculateSpeedPerPixel(m) / 10,
                new LinearTopSmoothScroller(RuntimeEnvironment.getApplication(), true).calculateSpeedPerPixel(m), 1e-6f);
    }

    private static void drawn(View view) {
        // An unspecified width lets the chart ask for as much width as its columns need, while the
        // height is fixed at 600. Any exception thrown while measuring, laying out or drawing onto
        // the 1080x600 bitmap fails the test.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 600);
        view.draw(new Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)));
    }

    private static void layout(View view) {
        // An exact 1080x2000 size is enough room for a popup's recyclers to create holders for the
        // rows the tests tap.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2000);
    }
}
