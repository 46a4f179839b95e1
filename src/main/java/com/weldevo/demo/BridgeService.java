/*
 * A started service that takes no bindings and holds one static listener per kind of camera
 * callback. The static on... methods are the entry points the camera SDK calls; each reads its
 * listener field once and, when one is set, forwards the arguments to the matching interface
 * method, and otherwise drops the call. Screens register with the set... methods, and setting null
 * stops their callbacks. The power mode and power switch replies reach their listeners with the
 * value alone, without the device id.
 */
package com.weldevo.demo;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs while the app talks to IP cameras, and hands the camera SDK's callbacks (status notices,
 * command replies, settings, playback) to the listeners registered here. The listeners sit in
 * static fields: the last one set of each kind receives the callbacks.
 */
public class BridgeService extends Service {
    /**
     * Static, so the listeners outlive any one service instance and can be set before the service
     * is started.
     */
    private static IpcamClientInterface ipcamClientInterface;
    private static CallBackMessageInterface callBackMessageInterface;
    private static DevicePowerModeInterface devicePowerModeInterface;
    private static DevicePowerSwitchInterface devicePowerSwitchInterface;
    private static PlayBackTFInterface playBackTFInterface;
    private static PlayBackInterface playBackInterface;
    private static DateTimeInterface dateTimeInterface;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY: if the system kills the process, the service is not recreated until
        // something starts it again.
        return START_NOT_STICKY;
    }

    public static void setIpcamClientInterface(IpcamClientInterface ipcamClientInterface) {
        BridgeService.ipcamClientInterface = ipcamClientInterface;
    }

    public static void setCallBackMessage(CallBackMessageInterface callBackMessageInterface) {
        BridgeService.callBackMessageInterface = callBackMessageInterface;
    }

    public static void setDevicePowerModeInterface(DevicePowerModeInterface devicePowerModeInterface) {
        BridgeService.devicePowerModeInterface = devicePowerModeInterface;
    }

    public static void setDevicePowerSwitchInterface(DevicePowerSwitchInterface devicePowerSwitchInterface) {
        BridgeService.devicePowerSwitchInterface = devicePowerSwitchInterface;
    }

    public static void setPlayBackTFInterface(PlayBackTFInterface playBackTFInterface) {
        BridgeService.playBackTFInterface = playBackTFInterface;
    }

    public static void setPlayBackInterface(PlayBackInterface playBackInterface) {
        BridgeService.playBackInterface = playBackInterface;
    }

    public static void setDateTimeInterface(DateTimeInterface dateTimeInterface) {
        BridgeService.dateTimeInterface = dateTimeInterface;
    }

    // Called by the camera SDK on its own thread.

    /** A connection status notice: type 0 session status, 7 VUID session status. */
    public static void onMessageNotify(String did, int type, int param, int vuidNotifyType) {
        // Copying the field into a local first means the null check and the call use the same
        // listener even if a setter replaces it meanwhile from another thread.
        IpcamClientInterface listener = ipcamClientInterface;
        if (listener != null) {
            listener.BSMsgNotifyData(did, type, param, vuidNotifyType);
        }
    }

    public static void onSnapshot(String did, byte[] image, int length) {
        // Snapshots go to the same listener as status notices; the image array and its length are
        // passed through as received.
        IpcamClientInterface listener = ipcamClientInterface;
        if (listener != null) {
            listener.BSSnapshotNotify(did, image, length);
        }
    }

    /** A command's reply, "var key=value;" pairs, with the command id. */
    public static void onGetStatus(String did, String result, int cmd) {
        // Command replies have their own listener, so a screen can take them without taking
        // session notices.
        CallBackMessageInterface listener = callBackMessageInterface;
        if (listener != null) {
            listener.CallBackGetStatus(did, result, cmd);
        }
    }

    public static void onGetPowerMode(String did, String mode) {
        DevicePowerModeInterface listener = devicePowerModeInterface;
        if (listener != null) {
            // Only the mode reaches the listener; did is not passed on.
            listener.CallBackDeviceGetPowerMode(mode);
        }
    }

    public static void onSetPowerMode(String did, String mode) {
        DevicePowerModeInterface listener = devicePowerModeInterface;
        // Get and set replies share one listener and differ only in the method called.
        if (listener != null) {
            listener.CallBackDeviceSetPowerMode(mode);
        }
    }

    public static void onGetPowerSwitch(String did, String powerSwitch) {
        DevicePowerSwitchInterface listener = devicePowerSwitchInterface;
        if (listener != null) {
            listener.CallBackDeviceGetPowerSwitch(powerSwitch);
        }
    }

    public static void onSetPowerSwitch(String did, String powerSwitch) {
        DevicePowerSwitchInterface listener = devicePowerSwitchInterface;
        // As with power mode, only the switch value reaches the listener.
        if (listener != null) {
            listener.CallBackDeviceSetPowerSwitch(powerSwitch);
        }
    }

    public static void onDatetimeParams(String did, int now, int timeZone, int ntpEnable, String ntpServer) {
        DateTimeInterface listener = dateTimeInterface;
        if (listener != null) {
            // now, timeZone and ntpEnable are passed on as the SDK gives them, without conversion.
            listener.callBackDatetimeParams(did, now, timeZone, ntpEnable, ntpServer);
        }
    }

    public static void onSetSystemParamsResult(String did, int paramType, int result) {
        DateTimeInterface listener = dateTimeInterface;
        // Results of setting system parameters also go to the date and time listener.
        if (listener != null) {
            listener.callBackSetSystemParamsResult(did, paramType, result);
        }
    }

    public static void onRecordFileSearchResult(String did, String fileName, int size, int recordCount,
                                                int pageCount, int pageIndex, int pageSize, int end) {
        PlayBackTFInterface listener = playBackTFInterface;
        if (listener != null) {
            // Each call carries one file name with the paging figures, passed on for the listener
            // to collect across calls.
            listener.callBackRecordFileSearchResult(did, fileName, size, recordCount, pageCount, pageIndex, pageSize, end);
        }
    }

    public static void onPlaybackVideoData(byte[] videoBuffer, int h264Data, int length, int width, int height,
                                           int time, int frameType, int originFrameLength, float pos, float cachePos) {
        PlayBackInterface listener = playBackInterface;
        if (listener != null) {
            // Called per frame; the buffer is handed to the listener as received.
            listener.callBackPlaybackVideoData(videoBuffer, h264Data, length, width, height, time, frameType,
                    originFrameLength, pos, cachePos);
        }
    }

    /** Session status notices, snapshots and the camera's user settings. */
    public interface IpcamClientInterface {
        void BSMsgNotifyData(String did, int type, int param, int vuidNotifyType);

        void BSSnapshotNotify(String did, byte[] image, int length);

        void callBackUserParams(String did, String user1, String pwd1, String user2, String pwd2, String user3, String pwd3);

        void CameraStatus(String did, int status);
    }

    /** Replies to CGI commands. */
    public interface CallBackMessageInterface {
        void CallBackGetStatus(String did, String result, int cmd);
    }

    /** Power mode (low-power interval) replies. */
    public interface DevicePowerModeInterface {
        void CallBackDeviceGetPowerMode(String mode);

        void CallBackDeviceSetPowerMode(String mode);
    }

    /** Power switch (on / off) replies. */
    public interface DevicePowerSwitchInterface {
        void CallBackDeviceGetPowerSwitch(String powerSwitch);

        void CallBackDeviceSetPowerSwitch(String powerSwitch);
    }

    /** SD card recording search results. */
    public interface PlayBackTFInterface {
        void callBackRecordFileSearchResult(String did, String fileName, int size, int recordCount, int pageCount,
                                            int pageIndex, int pageSize, int end);
    }

    /** Frames of a recording played back. */
    public interface PlayBackInterface {
        void callBackPlaybackVideoData(byte[] videoBuffer, int h264Data, int length, int width, int height, int time,
                                       int frameType, int originFrameLength, float pos, float cachePos);
    }

    /** Date and time settings. */
    public interface DateTimeInterface {
        void callBackDatetimeParams(String did, int now, int timeZone, int ntpEnable, String ntpServer);

        void callBackSetSystemParamsResult(String did, int paramType, int result);
    }
}
