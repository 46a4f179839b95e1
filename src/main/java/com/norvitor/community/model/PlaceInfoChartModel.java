package com.norvitor.community.model;

import java.io.Serializable;

/**
 * One point or slice of a place chart: hourly flow averages (name, data) and the commercial mix
 * (name, num, rate).
 */
public class PlaceInfoChartModel implements Serializable {
    private String name;
    private String data;
    private String num;
    private String rate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
