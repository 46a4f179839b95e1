/*
 * Serializable city report: a city name and description, a list of districts (areas) as
 * CommunityReportBusinessDistrictsModel, and a list of chart rows (gdps) as
 * CommunityReportChartItemModel. The object only holds these references. Setters store the lists
 * as passed, getters hand back the same lists, and either list is null until set.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.List;

public class CommunityReportCityModel implements Serializable {

    private List<CommunityReportBusinessDistrictsModel> areas;

    private String city_name;

    private String description;

    private List<CommunityReportChartItemModel> gdps;

    public List<CommunityReportBusinessDistrictsModel> getAreas() {
        return areas;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDescription() {
        return description;
    }

    public List<CommunityReportChartItemModel> getGdps() {
        return gdps;
    }

    public void setAreas(List<CommunityReportBusinessDistrictsModel> areas) {
        this.areas = areas;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGdps(List<CommunityReportChartItemModel> gdps) {
        this.gdps = gdps;
    }
}
