/*
 * Serializable node that can nest: each instance has string id, name and tab values and an int
 * type, and its options list holds more instances of the same class. One response can therefore
 * describe a property together with its choices at any depth.
 */
package com.norvitor.common.model;

import java.io.Serializable;
import java.util.List;

public class PlaceCategoryPropertyResponseModel implements Serializable {
    private String id, name, tab;
    /**
     * Being a primitive, type reads 0 until it is set, so an unset value cannot be told apart from
     * a real 0.
     */
    private int type;
    /**
     * options stays null until it is set, so callers walking the nested entries should check for
     * null as well as for an empty list.
     */
    private List<PlaceCategoryPropertyResponseModel> options;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<PlaceCategoryPropertyResponseModel> getOptions() {
        return options;
    }

    public String getTab() {
        return tab;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(List<PlaceCategoryPropertyResponseModel> options) {
        this.options = options;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setType(int type) {
        this.type = type;
    }
}
