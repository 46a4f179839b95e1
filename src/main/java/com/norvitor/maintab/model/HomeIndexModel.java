/*
 * Holds two lists of HomeCommunityModel, banners and categories, that share one item type and are
 * exposed by reference through plain getters and setters. Either list stays null until set.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;
import java.util.List;

public class HomeIndexModel implements Serializable {
    private List<HomeCommunityModel> banners;
    private List<HomeCommunityModel> categories;

    public List<HomeCommunityModel> getBanners() {
        return banners;
    }

    public List<HomeCommunityModel> getCategories() {
        return categories;
    }

    public void setBanners(List<HomeCommunityModel> banners) {
        this.banners = banners;
    }

    public void setCategories(List<HomeCommunityModel> categories) {
        this.categories = categories;
    }
}
