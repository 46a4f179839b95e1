/*
 * Plain bean holding an int id, a name, and two lists of business-district models kept as
 * company_source and home_source. Unlike the other report models here it does not implement
 * Serializable, so Java serialization of it throws NotSerializableException.
 */
package com.norvitor.community.model;

import java.util.List;

public class CommunityReportBasicFlowAroundSourceModel{
    /**
     * id is a primitive int, so an unset id reads as 0 and cannot be told apart from a real 0.
     */
    private int id;
    private List<CommunityReportBusinessDistrictsModel> company_source;
    private List<CommunityReportBusinessDistrictsModel> home_source;
    private String name;

    public List<CommunityReportBusinessDistrictsModel> getCompany_source() {
        return company_source;
    }

    public List<CommunityReportBusinessDistrictsModel> getHome_source() {
        return home_source;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCompany_source(List<CommunityReportBusinessDistrictsModel> company_source) {
        this.company_source = company_source;
    }

    public void setHome_source(List<CommunityReportBusinessDistrictsModel> home_source) {
        this.home_source = home_source;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
