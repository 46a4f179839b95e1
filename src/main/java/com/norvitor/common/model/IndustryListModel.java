/*
 * Forms a tree of named nodes, where each node holds its own list of child nodes of the same type.
 * It also holds an int id, a nullable Integer checkPosition, and encode and parentEncode strings.
 * No method walks the tree or links parentEncode to a parent's encode, so callers must keep the
 * two consistent themselves.
 */
package com.norvitor.common.model;

import java.io.Serializable;
import java.util.List;

public class IndustryListModel implements Serializable {
    /**
     * Boxed Integer, so null is possible and unboxing it unchecked throws NullPointerException.
     */
    private Integer checkPosition;
    /**
     * children may be null as well as empty, so recursive walks should check for null before
     * iterating.
     */
    private List<IndustryListModel> children;
    private String encode;
    private int id;
    private String name;
    private String parentEncode;

    public Integer getCheckPosition() {
        return checkPosition;
    }

    public List<IndustryListModel> getChildren() {
        return children;
    }

    public String getEncode() {
        return encode;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentEncode() {
        return parentEncode;
    }

    public void setCheckPosition(Integer checkPosition) {
        this.checkPosition = checkPosition;
    }

    public void setChildren(List<IndustryListModel> children) {
        this.children = children;
    }

    public void setEncode(String encode) {
        this.encode = encode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentEncode(String parentEncode) {
        this.parentEncode = parentEncode;
    }
}
