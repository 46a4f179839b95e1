package com.norvitor.flow.support;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.norvitor.imageselector.support.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * For tests: the device's MediaStore (MediaStoreProvider) whose rows can also be written, as an app
 * writes the file of a row it inserted (its _data file). A video written there can be read back:
 * MediaMetadataRetriever gives its frame (the back camera's plain grey picture, the row's size).
 */
public class MediaStoreFiles extends MediaStoreProvider {

    /** Installs the provider for the test running now. */
    public static MediaStoreFiles install() {
        return Robolectric.setupContentProvider(MediaStoreFiles.class, MediaStore.AUTHORITY);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = row(uri);
        if (row == null) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = new File(row.getAsString(MediaStore.MediaColumns.DATA));
        file.getParentFile().mkdirs();
        if (row.getAsString("table").equals("video") && mode.contains("w")) {
            Bitmap frame = Bitmap.createBitmap(row.getAsInteger(MediaStore.MediaColumns.WIDTH),
                    row.getAsInteger(MediaStore.MediaColumns.HEIGHT), Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xFF808080);
            ShadowMediaMetadataRetriever.addFrame(file.getPath(), 1, frame);
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
}
