package app.ipcam.device;

import android.net.Uri;

import com.norvitor.common.config.EnvironmentConfig;

/**
 * The IP camera the app is connected to (or connecting to): its DID, the user name and the
 * password used to log in. Written by IpCameraManager.connectDevice and read by the session,
 * playback and status handling.
 */
public class DeviceConfig {
    public static String deviceId = "";
    public static String deviceName = "";
    public static String password = "";

    private DeviceConfig() {
    }

    /**
     * The host of the camera vendor's wake (P2P) server. The host the code names belongs to the
     * production API: when the setting points the app at another server, that server's host.
     */
    public static String serverHost(String vendorHost) {
        if (EnvironmentConfig.BASE_API_URL.equals(EnvironmentConfig.PE_API_URL)) {
            return vendorHost;
        }
        return Uri.parse(EnvironmentConfig.BASE_API_URL).getHost();
    }
}
