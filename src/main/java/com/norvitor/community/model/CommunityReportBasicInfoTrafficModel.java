/*
 * Serializable holder for two lists of CommunityReportBasicInfoTrafficMapItemModel, buses and
 * stations, which plain accessors set and read by reference.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.List;

public class CommunityReportBasicInfoTrafficModel implements Serializable {
    /**
     * Both lists start null, so callers must check for null before iterating an instance whose
     * setters were never called.
     */
    private List<CommunityReportBasicInfoTrafficMapItemModel> buses;
    private List<CommunityReportBasicInfoTrafficMapItemModel> stations;

    public List<CommunityReportBasicInfoTrafficMapItemModel> getBuses() {
        return buses;
    }

    public List<CommunityReportBasicInfoTrafficMapItemModel> getStations() {
        return stations;
    }

    public void setBuses(List<CommunityReportBasicInfoTrafficMapItemModel> buses) {
        this.buses = buses;
    }

    public void setStations(List<CommunityReportBasicInfoTrafficMapItemModel> stations) {
        this.stations = stations;
    }
}
