/*
 * Holds a user's profile for display: name, avatar url, phone, email and address as strings, plus
 * a numeric level and score. Every member is a direct getter or setter.
 */
package com.mirovik.sdaccountkey.data.contact;

import java.io.Serializable;

public class UserInfo implements Serializable {
	
	private String name;
	private String avatarUrl;
	private String phone;
	private String email;
	private String address;
	/**
	 * Level and score start at 0 and the strings at null until set.
	 */
	private int level;
	private int score;

	public final String getEmail() {
		return email;
	}

	public final void setLevel(int level) {
		this.level = level;
	}

	public final void setEmail(String email) {
		this.email = email;
	}

	public final String getName() {
		return name;
	}

	public final void setScore(int score) {
		this.score = score;
	}

	public final String getAvatarUrl() {
		return avatarUrl;
	}
	
	public final void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
	
	public final String getPhone() {
		return phone;
	}
	
	public final void setPhone(String phone) {
		this.phone = phone;
	}

	public final String getAddress() {
		return address;
	}
	
	public final void setAddress(String address) {
		this.address = address;
	}

	public final int getLevel() {
		return level;
	}

	public final int getScore() {
		return score;
	}

	public final void setName(String name) {
		this.name = name;
	}

}
