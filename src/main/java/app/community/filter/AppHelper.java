/*
 * Reads device and token values from ConfigStore and applies them, with fixed headers and the
 * stored base URL, to HttpClient through its RequestBuilder.
 */
package app.community.filter;

import android.os.Build;

import com.norvitor.common.util.FunctionUtil;

import common.net.error.HttpClient;

import java.util.HashMap;

public class AppHelper {
    /**
     * A stored device token wins. Otherwise a logged-in user gets BOARD-MODEL-uid: board b, model
     * m and uid 42 give "b-m-42". A logged-out user with no token gets an empty string.
     */
    public static String getDeviceId() {
        String deviceId = "";
        if (ConfigStore.getInstance().getDeviceToken().length() > 0) {
            deviceId = ConfigStore.getInstance().getDeviceToken();
        } else if (FunctionUtil.isLoggedIn()) {
            try {
                deviceId = Build.BOARD + "-" + Build.MODEL;
            } catch (Exception e) {
            }
            deviceId += "-" + ConfigStore.getInstance().getUid();
        }
        return deviceId;
    }
    /**
     * Returns getUimsToken's value, or an empty string when it is null or empty; getUserTokenAlt
     * does the same.
     */
    private static String getUserToken() {
        String token = "";
        if(ConfigStore.getInstance().getUimsToken() != null && ConfigStore.getInstance().getUimsToken().length()>0) {
            token = ConfigStore.getInstance().getUimsToken();
        }

        return token;
    }
    private static String getUserTokenAlt() {
        String token = "";
        if(ConfigStore.getInstance().getUimsToken() != null && ConfigStore.getInstance().getUimsToken().length()>0) {
            token = ConfigStore.getInstance().getUimsToken();
        }
        return token;
    }
    /**
     * Token and device id are read once, when this runs, so the header map holds those values and
     * not later changes.
     */
    public static void configureHttpClient() {

        HashMap<String, String> apiHeaders = new HashMap<>();
        apiHeaders.put("Accept", "application/vnd.example.v1+json");
        apiHeaders.put("x-client-version", "2.57.0");
        apiHeaders.put("client", "location");
        apiHeaders.put("guard", "api");
        apiHeaders.put("clientKey", "YOUR_CLIENT_KEY");
        apiHeaders.put("token", getUserTokenAlt());
        apiHeaders.put("deviceId", getDeviceId());
        HttpClient.RequestBuilder builder = new HttpClient.RequestBuilder();
        builder.setBaseUrl(ConfigStore.getInstance().getBaseUrl())
                .setHeaders(apiHeaders)
                .setToken(getUserToken())
                .build();
        // Logging is turned off only for the one base URL compared here; every other base URL
        // turns it on.
        if(ConfigStore.getInstance().getBaseUrl().equals("https://api.example/")) {
            HttpClient.setShowLog(false);
        } else {
            HttpClient.setShowLog(true);
        }
    }
}
