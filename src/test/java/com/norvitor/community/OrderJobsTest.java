package com.norvitor.community;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.community.activity.CommunityPhyInfoActivity;
import com.norvitor.community.fragment.OrderRequireFragment;
import com.norvitor.community.fragment.OrderSubmitFragment;
import com.norvitor.community.model.OrderRequireModel;
import com.norvitor.community.viewmodel.PhyResViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.community.filter.ConfigStore;
import app.community.filter.LiveDataStore;
import standin.server.StandInServer;

import static com.norvitor.community.PhyBookingJobsTest.openSupply;
import static com.norvitor.community.PhyBookingJobsTest.pickFirstFreeDay;
import static com.norvitor.community.PhyBookingJobsTest.toCalendar;
import static com.norvitor.community.support.BookingScreens.page;
import static com.norvitor.community.support.BookingScreens.start;
import static com.norvitor.community.support.BookingScreens.stop;
import static com.norvitor.community.support.BookingScreens.tap;
import static com.norvitor.community.support.CommunityScreens.nextStarted;
import static com.norvitor.community.support.CommunityScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The order page of CommunityPhyInfoActivity's graph, reached by booking a day, against the stand-in (the example data). */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
    }

    @After
    public void tearDown() {
        stop(server);
    }

    /**
     * The order page for the first free day of the one-day supply, with its contact and the
     * requirements saved before (none yet) loaded.
     */
    static CommunityPhyInfoActivity openOrder() {
        CommunityPhyInfoActivity a = openSupply(0);
        toCalendar(a);
        pickFirstFreeDay(a);
        tap(a.findViewById(R.id.tv_sel_res_choose_date_submit));
        until(() -> page(a, R.id.phy_info_nav_host) instanceof OrderSubmitFragment
                && a.findViewById(R.id.tv_order_submit_contact) != null
                && ((TextView) a.findViewById(R.id.tv_order_submit_contact)).getText().toString().startsWith("Lin")
                && new ViewModelProvider(page(a, R.id.phy_info_nav_host)).get(PhyResViewModel.class)
                        .getOrderRequireLiveData().getValue() != null);
        return a;
    }

    /** The requirements as the requirement form hands them back. */
    private static void requirementsGiven() {
        OrderRequireModel require = new com.google.gson.Gson().fromJson(
                "{\"product\":\"Coffee\",\"approach_time\":\"09:00\",\"exit_time\":\"21:00\",\"has_build\":0}", OrderRequireModel.class);
        LiveDataStore.getInstance().getLiveData("order_require_model", OrderRequireModel.class).postValue(require);
    }

    @Test
    public void theOrderIsSentAndOpensTheCashier() {
        CommunityPhyInfoActivity a = openOrder();
        requirementsGiven();
        until(() -> ((TextView) a.findViewById(R.id.tv_order_submit_require)).getText().toString().contains("Coffee"));
        tap(a.findViewById(R.id.cb_order_submit_agreement));
        tap(a.findViewById(R.id.btn_order_submit));
        Intent cashier = nextStarted();
        // the cashier opens on the order made and its payment
        assertTrue(cashier.getStringExtra("url"), cashier.getStringExtra("url").matches(".*/cashier\\?id=[1-9][0-9]*&orderPaymentId=[1-9].*"));
    }

    /** Without the requirements the order is not sent. */
    @Test
    public void anOrderNeedsItsRequirements() {
        CommunityPhyInfoActivity a = openOrder();
        tap(a.findViewById(R.id.cb_order_submit_agreement));
        tap(a.findViewById(R.id.btn_order_submit));
        assertEquals(a.getString(R.string.order_submit_no_require), ShadowToast.getTextOfLatestToast());
    }

    /** The agreement must be accepted before the order can be sent. */
    @Test
    public void theSubmitWaitsForTheAgreement() {
        CommunityPhyInfoActivity a = openOrder();
        assertTrue(!a.findViewById(R.id.btn_order_submit).isEnabled());
        tap(a.findViewById(R.id.cb_order_submit_agreement));
        assertTrue(a.findViewById(R.id.btn_order_submit).isEnabled());
    }

    /**
     * Credit (ticked before the user's brief info is loaded): the first step makes the schedule of
     * one repayment, the credited share then moves in steps of 10%, and more periods split the
     * credit into one repayment a period.
     */
    @Test
    public void creditRatioAndPeriodsMakeTheSchedule() {
        ConfigStore.getInstance().setCreditStatus(2);
        CommunityPhyInfoActivity a = openOrder();
        until(() -> ConfigStore.getInstance().getBriefInfo().length() > 0);
        ConfigStore.getInstance().setBriefInfo("");
        tap(a.findViewById(R.id.cb_order_submit_credit));
        TextView ratio = a.findViewById(R.id.tv_order_submit_credit_payment_ratio);
        RecyclerView schedule = a.findViewById(R.id.recycler_order_submit_credit_schedule);
        tap(a.findViewById(R.id.rl_order_submit_credit_payment_ratio_add));
        assertEquals("30%", ratio.getText().toString());
        assertEquals(1, schedule.getAdapter().getItemCount());
        tap(a.findViewById(R.id.rl_order_submit_credit_payment_ratio_add));
        assertEquals("40%", ratio.getText().toString());
        tap(a.findViewById(R.id.rl_order_submit_credit_periods_add));
        tap(a.findViewById(R.id.rl_order_submit_credit_periods_add));
        assertEquals(3, schedule.getAdapter().getItemCount());
    }

    /** A verification email that cannot be sent (the server out of reach) is told on the order page. */
    @Test
    public void anEmailNotSentIsTold() {
        CommunityPhyInfoActivity a = openOrder();
        PhyResViewModel model = new ViewModelProvider(page(a, R.id.phy_info_nav_host)).get(PhyResViewModel.class);
        server.stop();
        model.sendAuthorityEmail("demo@example.com");
        until(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picks the time in the picker the time field opens. */
    private static void pickTime(CommunityPhyInfoActivity a, int field, int hour) {
        tap(a.findViewById(field));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The requirement form: project, times and no construction; the order page then shows them. */
    @Test
    public void theRequirementFormFillsTheOrder() {
        CommunityPhyInfoActivity a = openOrder();
        tap(a.findViewById(R.id.ll_order_submit_require));
        until(() -> page(a, R.id.phy_info_nav_host) instanceof OrderRequireFragment
                && a.findViewById(R.id.btn_order_require) != null);
        ((EditText) a.findViewById(R.id.et_order_require_project)).setText("Coffee");
        pickTime(a, R.id.tv_order_require_time_begin, 9);
        pickTime(a, R.id.tv_order_require_time_finish, 21);
        tap(a.findViewById(R.id.rb_order_require_not_has_construct));
        tap(a.findViewById(R.id.btn_order_require));

        until(() -> page(a, R.id.phy_info_nav_host) instanceof OrderSubmitFragment
                && ((TextView) a.findViewById(R.id.tv_order_submit_require)).getText().toString().contains("Coffee"));
        OrderRequireModel given = LiveDataStore.getInstance().getLiveData("order_require_model", OrderRequireModel.class).getValue();
        assertEquals("09:00", given.getApproach_time());
        assertEquals("21:00", given.getExit_time());
        assertEquals(Integer.valueOf(0), given.getHas_build());
    }
}
