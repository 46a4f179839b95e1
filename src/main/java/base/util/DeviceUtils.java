package base.util;

import android.os.Build;

/**
 * The phone's make, device and model names and its Android version, as the system reports them
 * ("" when unknown).
 */
public class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static String getDevice() {
        return Build.DEVICE == null ? "" : Build.DEVICE;
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }
}
