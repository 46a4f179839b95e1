package app.event.track;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * All getters and setters go through one static store shared by every caller, opened in
 * multi-process mode.
 */
public class TrackStorage {
    private static final String STORE_ID = "app_event_track_data";
    private static MMKV store;
    private static TrackStorage instance;

    public static TrackStorage getInstance() {
        if (null == instance) {
            synchronized (TrackStorage.class) {
                if (null == instance) {
                    instance = new TrackStorage();
                }
            }
        }

        return instance;
    }


    /**
     * Must run before any getter or setter. Until then the store is null and every access throws a
     * NullPointerException.
     */
    public static void init(Context appContext) {
        MMKV.O(appContext);
        store = MMKV.Y(STORE_ID, MMKV.MULTI_PROCESS_MODE);

    }
    /**
     * Holds the JSON event list that EventBuffer merges and rewrites.
     */
    public String getEventData() {
        return store.t("eventData", "");
    }
    public void setEventData(String data) {
        store.F("eventData", data);
    }
    public String getDeviceData() {
        return store.t("deviceData", "");
    }
    public void setDeviceData(String data) {
        store.F("deviceData", data);
    }
    public int getHomePrivacyRemind() {
        return store.n("homePrivacyRemind", 0);
    }
    public void setHomePrivacyRemind(int data) {
        store.C("homePrivacyRemind", data);
    }
    public String getCrashMsg() {
        return store.t("crashMsg", "");
    }
    public void setCrashMsg(String data) {
        store.F("crashMsg", data);
    }
    //登录token
    public String getToken() {
        return store.t("token", "");
    }
    public void setToken(String accessToken) {
        store.F("token", accessToken);
    }
    //版本号
    public String getAppVer() {
        return store.t("appVer", "");
    }
    public void setAppVer(String data) {
        store.F("appVer", data);
    }
    //访问地址
    public String getBasePEtUrl() {
        // The key names are persisted data. For example, this one is "basePEUrl", not the method
        // name, so renaming a key orphans values that were already saved.
        return store.t("basePEUrl", "");
    }
    public void setBasePEtUrl(String data) {
        store.F("basePEUrl", data);
    }

    public String getBaseUrl() {
        return store.t("baseUrl", "");
    }
    public void setBaseUrl(String data) {
        store.F("baseUrl", data);
    }
    //渠道类型
    public String getChaType() {
        return store.t("chaType", "");
    }
    public void setChaType(String data) {
        store.F("chaType", data);
    }

    public String getChannel() {
        return store.t("channel", "");
    }
    public void setChannel(String data) {
        store.F("channel", data);
    }
    public String getTraceId() {
        return store.t("traceId", "");
    }
    public void setTraceId(String data) {
        store.F("traceId", data);
    }
    public String getUid() {
        return store.t("uid", "");
    }
    public void setUid(String data) {
        store.F("uid", data);
    }
    public String getUimsToken() {
        return store.t("uims_token", "");
    }
    public void setUimsToken(String data) {
        store.F("uims_token", data);
    }
    public String getOaid() {
        return store.t("oaid", "");
    }
    public void setOaid(String data) {
        store.F("oaid", data);
    }
    public String getImei() {
        return store.t("imei", "");
    }
    public void setImei(String data) {
        store.F("imei", data);
    }

    public boolean isReadPhonePermission() {
        return store.f("readPhonePermission", false);
    }
    public void setReadPhonePermission(boolean data) {
        store.H("readPhonePermission", data);
    }



}
