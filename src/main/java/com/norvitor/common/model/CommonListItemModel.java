package com.norvitor.common.model;

import java.io.Serializable;

/**
 * An id and a name, as the setting search lists show them.
 */
public class CommonListItemModel implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
