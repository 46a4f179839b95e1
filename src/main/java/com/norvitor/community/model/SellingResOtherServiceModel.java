/*
 * Holds five int values in a serializable bean, with a plain getter and setter for each and no
 * checks.
 */
package com.norvitor.community.model;

import java.io.Serializable;

public class SellingResOtherServiceModel implements Serializable {
    /**
     * All five fields are primitives, so an unset value reads as 0, and nothing here limits which
     * ints they may hold.
     */
    private int has_chair;
    private int has_power;
    private int has_tent;
    private int leaflet;
    private int overnight_material;

    public int getHas_chair() {
        return has_chair;
    }

    public int getHas_power() {
        return has_power;
    }

    public int getHas_tent() {
        return has_tent;
    }

    public int getLeaflet() {
        return leaflet;
    }

    public int getOvernight_material() {
        return overnight_material;
    }

    public void setHas_chair(int has_chair) {
        this.has_chair = has_chair;
    }

    public void setHas_power(int has_power) {
        this.has_power = has_power;
    }

    public void setHas_tent(int has_tent) {
        this.has_tent = has_tent;
    }

    public void setLeaflet(int leaflet) {
        this.leaflet = leaflet;
    }

    public void setOvernight_material(int overnight_material) {
        this.overnight_material = overnight_material;
    }
}
