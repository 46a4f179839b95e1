/*
 * Carries filter, location, sorting and paging values as a plain serializable bean. Every field
 * has a getter that returns it and a setter that assigns it, with no validation, conversion or
 * link between fields. Several values exist twice under different spellings, such as cityId and
 * city_id, categoryIds and category_ids, and districtIds and district_ids. Each spelling is a
 * separate field, so a reader of one form does not see a value written through the other. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding, removing
 * or retyping a field changes it.
 */
package com.norvitor.common.model;

import java.io.Serializable;
import java.util.List;

public class CommunityRequestModel implements Serializable {
    /**
     * The list fields hold whatever List instance the setter received, and the getters hand back
     * that same instance, so changes a caller makes to it afterwards show up here. All of them
     * start as null, not as empty lists.
     */
    private List<Integer> area_ids;
    private List<Integer> attribute_option_ids;
    private List<Integer> booth_label_ids;
    /**
     * categoryId holds one value, while categoryIds and category_ids each hold a list; none of the
     * three is filled from another.
     */
    private Integer categoryId;
    private List<Integer> categoryIds;
    private List<Integer> category_ids;
    /**
     * cityId and city_id are independent boxed fields, so either, both or neither may be null, and
     * they may disagree.
     */
    private Integer cityId;
    private Integer city_id;
    /**
     * districtIds and district_ids are independent lists and are not merged anywhere in this
     * class.
     */
    private List<Integer> districtIds;
    private List<Integer> district_ids;
    private List<Integer> ids;
    /**
     * Boxed Integer, so null stands apart from 0; callers that unbox it without a null check throw
     * NullPointerException when it was never set.
     */
    private Integer indoor;
    private Integer is_ebooking;//是否电商活动
    private String keyword;
    private List<Integer> label_ids;
    /**
     * latitude, longitude and their two delta fields are boxed Doubles that start as null, and no
     * range check is made, so values outside ±90 or ±180 are stored as given.
     */
    private Double latitude;
    private Double latitude_delta;
    private Double longitude;
    private Double longitude_delta;
    /**
     * Each daily, weekend and workday flow bound has a min and a max field, and nothing checks
     * that a min is not above its max.
     */
    private Integer maxDailyFlow;
    private Integer maxWeekendFlow;
    private Integer maxWorkdayFlow;
    /**
     * max_area, max_flow, min_area and min_flow are kept as text and are never parsed here, so a
     * non-numeric string is stored unchanged.
     */
    private String max_area;
    private String max_flow;
    private List<Integer> metro_station_ids;
    private Integer minDailyFlow;
    private Integer minWeekendFlow;
    private Integer minWorkdayFlow;
    private String min_area;
    private String min_flow;
    private String name;
    /**
     * near_by and the nearby_latitude and nearby_longitude pair are separate from latitude and
     * longitude; setting one pair leaves the other untouched.
     */
    private Integer near_by;
    private Double nearby_latitude;
    private Double nearby_longitude;
    private String order;//desc、asc
    /**
     * orderField names what is sorted on, while order and order_by are two separate direction
     * fields that are not kept in step.
     */
    private String orderField;
    private String order_by;//desc、asc
    /**
     * page is a primitive int, so it reads 0 until set and can never be null.
     */
    private int page;
    /**
     * per_page and size both start at 10 and are independent: setSize(20) still leaves
     * getPer_page() returning 10.
     */
    private int per_page = 10;
    private Integer place_id;
    private List<Integer> position_ids;
    private int size = 10;
    /**
     * zoom_level is a boxed Float and stays null until setZoom_level is called.
     */
    private Float zoom_level;

    public List<Integer> getArea_ids() {
        return area_ids;
    }

    public List<Integer> getAttribute_option_ids() {
        return attribute_option_ids;
    }

    public List<Integer> getBooth_label_ids() {
        return booth_label_ids;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public List<Integer> getCategory_ids() {
        return category_ids;
    }

    public Integer getCityId() {
        return cityId;
    }

    public Integer getCity_id() {
        return city_id;
    }

    public List<Integer> getDistrictIds() {
        return districtIds;
    }

    public List<Integer> getDistrict_ids() {
        return district_ids;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public Integer getIndoor() {
        return indoor;
    }

    public Integer getIs_ebooking() {
        return is_ebooking;
    }

    public String getKeyword() {
        return keyword;
    }

    public List<Integer> getLabel_ids() {
        return label_ids;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLatitude_delta() {
        return latitude_delta;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLongitude_delta() {
        return longitude_delta;
    }

    public Integer getMaxDailyFlow() {
        return maxDailyFlow;
    }

    public Integer getMaxWeekendFlow() {
        return maxWeekendFlow;
    }

    public Integer getMaxWorkdayFlow() {
        return maxWorkdayFlow;
    }

    public String getMax_area() {
        return max_area;
    }

    public String getMax_flow() {
        return max_flow;
    }

    public List<Integer> getMetro_station_ids() {
        return metro_station_ids;
    }

    public Integer getMinDailyFlow() {
        return minDailyFlow;
    }

    public Integer getMinWeekendFlow() {
        return minWeekendFlow;
    }

    public Integer getMinWorkdayFlow() {
        return minWorkdayFlow;
    }

    public String getMin_area() {
        return min_area;
    }

    public String getMin_flow() {
        return min_flow;
    }

    public String getName() {
        return name;
    }

    public Integer getNear_by() {
        return near_by;
    }

    public Double getNearby_latitude() {
        return nearby_latitude;
    }

    public Double getNearby_longitude() {
        return nearby_longitude;
    }

    public String getOrder() {
        return order;
    }

    public String getOrderField() {
        return orderField;
    }

    public String getOrder_by() {
        return order_by;
    }

    public int getPage() {
        return page;
    }

    public int getPer_page() {
        return per_page;
    }

    public Integer getPlace_id() {
        return place_id;
    }

    public List<Integer> getPosition_ids() {
        return position_ids;
    }

    public int getSize() {
        return size;
    }

    public Float getZoom_level() {
        return zoom_level;
    }

    /**
     * The list is stored by reference, not copied, so passing null clears the field.
     */
    public void setArea_ids(List<Integer> area_ids) {
        this.area_ids = area_ids;
    }

    public void setAttribute_option_ids(List<Integer> attribute_option_ids) {
        this.attribute_option_ids = attribute_option_ids;
    }

    public void setBooth_label_ids(List<Integer> booth_label_ids) {
        this.booth_label_ids = booth_label_ids;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setCategory_ids(List<Integer> category_ids) {
        this.category_ids = category_ids;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    public void setDistrictIds(List<Integer> districtIds) {
        this.districtIds = districtIds;
    }

    public void setDistrict_ids(List<Integer> district_ids) {
        this.district_ids = district_ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setIndoor(Integer indoor) {
        this.indoor = indoor;
    }

    public void setIs_ebooking(Integer is_ebooking) {
        this.is_ebooking = is_ebooking;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLabel_ids(List<Integer> label_ids) {
        this.label_ids = label_ids;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLatitude_delta(Double latitude_delta) {
        this.latitude_delta = latitude_delta;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLongitude_delta(Double longitude_delta) {
        this.longitude_delta = longitude_delta;
    }

    public void setMaxDailyFlow(Integer maxDailyFlow) {
        this.maxDailyFlow = maxDailyFlow;
    }

    public void setMaxWeekendFlow(Integer maxWeekendFlow) {
        this.maxWeekendFlow = maxWeekendFlow;
    }

    public void setMaxWorkdayFlow(Integer maxWorkdayFlow) {
        this.maxWorkdayFlow = maxWorkdayFlow;
    }

    public void setMax_area(String max_area) {
        this.max_area = max_area;
    }

    public void setMax_flow(String max_flow) {
        this.max_flow = max_flow;
    }

    public void setMetro_station_ids(List<Integer> metro_station_ids) {
        this.metro_station_ids = metro_station_ids;
    }

    public void setMinDailyFlow(Integer minDailyFlow) {
        this.minDailyFlow = minDailyFlow;
    }

    public void setMinWeekendFlow(Integer minWeekendFlow) {
        this.minWeekendFlow = minWeekendFlow;
    }

    public void setMinWorkdayFlow(Integer minWorkdayFlow) {
        this.minWorkdayFlow = minWorkdayFlow;
    }

    public void setMin_area(String min_area) {
        this.min_area = min_area;
    }

    public void setMin_flow(String min_flow) {
        this.min_flow = min_flow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNear_by(Integer near_by) {
        this.near_by = near_by;
    }

    public void setNearby_latitude(Double nearby_latitude) {
        this.nearby_latitude = nearby_latitude;
    }

    public void setNearby_longitude(Double nearby_longitude) {
        this.nearby_longitude = nearby_longitude;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    /**
     * Any int is accepted, including negatives, since nothing range-checks page.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Zero or negative sizes are stored as given; only the field's initial value is 10.
     */
    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setPlace_id(Integer place_id) {
        this.place_id = place_id;
    }

    public void setPosition_ids(List<Integer> position_ids) {
        this.position_ids = position_ids;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setZoom_level(Float zoom_level) {
        this.zoom_level = zoom_level;
    }
}
