/*
 * Loads the pictures in MediaStore's external image table on a background thread and groups them
 * into folders for the selector. loadImageForSDCard starts the thread and hands the result of
 * loadFolders to the callback. loadFolders walks the cursor newest first, adding each picture both
 * to the all-pictures folder and to the folder of its album, so the same Image object sits in two
 * folders.
 */
package com.norvitor.imageselector.model;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.norvitor.imageselector.R;
import com.norvitor.imageselector.entry.Image;

import app.model2.Folder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the device's pictures from MediaStore, newest first, into folders: the first folder holds
 * every picture, then one folder per album (MediaStore's bucket), in the order their newest picture
 * comes.
 */
public class ImageModel {

    /**
     * The list handed to onSuccess always starts with the all-pictures folder, even when no
     * picture was found.
     */
    public interface DataCallback {
        void onSuccess(ArrayList<Folder> folders);
    }

    /**
     * Runs the query on a thread of its own; the callback comes on that thread.
     */
    public static void loadImageForSDCard(final Context context, final DataCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The application context keeps this thread from holding an activity alive while
                // the query runs.
                callback.onSuccess(loadFolders(context.getApplicationContext()));
            }
        }).start();
    }

    private static ArrayList<Folder> loadFolders(Context context) {
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Folder all = new Folder(context.getString(R.string.selector_all_image));
        // Keyed by album name, in insertion order. Because rows come sorted by DATE_ADDED
        // descending, albums appear in the order of their newest picture, and two directories that
        // share a name share one folder.
        Map<String, Folder> albums = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                long time = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                // Rows without a file path are skipped, so they appear in no folder.
                if (path == null || path.length() == 0) {
                    continue;
                }
                // Without a bucket name, the parent directory's name is used:
                // .../DCIM/Camera/a.jpg goes to Camera, and a bare a.jpg with no parent goes to
                // "/".
                if (album == null || album.length() == 0) {
                    File parent = new File(path).getParentFile();
                    album = parent == null ? "/" : parent.getName();
                }
                // The uri is the table's content URI with the row's _ID appended.
                Image image = new Image(path, time, name, size, ContentUris.withAppendedId(contentUri, id));
                all.addImage(image);
                Folder folder = albums.get(album);
                if (folder == null) {
                    folder = new Folder(album);
                    albums.put(album, folder);
                }
                folder.addImage(image);
            }
            cursor.close();
        }
        ArrayList<Folder> folders = new ArrayList<>();
        // Gives the first folder a list even when the cursor was null or held no usable row.
        if (all.getImages() == null) {
            all.setImages(new ArrayList<Image>());
        }
        folders.add(all);
        folders.addAll(albums.values());
        return folders;
    }
}
