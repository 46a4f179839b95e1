/*
 * Serializable record of one video or passenger flow subtask within a project. It combines task
 * fields (ids, status, progress, remaining time, URLs, hash, width and height) with local video
 * fields (local video id, duration, shooting times, file paths, coordinates, rotation). Instances
 * appear as list elements in FlowProgress and FlowTaskInfo. All members are plain getters and
 * setters with no checks or derived values, so callers must keep related fields consistent
 * themselves. Primitive fields read 0 or false when unset, while id, taskId and rotation are
 * Integer and read null.
 */
package app.data.model;

import java.io.Serializable;

/**
 * 视频任务 客流任务等子任务
 */

public class VideoTask2 implements Serializable {
    /**
     * 项目id
     */
    private int projectId;

    /**
     * 任务id
     */
    private Integer id;

    /**
     * 任务编号
     */
    private String resourceId;

    /**
     *状态
     */
    private int status;

    /**
     * 进度
     */
    private int progress;

    /**
     * 剩余时间
     */
    private int restTime;



    /**
     * 视频时间
     */
    private long videoDate;

    /**
     * 封面url
     */
    private String coverUrl;
    /**
     * 视频url
     */
    private String videoUrl;

    /**
     * url is separate from videoUrl and coverUrl and has its own accessors; nothing copies a value
     * between them.
     */
    private String url;

    /**
     * 视频哈希
     */
    private String videoHash;

    /**
     * 视频宽度
     */
    private String width;

    /**
     * 视频高度
     */
    private String height;


    /**
     * 客流第二类型
     */
    private int flow;

    /**
     * 是否出错
     */
    private boolean isError;



    /**
     * 本地视频id
     */
    private String videoId;
    /**
     * 本地视频时长
     */
    private long duration;

    /**
     * 开始拍摄时间
     */
    private String startTime;
    /**
     * 拍摄结束时间
     */
    private String endTime;

    /**
     * 视频名称
     */
    private String filename;

    /**
     * 视频到手机的路径地址
     */
    private String path;

    /**
     * 裁剪后的地址
     * */
    private String pathCropVideo;


    /**
     * 压缩视频保存地址
     */
    private String pathEncodeVideo;


    /**
     * 原始视频保存地址
     */
    private String pathOriginalVideo;
    /**
     * 标志这个临时任务有没有被真正创建
     */
    private boolean state;


    //===========其他=============

    /**
     * 拍摄的时间
     */
    private String time;

    /**
     * 经纬度
     * */
    private String lat;
    /**
     * lat and lng are strings, as in FlowTaskInfo and VideoTaskRecord, with no parsing or range
     * check.
     */
    private String lng;
    /**
     * oldVideoId sits next to videoId, but setVideoId never moves the previous value here, so it
     * changes only through setOldVideoId.
     */
    private String oldVideoId;



    /**
     * taskId is distinct from id, and each has its own accessors. taskId is the same Integer-typed
     * field that VideoTaskRecord and VideoClipInfo also carry.
     */
    private Integer taskId;


    /**
     * 角度
     * */
    private Integer rotation;


    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public long getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFilename() {
        return filename;
    }

    public int getFlow() {
        return flow;
    }

    public String getHeight() {
        return height;
    }

    public Integer getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getOldVideoId() {
        return oldVideoId;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getPath() {
        return path;
    }

    /**
     * path and the crop, encode and original paths are independent fields; none is derived from
     * another.
     */
    public String getPathCropVideo() {
        return pathCropVideo;
    }

    public String getPathEncodeVideo() {
        return pathEncodeVideo;
    }

    public String getPathOriginalVideo() {
        return pathOriginalVideo;
    }

    /**
     * Progress is an unchecked int; nothing here limits it to a range such as 0 to 100.
     */
    public int getProgress() {
        return progress;
    }

    public String getResourceId() {
        return resourceId;
    }

    /**
     * Rotation is an Integer and stays null when never set, unlike the int status and progress
     * fields.
     */
    public Integer getRotation() {
        return rotation;
    }

    public int getRestTime() {
        return restTime;
    }

    /**
     * Shooting start and end are strings, while videoDate and duration are longs; this class
     * converts between none of them.
     */
    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public long getVideoDate() {
        return videoDate;
    }

    public String getVideoHash() {
        return videoHash;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Width and height are strings, so a caller must parse them before comparing them as numbers.
     */
    public String getWidth() {
        return width;
    }

    /**
     * The field is named isError, but the accessor pair is isError and setError, which JavaBeans
     * tools read as a boolean property called error.
     */
    public boolean isError() {
        return isError;
    }

    /**
     * false on a new instance, so a task counts as not yet created until setState(true) is called.
     */
    public boolean isState() {
        return state;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setOldVideoId(String oldVideoId) {
        this.oldVideoId = oldVideoId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPathCropVideo(String pathCropVideo) {
        this.pathCropVideo = pathCropVideo;
    }

    public void setPathEncodeVideo(String pathEncodeVideo) {
        this.pathEncodeVideo = pathEncodeVideo;
    }

    public void setPathOriginalVideo(String pathOriginalVideo) {
        this.pathOriginalVideo = pathOriginalVideo;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public void setRotation(Integer rotation) {
        this.rotation = rotation;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public void setVideoDate(long videoDate) {
        this.videoDate = videoDate;
    }

    public void setVideoHash(String videoHash) {
        this.videoHash = videoHash;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
