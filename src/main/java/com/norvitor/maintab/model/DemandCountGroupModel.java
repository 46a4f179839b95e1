/*
 * Pairs a status with the number of points in it for one demand; both are strings, so count must
 * be parsed before any arithmetic.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

/**
 * 需求下按状态分组的点位数量。
 */
public class DemandCountGroupModel implements Serializable {

    private String count;
    private String status;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
