/*
 * Serializable record of a video, or a clip cut from one. It holds the file name, path, display
 * name, size text, video id, start time, duration and date, plus the cut-out and encoded paths,
 * URL, cover, and the task id and position the clip belongs to. Every member is a plain getter or
 * setter without checks. Time values are longs whose unit this class does not fix, while size is
 * text.
 */
package app.data.model;

import java.io.Serializable;

/**
 * 保持视频的一些信息 比如剪切出来的视频
 */
public class VideoClipInfo implements Serializable {
    private String fileName;
    private String path;
    private String name;
    private String size;
    private String videoId;

    private long startTime;
    private long duration;
    private long date;

    /**
     * cutOutPath and encodePath are independent of path; setting one never updates the others.
     */
    private String cutOutPath;
    
    private String encodePath;
    private String url;
    private String cover;

    /**
     * TaskId and Position are Integer fields with capitalized names, so their setters assign
     * without a this prefix. Both stay null until set, which keeps an unassigned clip apart from
     * task 0 or position 0.
     */
    private Integer TaskId;
    private Integer Position;

    public String getCover() {
        return cover;
    }


    public String getCutOutPath() {
        return cutOutPath;
    }

    public long getDate() {
        return date;
    }

    public long getDuration() {
        return duration;
    }

    public String getEncodePath() {
        return encodePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public Integer getPosition() {
        return Position;
    }

    public String getSize() {
        return size;
    }

    public long getStartTime() {
        return startTime;
    }

    public Integer getTaskId() {
        return TaskId;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }


    public void setCutOutPath(String cutOutPath) {
        this.cutOutPath = cutOutPath;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEncodePath(String encodePath) {
        this.encodePath = encodePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPosition(Integer position) {
        Position = position;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTaskId(Integer taskId) {
        TaskId = taskId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
