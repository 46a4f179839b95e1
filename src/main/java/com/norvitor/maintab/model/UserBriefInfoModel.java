/*
 * Holds brief information about the current user: a user id and the id, name and status of their
 * enterprise. The ids and status are boxed Integers, so each reads null until set and unboxing a
 * null one throws NullPointerException.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

/**
 * 用户简要信息：当前用户及其所在企业。
 */
public class UserBriefInfoModel implements Serializable {

    private Integer userId;
    private Integer tenantId;
    private String tenantName;
    private Integer tenantStatus; // 企业状态（试用、正式）

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public Integer getTenantStatus() {
        return tenantStatus;
    }

    public void setTenantStatus(Integer tenantStatus) {
        this.tenantStatus = tenantStatus;
    }
}
