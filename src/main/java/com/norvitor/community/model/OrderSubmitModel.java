/*
 * A serializable order summary: start and end strings, a day count, the list of
 * OrderSubmitItemModel lines, and several payment amounts kept as text. The class only stores
 * values; it does not derive the day count from the dates or any total from the items.
 */
package com.norvitor.community.model;

import java.io.Serializable;
import java.util.List;

public class OrderSubmitModel implements Serializable{
	private String orderStart;
	private String orderEnd;
	/**
	 * Stored, not computed from orderStart and orderEnd; callers must keep the three consistent.
	 */
	private int orderDays;
	/**
	 * Null until set; the getter returns the stored reference rather than a copy.
	 */
	private List<OrderSubmitItemModel> lists;
	/**
	 * Kept as strings, so no rounding happens here; parse before computing with them.
	 */
	private String payment;
	private String deposit;
	private String actual_fee;
	private String advance_payment;

	public String getOrderStart() {
		return orderStart;
	}
	public void setOrderStart(String orderStart) {
		this.orderStart = orderStart;
	}
	public String getOrderEnd() {
		return orderEnd;
	}
	public void setOrderEnd(String orderEnd) {
		this.orderEnd = orderEnd;
	}
	public int getOrderDays() {
		return orderDays;
	}
	public void setOrderDays(int orderDays) {
		this.orderDays = orderDays;
	}
	public List<OrderSubmitItemModel> getLists() {
		return lists;
	}
	public void setLists(List<OrderSubmitItemModel> lists) {
		this.lists = lists;
	}
	public String getPayment() {
		return payment;
	}
	public void setPayment(String payment) {
		this.payment = payment;
	}
	public String getDeposit() {
		return deposit;
	}
	public void setDeposit(String deposit) {
		this.deposit = deposit;
	}
	public String getActual_fee() {
		return actual_fee;
	}
	public void setActual_fee(String actual_fee) {
		this.actual_fee = actual_fee;
	}

	public String getAdvance_payment() {
		return advance_payment;
	}

	public void setAdvance_payment(String advance_payment) {
		this.advance_payment = advance_payment;
	}
}
