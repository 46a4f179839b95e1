package com.norvitor.imageselector.entry;

import android.net.Uri;

/**
 * One picture of the device's media store, or a picture named only by its path or URL (a preview of
 * remote pictures). time is MediaStore's DATE_ADDED, in seconds; size is in bytes.
 */
public class Image {
    private String path;
    private long time;
    private String name;
    private long size;
    private Uri uri;

    public Image() {
    }

    public Image(String path, long time, String name, long size, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.size = size;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
