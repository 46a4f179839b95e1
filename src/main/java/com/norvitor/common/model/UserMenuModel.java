/*
 * Serializable menu tree: each entry holds an encode string and a list of child entries of the
 * same type.
 */
package com.norvitor.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * One menu entry the user may open, with its sub-entries.
 */
public class UserMenuModel implements Serializable {
    private String encode;
    /**
     * children is null when never set, so a walk down the tree must check for null at the leaves.
     */
    private List<UserMenuModel> children;

    public String getEncode() {
        return encode;
    }

    public void setEncode(String encode) {
        this.encode = encode;
    }

    public List<UserMenuModel> getChildren() {
        return children;
    }

    public void setChildren(List<UserMenuModel> children) {
        this.children = children;
    }
}
