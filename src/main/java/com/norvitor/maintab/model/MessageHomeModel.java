/*
 * Pairs a total count with a list of MessageModel entries; totalCount is stored on its own and not
 * computed from the list, so the two can differ.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;
import java.util.List;

public class MessageHomeModel implements Serializable{
	private int totalCount;
	private List<MessageModel> msgTypes;
	public int getTotalCount() {
		return totalCount;
	}
	public List<MessageModel> getMsgTypes() {
		return msgTypes;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	public void setMsgTypes(List<MessageModel> msgTypes) {
		this.msgTypes = msgTypes;
	}
}
