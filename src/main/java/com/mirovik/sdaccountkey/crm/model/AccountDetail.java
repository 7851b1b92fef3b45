/*
 * Holds one account's details as plain strings, a lock flag and paging numbers, filled through
 * setters and read back through getters with no checks or conversion. The same object is also
 * reused as an activity-list entry: setTitle, setNew, setLink, setBanner and setGameId write into
 * nickname, locked, lastLoginTime, registerTime and remark, so each group of accessors sees the
 * other's values. For every shared field, whichever setter runs last decides what its getter
 * returns.
 */
package com.mirovik.sdaccountkey.crm.model;

/**
 * 用户基本信息类
 * 用于显示帐户的基本信息，包括：盛大ID、昵称、注册邮箱、注册手机号码等
 */
public final class AccountDetail {

	/**
	 * 盛大id
	 */
	private String sndaId;

	/**
	 * 昵称
	 */
	private String nickname;

	/**
	 * 当前帐户状态：是否被锁定
	 */
	private boolean locked;

	/**
	 * 详细地址
	 */
	private String ip;

	/**
	 * 注册电话
	 */
	private String phone;

	/**
	 * 注册邮箱
	 */
	private String email;

	/**
	 * 上次登陆时间
	 */
	private String lastLoginTime;

	/**
	 * 注册时间
	 */
	private String registerTime;

	/**
	 * @备注
	 */
	private String remark;

	/**
	 * @密保问题
	 */
	private String question;

	/**
	 * 帐户备注
	 */
	private String note;

	/**
	 * Status is kept as free text, and nothing here checks or maps its value.
	 */
	private String status;

	/**
	 * The paging numbers travel alongside the details; they start at 0 and are stored as given,
	 * with no check that the index fits within the total.
	 */
	private int pageIndex;
	private int pageSize;
	private int total;

	public final String getSndaId() {
		return sndaId;
	}

	public final void setSndaId(String sndaId) {
		this.sndaId = sndaId;
	}

	public final void setLocked(boolean locked) {
		this.locked = locked;
	}

	public final void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public final String getNickname() {
		return nickname;
	}

	public final void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public final void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public final String getIp() {
		return ip;
	}

	public final void setIp(String ip) {
		this.ip = ip;
	}

	public final void setTotal(int total) {
		this.total = total;
	}

	public final String getPhone() {
		return phone;
	}

	public final void setPhone(String phone) {
		this.phone = phone;
	}

	public final String getEmail() {
		return email;
	}

	public final void setEmail(String email) {
		this.email = email;
	}

	public final int getPageSize() {
		return pageSize;
	}

	public final void setRegisterTime(String registerTime) {
		this.registerTime = registerTime;
	}

	public final boolean isLocked() {
		return locked;
	}

	public final void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public final String getRegisterTime() {
		return registerTime;
	}

	public final void setRemark(String remark) {
		this.remark = remark;
	}

	public final String getLastLoginTime() {
		return lastLoginTime;
	}

	public final void setNote(String note) {
		this.note = note;
	}

	public final String getRemark() {
		return remark;
	}

	public final void setQuestion(String question) {
		this.question = question;
	}

	public final String getQuestion() {
		return question;
	}

	public final void setStatus(String status) {
		this.status = status;
	}

	public final int getTotal() {
		return total;
	}

	public final String getStatus() {
		return status;
	}

	// as a VIP activity of the activity list (crm/ui/AllActiveListCallback fills it, crm/adapter/ActiveListAdapter
	// and ActiveItemClickListener read it): title is the nickname, the new flag locked, the banner registerTime,
	// the link lastLoginTime and the game remark
	private String id;
	private int type;

	public final void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns the id given to setId.
	 */
	public final String getAccountId() {
		return id;
	}

	public final void setTitle(String title) {
		this.nickname = title;
	}

	public final void setType(int type) {
		this.type = type;
	}

	/**
	 * Writes the lock flag, so isLocked() afterwards reports the activity's new flag.
	 */
	public final void setNew(boolean isNew) {
		this.locked = isNew;
	}

	public final void setLink(String link) {
		this.lastLoginTime = link;
	}

	public final void setBanner(String banner) {
		this.registerTime = banner;
	}

	/**
	 * Overwrites remark, so after setGameId("7") getRemark() returns "7" and any earlier remark is
	 * lost.
	 */
	public final void setGameId(String gameId) {
		this.remark = gameId;
	}
}
