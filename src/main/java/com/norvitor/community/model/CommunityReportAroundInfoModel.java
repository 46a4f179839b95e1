/*
 * Serializable grouping of nearby places for a report into three lists. entertainment and market
 * hold CommunityReportAroundInfoItemModel entries, while restaurant holds
 * CommunityReportChartItemModel entries. Any list left unset stays null, so callers must check it
 * before iterating.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.List;

public class CommunityReportAroundInfoModel implements Serializable {
    private List<CommunityReportAroundInfoItemModel> entertainment;
    private List<CommunityReportAroundInfoItemModel> market;
    private List<CommunityReportChartItemModel> restaurant;

    public List<CommunityReportAroundInfoItemModel> getEntertainment() {
        return entertainment;
    }

    public List<CommunityReportAroundInfoItemModel> getMarket() {
        return market;
    }

    public List<CommunityReportChartItemModel> getRestaurant() {
        return restaurant;
    }

    public void setEntertainment(List<CommunityReportAroundInfoItemModel> entertainment) {
        this.entertainment = entertainment;
    }

    public void setMarket(List<CommunityReportAroundInfoItemModel> market) {
        this.market = market;
    }

    public void setRestaurant(List<CommunityReportChartItemModel> restaurant) {
        this.restaurant = restaurant;
    }
}
