/*
 * Serializable bean carrying one report section as chart-item lists, three Double flow totals,
 * three price strings and one BusinessReportCommunityIteModel, with only plain getters and
 * setters. Nine lists have no prefix (sex, car, edu, rank, marg, ind, population, child, age), and
 * eight of them have a weekend_ twin; population_ratio is the only one without. Callers fill any
 * subset through the setters and read back exactly the references and values they set. Nothing is
 * computed, merged or checked across fields.
 */
package com.norvitor.community.model;

import com.norvitor.common.model.BusinessReportCommunityIteModel;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, the stream identity follows the field set, so editing
 * fields breaks reading of data serialized earlier.
 */
public class CommunityReportBasicPoiFlowModel implements Serializable {
    /**
     * The unprefixed lists and their weekend_ counterparts are independent fields. Filling
     * sex_ratio does not fill weekend_sex_ratio, so a caller that wants both must set both.
     */
    private List<CommunityReportChartItemModel> sex_ratio;
    private List<CommunityReportChartItemModel> car_ratio;
    private List<CommunityReportChartItemModel> edu_ratio;
    private List<CommunityReportChartItemModel> rank_ratio;
    private List<CommunityReportChartItemModel> marg_ratio;
    /**
     * info's type comes from com.norvitor.common.model. This class serializes only if that type
     * and CommunityReportChartItemModel also implement Serializable; otherwise writing fails with
     * NotSerializableException.
     */
    private BusinessReportCommunityIteModel info;
    /**
     * The three flows are Double, so each is null until set and throws NullPointerException if
     * unboxed in that state. day_flow is not computed from the other two: setting weekday_flow to
     * 1000.0 and weekend_flow to 400.0 leaves day_flow null unless it is set too.
     */
    private Double weekday_flow;
    /**
     * second_house_price, new_house_price and market_house_price are Strings kept as given, so
     * sorting or arithmetic on them needs parsing. Compared as text, compareTo places "1200"
     * before "900".
     */
    private String second_house_price;
    /**
     * The weekend_ lists default to null just like their unprefixed twins, so a partly filled
     * object may have one side null and the other not.
     */
    private List<CommunityReportChartItemModel> weekend_car_ratio;
    private List<CommunityReportChartItemModel> weekend_marg_ratio;
    private List<CommunityReportChartItemModel> weekend_sex_ratio;
    private List<CommunityReportChartItemModel> ind_ratio;
    private List<CommunityReportChartItemModel> population_ratio;
    private List<CommunityReportChartItemModel> weekend_child_ratio;
    private String new_house_price;
    private List<CommunityReportChartItemModel> weekend_edu_ratio;
    private Double weekend_flow;
    private List<CommunityReportChartItemModel> weekend_ind_ratio;
    private List<CommunityReportChartItemModel> child_ratio;
    private List<CommunityReportChartItemModel> weekend_rank_ratio;
    private String market_house_price;
    private List<CommunityReportChartItemModel> age_ratio;
    private List<CommunityReportChartItemModel> weekend_age_ratio;
    private Double day_flow;

    public List<CommunityReportChartItemModel> getSex_ratio() {
        return sex_ratio;
    }

    public List<CommunityReportChartItemModel> getCar_ratio() {
        return car_ratio;
    }

    public List<CommunityReportChartItemModel> getEdu_ratio() {
        return edu_ratio;
    }

    public List<CommunityReportChartItemModel> getRank_ratio() {
        return rank_ratio;
    }

    public List<CommunityReportChartItemModel> getMarg_ratio() {
        return marg_ratio;
    }

    /**
     * Returns the stored BusinessReportCommunityIteModel reference itself, so changes made through
     * it alter this object's state.
     */
    public BusinessReportCommunityIteModel getInfo() {
        return info;
    }

    public Double getWeekday_flow() {
        return weekday_flow;
    }

    public String getSecond_house_price() {
        return second_house_price;
    }

    public List<CommunityReportChartItemModel> getWeekend_car_ratio() {
        return weekend_car_ratio;
    }

    public List<CommunityReportChartItemModel> getWeekend_marg_ratio() {
        return weekend_marg_ratio;
    }

    public List<CommunityReportChartItemModel> getWeekend_sex_ratio() {
        return weekend_sex_ratio;
    }

    public List<CommunityReportChartItemModel> getInd_ratio() {
        return ind_ratio;
    }

    public List<CommunityReportChartItemModel> getPopulation_ratio() {
        return population_ratio;
    }

    public List<CommunityReportChartItemModel> getWeekend_child_ratio() {
        return weekend_child_ratio;
    }

    public String getNew_house_price() {
        return new_house_price;
    }

    public List<CommunityReportChartItemModel> getWeekend_edu_ratio() {
        return weekend_edu_ratio;
    }

    public Double getWeekend_flow() {
        return weekend_flow;
    }

    public List<CommunityReportChartItemModel> getWeekend_ind_ratio() {
        return weekend_ind_ratio;
    }

    public List<CommunityReportChartItemModel> getChild_ratio() {
        return child_ratio;
    }

    public List<CommunityReportChartItemModel> getWeekend_rank_ratio() {
        return weekend_rank_ratio;
    }

    public String getMarket_house_price() {
        return market_house_price;
    }

    public List<CommunityReportChartItemModel> getAge_ratio() {
        return age_ratio;
    }

    public List<CommunityReportChartItemModel> getWeekend_age_ratio() {
        return weekend_age_ratio;
    }

    public Double getDay_flow() {
        return day_flow;
    }

    /**
     * Like every list setter here, stores the given list without copying, so the caller and this
     * object share it. Null is kept and later returned by getSex_ratio.
     */
    public void setSex_ratio(List<CommunityReportChartItemModel> sex_ratio) {
        this.sex_ratio = sex_ratio;
    }

    public void setCar_ratio(List<CommunityReportChartItemModel> car_ratio) {
        this.car_ratio = car_ratio;
    }

    public void setEdu_ratio(List<CommunityReportChartItemModel> edu_ratio) {
        this.edu_ratio = edu_ratio;
    }

    public void setRank_ratio(List<CommunityReportChartItemModel> rank_ratio) {
        this.rank_ratio = rank_ratio;
    }

    public void setMarg_ratio(List<CommunityReportChartItemModel> marg_ratio) {
        this.marg_ratio = marg_ratio;
    }

    /**
     * Accepts null. Nothing else in the class reads info, so replacing it affects only getInfo.
     */
    public void setInfo(BusinessReportCommunityIteModel info) {
        this.info = info;
    }

    /**
     * Stores the boxed value as is, null or NaN included, and leaves day_flow and weekend_flow
     * unchanged.
     */
    public void setWeekday_flow(Double weekday_flow) {
        this.weekday_flow = weekday_flow;
    }

    /**
     * No format check is made, so any text, or null, is kept as given.
     */
    public void setSecond_house_price(String second_house_price) {
        this.second_house_price = second_house_price;
    }

    public void setWeekend_car_ratio(List<CommunityReportChartItemModel> weekend_car_ratio) {
        this.weekend_car_ratio = weekend_car_ratio;
    }

    public void setWeekend_marg_ratio(List<CommunityReportChartItemModel> weekend_marg_ratio) {
        this.weekend_marg_ratio = weekend_marg_ratio;
    }

    public void setWeekend_sex_ratio(List<CommunityReportChartItemModel> weekend_sex_ratio) {
        this.weekend_sex_ratio = weekend_sex_ratio;
    }

    public void setInd_ratio(List<CommunityReportChartItemModel> ind_ratio) {
        this.ind_ratio = ind_ratio;
    }

    public void setPopulation_ratio(List<CommunityReportChartItemModel> population_ratio) {
        this.population_ratio = population_ratio;
    }

    public void setWeekend_child_ratio(List<CommunityReportChartItemModel> weekend_child_ratio) {
        this.weekend_child_ratio = weekend_child_ratio;
    }

    public void setNew_house_price(String new_house_price) {
        this.new_house_price = new_house_price;
    }

    public void setWeekend_edu_ratio(List<CommunityReportChartItemModel> weekend_edu_ratio) {
        this.weekend_edu_ratio = weekend_edu_ratio;
    }

    public void setWeekend_flow(Double weekend_flow) {
        this.weekend_flow = weekend_flow;
    }

    public void setWeekend_ind_ratio(List<CommunityReportChartItemModel> weekend_ind_ratio) {
        this.weekend_ind_ratio = weekend_ind_ratio;
    }

    public void setChild_ratio(List<CommunityReportChartItemModel> child_ratio) {
        this.child_ratio = child_ratio;
    }

    public void setWeekend_rank_ratio(List<CommunityReportChartItemModel> weekend_rank_ratio) {
        this.weekend_rank_ratio = weekend_rank_ratio;
    }

    public void setMarket_house_price(String market_house_price) {
        this.market_house_price = market_house_price;
    }

    public void setAge_ratio(List<CommunityReportChartItemModel> age_ratio) {
        this.age_ratio = age_ratio;
    }

    public void setWeekend_age_ratio(List<CommunityReportChartItemModel> weekend_age_ratio) {
        this.weekend_age_ratio = weekend_age_ratio;
    }

    public void setDay_flow(Double day_flow) {
        this.day_flow = day_flow;
    }
}
