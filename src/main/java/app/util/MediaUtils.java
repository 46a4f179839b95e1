package app.util;

import android.app.Activity;
import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Puts a picture the system camera has just taken into the device's gallery.
 */
public class MediaUtils {

    /**
     * A file (before Android 10) is scanned into MediaStore; a MediaStore row (Android 10 and
     * later) gets the time the camera was opened as its DATE_TAKEN, in milliseconds.
     */
    public static void handleCapturedImage(Activity activity, Uri uri, long takenTime) {
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme())) {
            MediaScannerConnection.scanFile(activity, new String[]{uri.getPath()}, new String[]{"image/jpeg"}, null);
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATE_TAKEN, takenTime);
            activity.getContentResolver().update(uri, values, null, null);
        }
    }
}
