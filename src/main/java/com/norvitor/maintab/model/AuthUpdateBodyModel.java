/*
 * Holds a name, product, company and two lists of integer ids. Plain setters store each value as
 * given and getters return the same reference, with no copying or checks.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;
import java.util.List;

public class AuthUpdateBodyModel implements Serializable {
    private String name;
    private String product;
    private String company;
    /**
     * Both id lists stay null until set. Because the setter keeps the caller's reference, changing
     * that list later also changes what this object holds.
     */
    private List<Integer> industry_ids;
    private List<Integer> brand_ids;

    public List<Integer> getBrand_ids() {
        return brand_ids;
    }

    public String getCompany() {
        return company;
    }

    public List<Integer> getIndustry_ids() {
        return industry_ids;
    }

    public String getName() {
        return name;
    }

    public String getProduct() {
        return product;
    }

    public void setBrand_ids(List<Integer> brand_ids) {
        this.brand_ids = brand_ids;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setIndustry_ids(List<Integer> industry_ids) {
        this.industry_ids = industry_ids;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
