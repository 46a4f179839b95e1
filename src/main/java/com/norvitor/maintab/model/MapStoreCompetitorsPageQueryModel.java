/*
 * Carries paging and location parameters for a paged query, with setters that store values as
 * given and getters that return them. Coordinates and radius are kept as strings, so no parsing or
 * range check happens here. The wrapper-typed fields stay null until set.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

public class MapStoreCompetitorsPageQueryModel implements Serializable {
	/**
	 * Primitive ints, so an unset page or size reads as 0 rather than null, unlike the wrapper
	 * fields below.
	 */
	private int page;
	private int size;

	private String lat;
	private String lng;
	private String radius;
	private Long cityId;
	private Long clusterId;
	private Long id;
	private Integer rangeType;
	private Boolean youth;

	public Long getCityId() {
		return cityId;
	}

	public Long getClusterId() {
		return clusterId;
	}

	public Long getId() {
		return id;
	}

	public String getLat() {
		return lat;
	}

	public String getLng() {
		return lng;
	}

	public int getPage() {
		return page;
	}

	public String getRadius() {
		return radius;
	}

	public Integer getRangeType() {
		return rangeType;
	}

	public int getSize() {
		return size;
	}

	public Boolean getYouth() {
		return youth;
	}

	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	public void setClusterId(Long clusterId) {
		this.clusterId = clusterId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setRadius(String radius) {
		this.radius = radius;
	}

	public void setRangeType(Integer rangeType) {
		this.rangeType = rangeType;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setYouth(Boolean youth) {
		this.youth = youth;
	}
}
