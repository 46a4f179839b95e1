/*
 * Carries search parameters through plain accessors with no checks: a keyword, page, city and
 * category ids, start and end text, an enterprise id and a tab.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

public class DemandSearchModel implements Serializable {
    private String keyword;
    private int page;
    /**
     * city_id and category_id are ints that read 0 when never set, so a caller cannot tell an
     * unset filter from an explicit 0.
     */
    private int city_id;
    private String end;
    private String start;
    /**
     * enterprise_id is an Integer, so unlike the other ids it stays null when unset, and an absent
     * value can be told apart from 0.
     */
    private Integer enterprise_id;
    private String tab;
    private int category_id;

    public int getCategory_id() {
        return category_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getEnd() {
        return end;
    }

    public Integer getEnterprise_id() {
        return enterprise_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPage() {
        return page;
    }

    public String getStart() {
        return start;
    }

    public String getTab() {
        return tab;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setEnterprise_id(Integer enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }
}
