/*
 * Answers the media authority from a list of ContentValues kept in memory. insert stores a copy of
 * each row, tagged with its table (the URI's second path segment) and an increasing _ID. row,
 * update and delete find a row by table and id. query filters by table, by an optional id and by
 * an optional _data= selection, and sorts the result newest first when the order ends in DESC. The
 * writing methods and query are synchronized on the provider; row is not.
 */
package com.norvitor.imageselector.support;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * For tests: the device's MediaStore (authority "media"), its picture and video rows kept in memory.
 * Queries answer every row of the table (or the one row of an item URI, or the rows whose _data is
 * the one asked for), newest first when DATE_ADDED DESC is asked. A row inserted without _data gets
 * a file in the Pictures folder, as MediaStore gives one.
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Kept in insertion order, which query keeps unless it sorts.
     */
    private final List<ContentValues> rows = new ArrayList<>();
    /**
     * One counter for all tables, so ids are unique across the provider; the first insert gets 1.
     */
    private long lastId;

    /** Installs the provider for the test running now. */
    public static MediaStoreProvider install() {
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * For external/images/media the segments are external, images and media, so this returns
     * images; the video table gives video.
     */
    private static String table(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    /**
     * Returns -1 when the last segment isn't all digits, as for a table URI ending in media; query
     * then skips the id filter, and row matches nothing.
     */
    private static long id(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
    }

    /** The row of an item URI, or null. */
    public ContentValues row(Uri uri) {
        for (ContentValues row : rows) {
            if (row.getAsString("table").equals(table(uri)) && row.getAsLong(MediaStore.MediaColumns._ID) == id(uri)) {
                return row;
            }
        }
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        // Copies the given values, so later changes the caller makes don't reach the stored row.
        ContentValues row = new ContentValues(values);
        row.put("table", table(uri));
        row.put(MediaStore.MediaColumns._ID, ++lastId);
        // A row without _data gets Pictures/<DISPLAY_NAME>.jpg under external storage.
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            File pictures = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
            row.put(MediaStore.MediaColumns.DATA, new File(pictures, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) + ".jpg").getPath());
        }
        // DATE_ADDED defaults to the current time in seconds, so the DESC sort has a value for
        // every row.
        if (!row.containsKey(MediaStore.MediaColumns.DATE_ADDED)) {
            row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        }
        rows.add(row);
        // The table URI with the new id appended, such as .../images/media/3, which row, update
        // and delete accept.
        return ContentUris.withAppendedId(uri, lastId);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues row : rows) {
            if (!row.getAsString("table").equals(table(uri))) {
                continue;
            }
            if (id(uri) >= 0 && row.getAsLong(MediaStore.MediaColumns._ID) != id(uri)) {
                continue;
            }
            // Only a selection that starts with _data= is used, compared against the first
            // argument; any other selection is ignored, and every row of the table passes.
            if (selection != null && selection.startsWith(MediaStore.MediaColumns.DATA + "=")
                    && !selectionArgs[0].equals(row.getAsString(MediaStore.MediaColumns.DATA))) {
                continue;
            }
            found.add(row);
        }
        // Any order ending in DESC sorts by DATE_ADDED, newest first; any other order keeps
        // insertion order.
        if (sortOrder != null && sortOrder.endsWith("DESC")) {
            Collections.sort(found, (a, b) -> Long.compare(b.getAsLong(MediaStore.MediaColumns.DATE_ADDED), a.getAsLong(MediaStore.MediaColumns.DATE_ADDED)));
        }
        String[] columns = projection;
        // Without a projection, the columns are the union of the found rows' keys in first-seen
        // order, including the internal table column; a row that lacks a column gets null there.
        if (columns == null) {
            Set<String> all = new LinkedHashSet<>();
            for (ContentValues row : found) {
                all.addAll(row.keySet());
            }
            columns = all.toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : found) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = row(uri);
        if (row == null) {
            return 0;
        }
        // putAll merges the new values, so columns not named in values keep their old ones.
        row.putAll(values);
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentValues row = row(uri);
        return row != null && rows.remove(row) ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
