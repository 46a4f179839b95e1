/*
 * Serializable holder of transport data: separate string lists for airport, bus, subway and train,
 * plus an areas list of CommonItemModel from the common model package. Each list is stored and
 * returned by reference, with no copying or null handling, so a caller that iterates a list that
 * was never set meets null.
 */
package com.norvitor.community.model;

import com.norvitor.common.model.CommonItemModel;

import java.io.Serializable;
import java.util.List;

public class CommunityTrafficModel implements Serializable {
    private List<String> airport;

    private List<CommonItemModel> areas;

    private List<String> bus;

    private List<String> subway;

    private List<String> train;

    public List<String> getAirport() {
        return airport;
    }

    public List<CommonItemModel> getAreas() {
        return areas;
    }

    public List<String> getBus() {
        return bus;
    }

    public List<String> getSubway() {
        return subway;
    }

    public List<String> getTrain() {
        return train;
    }

    public void setAirport(List<String> airport) {
        this.airport = airport;
    }

    public void setAreas(List<CommonItemModel> areas) {
        this.areas = areas;
    }

    public void setBus(List<String> bus) {
        this.bus = bus;
    }

    public void setSubway(List<String> subway) {
        this.subway = subway;
    }

    public void setTrain(List<String> train) {
        this.train = train;
    }
}
