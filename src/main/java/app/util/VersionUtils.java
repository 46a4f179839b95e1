package app.util;

import android.os.Build;

/**
 * Android version checks for the image selector.
 */
public class VersionUtils {

    /** Android 5.0 (API 21) or later. */
    public static boolean isAndroidL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Android 7.0 (API 24) or later: files are shared through a content URI. */
    public static boolean isAndroidN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** Android 10 (API 29) or later: scoped storage, new pictures go through MediaStore. */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
