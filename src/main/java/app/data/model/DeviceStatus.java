/*
 * Serializable snapshot of one device's state, keyed by its device number, with battery level,
 * memory card status and connection status held as Integer codes. It has plain getters and setters
 * only. Each status is an Integer, so a value that was never set reads as null rather than 0.
 */
package app.data.model;

import java.io.Serializable;

/**
 * 设备状态
 */

public class DeviceStatus implements Serializable{

    /**
     * 设备序列号
     */
    private String deviceNum;
    /**
     * 电量
     */
    private Integer battery;
    /**
     * 内存卡状态
     */
    private Integer tfCardStatus;
    /**
     * 连接状态
     */
    private Integer connStatus;

    public Integer getBattery() {
        return battery;
    }

    public Integer getConnStatus() {
        return connStatus;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public Integer getTfCardStatus() {
        return tfCardStatus;
    }

    public void setBattery(Integer battery) {
        this.battery = battery;
    }

    public void setConnStatus(Integer connStatus) {
        this.connStatus = connStatus;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setTfCardStatus(Integer tfCardStatus) {
        this.tfCardStatus = tfCardStatus;
    }
}
