/*
 * Serializable pair of a supplier name and an int supply_id; supply_id reads 0 until set, and the
 * class has no other logic.
 */
package com.norvitor.community.model;

import java.io.Serializable;

public class CommunitySuppliersModel implements Serializable {
    private String supplier_name;
    private int supply_id;

    public String getSupplier_name() {
        return supplier_name;
    }

    public int getSupply_id() {
        return supply_id;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public void setSupply_id(int supply_id) {
        this.supply_id = supply_id;
    }
}
