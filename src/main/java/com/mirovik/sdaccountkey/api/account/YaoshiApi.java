/*
 * Thin wrappers around single TicketHttpClient requests. Each method picks a fixed URL, a request
 * type number and a callback wrapper, and passes the caller's params through, or none.
 * queryJmStatus takes no caller callback, so its reply is handled by GuideStatusCallback alone.
 */
package com.mirovik.sdaccountkey.api.account;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.Map;

public class YaoshiApi extends TicketHttpClient {
	static final String TAG5 = YaoshiApi.class.getSimpleName();

	public YaoshiApi(Context ctx) {
		super(ctx);
	}

	
	public final void queryJmStatus() {
		String url = "http://api.example/fk/yaoshi/queryJMstatus";
		super.getJsonObject(url, 937, null,
				new GuideStatusCallback(this));
	}

	
	public final void sendLoginNotification(Map<String, String> params,
			JsonObjectCallback callback) {
		String url = "http://api.example/fk/yaoshi/xcode_pub/loginNotification";
		super.getJsonObject(url, 933, params,
				new ForwardResultCallback12(this, callback));
	}

	
	public final void queryTaskList(Map<String, String> params,
			JsonObjectCallback callback) {
		String url = "http://api.example/fk/yaoshi/dq/task/queryList";
		super.getJsonObject(url, 959, params,
				new ForwardResultCallback11(this, callback));
	}

	
	public final void checkUpdate(JsonObjectCallback callback) {
		String url = "http://api.example/fk/yaoshi/update";
		super.getJsonObject(url, 937, null,
				new ForwardResultCallback13(this, callback));
	}

	/**
	 * Sends no parameters; AllowCheckCallback receives the reply together with the caller's
	 * AllowCallback.
	 */
	public final void queryHighSecurityAllow(final AllowCallback callback) {
		Log.d(TAG5, "getLoginType");
		String url = "http://api.example/fk/yaoshi/highSecurity/getIsAllow";
		super.getJsonObject(url, 964, null,
				new AllowCheckCallback(this, callback));
	}
}
