package app.community.filter;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * 存放持久化简单数据
 */
public class ConfigStore {
    /**
     * instance and kvStore are static, so every ConfigStore reads and writes the same store,
     * whether it comes from getInstance or the public constructor.
     */
    private static ConfigStore instance;
    /**
     * Assigned only in init. Every accessor, including the static feedback URL pair, dereferences
     * it, so init must run before any of them or a NullPointerException follows.
     */
    private static MMKV kvStore;

    /**
     * The second null check inside the lock stops a thread that waited on the lock from replacing
     * an instance another thread has just created.
     */
    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }

    /**
     * MMKV.O is called before the store is opened, so keep that order. The store name
     * app_config_token_data must stay the same for values written earlier to be found again.
     */
    public static void init(Context context) {
        MMKV.O(context);
        // 2: multi-process mode
        kvStore = MMKV.Y("app_config_token_data", 2);
    }

    /**
     * read & write API baseUrl
     */
    public void setBaseUrl(String baseUrl) {
        // Key strings are the identity of stored values. Each getter and setter pair must use the
        // identical string, and renaming one leaves values stored under the old key unread.
        kvStore.F("baseUrl", baseUrl);
    }

    public String getBaseUrl() {
        return kvStore.t("baseUrl", "");
    }

    /**
     * read & write baseWebUrl
     */
    public void setBaseWebUrl(String baseWebUrl) {
        kvStore.F("baseWebUrl", baseWebUrl);
    }

    public String getBaseWebUrl() {
        return kvStore.t("baseWebUrl", "");
    }

    /**
     * read & write basePoPShopWebUrl
     */
    public void setBasePoPShopWebUrl(String basePoPShopWebUrl) {
        kvStore.F("basePoPShopWebUrl", basePoPShopWebUrl);
    }

    public String getBasePoPShopWebUrl() {
        return kvStore.t("basePoPShopWebUrl", "");
    }

    /**
     * 获取设备唯一标识符
     */
    public String getDeviceToken() {
        return kvStore.t("device_token", "");
    }

    public void setDeviceToken(String device_token) {
        kvStore.F("device_token", device_token);
    }

    /**
     * UM Url
     */
    public void setUmPushUrl(String um_push_url) {
        // The key keeps the underscore form um_push_url, like device_token and uims_token. Match
        // it exactly rather than the method name.
        kvStore.F("um_push_url", um_push_url);
    }

    public String getUmPushUrl() {
        return kvStore.t("um_push_url", "");
    }

    public void setEventData(String eventData) {
        kvStore.F("eventData", eventData);
    }

    public String getEventData() {
        return kvStore.t("eventData", "");
    }

    public void setDeviceData(String deviceData) {
        kvStore.F("deviceData", deviceData);
    }

    public String getDeviceData() {
        return kvStore.t("deviceData", "");
    }

    /**
     * Neither this pair nor the remind times below fix a unit. The caller that writes the value
     * decides it, and readers must assume the same one.
     */
    public long getConnectCameraIntervalTime() {
        return kvStore.p("connectCameraIntervalTime", 0);
    }

    public void setConnectCameraIntervalTime(long connectCameraIntervalTime) {
        kvStore.D("connectCameraIntervalTime", connectCameraIntervalTime);
    }

    public void setFastCreateMenu(String fastCreateMenu) {
        kvStore.F("fastCreateMenu", fastCreateMenu);
    }

    public String getFastCreateMenu() {
        return kvStore.t("fastCreateMenu", "");
    }

    public void setTabMenu(String tabMenu) {
        kvStore.F("tabMenu", tabMenu);
    }

    public String getTabMenu() {
        return kvStore.t("tabMenu", "");
    }

    public void setEnvironmentSettingModel(String environmentSettingModel) {
        kvStore.F("environmentSettingModel", environmentSettingModel);
    }

    public String getEnvironmentSettingModel() {
        return kvStore.t("environmentSettingModel", "");
    }

    public void setJmLinkName(String jmLinkName) {
        kvStore.F("jmLinkName", jmLinkName);
    }

    public String getJmLinkName() {
        return kvStore.t("jmLinkName", "");
    }

    public void setJmLinkUrl(String jmLinkUrl) {
        kvStore.F("jmLinkUrl", jmLinkUrl);
    }

    public String getJmLinkUrl() {
        return kvStore.t("jmLinkUrl", "");
    }

    public void setLocationCity(String locationCity) {
        kvStore.F("locationCity", locationCity);
    }

    public String getLocationCity() {
        return kvStore.t("locationCity", "");
    }

    public void setLocationCityModel(String locationCityModel) {
        kvStore.F("locationCityModel", locationCityModel);
    }

    public String getLocationCityModel() {
        return kvStore.t("locationCityModel", "");
    }

    public void setImLocation(String imLocation) {
        kvStore.F("imLocation", imLocation);
    }

    public String getImLocation() {
        return kvStore.t("imLocation", "");
    }

    public String getNativeParams() {
        return kvStore.t("nativeParams", "");
    }

    public void setNativeParams(String nativeParams) {
        kvStore.F("nativeParams", nativeParams);
    }

    public int getIsClosePush() {
        return kvStore.n("isClosePush", 0);
    }

    public void setIsClosePush(int isClosePush) {
        kvStore.C("isClosePush", isClosePush);
    }

    public long getDemandDialogRemindTime() {
        return kvStore.p("demandDialogRemindTime", 0);
    }

    public void setDemandDialogRemindTime(long demandDialogRemindTime) {
        kvStore.D("demandDialogRemindTime", demandDialogRemindTime);
    }

    public long getEnterpriseDialogRemindTime() {
        return kvStore.p("enterpriseDialogRemindTime", 0);
    }

    public void setEnterpriseDialogRemindTime(long enterpriseDialogRemindTime) {
        kvStore.D("enterpriseDialogRemindTime", enterpriseDialogRemindTime);
    }

    public int getIsMobileNetWork() {
        return kvStore.n("isMobileNetWork", 0);
    }

    public void setIsMobileNetWork(int isMobileNetWork) {
        kvStore.C("isMobileNetWork", isMobileNetWork);
    }

    public int getIsNewUser() {
        return kvStore.n("isNewUser", 0);
    }

    public void setIsNewUser(int isNewUser) {
        kvStore.C("isNewUser", isNewUser);
    }

    public int getHasGetInstallParams() {
        return kvStore.n("hasGetInstallParams", 0);
    }

    public void setHasGetInstallParams(int hasGetInstallParams) {
        kvStore.C("hasGetInstallParams", hasGetInstallParams);
    }

    public String getWxServiceLink() {
        return kvStore.t("wxServiceLink", "");
    }

    public void setWxServiceLink(String wxServiceLink) {
        kvStore.F("wxServiceLink", wxServiceLink);
    }

    public void setTenantId(String tenantId) {
        kvStore.F("tenantId", tenantId);
    }

    public String getTenantId() {
        return kvStore.t("tenantId", "");
    }

    /**
     * The key is uims_token with an underscore, while the method is setUimsToken. The getter below
     * must use the same string.
     */
    public void setUimsToken(String uims_token) {
        kvStore.F("uims_token", uims_token);
    }

    public String getUimsToken() {
        return kvStore.t("uims_token", "");
    }

    public void setUid(String uid) {
        kvStore.F("uid", uid);
    }

    public String getUid() {
        return kvStore.t("uid", "");
    }

    public void setBriefInfo(String briefInfo) {
        kvStore.F("briefInfo", briefInfo);
    }

    public String getBriefInfo() {
        return kvStore.t("briefInfo", "");
    }

    public void setTenantCheck(String tenantCheck) {
        kvStore.F("tenantCheck", tenantCheck);
    }

    public String getTenantCheck() {
        return kvStore.t("tenantCheck", "");
    }

    public void setTenantShare(String tenantShare) {
        kvStore.F("tenantShare", tenantShare);
    }

    public String getTenantShare() {
        return kvStore.t("tenantShare", "");
    }

    public void setUserInfo(String userInfo) {
        kvStore.F("userInfo", userInfo);
    }

    public String getUserInfo() {
        return kvStore.t("userInfo", "");
    }

    public void setUserMenu(String userMenu) {
        kvStore.F("userMenu", userMenu);
    }

    public String getUserMenu() {
        return kvStore.t("userMenu", "");
    }

    /**
     * Takes and returns Integer, while the neighbouring int pairs use int.
     */
    public void setRegisterTenantStatus(Integer registerTenantStatus) {
        kvStore.C("registerTenantStatus", registerTenantStatus);
    }

    /**
     * Passes 1 with the key, unlike the 0 passed by the other int getters.
     */
    public Integer getRegisterTenantStatus() {
        return kvStore.n("registerTenantStatus", 1);
    }

    /**
     * Holds no state of its own, since everything lives in the static kvStore. A new instance
     * therefore behaves exactly like the one from getInstance.
     */
    public ConfigStore() {
    }

    /**
     * read & write token
     */
    public void setToken(String accessToken) {
        kvStore.F("token", accessToken);
    }

    public String getToken() {
        return kvStore.t("token", "");
    }

    public void setAppIsVerified(int appIsVerified) {
        kvStore.C("appIsVerified", appIsVerified);
    }

    public int getAppIsVerified() {
        return kvStore.n("appIsVerified", 0);
    }

    public void setEnterpriseId(int enterpriseId) {
        kvStore.C("enterpriseId", enterpriseId);
    }

    public int getEnterpriseId() {
        return kvStore.n("enterpriseId", 0);
    }

    public void setEnterpriseName(String enterpriseName) {
        kvStore.F("enterpriseName", enterpriseName);
    }

    public String getEnterpriseName() {
        return kvStore.t("enterpriseName", "");
    }


    public void setCurrentCityId(int currentCityId) {
        kvStore.C("currentCityId", currentCityId);
    }

    /**
     * Passes 90 with the key, where the other int getters pass 0.
     */
    public int getCurrentCityId() {
        return kvStore.n("currentCityId", 90);
    }

    public void setPermissions(String permissions) {
        kvStore.F("permissions", permissions);
    }

    public String getPermissions() {
        return kvStore.t("permissions", "");
    }

    public String getBrandAddIds() {
        return kvStore.t("brandAddIds", "");
    }

    public void setBrandAddIds(String brandAddIds) {
        kvStore.F("brandAddIds", brandAddIds);
    }

    public Long getPermissionLocationUpdateTime() {
        return kvStore.p("permissionLocationUpdateTime", 0);
    }

    /**
     * Stores the current wall-clock time in epoch milliseconds instead of a caller value. Compare
     * what getPermissionLocationUpdateTime returns against System.currentTimeMillis, also in
     * milliseconds.
     */
    public void updatePermissionLocationTime() {
        kvStore.D("permissionLocationUpdateTime", System.currentTimeMillis());
    }

    public Long getPermissionPhoneUpdateTime() {
        return kvStore.p("permissionPhoneUpdateTime", 0);
    }

    /**
     * Same as the location variant: the value is System.currentTimeMillis at the moment of the
     * call.
     */
    public void updatePermissionPhoneTime() {
        kvStore.D("permissionPhoneUpdateTime", System.currentTimeMillis());
    }

    public Long getPushUpdateTime() {
        return kvStore.p("pushUpdateTime", 0);
    }

    /**
     * Epoch milliseconds at the moment of the call, read back by getPushUpdateTime.
     */
    public void updatePushUpdateTime() {
        kvStore.D("pushUpdateTime", System.currentTimeMillis());
    }

    public int getMessageCount() {
        return kvStore.n("messageCount", 0);
    }

    public void setMessageCount(int messageCount) {
        kvStore.C("messageCount", messageCount);
    }

    public int getMapShowGuide() {
        return kvStore.n("map_show_guide", 0);
    }

    public void setMapShowGuide(int map_show_guide) {
        kvStore.C("map_show_guide", map_show_guide);
    }

    /**
     * The key is all lower case, unlike the method name. Keep it unchanged so the setter below and
     * stored values still match.
     */
    public String getMapSearchHistoryList() {
        return kvStore.t("mapsearchhistorylist", "");
    }

    public void setMapSearchHistoryList(String mapsearchhistorylist) {
        kvStore.F("mapsearchhistorylist", mapsearchhistorylist);
    }

    public String getPlaceHistory() {
        return kvStore.t("placeHistory", "");
    }

    public void setPlaceHistory(String placeHistory) {
        kvStore.F("placeHistory", placeHistory);
    }

    /**
     * Static, unlike the other accessors, so it needs no instance. It still depends on init having
     * run first.
     */
    public static String getFeedbackUrl() {
        return kvStore.t("feedbackurl", "");
    }

    public static void setFeedbackUrl(String feedbackurl) {
        kvStore.F("feedbackurl", feedbackurl);
    }

    public String getChannel() {
        return kvStore.t("channel", "");
    }

    public void setChannel(String channel) {
        kvStore.F("channel", channel);
    }

    public void setOaid(String oaid) {
        kvStore.F("oaid", oaid);
    }

    public String getOaid() {
        return kvStore.t("oaid", "");
    }

    public void setImei(String imei) {
        kvStore.F("imei", imei);
    }

    public String getImei() {
        return kvStore.t("imei", "");
    }

    public void setReadPhonePermission(boolean readPhonePermission) {
        kvStore.H("readPhonePermission", readPhonePermission);
    }

    public boolean getReadPhonePermission() {
        return kvStore.f("readPhonePermission", false);
    }

    public void setReadPhonePermissionStatus(int readPhonePermissionStatus) {
        kvStore.C("readPhonePermissionStatus", readPhonePermissionStatus);
    }

    public Integer getReadPhonePermissionStatus() {
        return kvStore.n("readPhonePermissionStatus", 0);
    }

    public void setCameraPermissionStatus(int cameraPermissionStatus) {
        kvStore.C("cameraPermissionStatus", cameraPermissionStatus);
    }

    public Integer getCameraPermissionStatus() {
        return kvStore.n("cameraPermissionStatus", 0);
    }

    public void setConnectCameraList(String connectCameraList) {
        kvStore.F("connectCameraList", connectCameraList);
    }

    public String getConnectCameraList() {
        return kvStore.t("connectCameraList", "");
    }

    /**
     * Takes and returns Boolean rather than boolean, as do the other Boolean pairs below.
     */
    public void setCheckSpotDownHideRemind(Boolean checkSpotDownHideRemind) {
        kvStore.H("checkSpotDownHideRemind", checkSpotDownHideRemind);
    }

    public Boolean getCheckSpotDownHideRemind() {
        return kvStore.f("checkSpotDownHideRemind", false);
    }

    public void setHomeAuthorizationTime(long homeAuthorizationTime) {
        kvStore.D("homeAuthorizationTime", homeAuthorizationTime);
    }

    public long getHomeAuthorizationTime() {
        return kvStore.p("homeAuthorizationTime", 0);
    }

    public void setHomePrivacyRemind(int homePrivacyRemind) {
        kvStore.C("homePrivacyRemind", homePrivacyRemind);
    }

    public int getHomePrivacyRemind() {
        return kvStore.n("homePrivacyRemind", 0);
    }

    public void setWebRoutePage(Boolean webRoutePage) {
        kvStore.H("webRoutePage", webRoutePage);
    }

    public Boolean getWebRoutePage() {
        return kvStore.f("webRoutePage", false);
    }

    public void setHasPermissionPhoneStatus(Boolean hasPermissionPhoneStatus) {
        kvStore.H("hasPermissionPhoneStatus", hasPermissionPhoneStatus);
    }

    public Boolean getHasPermissionPhoneStatus() {
        return kvStore.f("hasPermissionPhoneStatus", false);
    }

    public long getAppInstallTime() {
        return kvStore.p("appInstallTime", 0);
    }

    public void setAppInstallTime(long appInstallTime) {
        kvStore.D("appInstallTime", appInstallTime);
    }

    /**
     * Unlike the update methods above, the time stored here is whatever the caller passes.
     */
    public void setRequestTime(long requestTime) {
        kvStore.D("requestTime", requestTime);
    }

    public long getRequestTime() {
        return kvStore.p("requestTime", 0);
    }

    public void setHomeShowGuide(int homeShowGuide) {
        kvStore.C("homeShowGuide", homeShowGuide);
    }

    public int getHomeShowGuide() {
        return kvStore.n("homeShowGuide", 0);
    }

    public int getFlowAnalysisGuideReadCount() {
        return kvStore.n("flowAnalysisGuideReadCount", 0);
    }

    public void setFlowAnalysisGuideReadCount(int flowAnalysisGuideReadCount) {
        kvStore.C("flowAnalysisGuideReadCount", flowAnalysisGuideReadCount);
    }

    public void setReportHistory(String reportHistory) {
        kvStore.F("reportHistory", reportHistory);
    }

    public String getReportHistory() {
        return kvStore.t("reportHistory", "");
    }

    public int getCreditStatus() {
        return kvStore.n("creditStatus", 0);
    }

    public void setCreditStatus(int creditStatus) {
        kvStore.C("creditStatus", creditStatus);
    }

    public Long getAppLaunchStart() {
        return kvStore.p("appLaunchStart", 0);
    }

    public void setAppLaunchStart(Long appLaunchStart) {
        kvStore.D("appLaunchStart", appLaunchStart);
    }

    public Long getAppLaunchEnd() {
        return kvStore.p("appLaunchEnd", 0);
    }

    public void setAppLaunchEnd(Long appLaunchEnd) {
        kvStore.D("appLaunchEnd", appLaunchEnd);
    }

    public boolean getMainDebugThreadOpen() {
        return kvStore.f("mainDebugThreadOpen", false);
    }

    public void setMainDebugThreadOpen(boolean mainDebugThreadOpen) {
        kvStore.H("mainDebugThreadOpen", mainDebugThreadOpen);
    }

    public boolean getLoginDebugThreadOpen() {
        return kvStore.f("loginDebugThreadOpen", false);
    }

    public void setLoginDebugThreadOpen(boolean loginDebugThreadOpen) {
        kvStore.H("loginDebugThreadOpen", loginDebugThreadOpen);
    }

    public Long getMainDebugThreadOpenTime() {
        return kvStore.p("mainDebugThreadOpenTIme", 0);
    }

    public void setMainDebugThreadOpenTime(Long mainDebugThreadOpenTIme) {
        kvStore.D("mainDebugThreadOpenTIme", mainDebugThreadOpenTIme);
    }

    public void setPointCombo(String pointCombo) {
        kvStore.F("pointCombo", pointCombo);
    }

    public String getPointCombo() {
        return kvStore.t("pointCombo", "");
    }

}
