/*
 * Holds a titled group of MyTopicModel items together with a type, total points and an item count,
 * with direct getters and setters.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;
import java.util.List;

public class MyTopicInfoModel implements Serializable{

	/**
	 * Integer rather than int, so an unset id is null while type, total_points and item_count
	 * default to 0.
	 */
	private Integer id; //头部符签(消息id)

	/**
	 * item_count is set separately and not derived from the items list, so it can differ from that
	 * list's size.
	 */
	private int type, total_points,item_count; // 消息类型, 总积分

	private List<MyTopicModel> items; // 消息数据
	private String name; // 标题
	
	public Integer getId() {
		return id;
	}

	public int getItem_count() {
		return item_count;
	}

	public List<MyTopicModel> getItems() {
		return items;
	}

	public String getName(){
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getTotal_points() {
		return total_points;
	}

	public int getType() {
		return type;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setItem_count(int item_count) {
		this.item_count = item_count;
	}

	public void setItems(List<MyTopicModel> items) {
		this.items = items;
	}

	public void setTotal_points(int total_points) {
		this.total_points = total_points;
	}

	public void setType(int type) {
		this.type = type;
	}

	  
}
