/*
 * A serializable summary of review scores: three averages kept as strings and an int total. The
 * class stores values only and computes nothing from them.
 */
package com.norvitor.community.model;

import java.io.Serializable;

public class PhyReviewScoreModel implements Serializable{
	/**
	 * Averages are strings, so percent or decimal formatting is whatever was set; nothing
	 * recomputes them from the reviews.
	 */
	private String average_promotion_percent;
	private String average_property_percent;
	private String average_score;
	/**
	 * Primitive int, so a total that was never set reads as 0, the same as a real count of zero.
	 */
	private int total;

	public String getAverage_promotion_percent() {
		return average_promotion_percent;
	}
	public void setAverage_promotion_percent(String average_promotion_percent) {
		this.average_promotion_percent = average_promotion_percent;
	}
	public String getAverage_property_percent() {
		return average_property_percent;
	}
	public void setAverage_property_percent(String average_property_percent) {
		this.average_property_percent = average_property_percent;
	}
	public String getAverage_score() {
		return average_score;
	}
	public void setAverage_score(String average_score) {
		this.average_score = average_score;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
}
