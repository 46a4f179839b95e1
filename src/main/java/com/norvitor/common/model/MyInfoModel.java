/*
 * Serializable holder of the user's brief info whose accessors pass values through unchanged.
 * adminName, points and tenantStatus have getters only, so from outside they are read-only; the
 * rest can be set.
 */
package com.norvitor.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user's brief info: tenant, admin contact, status and permissions. Stored as JSON in the session.
 */
public class MyInfoModel implements Serializable {
    private String adminMobile;
    private String adminName;
    /**
     * permissions is stored and returned by reference, so the caller and this object share one
     * list; it is null until set.
     */
    private List<UserPermissionsModel> permissions;
    private String points;
    private int status;
    private int tenantId;
    private String tenantName;
    /**
     * tenantStatus is a nullable Integer, unlike status, which is a primitive and reads 0 when
     * unset.
     */
    private Integer tenantStatus;
    private String userName;
    /**
     * By JavaBeans naming, the accessors isAdmin() and setAdmin() describe a property called
     * admin, while the field itself is named isAdmin.
     */
    private boolean isAdmin;

    public String getAdminMobile() {
        return adminMobile;
    }

    public void setAdminMobile(String adminMobile) {
        this.adminMobile = adminMobile;
    }

    public String getAdminName() {
        return adminName;
    }

    public List<UserPermissionsModel> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<UserPermissionsModel> permissions) {
        this.permissions = permissions;
    }

    public String getPoints() {
        return points;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }
}
