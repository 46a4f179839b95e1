/*
 * A serializable holder of four text fields that describe the order attached to a review, reached
 * through PhyReviewModel's order field. Each accessor just stores or returns its string, and any
 * field may be null until set.
 */
package com.norvitor.community.model;

import java.io.Serializable;

public class PhyReviewOrderItemModel implements Serializable{

	private String industry;
	/**
	 * A single string; no splitting or parsing of several values happens here.
	 */
	private String promotion_purposes;
	private String size;
	private String spread_ways;

	public String getIndustry() {
		return industry;
	}

	public void setIndustry(String industry) {
		this.industry = industry;
	}

	public String getPromotion_purposes() {
		return promotion_purposes;
	}

	public void setPromotion_purposes(String promotion_purposes) {
		this.promotion_purposes = promotion_purposes;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getSpread_ways() {
		return spread_ways;
	}

	public void setSpread_ways(String spread_ways) {
		this.spread_ways = spread_ways;
	}
}
