/*
 * Robolectric tests for the community map, the place search and its history, run on the PHONE
 * screen qualifiers with AddressBook shadowed and given a fixed address in setUp. Each test starts
 * the server and signs in through MapScreens, and tearDown stops it. openMap opens the map by its
 * route and waits until the first view's count reads 12 and the filter choices have been answered.
 * markers reads the places behind the markers on screen, and pickPlace drives one search from
 * typing to picking the first hit.
 */
package com.norvitor.maintab;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.MapCommunityInfoModel;
import com.norvitor.maintab.activity.AmapMapActivity;
import com.norvitor.maintab.activity.MapSearchActivity;
import com.norvitor.locationbusiness.support.AddressBook;
import com.norvitor.maintab.support.MapScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.community.filter.ConfigStore;
import standin.server.StandInServer;

import static com.norvitor.maintab.support.MapScreens.row;
import static com.norvitor.maintab.support.MapScreens.text;
import static com.norvitor.maintab.support.MapScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressBook.class, qualifiers = MapScreens.PHONE)
public class MapCommunityJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MapScreens.start();
        MapScreens.signIn();
        // Set before any screen opens, so every map starts from the same address.
        AddressBook.setAddress("River Bank Park", "浙江省", "杭州市");
        // Setting the history here means the history test starts from the same stored value every
        // time, whatever earlier tests picked.
        ConfigStore.getInstance().setMapSearchHistoryList("");
    }

    @After
    public void tearDown() {
        MapScreens.stop(server);
    }

    /** Opens the community map by its route and waits for the places of the first view. */
    private static AmapMapActivity openMap() {
        // navigation is given the application context. The started intent is then taken by
        // nextStarted and built with setup, which runs create, start and resume.
        ARouter.getInstance().build("/maintab/MapActivity").navigation(RuntimeEnvironment.getApplication());
        AmapMapActivity activity = Robolectric.buildActivity(AmapMapActivity.class,
                MapScreens.nextStarted(AmapMapActivity.class)).setup().get();
        MapScreens.layout(activity);
        TextView count = activity.findViewById(R.id.resource_map_search_size_textview);
        // the city's 12 spaces are in the first view
        until(() -> "12".equals(count.getText().toString()));
        // the filters' choices come in with the page
        MapScreens.answered();
        return activity;
    }

    /** What the map's markers on screen stand for. */
    private static List<MapCommunityInfoModel> markers(AmapMapActivity map) {
        // Each marker's object is cast to MapCommunityInfoModel, so a marker carrying anything
        // else throws; toList gives an unmodifiable list.
        return AmapMapActivity.getAMap(map).getMapScreenMarkers().stream().map(m -> (MapCommunityInfoModel) m.getObject()).toList();
    }

    /** Searches a place in the POI search and picks the first one found; returns its answer. */
    private static MapSearchActivity pickPlace(Intent search, String keyword) {
        // A new activity is built from the intent on each call, so the same intent can be picked
        // from twice, as the history test does.
        MapSearchActivity places = Robolectric.buildActivity(MapSearchActivity.class, search).setup().get();
        MapScreens.layout(places);
        MapScreens.type(places.findViewById(R.id.map_edit_search), keyword);
        RecyclerView found = places.findViewById(R.id.mapsearch_address_list);
        // row 0 is read from the adapter, so the wait needs an adapter holding at least one row.
        until(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        row(places, found, 0).performClick();
        return places;
    }

    @Test
    public void findsAPlaceAndShowsItOnTheCommunityMap() {
        AmapMapActivity map = openMap();
        map.findViewById(R.id.map_search_img).performClick();
        Intent search = MapScreens.nextStarted(MapSearchActivity.class);
        MapSearchActivity places = pickPlace(search, "River");
        // Result code 1, together with a CommonItemModel under map_marker_info, is the answer the
        // map reads back.
        assertEquals(1, shadowOf(places).getResultCode());
        Intent answer = shadowOf(places).getResultIntent();
        assertEquals("River Bank Park", ((CommonItemModel) answer.getSerializableExtra("map_marker_info")).getName());

        // Handing the result back with the search intent that was started and code 1 replays what
        // the map gets when the search closes.
        shadowOf(map).receiveResult(search, 1, answer);
        // the search of the view shown is answered before the camera's move to the place ends
        MapScreens.answeredNow();
        TextView place = map.findViewById(R.id.map_search_location_name_tv);
        assertEquals("River Bank Park", place.getText().toString());
        TextView count = map.findViewById(R.id.resource_map_search_size_textview);
        // the view around the place holds one space, shown as itself
        until(() -> "1".equals(count.getText().toString()));
        // The space found is River Bank Mall, a different name from the picked place, River Bank
        // Park.
        until(() -> markers(map).stream().anyMatch(m -> "River Bank Mall".equals(m.getName())));
    }

    @Test
    public void theCitysViewCountsItsPlacesByDistrict() {
        AmapMapActivity map = openMap();
        until(() -> markers(map).size() == 4);
        Map<String, Integer> counts = new HashMap<>();
        for (MapCommunityInfoModel district : markers(map)) {
            counts.put(district.getDistrict_name(), district.getCount());
        }
        // Map.equals compares content, so the HashMap's order does not matter; a district that is
        // missing or counted differently fails.
        assertEquals(Map.of("上城区", 4, "西湖区", 3, "拱墅区", 3, "滨江区", 2), counts);

        // a tap on the map's middle zooms to the district drawn on top there, 滨江区 (added last)
        View view = map.findViewById(R.id.amap_map);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down event followed by an up event at the view's centre forms a tap; both use time
            // 0 and no meta state.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        }
        // LatLng equality is exact, so the camera has to end on this point, not merely near it.
        until(() -> new LatLng(30.2575, 120.1525).equals(AmapMapActivity.getAMap(map).getCameraPosition().target));
    }

    @Test
    public void eachUnaggregatedPlaceAtACitysZoomIsDrawnAtItsOwnPlaceOrNotAtAll() {
        AmapMapActivity map = openMap();
        until(() -> markers(map).size() == 4);
        MapCommunityInfoModel centre = new MapCommunityInfoModel(), other = new MapCommunityInfoModel();
        centre.setId(1);
        centre.setLatitude(30.25);
        centre.setLongitude(120.15);
        other.setId(2);
        other.setLatitude(30.3);
        other.setLongitude(120.2);
        // a nearby search of 3 km (zoom 13) answered place by place: the centre first
        AmapMapActivity.setNearbyRadius(map, 3000);
        AmapMapActivity.setNearbyCommunity(map, centre);
        AmapMapActivity.setZoomLevel(map, 13);
        // The places are passed in a mutable ArrayList rather than the unmodifiable list from
        // List.of.
        AmapMapActivity.addMarkersAsync(map, new ArrayList<>(List.of(centre, other)), 0);
        // Only markers on screen are checked, so a place that is not drawn passes, while one drawn
        // away from its own latitude and longitude fails.
        for (Marker marker : AmapMapActivity.getAMap(map).getMapScreenMarkers()) {
            MapCommunityInfoModel place = (MapCommunityInfoModel) marker.getObject();
            assertEquals(new LatLng(place.getLatitude(), place.getLongitude()), marker.getPosition());
        }
    }

    @Test
    public void aPickedPlaceIsKeptOnceInTheSearchHistory() {
        Intent search = new Intent(RuntimeEnvironment.getApplication(), MapSearchActivity.class).putExtra("cityname", "杭州市");
        pickPlace(search, "River");
        pickPlace(search, "River");

        MapSearchActivity again = Robolectric.buildActivity(MapSearchActivity.class, search).setup().get();
        MapScreens.layout(again);
        RecyclerView history = again.findViewById(R.id.mapsearch_list);
        // Three separate activity instances read the history, so it has to outlast each of them;
        // two picks of the same place must leave one entry.
        assertEquals(1, history.getAdapter().getItemCount());
        assertTrue(text(row(again, history, 0)).contains("River Bank Park"));
    }

    @Test
    public void theFilterOpensTheCommunityFilters() {
        AmapMapActivity map = openMap();
        map.findViewById(R.id.screening_txt).performClick();
        PopupWindow filters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The null check comes first, so a missing popup fails the assertion instead of throwing.
        assertTrue(filters != null && filters.isShowing());
    }
}
