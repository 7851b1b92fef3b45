package com.mirovik.sdaccountkey.crm.model;

/**
 * 服务
 */
public final class ServiceItem {
	private String title;

	private String icon;

	private String content;

	private String summary;

	/**
	 * 描述
	 */
	private String description;

	private String detail;

	/**
	 * 所属类别
	 */
	private String category;

	/**
	 * 原始地址
	 */
	private String url;

	public final String getContent() {
		return content;
	}

	public final void setContent(String content) {
		this.content = content;
	}

	public final String getSummary() {
		return summary;
	}

	public final void setSummary(String summary) {
		this.summary = summary;
	}

	public final String getTitle() {
		return title;
	}

	public final void setDetail(String detail) {
		this.detail = detail;
	}

	public final String getIcon() {
		return icon;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getDescription() {
		return description;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final void setUrl(String url) {
		this.url = url;
	}

	public final void setCategory(String category) {
		this.category = category;
	}

	public final void setIcon(String icon) {
		this.icon = icon;
	}

	// An event of the event list (crm/ui/EventListCallback) fills the fields its adapter shows: the event id is the
	// title the click opens, game and reason the two text lines, the account the masked third line, the status
	// code the icon field.
	public final void setEventId(String eventId) {
		this.title = eventId;
	}

	public final void setGameName(String gameName) {
		this.summary = gameName;
	}

	public final void setReasonName(String reasonName) {
		this.description = reasonName;
	}

	public final void setGameAccount(String gameAccount) {
		this.content = gameAccount;
	}

	public final void setEventStatus(String eventStatus) {
		this.icon = eventStatus;
	}

	public final void setSubmitTime(String submitTime) {
		this.detail = submitTime;
	}

	public final void setCateId(String cateId) {
		this.category = cateId;
	}

	public final void setCateName(String cateName) {
		this.url = cateName;
	}

	/**
	 * Returns only url, so string conversion of this item yields the url. It returns null until
	 * setUrl is called.
	 */
	@Override
	public final String toString() {
		return url;
	}
}
