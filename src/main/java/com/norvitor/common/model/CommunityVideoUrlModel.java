/*
 * Describes one video source as a serializable bean of text fields plus a single int status. Each
 * field is read and written only through its own getter and setter, with no parsing or checking of
 * the values. DsBridgeVideoUrlModel uses this type both for its single current entry and for each
 * element of its list.
 */
package com.norvitor.common.model;

import java.io.Serializable;

public class CommunityVideoUrlModel implements Serializable {
    /**
     * All fields but playback_status are Strings that stay null until set, and the URL fields are
     * stored as plain text without any format check.
     */
    private String deviceSn;
    private String id;
    private String image;
    private String liveUrl;
    private String name;
    private String playbackUrl;
    /**
     * playback_status is a primitive int, so it reads 0 when never set and cannot express
     * "absent".
     */
    private int playback_status;
    private String rtmp_live_url;
    private String source;
    /**
     * storeId and storeName are set independently, so nothing keeps the name matched to the id.
     */
    private String storeId;
    private String storeName;

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getName() {
        return name;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public int getPlayback_status() {
        return playback_status;
    }

    public String getRtmp_live_url() {
        return rtmp_live_url;
    }

    public String getSource() {
        return source;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public void setPlayback_status(int playback_status) {
        this.playback_status = playback_status;
    }

    public void setRtmp_live_url(String rtmp_live_url) {
        this.rtmp_live_url = rtmp_live_url;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
