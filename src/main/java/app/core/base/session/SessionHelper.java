package app.core.base.session;

import account.facade.AccountFacade;
import account.facade.UserInfoRepository;
import app.community.filter.ConfigStore;

/**
 * Refreshes the signed-in user's cached session (brief info, user info, tenant feature flags and
 * share settings) from the server through the account facades. Each refresh writes ConfigStore
 * only and keeps the stored value when the request fails.
 */
public class SessionHelper {

    /** Drops the cached brief info, so readers wait for the next refresh. */
    public static void clearSession() {
        ConfigStore.getInstance().setBriefInfo("");
    }

    /** Reloads brief info, user info and the tenant feature flags. */
    public static void refreshSession() {
        updateBriefInfo();
        refreshUserInfo();
        checkPermissions();
    }

    /** Reloads the brief info (tenant, status, points) into ConfigStore. */
    public static void updateBriefInfo() {
        UserInfoRepository.loadEnterpriseInfo(null, 0, null);
    }

    /** Reloads the stored user info and the tracking settings that depend on it. */
    public static void refreshUserInfo() {
        AccountFacade.loadUserBriefInfo(null);
    }

    public static void refreshUserData() {
        updateBriefInfo();
    }

    public static void refreshUserConfig() {
        checkPermissions();
    }

    /** Reloads the tenant feature flags (ConfigStore tenant check). */
    public static void checkPermissions() {
        AccountFacade.loadPermissions();
    }

    /** When the customer-service chat opens: reloads the tenant share settings. */
    public static void onServiceChatOpen() {
        AccountFacade.loadShareConfig();
    }
}
