/*
 * Drives a peer-to-peer camera session through NativeCaller and relays the results to app
 * callbacks. connectDevice stores the id, password and name in DeviceConfig, initializes the SDK
 * and starts ConnectRunnable, which opens either a VUID or a PPPP session depending on the id.
 * startBridgeService registers this object with BridgeService so status, playback, date-time and
 * power messages come back here. BSMsgNotifyData maps status codes to string resources and, once
 * online, requests status and parameters. The callbacks are static fields, so every instance
 * shares them and the latest setter wins.
 */
package app.ipcam.device;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.ipcamer.demo.R;
import com.weldevo.demo.BridgeService;

import app.ipcam.bean.RecordFileBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import vstc2.nativecaller.NativeCaller;

/**
 * Each handler below forwards to the matching static callback only when one is set; the handlers
 * for snapshots, camera status and user params do nothing.
 */
public class IpCameraManager implements BridgeService.IpcamClientInterface, BridgeService.DevicePowerModeInterface, BridgeService.CallBackMessageInterface, BridgeService.PlayBackTFInterface, BridgeService.PlayBackInterface, BridgeService.DateTimeInterface, BridgeService.DevicePowerSwitchInterface {
    private static final String DID_KEY = "did";
    private static final String MSG_PARAM_KEY = "msgparam";
    /**
     * Static, so a setter call on any instance replaces it for all of them; handleConnectStatus
     * and ConnectRunnable both read it.
     */
    private static ConnectStatusCallback connectStatusCallback;
    private static DateTimeCallback dateTimeCallback;
    private static DeviceInfoCallback deviceInfoCallback;
    /**
     * Written by BSMsgNotifyData after each notify; it is true only when the last notify was a
     * VUID notify with param 2.
     */
    private static Boolean isOnline = false;
    private static PlayBackCallback tfPlayBackCallback;
    /**
     * Used for string lookups, preferences, the cache path and starting and stopping
     * BridgeService.
     */
    private Context context;
    private String TAG = "IpCameraManager";

    private static PowerModeCallback powerModeCallback;
    private static PowerSwitchCallback powerSwitchCallback;

    public IpCameraManager(Context context) {
        this.context = context;
    }

    // Maps a connection status code to a string resource; only type 7 reports to the connect callback
    private int handleConnectStatus(final int msgParam, int type, String did, String ipcamPassword) {
        Log.i("aaa", "====" + type + "--msgParam:" + msgParam);

        // This default is kept for msgParam 0 (and -3 under type 7), and is also what gets
        // returned for any type other than 0 and 7, since the outer switch has no default.
        int strResId = R.string.pppp_status_connecting;
        // Only types 0 and 7 are handled; type 7 is also the one ConnectRunnable uses to report a
        // VUID start result of -2.
        switch (type) {
            case 0:
                switch (msgParam) {
                    case 0:
                        break;
                    case 1:
                        strResId = R.string.pppp_status_initialing;
                        break;
                    case 2:
                        strResId = R.string.pppp_status_online;
                        // When online, asks the device for its status using admin and the session
                        // password; the reply comes back asynchronously through the bridge
                        // callbacks.
                        NativeCaller.TransferMessage(did,
                                "get_status.cgi?loginuse=admin&loginpas=" + ipcamPassword + "&user=admin&pwd=" + ipcamPassword, 1);
                        break;
                    case 3:
                        strResId = R.string.pppp_status_connect_failed;
                        break;
                    case 4:
                        strResId = R.string.pppp_status_disconnect;
                        break;
                    case 5:
                        strResId = R.string.pppp_status_invalid_id;
                        break;
                    case 6:
                        strResId = R.string.device_not_on_line;
                        break;
                    case 7:
                        strResId = R.string.pppp_status_connect_timeout;
                        break;
                    case 8:
                        strResId = R.string.pppp_status_pwd_error;
                        break;
                    default:
                        strResId = R.string.pppp_status_unknown;
                        break;
                }


                // Kept outside the switch so these follow-up requests run after the status
                // request: system params of type 4, then the factory params CGI.
                if (msgParam == 2) {
                    NativeCaller.PPPPGetSystemParams(did, 4);
                    NativeCaller.TransferMessage(did,
                            "get_factory_param.cgi?loginuse=admin&loginpas=" + ipcamPassword + "&user=admin&pwd=" + ipcamPassword, 1);
                }

                // These codes end the session; 0, 1, 2, 4 and unknown codes leave it running. Type
                // 0 never calls the connect callback.
                if (msgParam == 5 || msgParam == 3 || msgParam == 6 || msgParam == 7 || msgParam == 8) {
                    NativeCaller.StopPPPP(did);
                }
                break;
            case 7:
                switch (msgParam) {
                    // -3 and 0 keep the connecting text; -2 is the value ConnectRunnable passes
                    // when StartVUID returns -2.
                    case -3:
                        break;
                    case -2:
                        strResId = R.string.pppp_status_invalid_id;
                        break;
                    case 0:
                        break;
                    case 1:
                        strResId = R.string.pppp_status_initialing;
                        break;
                    case 2:
                        strResId = R.string.pppp_status_online;
                        NativeCaller.TransferMessage(did,
                                "get_status.cgi?loginuse=admin&loginpas=" + ipcamPassword + "&user=admin&pwd=" + ipcamPassword, 1);
                        break;
                    case 3:
                        strResId = R.string.pppp_status_connect_failed;
                        break;
                    case 4:
                        strResId = R.string.pppp_status_disconnect;
                        break;
                    case 5:
                        strResId = R.string.pppp_status_invalid_id;
                        break;
                    case 6:
                        strResId = R.string.device_not_on_line;
                        break;
                    case 7:
                        strResId = R.string.pppp_status_connect_timeout;
                        break;
                    case 8:
                        strResId = R.string.pppp_status_pwd_error;
                        break;
                    default:
                        strResId = R.string.pppp_status_unknown;
                        break;
                }
                if (msgParam == 2) {
                    NativeCaller.PPPPGetSystemParams(did, 4);
                    NativeCaller.TransferMessage(did,
                            "get_factory_param.cgi?loginuse=admin&loginpas=" + ipcamPassword + "&user=admin&pwd=" + ipcamPassword, 1);

                        // isOnline is read here, so a repeated VUID online report in a row reaches
                        // the callback only once.
                        if (connectStatusCallback != null) {
                            if (! isOnline) {
                                connectStatusCallback.CallBackConnectStatus(true, context.getString(strResId));
                            }
                        }
                }
                // Same failure set as type 0, plus -2 (invalid id). Here the failure is also reported to the connect
                // callback as not connected, after the session is stopped.
                if (msgParam == -2 || msgParam == 5 || msgParam == 3 || msgParam == 6 || msgParam == 7 || msgParam == 8) {
                    NativeCaller.StopPPPP(did);
                    if (connectStatusCallback != null) {
                        connectStatusCallback.CallBackConnectStatus(false, context.getString(strResId));
                    }
                }
                break;
        }

        // Both callers in this class ignore the returned resource id.
        return strResId;
    }

    public static ConnectStatusCallback getConnectStatusCallback() {
        return connectStatusCallback;
    }

    /**
     * Static entry point used by the inner runnable; note the order, since arg1 is msgParam and
     * arg2 is type, so (-2, 7) reports an invalid id and stops the session.
     */
    public static int dispatchConnectStatus(IpCameraManager connectManager, int arg1, int arg2, String did, String password) {

        int result;

        result = connectManager.handleConnectStatus(arg1, arg2, did, password);

        return result;
    }

    /**
     * 启动连接
     */
    public static void startConnection(IpCameraManager ipCameraManager) {
        // Relies on DeviceConfig already holding the id, name and password set by connectDevice.
        ipCameraManager.startPpppSession();
    }

    /**
     * Creates the directory and any parents if missing; it returns the File even when mkdirs
     * fails, and returns null only if an exception is thrown.
     */
    public static File ensureDirectory(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    public static String buildCachePath(Context context) {
        // Uses app-specific external storage when its state is "mounted", otherwise the internal
        // cache directory.
        String base = "mounted".equals(Environment.getExternalStorageState()) ? context.getExternalFilesDir("").getPath() : context.getCacheDir().getPath();
        // Only builds the string, as base/<yyyy-MM-dd>/<deviceId>; nothing here creates the
        // directory.
        return base + "/" + new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()) + "/" + DeviceConfig.deviceId;
    }

    // Returns the value of the first "key=value" entry starting with paramStr, or "-1"
    private String extractParam(String parseString, String paramStr) {
        String[] statusArray;
        String valueStr;
        String strUtf8 = parseString;
        // The status text is a series of ';'-separated statements.
        statusArray = strUtf8.split(";");
        valueStr = "-1";
        for (int i = 0; i < statusArray.length; i++) {
            String title = statusArray[i].trim();
            // Drops the first four characters, "var" plus one separator, so "var batteryRate=85"
            // becomes "batteryRate=85".
            if (title.startsWith("var")) {
                title = title.substring(4, title.length());
            }
            // This is a prefix match, so callers include the '=' in paramStr to keep "sys_ver="
            // from matching a longer name that begins the same way.
            if (title.startsWith(paramStr)) {
                // Returns everything after the first '=', so "batteryRate=85" yields "85".
                return title.substring(title.indexOf("=") + 1);
            }
        }
        // Reached when no statement matches, including for empty input, where split gives one
        // empty entry.
        return valueStr;
    }

    /**
     * 启动连接
     *
     */
    private void startPpppSession() {

        try {
            // Short pause before starting; an interruption is swallowed and the start goes ahead.
            Thread.sleep(100);
        } catch (Exception e) {
        }

        // The lower-cased id prefix selects the init string and the final flag passed to
        // StartPPPPExt. Prefixes are tested in order and the first match wins.
        if (DeviceConfig.deviceId.toLowerCase().startsWith("vsta")) {
            NativeCaller.StartPPPPExt(DeviceConfig.deviceId, DeviceConfig.deviceName, DeviceConfig.password, 1, "",
                    "EFGFFBBOKAIEGHJAEDHJFEEOHMNGDCNJCDFKAKHLEBJHKEKMCAFCDLLLHAOCJPPMBHMNOMCJKGJEBGGHJHIOMFBDNPKNFEGCEGCBGCALMFOHBCGMFK", 0);
        } else if (DeviceConfig.deviceId.toLowerCase().startsWith("vstd")) {
            NativeCaller.StartPPPPExt(DeviceConfig.deviceId, DeviceConfig.deviceName, DeviceConfig.password, 1, "",
                    "HZLXSXIALKHYEIEJHUASLMHWEESUEKAUIHPHSWAOSTEMENSQPDLRLNPAPEPGEPERIBLQLKHXELEHHULOEGIAEEHYEIEK-$$", 1);
        } else if (DeviceConfig.deviceId.toLowerCase().startsWith("vstf")) {
            NativeCaller.StartPPPPExt(DeviceConfig.deviceId, DeviceConfig.deviceName, DeviceConfig.password, 1, "",
                    "HZLXEJIALKHYATPCHULNSVLMEELSHWIHPFIBAOHXIDICSQEHENEKPAARSTELERPDLNEPLKEILPHUHXHZEJEEEHEGEM-$$", 1);
        } else if (DeviceConfig.deviceId.toLowerCase().startsWith("vste")) {
            NativeCaller.StartPPPPExt(DeviceConfig.deviceId, DeviceConfig.deviceName, DeviceConfig.password, 1, "",
                    "EEGDFHBAKKIOGNJHEGHMFEEDGLNOHJMPHAFPBEDLADILKEKPDLBDDNPOHKKCIFKJBNNNKLCPPPNDBFDL", 0);
        } else if (DeviceConfig.deviceId.toLowerCase().startsWith("pisr")) {
            NativeCaller.StartPPPPExt(DeviceConfig.deviceId, DeviceConfig.deviceName, DeviceConfig.password, 1, "",
                    "EFGFFBBOKAIEGHJAEDHJFEEOHMNGDCNJCDFKAKHLEBJHKEKMCAFCDLLLHAOCJPPMBHMNOMCJKGJEBGGHJHIOMFBDNPKNFEGCEGCBGCALMFOHBCGMFK", 0);
        } else if (DeviceConfig.deviceId.toLowerCase().startsWith("vstg")) {
            NativeCaller.StartPPPPExt(DeviceConfig.deviceId, DeviceConfig.deviceName, DeviceConfig.password, 1, "",
                    "EEGDFHBOKCIGGFJPECHIFNEBGJNLHOMIHEFJBADPAGJELNKJDKANCBPJGHLAIALAADMDKPDGOENEBECCIK:vstarcam2018", 0);
        } else if (DeviceConfig.deviceId.toLowerCase().startsWith("vsth")) {
            NativeCaller.StartPPPPExt(DeviceConfig.deviceId, DeviceConfig.deviceName, DeviceConfig.password, 1, "",
                    "EEGDFHBLKGJIGEJLEKGOFMEDHAMHHJNAGGFABMCOBGJOLHLJDFAFCPPHGILKIKLMANNHKEDKOINIBNCPJOMK:vstarcam2018", 0);
        } else if (DeviceConfig.deviceId.toLowerCase().startsWith("vstb")
                || DeviceConfig.deviceId.toLowerCase().startsWith("vstc")) {
            NativeCaller.StartPPPPExt(DeviceConfig.deviceId, DeviceConfig.deviceName, DeviceConfig.password, 1, "",
                    "ADCBBFAOPPJAHGJGBBGLFLAGDBJJHNJGGMBFBKHIBBNKOKLDHOBHCBOEHOKJJJKJBPMFLGCPPJMJAPDOIPNL", 0);
        } else if (DeviceConfig.deviceId.toLowerCase().startsWith("vstj")) {
            NativeCaller.StartPPPPExt(DeviceConfig.deviceId, DeviceConfig.deviceName, DeviceConfig.password, 1, "",
                    "EEGDFHBLKGJIGEJNEOHEFBEIGANCHHMBHIFEAHDEAMJCKCKJDJAFDDPPHLKJIHLMBENHKDCHPHNJBODA:vstarcam2019", 0);
        } else if (DeviceConfig.deviceId.toLowerCase().startsWith("vstk")) {
            NativeCaller.StartPPPPExt(DeviceConfig.deviceId, DeviceConfig.deviceName, DeviceConfig.password, 1, "",
                    "EBGDEJBJKGJFGJJBEFHPFCEKHGNMHNNMHMFFBICPAJJNLDLLDHACCNONGLLPJGLKANMJLDDHODMEBOCIJEMA:vstarcam2019", 0);
        } else if (DeviceConfig.deviceId.toLowerCase().startsWith("vstm")) {
            NativeCaller.StartPPPPExt(DeviceConfig.deviceId, DeviceConfig.deviceName, DeviceConfig.password, 1, "",
                    "EBGEEOBOKHJNHGJGEAGAEPEPHDMGHINBGIECBBCBBJIKLKLCCDBBCFODHLKLJJKPBOMELECKPNMNAICEJCNNJH:vstarcam2019", 0);
        } else if (DeviceConfig.deviceId.toLowerCase().startsWith("vstn")) {
            NativeCaller.StartPPPPExt(DeviceConfig.deviceId, DeviceConfig.deviceName, DeviceConfig.password, 1, "",
                    "EEGDFHBBKBIFGAIAFGHDFLFJGJNIGEMOHFFPAMDMAAIIKBKNCDBDDMOGHLKCJCKFBFMPLMCBPEMG:vstarcam2019", 0);
        } else if (DeviceConfig.deviceId.toLowerCase().startsWith("vstl")) {
            NativeCaller.StartPPPPExt(DeviceConfig.deviceId, DeviceConfig.deviceName, DeviceConfig.password, 1, "",
                    "EEGDFHBLKGJIGEJIEIGNFPEEHGNMHPNBGOFIBECEBLJDLMLGDKAPCNPFGOLLJFLJAOMKLBDFOGMAAFCJJPNFJP:vstarcam2019", 0);
        } else if (DeviceConfig.deviceId.toLowerCase().startsWith("vstp")) {
            NativeCaller.StartPPPPExt(DeviceConfig.deviceId, DeviceConfig.deviceName, DeviceConfig.password, 1, "",
                    "EEGDFHBLKGJIGEJLEIGJFLENHLNBHCNMGAFGBNCOAIJMLKKODNALCCPKGBLHJLLHAHMBKNDFOGNGBDCIJFMB:vstarcam2019", 0);

        } else {
            // Any other prefix starts with an empty init string and flag 0.
            Log.d(TAG, "StartPPPPExt-null");
            NativeCaller.StartPPPPExt(DeviceConfig.deviceId, DeviceConfig.deviceName, DeviceConfig.password, 1, "",
                    "", 0);
        }
    }

    public void startPlayback(RecordFileBean recordFileBean, String recordPath) {
        String fileName = recordFileBean.getPath();
        long recordSize = recordFileBean.getVideofilesize();
        // A null or empty path falls back to the dated cache path for the current device.
        if (recordPath == null || recordPath.length() == 0) {
            recordPath = buildCachePath(context);
        }
        // Starts at offset 0 with the file's size, bounded by the window held in PlaybackRange,
        // and targets DeviceConfig.deviceId rather than any did argument.
        NativeCaller.StartPlayBack(DeviceConfig.deviceId, fileName, 0, recordSize, recordPath, PlaybackRange.getRangeStart(), PlaybackRange.getRangeEnd());
    }

    @Override
    public void BSMsgNotifyData(String did, int type, int param, int vUIDMsgNotifyType) {

        Log.d("ip","type:" + type + " param:"  + param);
        // Uses the stored DeviceConfig id and password, not the did argument, for any follow-up
        // requests or StopPPPP.
        handleConnectStatus(param, type, DeviceConfig.deviceId, DeviceConfig.password);

        // The flag is updated after handleConnectStatus runs, so the type-7 branch reads what the
        // previous notify left. Any notify other than a VUID notify with param 2 clears it.
        if(vUIDMsgNotifyType==1)
        {
            if(param==2)
            {
                isOnline = true;
            }
            else
                isOnline = false;
        }else
            isOnline = false;
    }

    @Override
    public void BSSnapshotNotify(String did, byte[] bImage, int len) {
    }

    public void startBridgeService() {
        Intent bridgeServiceIntent = new Intent();
        bridgeServiceIntent.setClass(context, BridgeService.class);
        // Registration on BridgeService is static, so the last manager to call this receives all
        // the messages.
        context.startService(bridgeServiceIntent);
        BridgeService.setIpcamClientInterface(this);
        BridgeService.setCallBackMessage(this);
        BridgeService.setDevicePowerModeInterface(this);
        BridgeService.setPlayBackTFInterface(this);
        BridgeService.setPlayBackInterface(this);
        BridgeService.setDateTimeInterface(this);
        BridgeService.setDevicePowerSwitchInterface(this);

    }

    @Override
    public void CallBackDeviceGetPowerMode(String msg) {
        PowerModeCallback callback = powerModeCallback;
        if (callback != null) {
            // Always reports success as true and passes the raw message through unchanged.
            callback.CallBackGetModeStatus(true, msg);
        }
    }

    @Override
    public void CallBackDeviceGetPowerSwitch(String msg) {

        PowerSwitchCallback callback = powerSwitchCallback;
        if (callback != null) {
            callback.CallBackDeviceGetPowerSwitch(msg);
        }
    }

    @Override
    public void CallBackDeviceSetPowerMode(String msg) {

        PowerModeCallback callback = powerModeCallback;
        if (callback != null) {
            callback.CallBackSetModeStatus(true, msg);
        }
    }

    @Override
    public void CallBackDeviceSetPowerSwitch(String msg) {
        PowerSwitchCallback callback = powerSwitchCallback;
        if (callback != null) {
            callback.CallBackDeviceSetPowerSwitch(msg);
        }
    }

    @Override
    public void CallBackGetStatus(String did, String resultPbuf, int cmd) {
        // Only command 24577 is parsed; every other status reply is ignored.
        if (cmd == 24577) {
            String strResult = resultPbuf;
            String messString = extractParam(strResult, "upnp_status=");
            //固件版本
            String firmver = extractParam(strResult, "sys_ver=");
            // Firmware is stored under the bare device id; "-1" is saved when sys_ver is absent.
            DevicePrefs.setFirmwareVersion(context, did, firmver);


            //电池电量
            String battery = extractParam(strResult, "batteryRate=");
            // Battery is saved even when missing (as "-1") and then delivered to the info
            // callback.
            DevicePrefs.setBatteryLevel(context, did, battery);
            if (deviceInfoCallback != null) {
                deviceInfoCallback.onBatteryRate(battery);
            }
            Integer.parseInt(messString);
        }
    }

    @Override
    public void CameraStatus(String did, int status) {
    }

    @Override
    public void callBackDatetimeParams(String did, int now, int tz, int ntpEnable, String ntpSvr) {
        // Copied to a local first so that a setter clearing the field between the null check and
        // the call cannot cause a null dereference.
        DateTimeCallback dateTimeInterface = dateTimeCallback;
        if (dateTimeInterface != null) {
            dateTimeInterface.callBackDatetimeParams(did, now, tz, ntpEnable, ntpSvr);
        }
    }

    @Override
    public void callBackPlaybackVideoData(byte[] videobuf, int h264Data, int len, int width, int height, int time, int frameType, int originFrameLen, float pos, float cachePOS) {
        // Called per frame, so any work in the callback runs on the thread that delivers playback
        // data.
        PlayBackCallback playBackInterface = tfPlayBackCallback;
        if (playBackInterface != null) {
            playBackInterface.callBackPlaybackVideoData(videobuf, h264Data, len, width, height, time, frameType, originFrameLen, pos, cachePOS);
        }
    }

    @Override
    public void callBackRecordFileSearchResult(String did, String filename, int size, int recordcount, int pagecount, int pageindex, int pagesize, int bEnd) {
        PlayBackCallback playBackInterface = tfPlayBackCallback;
        if (playBackInterface != null) {
            playBackInterface.callBackRecordFileSearchResult(did, filename, size, recordcount, pagecount, pageindex, pagesize, bEnd);
        }
    }

    @Override
    public void callBackSetSystemParamsResult(String did, int paramType, int result) {
        DateTimeCallback dateTimeInterface = dateTimeCallback;
        if (dateTimeInterface != null) {
            dateTimeInterface.callBackSetSystemParamsResult(did, paramType, result);
        }
    }

    @Override
    public void callBackUserParams(String did, String user1, String pwd1, String user2, String pwd2, String user3, String pwd3) {
    }

    public void stopPlayback() {
        // Stops playback for the stored device id, matching what startPlayback started.
        NativeCaller.StopPlayBack(DeviceConfig.deviceId);
    }

    public void releaseBridgeService() {
        // Frees the native SDK resources before stopping the service; connectDevice calls
        // NativeCaller.Init again for each new session.
        NativeCaller.Free();
        Intent bridgeServiceIntent = new Intent();
        bridgeServiceIntent.setClass(context, BridgeService.class);
        context.stopService(bridgeServiceIntent);
    }

    public void connectDevice(String did, String ipcamPassword, String ipcamName) {

        // Stores the target in static DeviceConfig, which the session start, playback and status
        // handling all read instead of taking arguments.
        DeviceConfig.deviceId = did;
        DeviceConfig.password = ipcamPassword;
        DeviceConfig.deviceName = ipcamName;

        Log.d("IpCameraManager1:",DeviceConfig.deviceId+"-"+DeviceConfig.password+"-"+DeviceConfig.deviceName);
        //初始化SDK资源
        NativeCaller.Init();
        // The session starts on a new thread, so the 100 ms sleeps and the native start do not
        // block the caller.
        new Thread(new ConnectRunnable()).start();
    }

    public void startRecordFastPlay(String did, String playList) {
        NativeCaller.TransferMessage(did,
                "record_fastplay.cgi?ctrl=1" + "&playlist=" + playList, 1);
    }

    public void requestStatus(String did) {
        // Sends fixed credentials rather than the stored password used by the online follow-up in
        // handleConnectStatus.
        NativeCaller.TransferMessage(did, "get_status.cgi?loginuse=admin&loginpas=888888&user=admin&pwd=888888", 1);
    }

    public void requestSystemParams(String did) {
        NativeCaller.PPPPGetSystemParams(did, 4);
    }

    public void sendTransCommandOne(String did) {
        NativeCaller.TransferMessage(did, "trans_cmd_string.cgi?cmd=2106&command=1", 1);
    }
    public void sendTransCommandFourteen(String did) {
        NativeCaller.TransferMessage(did, "trans_cmd_string.cgi?cmd=2106&command=14", 1);
    }

    public int getP2PConnectState(String did) {
       // Returns the native connection state for did unchanged; this class does not interpret the
       // value.
       return  NativeCaller.GetP2PConnetState(did);
    }

    public void requestSdCardRecordList(String did, int pageIndex, int pageSize) {
        // Results arrive through callBackRecordFileSearchResult and are forwarded to the playback
        // callback.
        NativeCaller.PPPPGetSDCardRecordFileList(did, pageIndex, pageSize);
    }

    public void requestCameraParams(String did) {
        NativeCaller.TransferMessage(did, "get_camera_params.cgi?", 1);
    }

    public void setConnectStatusCallback(ConnectStatusCallback callback) {
        connectStatusCallback = callback;
    }

    public void setDateTimeCallback(DateTimeCallback dateTimeCallback) {
        // Writes the static field through this, so the callback is replaced for every instance;
        // the same holds for the other callback setters.
        this.dateTimeCallback = dateTimeCallback;
    }

    public void setDeviceTime(String did) {
        // Sends fixed values: 0, tz -28800, NTP enabled (1) and server time.nist.gov, in the same
        // field order that callBackDatetimeParams delivers.
        NativeCaller.PPPPDatetimeSetting(did, 0, -28800, 1, "time.nist.gov");
    }

    public void setDeviceInfoCallback(DeviceInfoCallback deviceInfoCallback) {
        this.deviceInfoCallback = deviceInfoCallback;
    }

    /**
     * 设置低功耗模式
     *
     * @param did      设备Id
     * @param lowPower 低功耗模式
     */
    public void setLowPowerMode(String did, int lowPower) {
        // lowPower is appended as given, e.g. 1 sends "...command=2&lowPower=1".
        NativeCaller.TransferMessage(did, "trans_cmd_string.cgi?cmd=2106&command=2&lowPower=" + lowPower, 1);
    }

    public void setPowerModeCallback(PowerModeCallback callback) {
        this.powerModeCallback = callback;
    }

    public void setPowerSwitch(String did, int powerSwitch) {
        // powerSwitch is appended as given, under command 13 of the same trans_cmd_string CGI.
        NativeCaller.TransferMessage(did, "trans_cmd_string.cgi?cmd=2106&command=13&PowerSwitch=" + powerSwitch, 1);
    }

    public void setPowerSwitchCallback(PowerSwitchCallback callback) {
        this.powerSwitchCallback = callback;
    }

    public void setTfPlayBackCallback(PlayBackCallback callback) {
        tfPlayBackCallback = callback;
    }

    /**
     * 控制摄像机命令下发
     *
     * @param param 控制
     */
    public void controlCamera(String did, int param, int value) {
        // param and value go straight into the query, e.g. (1, 5) sends
        // camera_control.cgi?param=1&value=5.
        NativeCaller.TransferMessage(did, "camera_control.cgi?param=" + param + "&value=" + value, 1);

    }


    /**
     * Called only from the type-7 branch: true with the online text, or false with the failure
     * text after the session has been stopped.
     */
    public interface ConnectStatusCallback {
        void CallBackConnectStatus(Boolean isConnected, String status);
    }

    public interface DateTimeCallback {
        void callBackSetSystemParamsResult(String did, int paramType, int result);

        void callBackDatetimeParams(String did, int now, int tz, int ntpEnable, String ntpSvr);

    }

    public interface DeviceInfoCallback {
        void onBatteryRate(String battery);
    }

    /**
     * Receives playback frames and SD-card search results, both relayed from BridgeService.
     */
    public interface PlayBackCallback {
        void callBackPlaybackVideoData(byte[] videobuf, int h264Data, int len, int width, int height, int time, int frameType, int originFrameLen, float pos, float cachePOS);

        void callBackRecordFileSearchResult(String did, String filename, int size, int recordcount, int pagecount, int pageindex, int pagesize, int bEnd);
    }

    /**
     * Both methods always receive true as isSuccess, followed by the raw message.
     */
    public interface PowerModeCallback {
        void CallBackGetModeStatus(Boolean isSuccess, String status);

        void CallBackSetModeStatus(Boolean isSuccess, String status);
    }

    public interface PowerSwitchCallback {
        void CallBackDeviceGetPowerSwitch(String result);

        void CallBackDeviceSetPowerSwitch(String result);
    }


    /**
     * Opens the session off the caller's thread: VUID ids go through StartVUID and all other ids
     * through startPpppSession.
     */
    public class ConnectRunnable implements Runnable {

        @Override
        public void run() {
            try {
                Thread.sleep(100);
                if (DeviceValidator.isVuid(DeviceConfig.deviceId)) {
                    // The device id goes in the seventh argument, while the first slot is "0".
                    int vuidStatus = NativeCaller.StartVUID("0", DeviceConfig.password, 1, "", "", 0, DeviceConfig.deviceId, 0);
                    Log.e("vst", "vuidStatus" + vuidStatus);
                    // A -2 result is fed through handleConnectStatus as msgParam -2 with type 7,
                    // which stops the session and reports an invalid id; this happens only when a
                    // connect callback is set.
                    if (vuidStatus == -2 && getConnectStatusCallback() != null) {
                        dispatchConnectStatus(IpCameraManager.this, -2, 7, DeviceConfig.deviceId, DeviceConfig.password);
                    }
                } else
                    startConnection(IpCameraManager.this);
            } catch (Exception ex) {

            }

        }

    }
}
