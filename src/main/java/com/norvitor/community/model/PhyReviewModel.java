/*
 * A serializable review entry with an id, creation time, author name, content and flow text. It
 * nests a PhyReviewOrderItemModel for the reviewed order and holds both a score string and a
 * PhyReviewScoreModel, plus an int type. A static binding adapter turns a boolean into view
 * visibility for layouts that use phyReviewVisibility.
 */
package com.norvitor.community.model;

import android.view.View;

import androidx.databinding.BindingAdapter;

import java.io.Serializable;

public class PhyReviewModel implements Serializable{
	private int id;
	private String created_at;
	private String username;
	private String content;
	private String flow;
	private PhyReviewOrderItemModel order;
	/**
	 * score and scoreModel are separate fields; setting one never updates the other.
	 */
	private String score;
	private PhyReviewScoreModel scoreModel;
	/**
	 * Int code with no range check; any value set is returned unchanged.
	 */
	private int type;

	/**
	 * Data binding calls this with the bound boolean; false uses GONE rather than INVISIBLE, so
	 * the hidden view takes no layout space.
	 */
	@BindingAdapter("phyReviewVisibility")
	public static void setPhyReviewVisibility(View view, boolean visibility ){
		view.setVisibility(visibility? View.VISIBLE:View.GONE);
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getCreated_at() {
		return created_at;
	}
	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getFlow() {
		return flow;
	}
	public void setFlow(String flow) {
		this.flow = flow;
	}
	public PhyReviewOrderItemModel getOrder() {
		return order;
	}
	public void setOrder(PhyReviewOrderItemModel order) {
		this.order = order;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public PhyReviewScoreModel getScoreModel() {
		return scoreModel;
	}
	public void setScoreModel(PhyReviewScoreModel scoreModel) {
		this.scoreModel = scoreModel;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
}
