/*
 * Groups a named entry that has an id and an image with two lists of CommonItemModel, a list of
 * CommunityModel items and several int settings. It is a mutable bean with plain accessors. It
 * does not implement Serializable, so it cannot be written with Java serialization as it stands.
 */
package com.norvitor.community.model;

import com.norvitor.common.model.CommonItemModel;

import java.util.List;

public class TopicModel {
    /**
     * The lists are stored and returned by reference and stay null until set, so callers must
     * check them before iterating.
     */
    private List<CommonItemModel> categories;
    private List<CommonItemModel> cities;
    /**
     * These are plain ints that default to 0 when unset. Nothing here gives them a meaning or
     * limits their range.
     */
    private int group_by_category;
    private int group_by_city;
    private int id;
    private String image;
    private List<CommunityModel> items;
    private int list_show_type;
    private String name;

    public List<CommonItemModel> getCategories() {
        return categories;
    }

    public List<CommonItemModel> getCities() {
        return cities;
    }

    public int getGroup_by_category() {
        return group_by_category;
    }

    public int getGroup_by_city() {
        return group_by_city;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<CommunityModel> getItems() {
        return items;
    }

    public int getList_show_type() {
        return list_show_type;
    }

    public String getName() {
        return name;
    }

    public void setCategories(List<CommonItemModel> categories) {
        this.categories = categories;
    }

    public void setCities(List<CommonItemModel> cities) {
        this.cities = cities;
    }

    public void setGroup_by_category(int group_by_category) {
        this.group_by_category = group_by_category;
    }

    public void setGroup_by_city(int group_by_city) {
        this.group_by_city = group_by_city;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItems(List<CommunityModel> items) {
        this.items = items;
    }

    public void setList_show_type(int list_show_type) {
        this.list_show_type = list_show_type;
    }

    public void setName(String name) {
        this.name = name;
    }
}
