/*
 * Collects tracking configuration through a fluent Builder whose setters also write each value
 * straight into the shared TrackStorage store. The settings therefore persist as soon as each
 * setter runs, whether or not build is ever called. build then copies the builder's fields into a
 * new AppConfig. The static setReadPhonePermission writes its flag directly, with no builder.
 * TrackStorage.init must have run before any of these calls.
 */
package app.event.track;

import android.util.Log;

import java.io.Serializable;

public class AppConfig implements Serializable {
    //登录的id
    private String uid;
    //是否显示首页隐私授权协议
    private int homePrivacyRemind;
    //渠道
    private String channel;
    //请求地址
    private String baseUrl;
    //埋点请求地址
    private String basePEtUrl;
    //版本号
    private String appVer;
    //渠道类型
    private String chaType;
    private String token;
    private String uimToken;
    private String oaid;
    private String imei;

    /**
     * The argument must be non-null, because it is unboxed to the primitive boolean that the
     * storage setter takes; the flag is stored at once.
     */
    public static void setReadPhonePermission(Boolean readPhonePermission) {
        TrackStorage.getInstance().setReadPhonePermission(readPhonePermission);
    }

    /**
     * Each setter keeps its value locally for build and also persists it immediately. Calling the
     * same setter twice overwrites the stored value with the later one.
     */
    public static final class Builder {
        private String uid;
        private String channel;
        private String baseUrl;
        private String basePEtUrl;
        private String appVer;
        private String chaType;
        private String token;
        private String uimToken;
        private String oaid;
        private String imei;
        private int homePrivacyRemind;

        public Builder() {
        }

        public Builder setToken(String val) {
            token = val;
            TrackStorage.getInstance().setToken(token);
            return this;
        }

        public Builder setAppVer(String val) {
            appVer = val;
            TrackStorage.getInstance().setAppVer(appVer);
            return this;
        }

        public Builder setBasePEtUrl(String val) {
            basePEtUrl = val;
            TrackStorage.getInstance().setBasePEtUrl(basePEtUrl);
            return this;
        }

        public Builder setBaseUrl(String val) {
            baseUrl = val;
            TrackStorage.getInstance().setBaseUrl(baseUrl);
            return this;
        }

        public Builder setChaType(String val) {
            chaType = val;
            TrackStorage.getInstance().setChaType(chaType);
            return this;
        }

        public Builder setChannel(String val) {
            channel = val;
            TrackStorage.getInstance().setChannel(channel);
            return this;
        }

        public Builder setUid(String val) {
            uid = val;
            TrackStorage.getInstance().setUid(uid);
            return this;
        }

        public Builder setUimToken(String val) {
            uimToken = val;
            // The value is persisted under the storage key uims_token, which HttpSender later
            // reads for its token header.
            TrackStorage.getInstance().setUimsToken(uimToken);
            return this;
        }

        public Builder setOaid(String val) {
            oaid = val;
            TrackStorage.getInstance().setOaid(oaid);
            return this;
        }

        public Builder setImei(String val) {
            imei = val;
            TrackStorage.getInstance().setImei(val);
            return this;
        }

        public Builder setHomePrivacyRemind(int homePrivacyRemind) {
            this.homePrivacyRemind = homePrivacyRemind;
            TrackStorage.getInstance().setHomePrivacyRemind(homePrivacyRemind);
            // Reads the value back from storage rather than logging the argument, so the log shows
            // what was actually persisted.
            Log.d("saveEventData",String.valueOf(TrackStorage.getInstance().getHomePrivacyRemind()));
            return this;
        }

        public AppConfig build() {
            return new AppConfig(this);
        }
    }

    public AppConfig() {
    }

    /**
     * Copies builder fields one to one from the builder, not from storage. A setter that was never
     * called leaves its field null, or 0 for the int.
     */
    private AppConfig(Builder builder) {
        token = builder.token;
        uimToken = builder.uimToken;
        uid = builder.uid;
        homePrivacyRemind = builder.homePrivacyRemind;
        channel = builder.channel;
        baseUrl = builder.baseUrl;
        basePEtUrl = builder.basePEtUrl;
        appVer = builder.appVer;
        chaType = builder.chaType;
        oaid = builder.oaid;
        imei = builder.imei;
    }
}
