/*
 * Groups two lists of CommunitySearchItemModel entries and two lists of plain strings into one
 * serializable bean. Each field is read and written only through its own getter and setter, and
 * all four lists start as null.
 */
package com.norvitor.common.model;

import java.io.Serializable;
import java.util.List;

public class CommunitySearchHotModel implements Serializable {
    /**
     * additional_types and places share an element type but are separate lists, and nothing here
     * moves entries between them.
     */
    private List<CommunitySearchItemModel> additional_types;
    private List<String> hot_words;
    private List<CommunitySearchItemModel> places;
    private List<String> recent_words;

    public List<CommunitySearchItemModel> getAdditional_types() {
        return additional_types;
    }

    public List<String> getHot_words() {
        return hot_words;
    }

    public List<CommunitySearchItemModel> getPlaces() {
        return places;
    }

    public List<String> getRecent_words() {
        return recent_words;
    }

    public void setAdditional_types(List<CommunitySearchItemModel> additional_types) {
        this.additional_types = additional_types;
    }

    public void setHot_words(List<String> hot_words) {
        this.hot_words = hot_words;
    }

    public void setPlaces(List<CommunitySearchItemModel> places) {
        this.places = places;
    }

    public void setRecent_words(List<String> recent_words) {
        this.recent_words = recent_words;
    }
}
