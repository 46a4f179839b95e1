/*
 * Configures HttpClient from values held in TrackStorage: fixed headers plus the app version and
 * stored token, the base URL, and whether request logging is on.
 */
package app.event.track;

import common.net.error.HttpClient;

import java.util.HashMap;
import java.util.Map;

public class HttpSender {
    /**
     * Returns the stored uims token only when a login token is also stored; otherwise it returns
     * an empty string.
     */
    private static String getUimsTokenWithToken(){
        if(TrackStorage.getInstance().getToken()!=null&&TrackStorage.getInstance().getToken().length()>0){
            return TrackStorage.getInstance().getUimsToken();
        }else{
            return "";
        }
    }
    private static String getUimsToken(){
        if(TrackStorage.getInstance().getUimsToken()!=null&&TrackStorage.getInstance().getUimsToken().length()>0){
            return TrackStorage.getInstance().getUimsToken();
        }else{
            return "";
        }
    }

    public static void sendRequest(){
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/vnd.example.v1+json");
        headers.put("x-client-version", TrackStorage.getInstance().getAppVer());
        headers.put("client", "location");
        headers.put("guard", "api");
        headers.put("clientKey", "YOUR_CLIENT_KEY");
        headers.put("token", getUimsToken());
        new HttpClient.RequestBuilder().setBaseUrl(TrackStorage.getInstance().getBaseUrl()).setHeaders(headers).setToken(getUimsTokenWithToken()).build();
        // Logging is turned on when the base URL differs from the stored tracking URL, and off
        // when the two match.
        if(!TrackStorage.getInstance().getBaseUrl().equals(TrackStorage.getInstance().getBasePEtUrl())){
            HttpClient.setShowLog(true);
        }else{
            HttpClient.setShowLog(false);
        }
    }
}
