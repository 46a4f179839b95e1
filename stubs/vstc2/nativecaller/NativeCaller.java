// Stand-in for the IP-camera vendor's P2P SDK (JNI library vstc2.nativecaller.NativeCaller): a
// plain simulated camera in memory. Sessions, the wake server and the camera settings answer
// through com.weldevo.demo.BridgeService's callbacks, on the SDK's own thread, as the library does.
// The simulated camera accepts the password 888888 (its factory password) and starts awake and
// switched on; asleep or switched off, it answers connections "not online".
package vstc2.nativecaller;

import com.weldevo.demo.BridgeService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps a simulated camera per device id in a shared map, created on first use by any call, so an
 * unknown id gets a fresh factory camera instead of an error. Connection attempts and command
 * replies are queued on one daemon thread, so callbacks arrive asynchronously and in the order the
 * calls were made. A connect reports an invalid id unless Init has been called first.
 * TransferMessage, the date and time calls, the record search, playback, reboot and factory reset
 * return -1 unless a successful connect has marked the camera online. The wake-server calls depend
 * on a static flag set by FlowDeviceConnect, and putting a camera to sleep also drops its session.
 * A factory reset replaces the map entry, so work queued earlier still holds the old Camera
 * object.
 */
public class NativeCaller {
    /** The camera's factory password. */
    static final String FACTORY_PASSWORD = "888888";
    /** Command id of a status reply (get_status.cgi). */
    static final int CMD_STATUS = 24577;
    /** Status notify types and codes, as IpCameraManager reads them. */
    static final int TYPE_STATUS = 0;
    static final int TYPE_VUID_STATUS = 7;
    static final int CONNECTING = 0;
    static final int INITIALING = 1;
    static final int ONLINE = 2;
    static final int DISCONNECT = 4;
    static final int INVALID_ID = 5;
    static final int NOT_ONLINE = 6;
    static final int PASSWORD_ERROR = 8;

    private static final ExecutorService SDK_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "p2p-sdk");
        t.setDaemon(true);
        return t;
    });
    private static final Map<String, Camera> CAMERAS = new HashMap<>();
    private static boolean initialized;
    private static boolean serverConnected;

    /** One simulated camera. */
    static final class Camera {
        String password = FACTORY_PASSWORD;
        boolean awake = true;
        boolean online;
        String lowPower = "0";
        /** "0" switched on, "1" switched off. */
        String powerSwitch = "0";
        int timeZone;
        int ntpEnable;
        String ntpServer = "";
        final Map<String, String> cameraParams = new HashMap<>();
        int battery = 80;
    }

    private static synchronized Camera camera(String did) {
        Camera camera = CAMERAS.get(did);
        if (camera == null) {
            camera = new Camera();
            CAMERAS.put(did, camera);
        }
        return camera;
    }

    private static void later(Runnable callback) {
        SDK_THREAD.execute(callback);
    }

    public static void Init() {
        initialized = true;
    }

    public static void Free() {
        initialized = false;
        synchronized (NativeCaller.class) {
            for (Camera camera : CAMERAS.values()) {
                camera.online = false;
            }
        }
    }

    public static void SetAPPDataPath(String path) {
    }

    public static void PPPPInitialOther(String initString) {
    }

    public static int StartPPPPExt(String did, String user, String pwd, int bEnableLanSearch, String accountName,
                                   String initString, int p2pType) {
        connect(did, pwd);
        return 0;
    }

    public static int StartVUID(String uid, String pwd, int bEnableLanSearch, String accountName, String initString,
                                int p2pType, String vuid, int wakeupTime) {
        if (vuid == null || vuid.length() == 0) {
            return -2;
        }
        connect(vuid, pwd);
        return 0;
    }

    private static void connect(String did, String pwd) {
        later(() -> {
            if (!initialized || did == null || did.trim().length() == 0) {
                BridgeService.onMessageNotify(did, TYPE_VUID_STATUS, INVALID_ID, 0);
                return;
            }
            Camera camera = camera(did);
            BridgeService.onMessageNotify(did, TYPE_STATUS, CONNECTING, 0);
            BridgeService.onMessageNotify(did, TYPE_STATUS, INITIALING, 0);
            int result;
            if (!camera.awake || "1".equals(camera.powerSwitch)) {
                result = NOT_ONLINE;
            } else if (!camera.password.equals(pwd)) {
                result = PASSWORD_ERROR;
            } else {
                camera.online = true;
                result = ONLINE;
            }
            BridgeService.onMessageNotify(did, TYPE_VUID_STATUS, result, 0);
        });
    }

    public static int StopPPPP(String did) {
        Camera camera = camera(did);
        camera.online = false;
        return 0;
    }

    public static synchronized int GetP2PConnetState(String did) {
        Camera camera = CAMERAS.get(did);
        return camera != null && camera.online ? 1 : 0;
    }

    /** Sends a CGI command to an online camera; its answer comes back through the callbacks. */
    public static int TransferMessage(String did, String cgi, int bNeedAuth) {
        Camera camera = camera(did);
        if (!camera.online) {
            return -1;
        }
        Map<String, String> query = query(cgi);
        later(() -> {
            if (cgi.startsWith("get_status.cgi")) {
                BridgeService.onGetStatus(did, "var sys_ver=48.60.64.1;var batteryRate=" + camera.battery
                        + ";var upnp_status=1;", CMD_STATUS);
            } else if (cgi.startsWith("trans_cmd_string.cgi")) {
                String command = query.get("command");
                if ("1".equals(command)) {
                    BridgeService.onGetPowerMode(did, camera.lowPower);
                } else if ("2".equals(command)) {
                    camera.lowPower = query.get("lowPower");
                    BridgeService.onSetPowerMode(did, camera.lowPower);
                } else if ("13".equals(command)) {
                    camera.powerSwitch = query.get("PowerSwitch");
                    BridgeService.onSetPowerSwitch(did, camera.powerSwitch);
                } else if ("14".equals(command)) {
                    BridgeService.onGetPowerSwitch(did, camera.powerSwitch);
                }
            } else if (cgi.startsWith("camera_control.cgi")) {
                camera.cameraParams.put(query.get("param"), query.get("value"));
            } else if (cgi.startsWith("get_camera_params.cgi")) {
                StringBuilder params = new StringBuilder();
                for (Map.Entry<String, String> entry : camera.cameraParams.entrySet()) {
                    params.append("var p").append(entry.getKey()).append('=').append(entry.getValue()).append(';');
                }
                BridgeService.onGetStatus(did, params.toString(), 0);
            }
        });
        return 0;
    }

    private static Map<String, String> query(String cgi) {
        Map<String, String> map = new HashMap<>();
        int q = cgi.indexOf('?');
        if (q < 0) {
            return map;
        }
        for (String pair : cgi.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }

    /** Type 4: the date and time settings. */
    public static int PPPPGetSystemParams(String did, int paramType) {
        Camera camera = camera(did);
        if (!camera.online) {
            return -1;
        }
        later(() -> BridgeService.onDatetimeParams(did, (int) (System.currentTimeMillis() / 1000), camera.timeZone,
                camera.ntpEnable, camera.ntpServer));
        return 0;
    }

    public static int PPPPDatetimeSetting(String did, int now, int timeZone, int ntpEnable, String ntpServer) {
        Camera camera = camera(did);
        if (!camera.online) {
            return -1;
        }
        camera.timeZone = timeZone;
        camera.ntpEnable = ntpEnable;
        camera.ntpServer = ntpServer;
        later(() -> BridgeService.onSetSystemParamsResult(did, 4, 0));
        return 0;
    }

    /** The simulated camera has no SD card recordings: the search ends at once with none. */
    public static int PPPPGetSDCardRecordFileList(String did, int pageIndex, int pageSize) {
        if (!camera(did).online) {
            return -1;
        }
        later(() -> BridgeService.onRecordFileSearchResult(did, "", 0, 0, 0, pageIndex, pageSize, 1));
        return 0;
    }

    public static int StartPlayBack(String did, String fileName, int offset, long size, String cachePath, int start,
                                    int end) {
        return camera(did).online ? 0 : -1;
    }

    public static int StopPlayBack(String did) {
        return 0;
    }

    /** The camera restarts: the session drops. */
    public static int PPPPRebootDevice(String did) {
        Camera camera = camera(did);
        if (!camera.online) {
            return -1;
        }
        camera.online = false;
        later(() -> BridgeService.onMessageNotify(did, TYPE_STATUS, DISCONNECT, 0));
        return 0;
    }

    /** Factory settings back (password, power mode and switch, camera params); the session drops. */
    public static int PPPPRestorFactory(String did) {
        Camera camera = camera(did);
        if (!camera.online) {
            return -1;
        }
        synchronized (NativeCaller.class) {
            CAMERAS.put(did, new Camera());
        }
        later(() -> BridgeService.onMessageNotify(did, TYPE_STATUS, DISCONNECT, 0));
        return 0;
    }

    /** Connects to the wake server of low-power cameras: 1 connected. */
    public static int FlowDeviceConnect(String serverAddress) {
        serverConnected = serverAddress != null && serverAddress.length() > 0;
        return serverConnected ? 1 : -1;
    }

    public static int FlowInitDevice(String did) {
        return serverConnected ? 1 : -10;
    }

    /** Wakes the camera through the server: 1 awake, -10 no server connection. */
    public static int FlowAwakenDevice(String did) {
        if (!serverConnected) {
            return -10;
        }
        camera(did).awake = true;
        return 1;
    }

    public static void FlowKeepDeviceActive(String did, int seconds) {
    }

    /** Puts the camera to sleep: its session drops and it answers no connection until woken. */
    public static int FlowSleepDevice(String did, int seconds) {
        if (!serverConnected) {
            return -10;
        }
        Camera camera = camera(did);
        camera.awake = false;
        camera.online = false;
        return 1;
    }

    /** 1 awake, 0 asleep, -10 no server connection. */
    public static int FlowGetDeviceStatus(String did) {
        if (!serverConnected) {
            return -10;
        }
        return camera(did).awake ? 1 : 0;
    }

    public static void FlowDeviceDisconnect() {
        serverConnected = false;
    }

    /** Converts an I420 (YUV 4:2:0 planar) frame to RGB 565, two bytes a pixel, little-endian. */
    public static int YUV4202RGB565(byte[] yuv, byte[] rgb565, int width, int height) {
        int frameSize = width * height;
        int chromaWidth = width / 2;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int y = yuv[j * width + i] & 0xff;
                int chroma = (j / 2) * chromaWidth + i / 2;
                int u = (yuv[frameSize + chroma] & 0xff) - 128;
                int v = (yuv[frameSize + frameSize / 4 + chroma] & 0xff) - 128;
                int r = clamp(y + (int) (1.402f * v));
                int g = clamp(y - (int) (0.344f * u + 0.714f * v));
                int b = clamp(y + (int) (1.772f * u));
                int pixel = ((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3);
                int index = (j * width + i) * 2;
                rgb565[index] = (byte) (pixel & 0xff);
                rgb565[index + 1] = (byte) (pixel >> 8);
            }
        }
        return 0;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(255, value);
    }
}
