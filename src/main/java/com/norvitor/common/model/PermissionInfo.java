/*
 * Serializable bean holding two strings, admin and mobile, which its accessors store and return
 * unchanged, null included.
 */
package com.norvitor.common.model;

import java.io.Serializable;

public class PermissionInfo implements Serializable {
    private String admin, mobile;

    public String getAdmin() {
        return admin;
    }

    public String getMobile() {
        return mobile;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
