/*
 * Adds a PhyReviewScoreModel summary, kept in score, to whatever BaseListResultModel<T> carries
 * for items of type T.
 */
package com.norvitor.community.model;

import com.norvitor.common.base.BaseListResultModel;

import java.io.Serializable;

public class PhyReviewResultModel<T> extends BaseListResultModel<T> implements Serializable{
	private PhyReviewScoreModel score;

	public PhyReviewScoreModel getScore() {
		return score;
	}

	public void setScore(PhyReviewScoreModel score) {
		this.score = score;
	}
}
