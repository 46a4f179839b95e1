/*
 * Opens a space's report and its sub-pages through CommunityListActivity's route, against a fresh
 * StandInServer per test. Tests check buying the report with points, its six tabs and their
 * requests, and the city districts footer. They also cover the photos, floors, sources and insight
 * facility pages, mailing and sharing. openReport waits until the report fragment holds
 * reportInfo, and openPage first sleeps past the tap guard. The last two tests do not use the
 * server and draw PieChartView and LineChartView directly from test data.
 */
package com.norvitor.community;

import com.norvitor.locationbusiness.support.StandIn;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.norvitor.community.activity.CommunityListActivity;
import com.norvitor.community.fragment.CommunityInfoReportFloorsFragment;
import com.norvitor.community.fragment.CommunityInfoReportFlowAroundSourceFragment;
import com.norvitor.community.fragment.CommunityInfoReportFragment;
import com.norvitor.community.fragment.CommunityInfoReportPhotosFragment;
import com.norvitor.community.fragment.ReportInsightFacilityFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.server.StandInServer;

import static com.norvitor.community.support.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A space's report (opened by its route, as the app's links open it): buying it with points, its tabs and pages, mail and share. */
@RunWith(RobolectricTestRunner.class)
public class CommunityReportTest {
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

    private static CommunityListActivity openReport(int id) {
        CommunityListActivity a = open(p -> p.withInt("reportId", id).withInt("communityId", 11));
        // The wait needs reportInfo as well as the fragment type, so the report's first answer is
        // in before the price, tabs or bar buttons are read.
        until(() -> page(a) instanceof CommunityInfoReportFragment && ((CommunityInfoReportFragment) page(a)).reportInfo != null);
        return a;
    }

    private static View view(CommunityListActivity a, int id) {
        return page(a).getView().findViewById(id);
    }

    /**
     * A page of the report opened by its route, as the report's tabs open it (from a tap: the app's
     * ClickGuard lets the page open only a second after the last guarded tap).
     */
    private static CommunityListActivity openPage(int type, String name) {
        try {
            // 1100 ms clears the one-second guard with 100 ms to spare. A wait under a second
            // would let the guard keep the page from opening.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // An interrupt fails the test rather than going on with too short a wait.
            throw new AssertionError(e);
        }
        // As the tests below use it, reportBasicType selects the page: 1 gives photos, 2 floors
        // and 3 visitor sources.
        return open(p -> p.withInt("reportId", 21).withInt("reportBasicType", type).withString("reportBasicName", name));
    }

    /** Waits until the page of the type shows the text (list rows included). */
    private static void shows(CommunityListActivity a, Class<?> type, String text) {
        until(() -> {
            layout(a);
            return type.isInstance(page(a)) && texts(page(a).getView()).contains(text);
        });
    }

    @Test
    public void aReportIsBoughtWithPoints() {
        CommunityListActivity a = openReport(21);
        TextView price = (TextView) view(a, R.id.tv_community_report_buy_point);
        // The label is the point cost followed by a unit string, here 100.
        until(() -> price.getText().toString().equals("100" + a.getString(R.string.report_info_buy_point)));
        view(a, R.id.ll_community_report_buy).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog must name the same 100 points before the purchase is confirmed.
        assertTrue(((TextView) confirm.findViewById(R.id.app_default_dialog_content_tv)).getText().toString().contains("100"));
        confirm.findViewById(R.id.app_default_dialog_confirm_tv).performClick();
        // the space's report, bought, opens in its own screen
        Intent next = nextStarted();
        // The purchase must be sent as a POST, and the recorded request string begins with its
        // method.
        assertTrue(lastRequest("/v1/evaluations/store"), lastRequest("/v1/evaluations/store").startsWith("POST"));
        // The started screen carries report id 21, the report just bought.
        assertEquals(21, next.getIntExtra("reportId", 0));
    }

    @Test
    public void eachTabLoadsItsPart() {
        CommunityListActivity a = openReport(21);
        TabLayout tabs = (TabLayout) view(a, R.id.tl_report_info);
        // Six tabs, one for each part request checked below.
        assertEquals(6, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab is selected and the main looper idled so its part can send its request.
            // Only that each path was requested is checked, not the order.
            tabs.getTabAt(i).select();
            idle();
        }
        for (String part : Arrays.asList("/v1/evaluations/city", "/v1/evaluations/base", "/v1/evaluations/flow/poi",
                "/v1/evaluations/case", "/v1/evaluations/around", "/v1/evaluations/flow/around")) {
            until(() -> lastRequest(part) != null);
        }
    }

    @Test
    public void theCityPageShowsAllItsDistrictsFromTheFooter() {
        CommunityListActivity a = openReport(21);
        RecyclerView districts = (RecyclerView) view(a, R.id.recycle_report_city);
        // five of the six districts and the footer
        until(() -> districts.getAdapter() != null && districts.getAdapter().getItemCount() == 6);
        // The footer belongs to the adapter's footer layout rather than to a row, so it is found
        // through the adapter.
        View footer = ((BaseQuickAdapter<?, ?>) districts.getAdapter()).getFooterLayout();
        TextView label = footer.findViewById(R.id.tv_report_city_footer);
        assertEquals(a.getString(R.string.report_info_city_business_district_show_more), label.getText().toString());
        footer.findViewById(R.id.ll_report_city_footer).performClick();
        // Showing more adds the sixth district, so 6 districts plus the footer make 7, and the
        // label switches to the fold text.
        assertEquals(7, districts.getAdapter().getItemCount());
        assertEquals(a.getString(R.string.report_info_city_business_district_fold), label.getText().toString());
    }

    @Test
    public void thePhotosPageShowsThePhotos() {
        CommunityListActivity a = openPage(1, "River Mall");
        until(() -> page(a) instanceof CommunityInfoReportPhotosFragment);
        RecyclerView photos = (RecyclerView) view(a, R.id.recycler_report_photos);
        // Two photos are expected for report 21.
        until(() -> photos.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theFloorsPageListsTheShops() {
        // The floors page must list the shop "Tea House" for report 21.
        shows(openPage(2, "River Mall"), CommunityInfoReportFloorsFragment.class, "Tea House");
    }

    @Test
    public void theSourcesPageListsWhereVisitorsLive() {
        // "1": the visitors' homes (the report's flow tab passes "2" for their work places)
        shows(openPage(3, "1"), CommunityInfoReportFlowAroundSourceFragment.class, "West Lake");
    }

    @Test
    public void aFacilityOfAnInsightOpensItsSpace() {
        // The insight facility extras alone select ReportInsightFacilityFragment, and the type
        // library is passed on in the supports query.
        CommunityListActivity a = open(p -> p.withInt("reportInsightFacilityId", 5)
                .withString("reportInsightFacilityType", "library").withString("reportInsightFacilityName", "Libraries"));
        shows(a, ReportInsightFacilityFragment.class, "City Library");
        assertTrue(lastRequest("/v1/insight_reports/supports"), lastRequest("/v1/insight_reports/supports").contains("type=library"));
        row(a, (RecyclerView) view(a, R.id.report_insight_facility_recycle_view), 0, 0).performClick();
        Intent next = nextStarted();
        // The facility row opens space 12 in detail mode, with the same extras that open a space's
        // detail.
        assertEquals(12, next.getIntExtra("communityId", 0));
        assertTrue(next.getBooleanExtra("isCommunityInfo", false));
    }

    @Test
    public void theReportIsMailedToAValidAddress() {
        CommunityListActivity a = openReport(21);
        barButton(page(a).getView(), R.id.title_bar_right_img0_view).performClick();
        Dialog mail = ShadowDialog.getLatestDialog();
        EditText address = mail.findViewById(R.id.app_default_dialog_content_et);
        // An address without a domain is refused before sending: the error toast shows and no mail
        // request is recorded.
        address.setText("space@");
        mail.findViewById(R.id.app_default_dialog_one_btn_tv).performClick();
        assertEquals(a.getString(R.string.register_email_error), ShadowToast.getTextOfLatestToast());
        assertNull(lastRequest("/v1/evaluations/mail"));
        address.setText("space@example.com");
        mail.findViewById(R.id.app_default_dialog_one_btn_tv).performClick();
        // The valid address is sent, and the wait ends when the save-success toast appears.
        until(() -> a.getString(R.string.report_info_save_success_remind).equals(ShadowToast.getTextOfLatestToast()));
        // The mail request must be sent as a POST.
        assertTrue(lastRequest("/v1/evaluations/mail").startsWith("POST"));
    }

    @Test
    public void aBoughtReportShowsItsDeadlineAndShares() {
        CommunityListActivity a = openReport(23);
        // Report 23 is already bought, so the buy bar is hidden and a deadline line shows.
        until(() -> view(a, R.id.ll_community_report_buy_all).getVisibility() == View.GONE);
        assertEquals(a.getString(R.string.report_info_time_remind) + "2027.12.31",
                ((TextView) view(a, R.id.tv_community_report_time_remind)).getText().toString());
        barButton(page(a).getView(), R.id.title_bar_right_img_one_view).performClick();
        // Sharing a bought report first shows a toast containing 3, then the share dialog.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("3"));
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The around and case tabs, shown again once the screen is recreated (their kept view models holding the answers), show the markets and the fair. */
    @Test
    public void theAroundAndCaseTabsShowAgainAfterTheScreenIsRecreated() {
        // The controller is kept, unlike with open, so recreate can be called on this same
        // activity.
        ARouter.getInstance().build("/community/CommunityListActivity").withInt("reportId", 21).withInt("communityId", 11).navigation();
        ActivityController<CommunityListActivity> c = Robolectric.buildActivity(CommunityListActivity.class, nextStarted()).setup();
        until(() -> page(c.get()) instanceof CommunityInfoReportFragment && ((CommunityInfoReportFragment) page(c.get())).reportInfo != null);
        ((TabLayout) view(c.get(), R.id.tl_report_info)).getTabAt(4).select();
        shows(c.get(), CommunityInfoReportFragment.class, "Hubin Market");
        ((TabLayout) view(c.get(), R.id.tl_report_info)).getTabAt(3).select();
        shows(c.get(), CommunityInfoReportFragment.class, "Spring fair");
        // recreate destroys the activity and builds a new one, so every later lookup goes through
        // c.get().
        c.recreate();
        until(() -> page(c.get()) instanceof CommunityInfoReportFragment && page(c.get()).getView() != null);
        ((TabLayout) view(c.get(), R.id.tl_report_info)).getTabAt(4).select();
        shows(c.get(), CommunityInfoReportFragment.class, "Hubin Market");
        ((TabLayout) view(c.get(), R.id.tl_report_info)).getTabAt(3).select();
        shows(c.get(), CommunityInfoReportFragment.class, "Spring fair");
    }

    /** A report's pie of nine industries draws: from the ninth on, a slice's colour is a colour value, not a resource. */
    @Test
    public void aPieOfNineIndustriesDraws() {
        com.norvitor.common.view.PieChartView pie = new com.norvitor.common.view.PieChartView(org.robolectric.RuntimeEnvironment.getApplication());
        java.util.List<com.norvitor.common.model.PieChartModel> slices = new java.util.ArrayList<>();
        for (int i = 0; i < 9; i++) {
            com.norvitor.common.model.PieChartModel slice = new com.norvitor.common.model.PieChartModel();
            // i < 8 gives eight resource ids and one packed ARGB value, so only the ninth slice
            // takes the colour-value path.
            slice.setColor(i < 8 ? R.color.color_7546ff : 0xff336699);
            slice.setValuer("Industry " + i + ":10%");
            // Nine slices of 10 degrees cover 90 degrees, which is enough for drawing; the test
            // passes if nothing throws.
            slice.setAngle(10f);
            slices.add(slice);
        }
        pie.setDate(slices);
        // The chart's animation starts at time 0 and is then asked for its state at 2000 ms, which
        // moves it forward before drawing.
        pie.getAnimation().setStartTime(0);
        pie.getAnimation().getTransformation(2000, new android.view.animation.Transformation());
        pie.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        pie.layout(0, 0, 1080, 900);
        // Drawing on a canvas backed by a real 1080 by 900 bitmap runs the whole draw code, and
        // any exception fails the test.
        pie.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 900, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** The city's GDP chart, given its five rows after it was laid out with its sample rows, takes their height. */
    @Test
    public void theGdpChartTakesTheHeightOfItsRows() {
        android.app.Activity a = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Inside a ScrollView the chart is measured with an unbounded height, so its height
        // follows its own rows.
        android.widget.ScrollView page = new android.widget.ScrollView(a);
        com.norvitor.common.view.LineChartView chart = new com.norvitor.common.view.LineChartView(a);
        page.addView(chart);
        a.setContentView(page);
        idle();
        // This height comes from the first layout, made with the chart's sample rows.
        int sampleHeight = chart.getHeight();
        // Three values with five axis labels and a step of 0.52, the labels rising by that step
        // from 0.
        chart.setData(Arrays.asList(1.6, 1.7, 1.8), Arrays.asList("2021", "2022", "2023"), Arrays.asList("0", "0.52", "1.04", "1.56", "2.09"), 0.52);
        idle();
        // Set with these rows and laid out again, the chart must end up shorter than with its
        // sample rows.
        assertTrue(chart.getHeight() < sampleHeight);
    }
}
