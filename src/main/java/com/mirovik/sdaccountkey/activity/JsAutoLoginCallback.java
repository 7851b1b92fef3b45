/*
 * Handles the result of an automatic login by branching on httpCode. Code 0 sends the session back
 * to the page's JavaScript callback. Code -10801005 asks the user to log in again, with the
 * listeners in this package. Any other code shows the message in a one-button dialog.
 */
package com.mirovik.sdaccountkey.activity;

import android.util.Log;

import com.mirovik.sdaccountkey.R;
import com.quararex.woa.android.callback.AutoLoginCallBack;

final class JsAutoLoginCallback implements AutoLoginCallBack {
   
   final BaseOldWebviewActivity activity;
   
   final String callbackName;
   
   JsAutoLoginCallback(BaseOldWebviewActivity activity, String callbackName) {
	   this.activity = activity;
	   this.callbackName = callbackName;
   }

	@Override
	public final void callBack(int httpCode, String message, String sessionId) {
		if (httpCode == 0) {
			Log.d(BaseOldWebviewActivity.TAG, "sessionId:" + sessionId);
			// All three values go in as quoted strings, so callback cb with session S loads
			// javascript:cb('0','msg','S').
			activity.mWebView.loadUrl("javascript:" + callbackName + "('" + httpCode + "','"
					+ message + "','" + sessionId + "')");
		} else if (httpCode == -10801005) {
			// The relogin listeners get this callback so they can reach the activity to hide the
			// dialog and, on confirm, leave for login.
			activity.showSimpleContentDialog("提示", "您的登录态已失效，要继续使用该功能，需要重新验证手机!", new JsReloginConfirmListener(this),new JsReloginCancelListener(this));
		} else {
			activity.showOneBtnDialog(activity.getString(R.string.def_dialog_title), message);
		}
	}
}
