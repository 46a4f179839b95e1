/*
 * Combines a mutable data bean with two static data binding adapters that layouts use to show or
 * hide views. The adapters share no state with instances and depend only on the arguments the
 * binding passes in. The bean side stores each value as given, with no validation or derived
 * fields, and keeps its lists by reference. Because the class is Serializable, the
 * SellingPriseModel elements and the string lists it references must be serializable at runtime
 * for Java serialization to succeed.
 */
package com.norvitor.community.model;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.norvitor.common.model.SellingPriseModel;

import java.io.Serializable;
import java.util.List;

public class SellingResModel implements Serializable {
    /**
     * Runs for any view whose layout sets communitySellVisibility. True gives VISIBLE and false
     * gives GONE, so a hidden view also gives up its layout space instead of leaving a gap as
     * INVISIBLE would.
     */
    @BindingAdapter("communitySellVisibility")
    public static void setCommunitySellVisibility(View view, boolean isPublished) {
        view.setVisibility(isPublished ? View.VISIBLE : View.GONE);
    }
    /**
     * Runs for a TextView bound through communitySellShowLabel, and shows the view only when there
     * is text to put in it.
     */
    @BindingAdapter("communitySellShowLabel")
    public static void setCommunitySellShowLabel(TextView view, String label) {
        // The null check comes first, so length() is never called on null. A whitespace-only label
        // such as " " has length 1 and is still shown.
        if (label != null&&label.length()>0) {
            view.setVisibility(View.VISIBLE);
            view.setText(label);
        } else {
            // The text is left untouched on this path. A view hidden after showing an earlier
            // label still holds that old text if other code later makes it visible.
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Boxed, like city_id, community_id and physical_resource_id, so null marks a value that was
     * never set. The primitive fields cannot show that.
     */
    private Integer aftermarket_rule;
    /**
     * Starts at 1 rather than 0, so a model whose value is never set reports one booking day. The
     * other int and double fields start at 0, and the object fields start at null.
     */
    private int booking_days = 1;
    private Integer city_id;
    private Integer community_id;
    private String community_name;
    /**
     * Kept by reference: setData stores the caller's list and getData returns the same object, so
     * an edit made through either side shows up here.
     */
    private List<SellingPriseModel> data;
    private int days;
    private int days_in_advance;
    private double deposit;
    private int electricity;
    private double electricity_amount;
    private String electricity_type;
    private int electricity_unit;
    private String field_type;
    /**
     * These flags are plain ints. Nothing here limits them to particular values or converts them
     * to booleans, so callers decide how to read them.
     */
    private int has_invoice;
    private int is_ebooking;
    private int is_standard;
    /**
     * Kept as a string, unlike deposit and the other amounts, which are doubles, so any numeric
     * use needs parsing by the caller.
     */
    private String min_price;
    private int network;
    private double network_amount;
    private String network_type;
    private String origin_size;
    private String period_type;
    private String size;
    private double subsidy_percent;
    private int supply_id;
    private String title;
    /**
     * The dates are held as strings with no format check. The list is null until set.
     */
    private List<String> unavailable_dates;
    private String unique_id;
    private int water;
    private double water_amount;
    private int water_unit;
    /**
     * Java serialization records fields by name, so renaming this field or any other here stops
     * earlier serialized data from restoring it.
     */
    private String Pic_url;
    private Integer physical_resource_id;
    private String special_category;

    public Integer getAftermarket_rule() {
        return aftermarket_rule;
    }

    public int getBooking_days() {
        return booking_days;
    }

    public Integer getCity_id() {
        return city_id;
    }

    public Integer getCommunity_id() {
        return community_id;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public List<SellingPriseModel> getData() {
        return data;
    }

    public int getDays() {
        return days;
    }

    public int getDays_in_advance() {
        return days_in_advance;
    }

    public double getDeposit() {
        return deposit;
    }

    public int getElectricity() {
        return electricity;
    }

    public double getElectricity_amount() {
        return electricity_amount;
    }

    public String getElectricity_type() {
        return electricity_type;
    }

    public int getElectricity_unit() {
        return electricity_unit;
    }

    public String getField_type() {
        return field_type;
    }

    public int getHas_invoice() {
        return has_invoice;
    }

    public int getIs_ebooking() {
        return is_ebooking;
    }

    public int getIs_standard() {
        return is_standard;
    }

    public String getMin_price() {
        return min_price;
    }

    public int getNetwork() {
        return network;
    }

    public double getNetwork_amount() {
        return network_amount;
    }

    public String getNetwork_type() {
        return network_type;
    }

    public String getOrigin_size() {
        return origin_size;
    }

    public String getPeriod_type() {
        return period_type;
    }

    public Integer getPhysical_resource_id() {
        return physical_resource_id;
    }

    public String getPic_url() {
        return Pic_url;
    }

    public String getSize() {
        return size;
    }

    public String getSpecial_category() {
        return special_category;
    }

    public double getSubsidy_percent() {
        return subsidy_percent;
    }

    public int getSupply_id() {
        return supply_id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getUnavailable_dates() {
        return unavailable_dates;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public int getWater() {
        return water;
    }

    public double getWater_amount() {
        return water_amount;
    }

    public int getWater_unit() {
        return water_unit;
    }

    public void setAftermarket_rule(Integer aftermarket_rule) {
        this.aftermarket_rule = aftermarket_rule;
    }

    public void setBooking_days(int booking_days) {
        this.booking_days = booking_days;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    public void setCommunity_id(Integer community_id) {
        this.community_id = community_id;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public void setData(List<SellingPriseModel> data) {
        this.data = data;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDays_in_advance(int days_in_advance) {
        this.days_in_advance = days_in_advance;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setElectricity(int electricity) {
        this.electricity = electricity;
    }

    public void setElectricity_amount(double electricity_amount) {
        this.electricity_amount = electricity_amount;
    }

    public void setElectricity_type(String electricity_type) {
        this.electricity_type = electricity_type;
    }

    public void setElectricity_unit(int electricity_unit) {
        this.electricity_unit = electricity_unit;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public void setHas_invoice(int has_invoice) {
        this.has_invoice = has_invoice;
    }

    public void setIs_ebooking(int is_ebooking) {
        this.is_ebooking = is_ebooking;
    }

    public void setIs_standard(int is_standard) {
        this.is_standard = is_standard;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public void setNetwork(int network) {
        this.network = network;
    }

    public void setNetwork_amount(double network_amount) {
        this.network_amount = network_amount;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public void setOrigin_size(String origin_size) {
        this.origin_size = origin_size;
    }

    public void setPeriod_type(String period_type) {
        this.period_type = period_type;
    }

    public void setPhysical_resource_id(Integer physical_resource_id) {
        this.physical_resource_id = physical_resource_id;
    }

    public void setPic_url(String pic_url) {
        // The parameter differs from the field only in the case of its first letter, so the
        // assignment targets the field without a this prefix.
        Pic_url = pic_url;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSpecial_category(String special_category) {
        this.special_category = special_category;
    }

    public void setSubsidy_percent(double subsidy_percent) {
        this.subsidy_percent = subsidy_percent;
    }

    public void setSupply_id(int supply_id) {
        this.supply_id = supply_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnavailable_dates(List<String> unavailable_dates) {
        this.unavailable_dates = unavailable_dates;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public void setWater(int water) {
        this.water = water;
    }

    public void setWater_amount(double water_amount) {
        this.water_amount = water_amount;
    }

    public void setWater_unit(int water_unit) {
        this.water_unit = water_unit;
    }
}
