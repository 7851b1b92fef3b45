package com.mirovik.sdaccountkey.crm.model;

/**
 * APPKEY和访问令牌
 */
public final class TokenInfo {

	String token;

	/**
	 * expire is kept as text. Nothing here parses it or compares it with the current time.
	 */
	String expire;

	String secret;

	public final String getToken() {
		return token;
	}

	public final void setSecret(String secret) {
		this.secret = secret;
	}

	public final String getExpire() {
		return expire;
	}

	public final void setToken(String token) {
		this.token = token;
	}

	public final void setExpire(String expire) {
		this.expire = expire;
	}

	// A step of an event's log (crm/ui/EventLogCallback): the step adapter shows its status name as the title and
	// its time as the subtitle.
	public final void setOpenStatusName(String openStatusName) {
		this.token = openStatusName;
	}

	public final void setCreated(String created) {
		this.expire = created;
	}

	public final void setEventStatus(String eventStatus) {
		this.secret = eventStatus;
	}
}
