/*
 * Walks the login screen's flows: password and SMS-code sign-in, the tenant choice for an account
 * with two tenants, registration, the privacy prompt, the upgrade prompt and password recovery.
 * Every test opens the login screen by its route. The screen starts on the code form, so password
 * tests first switch to the account form. Success is checked by the next screen started and by the
 * session state that FunctionUtil and ConfigStore report; failure is checked by toasts. One test
 * restarts the server on an edited copy of its data file so that a newer version is offered.
 */
package com.norvitor.maintab;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.locationbusiness.support.StandIn;
import com.norvitor.maintab.activity.DialogActivity;
import com.norvitor.maintab.activity.LoginActivity;
import com.norvitor.maintab.activity.MainTabActivity;
import com.norvitor.maintab.fragment.ChooseEnterpriseFragment;
import com.norvitor.maintab.fragment.CodeLoginFragment;
import com.norvitor.maintab.fragment.FindPwFragment;
import com.norvitor.maintab.fragment.LoginFragment;
import com.norvitor.maintab.fragment.RegisterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import app.community.filter.ConfigStore;
import standin.server.StandInServer;

import static com.norvitor.maintab.support.AccountScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The sign-in graph of LoginActivity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    /**
     * Reassigned in aNewerVersionIsOffered when the server is restarted on other data, so tearDown
     * stops whichever server is then in use.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
    }

    @After
    public void tearDown() {
        StandIn.closeScreens();
        server.stop();
    }

    private LoginActivity openLogin() {
        // The route records a started intent, and open builds the LoginActivity from it.
        ARouter.getInstance().build("/maintab/LoginActivity").navigation();
        return open(LoginActivity.class, nextStarted(LoginActivity.class));
    }

    private View passwordForm(LoginActivity activity, String mobile, String password) {
        // The screen opens on the code form; this link swaps in the password form.
        click(waitFor(activity, CodeLoginFragment.class).getView(), R.id.goto_account_login);
        View login = waitFor(activity, LoginFragment.class).getView();
        type(login, R.id.login_mobile, mobile);
        type(login, R.id.login_pw, password);
        ((CheckBox) login.findViewById(R.id.register_check)).setChecked(true);
        return login;
    }

    @Test
    public void passwordSignInOpensTheMainTabs() {
        LoginActivity activity = openLogin();
        click(passwordForm(activity, USER, PASSWORD), R.id.login_btn);

        assertNotNull(nextStarted(MainTabActivity.class));
        assertTrue(FunctionUtil.isLoggedIn());
        // The single-tenant account is stored with tenant id "1".
        assertEquals("1", ConfigStore.getInstance().getTenantId());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity activity = openLogin();
        click(passwordForm(activity, USER, "Wrong1234"), R.id.login_btn);

        // The toast carries the server's message and appears only after the answer arrives, so it
        // is waited for.
        until(() -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(FunctionUtil.isLoggedIn());
    }

    @Test
    public void smsCodeSignIn() {
        LoginActivity activity = openLogin();
        View code = waitFor(activity, CodeLoginFragment.class).getView();
        type(code, R.id.login_mobile, USER);
        // The code is requested first; codeFor(USER) supplies the code for that mobile only after
        // that request.
        click(code, R.id.login_get_code);
        type(code, R.id.login_code, codeFor(USER));
        ((CheckBox) code.findViewById(R.id.register_check)).setChecked(true);
        click(code, R.id.login_btn);

        assertNotNull(nextStarted(MainTabActivity.class));
        assertTrue(FunctionUtil.isLoggedIn());
    }

    @Test
    public void accountWithTwoTenantsChoosesOne() {
        LoginActivity activity = openLogin();
        click(passwordForm(activity, MULTI_USER, MULTI_PASSWORD), R.id.login_btn);

        View choose = waitFor(activity, ChooseEnterpriseFragment.class).getView();
        RecyclerView list = choose.findViewById(R.id.choose_enterprise_recycle);
        // Two tenants give two rows. The list is laid out before position 1 is clicked so that its
        // holder exists.
        until(() -> list.getAdapter().getItemCount() == 2);
        layout(activity);
        pause();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_enterprise_item_choose).performClick();

        assertNotNull(nextStarted(MainTabActivity.class));
        // Choosing the second row stores tenant id "2".
        assertEquals("2", ConfigStore.getInstance().getTenantId());
    }

    @Test
    public void leavingTheTenantChoiceDropsTheSession() {
        LoginActivity activity = openLogin();
        click(passwordForm(activity, MULTI_USER, MULTI_PASSWORD), R.id.login_btn);
        waitFor(activity, ChooseEnterpriseFragment.class);
        // After the login answer, and before any tenant is chosen, the session already counts as
        // signed in.
        assertTrue(FunctionUtil.isLoggedIn());

        // Pausing and stopping the login screen while the tenant choice is still open is enough to
        // sign out.
        controller.pause().stop();
        assertFalse(FunctionUtil.isLoggedIn());
    }

    /** The sign-in screen as a new install shows it, with its privacy terms agreed: Register goes through after that. */
    private LoginActivity openLoginAgreeingTheTerms() {
        // A remind value of 0 makes the privacy dialog show on opening; agreeing sets it to 1, as
        // privacyTermsAreAskedBeforeSignIn checks.
        ConfigStore.getInstance().setHomePrivacyRemind(0);
        LoginActivity activity = openLogin();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_home_privacy_agree).performClick();
        return activity;
    }

    private View registerForm(LoginActivity activity, String mobile, String email) {
        // Registration starts from the code form's register link.
        click(waitFor(activity, CodeLoginFragment.class).getView(), R.id.code_login_register);
        View form = waitFor(activity, RegisterFragment.class).getView();
        type(form, R.id.register_mobile, mobile);
        type(form, R.id.register_email, email);
        type(form, R.id.register_pw, "New12345");
        ((CheckBox) form.findViewById(R.id.register_check)).setChecked(true);
        return form;
    }

    @Test
    public void registerByMobileAndEmailSignsInAndOpensTheGift() {
        LoginActivity activity = openLoginAgreeingTheTerms();
        View form = registerForm(activity, "13800000099", "new@example.com");
        // The code is requested for the same mobile before codeFor reads it.
        click(form, R.id.register_get_code);
        type(form, R.id.register_code, codeFor("13800000099"));
        click(form, R.id.register_btn);

        // A new account lands on DialogActivity rather than the main tabs.
        assertNotNull(nextStarted(DialogActivity.class));
        assertTrue(FunctionUtil.isLoggedIn());
    }

    @Test
    public void registerRefusesAnInvalidEmail() {
        LoginActivity activity = openLoginAgreeingTheTerms();
        View form = registerForm(activity, "13800000099", "not-an-email");
        // The code is typed without being requested; the refusal asserted below is the email error
        // toast, and no session is made.
        type(form, R.id.register_code, "123456");
        click(form, R.id.register_btn);

        assertEquals(activity.getString(R.string.register_email_error), ShadowToast.getTextOfLatestToast());
        assertFalse(FunctionUtil.isLoggedIn());
    }

    @Test
    public void privacyTermsAreAskedBeforeSignIn() {
        ConfigStore.getInstance().setHomePrivacyRemind(0);
        openLogin();
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.tv_dialog_home_privacy_agree).performClick();

        // Agreeing stores 1 and closes the dialog.
        assertEquals(1, (int) ConfigStore.getInstance().getHomePrivacyRemind());
        assertFalse(terms.isShowing());
    }

    @Test
    public void aNewerVersionIsOffered() throws Exception {
        // The server started in setUp is stopped so it can be started again on edited data.
        server.stop();
        Path data = Files.createTempFile("m1-update", ".json");
        // The data file is copied with versionId 137 raised to 138 and the empty feature filled
        // in. replace matches the exact text, with one space after each colon, so a file formatted
        // any other way would be copied unchanged.
        Files.write(data, new String(Files.readAllBytes(Paths.get("stubs/standin/data.json")), StandardCharsets.UTF_8)
                .replace("\"versionId\": 137", "\"versionId\": 138").replace("\"feature\": \"\"", "\"feature\": \"Faster maps\"")
                .getBytes(StandardCharsets.UTF_8));
        // Started on the temp file; the field is reassigned so tearDown stops this server.
        server = StandIn.start(data.toString());
        openLogin();

        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The upgrade dialog shows the feature text from the edited data.
        TextView feature = ShadowDialog.getLatestDialog().findViewById(R.id.upgrade_version_content_tv);
        assertEquals("Faster maps", feature.getText().toString());
    }

    @Test
    public void findPasswordSetsANewOne() {
        LoginActivity activity = openLogin();
        // The empty password is never submitted; the form is only used to reach the recovery link.
        click(passwordForm(activity, USER, ""), R.id.pw_find);
        View form = waitFor(activity, FindPwFragment.class).getView();
        type(form, R.id.ce_find_pw_login_mobile, USER);
        click(form, R.id.tv_find_pw_get_code);
        type(form, R.id.ce_find_pw_code, codeFor(USER));
        // Both new-password fields hold the same value.
        type(form, R.id.cl_find_pw_set, "Reset1234");
        type(form, R.id.cl_find_pw_set_again, "Reset1234");
        click(form, R.id.btn_find_pw_confirm);

        // A successful reset returns to the password form, and signing in with the new password
        // then proves it.
        waitFor(activity, LoginFragment.class);
        StandIn.signIn(USER, "Reset1234");
        assertTrue(FunctionUtil.isLoggedIn());
    }
}
