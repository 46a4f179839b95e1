package com.norvitor.imageselector.model;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * A chosen picture or video, as the selector returns it (Gson, "select_detail_result") and as
 * ChoosePhotoFragment lists it (url: a local path, a remote URL, or "add" for the add tile). The
 * field names are the ones the callers read back (VideoTask2: path, duration, videoDate,
 * resourceId, width, height, lat, lng, rotation). duration is in milliseconds, dates in seconds.
 * The uri and the thumbnail stay on the device: they are not part of the JSON.
 */
public class ChoosePhotoModel {
    private String path;
    private String url;
    private String name;
    private long size;
    private boolean video;
    private long duration;
    private String width;
    private String height;
    private String resourceId;
    private long date;
    private long videoDate;
    private String lat;
    private String lng;
    private Integer rotation;
    private int checkedPosition;
    private transient Uri uri;
    private transient Bitmap bitmap;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setVideoDate(long videoDate) {
        this.videoDate = videoDate;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
