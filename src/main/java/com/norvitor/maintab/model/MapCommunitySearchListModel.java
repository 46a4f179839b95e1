/*
 * Holds one map search result: an aggregation code, a total count, and separate lists of area and
 * place entries. Setters store the given values and references, and getters return them unchanged.
 */
package com.norvitor.maintab.model;

import com.norvitor.common.model.MapCommunityInfoModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MapCommunitySearchListModel implements Serializable {

	private int aggregation_type;//聚合类型
	private int total;
	/**
	 * Null until setAreas is called, and the same holds for places, so callers must check before
	 * iterating.
	 */
	private ArrayList<MapCommunityInfoModel> areas;//区域
	private ArrayList<MapCommunityInfoModel> places;//场地点位

	public int getAggregation_type() {
		return aggregation_type;
	}

	public ArrayList<MapCommunityInfoModel> getAreas() {
		return areas;
	}

	public ArrayList<MapCommunityInfoModel> getPlaces() {
		return places;
	}

	public int getTotal() {
		return total;
	}

	public void setAggregation_type(int aggregation_type) {
		this.aggregation_type = aggregation_type;
	}

	public void setAreas(ArrayList<MapCommunityInfoModel> areas) {
		this.areas = areas;
	}

	public void setPlaces(ArrayList<MapCommunityInfoModel> places) {
		this.places = places;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
