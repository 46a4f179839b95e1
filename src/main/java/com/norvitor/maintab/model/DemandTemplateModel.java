/*
 * Holds a template's text fields and an int id, plus two static binding adapters that toggle a
 * view's visibility from an id value.
 */
package com.norvitor.maintab.model;

import android.view.View;

import androidx.databinding.BindingAdapter;

import java.io.Serializable;

public class DemandTemplateModel implements Serializable {

    private String brands;
    private String description;
    /**
     * id is an int, so a template built without setId reads 0, which is the value both adapters
     * branch on.
     */
    private int id;
    private String industries;
    private String name;
    private String product;

    /**
     * Shows the view only for id 0 and removes it with GONE otherwise. setTemplateVisibility below
     * does the exact opposite, so binding both to the same id makes exactly one of the two views
     * visible.
     */
    @BindingAdapter("setCommonVisibility")
    public static void setCommonVisibility(View view, int id) {
        if (id == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("setTemplateVisibility")
    public static void setTemplateVisibility(View view, int id) {
        if (id == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public String getBrands() {
        return brands;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getIndustries() {
        return industries;
    }

    public String getName() {
        return name;
    }

    public String getProduct() {
        return product;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndustries(String industries) {
        this.industries = industries;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
