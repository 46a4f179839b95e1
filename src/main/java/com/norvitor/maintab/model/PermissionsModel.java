/*
 * Holds one node of a permission tree that refers to itself: each node carries an integer id, the
 * id of its parent in parent_id, and its child nodes in children, so a whole hierarchy can be
 * passed around as one Serializable root object. Names are kept in two languages, and each
 * language has two independent fields with separate accessors.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;
import java.util.List;

public class PermissionsModel implements Serializable{
    /**
     * zh_name and zhName are separate fields, and so are en_name and enName; setting one never
     * fills in the other, so a reader must check whichever pair was populated.
     */
    private String zh_name;
    private String en_name;
    /**
     * Stays null until setChildren is called, so leaf nodes may have either null or an empty list
     * here.
     */
    private List<PermissionsModel> children;
    private String enName;
    private String zhName;
    private int id;
    /**
     * Defaults to 0 when never set, the same as id's default.
     */
    private int parent_id;

    /**
     * Returns the stored list reference itself, so changes made through it change this node's
     * children.
     */
    public List<PermissionsModel> getChildren() {
        return children;
    }

    public String getEnName() {
        return enName;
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

    public String getZhName() {
        return zhName;
    }

    public String getZh_name() {
        return zh_name;
    }

    public void setChildren(List<PermissionsModel> children) {
        this.children = children;
    }

    public void setEnName(String enName) {
        this.enName = enName;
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

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    public void setZh_name(String zh_name) {
        this.zh_name = zh_name;
    }
}
