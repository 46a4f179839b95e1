/*
 * Opens a space's detail page through CommunityListActivity's route with isCommunityInfo and a
 * communityId, against a StandInServer started fresh for each test. Tests check what each section
 * opens: booth rows, the address and traffic pages, the video, slides and case viewers, the
 * report, service help and the share menu. A booth's page is opened by its own route and built
 * from the intent that route starts. Helpers such as until, page, texts and nextStarted come
 * statically from CommunityScreens. One test restarts the server on an edited copy of its data.
 */
package com.norvitor.community;

import com.norvitor.locationbusiness.support.StandIn;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.community.activity.CommunityListActivity;
import com.norvitor.community.activity.CommunityPhyInfoActivity;
import com.norvitor.community.fragment.CommunityInfoFragment;
import com.norvitor.community.fragment.CommunityInfoNavigationFragment;
import com.norvitor.community.fragment.CommunityInfoReportFragment;
import com.norvitor.community.fragment.CommunityInfoTrafficFragment;
import com.norvitor.community.model.SellingResModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import standin.server.StandInServer;

import static com.norvitor.community.support.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A space's detail page (opened by its route) and what its sections open. */
@RunWith(RobolectricTestRunner.class)
public class CommunityInfoTest {
    /**
     * This field is replaced when a test restarts the server, so tearDown stops whichever server
     * is current.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
        // The same start-then-signIn order is repeated whenever a test restarts the server.
        signIn();
    }

    @After
    public void tearDown() {
        // The screens are closed before the server stops.
        StandIn.closeScreens();
        server.stop();
    }

    private static CommunityListActivity openDetail() {
        // isCommunityInfo with communityId 11 routes the activity to the detail fragment instead
        // of the list.
        CommunityListActivity a = open(p -> p.withBoolean("isCommunityInfo", true).withInt("communityId", 11));
        // The wait needs the address text as well as the fragment type, so the detail answer is
        // bound before any section view is looked up.
        until(() -> page(a) instanceof CommunityInfoFragment && texts(page(a).getView()).contains("1 Main Road"));
        return a;
    }

    private static View view(CommunityListActivity a, int id) {
        // This reads the current page's view, so it must only be called once that fragment has a
        // view, since getView is null before then.
        return page(a).getView().findViewById(id);
    }

    @Test
    public void theDetailShowsTheSpaceAndABoothOpensIt() {
        CommunityListActivity a = openDetail();
        RecyclerView booths = (RecyclerView) view(a, R.id.community_info_phy_res_recycle);
        // The adapter may still be null or empty at first, so both are checked. One booth is
        // expected for space 11.
        until(() -> booths.getAdapter() != null && booths.getAdapter().getItemCount() == 1);
        row(a, booths, 0, 0).performClick();
        Intent next = nextStarted();
        assertTrue(next.getComponent().getClassName().endsWith("CommunityPhyInfoActivity"));
        // 201 is the booth id carried by the row, the same id openBooth passes by route.
        assertEquals(201, next.getIntExtra("id", 0));
    }

    /** A finger put down and lifted on the middle of the view, through its window. */
    private static void touch(View view) {
        // The coordinates are taken in window space because both events are dispatched from the
        // root view, which routes them by position down to the target.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // The down and up events share the down time t. The up comes 50 ms later, well short of a
        // long press, so the pair counts as a tap.
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** On a phone's screen the booth shows in the detail; a finger on its price opens its sizes, and one is reserved. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void onAPhoneABoothsPriceOpensItsSizesToReserve() {
        // The phone qualifiers give the window a real size, so the RecyclerView gets a height and
        // lays out rows that touch can hit.
        CommunityListActivity a = openDetail();
        RecyclerView booths = (RecyclerView) view(a, R.id.community_info_phy_res_recycle);
        // getChildCount counts laid-out row views, not adapter items, so this waits until the
        // booth row actually exists on screen.
        until(() -> booths.getChildCount() == 1 && booths.getHeight() > 0);
        // touch sends a real down and up through the window, unlike performClick, which only calls
        // the listener.
        touch(booths.getChildAt(0).findViewById(R.id.community_info_phy_item_price));
        RecyclerView sizes = booths.getChildAt(0).findViewById(R.id.community_info_phy_item_recycle);
        // Touching the price shows the booth's size list inside the same row, and two sizes are
        // expected.
        until(() -> sizes.getChildCount() == 2 && sizes.getHeight() > 0);
        touch(sizes.getChildAt(0).findViewById(R.id.community_info_sell_item_reserve));
        Intent next = nextStarted();
        assertTrue(next.getBooleanExtra("isChooseDate", false));
        // The reservation intent carries the chosen size as a serialized SellingResModel, and 301
        // is that size's supply id.
        assertEquals(301, ((SellingResModel) next.getSerializableExtra("sellingResModel")).getSupply_id());
    }

    @Test
    public void addressOpensTheMapAndTrafficTheLines() {
        CommunityListActivity a = openDetail();
        tap(view(a, R.id.community_info_address_rl));
        until(() -> page(a) instanceof CommunityInfoNavigationFragment);
        // After Back the detail fragment's view may be a new one, so the wait checks getView again
        // before the traffic row is looked up.
        a.onBackPressed();
        until(() -> page(a) instanceof CommunityInfoFragment && page(a).getView() != null);
        // The traffic row is tapped only once it is visible.
        until(() -> view(a, R.id.community_info_traffic_rl).getVisibility() == View.VISIBLE);
        tap(view(a, R.id.community_info_traffic_rl));
        until(() -> page(a) instanceof CommunityInfoTrafficFragment && texts(page(a).getView()).toString().contains("Line 1"));
    }

    @Test
    public void videoPptAndCaseOpenTheirViewers() {
        CommunityListActivity a = openDetail();
        // These three use performClick, so only the started intents are checked: the video
        // activity, the slides file as the intent's data, and a case page url with case 31.
        view(a, R.id.img_community_info_video).performClick();
        Intent video = nextStarted();
        assertTrue(video.getComponent().getClassName().endsWith("CommunityVideoActivity"));
        view(a, R.id.community_info_ppt).performClick();
        assertEquals("http://127.0.0.1/space.pdf", nextStarted().getDataString());
        view(a, R.id.ll_community_info_case_info).performClick();
        assertTrue(nextStarted().getStringExtra("url").contains("/case/31?"));
    }

    @Test
    public void theReportSectionOpensTheReport() {
        CommunityListActivity a = openDetail();
        tap(view(a, R.id.rl_community_info_report_buy));
        until(() -> page(a) instanceof CommunityInfoReportFragment);
        // Opening the report section must request the report info for report 21 of space 11.
        until(() -> lastRequest("/v1/evaluations/info") != null && lastRequest("/v1/evaluations/info").contains("id=21"));
    }

    @Test
    public void serviceOpensTheChatAndTheMoreMenuShares() {
        CommunityListActivity a = openDetail();
        // Service help only shows a toast here, whose text is a common-module string.
        view(a, R.id.ll_community_info_service_help).performClick();
        assertEquals(a.getString(com.norvitor.common.R.string.module_common_wx_service_toast), ShadowToast.getTextOfLatestToast());
        // The title bar's right button opens a popup menu, whose share item then shows a dialog.
        barButton(page(a).getView(), R.id.title_bar_right_img_one_view).performClick();
        View menu = popup().getContentView();
        menu.findViewById(R.id.rl_community_info_dialog_shortcut_share).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Booth 201's page, opened as a space's booth row opens it. */
    private static ActivityController<CommunityPhyInfoActivity> openBooth() {
        // The route builds and starts an intent, nextStarted picks it up, and buildActivity then
        // creates and sets up the page from it.
        ARouter.getInstance().build("/community/CommunityPhyInfoActivity").withInt("id", 201).withInt("communityId", 11).navigation();
        return Robolectric.buildActivity(CommunityPhyInfoActivity.class, nextStarted()).setup();
    }

    /** The booth's customer group gives participation under its own caption. */
    @Test
    public void theBoothsCustomerGroupCaptionsParticipation() throws Exception {
        // The running server is stopped first so that a new one can serve an edited copy of the
        // data file.
        server.stop();
        Path data = Files.createTempFile("booth-group", ".json");
        // The replace adds consumption_level and participation to booth 201's record. It matches
        // only that exact key order and spacing in data.json, and when nothing matches the copy
        // stays unchanged.
        Files.write(data, new String(Files.readAllBytes(Paths.get("stubs/standin/data.json")), StandardCharsets.UTF_8)
                .replace("{\"id\": 201, \"booth_id\": 201,", "{\"id\": 201, \"booth_id\": 201, \"consumption_level\": \"Mid\", \"participation\": \"High\",")
                .getBytes(StandardCharsets.UTF_8));
        server = StandIn.start(data.toString());
        signIn();
        CommunityPhyInfoActivity a = openBooth().get();
        // The expected caption joins the two resource labels with their values, so it follows any
        // change to either string resource.
        String group = a.getString(R.string.phy_info_consumption_level) + "Mid，" + a.getString(R.string.phy_info_participation) + "High";
        until(() -> texts(a.getWindow().getDecorView()).contains(group));
    }

    /** The booth's page, recreated (its kept view model holding the answer), shows the booth again. */
    @Test
    public void theBoothShowsAgainAfterItsScreenIsRecreated() {
        ActivityController<CommunityPhyInfoActivity> c = openBooth();
        // The first wait makes sure the booth answer arrived before the activity is recreated.
        until(() -> texts(c.get().getWindow().getDecorView()).contains("River Mall-Atrium booth"));
        // recreate destroys the activity and builds a new one, and the second wait reads the new
        // window's decor view through c.get().
        c.recreate();
        until(() -> texts(c.get().getWindow().getDecorView()).contains("River Mall-Atrium booth"));
    }
}
