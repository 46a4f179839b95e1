/*
 * Groups one MessageModel per message category (order, other, account, need, subject) with a total
 * count, through plain getters and setters. Each category is null until set, and total_count is
 * stored independently rather than summed from the categories.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

public class MessageListModel implements Serializable{
	private int total_count;//未读消息

	/**
	 * Declared in one statement, but each is a separate field with its own getter and setter.
	 */
	private MessageModel order_message,other_message,account_message,need_message,subject_message;

	public MessageModel getAccount_message() {
		return account_message;
	}
	public MessageModel getNeed_message() {
		return need_message;
	}
	public MessageModel getOrder_message() {
		return order_message;
	}
	public MessageModel getOther_message() {
		return other_message;
	}
	public MessageModel getSubject_message() {
		return subject_message;
	}
	public int getTotal_count() {
		return total_count;
	}
	public void setAccount_message(MessageModel account_message) {
		this.account_message = account_message;
	}
	public void setNeed_message(MessageModel need_message) {
		this.need_message = need_message;
	}
	public void setOrder_message(MessageModel order_message) {
		this.order_message = order_message;
	}
	public void setOther_message(MessageModel other_message) {
		this.other_message = other_message;
	}
	public void setSubject_message(MessageModel subject_message) {
		this.subject_message = subject_message;
	}
	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}

}
