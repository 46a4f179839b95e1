/*
 * Exercises the booth supply flow of CommunityPhyInfoActivity against a StandInServer. openSupply
 * opens the activity by its route with fixed ids and a size position, then waits for the deposit
 * to show. toCalendar moves the nav host to the date-picking page, and pickFirstFreeDay taps days
 * until submit is enabled. OrderJobsTest reuses these static helpers in the same order (supply,
 * calendar, day), so changing them changes both classes. Each test gets a fresh server in setUp
 * and has it stopped in tearDown; one test swaps in a server started on edited data.
 */
package com.norvitor.community;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.community.activity.CommunityPhyInfoActivity;
import com.norvitor.community.adapter.PhyReviewAdapter;
import com.norvitor.community.fragment.CommunityPhyReviewFragment;
import com.norvitor.community.fragment.OrderSubmitFragment;
import com.norvitor.community.fragment.SellingResChooseDateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.norvitor.locationbusiness.support.StandIn;
import standin.server.StandInServer;

import static com.norvitor.community.support.BookingScreens.open;
import static com.norvitor.community.support.BookingScreens.page;
import static com.norvitor.community.support.BookingScreens.pullUp;
import static com.norvitor.community.support.BookingScreens.start;
import static com.norvitor.community.support.BookingScreens.stop;
import static com.norvitor.community.support.BookingScreens.tap;
import static com.norvitor.community.support.CommunityScreens.layout;
import static com.norvitor.community.support.CommunityScreens.row;
import static com.norvitor.community.support.CommunityScreens.signIn;
import static com.norvitor.community.support.CommunityScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The booth/supply jobs of CommunityPhyInfoActivity's graph, opened by its route, against the stand-in (the example data). */
@RunWith(RobolectricTestRunner.class)
public class PhyBookingJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
    }

    @After
    public void tearDown() {
        stop(server);
    }

    /** A supply (a booth's size and term) as the space page opens it. */
    static CommunityPhyInfoActivity openSupply(int sizePosition) {
        // Ids 301, 11 and 201 together with isSellingRes select the supply in the server's example
        // data. checkedSellingPosition picks which of its sizes is shown first.
        CommunityPhyInfoActivity a = open("/community/CommunityPhyInfoActivity", CommunityPhyInfoActivity.class,
                p -> p.withInt("id", 301).withBoolean("isSellingRes", true).withInt("communityId", 11)
                        .withInt("phyResId", 201).withInt("checkedSellingPosition", sizePosition));
        // A deposit ending in 500 shows the supply's data has arrived. Without this wait, the taps
        // that follow could land on a page that has not been filled yet.
        until(() -> a.findViewById(R.id.phy_info_selling_deposit) != null
                && ((TextView) a.findViewById(R.id.phy_info_selling_deposit)).getText().toString().endsWith("500"));
        return a;
    }

    /** From the supply to the calendar: the page of the graph that picks dates. */
    static void toCalendar(CommunityPhyInfoActivity a) {
        tap(a.findViewById(R.id.ll_phy_info_show_selling));
        until(() -> page(a, R.id.phy_info_nav_host) instanceof SellingResChooseDateFragment
                && a.findViewById(R.id.rl_sel_res_order) != null);
    }

    /** Taps the days from the first one on until one is taken (the days before it cannot be booked yet). */
    static void pickFirstFreeDay(CommunityPhyInfoActivity a) {
        RecyclerView days = a.findViewById(R.id.rl_sel_res_order);
        View submit = a.findViewById(R.id.tv_sel_res_choose_date_submit);
        // The loop stops at the first tap that enables submit, or at the end of the list. Each
        // earlier tap leaves submit disabled. If no day enables it, the assertion below fails the
        // test.
        for (int i = 0; i < days.getAdapter().getItemCount() && !submit.isEnabled(); i++) {
            row(a, days, i, 0).performClick();
        }
        assertTrue(submit.isEnabled());
    }

    @Test
    public void aSupplyShowsItsPricesAndTheOtherSizes() {
        CommunityPhyInfoActivity a = openSupply(0);
        tap(a.findViewById(R.id.phy_info_selling_res_price_choose_ll));
        // The size list opens in a PopupWindow outside the activity's view tree. It is therefore
        // fetched from the application's shadow and measured and laid out by hand before its rows
        // exist as view holders.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        layout(a);
        RecyclerView sizes = content.findViewById(R.id.pop_selling_res_price_recycle);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1000);
        // The example data has two sizes. Tapping the second one changes the chosen-size label to
        // one starting with 6x3.
        assertEquals(2, sizes.getAdapter().getItemCount());
        tap(sizes.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(((TextView) a.findViewById(R.id.phy_info_selling_res_price_choose_tv)).getText().toString().startsWith("6x3"));
    }

    @Test
    public void theReviewsComePageByPage() {
        CommunityPhyInfoActivity a = openSupply(0);
        tap(a.findViewById(R.id.community_phy_info_review_count));
        until(() -> page(a, R.id.phy_info_nav_host) instanceof CommunityPhyReviewFragment
                && a.findViewById(R.id.review_recycle_view) != null);
        RecyclerView list = a.findViewById(R.id.review_recycle_view);
        // The first page holds 10 reviews. Pulling up the refresh layout loads the next page, and
        // the adapter's data grows to 12, so that page carries 2.
        until(() -> list.getAdapter() instanceof PhyReviewAdapter && ((PhyReviewAdapter) list.getAdapter()).getData().size() == 10);
        layout(a);
        pullUp(a.findViewById(R.id.review_refresh_ll));
        until(() -> ((PhyReviewAdapter) list.getAdapter()).getData().size() == 12);
    }

    /** A free day of a one-day supply: its price and deposit, then the order page with them. */
    @Test
    public void aDayIsPricedAndGoesToTheOrder() {
        CommunityPhyInfoActivity a = openSupply(0);
        toCalendar(a);
        pickFirstFreeDay(a);
        assertEquals("¥800", ((TextView) a.findViewById(R.id.tv_sel_order_original_price)).getText().toString());
        assertEquals("¥500", ((TextView) a.findViewById(R.id.tv_sel_order_deposit)).getText().toString());
        tap(a.findViewById(R.id.tv_sel_res_choose_date_submit));
        until(() -> page(a, R.id.phy_info_nav_host) instanceof OrderSubmitFragment
                && a.findViewById(R.id.tv_order_submit_contact) != null
                && ((TextView) a.findViewById(R.id.tv_order_submit_contact)).getText().toString().startsWith("Lin"));
        // Worked total: the day's ¥800 price plus the ¥500 deposit gives the ¥1300 the order page
        // shows.
        assertEquals("¥1300", ((TextView) a.findViewById(R.id.tv_order_submit_total_amount)).getText().toString());
    }

    /** A day priced zero, with no subsidy: the order page gets a fee of 0 and the deposit. */
    @Test
    public void aFreeDayGoesToTheOrderWithItsDeposit() throws Exception {
        // The running server is stopped so that a new one can start on an edited copy of the
        // example data.
        server.stop();
        Path data = Files.createTempFile("free-day", ".json");
        // The replace sets the price of the entry with id 1 from 800 to 0. It only matches the
        // exact text, spacing included; if the file is written differently, the copy stays
        // unchanged and the assertion below fails.
        Files.write(data, new String(Files.readAllBytes(Paths.get("stubs/standin/data.json")), StandardCharsets.UTF_8)
                .replace("{\"id\": 1, \"price\": \"800\",", "{\"id\": 1, \"price\": \"0\",")
                .getBytes(StandardCharsets.UTF_8));
        server = StandIn.start(data.toString());
        // Sign-in is done again, against the newly started server, before the order page is
        // opened.
        signIn();
        CommunityPhyInfoActivity a = OrderJobsTest.openOrder();
        // With the day priced 0 and no subsidy, the total is the deposit alone: 0 + 500 = ¥500.
        assertEquals("¥500", ((TextView) a.findViewById(R.id.tv_order_submit_total_amount)).getText().toString());
    }

    /** Picked days can be enquired about instead: the enquiry goes to customer service. */
    @Test
    public void anEnquiryAboutTheDaysGoesToService() {
        CommunityPhyInfoActivity a = openSupply(0);
        toCalendar(a);
        pickFirstFreeDay(a);
        tap(a.findViewById(R.id.tv_sel_res_choose_date_enquiry));
        // The toast text comes from the common module's R, since the service string lives there
        // and not in this module.
        assertEquals(a.getString(com.norvitor.common.R.string.module_common_wx_service_toast), ShadowToast.getTextOfLatestToast());
    }
}
