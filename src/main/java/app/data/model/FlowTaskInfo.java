/*
 * Serializable model of one passenger flow inside a project: its latitude and longitude as
 * strings, project id, relation id, a type label and the VideoTask2 tasks that belong to it. It
 * has only plain getters and setters. The list is stored and returned by reference, so edits made
 * through either side change the same list.
 */
package app.data.model;

import java.io.Serializable;
import java.util.List;

// 工程内客流列表
public class FlowTaskInfo implements Serializable {
    /**
     * Coordinates are kept as text, with no parsing or range check.
     */
    private String lat;
    private String lng;
    private String projectId;
    //一个工程下可能有多个设备拍摄多个视频,这个就表示当前客流属于哪个设备的
    private Integer relationId;
    //类别:现场客流，存储客流
    private String typeText;


    //此次客流下属的所有任务
    private List<VideoTask2> flowTaskList;

    public List<VideoTask2> getFlowTaskList() {
        return flowTaskList;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getProjectId() {
        return projectId;
    }

    public Integer getRelationId() {
        return relationId;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setFlowTaskList(List<VideoTask2> flowTaskList) {
        this.flowTaskList = flowTaskList;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setRelationId(Integer relationId) {
        this.relationId = relationId;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;

    }

}
