/*
 * Serializable record of one recorded video, tied to the task id used when it was created. It
 * holds the local video id, URL, duration, start and end time, original and encoded file paths,
 * shooting time, coordinates and a state flag. It repeats a subset of VideoTask2's fields under
 * the same names, though no code here copies values between the two. Every member is a plain
 * getter or setter with no checks.
 */
package app.data.model;

import java.io.Serializable;

public class VideoTaskRecord implements Serializable {

    /**
     * 创建任务时候的id
     * */
    private Integer taskId;

    private String videoId;

    /**
     * 视频地址
     */
    private String url;

    /**
     * 视频时长
     */
    private long duration;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;


    /**
     * 原始视频保存地址
     */
    private String pathOriginalVideo;

    /**
     * 压缩视频保存地址
     */
    private String pathEncodeVideo;


    /**
     * 拍摄的时间
     * */
    private String time;

    /**
     * Coordinates are kept as text, not parsed or range-checked.
     */
    private String lat;

    private String lng;

    /**
     * A primitive boolean, false on a new instance until setState changes it.
     */
    private boolean state;


    /**
     * duration is a long, while startTime, endTime and time are strings; no value here is derived
     * from another.
     */
    public long getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getPathEncodeVideo() {
        return pathEncodeVideo;
    }

    public String getPathOriginalVideo() {
        return pathOriginalVideo;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Returns null until setTaskId is called, since taskId is an Integer.
     */
    public Integer getTaskId() {
        return taskId;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isState() {
        return state;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPathEncodeVideo(String pathEncodeVideo) {
        this.pathEncodeVideo = pathEncodeVideo;
    }

    public void setPathOriginalVideo(String pathOriginalVideo) {
        this.pathOriginalVideo = pathOriginalVideo;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
