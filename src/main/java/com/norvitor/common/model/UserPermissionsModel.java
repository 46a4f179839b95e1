/*
 * Serializable bean holding three name strings, zhName, enName and originEnName. Its accessors
 * store each one independently with no checks, so nothing keeps enName and originEnName related,
 * and any value that was never set reads as null.
 */
package com.norvitor.common.model;

import java.io.Serializable;

public class UserPermissionsModel implements Serializable {
    private String zhName, enName, originEnName;

    public String getEnName() {
        return enName;
    }

    public String getOriginEnName() {
        return originEnName;
    }

    public String getZhName() {
        return zhName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setOriginEnName(String originEnName) {
        this.originEnName = originEnName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }
}
