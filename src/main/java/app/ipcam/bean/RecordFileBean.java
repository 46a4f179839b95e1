package app.ipcam.bean;

import java.io.Serializable;

/**
 * A recording on the camera's SD card: its file path and size in bytes.
 */
public class RecordFileBean implements Serializable {
    private String path;
    private long videofilesize;

    public String getPath() {
        return path;
    }

    public long getVideofilesize() {
        return videofilesize;
    }
}
