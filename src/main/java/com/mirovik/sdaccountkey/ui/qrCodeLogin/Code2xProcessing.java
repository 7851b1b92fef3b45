/*
 * Shows a waiting screen while it reports a scanned code and a chosen account id to a
 * login-notification endpoint. onCreate reads a MessageCache from the "code2x_key" extra, posts
 * its code as Code2X and its id as loginSnid, and leaves the reply to LoginCallback. The dialog
 * methods and the backPressed flag are package-visible, and each dialog is given a listener built
 * with this activity.
 */
package com.mirovik.sdaccountkey.ui.qrCodeLogin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.common.net.HttpRequest;
import com.mirovik.sdaccountkey.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class Code2xProcessing extends BaseActivity {
	private final String logTag = "Code2xProcessing";
	private String code2xValue = "";
	/**
	 * Guards onCreate so the request is posted only once per instance; it is set after the post is
	 * issued, not when a reply arrives.
	 */
	private boolean loaded = false;
	boolean backPressed = false;
	Handler handler = new Code2xHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wait_view);

		if (loaded) {
			return;
		}

		Intent i = getIntent();
		Bundle extras = i.getExtras();
		// Expects a MessageCache under "code2x_key" holding both the code and the account id;
		// SelectAccountActivity sets the id to "0" for codes split by "#".
		MessageCache cache = (MessageCache) extras.getSerializable("code2x_key");
		code2xValue = cache.getCode();
		Log.d(logTag, "m_code2x=" + code2xValue);

		String code2xContent = code2xValue;

		Map<String, String> preParams = new HashMap<String, String>();

		preParams.put("Code2X", code2xContent);
		Log.d(logTag, "preParams.putCode2X=" + code2xContent);

		preParams.put("loginSnid", cache.getSnid());

		HttpRequest request = new HttpRequest(this, 933);
		request.post(
				"https://qrlogin.example/fk/key/xcode_pub/loginNotification",
				preParams, new LoginCallback(this));

		loaded = true;
	}

	/**
	 * Shows the message for an error code; negative codes are looked up as "_" followed by the absolute value.
	 */
	void showErrorCodeDialog(Context context, int errorCode) {
		String codeText;
		// Example: error code -3 is looked up as "_3", while 42 is looked up as "42".
		if (errorCode < 0) {
			codeText = "_" + String.valueOf(-errorCode);
		} else {
			codeText = String.valueOf(errorCode);
		}

		// If looking up or showing the message throws, a generic unknown-error text with the code
		// text appended is shown instead, using a different OK listener.
		try {
			String message = AppHelper.getErrorMessage(codeText);
			new AlertDialog.Builder(context)
					.setCancelable(false)
					.setTitle(R.string.btn_string_error)
					.setMessage(message)
					.setPositiveButton(android.R.string.ok,
							new ErrorCodeOkListener(this)).show();
		} catch (Exception e) {
			Log.d(logTag, "Exception e = " + e.getMessage());
			if (context == null) {
				Log.d(logTag, "Exception context is null");
			} else {
				Log.d(logTag, "Exception context is not null context = " + context);
			}

			int resId = AppHelper.getResourceId(R.string.class, "err_unknown");
			String message = AkApplication.getInstance().getString(resId) + "(错误码:" + codeText + ")";
			new AlertDialog.Builder(context)
					.setCancelable(false)
					.setTitle(R.string.btn_string_error)
					.setMessage(message)
					.setPositiveButton(android.R.string.ok,
							new UnknownErrorOkListener(this)).show();
		}
	}

	void showMessageDialog(Context context, String message) {
		new AlertDialog.Builder(context)
				.setCancelable(false)
				.setTitle(R.string.btn_string_error)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok,
						new MessageOkListener(this)).show();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Key code 73 is treated like back; the flag is only recorded, and the event still goes to
		// the superclass.
		case KeyEvent.KEYCODE_BACK:
		case 73:
			Log.d(logTag, "BackPressed");
			backPressed = true;
			break;
		}

		return super.onKeyUp(keyCode, event);
	}

}
