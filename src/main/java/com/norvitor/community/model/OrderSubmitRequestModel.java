/*
 * A serializable request body for placing an order. It carries the chosen resources as
 * OrderSubmitDateRequestModel entries, contact data, a channel code, site timing and building
 * details, brand authorization strings, a product string, and an optional demand id. It also holds
 * a credit section with a flag, amounts, a period count, a percentage and repayment schedules.
 * Every member is a plain accessor; nothing validates fields or ties the credit fields to the
 * flag.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.List;

public class OrderSubmitRequestModel implements Serializable {
	private List<OrderSubmitDateRequestModel> resources;
	private String mobile;
	private String contact;
	/**
	 * A primitive int, so an unset channel reads as 0, not as missing.
	 */
	private int channel;
	private String address;// address
	private String approach_time;
	private String exit_time;
	private String build_height;
	/**
	 * Int flag defaulting to 0; it is not checked against build_height.
	 */
	private int has_build;
	/**
	 * Null until set; the getter returns the same list, not a copy.
	 */
	private List<String> brand_authorizations;
	private String product;
	/**
	 * Boxed, so "no demand" stays null instead of 0; callers unboxing it to int get a
	 * NullPointerException while it is unset.
	 */
	private Integer demand_id;
	//小额额度
	private int is_credit_order;
	/**
	 * Amounts and the percentage are strings, so their text is sent as stored, with no numeric
	 * check.
	 */
	private String total_amount;//订单总额
	private String credit_amount;//额度
	/**
	 * Boxed like demand_id: null while unset, and unboxing it then throws.
	 */
	private Integer periods;//账期
	private String credit_percent;//限额百分比
	/**
	 * Null until set; any schedule objects must also be serializable for Java serialization of
	 * this request to succeed.
	 */
	private List<OrderSubmitCreditPaymentScheduleModel> repayment_schedules;//还款账单

	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getContact() {
		return contact;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public int getChannel() {
		return channel;
	}
	public void setChannel(int channel) {
		this.channel = channel;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public List<OrderSubmitDateRequestModel> getResources() {
		return resources;
	}
	public void setResources(List<OrderSubmitDateRequestModel> resources) {
		this.resources = resources;
	}
	public String getProduct() {
		return product;
	}
	public void setProduct(String product) {
		this.product = product;
	}
	public String getApproach_time() {
		return approach_time;
	}
	public void setApproach_time(String approach_time) {
		this.approach_time = approach_time;
	}
	public String getExit_time() {
		return exit_time;
	}
	public void setExit_time(String exit_time) {
		this.exit_time = exit_time;
	}
	public String getBuild_height() {
		return build_height;
	}
	public void setBuild_height(String build_height) {
		this.build_height = build_height;
	}
	public List<String> getBrand_authorizations() {
		return brand_authorizations;
	}
	public void setBrand_authorizations(List<String> brand_authorizations) {
		this.brand_authorizations = brand_authorizations;
	}
	public int getHas_build() {
		return has_build;
	}
	public void setHas_build(int has_build) {
		this.has_build = has_build;
	}

	public String getTotal_amount() {
		return total_amount;
	}

	public void setTotal_amount(String total_amount) {
		this.total_amount = total_amount;
	}

	public String getCredit_amount() {
		return credit_amount;
	}

	public void setCredit_amount(String credit_amount) {
		this.credit_amount = credit_amount;
	}

	public Integer getPeriods() {
		return periods;
	}

	public void setPeriods(Integer periods) {
		this.periods = periods;
	}

	public String getCredit_percent() {
		return credit_percent;
	}

	public void setCredit_percent(String credit_percent) {
		this.credit_percent = credit_percent;
	}

	public Integer getDemand_id() {
		return demand_id;
	}

	public void setDemand_id(Integer demand_id) {
		this.demand_id = demand_id;
	}

	public List<OrderSubmitCreditPaymentScheduleModel> getRepayment_schedules() {
		return repayment_schedules;
	}

	public void setRepayment_schedules(List<OrderSubmitCreditPaymentScheduleModel> repayment_schedules) {
		this.repayment_schedules = repayment_schedules;
	}

	public int getIs_credit_order() {
		return is_credit_order;
	}

	public void setIs_credit_order(int is_credit_order) {
		this.is_credit_order = is_credit_order;
	}
}
