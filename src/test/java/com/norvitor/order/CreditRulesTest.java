/*
 * Drives CreditActivity under Robolectric against a StandInServer to check the credit rules: the
 * pay-password keypad, the reset-password confirmation, the repayment total, the refresh, the
 * admin deposit gate and the top-up levels. Each test gets a fresh server from setUp and loses it
 * in tearDown. It signs in as USER or ADMIN through CreditScreens and opens the activity by its
 * route, with extras that choose the page. It then taps views and polls with until for the
 * asynchronous answers. One test restarts the server on an edited copy of the data and must do so
 * before signIn, so the session comes from the new server.
 */
package com.norvitor.order;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.order.activity.CreditActivity;
import com.norvitor.order.viewmodel.CreditInfoViewModel;
import com.norvitor.order.viewmodel.CreditOpenViewModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.server.StandInServer;

import static com.norvitor.order.support.CreditScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the credit jobs rest on: password entry and confirmation, the repayment total, the admin gate. */
@RunWith(RobolectricTestRunner.class)
public class CreditRulesTest {
    /**
     * Reassigned when a test restarts the server on other data, so tearDown always stops the one
     * that is running.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // start also clears the captured console output, so smsCode can only find codes printed
        // during this test.
        server = start();
    }

    @After
    public void tearDown() {
        // Dialogs still showing are dismissed and screens closed before the server stops, so the
        // next test's dialog handling does not reach into this test's windows.
        stop(server);
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as false.
     */
    private static boolean shown(CreditActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The cast needs the id to name a TextView or a subclass such as EditText or Button.
     */
    private static String text(CreditActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void keypadFillsOneSlotADigitAndDeleteTakesTheLastBack() {
        // The keypad list holds the digits 1-9 at positions 0-8, a blank key at 9, 0 at 10 and
        // delete at 11. Dots pw0 onward mark the digits typed, and the checked marker sits on the
        // next empty slot.
        signIn(USER, "Multi1234");
        CreditActivity a = open(p -> p.withInt("payOrderId", 5));
        RecyclerView keypad = a.findViewById(R.id.rv_credit_open_pay_confirm);

        typePassword(a, keypad, "123");
        // After "123", dot pw2 (the third, counting from 0) is lit and the marker has moved to
        // slot 3.
        assertTrue(shown(a, R.id.view_credit_open_pay_pw2));
        assertTrue(shown(a, R.id.view_credit_open_pay_checked3));
        // Delete at position 11 removes only the last digit: pw2 goes dark and the marker steps
        // back to slot 2.
        row(a, keypad, 11, R.id.rl_credit_open_pw_delete).performClick();
        assertFalse(shown(a, R.id.view_credit_open_pay_pw2));
        assertTrue(shown(a, R.id.view_credit_open_pay_checked2));
        // the blank keys type nothing
        row(a, keypad, 9, 0).performClick();
        assertTrue(shown(a, R.id.view_credit_open_pay_checked2));
        // nothing is sent before the sixth digit
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** An order paid with another pay password than the one set is refused as wrong; the entry is cleared. */
    @Test
    public void aWrongPayPasswordIsRefused() {
        signIn(USER, "Multi1234");
        CreditActivity a = open(p -> p.withInt("payOrderId", 5).withInt("orderId", 7).withInt("periods", 3));
        // 654321 is not the pay password this user has on the server, so the server answers with
        // the refusal toast after the sixth digit.
        typePassword(a, a.findViewById(R.id.rv_credit_open_pay_confirm), "654321");
        until(() -> "Wrong payment password".equals(ShadowToast.getTextOfLatestToast()));
        // The marker back on slot 0 shows that all six typed digits were cleared, not just the
        // last one.
        assertTrue(shown(a, R.id.view_credit_open_pay_checked0));
    }

    @Test
    public void aConfirmationThatDiffersIsRefusedAndNothingIsStored() {
        signIn(USER, "Multi1234");
        // isSetPw opens the reset flow, which verifies the mobile number by SMS code before any
        // keypad appears.
        CreditActivity a = open(p -> p.withBoolean("isSetPw", true));
        ((EditText) a.findViewById(R.id.et_credit_pay_mobile)).setText(USER);
        a.findViewById(R.id.tv_credit_pay_get_code).performClick();
        ((EditText) a.findViewById(R.id.et_credit_pay_code)).setText(smsCode(USER));
        a.findViewById(R.id.btn_credit_pay_manager_confirm).performClick();
        // The set-password frame shows only once the server accepts the code, so this waits for
        // that answer.
        until(() -> shown(a, R.id.fl_credit_pay_set_pw));

        // Both frames hold a keypad with the same id, so each lookup is scoped to its own frame.
        typePassword(a, a.findViewById(R.id.fl_credit_pay_set_pw).findViewById(R.id.rv_credit_open_pay_confirm), "111111");
        typePassword(a, a.findViewById(R.id.fl_credit_pay_confirm_pw).findViewById(R.id.rv_credit_open_pay_confirm), "222222");

        // 111111 against 222222 gives the mismatch toast. The confirm frame stays open with its
        // marker on slot 0 and the activity keeps running.
        assertEquals(a.getString(R.string.credit_pay_reset_pw_error), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(a, R.id.fl_credit_pay_confirm_pw));
        View confirm = a.findViewById(R.id.fl_credit_pay_confirm_pw);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.view_credit_open_pay_checked0).getVisibility());
        assertFalse(a.isFinishing());
        // A view model taken from the page now shown asks the server to check 111111. The answer
        // carries no model, which the test reads as the first entry never having been saved.
        CreditOpenViewModel check = new ViewModelProvider(page(a)).get(CreditOpenViewModel.class);
        check.checkPassword("111111");
        until(() -> check.getCheckPwLiveData().getValue() != null);
        assertNull(check.getCheckPwLiveData().getValue().getModel());
    }

    @Test
    public void theRepaymentTotalIsTheSumOfTheTickedRows() {
        signIn(USER, "Multi1234");
        CreditActivity a = open(p -> p.withBoolean("isPaymentPage", true));
        RecyclerView orders = a.findViewById(R.id.recycle_credit_info_payment);
        // The adapter fills only after the bills answer arrives, so the test waits for at least
        // the two orders it taps.
        until(() -> orders.getAdapter().getItemCount() >= 2);
        // Each order row holds its own nested list of instalments, reached by the row's inner
        // RecyclerView.
        RecyclerView first = (RecyclerView) row(a, orders, 0, R.id.recycle_credit_info_payment_item);
        RecyclerView second = (RecyclerView) row(a, orders, 1, R.id.recycle_credit_info_payment_item);

        row(a, first, 1, R.id.cb_credit_info_payment_item).performClick();
        row(a, second, 0, R.id.cb_credit_info_payment_item).performClick();
        // 199.50 from the first order's second instalment plus 20 from the second order's first
        // instalment makes 219.5. Unticking the 199.50 leaves 20, and the total is shown without
        // trailing zeros.
        assertEquals("219.5", text(a, R.id.tv_credit_info_payment_total));
        row(a, first, 1, R.id.cb_credit_info_payment_item).performClick();
        assertEquals("20", text(a, R.id.tv_credit_info_payment_total));

        // a row already paid for (pay_state 2) can't be ticked; a status 1 row is refused with a reminder
        assertEquals(View.INVISIBLE, row(a, second, 1, R.id.cb_credit_info_payment_item).getVisibility());
        // Tapping the status 1 row shows the reminder and leaves the total at 20.
        row(a, second, 2, R.id.cb_credit_info_payment_item).performClick();
        assertEquals(a.getString(R.string.credit_history_payment_status_paid_remind), ShadowToast.getTextOfLatestToast());
        assertEquals("20", text(a, R.id.tv_credit_info_payment_total));

        // select all takes every row that can be paid: 100.50 + 199.50 + 20
        a.findViewById(R.id.cb_credit_info_payment).performClick();
        // 100.50 + 199.50 + 20 = 320. The paid and refused rows stay out.
        assertEquals("320", text(a, R.id.tv_credit_info_payment_total));
        // A second tap on select all clears every tick. With a total of 0 the pay button is
        // disabled.
        a.findViewById(R.id.cb_credit_info_payment).performClick();
        assertEquals("0", text(a, R.id.tv_credit_info_payment_total));
        assertFalse(a.findViewById(R.id.btn_credit_info_payment_pay).isEnabled());
    }

    /** A pull to refresh brings the bills back unticked, and with them nothing is left to pay. */
    @Test
    public void aRefreshLeavesNothingSelectedToPay() {
        signIn(USER, "Multi1234");
        CreditActivity a = open(p -> p.withBoolean("isPaymentPage", true));
        RecyclerView orders = a.findViewById(R.id.recycle_credit_info_payment);
        until(() -> orders.getAdapter().getItemCount() >= 2);
        RecyclerView first = (RecyclerView) row(a, orders, 0, R.id.recycle_credit_info_payment_item);
        row(a, first, 0, R.id.cb_credit_info_payment_item).performClick();
        // One ticked instalment is enough to enable the pay button.
        assertTrue(a.findViewById(R.id.btn_credit_info_payment_pay).isEnabled());

        CreditInfoViewModel bills = new ViewModelProvider(page(a)).get(CreditInfoViewModel.class);
        // The reference held here lets the wait below detect that a new answer object replaced it,
        // compared by identity rather than by contents.
        Object before = bills.getPaymentLiveData().getValue();
        pullDown(a.findViewById(R.id.credit_payment_refresh_ll));
        until(() -> bills.getPaymentLiveData().getValue() != before);
        // The new list comes back unticked, so the total drops to 0 and pay is disabled again.
        assertEquals("0", text(a, R.id.tv_credit_info_payment_total));
        assertFalse(a.findViewById(R.id.btn_credit_info_payment_pay).isEnabled());
    }

    @Test
    public void anAdminOnlyReadsAboutTheDeposit() {
        signIn(ADMIN, "Demo1234");
        CreditActivity a = open(p -> { });
        // The deposit text fills only once the page's data has loaded, and the tap before that
        // would hit an empty screen.
        until(() -> text(a, R.id.tv_credit_info_cash_deposit).length() > 0);
        // tapGuarded waits just over a second first, because the control ignores taps that come
        // too soon after the previous one.
        tapGuarded(a.findViewById(R.id.rl_credit_info_cash_deposit));

        // For an admin the deposit row opens only an explanatory dialog: the error text with a
        // single button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.credit_info_cash_deposit_error),
                ((TextView) dialog.findViewById(com.norvitor.common.R.id.app_default_dialog_content_tv)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(com.norvitor.common.R.id.app_default_dialog_one_btn_tv).getVisibility());
    }

    @Test
    public void aTopUpOffersOnlyHigherLevelsAndChargesTheDifference() {
        signIn(USER, "Multi1234");
        // cashDepositPrice gives the deposit already paid, and isAddCaseDeposit opens the top-up
        // page, which lists only the levels above it.
        CreditActivity a = open(p -> p.withBoolean("isAddCaseDeposit", true).withString("cashDepositPrice", "1000"));
        RecyclerView levels = a.findViewById(R.id.rv_credit_open_cash_deposit);
        until(() -> levels.getAdapter().getItemCount() > 0);

        assertEquals(1, levels.getAdapter().getItemCount());
        // The payment label ends with 4000, the amount charged on top of the 1000 already paid.
        assertTrue(text(a, R.id.tv_credit_open_cash_deposit_add_payment).endsWith("4000"));
    }

    /** A server may send the initial level with no amount: it is the level that needs no payment. */
    @Test
    public void anInitialLevelWithNoAmountNeedsNoPayment() throws Exception {
        // The example data is read, and every level with is_initial 1 under the earnest_money path
        // gets an empty amount.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/standin/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement level : data.getAsJsonObject("paths").getAsJsonObject("v1/credit/earnest_money").getAsJsonArray("margin_levels")) {
            if (level.getAsJsonObject().get("is_initial").getAsInt() == 1) {
                level.getAsJsonObject().addProperty("amount", "");
            }
        }
        // The edited copy goes to a temporary file that is removed when the JVM exits.
        File changed = File.createTempFile("credit-levels", ".json");
        changed.deleteOnExit();
        Files.write(changed.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The old server is stopped and a new one started on the copy before signing in, so the
        // token and the levels both come from it.
        stop(server);
        server = start(changed.getPath());
        signIn(USER, "Multi1234");

        CreditActivity a = open(p -> p.withBoolean("isOpenPage", true));
        RecyclerView levels = a.findViewById(R.id.rv_credit_open_cash_deposit);
        // All three levels are still listed. The initial level with no amount shows the no-payment
        // text on the button.
        until(() -> levels.getAdapter().getItemCount() == 3);
        assertEquals(a.getString(R.string.credit_open_cash_deposit_no_btn_str), text(a, R.id.btn_credit_open_cash_deposit));
    }

    @Test
    public void anAdminFindsTheAdminMobileFilledIn() {
        signIn(ADMIN, "Demo1234");
        CreditActivity a = open(p -> p.withBoolean("isOpenPage", true));
        // For an admin the open page arrives with the mobile field already holding the admin's
        // number and the agree box usable.
        assertEquals(ADMIN, text(a, R.id.et_credit_open_mobile));
        assertTrue(((CheckBox) a.findViewById(R.id.cb_credit_open_agree)).isEnabled());
    }
}
