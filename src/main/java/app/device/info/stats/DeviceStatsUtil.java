package app.device.info.stats;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.SystemClock;

/**
 * The phone's state reported with a survey recording: free storage, battery level and the CPU
 * share the app has used.
 */
public class DeviceStatsUtil {
    private DeviceStatsUtil() {
    }

    /** Free space of the app's data storage, in MB. */
    public static long getAvailableStorageMb() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getAvailableBytes() / (1024 * 1024);
    }

    /** Battery charge in percent, or -1 when the system does not say. */
    public static int getBatteryLevel(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return -1;
        }
        return level * 100 / scale;
    }

    /** CPU time the app has used since it started, in percent of the time of all cores. */
    public static float getCpuUsage() {
        long elapsed = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
        if (elapsed <= 0) {
            return 0f;
        }
        int cores = Math.max(1, Runtime.getRuntime().availableProcessors());
        return Process.getElapsedCpuTime() * 100f / elapsed / cores;
    }
}
