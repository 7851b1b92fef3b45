/*
 * Sends requests through a client built from the context, pairing each url with an expected result
 * type, JSONObject or String, and one of four handler classes. Those handlers log the response and
 * then call back into the static helpers here. reportJsonFailure or reportTextFailure files a 701
 * report when the result is null. The JSON handlers also run checkReturnCode, which files a 702
 * report for a non-zero return_code and may broadcast an invalid login through the stored context.
 * Reports are filed only while AppHelper has a current account.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.api.points.ResultCallback;
import com.mirovik.sdaccountkey.api.points.StringResultCallback;
import com.mirovik.sdaccountkey.api.points.TypedResultCallback;
import com.mirovik.sdaccountkey.util.report.LogUtils;
import com.mirovik.sdaccountkey.util.report.ReportTask;

import org.json.JSONObject;

public class ApiRequester {

	static final String TAG = ApiRequester.class.getSimpleName();

	/**
	 * Kept for the login-invalid broadcast in checkReturnCode, which reaches it through the
	 * requester that each JSON handler passes in.
	 */
	Context context = null;

	private com.a.a_2 client = null;

	public ApiRequester(Context context) {
		this.context = context;

		client = new com.a.a_2(context);
	}

	// Reports a non-zero return_code and broadcasts an invalid login when the code requires it
	static void checkReturnCode(ApiRequester requester, String url, JSONObject json) {
		if (json != null && !json.isNull("return_code")) {
			try {
				int returnCode = json.getInt("return_code");
				if (returnCode != 0) {
					if (AppHelper.getCurrentAccount() != null) {
						new ReportTask("702", LogUtils.formatReturnCodeError(url, json.toString()))
								.execute(new String[0]);
					}
					// A null url counts as empty, and lowercasing makes the prefix and ticket
					// tests case-insensitive.
					String lowerUrl = (url == null ? "" : url).toLowerCase();
					// No broadcast for the users.example host or for a url with an empty ticket
					// parameter, such as one ending in ticket= or containing ticket=&; otherwise
					// only codes in ERROR_CODE_SET broadcast. The 702 report above is filed either
					// way.
					if (!lowerUrl.startsWith("http://users.example/") && !lowerUrl.endsWith("ticket=")
							&& !lowerUrl.contains("ticket=&") && ErrorCodes.ERROR_CODE_SET.contains(returnCode)) {
						Intent intent = new Intent();
						intent.setAction("com.mirovik.sdaccountkey.receiver.loginInvalid");
						requester.context.sendBroadcast(intent);
					}
				}
			} catch (Exception e) {
				// A return_code that getInt cannot read as an int ends up here and is only logged.
				Log.e(TAG, " get return_code from json[" + json + "] exception: ", e);
			}
		}
	}

	// Reports a request that returned no text
	static void reportTextFailure(String url, String text, com.a.b.d status) {
		if (text == null) {
			// detail stays empty without a status; otherwise it reads "code: …, error: …, message:
			// …" built from h(), m() and i().
			String detail = "";
			if (status != null) {
				String codePart = "code: " + status.h();
				String errorPart = codePart + ", error: " + status.m();
				detail = errorPart + ", message: " + status.i();
			}
			if (AppHelper.getCurrentAccount() != null) {
				new ReportTask("701", LogUtils.formatRequestError(url, detail)).execute(new String[0]);
			}
		}
	}

	// Reports a request that returned no JSON
	static void reportJsonFailure(String url, JSONObject json, com.a.b.d status) {
		if (json == null) {
			String detail = "";
			if (status != null) {
				String codePart = "code: " + status.h();
				String errorPart = codePart + ", error: " + status.m();
				detail = errorPart + ", message: " + status.i();
			}
			if (AppHelper.getCurrentAccount() != null) {
				new ReportTask("701", LogUtils.formatRequestError(url, detail)).execute(new String[0]);
			}
		}
	}

	/**
	 * Unlike the three callback methods, this one wraps another handler, which ChainedJsonHandler
	 * calls after its own checks.
	 */
	public final void requestJson(String url, com.a.b.c callback) {
		client.a(url, JSONObject.class, new ChainedJsonHandler(this, callback));
	}

	public final void requestStringCallback(String url, ResultCallback callback) {
		client.a(url, String.class, new StringCallbackHandler(this, callback));
	}

	public final void requestJsonCallback(String url, TypedResultCallback callback) {
		client.a(url, JSONObject.class, new JsonCallbackHandler(this, callback));
	}

	public final void requestTextCallback(String url, StringResultCallback callback) {
		client.a(url, String.class, new TextCallbackHandler(this, callback));
	}
}
