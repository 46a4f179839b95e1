/*
 * Reads and writes per-device values in Android SharedPreferences. Most keys sit in the shared
 * "system_firm" file and are formed as the device id plus a suffix such as "-battery" or
 * "-resolution". Information entries instead live in a separate file named after the device id,
 * keyed by the caller's name. Every setter writes with commit, and every getter returns a fixed
 * default when its key is absent.
 */
package app.ipcam.device;

import android.content.Context;
import android.content.SharedPreferences;

public class DevicePrefs {

    public static final String SYSTEM_FIRM_PREFS = "system_firm";
    /**
     * Every method reassigns this before use, so it holds whichever file the last call opened and
     * no method relies on its earlier value.
     */
    private static SharedPreferences preferences;

    public static String getBatteryLevel(Context context, String uid) {

        preferences = context.getSharedPreferences(SYSTEM_FIRM_PREFS, Context.MODE_PRIVATE);
        // The level is stored as text; "-1" means nothing has been saved for this uid.
        return preferences.getString(uid + "-battery", "-1");
    }

    public static boolean getAngleStatus(Context context, String uid) {

        preferences = context.getSharedPreferences(SYSTEM_FIRM_PREFS, Context.MODE_PRIVATE);
        return preferences.getBoolean(uid + "-angleStatus", false);
    }

    public static String getInformation(Context context, String uid, String information) {

        // The file is named by uid rather than system_firm, so these keys cannot collide with the
        // suffixed keys in the shared file.
        preferences = context.getSharedPreferences(uid, Context.MODE_PRIVATE);
        return preferences.getString(information, "");
    }

    public static String getResolution(Context context, String uid) {

        preferences = context.getSharedPreferences(SYSTEM_FIRM_PREFS, Context.MODE_PRIVATE);
        return preferences.getString(uid + "-resolution", "");
    }

    public static boolean getShootingAngleHideStatus(Context context) {
        preferences = context.getSharedPreferences(SYSTEM_FIRM_PREFS, Context.MODE_PRIVATE);
        return preferences.getBoolean("shootingAngleHideStatus", false);
    }

    public static String getDeviceFlag(Context context, String deviceId) {
        preferences = context.getSharedPreferences(SYSTEM_FIRM_PREFS, Context.MODE_PRIVATE);
        // Reads the bare device id key with no suffix, which is the key setFirmwareVersion writes,
        // so this returns the stored firmware string or "0".
        return preferences.getString(deviceId, "0");
    }

    public static void setBatteryLevel(Context context, String uid, String battery) {

        preferences = context.getSharedPreferences(SYSTEM_FIRM_PREFS, Context.MODE_PRIVATE);
        // commit writes synchronously, so the value is persisted when the method returns; its
        // boolean result is ignored.
        preferences.edit().putString(uid + "-battery", battery).commit();
    }

    public static void setAngleStatus(Context context, String uid, boolean status) {

        preferences = context.getSharedPreferences(SYSTEM_FIRM_PREFS, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(uid + "-angleStatus", status).commit();
    }

    public static void setInformation(Context context, String uid, String information, String content) {

        preferences = context.getSharedPreferences(uid, Context.MODE_PRIVATE);
        preferences.edit().putString(information, content).commit();
    }

    public static void setResolution(Context context, String uid, String resolution) {

        preferences = context.getSharedPreferences(SYSTEM_FIRM_PREFS, Context.MODE_PRIVATE);
        preferences.edit().putString(uid + "-resolution", resolution).commit();
    }

    public static void setShootingAngleHideStatus(Context context, boolean hideStatus) {
        preferences = context.getSharedPreferences(SYSTEM_FIRM_PREFS, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("shootingAngleHideStatus", hideStatus).commit();
    }

    public static void setFirmwareVersion(Context context, String did, String firmver) {
        preferences = context.getSharedPreferences(SYSTEM_FIRM_PREFS, Context.MODE_PRIVATE);
        // The key is the bare device id, the same key getDeviceFlag reads.
        preferences.edit().putString(did, firmver).commit();
    }

}
