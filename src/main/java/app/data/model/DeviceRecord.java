/*
 * Serializable record pairing a device number with a date string and two Integer codes, status and
 * type, whose values this class does not define. All four fields are plain get/set pairs and stay
 * null until set.
 */
package app.data.model;

import java.io.Serializable;

public class DeviceRecord implements Serializable {
    private String date;
    private String deviceNum;
    private Integer status;
    private Integer type;

    public String getDate() {
        return date;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public Integer getStatus() {
        return status ;
    }

    public Integer getType() {
        return type ;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
