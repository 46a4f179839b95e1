/*
 * Serializable container for selection data: two pairs of city lists, a list of categories and a
 * map of extra parameters. Each field has a plain getter and setter that store and return the
 * given reference without copying or checks.
 */
package com.norvitor.common.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CommonSelectionsModel implements Serializable{
    /**
     * cities/hot_cities and cityList/hotCityList are independent fields of the same type; nothing
     * here copies values between the pairs.
     */
    private List<SearchCityModel> cities;
    private List<SearchCityModel> hot_cities;
    private List<SearchCityModel> cityList;
    private List<SearchCityModel> hotCityList;
    private List<CommonMultipleChoiceModel> categories;
    /**
     * Values are typed Object, so serializing this object succeeds only if the map and every value
     * in it are Serializable; otherwise Java serialization throws NotSerializableException.
     */
    private Map<String ,Object> paramsMap;

    public List<CommonMultipleChoiceModel> getCategories() {
        return categories;
    }

    public List<SearchCityModel> getCities() {
        return cities;
    }

    public List<SearchCityModel> getCityList() {
        return cityList;
    }

    public List<SearchCityModel> getHotCityList() {
        return hotCityList;
    }

    public List<SearchCityModel> getHot_cities() {
        return hot_cities;
    }

    public Map<String, Object> getParamsMap() {
        return paramsMap;
    }

    public void setCategories(List<CommonMultipleChoiceModel> categories) {
        this.categories = categories;
    }

    public void setCities(List<SearchCityModel> cities) {
        this.cities = cities;
    }

    public void setCityList(List<SearchCityModel> cityList) {
        this.cityList = cityList;
    }

    public void setHotCityList(List<SearchCityModel> hotCityList) {
        this.hotCityList = hotCityList;
    }

    public void setHot_cities(List<SearchCityModel> hot_cities) {
        this.hot_cities = hot_cities;
    }

    public void setParamsMap(Map<String, Object> paramsMap) {
        this.paramsMap = paramsMap;
    }
}
