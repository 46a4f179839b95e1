/*
 * Drives trial registration end to end under Robolectric. The login activity is reached through
 * ARouter, and the form is switched from code login to password login. A new number is submitted
 * with the register box ticked, which leads to RegisterTrialFragment. The test waits for that
 * page's industry list, opens the picker popup, takes its first row and confirms it, then submits
 * the trial. Success is judged by three things: the HTTP log line for the register/trial POST, the
 * move to ChooseEnterpriseFragment, and the tenant id that ConfigStore holds afterwards.
 */
package com.norvitor.maintab;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.locationbusiness.support.StandIn;
import com.norvitor.maintab.activity.LoginActivity;
import com.norvitor.maintab.fragment.ChooseEnterpriseFragment;
import com.norvitor.maintab.fragment.CodeLoginFragment;
import com.norvitor.maintab.fragment.LoginFragment;
import com.norvitor.maintab.fragment.RegisterTrialFragment;
import com.norvitor.maintab.viewmodel.AccountViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.community.filter.ConfigStore;

import standin.server.StandInServer;

import static com.norvitor.maintab.support.AccountScreens.click;
import static com.norvitor.maintab.support.AccountScreens.nextStarted;
import static com.norvitor.maintab.support.AccountScreens.open;
import static com.norvitor.maintab.support.AccountScreens.type;
import static com.norvitor.maintab.support.AccountScreens.until;
import static com.norvitor.maintab.support.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A user without an enterprise, whom the server sends to trial registration, picks an industry
 * (IndustryPicker) and registers; the trial gives the user an enterprise.
 */
@RunWith(RobolectricTestRunner.class)
public class TrialIndustryTest {
    /**
     * A number the example data has no enterprise for, so signing in with it leads to trial
     * registration rather than into an enterprise.
     */
    private static final String NEW_USER = "13800000003";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // AccountScreens.start resets the app's static state (router context, last tap, privacy
        // dialog) and starts the server on the example data; the server is kept so tearDown can
        // stop it.
        server = com.norvitor.maintab.support.AccountScreens.start();
    }

    @After
    public void tearDown() {
        StandIn.closeScreens();
        server.stop();
    }

    @Test
    public void anIndustryIsPickedAndTheTrialRegistered() {
        // ARouter only queues the start as an intent on the shadow application, because
        // Robolectric does not launch activities by itself; nextStarted takes that intent and open
        // builds the activity from it.
        ARouter.getInstance().build("/maintab/LoginActivity").navigation();
        LoginActivity activity = open(LoginActivity.class, nextStarted(LoginActivity.class));
        // Sign-in opens on CodeLoginFragment; this link moves to LoginFragment, the password form
        // the fields below belong to.
        click(waitFor(activity, CodeLoginFragment.class).getView(), R.id.goto_account_login);
        View login = waitFor(activity, LoginFragment.class).getView();
        type(login, R.id.login_mobile, NEW_USER);
        type(login, R.id.login_pw, "Trial1234");
        ((CheckBox) login.findViewById(R.id.register_check)).setChecked(true);
        click(login, R.id.login_btn);

        RegisterTrialFragment page = waitFor(activity, RegisterTrialFragment.class);
        View trial = page.getView();
        // the industries the page asked for have arrived
        until(() -> new ViewModelProvider(page).get(AccountViewModel.class).getRegisterIndustryLiveData().getValue() != null);
        click(trial, R.id.ll_register_trial_industry);
        // The picker is a PopupWindow outside the activity's window, so it is fetched from the
        // shadow application. It is measured and laid out by hand at the 1080 x 1920 size
        // AccountScreens.layout uses; without a layout the RecyclerView binds no rows.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 1080, 1920);
        RecyclerView industries = picker.findViewById(R.id.recycler_register_trial);
        // Rows are bound by layout and looper work, so the first holder is waited for rather than
        // read at once.
        until(() -> industries.findViewHolderForAdapterPosition(0) != null);
        industries.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(picker, R.id.btn_register_trial);
        assertEquals("Retail", ((TextView) trial.findViewById(R.id.tv_register_trial_industry)).getText().toString());

        click(trial, R.id.btn_register_trial);
        // The trial request is judged by the HttpClient log tag showing a POST whose line contains
        // register/trial.
        until(() -> ShadowLog.getLogsForTag("HttpClient").stream().anyMatch(i -> i.msg.startsWith("--> POST") && i.msg.contains("register/trial")));
        // signed in to the new enterprise (after the example data's two)
        waitFor(activity, ChooseEnterpriseFragment.class);
        assertEquals("3", ConfigStore.getInstance().getTenantId());
    }
}
