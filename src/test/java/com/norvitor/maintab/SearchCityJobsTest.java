/*
 * Tests the city picker: its pinyin-ordered list, its keyword screen, and the index sorter
 * underneath. setUp registers a lasting observer on the LiveDataStore key the picker answers on,
 * so each pick lands in picked whichever path made it. openPicker posts the picker's parameters on
 * their own key, then routes to the screen and waits for its six rows. The last test sorts
 * CityItem objects with DefaultIndexProcessor directly, with no screen at all.
 */
package com.norvitor.maintab;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.maintab.searchcity.SearchCityActivity;
import com.norvitor.maintab.searchcity.SearchCityKeyWordActivity;
import com.norvitor.maintab.support.MapScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.citypicker.CityItem;
import app.citypicker.indexsort.DefaultIndexProcessor;
import app.community.filter.LiveDataStore;
import standin.server.StandInServer;

import static com.norvitor.maintab.support.MapScreens.row;
import static com.norvitor.maintab.support.MapScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MapScreens.PHONE)
public class SearchCityJobsTest {
    private StandInServer server;
    /**
     * One-element array so the observer lambda in setUp can store the latest posted answer. Tests
     * read it only after waiting for it to become non-null.
     */
    private final Map<?, ?>[] picked = new Map<?, ?>[1];

    @Before
    public void setUp() throws Exception {
        server = MapScreens.start();
        MapScreens.signIn();
        // observeForever needs no lifecycle owner, so the observer stays active and sees answers
        // posted whatever state the screens are in.
        LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class).observeForever(m -> picked[0] = m);
    }

    @After
    public void tearDown() {
        MapScreens.stop(server);
    }

    /** Opens the city picker the way the trade-area map does (its parameters first, then the screen). */
    private SearchCityActivity openPicker() {
        Map<String, Object> params = new HashMap<>();
        params.put("search_city_intent_activity_type", 3);
        CommonSelectionsModel model = new CommonSelectionsModel();
        model.setParamsMap(params);
        // The parameters are posted before the route, so they are already on their key when the
        // picker starts.
        LiveDataStore.getInstance().getLiveData("search_city_list_params", CommonSelectionsModel.class).postValue(model);
        ARouter.getInstance().build("/maintab/SearchCityActivity").navigation();
        SearchCityActivity activity = Robolectric.buildActivity(SearchCityActivity.class, MapScreens.nextStarted()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        // Six rows in all. The checks below read cities at positions 2 to 5, so the first two rows
        // are not among the sorted cities checked here.
        until(() -> list.getAdapter().getItemCount() == 6);
        return activity;
    }

    @Test
    public void picksACityFromTheListSortedByPinyin() {
        SearchCityActivity activity = openPicker();
        RecyclerView list = activity.findViewById(R.id.rv);
        List<String> shown = new ArrayList<>();
        // Rows 2 to 5 must read 北京, 广州, 杭州, 上海, which is the order of their pinyin initials B, G,
        // H, S.
        for (int i = 2; i < 6; i++) {
            shown.add(((TextView) row(activity, list, i).findViewById(R.id.tvCity)).getText().toString());
        }
        assertEquals(List.of("北京", "广州", "杭州", "上海"), shown);

        // Row 4 is 杭州. Picking it posts id "90" as a string along with the full name 杭州市, and
        // finishes the picker.
        row(activity, list, 4).performClick();
        until(() -> picked[0] != null);
        assertEquals("90", picked[0].get("id"));
        assertEquals("杭州市", picked[0].get("name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void findsACityByPinyinAndReturnsIt() {
        SearchCityActivity picker = openPicker();
        // Clicking the search box starts the keyword screen, and that activity is then built from
        // the started intent.
        picker.findViewById(R.id.searchcity_search_et).performClick();
        Intent search = MapScreens.nextStarted(SearchCityKeyWordActivity.class);
        SearchCityKeyWordActivity keyWord = Robolectric.buildActivity(SearchCityKeyWordActivity.class, search).setup().get();

        ((EditText) keyWord.findViewById(R.id.searchcity_keyword_et)).setText("hang");
        RecyclerView matches = keyWord.findViewById(R.id.searchcity_keyword_rv);
        assertEquals(1, matches.getAdapter().getItemCount());
        row(keyWord, matches, 0).performClick();
        assertEquals(SearchCityKeyWordActivity.RESULT_CITY, shadowOf(keyWord).getResultCode());
        Intent answer = shadowOf(keyWord).getResultIntent();
        assertEquals("杭州市", answer.getStringExtra("name"));

        // receiveResult delivers the keyword screen's result code and intent to the picker as its
        // activity result. The picker then posts the same answer as a list pick would, and
        // finishes.
        shadowOf(picker).receiveResult(search, shadowOf(keyWord).getResultCode(), answer);
        until(() -> picked[0] != null);
        assertEquals("90", picked[0].get("id"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void citiesGroupUnderTheFirstLetterOfTheirPinyinAndOthersLast() {
        List<CityItem> cities = new ArrayList<>();
        // Sorted by pinyin, the four cities fall under B, G, H and S. The name beginning with a
        // digit has no pinyin letter, so it goes last under "#".
        for (String name : new String[]{"上海市", "7号城", "杭州市", "北京市", "广州市"}) {
            CityItem city = new CityItem();
            city.setName(name);
            cities.add(city);
        }
        // sortIndexItems reorders the list in place and sets each item's index tag and pinyin,
        // which the loop then reads.
        new DefaultIndexProcessor().sortIndexItems(cities);
        List<String> order = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        for (CityItem city : cities) {
            order.add(city.getName());
            tags.add(city.getBaseIndexTag());
        }
        assertEquals(List.of("北京市", "广州市", "杭州市", "上海市", "7号城"), order);
        assertEquals(List.of("B", "G", "H", "S", "#"), tags);
        // The stored pinyin is in capitals; 杭州市 starts with HANGZHOU.
        assertTrue(cities.get(2).getBaseIndexPinyin().startsWith("HANGZHOU"));
    }
}
