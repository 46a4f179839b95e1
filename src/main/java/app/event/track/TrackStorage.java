/*
 * Persists tracking settings and buffered data in a named MMKV store opened in multi-process mode,
 * so every process of the app reads and writes the same values. Each accessor pairs a fixed key
 * with an encode or decode call. Missing strings read as empty, the int as 0 and the boolean as
 * false. init must run before any accessor, since store stays null until then.
 */
package app.event.track;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class TrackStorage {
    private static final String STORE_ID = "app_event_track_data";
    private static MMKV store;
    private static TrackStorage instance;

    /**
     * Double-checked creation: the lock is taken only while instance is still null, and the second
     * check keeps two threads from both creating an instance.
     */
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
     * Initializes the MMKV library with the given context, then opens the shared store by its
     * fixed id.
     */
    public static void init(Context appContext) {
        MMKV.initialize(appContext);
        store = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE);

    }
    public String getEventData() {
        // Holds the whole event backlog as one JSON array string written by
        // EventBuffer.saveEvents; an empty string means nothing is stored.
        return store.decodeString("eventData", "");
    }
    public void setEventData(String data) {
        store.encode("eventData", data);
    }
    public String getDeviceData() {
        return store.decodeString("deviceData", "");
    }
    public void setDeviceData(String data) {
        store.encode("deviceData", data);
    }
    public int getHomePrivacyRemind() {
        return store.decodeInt("homePrivacyRemind", 0);
    }
    public void setHomePrivacyRemind(int data) {
        store.encode("homePrivacyRemind", data);
    }
    public String getCrashMsg() {
        return store.decodeString("crashMsg", "");
    }
    public void setCrashMsg(String data) {
        store.encode("crashMsg", data);
    }
    //登录token
    public String getToken() {
        return store.decodeString("token", "");
    }
    public void setToken(String accessToken) {
        store.encode("token", accessToken);
    }
    //版本号
    public String getAppVer() {
        return store.decodeString("appVer", "");
    }
    public void setAppVer(String data) {
        store.encode("appVer", data);
    }
    //访问地址
    public String getBasePEtUrl() {
        // The storage key is basePEUrl, not basePEtUrl, so data written under that key is what
        // these two methods share.
        return store.decodeString("basePEUrl", "");
    }
    public void setBasePEtUrl(String data) {
        store.encode("basePEUrl", data);
    }

    public String getBaseUrl() {
        return store.decodeString("baseUrl", "");
    }
    public void setBaseUrl(String data) {
        store.encode("baseUrl", data);
    }
    //渠道类型
    public String getChaType() {
        return store.decodeString("chaType", "");
    }
    public void setChaType(String data) {
        store.encode("chaType", data);
    }

    public String getChannel() {
        return store.decodeString("channel", "");
    }
    public void setChannel(String data) {
        store.encode("channel", data);
    }
    public String getTraceId() {
        return store.decodeString("traceId", "");
    }
    public void setTraceId(String data) {
        store.encode("traceId", data);
    }
    public String getUid() {
        return store.decodeString("uid", "");
    }
    public void setUid(String data) {
        store.encode("uid", data);
    }
    public String getUimsToken() {
        // Stored under uims_token. AppConfig.Builder.setUimToken writes here, and HttpSender reads
        // it for both its token header and its client token.
        return store.decodeString("uims_token", "");
    }
    public void setUimsToken(String data) {
        store.encode("uims_token", data);
    }
    public String getOaid() {
        return store.decodeString("oaid", "");
    }
    public void setOaid(String data) {
        store.encode("oaid", data);
    }
    public String getImei() {
        return store.decodeString("imei", "");
    }
    public void setImei(String data) {
        store.encode("imei", data);
    }

    public boolean isReadPhonePermission() {
        // Defaults to false until AppConfig.setReadPhonePermission stores a value.
        return store.decodeBool("readPhonePermission", false);
    }
    public void setReadPhonePermission(boolean data) {
        store.encode("readPhonePermission", data);
    }



}
