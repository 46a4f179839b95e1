package com.norvitor.locationbusiness.support;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.model.SetEnvironmentModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.model.UserModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import account.facade.AccountFacade;
import app.community.filter.AppHelper;
import app.community.filter.ConfigStore;
import app.model.ProjectType;
import app.security.LoginHelper;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * For tests: the server stand-in on 127.0.0.1 with the app pointed at it through its own setting,
 * and a way to let the app's requests come back.
 */
public final class StandIn {

    private StandIn() {
    }

    /** Starts the stand-in on the given data file (the example one when null) and points the app at it. */
    public static StandInServer start(String dataFile) throws IOException {
        return start(dataFile, "stubs/standin/web");
    }

    /**
     * Starts the stand-in on the data file (the example one when null) and the web pages of webDir,
     * and points every host setting of the app at it: the API, the web pages, the pop-up shop pages,
     * and the project pages of the environment setting (the shop pages, which the tabs show).
     */
    public static StandInServer start(String dataFile, String webDir) throws IOException {
        StandInServer server = StandInServer.start(dataFile == null ? "stubs/standin/data.json" : dataFile, webDir, 0);
        ConfigStore.getInstance().setBaseUrl(server.baseUrl());
        ConfigStore.getInstance().setBaseWebUrl(server.baseUrl());
        ConfigStore.getInstance().setBasePoPShopWebUrl(server.baseUrl());
        SetEnvironmentModel pages = new SetEnvironmentModel();
        pages.setProjectType(ProjectType.SHOP.getId());
        pages.setEnvironmentUrl(server.baseUrl());
        ConfigStore.getInstance().setEnvironmentSettingModel(new Gson().toJson(pages));
        EnvironmentConfig.setDefaultConfigUrl();
        AppHelper.configureHttpClient();
        return server;
    }

    /**
     * Signs in through the app's own code against the running stand-in: the password login call of
     * the sign-in screen (AccountFacade) and the session LoginHelper stores from its answer. The
     * first of the user's tenants is the current one. Returns the signed-in user.
     */
    public static UserModel signIn(String mobile, String password) {
        MutableLiveData<NewBaseViewModel<UserModel>> answer = new MutableLiveData<>();
        AccountFacade.loginByPassword(answer, mobile, password, null, null);
        until(() -> answer.getValue() != null);
        UserModel user = answer.getValue().getModel();
        if (user == null) {
            throw new AssertionError("sign-in failed: " + answer.getValue().getErrorMsg());
        }
        LoginHelper.onLoginSuccess(user, null, true);
        AppHelper.configureHttpClient();
        return user;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads), at most 30 s (a loaded machine). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app run for a while, the main looper included. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        until(() -> System.currentTimeMillis() >= end);
    }

    /**
     * Takes the windows a test left open (screens, dialogs, popups) off the screen, so that none of
     * them lays out again, on a late answer, while the next test's application is being made.
     */
    public static void closeScreens() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (View window : new ArrayList<>(windows.getWindowViews())) {
            windows.removeView(window, true);
        }
        // the app keeps its last shared dialog, and dismisses it before the next one: it is off the screen now
        FunctionUtil.currentDialog = null;
    }
}
