/*
 * Describes one work tool entry for display: a title and top title, a hidden flag, a badge count,
 * an icon and a tag icon stored as ints, and a tag string. Each value is set and read
 * independently.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

public class WorkToolModel implements Serializable {
    private String title;
    private String topTitle;
    /**
     * Defaults to false, so an entry is not hidden unless setHide(true) is called.
     */
    private boolean isHide;
    /**
     * Defaults to 0 and is stored as given, with no upper or lower bound.
     */
    private int badgeCount;

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    /**
     * drawable and tagDrawable are plain ints; 0 is both the default and the value read back when
     * no icon was set.
     */
    private int drawable;
    private String tag;
    private int tagDrawable;

    public int getDrawable() {
        return drawable;
    }

    public String getTag() {
        return tag;
    }

    public int getTagDrawable() {
        return tagDrawable;
    }

    public String getTitle() {
        return title;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    /**
     * Writes the isHide field; its reader is isHide(), declared at the end of the class.
     */
    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagDrawable(int tagDrawable) {
        this.tagDrawable = tagDrawable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public boolean isHide() {
        return isHide;
    }
}
