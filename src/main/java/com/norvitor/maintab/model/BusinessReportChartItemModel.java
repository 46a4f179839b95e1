/*
 * Holds one chart entry: rank, level, name and data as text, plus female and male values as
 * nullable Floats, all behind plain accessors.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

public class BusinessReportChartItemModel implements Serializable {

    /**
     * Both ranks are Strings, so comparing them directly orders them as text, where "10" sorts
     * before "9".
     */
    private String country_rank;
    private String city_rank;
    private String level;
    private String name;
    private String data;
    /**
     * female and male are boxed Floats that stay null when unset. Unboxing either into a float
     * without a null check throws NullPointerException.
     */
    private Float female;
    private Float male;

    public String getCity_rank() {
        return city_rank;
    }

    public String getCountry_rank() {
        return country_rank;
    }

    public String getData() {
        return data;
    }

    public Float getFemale() {
        return female;
    }

    public String getLevel() {
        return level;
    }

    public Float getMale() {
        return male;
    }

    public String getName() {
        return name;
    }

    public void setCity_rank(String city_rank) {
        this.city_rank = city_rank;
    }

    public void setCountry_rank(String country_rank) {
        this.country_rank = country_rank;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFemale(Float female) {
        this.female = female;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMale(Float male) {
        this.male = male;
    }

    public void setName(String name) {
        this.name = name;
    }
}
