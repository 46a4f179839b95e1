/*
 * Serializable tree node in which each instance has an id, a parent_id and two names, and nests
 * further instances of itself in children. A whole hierarchy can therefore be built and passed
 * around as one object.
 */
package com.norvitor.common.model;

import java.io.Serializable;
import java.util.List;

public class PermissionsModel implements Serializable {
    private int id, parent_id;
    private String zh_name, en_name;
    /**
     * Nothing here keeps children and parent_id in step. children stays null until it is set, so
     * code that walks the tree must check for null as well as for an empty list.
     */
    private List<PermissionsModel> children;

    public List<PermissionsModel> getChildren() {
        return children;
    }

    public String getEn_name() {
        return en_name;
    }

    public int getId() {
        return id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getZh_name() {
        return zh_name;
    }

    public void setChildren(List<PermissionsModel> children) {
        this.children = children;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setZh_name(String zh_name) {
        this.zh_name = zh_name;
    }
}
