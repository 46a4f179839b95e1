/*
 * Serializable request body holding a list of nested Category entries, each an id and a name.
 */
package com.norvitor.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * The categories whose properties the place filter asks for.
 */
public class PlaceCategoryPropertyRequestModel implements Serializable {
    /**
     * Stored and returned by reference; null until set.
     */
    private List<Category> categoryList;

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Category must be Serializable itself, because serializing the outer object writes every list
     * element.
     */
    public static class Category implements Serializable {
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
}
