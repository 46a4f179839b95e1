package app.data.model;

import java.io.Serializable;

/**
 * A camera of a store: its snapshot and live stream for the device videos, or its heat map over
 * the background image.
 */
public class CameraDevice implements Serializable {
    private String id;
    private String name;
    private String sn;
    private String url;
    private String rtmpUrl;
    private String source;
    private int playbackStatus;
    private String bgImg;
    private String heatmap;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public String getUrl() {
        return url;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public String getSource() {
        return source;
    }

    public int getPlaybackStatus() {
        return playbackStatus;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getHeatmap() {
        return heatmap;
    }
}
