/*
 * Holds one login session's ticket, account id and token, each null until set, plus a loggedIn
 * flag that starts false. Nothing here links the flag to the other fields.
 */
package com.mirovik.sdaccountkey.data.contact;

public final class SessionInfo {
	private String ticket = null;
	private String accountId = null;
	private String token = null;
	private boolean loggedIn;

	public final void setToken(String token) {
		this.token = token;
	}

	public final void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}
	
	public final boolean isLoggedIn() {
		return this.loggedIn;
	}

	public final String getToken() {
		return token;
	}

	public final void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public final String getAccountId() {
		return accountId;
	}

	public final void setTicket(String ticket) {
		this.ticket = ticket;
	}

	public final String getTicket() {
		return ticket;
	}
}
