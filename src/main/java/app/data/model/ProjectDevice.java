/*
 * Serializable link between a device number and a project code, with an alias in mark and an int
 * status. It has plain getters and setters. Status is a primitive int, so an unset status reads as
 * 0 rather than null, unlike the Integer statuses in DeviceRecord and DeviceStatus.
 */
package app.data.model;

import java.io.Serializable;

public class ProjectDevice implements Serializable{
    /**
     * 设备id
     */
    private String deviceNum;
    private String mark;//设备别名

    /**
     * 项目编号
     */
    private String projectCode;

    /**
     * 设备状态
     */
    private int status;

    public String getDeviceNum() {
        return deviceNum;
    }

    public String getMark() {
        return mark;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public int getStatus() {
        return status;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
