/*
 * Serializable progress record for one batch job under a project. It carries the job's name,
 * completion share, viewed flag, recognition and analysis status codes, remaining time and its
 * list of VideoTask2 subtasks. Values are set and read through plain getters and setters with no
 * checks, so progress is not clamped to any range. The int fields default to 0 when unset, which
 * is none of the documented status codes.
 */
package app.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * 操作进度
 */

public class FlowProgress implements Serializable {



    /**
     * 批量job_id
     * */
    private String Id;
    /**
     * 项目id
     */
    private String projectId;

    /**
     * 创建时的名称
     */
    private String name;

    /**
     * 已完成占比
     */
    private int progress;


    /**
     * 是否已弹窗提示
     */
    private int isViewed;
    /**
     * 识别总状态
     * 91识别中；92已识别，级联项目recall字段变为识别中且recall_progress为0
     */
    private int predictStatus;
    /**
     * 分析总状态
     * 101分析中；102已分析且级联项目status变为全量召回状态
     */
    private int analysisStatus;


    /**
     * Remaining time is kept as a String, unlike the int restTime on VideoTask2 and TaskSummary;
     * no format is enforced.
     */
    private String restTime;
    private List<VideoTask2> flowTaskList;

    public int getAnalysisStatus() {
        return analysisStatus;
    }

    public List<VideoTask2> getFlowTaskList() {
        return flowTaskList;
    }

    public String getId() {
        return Id;
    }

    public int getIsViewed() {
        return isViewed;
    }

    public String getName() {
        return name;
    }

    public int getPredictStatus() {
        return predictStatus;
    }

    public int getProgress() {
        return progress;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getRestTime() {
        return restTime;
    }

    public void setAnalysisStatus(int analysisStatus) {
        this.analysisStatus = analysisStatus;
    }

    public void setFlowTaskList(List<VideoTask2> flowTaskList) {
        this.flowTaskList = flowTaskList;
    }

    /**
     * The backing field is named Id with a capital letter, so the assignment needs no this prefix
     * to tell it apart from the parameter id.
     */
    public void setId(String id) {
        Id = id;
    }

    public void setIsViewed(int isViewed) {
        this.isViewed = isViewed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPredictStatus(int predictStatus) {
        this.predictStatus = predictStatus;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setRestTime(String restTime) {
        this.restTime = restTime;
    }
}
