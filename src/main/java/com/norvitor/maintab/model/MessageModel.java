/*
 * Describes a single message or conversation entry: text fields, counts, ids, timestamps, a tags
 * object and a supplier display name. Setters store values as given and getters return them, with
 * no validation or conversion. Every int field defaults to 0 and every String or object field to
 * null until set.
 */
package com.norvitor.maintab.model;

import com.norvitor.common.model.ImUserInfoModel;

import java.io.Serializable;

public class MessageModel implements Serializable{
    private String typeName;
    private String message_type;
	private String title;//消息标题,
	/**
	 * Several fields share each declaration line but remain independent; setting one touches no
	 * other.
	 */
	private String message,content,date,name,url;
	private String rong_cloud_id; //融云对话id
	/**
	 * is_read is an int rather than a boolean, so it carries whatever integer was set, and 0 when
	 * never set.
	 */
	private int system_count,count,is_read;
	private int id;
	/**
	 * created_at and createdAt are two distinct fields with separate accessors; a value written
	 * through setCreatedAt is not visible through getCreated_at, and the reverse also holds.
	 */
	private String created_at;
	private String updated_at;
	/**
	 * type, source_id and source_type are plain ints with no meaning fixed here; each reads as 0
	 * when unset.
	 */
	private int type,source_id,source_type;
	
	private int last_message_type,unread_message,enterprise_id;//对话消息类型,未读数量
	private String supplier;//自定义用户名称
	/**
	 * Holds the caller's ImUserInfoModel reference directly, so later changes to that object are
	 * seen through getTags, and serializing a message also serializes it.
	 */
	private ImUserInfoModel tags;// 标签
	private String createdAt; // 创建时间
	public String getContent() {
		return content;
	}
	public int getCount() {
		return count;
	}
	public String getCreatedAt() {
		return createdAt;
	}
	public String getCreated_at() {
		return created_at;
	}
	public String getDate() {
		return date;
	}
	public int getEnterprise_id() {
		return enterprise_id;
	}
	public int getId() {
		return id;
	}
	public int getIs_read() {
		return is_read;
	}
	public int getLast_message_type() {
		return last_message_type;
	}
	public String getMessage() {
		return message;
	}
	public String getMessage_type() {
		return message_type;
	}
	public String getName() {
		return name;
	}
	public String getRong_cloud_id() {
		return rong_cloud_id;
	}
	public int getSource_id() {
		return source_id;
	}
	public int getSource_type() {
		return source_type;
	}
	public String getSupplier() {
		return supplier;
	}
	public int getSystem_count() {
		return system_count;
	}
	public ImUserInfoModel getTags() {
		return tags;
	}
	public String getTitle() {
		return title;
	}
	public int getType() {
		return type;
	}
	public String getTypeName() {
		return typeName;
	}
	public int getUnread_message() {
		return unread_message;
	}
	public String getUpdated_at() {
		return updated_at;
	}
	public String getUrl() {
		return url;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}
	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setEnterprise_id(int enterprise_id) {
		this.enterprise_id = enterprise_id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIs_read(int is_read) {
		this.is_read = is_read;
	}
	public void setLast_message_type(int last_message_type) {
		this.last_message_type = last_message_type;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setMessage_type(String message_type) {
		this.message_type = message_type;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setRong_cloud_id(String rong_cloud_id) {
		this.rong_cloud_id = rong_cloud_id;
	}
	public void setSource_id(int source_id) {
		this.source_id = source_id;
	}
	public void setSource_type(int source_type) {
		this.source_type = source_type;
	}
	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}
	public void setSystem_count(int system_count) {
		this.system_count = system_count;
	}
	public void setTags(ImUserInfoModel tags) {
		this.tags = tags;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	public void setUnread_message(int unread_message) {
		this.unread_message = unread_message;
	}
	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
