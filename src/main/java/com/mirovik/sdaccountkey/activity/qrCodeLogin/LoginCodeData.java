/*
 * Serializable holder for a login code and a login snid string, read and written through plain
 * getters and setters; both fields start as null.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import java.io.Serializable;

public final class LoginCodeData implements Serializable{
	private String code;
	private String loginSnid;
	
	public final String getCode() {
		return this.code;
	}
	public final void setCode(String code) {
		this.code = code;
	}
	public final String getLoginSnid() {
		return this.loginSnid;
	}
	public final void setLoginSnid(String loginSnid) {
		this.loginSnid = loginSnid;
	}
}
