package com.norvitor.order;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.webview.command.CommandManager;
import com.norvitor.order.activity.CreditActivity;
import com.norvitor.order.activity.OrderListActivity;
import com.norvitor.order.fragment.CreditHistoryFragment;
import com.norvitor.order.fragment.CreditInfoFragment;
import com.norvitor.order.fragment.CreditInfoOrderInfoFragment;
import com.norvitor.order.fragment.CreditInfoPaymentFragment;
import com.norvitor.order.fragment.CreditOpenFragment;
import com.norvitor.order.fragment.CreditPayForgetPwFragment;
import com.norvitor.order.viewmodel.CreditInfoViewModel;
import com.norvitor.order.viewmodel.CreditOpenViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.server.StandInServer;

import static com.norvitor.order.support.CreditScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Each credit job from CreditActivity's route, against the stand-in (the example data). Payments go to the
 * app's server, which answers them unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditJobsTest {
    /**
     * Compared with equals against the latest toast, so it must match the server's message word
     * for word.
     */
    private static final String UNPAID = "Payment is not available here: the order stays unpaid";
    /**
     * Can be replaced mid-test by a restart on other data, so tearDown stops whichever server the
     * field holds last.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Every test starts from its own server and a fresh session; the tests assume both are
        // live when they begin.
        server = start();
        signIn(USER, "Multi1234");
    }

    @After
    public void tearDown() {
        // Stops the current server, which after the deposit withdrawal test is the one started on
        // the temporary file.
        stop(server);
    }

    /**
     * Casts without a check, so id must name a TextView or a subclass in the activity's current
     * views; an id that is not found gives null and a NullPointerException on getText.
     */
    private static String text(CreditActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void creditInfoShowsTheAccountAndRefusesToWithdrawTheDepositWhileBillsAreUnpaid() {
        // No extras: the graph's start page is the account page.
        CreditActivity a = open(p -> { });
        assertTrue(page(a) instanceof CreditInfoFragment);
        // The account loads asynchronously, so the other amounts are read only after this value
        // has arrived.
        until(() -> text(a, R.id.tv_credit_info_amount).equals("42,000.00"));
        assertEquals("50,000.00", text(a, R.id.tv_credit_info_amount_all));
        assertEquals("5000.00", text(a, R.id.tv_credit_info_cash_deposit));
        tapGuarded(a.findViewById(R.id.rl_credit_info_cash_deposit));
        // deposit dialog: top up (confirm) or withdraw (cancel); bills are unpaid, so withdrawing is refused
        ShadowDialog.getLatestDialog().findViewById(com.norvitor.common.R.id.app_default_dialog_cancel_tv).performClick();
        // The cancel click brings up a new dialog, so the latest dialog is fetched again and its
        // content must be the refusal for unpaid bills.
        assertEquals(a.getString(R.string.credit_info_cash_deposit_dialog_content_extract_has_payment), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(com.norvitor.common.R.id.app_default_dialog_content_tv)).getText().toString());
    }

    @Test
    public void creditInfoWithdrawsTheDepositToTheDefaultCardOnceEveryStageIsPaid() throws Exception {
        // the example data with the stages of its bills paid (status 1): nothing is left to repay
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/standin/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // Only the repayment_schedules of the unpaid_list path are changed; every stage gets
        // status 1 and the rest of the data is written back unchanged.
        for (JsonElement bill : data.getAsJsonObject("paths").getAsJsonArray("v1/credit/unpaid_list")) {
            for (JsonElement stage : bill.getAsJsonObject().getAsJsonArray("repayment_schedules")) {
                stage.getAsJsonObject().addProperty("status", 1);
            }
        }
        // deleteOnExit removes the file when the JVM ends, not when this test ends.
        File paid = File.createTempFile("credit-paid", ".json");
        paid.deleteOnExit();
        Files.write(paid.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The old server is stopped before the new one starts on the paid data; signing in again
        // repeats what setUp did for the first server.
        stop(server);
        server = start(paid.getPath());
        signIn(USER, "Multi1234");

        CreditActivity a = open(p -> { });
        until(() -> text(a, R.id.tv_credit_info_amount).equals("42,000.00"));
        // the wallet cards come in a request of their own: the default one is offered once they are in
        CreditInfoViewModel cards = new ViewModelProvider(page(a)).get(CreditInfoViewModel.class);
        // Waiting for the cards before the tap means the withdrawal popup has a default card to
        // show.
        until(() -> cards.getWalletCardsLiveData().getValue() != null);

        tapGuarded(a.findViewById(R.id.rl_credit_info_cash_deposit));
        // deposit dialog: top up (confirm) or withdraw (cancel); nothing is unpaid, so withdrawing asks once more
        ShadowDialog.getLatestDialog().findViewById(com.norvitor.common.R.id.app_default_dialog_cancel_tv).performClick();
        // The second dialog is the extra confirmation that appears only when nothing is unpaid.
        ShadowDialog.getLatestDialog().findViewById(com.norvitor.common.R.id.app_default_dialog_confirm_tv).performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        // The account number shown must be the default wallet card's.
        assertEquals("6222000000000001", ((TextView) pop.findViewById(R.id.pop_tv_credit_cash_deposit_account_num)).getText().toString());
        pop.findViewById(R.id.pop_btn_credit_cash_deposit_confirm).performClick();

        until(() -> a.getString(R.string.credit_info_cash_deposit_extract_success_other).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void historyListsTheBills() {
        // isHistoryAllPage routes to the history list instead of the account page.
        CreditActivity a = open(p -> p.withBoolean("isHistoryAllPage", true));
        assertTrue(page(a) instanceof CreditHistoryFragment);
        RecyclerView list = a.findViewById(R.id.recycle_credit_history);
        until(() -> list.getAdapter().getItemCount() > 0);
        // Only the first row is checked, and only that its order number contains CR0011.
        assertTrue(((TextView) row(a, list, 0, R.id.tv_credit_info_payment_item_order_num)).getText().toString().contains("CR0011"));
    }

    @Test
    public void repaymentSendsTheTickedRowsAndTheServerLeavesThemUnpaid() {
        CreditActivity a = open(p -> p.withBoolean("isPaymentPage", true));
        assertTrue(page(a) instanceof CreditInfoPaymentFragment);
        RecyclerView orders = a.findViewById(R.id.recycle_credit_info_payment);
        until(() -> orders.getAdapter().getItemCount() >= 2);

        // Each order row holds its own RecyclerView of repayment rows; this takes the inner list
        // of the first order.
        RecyclerView rows = (RecyclerView) row(a, orders, 0, R.id.recycle_credit_info_payment_item);
        row(a, rows, 0, R.id.cb_credit_info_payment_item).performClick();
        // Ticking one row makes the total that row's amount, 100.5, and enables the pay button.
        assertEquals("100.5", text(a, R.id.tv_credit_info_payment_total));
        assertTrue(a.findViewById(R.id.btn_credit_info_payment_pay).isEnabled());

        a.findViewById(R.id.btn_credit_info_payment_pay).performClick();
        until(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Leaves the page the credit graph shows, back to the account, then reports a payment success as a web page does. */
    private static boolean paidAfterLeaving(CreditActivity a) {
        Fragment shown = page(a);
        // Popping the back stack detaches the page before the command arrives, so the dispatch
        // reaches an activity whose page is gone.
        NavHostFragment.findNavController(shown).popBackStack();
        // Waits for the detach, since popBackStack only schedules the fragment's removal.
        until(() -> shown.getActivity() == null);
        // The result is dispatch's boolean; the callers assert it is true and that nothing throws.
        return CommandManager.getInstance().dispatch(a, 2, "command_credit_payment_success", null, null);
    }

    @Test
    public void aPaymentSuccessAfterTheRepaymentPageClosedIsIgnored() {
        assertTrue(paidAfterLeaving(open(p -> p.withBoolean("isPaymentPage", true))));
    }

    @Test
    public void aPaymentSuccessAfterTheOpeningPageClosedIsIgnored() {
        assertTrue(paidAfterLeaving(open(p -> p.withBoolean("isOpenPage", true))));
    }

    /** Gives the opening page the user's mobile and its SMS code, agrees and confirms: the pay password step shows. */
    private static void toPayPassword(CreditActivity a) {
        ((EditText) a.findViewById(R.id.et_credit_open_mobile)).setText(USER);
        // The code is requested before smsCode(USER) is typed, the same order a user follows.
        a.findViewById(R.id.tv_credit_open_get_code).performClick();
        ((EditText) a.findViewById(R.id.et_credit_open_code)).setText(smsCode(USER));
        a.findViewById(R.id.cb_credit_open_agree).performClick();
        a.findViewById(R.id.btn_credit_open_manager_confirm).performClick();
        // The pay password frame becomes visible only after the code is checked on the server.
        until(() -> a.findViewById(R.id.fl_credit_open_pay_confirm).getVisibility() == View.VISIBLE);
    }

    /** Leaving the opening page just after reaching the pay password step: the user info reload a second later finds it gone. */
    @Test
    public void leavingTheOpeningPageRightAfterTheCodeIsChecked() {
        CreditActivity a = open(p -> p.withBoolean("isOpenPage", true));
        toPayPassword(a);

        Fragment shown = page(a);
        NavHostFragment.findNavController(shown).popBackStack();
        until(() -> shown.getActivity() == null);
        // Waits until no DelayedLoadThread is alive, so the delayed user info reload has run
        // against the detached page.
        until(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof CreditOpenFragment.DelayedLoadThread));
        // Runs whatever the thread posted to the main looper; the test passes if none of it
        // throws.
        idle();
    }

    @Test
    public void orderInfoShowsTheOrder() {
        // historyInfoId selects which bill the order info page loads; 11 is the one checked below.
        CreditActivity a = open(p -> p.withBoolean("isHistoryInfoPage", true).withInt("historyInfoId", 11));
        assertTrue(page(a) instanceof CreditInfoOrderInfoFragment);
        until(() -> text(a, R.id.tv_credit_info_order_info_time).equals("2024.05.06"));
        assertEquals("8,000.00", text(a, R.id.tv_credit_info_order_info_amount));
    }

    @Test
    public void openingCreditChecksTheSmsCodeSetsThePayPasswordAndSubmitsTheDeposit() {
        CreditActivity a = open(p -> p.withBoolean("isOpenPage", true));
        assertTrue(page(a) instanceof CreditOpenFragment);

        toPayPassword(a);

        // The first six digits set the new pay password; the deposit section appears only after
        // that.
        typePassword(a, a.findViewById(R.id.rv_credit_open_pay_confirm), "135790");
        until(() -> a.findViewById(R.id.ll_credit_open_cash_deposit).getVisibility() == View.VISIBLE);

        // the initial level is 0 (no payment); choosing 1000 makes it a paid deposit
        RecyclerView levels = a.findViewById(R.id.rv_credit_open_cash_deposit);
        // Three deposit levels are expected; index 1 below is the one the comment above calls
        // 1000.
        until(() -> levels.getAdapter().getItemCount() == 3);
        row(a, levels, 1, 0).performClick();
        // A paid level changes the button text to the effect string before anything is submitted.
        assertEquals(a.getString(R.string.credit_open_cash_deposit_effect_btn_str), text(a, R.id.btn_credit_open_cash_deposit));
        a.findViewById(R.id.btn_credit_open_cash_deposit).performClick();
        until(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payingAnOrderWithThePayPasswordIsLeftUnpaid() {
        // payOrderId with no page flag opens the opening page directly at the pay password step,
        // which is already visible.
        CreditActivity a = open(p -> p.withInt("payOrderId", 5).withInt("orderId", 7).withInt("periods", 3));
        assertTrue(page(a) instanceof CreditOpenFragment);
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_credit_open_pay_confirm).getVisibility());

        // the pay password set for the user (the example data's)
        typePassword(a, a.findViewById(R.id.rv_credit_open_pay_confirm), "123456");
        until(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
        // the entry is cleared for another try
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_credit_open_pay_checked0).getVisibility());
    }

    @Test
    public void resettingThePayPasswordStoresTheNewOne() {
        CreditActivity a = open(p -> p.withBoolean("isSetPw", true));
        assertTrue(page(a) instanceof CreditPayForgetPwFragment);

        ((EditText) a.findViewById(R.id.et_credit_pay_mobile)).setText(USER);
        a.findViewById(R.id.tv_credit_pay_get_code).performClick();
        ((EditText) a.findViewById(R.id.et_credit_pay_code)).setText(smsCode(USER));
        a.findViewById(R.id.btn_credit_pay_manager_confirm).performClick();
        until(() -> a.findViewById(R.id.fl_credit_pay_set_pw).getVisibility() == View.VISIBLE);

        // Both frames contain a view with the id rv_credit_open_pay_confirm, so each lookup starts
        // from its own frame; a.findViewById alone would return the first match.
        typePassword(a, a.findViewById(R.id.fl_credit_pay_set_pw).findViewById(R.id.rv_credit_open_pay_confirm), "246802");
        // The confirm frame appears after the first six digits are typed.
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_credit_pay_confirm_pw).getVisibility());
        typePassword(a, a.findViewById(R.id.fl_credit_pay_confirm_pw).findViewById(R.id.rv_credit_open_pay_confirm), "246802");
        // A matching second entry stores the password and finishes the activity.
        until(a::isFinishing);
        assertEquals(a.getString(R.string.credit_pay_set_a_pw_success), ShadowToast.getTextOfLatestToast());

        // the server now takes the new password (the app's own check call)
        CreditOpenViewModel check = new ViewModelProvider(page(a)).get(CreditOpenViewModel.class);
        check.checkPassword("246802");
        until(() -> check.getCheckPwLiveData().getValue() != null);
        // getModel is true only if the server now accepts the new password.
        assertTrue(check.getCheckPwLiveData().getValue().getModel());
    }

    @Test
    public void orderListOpens() {
        // Built with no extras; the test only checks that the activity does not finish itself
        // during setup.
        OrderListActivity a = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        assertFalse(a.isFinishing());
    }
}
