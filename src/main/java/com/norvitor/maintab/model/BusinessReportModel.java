/*
 * Carries a trade-area report's id, two nested BusinessReportItemModel parts for the city and the
 * area detail, and the pricing values of the report request answer. Prices are strings while depth
 * and points are ints, so callers parse or format them themselves.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

/**
 * A trade-area report: its city and area detail, and the price, remaining points and depth points
 * the report request answers with.
 */
public class BusinessReportModel implements Serializable {
    private int id;
    private BusinessReportItemModel city;
    private BusinessReportItemModel detail;
    private String price;
    private String rest_price;
    /**
     * As ints, depth and points read 0 until set, so an unset value looks the same as a real zero.
     */
    private int depth;
    private int points;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public BusinessReportItemModel getCity() {
        return city;
    }

    public void setCity(BusinessReportItemModel city) {
        this.city = city;
    }

    public BusinessReportItemModel getDetail() {
        return detail;
    }

    public void setDetail(BusinessReportItemModel detail) {
        this.detail = detail;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRest_price() {
        return rest_price;
    }

    public void setRest_price(String rest_price) {
        this.rest_price = rest_price;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
