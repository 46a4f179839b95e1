/*
 * Tests the account settings screens for a signed-in user: logout with a known and with an unknown
 * token, the account-deletion hand-off, the password change, the saved brand and the server-host
 * switch. Each test signs in first in setUp, and its screens are closed before the server stops.
 * openSettings routes to the settings screen with the user's mobile. answeredSettings also waits
 * for the screen's own user request; that wait matters wherever the stored user must end up empty
 * or the brand list must be loaded. Results are read from started screens, toasts and ConfigStore.
 */
package com.norvitor.maintab;

import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.locationbusiness.support.StandIn;
import com.norvitor.maintab.activity.LoginActivity;
import com.norvitor.maintab.activity.SettingEnvironmentConfigActivity;
import com.norvitor.maintab.activity.SettingUserActivity;
import com.norvitor.maintab.fragment.SettingFragment;
import com.norvitor.maintab.fragment.SettingInfoFragment;
import com.norvitor.maintab.fragment.SettingInfoSearchFragment;
import com.norvitor.maintab.viewmodel.AccountViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import app.community.filter.ConfigStore;
import standin.server.StandInServer;

import static com.norvitor.maintab.support.AccountScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The setting screens: logout (also with a lost token), account deletion, the password change, the brands and the host switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    /**
     * The server handle comes from start() and is stopped in tearDown, after the screens are
     * closed.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
        StandIn.signIn(USER, PASSWORD);
    }

    @After
    public void tearDown() {
        StandIn.closeScreens();
        server.stop();
    }

    private SettingUserActivity openSettings() {
        // The route carries the user's mobile as "adminMobile", and open builds the activity from
        // the intent it starts.
        ARouter.getInstance().build("/maintab/SettingUserActivity").withString("adminMobile", USER).navigation();
        return open(SettingUserActivity.class, nextStarted(SettingUserActivity.class));
    }

    /**
     * The setting screen, once its own user request is answered: that answer writes the stored
     * user, so a sign-out must come after it to leave the store empty.
     */
    private SettingFragment answeredSettings(SettingUserActivity activity) {
        SettingFragment screen = waitFor(activity, SettingFragment.class);
        AccountViewModel account = new ViewModelProvider(screen).get(AccountViewModel.class);
        // The auth info value is what the user request fills, so a non-null value shows that
        // answer is in.
        until(() -> account.getAuthInfoLiveData().getValue() != null);
        return screen;
    }

    @Test
    public void logoutClearsTheSessionAndOpensSignIn() {
        SettingUserActivity activity = openSettings();
        click(answeredSettings(activity).getView(), R.id.btn_set_logout);

        assertNotNull(nextStarted(LoginActivity.class));
        assertFalse(FunctionUtil.isLoggedIn());
        // Sign-out leaves the stored user as the empty string, not null.
        assertEquals("", ConfigStore.getInstance().getUserInfo());
    }

    @Test
    public void logoutWithALostTokenStillSignsOut() {
        // the server no longer knows the token: it answers -99, and the app signs out by itself
        ConfigStore.getInstance().setUimsToken("lost-token");
        // The user request is not waited for here: waitFor only needs the fragment, and logout is
        // clicked at once.
        SettingUserActivity activity = openSettings();
        click(waitFor(activity, SettingFragment.class).getView(), R.id.btn_set_logout);

        assertNotNull(nextStarted(LoginActivity.class));
        // Sign-out here follows the -99 answer rather than the click itself, so it is polled
        // instead of asserted directly.
        until(() -> !FunctionUtil.isLoggedIn());
    }

    @Test
    public void deletingTheAccountIsHandedToCustomerService() {
        SettingUserActivity activity = openSettings();
        // The click only shows the customer-service toast; the session is kept, as the next check
        // shows.
        click(waitFor(activity, SettingFragment.class).getView(), R.id.rl_set_delete_account);

        assertEquals(activity.getString(R.string.module_common_wx_service_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(FunctionUtil.isLoggedIn());
    }

    @Test
    public void passwordChangeOpensSignInAndTheNewPasswordHolds() {
        SettingUserActivity activity = openSettings();
        click(answeredSettings(activity).getView(), R.id.rl_set_pw);
        View form = waitFor(activity, SettingInfoFragment.class).getView();
        // The old password must be the one signed in with in setUp; the title bar's right button
        // submits the form.
        type(form, R.id.et_set_info_original_pw, PASSWORD);
        type(form, R.id.et_set_info_new_pw, "Changed123");
        click(form, R.id.title_bar_right_tv);

        assertNotNull(nextStarted(LoginActivity.class));
        assertEquals("", ConfigStore.getInstance().getUserInfo());
        // A non-null result from signing in with the new password shows the change reached the
        // server.
        assertNotNull(StandIn.signIn(USER, "Changed123"));
    }

    /** The brand picker, opened from the settings, once its brands (Demo Coffee, Demo Tea) are listed. */
    private RecyclerView brandPicker(SettingUserActivity activity) {
        click(answeredSettings(activity).getView(), R.id.ll_set_brnad);
        RecyclerView brands = waitFor(activity, SettingInfoSearchFragment.class).getView().findViewById(R.id.recycler_setting_search_result);
        until(() -> brands.getAdapter().getItemCount() == 2);
        // The picker is laid out after both brands arrive, so findViewHolderForAdapterPosition has
        // bound holders for both rows.
        layout(activity);
        return brands;
    }

    @Test
    public void aSavedBrandIsTickedWhenThePickerOpensAgain() {
        SettingUserActivity activity = openSettings();
        // Position 1 is the second brand; the title bar of the fragment then shown saves the
        // choice.
        brandPicker(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        click(shown(activity).getView(), R.id.title_bar_right_tv);
        // The tick is checked only after the update request is served and a fresh sign-in loads
        // the user again. That way it comes from the saved user, not from the screen that made the
        // change.
        served("POST /v1/auth/update");

        // the user as the next sign-in answers it
        StandIn.signIn(USER, PASSWORD);
        // openSettings is called again, so this picker belongs to a new settings screen.
        RecyclerView brands = brandPicker(openSettings());
        assertTrue(((CheckBox) brands.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_setting_search_item)).isChecked());
    }

    @Test
    public void hostSwitchStoresTheChosenServersAndDropsTheSession() {
        // Opened with a plain explicit intent, not a route.
        SettingEnvironmentConfigActivity activity = open(SettingEnvironmentConfigActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SettingEnvironmentConfigActivity.class));
        click(activity.getWindow().getDecorView(), R.id.radio_btn_te);
        click(activity.getWindow().getDecorView(), R.id.radio_btn_project_expand_shop);
        type(activity.getWindow().getDecorView(), R.id.et_project_environment, "local.example:8080");
        click(activity.getWindow().getDecorView(), R.id.btn_project_environment);

        assertTrue(activity.isFinishing());
        assertEquals(3, shadowOf(activity).getResultCode());
        assertTrue(ConfigStore.getInstance().getBaseUrl().startsWith("https://api."));
        assertFalse(FunctionUtil.isLoggedIn());
        assertTrue(ConfigStore.getInstance().getEnvironmentSettingModel().contains("http://local.example:8080"));
    }
}
