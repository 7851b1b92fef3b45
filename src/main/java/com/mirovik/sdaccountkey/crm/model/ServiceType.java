/*
 * Lists five service categories, each with a numeric code from 1 to 5 and a display label set by
 * the private constructor.
 */
package com.mirovik.sdaccountkey.crm.model;

/**
 * 服务类别
 */
public enum ServiceType {

	/**
	 * 在线客服
	 */
	OS(1, "在线客服"),

	/**
	 * 彩虹帮助
	 */
	CHHELP(2, "彩虹帮助"),

	/**
	 * 用户信息
	 */
	USERS(3, "用户信息"),

	/**
	 * 系统信息
	 */
	SYS(4, "系统信息"),

	/**
	 * 排行
	 */
	Top(5, "Top10");

	private int code;

	private String label;

	private ServiceType(int code, String label) {
		this.code = code;
		this.label = label;
	}
}
