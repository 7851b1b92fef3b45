/*
 * Holds one notice or news item as source, title, body, date and link strings plus a read flag. It
 * implements Serializable, so the whole object can be passed or stored in serialized form.
 */
package com.mirovik.sdaccountkey.crm.model;

import java.io.Serializable;

/**
 * 系统公告及新闻
 */
public final class NoticeInfo implements Serializable {

	/**
	 * These four strings are declared together, and each has its own setter and getter.
	 */
	String noticeSource, noticeTitle, noticeBody, noticeDate;

	String noticeUrl;

	/**
	 * Starts false on a new object and changes only through setRead.
	 */
	boolean read;

	public final String getNoticeTitle() {
		return noticeTitle;
	}

	public final void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}

	public final void setRead(boolean read) {
		this.read = read;
	}

	public final String getNoticeBody() {
		return noticeBody;
	}

	public final void setNoticeBody(String noticeBody) {
		this.noticeBody = noticeBody;
	}

	public final String getNoticeDate() {
		return noticeDate;
	}

	public final void setNoticeDate(String noticeDate) {
		this.noticeDate = noticeDate;
	}

	public final void setNoticeUrl(String noticeUrl) {
		this.noticeUrl = noticeUrl;
	}

	public final boolean isRead() {
		return read;
	}

	public final String getNoticeUrl() {
		return noticeUrl;
	}

	public final void setNoticeSource(String noticeSource) {
		this.noticeSource = noticeSource;
	}

	public final String getNoticeSource() {
		return noticeSource;
	}
}
