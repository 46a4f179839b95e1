package app.ipcam.device;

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
}
