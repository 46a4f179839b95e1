/*
 * Holds one report's data: text fields for flows, prices, name and description, two int ids, a
 * BusinessReportCommunityIteModel info block, and many lists of chart entries. The entries come in
 * two item types, BusinessReportChartItemModel and CommunityReportChartItemModel. Its getters and
 * setters store and return references exactly as given, with no copying and no default values.
 */
package com.norvitor.maintab.model;

import com.norvitor.common.model.BusinessReportCommunityIteModel;
import com.norvitor.community.model.CommunityReportChartItemModel;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every non-null referenced object is itself
 * Serializable, including the list implementations and both chart item types. No serialVersionUID
 * is declared, so the JVM derives one from the class shape. Adding or removing a field therefore
 * makes streams written before the change fail to deserialize with InvalidClassException.
 */
public class BusinessReportItemModel implements Serializable {

    /**
     * The three flow fields are Strings. No parsing happens here, so a caller wanting numbers must
     * convert them and handle empty or non-numeric text.
     */
    private String daily_flow;
    private String description;
    /**
     * id and insight_report_id are primitives, so an unset value reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int id;
    private BusinessReportCommunityIteModel info;
    private int insight_report_id;
    /**
     * Prices are kept as text exactly as set; this class applies no unit or format.
     */
    private String market_house_price;
    private String name;
    private String new_house_price;
    private String second_house_price;
    /**
     * sex_attribution is a single chart entry, whereas age_attribution, areas and gdps below are
     * lists of the same type.
     */
    private BusinessReportChartItemModel sex_attribution;
    private String weekday_flow;
    private String weekend_flow;
    private List<BusinessReportChartItemModel> age_attribution;
    private List<BusinessReportChartItemModel> areas;
    private List<BusinessReportChartItemModel> gdps;

    /**
     * From here on the chart lists use CommunityReportChartItemModel from another package instead
     * of BusinessReportChartItemModel. A List of one type cannot be assigned to a field of the
     * other, so code filling these lists must build the matching type.
     */
    private List<CommunityReportChartItemModel> sex_ratio;
    private List<CommunityReportChartItemModel> marg_ratio;
    private List<CommunityReportChartItemModel> population_ratio;
    /**
     * Several series come as a plain list plus weekend_, company_ and home_ prefixed lists. Each
     * is an independent field that may be null on its own.
     */
    private List<CommunityReportChartItemModel> weekend_sex_ratio;
    private List<CommunityReportChartItemModel> company_source;
    private List<CommunityReportChartItemModel> home_source;
    private List<CommunityReportChartItemModel> rank_ratio;
    private List<CommunityReportChartItemModel> weekend_rank_ratio;
    private List<CommunityReportChartItemModel> company_rank_ratio;
    private List<CommunityReportChartItemModel> home_rank_ratio;
    private List<CommunityReportChartItemModel> ind_ratio;
    private List<CommunityReportChartItemModel> weekend_ind_ratio;
    private List<CommunityReportChartItemModel> company_ind_ratio;
    private List<CommunityReportChartItemModel> home_ind_ratio;

    private List<CommunityReportChartItemModel> car_ratio;
    private List<CommunityReportChartItemModel> company_car_ratio;
    private List<CommunityReportChartItemModel> home_car_ratio;
    private List<CommunityReportChartItemModel> weekend_car_ratio;

    private List<CommunityReportChartItemModel> child_ratio;
    private List<CommunityReportChartItemModel> company_child_ratio;
    private List<CommunityReportChartItemModel> home_child_ratio;
    private List<CommunityReportChartItemModel> weekend_child_ratio;

    private List<CommunityReportChartItemModel> age_ratio;
    private List<CommunityReportChartItemModel> company_sex_ratio;
    private List<CommunityReportChartItemModel> home_sex_ratio;

    private List<CommunityReportChartItemModel> weekend_age_ratio;
    private List<CommunityReportChartItemModel> company_age_ratio;
    private List<CommunityReportChartItemModel> home_age_ratio;

    private List<CommunityReportChartItemModel> edu_ratio;
    private List<CommunityReportChartItemModel> weekend_edu_ratio;
    private List<CommunityReportChartItemModel> company_edu_ratio;
    private List<CommunityReportChartItemModel> home_edu_ratio;
    private List<CommunityReportChartItemModel> company_marg_ratio;
    private List<CommunityReportChartItemModel> weekend_marg_ratio;
    private List<CommunityReportChartItemModel> company_brands;
    private List<CommunityReportChartItemModel> company_markets;
    private List<CommunityReportChartItemModel> home_marg_ratio;

    private List<CommunityReportChartItemModel> home_brands;
    private List<CommunityReportChartItemModel> home_markets;

    /**
     * day_flow is a nullable Double, unlike the String daily_flow above. Neither value is derived
     * from the other in this class.
     */
    private Double day_flow;

    public List<BusinessReportChartItemModel> getAge_attribution() {
        return age_attribution;
    }

    public List<BusinessReportChartItemModel> getAreas() {
        return areas;
    }

    public String getDaily_flow() {
        return daily_flow;
    }

    public String getDescription() {
        return description;
    }

    public List<BusinessReportChartItemModel> getGdps() {
        return gdps;
    }

    public int getId() {
        return id;
    }

    public BusinessReportCommunityIteModel getInfo() {
        return info;
    }

    public int getInsight_report_id() {
        return insight_report_id;
    }

    public String getMarket_house_price() {
        return market_house_price;
    }

    public String getName() {
        return name;
    }

    public String getNew_house_price() {
        return new_house_price;
    }

    public String getSecond_house_price() {
        return second_house_price;
    }

    public BusinessReportChartItemModel getSex_attribution() {
        return sex_attribution;
    }

    public String getWeekday_flow() {
        return weekday_flow;
    }

    public String getWeekend_flow() {
        return weekend_flow;
    }

    public void setAge_attribution(List<BusinessReportChartItemModel> age_attribution) {
        this.age_attribution = age_attribution;
    }

    public void setAreas(List<BusinessReportChartItemModel> areas) {
        this.areas = areas;
    }

    public void setDaily_flow(String daily_flow) {
        this.daily_flow = daily_flow;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGdps(List<BusinessReportChartItemModel> gdps) {
        this.gdps = gdps;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(BusinessReportCommunityIteModel info) {
        this.info = info;
    }

    public void setInsight_report_id(int insight_report_id) {
        this.insight_report_id = insight_report_id;
    }

    public void setMarket_house_price(String market_house_price) {
        this.market_house_price = market_house_price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNew_house_price(String new_house_price) {
        this.new_house_price = new_house_price;
    }

    public void setSecond_house_price(String second_house_price) {
        this.second_house_price = second_house_price;
    }

    public void setSex_attribution(BusinessReportChartItemModel sex_attribution) {
        this.sex_attribution = sex_attribution;
    }

    public void setWeekday_flow(String weekday_flow) {
        this.weekday_flow = weekday_flow;
    }

    public void setWeekend_flow(String weekend_flow) {
        this.weekend_flow = weekend_flow;
    }
}
