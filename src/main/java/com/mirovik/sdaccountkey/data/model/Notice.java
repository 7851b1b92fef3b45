/*
 * Serializable notice with a title, body, extra and an integer order that OrderComparator sorts
 * by. The strings start as empty text rather than null, and order starts at 0.
 */
package com.mirovik.sdaccountkey.data.model;

import java.io.Serializable;

public final class Notice implements Serializable {

	private String title = "";
	private String body = "";
	private int order;
	private String extra = "";

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getBody() {
		return body;
	}

	public final void setBody(String body) {
		this.body = body;
	}

	public final int getOrder() {
		return this.order;
	}

	public final void setOrder(int order) {
		this.order = order;
	}

	public final void setExtra(String extra) {
		this.extra = extra;
	}

	public final String getExtra() {
		return this.extra;
	}
}
