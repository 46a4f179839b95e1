/*
 * A serializable bean for one line of an order being submitted. It holds display text, a booking
 * flag and day count, water, electricity and network options with their amounts, units and types,
 * payment and deposit text, and a list of OrderSubmitDateModel entries. A static data-binding
 * adapter turns the stored picture URL into a Glide image request for an ImageView. All other
 * members are plain accessors that store and return values with no checks. Nothing in the class
 * links the selection booleans to the int option fields or to the amounts, so callers must keep
 * them consistent.
 */
package com.norvitor.community.model;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.norvitor.community.R;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also serializes data_list and each OrderSubmitDateModel in it,
 * so those objects must be serializable when the list is non-null.
 */
public class OrderSubmitItemModel implements Serializable{
	private String pic_url;
	private String title;
	private String size;
	/**
	 * Stored as an int flag, not a boolean, so any integer value the caller sets is kept as is.
	 */
	private int is_ebooking;
	private int days;
	private int water;
	/**
	 * Amounts are doubles, while actual_payment and deposit_payment are kept as strings, so the
	 * two kinds are never converted into each other here.
	 */
	private double water_amount;
	private int water_unit;
	private int electricity;
	private double electricity_amount;
	private String electricity_type;
	private int electricity_unit;
	private int network;
	private double network_amount;
	private String network_type;
	private String leave_words;
	private String date_str;
	private String community_name;
	/**
	 * Money held as text keeps whatever formatting was set; parse it before doing arithmetic.
	 */
	private String actual_payment;
	private int id;
	private String special_category;
	private int has_invoice;
    private String deposit_payment;
    /**
     * Explicitly false, the same as Java's default, so the water/electricity price stays hidden
     * until the setter is called.
     */
    private boolean showWaterElectricityPrice = false;
    private String waterElectricityPrice;
	/**
	 * These three flags are independent of water, electricity and network; setting one never
	 * changes the matching int field.
	 */
	private boolean checkWater, checkElectricity, checkNetwork;
	/**
	 * Null until setData_list is called; the getter returns the same list reference, so changes
	 * made through it alter this model.
	 */
	private List<OrderSubmitDateModel> data_list;

	/**
	 * Data binding calls this whenever the orderSubmitImgLoad attribute's value changes, passing
	 * the bound view and the URL string.
	 */
	@BindingAdapter("orderSubmitImgLoad")
	public static void setOrderSubmitImgLoad(ImageView view, String pic_url ){
		// Null and empty strings both fall back to the placeholder; a whitespace-only string is
		// not caught and is passed to Glide.
		if(pic_url!=null&&pic_url.length()>0){
			// The buffer is only used to build one string for the load call below.
			StringBuffer buffer=new StringBuffer();
			// URLs on the banner host get the watermark suffix swapped for the thumbnail one. If
			// "-norvitor_watermark" is absent, replace() changes nothing and the URL loads as
			// given.
			if(pic_url.indexOf("banner.norvitor.com")!=-1){
				buffer.append(pic_url.replace("-norvitor_watermark", "-norvitor_thumbnail?v=1"));
			}else{
				buffer.append(pic_url);
				buffer.append("-location_thn");
			}
			// Glide loads asynchronously and is bound to the view's context, so the image arrives
			// after this method returns.
			Glide.with(view.getContext()).load(buffer.toString()).into(view);
		}else{
			// The placeholder replaces any image the view showed before, which matters when views
			// are reused for other items.
			view.setImageResource(R.drawable.ic_no_pic_small);
		}
	}
	
	public String getPic_url() {
		return pic_url;
	}
	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}
	public void setWater_unit(int water_unit) {
		this.water_unit = water_unit;
	}
	public void setElectricity_unit(int electricity_unit) {
		this.electricity_unit = electricity_unit;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSize() {
		return size;
	}
	public void setSize(String size) {
		this.size = size;
	}
	public int getIs_ebooking() {
		return is_ebooking;
	}
	public void setIs_ebooking(int is_ebooking) {
		this.is_ebooking = is_ebooking;
	}
	public int getDays() {
		return days;
	}
	public void setDays(int days) {
		this.days = days;
	}
	public int getWater() {
		return water;
	}
	public void setWater(int water) {
		this.water = water;
	}
	public double getWater_amount() {
		return water_amount;
	}
	public void setWater_amount(double water_amount) {
		this.water_amount = water_amount;
	}
	public int getWater_unit() {
		return water_unit;
	}
	public int getElectricity() {
		return electricity;
	}
	public void setElectricity(int electricity) {
		this.electricity = electricity;
	}
	public double getElectricity_amount() {
		return electricity_amount;
	}
	public void setElectricity_amount(double electricity_amount) {
		this.electricity_amount = electricity_amount;
	}
	public String getElectricity_type() {
		return electricity_type;
	}
	public void setElectricity_type(String electricity_type) {
		this.electricity_type = electricity_type;
	}
	public int getElectricity_unit() {
		return electricity_unit;
	}
	public int getNetwork() {
		return network;
	}
	public void setNetwork(int network) {
		this.network = network;
	}
	public double getNetwork_amount() {
		return network_amount;
	}
	public void setNetwork_amount(double network_amount) {
		this.network_amount = network_amount;
	}
	public String getNetwork_type() {
		return network_type;
	}
	public void setNetwork_type(String network_type) {
		this.network_type = network_type;
	}
	public String getLeave_words() {
		return leave_words;
	}
	public void setLeave_words(String leave_words) {
		this.leave_words = leave_words;
	}
	public String getDate_str() {
		return date_str;
	}
	public void setDate_str(String date_str) {
		this.date_str = date_str;
	}
	public String getCommunity_name() {
		return community_name;
	}
	public void setCommunity_name(String community_name) {
		this.community_name = community_name;
	}
	public String getActual_payment() {
		return actual_payment;
	}
	public void setActual_payment(String actual_payment) {
		this.actual_payment = actual_payment;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public List<OrderSubmitDateModel> getData_list() {
		return data_list;
	}
	public void setData_list(List<OrderSubmitDateModel> data_list) {
		this.data_list = data_list;
	}
	public boolean isCheckWater() {
		return checkWater;
	}
	public void setCheckWater(boolean checkWater) {
		this.checkWater = checkWater;
	}
	public boolean isCheckElectricity() {
		return checkElectricity;
	}
	public void setCheckElectricity(boolean checkElectricity) {
		this.checkElectricity = checkElectricity;
	}
	public boolean isCheckNetwork() {
		return checkNetwork;
	}
	public void setCheckNetwork(boolean checkNetwork) {
		this.checkNetwork = checkNetwork;
	}
	public String getSpecial_category() {
		return special_category;
	}
	public void setSpecial_category(String special_category) {
		this.special_category = special_category;
	}
	public int getHas_invoice() {
		return has_invoice;
	}

	public void setHas_invoice(int has_invoice) {
		this.has_invoice = has_invoice;
	}

    public String getDeposit_payment() {
        return deposit_payment;
    }

    public void setDeposit_payment(String deposit_payment) {
        this.deposit_payment = deposit_payment;
    }

    public boolean isShowWaterElectricityPrice() {
        return showWaterElectricityPrice;
    }

    public void setShowWaterElectricityPrice(boolean showWaterElectricityPrice) {
        this.showWaterElectricityPrice = showWaterElectricityPrice;
    }

    public String getWaterElectricityPrice() {
        return waterElectricityPrice;
    }

    public void setWaterElectricityPrice(String waterElectricityPrice) {
        this.waterElectricityPrice = waterElectricityPrice;
    }

}
