package app.image.picker.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * URIs of the pictures the image selector shows.
 */
public class ListUtils {

    /**
     * A remote URL or content URI is parsed as it is; a local path gives its MediaStore row when it
     * has one, else a file URI.
     */
    public static Uri getUri(Context context, String path) {
        if (path.startsWith("http") || path.startsWith("content:")) {
            return Uri.parse(path);
        }
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(contentUri, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return ContentUris.withAppendedId(contentUri, cursor.getLong(0));
                }
            } finally {
                cursor.close();
            }
        }
        return Uri.fromFile(new File(path));
    }
}
