/*
 * Drives the trade-area map screen through its report flows, each test starting from a signed-in
 * session and a fixed located address set in setUp. openMap routes to the map, builds the started
 * activity, and waits for the address name and the page's first answers before a test touches it;
 * the tests then pick a radius or a searched project and press the data button. Two tests read
 * what the buy dialog leads to: either the report screen's intent extra and the server's report
 * history, or the view model's error answer. The third follows a searched project to its project
 * page, and withText finds dialog buttons by their visible label.
 */
package com.norvitor.maintab;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.norvitor.community.activity.CommunityListActivity;
import com.norvitor.maintab.activity.BusinessReportInfoActivity;
import com.norvitor.maintab.activity.QueryBusinessDataMapActivity;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.model.BusinessReportHistoryModel;
import com.norvitor.maintab.model.BusinessReportModel;
import com.norvitor.locationbusiness.support.AddressBook;
import com.norvitor.maintab.support.MapScreens;
import com.norvitor.maintab.viewmodel.MapQueryBusinessViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.api2.MapStoreRepository;
import standin.server.StandInServer;

import static com.norvitor.maintab.support.MapScreens.row;
import static com.norvitor.maintab.support.MapScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressBook.class, qualifiers = MapScreens.PHONE)
public class QueryBusinessJobsTest {
    /**
     * Handle returned by MapScreens.start() in setUp and handed back to MapScreens.stop in
     * tearDown, so each test starts and stops its own server.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MapScreens.start();
        MapScreens.signIn();
        // The located address is fixed here, which is why openMap and the tests can wait for and
        // assert "River Bank Park" as the centre point name.
        AddressBook.setAddress("River Bank Park", "浙江省", "杭州市");
    }

    @After
    public void tearDown() {
        MapScreens.stop(server);
    }

    /** Opens the trade-area map by its route, lays it out and waits until the centre point is named. */
    private static QueryBusinessDataMapActivity openMap() {
        // The route is navigated against the application, and the intent it starts is taken back
        // by MapScreens.nextStarted and given to Robolectric, which builds and starts the
        // activity.
        ARouter.getInstance().build("/maintab/QueryBusinessDataMapActivity").navigation(RuntimeEnvironment.getApplication());
        QueryBusinessDataMapActivity activity = Robolectric.buildActivity(QueryBusinessDataMapActivity.class,
                MapScreens.nextStarted(QueryBusinessDataMapActivity.class)).setup().get();
        MapScreens.layout(activity);
        TextView point = activity.findViewById(R.id.query_business_gps_tv);
        // Waiting on the address name means the location has reached the screen before any test
        // reads or changes the point label.
        until(() -> point.getText().toString().contains("River Bank Park"));
        // the report prices come in with the page
        MapScreens.answered();
        return activity;
    }

    /**
     * Depth-first search: the view itself is checked before its children, and children are checked
     * in index order. The first TextView whose whole text equals text is returned, so a longer
     * label that only contains text never matches. Returns null when nothing in the tree matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void reportsTheTradeAreaAroundThePointWithTheChosenRadius() {
        QueryBusinessDataMapActivity activity = openMap();
        TextView point = activity.findViewById(R.id.query_business_gps_tv);
        SeekBar radius = activity.findViewById(R.id.query_business_seek);
        // Progress 2200 is expected to show as a label ending in "0.8km". The same radius must
        // reach the server as "800", which is checked below, so the two checks tie the label to
        // the request.
        radius.setProgress(2200);
        assertTrue(point.getText().toString(), point.getText().toString().endsWith("0.8km"));

        activity.findViewById(R.id.query_business_get_data_tv).performClick();
        // no report yet: after the check (a progress dialog meanwhile) the app offers to buy one
        String common = activity.getString(R.string.insight_report_buy_dialog_btn_common);
        // A lambda cannot assign a local variable, so this one-element array carries the matched
        // button out of the until condition. The assignment inside the && runs only once a showing
        // dialog exists.
        View[] buy = new View[1];
        until(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && (buy[0] = withText(shown.getWindow().getDecorView(), common)) != null;
        });
        buy[0].performClick();

        Intent opened = MapScreens.nextStarted(BusinessReportInfoActivity.class);
        // The report screen receives the report as JSON in the "model" extra. Parsing it yields id
        // 3, which is then looked up in the server's history.
        BusinessReportModel report = new Gson().fromJson(opened.getStringExtra("model"), BusinessReportModel.class);
        assertEquals(3, report.getId());
        assertEquals("River Bank Park", report.getDetail().getName());

        // the report request as the server keeps it
        BusinessReportHistoryModel sent = null;
        // Page 1 of the history is read synchronously with blockingFirst. Every entry is scanned
        // and the last one with id 3 is kept. If none has that id, sent stays null and the radius
        // check below fails with a NullPointerException.
        for (BusinessReportHistoryModel kept : MapStoreRepository.getInstance().getBusinessReportHistory(1).blockingFirst().getResult().getData()) {
            if (kept.getId() == 3) {
                sent = kept;
            }
        }
        // The radius is kept as a string of metres: "800" for the 0.8km label.
        assertEquals("800", sent.getRadius());
        assertEquals(1, sent.getType());
        assertEquals("River Bank Park", sent.getName());
    }

    /** A report dearer than the points left (150 of 120) is refused (-101) with its price and the points left. */
    @Test
    public void aReportDearerThanThePointsLeftIsRefused() {
        QueryBusinessDataMapActivity activity = openMap();
        ((SeekBar) activity.findViewById(R.id.query_business_seek)).setProgress(2200);
        activity.findViewById(R.id.query_business_get_data_tv).performClick();
        // Unlike the first test, this presses the special-price button of the same dialog, again
        // found by its label string.
        String special = activity.getString(R.string.insight_report_buy_dialog_btn_special);
        View[] buy = new View[1];
        until(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && (buy[0] = withText(shown.getWindow().getDecorView(), special)) != null;
        });
        buy[0].performClick();

        // No screen opens on a refusal, so the answer is read from the MapQueryBusinessViewModel
        // held in the activity's ViewModelStore.
        MutableLiveData<NewBaseViewModel<BusinessReportModel>> answer =
                new ViewModelProvider(activity).get(MapQueryBusinessViewModel.class).getReportData();
        // The wait checks for the -101 code itself, not only for a value, so an answer without
        // that code does not end it.
        until(() -> answer.getValue() != null && answer.getValue().getErrorCode() == -101);
        assertEquals("150", answer.getValue().getModel().getPrice());
        assertEquals("120", answer.getValue().getModel().getRest_price());
    }

    @Test
    public void aProjectUnderTheCentreIsReportedThroughItsProjectPage() {
        QueryBusinessDataMapActivity activity = openMap();
        EditText search = activity.findViewById(R.id.et_query_business_data_search);
        RecyclerView suggestions = activity.findViewById(R.id.recycler_query_business_data_search);
        // naming the centre point clears the box and lets its next change pass unsearched, so the
        // word is typed again (as a user would) until the suggestions come
        for (int tries = 0; tries < 5 && suggestions.getAdapter().getItemCount() == 0; tries++) {
            // The text alternates between "River" and "River " so each retry really changes the
            // box. The loop runs at most five times and stops once the adapter has a row; the
            // assertion after it fails if five tries were not enough.
            MapScreens.type(search, "River".equals(search.getText().toString()) ? "River " : "River");
            MapScreens.answered();
        }
        assertTrue(suggestions.getAdapter().getItemCount() > 0);
        // The first suggestion is expected to be River Bank Mall, whose name then replaces the
        // centre point label.
        row(activity, suggestions, 0).performClick();
        TextView point = activity.findViewById(R.id.query_business_gps_tv);
        until(() -> "River Bank Mall".equals(point.getText().toString()));

        // With a project under the centre, the same data button starts the project page instead of
        // the buy dialog, carrying project id 31 as "communityId".
        activity.findViewById(R.id.query_business_get_data_tv).performClick();
        Intent opened = MapScreens.nextStarted(CommunityListActivity.class);
        assertEquals(31, opened.getExtras().getInt("communityId"));
    }
}
