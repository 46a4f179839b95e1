/*
 * Holds one enterprise that can be chosen: a boxed id, a name and a status code, with plain
 * accessors.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

/**
 * 可选择的企业（租户）：登录后切换企业时列出。
 */
public class ChooseEnterpriseModel implements Serializable {

    /**
     * Integer rather than int, so a missing id stays null instead of reading 0.
     */
    private Integer id;
    private String name;
    private int status; // 企业状态

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
