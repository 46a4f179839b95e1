/*
 * Serializable bean gathering descriptive text fields (names, address, description, photos, score,
 * rank, build year), coordinates, a nested traffic object, a map of shop lists keyed by string,
 * and several lists of chart items, business districts and map items. Like the sibling models, it
 * stores only what the setters hand it and returns the same references from its getters, with no
 * validation or derived values. Five collections share CommunityReportBasicInfoTrafficMapItemModel
 * as their element type: the two heat-map lists and companies here, and buses and stations inside
 * the traffic object.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class CommunityReportBasicInfoModel implements Serializable {
    /**
     * type_name and the int type are set separately, and nothing here keeps the String and the int
     * in step. An unset type reads as 0.
     */
    private String type_name;
    private String name;
    private List<CommunityReportChartItemModel> place_evaluation;
    /**
     * traffic stays null until setTraffic is called, so getTraffic().getBuses() throws
     * NullPointerException on an unfilled instance.
     */
    private CommunityReportBasicInfoTrafficModel traffic;
    private String rank;
    private int type;
    private String image;
    private List<CommunityReportChartItemModel> brands;
    private List<CommunityReportBusinessDistrictsModel> areas;
    private List<String> photos;
    private List<CommunityReportChartItemModel> area_flow;
    /**
     * weekend_heat_maps and weekday_heat_maps share an element type but live in two separate
     * lists, and nothing merges or compares them.
     */
    private List<CommunityReportBasicInfoTrafficMapItemModel> weekend_heat_maps;
    /**
     * latitude and longitude are primitive doubles, so an instance whose coordinates were never
     * set reports 0.0, 0.0 rather than null. Callers cannot tell an unset coordinate from a real
     * zero.
     */
    private double latitude;
    private List<CommunityReportBasicInfoTrafficMapItemModel> weekday_heat_maps;
    private String address;
    private double longitude;
    /**
     * shops is declared as LinkedHashMap rather than Map, so its keys iterate in insertion order:
     * keys put as A then B come back A, B. The setter accepts only a LinkedHashMap or null.
     */
    private LinkedHashMap<String, List<CommunityReportChartItemModel>> shops;
    private String photo;
    private List<CommunityReportBasicInfoTrafficMapItemModel> companies;
    private String description;
    /**
     * score, rank and build_year are Strings, so numeric comparison or sorting must parse them
     * first. Compared as text, "10" sorts before "9".
     */
    private String score;
    private String build_year;

    public String getType_name() {
        return type_name;
    }

    public String getName() {
        return name;
    }

    public List<CommunityReportChartItemModel> getPlace_evaluation() {
        return place_evaluation;
    }

    public CommunityReportBasicInfoTrafficModel getTraffic() {
        return traffic;
    }

    public String getRank() {
        return rank;
    }

    public int getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public List<CommunityReportChartItemModel> getBrands() {
        return brands;
    }

    public List<CommunityReportBusinessDistrictsModel> getAreas() {
        return areas;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public List<CommunityReportChartItemModel> getArea_flow() {
        return area_flow;
    }

    public List<CommunityReportBasicInfoTrafficMapItemModel> getWeekend_heat_maps() {
        return weekend_heat_maps;
    }

    public double getLatitude() {
        return latitude;
    }

    public List<CommunityReportBasicInfoTrafficMapItemModel> getWeekday_heat_maps() {
        return weekday_heat_maps;
    }

    public String getAddress() {
        return address;
    }

    public double getLongitude() {
        return longitude;
    }

    public LinkedHashMap<String, List<CommunityReportChartItemModel>> getShops() {
        return shops;
    }

    public String getPhoto() {
        return photo;
    }

    public List<CommunityReportBasicInfoTrafficMapItemModel> getCompanies() {
        return companies;
    }

    public String getDescription() {
        return description;
    }

    public String getScore() {
        return score;
    }

    public String getBuild_year() {
        return build_year;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlace_evaluation(List<CommunityReportChartItemModel> place_evaluation) {
        this.place_evaluation = place_evaluation;
    }

    public void setTraffic(CommunityReportBasicInfoTrafficModel traffic) {
        this.traffic = traffic;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setBrands(List<CommunityReportChartItemModel> brands) {
        this.brands = brands;
    }

    public void setAreas(List<CommunityReportBusinessDistrictsModel> areas) {
        this.areas = areas;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setArea_flow(List<CommunityReportChartItemModel> area_flow) {
        this.area_flow = area_flow;
    }

    public void setWeekend_heat_maps(List<CommunityReportBasicInfoTrafficMapItemModel> weekend_heat_maps) {
        this.weekend_heat_maps = weekend_heat_maps;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setWeekday_heat_maps(List<CommunityReportBasicInfoTrafficMapItemModel> weekday_heat_maps) {
        this.weekday_heat_maps = weekday_heat_maps;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Keeps the passed map itself, so entries added to it later also appear in getShops.
     */
    public void setShops(LinkedHashMap<String, List<CommunityReportChartItemModel>> shops) {
        this.shops = shops;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setCompanies(List<CommunityReportBasicInfoTrafficMapItemModel> companies) {
        this.companies = companies;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setBuild_year(String build_year) {
        this.build_year = build_year;
    }
}
