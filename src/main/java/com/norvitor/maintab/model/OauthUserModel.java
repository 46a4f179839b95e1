/*
 * Pairs a UserModel under info with an integer status, both stored and returned as given; info is
 * null and status is 0 until set.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;

public class OauthUserModel implements Serializable{
	private UserModel info;
	private int status;
	public UserModel getInfo() {
		return info;
	}
	public int getStatus() {
		return status;
	}
	public void setInfo(UserModel info) {
		this.info = info;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	
}
