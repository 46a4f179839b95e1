/*
 * Exercises the report history screens: the two-tab list of project and trade-area reports, its
 * category and city filters, and the keyword search with its saved keyword history. Each test
 * signs in and empties the stored keyword history first. Helpers find a fragment of a given type
 * in the activity, take its report list, and tell a filled list from the loading skeleton; tests
 * wait on these before reading rows. The city filter is driven by posting a city answer on the
 * shared LiveDataStore key, and the keyword history is read back from ConfigStore as JSON.
 */
package com.norvitor.maintab;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.maintab.activity.BusinessReportHistoryActivity;
import com.norvitor.maintab.activity.BusinessReportInfoActivity;
import com.norvitor.maintab.activity.SearchReportHistoryActivity;
import com.norvitor.maintab.fragment.ReportBusinessFragment;
import com.norvitor.maintab.fragment.ReportCommunityFragment;
import com.norvitor.maintab.support.MapScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.community.filter.ConfigStore;
import app.community.filter.LiveDataStore;
import standin.server.StandInServer;

import static com.norvitor.maintab.support.MapScreens.row;
import static com.norvitor.maintab.support.MapScreens.text;
import static com.norvitor.maintab.support.MapScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MapScreens.PHONE)
public class ReportHistoryJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MapScreens.start();
        MapScreens.signIn();
        // Emptying the stored history keeps keywords saved by one test out of the next;
        // historyKeepsEachKeywordOnceNewestFirst relies on this for its exact list.
        ConfigStore.getInstance().setReportHistory("");
    }

    @After
    public void tearDown() {
        MapScreens.stop(server);
    }

    /**
     * Returns the first fragment in the activity's support fragment manager that is an instance of
     * type, subclasses included. Only fragments held directly by the activity are searched, not
     * child fragments. If none is found, the test ends with an AssertionError naming the type.
     */
    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(Fragment fragment) {
        // Both history fragments use the same list id, so the list returned depends only on the
        // fragment passed. getView is non-null only once that fragment's view has been created.
        return fragment.getView().findViewById(R.id.report_history_recycle_view);
    }

    /** The list shows at least two reports (not the skeleton it shows while loading). */
    private static boolean listed(RecyclerView list) {
        // Requiring a BaseQuickAdapter with two or more rows means any other adapter, or a list of
        // a single row, does not yet count as listed.
        return list.getAdapter() instanceof BaseQuickAdapter && list.getAdapter().getItemCount() >= 2;
    }

    private static BusinessReportHistoryActivity openHistory() {
        // Built directly from an explicit intent rather than by route, and laid out so that rows
        // can be bound.
        BusinessReportHistoryActivity activity = Robolectric.buildActivity(BusinessReportHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessReportHistoryActivity.class)).setup().get();
        MapScreens.layout(activity);
        // the lists show a skeleton until their reports (and the categories) are in
        MapScreens.answered();
        return activity;
    }

    @Test
    public void listsBothKindsOfReportsAndOpensATradeAreaReport() {
        BusinessReportHistoryActivity activity = openHistory();
        RecyclerView projects = list(fragment(activity, ReportCommunityFragment.class));
        until(() -> listed(projects));
        assertTrue(text(row(activity, projects, 0)).contains("River Mall"));

        TabLayout tabs = activity.findViewById(R.id.report_history_tab_layout);
        // Selecting the second tab brings in the trade-area fragment. It is laid out and its
        // requests answered again before its list is looked up, because its view and data exist
        // only after that.
        tabs.getTabAt(1).select();
        MapScreens.layout(activity);
        MapScreens.answered();
        RecyclerView areas = list(fragment(activity, ReportBusinessFragment.class));
        until(() -> listed(areas));
        View first = row(activity, areas, 0);
        assertTrue(text(first).contains("West Lake Square"));

        // A row click starts the report screen. The test builds that screen itself from the
        // started intent, then checks the name, city and 18000 anywhere in its window text.
        first.performClick();
        Intent report = MapScreens.nextStarted(BusinessReportInfoActivity.class);
        BusinessReportInfoActivity info = Robolectric.buildActivity(BusinessReportInfoActivity.class, report).setup().get();
        String shown = text(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains("West Lake Square"));
        assertTrue(shown, shown.contains("杭州市"));
        assertTrue(shown, shown.contains("18000"));
    }

    @Test
    public void filtersProjectReportsByCategoryAndCity() {
        BusinessReportHistoryActivity activity = openHistory();
        RecyclerView projects = list(fragment(activity, ReportCommunityFragment.class));
        until(() -> listed(projects));

        activity.findViewById(R.id.report_history_search_community_tv).performClick();
        // Robolectric records the latest popup window the application showed; the category choices
        // are its content.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView choices = popup.getContentView().findViewById(R.id.pop_multiple_choice_recycle_view);
        // Nothing lays out the popup's list during the test, so it is measured at exactly 1080
        // wide and at most 1920 tall, then laid out by hand. Without that,
        // findViewHolderForAdapterPosition(2) has no bound holder and returns null.
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        choices.layout(0, 0, 1080, 1920);
        // The third category is expected to keep Hill Office Park and drop River Mall.
        choices.findViewHolderForAdapterPosition(2).itemView.performClick();
        until(() -> text(projects).contains("Hill Office Park") && !text(projects).contains("River Mall"));

        // the city picker answers this screen (type 4) with the cities chosen
        Map<String, Object> cities = new HashMap<>();
        cities.put("search_city_intent_activity_type", 4);
        cities.put("city_ids", new ArrayList<>(List.of(91)));
        cities.put("city_names", new ArrayList<>(List.of("上海市")));
        // The ids, the names and the name-to-id map all describe the same single city, 91.
        cities.put("city_maps", new HashMap<>(Map.of("上海市", 91)));
        cities.put("is_not_operation", false);
        // SearchCityJobsTest reads its picks from this key, so posting here takes the place of a
        // pick made in the city picker.
        LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class).postValue(cities);
        // no office park in Shanghai: the list is empty and says so
        until(() -> projects.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) projects.getAdapter()).getData().isEmpty()
                && text(activity.findViewById(R.id.report_history_search_city_tv)).contains("上海"));
    }

    @Test
    public void searchesProjectReportsByKeywordAndKeepsTheKeyword() {
        // Built without an intent. Typing filters the project list as the text changes, before any
        // search action.
        SearchReportHistoryActivity activity = Robolectric.buildActivity(SearchReportHistoryActivity.class).setup().get();
        MapScreens.layout(activity);
        EditText keyword = activity.findViewById(R.id.home_search_title_search_et);
        MapScreens.type(keyword, "Hill");
        RecyclerView found = list(fragment(activity, ReportCommunityFragment.class));
        until(() -> text(found).contains("Hill Office Park") && !text(found).contains("River Mall"));
        // The keyword is saved only on the search action, so the ConfigStore check comes after it.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(ConfigStore.getInstance().getReportHistory().contains("Hill"));
    }

    @Test
    public void historyKeepsEachKeywordOnceNewestFirst() {
        SearchReportHistoryActivity activity = Robolectric.buildActivity(SearchReportHistoryActivity.class).setup().get();
        EditText keyword = activity.findViewById(R.id.home_search_title_search_et);
        // Three searches with Mall repeated must leave exactly two stored entries, Park before
        // Mall.
        for (String word : new String[]{"Mall", "Park", "Mall"}) {
            keyword.setText(word);
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        // The history is stored as a JSON list of CommonItemModel. It is read back with a
        // TypeToken because the list type is generic.
        List<CommonItemModel> history = new Gson().fromJson(ConfigStore.getInstance().getReportHistory(),
                new TypeToken<List<CommonItemModel>>() { }.getType());
        List<String> names = new ArrayList<>();
        for (CommonItemModel item : history) {
            names.add(item.getName());
        }
        assertEquals(List.of("Park", "Mall"), names);
    }
}
