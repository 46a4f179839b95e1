package com.norvitor.flow.support;

import android.content.ContentValues;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.norvitor.imageselector.support.MediaStoreProvider;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * For tests: the device's MediaStore (MediaStoreProvider) whose rows can also be written, as an app
 * writes the file of a row it inserted (its _data file).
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
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
}
