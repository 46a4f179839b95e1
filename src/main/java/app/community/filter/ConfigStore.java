/*
 * Keeps the app's settings, session values, device identifiers, permission states and timestamps
 * as key/value pairs in one MMKV store, which every accessor reaches through the static kvStore
 * field. init must run before any getter or setter, because kvStore stays null until then and each
 * accessor calls it directly. Each setter writes one fixed string key, and its paired getter reads
 * that same key. When nothing was stored, the getter returns a fixed default, which in most cases
 * is an empty string, 0 or false. Instances hold no state of their own, so objects from
 * getInstance and from the public constructor behave the same.
 */
package app.community.filter;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import app.event.track.TrackStorage;

/**
 * 存放持久化简单数据
 */
public class ConfigStore {
    /**
     * Created lazily by getInstance on its first call; every later call returns this same object.
     */
    private static ConfigStore instance;
    /**
     * Shared by every instance and by the static feedback-url accessors. Only init assigns it, so
     * any accessor called before init throws NullPointerException.
     */
    private static MMKV kvStore;

    /**
     * The null check is done twice: once without the lock, for the common case where the instance
     * already exists, and again inside the lock. Two threads racing on the first call then still
     * create only one instance.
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
     * MMKV.initialize is called before the store is opened, so keep that order. The store name
     * app_config_token_data must stay the same for values written earlier to be found again.
     */
    public static void init(Context context) {
        MMKV.initialize(context);
        // 2: multi-process mode
        kvStore = MMKV.mmkvWithID("app_config_token_data", 2);
        // the session store's start also opens the tracking store (UserSession.init did both)
        TrackStorage.init(context);
    }

    /**
     * read & write API baseUrl
     */
    public void setBaseUrl(String baseUrl) {
        // Stored exactly as given. getBaseUrl returns an empty string until a value has been
        // written, so callers must treat "" as "not configured".
        kvStore.encode("baseUrl", baseUrl);
    }

    public String getBaseUrl() {
        return kvStore.decodeString("baseUrl", "");
    }

    /**
     * read & write baseWebUrl
     */
    public void setBaseWebUrl(String baseWebUrl) {
        kvStore.encode("baseWebUrl", baseWebUrl);
    }

    public String getBaseWebUrl() {
        return kvStore.decodeString("baseWebUrl", "");
    }

    /**
     * read & write basePoPShopWebUrl
     */
    public void setBasePoPShopWebUrl(String basePoPShopWebUrl) {
        kvStore.encode("basePoPShopWebUrl", basePoPShopWebUrl);
    }

    public String getBasePoPShopWebUrl() {
        return kvStore.decodeString("basePoPShopWebUrl", "");
    }

    /**
     * 获取设备唯一标识符
     */
    public String getDeviceToken() {
        // Returns an empty string until setDeviceToken has stored a value.
        return kvStore.decodeString("device_token", "");
    }

    public void setDeviceToken(String device_token) {
        kvStore.encode("device_token", device_token);
    }

    /**
     * UM Url
     */
    public void setUmPushUrl(String um_push_url) {
        kvStore.encode("um_push_url", um_push_url);
    }

    public String getUmPushUrl() {
        return kvStore.decodeString("um_push_url", "");
    }

    public void setEventData(String eventData) {
        kvStore.encode("eventData", eventData);
    }

    public String getEventData() {
        return kvStore.decodeString("eventData", "");
    }

    public void setDeviceData(String deviceData) {
        kvStore.encode("deviceData", deviceData);
    }

    public String getDeviceData() {
        return kvStore.decodeString("deviceData", "");
    }

    /**
     * Read as a long with default 0, so an interval that was never set looks the same as an
     * interval of zero.
     */
    public long getConnectCameraIntervalTime() {
        return kvStore.decodeLong("connectCameraIntervalTime", 0);
    }

    public void setConnectCameraIntervalTime(long connectCameraIntervalTime) {
        kvStore.encode("connectCameraIntervalTime", connectCameraIntervalTime);
    }

    public void setFastCreateMenu(String fastCreateMenu) {
        kvStore.encode("fastCreateMenu", fastCreateMenu);
    }

    public String getFastCreateMenu() {
        return kvStore.decodeString("fastCreateMenu", "");
    }

    public void setTabMenu(String tabMenu) {
        kvStore.encode("tabMenu", tabMenu);
    }

    public String getTabMenu() {
        return kvStore.decodeString("tabMenu", "");
    }

    public void setEnvironmentSettingModel(String environmentSettingModel) {
        kvStore.encode("environmentSettingModel", environmentSettingModel);
    }

    public String getEnvironmentSettingModel() {
        return kvStore.decodeString("environmentSettingModel", "");
    }

    public void setJmLinkName(String jmLinkName) {
        kvStore.encode("jmLinkName", jmLinkName);
    }

    public String getJmLinkName() {
        return kvStore.decodeString("jmLinkName", "");
    }

    public void setJmLinkUrl(String jmLinkUrl) {
        kvStore.encode("jmLinkUrl", jmLinkUrl);
    }

    public String getJmLinkUrl() {
        return kvStore.decodeString("jmLinkUrl", "");
    }

    public void setLocationCity(String locationCity) {
        kvStore.encode("locationCity", locationCity);
    }

    public String getLocationCity() {
        return kvStore.decodeString("locationCity", "");
    }

    public void setLocationCityModel(String locationCityModel) {
        kvStore.encode("locationCityModel", locationCityModel);
    }

    public String getLocationCityModel() {
        return kvStore.decodeString("locationCityModel", "");
    }

    public void setImLocation(String imLocation) {
        kvStore.encode("imLocation", imLocation);
    }

    public String getImLocation() {
        return kvStore.decodeString("imLocation", "");
    }

    public String getNativeParams() {
        return kvStore.decodeString("nativeParams", "");
    }

    public void setNativeParams(String nativeParams) {
        kvStore.encode("nativeParams", nativeParams);
    }

    /**
     * Stored as an int rather than a boolean, so any int value written by the setter comes back
     * unchanged. The value is not limited to 0 and 1. When the key is absent, the default is 0.
     */
    public int getIsClosePush() {
        return kvStore.decodeInt("isClosePush", 0);
    }

    public void setIsClosePush(int isClosePush) {
        kvStore.encode("isClosePush", isClosePush);
    }

    /**
     * Returns 0 until a time is stored. Any elapsed-time check against 0 therefore sees the whole
     * current clock value as elapsed.
     */
    public long getDemandDialogRemindTime() {
        return kvStore.decodeLong("demandDialogRemindTime", 0);
    }

    public void setDemandDialogRemindTime(long demandDialogRemindTime) {
        kvStore.encode("demandDialogRemindTime", demandDialogRemindTime);
    }

    /**
     * Uses its own key, separate from demandDialogRemindTime, so the two remind times never
     * overwrite each other.
     */
    public long getEnterpriseDialogRemindTime() {
        return kvStore.decodeLong("enterpriseDialogRemindTime", 0);
    }

    public void setEnterpriseDialogRemindTime(long enterpriseDialogRemindTime) {
        kvStore.encode("enterpriseDialogRemindTime", enterpriseDialogRemindTime);
    }

    public int getIsMobileNetWork() {
        return kvStore.decodeInt("isMobileNetWork", 0);
    }

    public void setIsMobileNetWork(int isMobileNetWork) {
        kvStore.encode("isMobileNetWork", isMobileNetWork);
    }

    /**
     * Returns 0 when the key was never written, so a device with no stored value reads the same as
     * one that explicitly stored 0.
     */
    public int getIsNewUser() {
        return kvStore.decodeInt("isNewUser", 0);
    }

    public void setIsNewUser(int isNewUser) {
        kvStore.encode("isNewUser", isNewUser);
    }

    public int getHasGetInstallParams() {
        return kvStore.decodeInt("hasGetInstallParams", 0);
    }

    public void setHasGetInstallParams(int hasGetInstallParams) {
        kvStore.encode("hasGetInstallParams", hasGetInstallParams);
    }

    public String getWxServiceLink() {
        return kvStore.decodeString("wxServiceLink", "");
    }

    public void setWxServiceLink(String wxServiceLink) {
        kvStore.encode("wxServiceLink", wxServiceLink);
    }

    public void setTenantId(String tenantId) {
        kvStore.encode("tenantId", tenantId);
    }

    public String getTenantId() {
        return kvStore.decodeString("tenantId", "");
    }

    public void setUimsToken(String uims_token) {
        kvStore.encode("uims_token", uims_token);
    }

    public String getUimsToken() {
        return kvStore.decodeString("uims_token", "");
    }

    public void setUid(String uid) {
        kvStore.encode("uid", uid);
    }

    public String getUid() {
        return kvStore.decodeString("uid", "");
    }

    public void setBriefInfo(String briefInfo) {
        kvStore.encode("briefInfo", briefInfo);
    }

    public String getBriefInfo() {
        return kvStore.decodeString("briefInfo", "");
    }

    public void setTenantCheck(String tenantCheck) {
        kvStore.encode("tenantCheck", tenantCheck);
    }

    public String getTenantCheck() {
        return kvStore.decodeString("tenantCheck", "");
    }

    public void setTenantShare(String tenantShare) {
        kvStore.encode("tenantShare", tenantShare);
    }

    public String getTenantShare() {
        return kvStore.decodeString("tenantShare", "");
    }

    public void setUserInfo(String userInfo) {
        kvStore.encode("userInfo", userInfo);
    }

    public String getUserInfo() {
        return kvStore.decodeString("userInfo", "");
    }

    public void setUserMenu(String userMenu) {
        kvStore.encode("userMenu", userMenu);
    }

    public String getUserMenu() {
        return kvStore.decodeString("userMenu", "");
    }

    /**
     * The Integer argument is auto-unboxed to pick the int overload of encode. A null argument
     * therefore throws NullPointerException instead of clearing the key.
     */
    public void setRegisterTenantStatus(Integer registerTenantStatus) {
        kvStore.encode("registerTenantStatus", registerTenantStatus);
    }

    public Integer getRegisterTenantStatus() {
        // Unlike the other int getters, this one defaults to 1. The unboxed result is never null,
        // even when nothing was stored.
        return kvStore.decodeInt("registerTenantStatus", 1);
    }

    /**
     * Public, so code can create extra instances. They all read and write the same static kvStore
     * as the singleton.
     */
    public ConfigStore() {
    }

    public void setUserName(String userName) {
        kvStore.encode("userName", userName);
    }

    public void setPhone(String phone) {
        kvStore.encode("phone", phone);
    }

    /**
     * read & write token
     */
    public void setToken(String accessToken) {
        // Stored under the key "token". getToken must use the same key to read it back.
        kvStore.encode("token", accessToken);
    }

    public String getToken() {
        return kvStore.decodeString("token", "");
    }

    public void setAppIsVerified(int appIsVerified) {
        kvStore.encode("appIsVerified", appIsVerified);
    }

    public int getAppIsVerified() {
        return kvStore.decodeInt("appIsVerified", 0);
    }

    /**
     * Stored as an int, so an id outside the int range cannot be kept here. getEnterpriseId
     * returns 0 when the key was never set.
     */
    public void setEnterpriseId(int enterpriseId) {
        kvStore.encode("enterpriseId", enterpriseId);
    }

    public int getEnterpriseId() {
        return kvStore.decodeInt("enterpriseId", 0);
    }

    public void setEnterpriseName(String enterpriseName) {
        kvStore.encode("enterpriseName", enterpriseName);
    }

    public String getEnterpriseName() {
        return kvStore.decodeString("enterpriseName", "");
    }


    public void setCurrentCityId(int currentCityId) {
        kvStore.encode("currentCityId", currentCityId);
    }

    public int getCurrentCityId() {
        // Defaults to 90 rather than 0 when no city id has been stored.
        return kvStore.decodeInt("currentCityId", 90);
    }

    public void setPermissions(String permissions) {
        kvStore.encode("permissions", permissions);
    }

    public String getPermissions() {
        return kvStore.decodeString("permissions", "");
    }

    public String getBrandAddIds() {
        return kvStore.decodeString("brandAddIds", "");
    }

    public void setBrandAddIds(String brandAddIds) {
        kvStore.encode("brandAddIds", brandAddIds);
    }

    /**
     * The primitive from decodeLong is boxed into a Long, so the result is never null. It is 0
     * until updatePermissionLocationTime has run.
     */
    public Long getPermissionLocationUpdateTime() {
        return kvStore.decodeLong("permissionLocationUpdateTime", 0);
    }

    public void updatePermissionLocationTime() {
        // Records the wall-clock time of the call in milliseconds since the epoch. Each call
        // replaces the previous stamp, so only the latest time is kept.
        kvStore.encode("permissionLocationUpdateTime", System.currentTimeMillis());
    }

    public Long getPermissionPhoneUpdateTime() {
        return kvStore.decodeLong("permissionPhoneUpdateTime", 0);
    }

    public void updatePermissionPhoneTime() {
        kvStore.encode("permissionPhoneUpdateTime", System.currentTimeMillis());
    }

    public Long getPushUpdateTime() {
        return kvStore.decodeLong("pushUpdateTime", 0);
    }

    public void updatePushUpdateTime() {
        // Sets the stamp read by getPushUpdateTime to the current time in milliseconds, replacing
        // the earlier value.
        kvStore.encode("pushUpdateTime", System.currentTimeMillis());
    }

    public int getMessageCount() {
        return kvStore.decodeInt("messageCount", 0);
    }

    public void setMessageCount(int messageCount) {
        kvStore.encode("messageCount", messageCount);
    }

    public int getMapShowGuide() {
        return kvStore.decodeInt("map_show_guide", 0);
    }

    public void setMapShowGuide(int map_show_guide) {
        kvStore.encode("map_show_guide", map_show_guide);
    }

    public String getMapSearchHistoryList() {
        return kvStore.decodeString("mapsearchhistorylist", "");
    }

    public void setMapSearchHistoryList(String mapsearchhistorylist) {
        kvStore.encode("mapsearchhistorylist", mapsearchhistorylist);
    }

    public String getPlaceHistory() {
        return kvStore.decodeString("placeHistory", "");
    }

    public void setPlaceHistory(String placeHistory) {
        kvStore.encode("placeHistory", placeHistory);
    }

    /**
     * Static, so it can be called without an instance, but it still needs init to have run first.
     */
    public static String getFeedbackUrl() {
        return kvStore.decodeString("feedbackurl", "");
    }

    public static void setFeedbackUrl(String feedbackurl) {
        kvStore.encode("feedbackurl", feedbackurl);
    }

    public String getChannel() {
        return kvStore.decodeString("channel", "");
    }

    public void setChannel(String channel) {
        kvStore.encode("channel", channel);
    }

    public void setOaid(String oaid) {
        kvStore.encode("oaid", oaid);
    }

    public String getOaid() {
        return kvStore.decodeString("oaid", "");
    }

    public void setImei(String imei) {
        kvStore.encode("imei", imei);
    }

    public String getImei() {
        return kvStore.decodeString("imei", "");
    }

    /**
     * This boolean key is separate from readPhonePermissionStatus and from
     * hasPermissionPhoneStatus. Writing one of them leaves the other two unchanged.
     */
    public void setReadPhonePermission(boolean readPhonePermission) {
        kvStore.encode("readPhonePermission", readPhonePermission);
    }

    public boolean getReadPhonePermission() {
        return kvStore.decodeBool("readPhonePermission", false);
    }

    public void setReadPhonePermissionStatus(int readPhonePermissionStatus) {
        kvStore.encode("readPhonePermissionStatus", readPhonePermissionStatus);
    }

    /**
     * Boxed from the int default of 0, so the result is never null.
     */
    public Integer getReadPhonePermissionStatus() {
        return kvStore.decodeInt("readPhonePermissionStatus", 0);
    }

    /** 1 granted, 2 denied, as for the other permission states. */
    public void setLocationPermissionState(int locationPermissionState) {
        kvStore.encode("locationPermissionState", locationPermissionState);
    }

    public void setCameraPermissionStatus(int cameraPermissionStatus) {
        kvStore.encode("cameraPermissionStatus", cameraPermissionStatus);
    }

    public Integer getCameraPermissionStatus() {
        return kvStore.decodeInt("cameraPermissionStatus", 0);
    }

    public void setConnectCameraList(String connectCameraList) {
        kvStore.encode("connectCameraList", connectCameraList);
    }

    public String getConnectCameraList() {
        return kvStore.decodeString("connectCameraList", "");
    }

    /**
     * Passing a null Boolean throws NullPointerException, because the value is unboxed to choose
     * the boolean overload of encode.
     */
    public void setCheckSpotDownHideRemind(Boolean checkSpotDownHideRemind) {
        kvStore.encode("checkSpotDownHideRemind", checkSpotDownHideRemind);
    }

    public Boolean getCheckSpotDownHideRemind() {
        return kvStore.decodeBool("checkSpotDownHideRemind", false);
    }

    public void setHomeAuthorizationTime(long homeAuthorizationTime) {
        kvStore.encode("homeAuthorizationTime", homeAuthorizationTime);
    }

    public long getHomeAuthorizationTime() {
        return kvStore.decodeLong("homeAuthorizationTime", 0);
    }

    public void setHomePrivacyRemind(int homePrivacyRemind) {
        kvStore.encode("homePrivacyRemind", homePrivacyRemind);
    }

    public int getHomePrivacyRemind() {
        return kvStore.decodeInt("homePrivacyRemind", 0);
    }

    public void setWebRoutePage(Boolean webRoutePage) {
        kvStore.encode("webRoutePage", webRoutePage);
    }

    public Boolean getWebRoutePage() {
        return kvStore.decodeBool("webRoutePage", false);
    }

    public void setHasPermissionPhoneStatus(Boolean hasPermissionPhoneStatus) {
        kvStore.encode("hasPermissionPhoneStatus", hasPermissionPhoneStatus);
    }

    public Boolean getHasPermissionPhoneStatus() {
        return kvStore.decodeBool("hasPermissionPhoneStatus", false);
    }

    /**
     * Returns 0 until an install time has been stored.
     */
    public long getAppInstallTime() {
        return kvStore.decodeLong("appInstallTime", 0);
    }

    public void setAppInstallTime(long appInstallTime) {
        kvStore.encode("appInstallTime", appInstallTime);
    }

    public void setRequestTime(long requestTime) {
        kvStore.encode("requestTime", requestTime);
    }

    public long getRequestTime() {
        return kvStore.decodeLong("requestTime", 0);
    }

    public void setHomeShowGuide(int homeShowGuide) {
        kvStore.encode("homeShowGuide", homeShowGuide);
    }

    public int getHomeShowGuide() {
        return kvStore.decodeInt("homeShowGuide", 0);
    }

    /**
     * Counting up takes a get followed by a set. The class offers no single step that increments
     * the count.
     */
    public int getFlowAnalysisGuideReadCount() {
        return kvStore.decodeInt("flowAnalysisGuideReadCount", 0);
    }

    public void setFlowAnalysisGuideReadCount(int flowAnalysisGuideReadCount) {
        kvStore.encode("flowAnalysisGuideReadCount", flowAnalysisGuideReadCount);
    }

    public void setReportHistory(String reportHistory) {
        kvStore.encode("reportHistory", reportHistory);
    }

    public String getReportHistory() {
        return kvStore.decodeString("reportHistory", "");
    }

    public int getCreditStatus() {
        return kvStore.decodeInt("creditStatus", 0);
    }

    public void setCreditStatus(int creditStatus) {
        kvStore.encode("creditStatus", creditStatus);
    }

    public Long getAppLaunchStart() {
        return kvStore.decodeLong("appLaunchStart", 0);
    }

    /**
     * A null Long throws NullPointerException when it is unboxed for encode. getAppLaunchStart
     * returns a boxed 0 when nothing was stored.
     */
    public void setAppLaunchStart(Long appLaunchStart) {
        kvStore.encode("appLaunchStart", appLaunchStart);
    }

    public Long getAppLaunchEnd() {
        return kvStore.decodeLong("appLaunchEnd", 0);
    }

    public void setAppLaunchEnd(Long appLaunchEnd) {
        kvStore.encode("appLaunchEnd", appLaunchEnd);
    }

    public boolean getMainDebugThreadOpen() {
        return kvStore.decodeBool("mainDebugThreadOpen", false);
    }

    public void setMainDebugThreadOpen(boolean mainDebugThreadOpen) {
        kvStore.encode("mainDebugThreadOpen", mainDebugThreadOpen);
    }

    public boolean getLoginDebugThreadOpen() {
        return kvStore.decodeBool("loginDebugThreadOpen", false);
    }

    public void setLoginDebugThreadOpen(boolean loginDebugThreadOpen) {
        kvStore.encode("loginDebugThreadOpen", loginDebugThreadOpen);
    }

    public Long getMainDebugThreadOpenTime() {
        // The stored key is spelled "mainDebugThreadOpenTIme", with a capital I. Both accessors
        // must keep that exact spelling to find earlier values.
        return kvStore.decodeLong("mainDebugThreadOpenTIme", 0);
    }

    public void setMainDebugThreadOpenTime(Long mainDebugThreadOpenTIme) {
        kvStore.encode("mainDebugThreadOpenTIme", mainDebugThreadOpenTIme);
    }

    public void setPointCombo(String pointCombo) {
        kvStore.encode("pointCombo", pointCombo);
    }

    /**
     * Returns an empty string until setPointCombo has stored a value.
     */
    public String getPointCombo() {
        return kvStore.decodeString("pointCombo", "");
    }

}
