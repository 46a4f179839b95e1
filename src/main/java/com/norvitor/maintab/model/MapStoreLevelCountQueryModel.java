/*
 * Bundles the filter values for a level-count request: cluster, id, model configuration id, range
 * type and a youth flag. Every field is a wrapper type, so each stays null until its setter runs,
 * letting an unset filter be told apart from 0 or false.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

public class MapStoreLevelCountQueryModel implements Serializable {
	private Long clusterId;
	private Long id;
	private Long modelConfigId;
	private Integer rangeType;
	private Boolean youth;

	public Long getClusterId() {
		return clusterId;
	}

	public Long getId() {
		return id;
	}

	public Long getModelConfigId() {
		return modelConfigId;
	}

	public Integer getRangeType() {
		return rangeType;
	}

	public Boolean getYouth() {
		return youth;
	}

	public void setClusterId(Long clusterId) {
		this.clusterId = clusterId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setModelConfigId(Long modelConfigId) {
		this.modelConfigId = modelConfigId;
	}

	public void setRangeType(Integer rangeType) {
		this.rangeType = rangeType;
	}

	public void setYouth(Boolean youth) {
		this.youth = youth;
	}
}
