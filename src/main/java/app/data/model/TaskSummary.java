/*
 * Serializable summary of one project in the app task list. It holds id, name, address, start
 * time, task and success counts, cover URL, status and approval codes, progress and process
 * values, remaining time, duration and daily flow fields. Fields and accessors are interleaved
 * rather than grouped, but each field has a plain getter and setter with no checks. Primitive int
 * fields read 0 when never set. dayFlow, approvalStatus and dayOrder are Integer and read null, so
 * only for those three can an absent value be told apart from zero.
 */
package app.data.model;

import java.io.Serializable;

/**
 * app 任务工程列表
 */

//项目
public class TaskSummary implements Serializable {
    /**
     * 项目id
     */
    private int id;
    /**
     * 项目名称
     */
    private String name;
    /**
     * 项目地址
     */
    private String address;
    /**
     * 工程开始
     */
    private String operateAt;

    /**
     * 任务数量
     */
    private int count;

    /**
     * 项目封面url
     */
    private String coverUrl;
    /**
     * 项目状态
     */
    private int status;


    /**
     * 进度
     */
    private int progress;


    /**
     * 客流状态
     */
    private Integer dayFlow;

    /**
     * Kept as an int, so any value is accepted, not only 0 or 1.
     */
    private int isRelate;
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Duration is kept as text with no format check, while restTime below is an int.
     */
    private String duration;
    /**
     * successCount is independent of count; nothing keeps it at or below count.
     */
    private int successCount;

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    private Integer approvalStatus;
    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus=approvalStatus;}

    public Integer getDayOrder() {
        return dayOrder;
    }

    public void setDayOrder(Integer dayOrder) {
        this.dayOrder = dayOrder;
    }

    private Integer dayOrder;
    /**
     * process and progress are separate fields with their own accessors; setting one never changes
     * the other.
     */
    private int process;
    private int restTime;

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public int getIsRelate() {
        return isRelate;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getOperateAt() {
        return operateAt;
    }

    public int getProcess() {
        return process;
    }

    public int getProgress() {
        return progress;
    }

    public int getRestTime() {
        return restTime;
    }

    public int getStatus() {
        return status;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRelate(int isRelate) {
        this.isRelate = isRelate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOperateAt(String operateAt) {
        this.operateAt = operateAt;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getDayFlow() {
        return dayFlow;
    }

    public void setDayFlow(Integer dayFlow) {
        this.dayFlow = dayFlow;
    }
}
