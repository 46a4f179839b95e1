/*
 * Forms one node of a level-count tree: a name, code, POI count and type, plus a list of child
 * nodes of the same class, so a whole hierarchy nests through getChildren. A node whose
 * setChildren was never called returns null from getChildren rather than an empty list.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;
import java.util.List;

public class MapStoreLevelCountChildModel implements Serializable {
	private String childLevelType;
	private List<MapStoreLevelCountChildModel> children;
	private String name;
	private String code;
	/**
	 * Primitive, so an unset count reads as 0.
	 */
	private int poiNum;
	private Integer type;

	public String getChildLevelType() {
		return childLevelType;
	}

	public List<MapStoreLevelCountChildModel> getChildren() {
		return children;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public int getPoiNum() {
		return poiNum;
	}

	public Integer getType() {
		return type;
	}

	public void setChildLevelType(String childLevelType) {
		this.childLevelType = childLevelType;
	}

	public void setChildren(List<MapStoreLevelCountChildModel> children) {
		this.children = children;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPoiNum(int poiNum) {
		this.poiNum = poiNum;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
