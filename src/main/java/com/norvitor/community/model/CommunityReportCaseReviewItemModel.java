/*
 * Serializable holder for one item of a case-review report, used for the cases and comments lists
 * and the single order in CommunityReportCaseReviewModel. It carries a name, username, logo,
 * description, content, creation time, an image list and several count and rate figures. Every
 * field is a String or a List, so an unset value is null rather than 0, and nothing here checks or
 * converts the values.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.List;

public class CommunityReportCaseReviewItemModel implements Serializable {
    /**
     * comment_count, positive_rate, unit_count and user_count are all text, so a caller doing
     * arithmetic must parse them and handle null or non-numeric values.
     */
    private String comment_count;

    private String content;

    /**
     * created_at is stored exactly as given; no date parsing or format check happens here.
     */
    private String created_at;

    private String description;

    /**
     * The setter stores the list reference itself, not a copy.
     */
    private List<String> images;

    private String logo;

    private String name;

    private String positive_rate;

    private String unit_count;

    private String user_count;

    private String username;

    public String getComment_count() {
        return comment_count;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImages() {
        return images;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPositive_rate() {
        return positive_rate;
    }

    public String getUnit_count() {
        return unit_count;
    }

    public String getUser_count() {
        return user_count;
    }

    public String getUsername() {
        return username;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPositive_rate(String positive_rate) {
        this.positive_rate = positive_rate;
    }

    public void setUnit_count(String unit_count) {
        this.unit_count = unit_count;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
