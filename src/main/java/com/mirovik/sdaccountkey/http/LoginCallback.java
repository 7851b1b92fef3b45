/*
 * Handles the ticket-login reply for AskClient. On success it stores UserId in AskClient.userId
 * and sends the SessionTicket as a GET with empty headers and cookies, and UserCookieCallback
 * collects the cookies. A failed transport code goes straight to the ResultCallback. A missing
 * SessionTicket or UserId is reported as ERR_JSON_PARSE.
 */
package com.mirovik.sdaccountkey.http;

import com.mirovik.sdaccountkey.constants.ErrorCodes;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

final class LoginCallback implements JsonCallback {

	final AskClient owner;
	final ResultCallback callback;

	LoginCallback(AskClient owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	public final void onJsonResult(int returnCode, String returnMessage, JSONObject json) {
		if (returnCode==0) {
			try {
				String sessionTicket = json.getString("SessionTicket");
				owner.userId = json.getInt("UserId");

				if (callback!=null) {
					//登录问问
					final Map params = new HashMap(0);
					params.put("sessionTicket", sessionTicket);
					params.put("gameno", "-9999");
					owner.getRawWithHeaders("https://ask.mirovik.com/Passport/Login.ashx", params, new HashMap(0), new HashMap(0), new UserCookieCallback(owner, callback, owner.userId));
				}
			} catch (Exception e) {
				callback.onResult(ErrorCodes.ERR_JSON_PARSE, (String)ErrorCodes.ERROR_MESSAGES.get(ErrorCodes.ERR_JSON_PARSE));
			}
		} else {
			callback.onResult(returnCode, returnMessage);
		}
	}
}
