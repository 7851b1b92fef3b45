/*
 * Serializable holder for one child account's id, display and nick names, selection flag, security
 * score, three lock states and a dianquan count. All access is through plain getters and setters,
 * with no validation, so any int can be stored in the lock fields.
 */
package com.mirovik.sdaccountkey.auth.authlogin.func;

import java.io.Serializable;

public class AkChildInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Lock status codes shared by the login, static-password and dianquan lock fields; each of
	 * those fields starts at LOCK_STATUS_UNKNOWN until its setter stores another value.
	 */
	public final static int LOCK_STATUS_UNKNOWN = -1;
	public final static int LOCK_STATUS_UNLOCK = 0;
	public final static int LOCK_STATUS_LOCKED = 1;

	private String sndaId;
	private String displayName;
	private String nickName;
	private boolean selected;
	/**
	 * Starts at -1 and keeps that value until setSecurityScore is called.
	 */
	private int securityScore = -1;
	private int loginLockStatus = LOCK_STATUS_UNKNOWN;
	private int staticPwdLockStatus = LOCK_STATUS_UNKNOWN;
	private int dianquanLockStatus = LOCK_STATUS_UNKNOWN;
	private int dianquan = 0;
	
	/**
	 * Leaves the account unselected; every other field keeps its declared default.
	 */
	public AkChildInfo(){
		selected = false;
	}
	
	public String getSndaId() {
		return sndaId;
	}

	public void setSndaId(String sndaId) {
		this.sndaId = sndaId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public int getSecurityScore() {
		return securityScore;
	}

	public void setSecurityScore(int securityScore) {
		this.securityScore = securityScore;
	}

	public int getLoginLockStatus() {
		return loginLockStatus;
	}

	public void setLoginLockStatus(int loginLockStatus) {
		this.loginLockStatus = loginLockStatus;
	}

	public int getStaticPwdLockStatus() {
		return staticPwdLockStatus;
	}

	public void setStaticPwdLockStatus(int staticPwdLockStatus) {
		this.staticPwdLockStatus = staticPwdLockStatus;
	}

	public int getDianquanLockStatus() {
		return dianquanLockStatus;
	}

	public void setDianquanLockStatus(int dianquanLockStatus) {
		this.dianquanLockStatus = dianquanLockStatus;
	}

	public int getDianquan() {
		return dianquan;
	}

	public void setDianquan(int dianquan) {
		this.dianquan = dianquan;
	}
}
