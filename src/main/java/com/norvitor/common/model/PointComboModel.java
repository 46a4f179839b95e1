/*
 * Serializable offer record whose values are all text, stored and returned unchanged.
 */
package com.norvitor.common.model;

import java.io.Serializable;

/**
 * One points top-up offer: pay cost, get point.
 */
public class PointComboModel implements Serializable {
    private String title;
    private String description;
    /**
     * cost has a getter but no setter, so from outside it can only be read.
     */
    private String cost;
    /**
     * point is text, so any arithmetic must parse it first.
     */
    private String point;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCost() {
        return cost;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
