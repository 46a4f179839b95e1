/*
 * Holds one department under an enterprise: its id, its full recursive name and a role name, with
 * plain accessors and Serializable so it can be put in an Intent or Bundle.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

/**
 * 企业下的部门及角色。
 */
public class ChooseEnterpriseDepartmentsModel implements Serializable {

    private int id;
    private String recursive_name; // 部门全名
    private String role_name; // 角色

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRecursive_name() {
        return recursive_name;
    }

    public void setRecursive_name(String recursive_name) {
        this.recursive_name = recursive_name;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }
}
