/*
 * Serializable value object that carries one report section as 23 chart-item lists and 6 Double
 * totals, with no behaviour beyond plain getters and setters. Most lists come in home_/company_
 * pairs over the same eleven categories (edu, car, rank, child, markets, age, ind, source, marg,
 * brands, sex), plus one population_ratio list. Callers fill it through the setters in any order
 * and read it back through the getters. No method reads or changes any field but its own, so
 * nothing is computed, checked or kept consistent here.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field therefore makes streams written before the change fail to read back
 * with InvalidClassException. Writing also succeeds only if each stored list and every element in
 * it is serializable at run time.
 */
public class CommunityReportBasicFlowAroundModel implements Serializable {
    /**
     * The home_ fields from here to home_marg_ratio line up one-to-one, in the same order, with
     * the company_ fields below. A category added to only one group is left without a partner.
     */
    private List<CommunityReportChartItemModel> home_edu_ratio;
    private List<CommunityReportChartItemModel> home_car_ratio;
    private List<CommunityReportChartItemModel> home_rank_ratio;
    private List<CommunityReportChartItemModel> home_child_ratio;
    private List<CommunityReportChartItemModel> home_markets;
    private List<CommunityReportChartItemModel> home_age_ratio;
    private List<CommunityReportChartItemModel> home_ind_ratio;
    private List<CommunityReportChartItemModel> home_source;
    private List<CommunityReportChartItemModel> home_marg_ratio;
    /**
     * population_ratio is the one list with no home_ or company_ counterpart, and only its own
     * accessor pair sets or reads it.
     */
    private List<CommunityReportChartItemModel> population_ratio;
    private List<CommunityReportChartItemModel> company_edu_ratio;
    private List<CommunityReportChartItemModel> company_car_ratio;
    private List<CommunityReportChartItemModel> company_rank_ratio;
    private List<CommunityReportChartItemModel> company_child_ratio;
    private List<CommunityReportChartItemModel> company_markets;
    private List<CommunityReportChartItemModel> company_age_ratio;
    private List<CommunityReportChartItemModel> company_ind_ratio;
    private List<CommunityReportChartItemModel> company_source;
    private List<CommunityReportChartItemModel> company_marg_ratio;
    /**
     * The brands pair, and further down the sex_ratio pair, sit outside the grouped blocks above.
     * Declaration order has no effect on the accessors, so the pairing rests only on the name
     * prefix.
     */
    private List<CommunityReportChartItemModel> home_brands;
    private List<CommunityReportChartItemModel> company_brands;
    /**
     * The six totals use Double rather than double, so each starts as null and stays null until
     * its setter is called. Unboxing an unset value, as in double d = getHome_population(), throws
     * NullPointerException.
     */
    private Double permanent_population;
    private Double home_population;
    private Double company_population;
    /**
     * weekday_flow, day_flow and weekend_flow are stored independently and none is derived from
     * the others. For example, setting weekday 1200.0 and weekend 800.0 leaves day_flow at
     * whatever was last set, or null.
     */
    private Double weekday_flow;
    private List<CommunityReportChartItemModel> home_sex_ratio;
    private Double day_flow;
    private List<CommunityReportChartItemModel> company_sex_ratio;
    private Double weekend_flow;

    /**
     * Accessor names keep the snake_case field name after get/set, so JavaBeans introspection
     * reports this property as home_edu_ratio. Renaming the field alone leaves the property name
     * unchanged, while renaming the method pair changes it.
     */
    public List<CommunityReportChartItemModel> getHome_edu_ratio() {
        return home_edu_ratio;
    }

    public List<CommunityReportChartItemModel> getHome_car_ratio() {
        return home_car_ratio;
    }

    public List<CommunityReportChartItemModel> getHome_rank_ratio() {
        return home_rank_ratio;
    }

    public List<CommunityReportChartItemModel> getHome_child_ratio() {
        return home_child_ratio;
    }

    public List<CommunityReportChartItemModel> getHome_markets() {
        return home_markets;
    }

    public List<CommunityReportChartItemModel> getHome_age_ratio() {
        return home_age_ratio;
    }

    public List<CommunityReportChartItemModel> getHome_ind_ratio() {
        return home_ind_ratio;
    }

    public List<CommunityReportChartItemModel> getHome_source() {
        return home_source;
    }

    public List<CommunityReportChartItemModel> getHome_marg_ratio() {
        return home_marg_ratio;
    }

    public List<CommunityReportChartItemModel> getPopulation_ratio() {
        return population_ratio;
    }

    public List<CommunityReportChartItemModel> getCompany_edu_ratio() {
        return company_edu_ratio;
    }

    public List<CommunityReportChartItemModel> getCompany_car_ratio() {
        return company_car_ratio;
    }

    public List<CommunityReportChartItemModel> getCompany_rank_ratio() {
        return company_rank_ratio;
    }

    public List<CommunityReportChartItemModel> getCompany_child_ratio() {
        return company_child_ratio;
    }

    public List<CommunityReportChartItemModel> getCompany_markets() {
        return company_markets;
    }

    public List<CommunityReportChartItemModel> getCompany_age_ratio() {
        return company_age_ratio;
    }

    public List<CommunityReportChartItemModel> getCompany_ind_ratio() {
        return company_ind_ratio;
    }

    public List<CommunityReportChartItemModel> getCompany_source() {
        return company_source;
    }

    public List<CommunityReportChartItemModel> getCompany_marg_ratio() {
        return company_marg_ratio;
    }

    public List<CommunityReportChartItemModel> getHome_brands() {
        return home_brands;
    }

    public List<CommunityReportChartItemModel> getCompany_brands() {
        return company_brands;
    }

    public Double getPermanent_population() {
        return permanent_population;
    }

    public Double getHome_population() {
        return home_population;
    }

    public Double getCompany_population() {
        return company_population;
    }

    public Double getWeekday_flow() {
        return weekday_flow;
    }

    public List<CommunityReportChartItemModel> getHome_sex_ratio() {
        return home_sex_ratio;
    }

    public Double getDay_flow() {
        return day_flow;
    }

    public List<CommunityReportChartItemModel> getCompany_sex_ratio() {
        return company_sex_ratio;
    }

    public Double getWeekend_flow() {
        return weekend_flow;
    }

    /**
     * Stores the caller's list reference without copying or checking it, so later changes to that
     * list show through getHome_edu_ratio. Null is accepted and returned as is, and every list
     * setter in this class works the same way.
     */
    public void setHome_edu_ratio(List<CommunityReportChartItemModel> home_edu_ratio) {
        this.home_edu_ratio = home_edu_ratio;
    }

    public void setHome_car_ratio(List<CommunityReportChartItemModel> home_car_ratio) {
        this.home_car_ratio = home_car_ratio;
    }

    public void setHome_rank_ratio(List<CommunityReportChartItemModel> home_rank_ratio) {
        this.home_rank_ratio = home_rank_ratio;
    }

    public void setHome_child_ratio(List<CommunityReportChartItemModel> home_child_ratio) {
        this.home_child_ratio = home_child_ratio;
    }

    public void setHome_markets(List<CommunityReportChartItemModel> home_markets) {
        this.home_markets = home_markets;
    }

    public void setHome_age_ratio(List<CommunityReportChartItemModel> home_age_ratio) {
        this.home_age_ratio = home_age_ratio;
    }

    public void setHome_ind_ratio(List<CommunityReportChartItemModel> home_ind_ratio) {
        this.home_ind_ratio = home_ind_ratio;
    }

    public void setHome_source(List<CommunityReportChartItemModel> home_source) {
        this.home_source = home_source;
    }

    public void setHome_marg_ratio(List<CommunityReportChartItemModel> home_marg_ratio) {
        this.home_marg_ratio = home_marg_ratio;
    }

    public void setPopulation_ratio(List<CommunityReportChartItemModel> population_ratio) {
        this.population_ratio = population_ratio;
    }

    public void setCompany_edu_ratio(List<CommunityReportChartItemModel> company_edu_ratio) {
        this.company_edu_ratio = company_edu_ratio;
    }

    public void setCompany_car_ratio(List<CommunityReportChartItemModel> company_car_ratio) {
        this.company_car_ratio = company_car_ratio;
    }

    public void setCompany_rank_ratio(List<CommunityReportChartItemModel> company_rank_ratio) {
        this.company_rank_ratio = company_rank_ratio;
    }

    public void setCompany_child_ratio(List<CommunityReportChartItemModel> company_child_ratio) {
        this.company_child_ratio = company_child_ratio;
    }

    public void setCompany_markets(List<CommunityReportChartItemModel> company_markets) {
        this.company_markets = company_markets;
    }

    public void setCompany_age_ratio(List<CommunityReportChartItemModel> company_age_ratio) {
        this.company_age_ratio = company_age_ratio;
    }

    public void setCompany_ind_ratio(List<CommunityReportChartItemModel> company_ind_ratio) {
        this.company_ind_ratio = company_ind_ratio;
    }

    public void setCompany_source(List<CommunityReportChartItemModel> company_source) {
        this.company_source = company_source;
    }

    public void setCompany_marg_ratio(List<CommunityReportChartItemModel> company_marg_ratio) {
        this.company_marg_ratio = company_marg_ratio;
    }

    public void setHome_brands(List<CommunityReportChartItemModel> home_brands) {
        this.home_brands = home_brands;
    }

    public void setCompany_brands(List<CommunityReportChartItemModel> company_brands) {
        this.company_brands = company_brands;
    }

    /**
     * No range check is made, so negative values, NaN or null are stored as given, as with every
     * Double setter here.
     */
    public void setPermanent_population(Double permanent_population) {
        this.permanent_population = permanent_population;
    }

    public void setHome_population(Double home_population) {
        this.home_population = home_population;
    }

    public void setCompany_population(Double company_population) {
        this.company_population = company_population;
    }

    public void setWeekday_flow(Double weekday_flow) {
        this.weekday_flow = weekday_flow;
    }

    public void setHome_sex_ratio(List<CommunityReportChartItemModel> home_sex_ratio) {
        this.home_sex_ratio = home_sex_ratio;
    }

    public void setDay_flow(Double day_flow) {
        this.day_flow = day_flow;
    }

    public void setCompany_sex_ratio(List<CommunityReportChartItemModel> company_sex_ratio) {
        this.company_sex_ratio = company_sex_ratio;
    }

    public void setWeekend_flow(Double weekend_flow) {
        this.weekend_flow = weekend_flow;
    }
}
