/*
 * Mutable holder shared through DynamicKeyController.keyData and filled from GlobalSettings.
 */
package com.mirovik.sdaccountkey.keymanage.dynamickey;

/**
 * 动态密码的相关数据
 * 
 */
public final class DynamicKeyData {

	/**
	 * 动态密码的SN
	 */
	public String sn;

	/**
	 * 动态密码的种子数据
	 */
	public String seed;

	/**
	 * 客户端时间与密宝时间的偏移
	 */
	public long timeOffset;

	/**
	 * 动态密码类型
	 */
	public int type;

	/**
	 * 动态密码是否打开
	 */
	public boolean open = false;

	/**
	 * 动态密码前缀是否打开
	 */
	public boolean prefixEnabled;

	/**
	 * Final, so these always stay empty strings.
	 */
	public final String spare1 = "";
	public final String spare2 = "";
	public final String spare3 = "";
}
