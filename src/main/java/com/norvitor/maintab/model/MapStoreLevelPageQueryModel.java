/*
 * Gathers filters and paging for a paged level query: cluster, id, range type, youth flag, three
 * levels of codes, and page and size. Only page and size are primitives defaulting to 0; the rest
 * stay null until set.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;
import java.util.List;

public class MapStoreLevelPageQueryModel implements Serializable {
	private Long clusterId;
	/**
	 * filrstLevelCode and firstLevelCode are separate fields with their own accessors; setting one
	 * leaves the other unchanged, so whichever is read must be the one that was set.
	 */
	private String filrstLevelCode;
	private String firstLevelCode;
	private Long id;
	private int page;
	private Integer rangeType;
	private String secondLevelCode;
	private int size;
	/**
	 * thirdLevelCode and thirdLevelCodes are likewise independent; the setters keep the caller's
	 * list instances, so later changes to those lists show through here.
	 */
	private List<String> thirdLevelCode;
	private List<String> thirdLevelCodes;
	private Boolean youth;

	public Long getClusterId() {
		return clusterId;
	}

	public String getFilrstLevelCode() {
		return filrstLevelCode;
	}

	public String getFirstLevelCode() {
		return firstLevelCode;
	}

	public Long getId() {
		return id;
	}

	public int getPage() {
		return page;
	}

	public Integer getRangeType() {
		return rangeType;
	}

	public String getSecondLevelCode() {
		return secondLevelCode;
	}

	public int getSize() {
		return size;
	}

	public List<String> getThirdLevelCode() {
		return thirdLevelCode;
	}

	public List<String> getThirdLevelCodes() {
		return thirdLevelCodes;
	}

	public Boolean getYouth() {
		return youth;
	}

	public void setClusterId(Long clusterId) {
		this.clusterId = clusterId;
	}

	public void setFilrstLevelCode(String filrstLevelCode) {
		this.filrstLevelCode = filrstLevelCode;
	}

	public void setFirstLevelCode(String firstLevelCode) {
		this.firstLevelCode = firstLevelCode;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setRangeType(Integer rangeType) {
		this.rangeType = rangeType;
	}

	public void setSecondLevelCode(String secondLevelCode) {
		this.secondLevelCode = secondLevelCode;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setThirdLevelCode(List<String> thirdLevelCode) {
		this.thirdLevelCode = thirdLevelCode;
	}

	public void setThirdLevelCodes(List<String> thirdLevelCodes) {
		this.thirdLevelCodes = thirdLevelCodes;
	}

	public void setYouth(Boolean youth) {
		this.youth = youth;
	}
}
