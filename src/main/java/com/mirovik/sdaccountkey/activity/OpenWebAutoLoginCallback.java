/*
 * Handles the result of an automatic login before opening a web page. On success it adds the
 * session and source as query parameters and opens TXZCommenWebviewActivity with the URL and an
 * optional title. Code -10801005 asks the user to log in again with ReloginConfirmListener and
 * ReloginCancelListener. Any other code shows the message in a one-button dialog.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.Intent;
import android.util.Log;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.ui.TXZCommenWebviewActivity;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.quararex.woa.android.callback.AutoLoginCallBack;

final class OpenWebAutoLoginCallback implements AutoLoginCallBack {
   
   final BaseOldWebviewActivity activity;
   
   final String title;
   
   final String url;
   
   OpenWebAutoLoginCallback(BaseOldWebviewActivity activity, String url, String title) {
      this.activity = activity;
	   this.url = url;
      this.title = title;
   }

   @Override
   public final void callBack(int httpCode, String message, String sessionId) {
		if (httpCode == 0) {
			Log.d(BaseOldWebviewActivity.TAG, "sessionId:" + sessionId);
			String urlStr = url;
			// The separator depends on whether the URL already has a query: a/b becomes
			// a/b?st=S&source=X, while a/b?k=1 becomes a/b?k=1&st=S&source=X.
			if (urlStr.indexOf("?") >= 0) {
				urlStr += "&";
			} else {
				urlStr += "?";
			}
			urlStr += "st=" + sessionId + "&source=" + AppHelper.getSource();

			Intent intent = new Intent();
			intent.setClass(activity, TXZCommenWebviewActivity.class);
			intent.putExtra("url", urlStr);
			// The title extra is set only when it is non-empty, so the opened activity falls back
			// to its own default.
			if (!StringUtils.isEmpty(title)) {
				intent.putExtra("title", title);
			}
			activity.startActivity(intent);

		} else if (httpCode == -10801005) {
			// 登录态已失效
			activity.showSimpleContentDialog("提示", "您的登录态已失效，要继续使用该功能，需要重新验证手机!",
					new ReloginConfirmListener(this),new ReloginCancelListener(this));

		} else {
			// Any other failure shows the server message under the default dialog title, with no
			// relogin offered.
			activity.showOneBtnDialog(activity.getString(R.string.def_dialog_title), message);
		}
	}

}
