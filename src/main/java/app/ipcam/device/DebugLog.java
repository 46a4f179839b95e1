/*
 * Prints tagged lines to standard output as "flag---message" while the mutable DEBUG switch is on;
 * logApi goes through logDebug under the "api" tag.
 */
package app.ipcam.device;

/**
 * debug log 开关配置
 */
public class DebugLog {

    public static boolean DEBUG = true;

    public static void logDebug(String flag, String s) {
        if (DEBUG) {
            System.out.println(flag + "---" + s);
        }
    }


    public static void logInfo(String flag, String s) {
        if (DEBUG) {
            System.out.println(flag + "---" + s);
        }
    }

    public static void logApi(String logMsg) {
        if (DEBUG) {
            logDebug("api", "LOG PRINTLN: " + logMsg);
        }
    }
}
