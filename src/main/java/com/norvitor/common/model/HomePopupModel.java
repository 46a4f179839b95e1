/*
 * Holds a set of integer counters and flags in a serializable bean. Every field is a primitive int
 * that starts at 0, and each one is changed only through its own setter.
 */
package com.norvitor.common.model;

import java.io.Serializable;

public class HomePopupModel implements Serializable {
    //"has_enterprise": 0,
    //"is_vip": 0,
    //"point": 0,
    //"rest_demands": 0,
    //"source_type": 0,
    //"total_demands": 0,
    //"used_demands": 0,
    //"is_new": 0,
    private int has_enterprise;
    private int is_vip;
    private int point;
    /**
     * rest_demands is stored on its own; no code here derives it from total_demands minus
     * used_demands, so the three values can disagree.
     */
    private int rest_demands;
    private int source_type;
    private int total_demands;
    private int used_demands;
    /**
     * is_new is declared after used_demands, but its getter and setter appear beside those of
     * has_enterprise, so field order and accessor order differ.
     */
    private int is_new;

    public int getHas_enterprise() {
        return has_enterprise;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getPoint() {
        return point;
    }

    public int getRest_demands() {
        return rest_demands;
    }

    public int getSource_type() {
        return source_type;
    }

    public int getTotal_demands() {
        return total_demands;
    }

    public int getUsed_demands() {
        return used_demands;
    }

    public void setHas_enterprise(int has_enterprise) {
        this.has_enterprise = has_enterprise;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setRest_demands(int rest_demands) {
        this.rest_demands = rest_demands;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public void setTotal_demands(int total_demands) {
        this.total_demands = total_demands;
    }

    public void setUsed_demands(int used_demands) {
        this.used_demands = used_demands;
    }
}
