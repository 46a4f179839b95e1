/*
 * Describes the phone the app runs on as a Serializable value object. Brand, model, device name
 * and system version come from DeviceUtils, and channel comes from the ConfigStore singleton;
 * field initializers run in the constructor, so these are read when an instance is created. App
 * version and system type are fixed strings. cpu, battery and memorySize start null and change
 * only through their setters. The setters for the initialized fields discard their argument and
 * reassign from the same source or constant, so a passed value never replaces them.
 */
package app.data.model;

import java.io.Serializable;

import app.community.filter.ConfigStore;
import base.util.DeviceUtils;

/**
 * 手机信息
 */

public class DeviceInfo implements Serializable {
    /**
     * 品牌
     */
    private String brand = DeviceUtils.getBrand();
    /**
     * 型号
     */
    private String model = DeviceUtils.getModel();
    /**
     * cpu
     */
    private String cpu;
    /**
     * 充电
     */
    private String battery;
    /**
     * 内存
     */
    private String memorySize;

    /**
     * 手机名
     */
    private String deviceName = DeviceUtils.getDevice();
    /**
     * app版本
     */
    private String appVer = "2.57.0";
    /**
     * Evaluated at construction through ConfigStore.getInstance(), so creating any DeviceInfo
     * touches that singleton.
     */
    private String channel = ConfigStore.getInstance().getChannel();
    /**
     * 系统版本
     */
    private String sysVer = DeviceUtils.getSystemVersion();
    /**
     * 系统类型
     */
    private String sysType = "android";

    public String getAppVer() {
        return appVer;
    }

    public String getBattery() {
        return battery;
    }

    public String getBrand() {
        return brand;
    }

    public String getChannel() {
        return channel;
    }

    public String getCpu() {
        return cpu;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMemorySize() {
        return memorySize;
    }

    public String getModel() {
        return model;
    }

    public String getSysType() {
        return sysType;
    }

    public String getSysVer() {
        return sysVer;
    }

    public void setAppVer(String appVer) {
        this.appVer = "2.57.0";
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setBrand(String brand) {
        this.brand = DeviceUtils.getBrand();
    }

    /**
     * Re-reads the channel from ConfigStore instead of storing the argument, which picks up any
     * channel change made since construction.
     */
    public void setChannel(String channel) {
        this.channel = ConfigStore.getInstance().getChannel();
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = DeviceUtils.getDevice();
    }

    public void setMemorySize(String memorySize) {
        this.memorySize = memorySize;
    }

    public void setModel(String model) {
        this.model = DeviceUtils.getModel();
    }

    public void setSysType(String sysType) {
        this.sysType = "android";
    }

    public void setSysVer(String sysVer) {
        this.sysVer = DeviceUtils.getSystemVersion();
    }
}
