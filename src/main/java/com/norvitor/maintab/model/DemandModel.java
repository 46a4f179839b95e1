/*
 * Holds one record's text and int fields and a list of DemandCountGroupModel. It also supplies
 * three static data binding adapters that format or show views from such values. Generated binding
 * code calls these adapters for layouts using textDemandCity, demandListVisibility, or the pair
 * textDemandStart with textDemandEnd, whenever the bound values change. The adapters read only
 * their arguments, never an instance.
 */
package com.norvitor.maintab.model;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import java.io.Serializable;
import java.util.List;

public class DemandModel implements Serializable {

    private String demand_status;
    private String end;
    private int id;
    /**
     * is_paid and status are ints that read 0 when unset. demand_status, recommend_status and
     * show_status are Strings that stay null.
     */
    private int is_paid;
    private String name;
    private int process_id;
    private String process_name;
    private String product;
    private String recommend_status;
    private String categories;
    private String cities;
    private String start;
    private int status;
    private String show_status;
    private String demand_type;
    private List<DemandCountGroupModel> count_group;

    /**
     * Null or empty city text shows as a single hyphen, so the view never goes blank.
     */
    @BindingAdapter("textDemandCity")
    public static void setDemandCity(TextView view, String cities) {
        if (cities != null && cities.length() > 0) {
            view.setText(cities);
        } else {
            view.setText("-");
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    @BindingAdapter("demandListVisibility")
    public static void setDemandListVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Both attributes are listed and requireAll is left at its default, so the binding calls this
     * only when a view sets both textDemandStart and textDemandEnd.
     */
    @BindingAdapter({"textDemandStart", "textDemandEnd"})
    public static void setDemandTime(TextView view, String start, String end) {
        // Builds the range text: each hyphen inside a value becomes a dot, and a hyphen joins
        // start and end only when both are present. For start "1-2" and end "3-4" the text is
        // "1.2-3.4". An empty start with end "3-4" gives "3.4", and both null or empty give "-".
        StringBuffer buffer = new StringBuffer();
        if (start != null && start.length() > 0) {
            buffer.append(start.replace('-', '.'));
            if (end != null && end.length() > 0) {
                // The joining hyphen is appended after the replace calls, so it is the only hyphen
                // left in the result.
                buffer.append("-");
                buffer.append(end.replace('-', '.'));
            }
        } else if (end != null && end.length() > 0) {
            buffer.append(end.replace('-', '.'));
        }
        if (buffer.length() == 0) {
            buffer.append("-");
        }
        view.setText(buffer);
    }

    public String getCategories() {
        return categories;
    }

    public String getCities() {
        return cities;
    }

    public List<DemandCountGroupModel> getCount_group() {
        return count_group;
    }

    public String getDemand_status() {
        return demand_status;
    }

    public String getDemand_type() {
        return demand_type;
    }

    public String getEnd() {
        return end;
    }

    public int getId() {
        return id;
    }

    public int getIs_paid() {
        return is_paid;
    }

    public String getName() {
        return name;
    }

    public int getProcess_id() {
        return process_id;
    }

    public String getProcess_name() {
        return process_name;
    }

    public String getProduct() {
        return product;
    }

    public String getRecommend_status() {
        return recommend_status;
    }

    public String getShow_status() {
        return show_status;
    }

    public String getStart() {
        return start;
    }

    public int getStatus() {
        return status;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setCities(String cities) {
        this.cities = cities;
    }

    public void setCount_group(List<DemandCountGroupModel> count_group) {
        this.count_group = count_group;
    }

    public void setDemand_status(String demand_status) {
        this.demand_status = demand_status;
    }

    public void setDemand_type(String demand_type) {
        this.demand_type = demand_type;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_paid(int is_paid) {
        this.is_paid = is_paid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProcess_id(int process_id) {
        this.process_id = process_id;
    }

    public void setProcess_name(String process_name) {
        this.process_name = process_name;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setRecommend_status(String recommend_status) {
        this.recommend_status = recommend_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
