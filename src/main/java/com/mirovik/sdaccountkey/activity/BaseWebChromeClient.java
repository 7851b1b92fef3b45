/*
 * Routes a page's JavaScript alert and confirm calls into the owning activity's dialogs, finishing
 * each JsResult from a button listener. File-upload requests open an image chooser with request
 * code 1, and the upload callback is stored on the activity as mUploadMessage.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.Intent;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class BaseWebChromeClient extends WebChromeClient {

	BaseWebviewActivity mActivity;

	public BaseWebChromeClient(BaseWebviewActivity activity) {
		mActivity = activity;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			final JsResult result) {

		mActivity.showOneBtnDialog(view.getTitle(), message,
				new JsConfirmDialogOkListener(this, result));
		// Returning true tells the WebView the app shows the dialog itself; the page stays blocked
		// until a listener completes result.
		return true;

	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message,
			final JsResult result) {

		mActivity.showSimpleContentDialog(view.getTitle(), message, "确定", "取消",
				new JsConfirmOkListener(this, result),
				new JsConfirmCancelListener(this, result));

		// The OK and cancel listeners share the same JsResult, so one of them must complete it.
		return true;

	}

	public void onSelectionStart(WebView view) {

	}

	public void onSelectionDone(WebView view) {

	}

	/**
	 * The three overloads all store the callback on the activity and launch the same image chooser
	 * with request code 1, so whichever signature the WebView calls gets identical behaviour.
	 */
	public void openFileChooser(ValueCallback uploadMsg) {

		Log.d("openFileChooser", "Android < 3.0");

		mActivity.mUploadMessage = uploadMsg;

		Intent i = new Intent(Intent.ACTION_GET_CONTENT);

		i.addCategory(Intent.CATEGORY_OPENABLE);

		i.setType("image/*");

		mActivity.startActivityForResult(
				Intent.createChooser(i, "完成操作需要使用"), 1);
	}

	// 3.0 + 版本
	public void openFileChooser(ValueCallback uploadMsg, String acceptType) {

		Log.d("openFileChooser", "3.0 + ");

		mActivity.mUploadMessage = uploadMsg;

		Intent i = new Intent(Intent.ACTION_GET_CONTENT);

		i.addCategory(Intent.CATEGORY_OPENABLE);

		i.setType("image/*");

		mActivity.startActivityForResult(
				Intent.createChooser(i, "完成操作需要使用"), 1);

	}

	// 4.1 + 版本
	public void openFileChooser(ValueCallback uploadMsg,
			String acceptType, String capture) {

		Log.d("openFileChooser", "Android > 4.1.1");

		mActivity.mUploadMessage = uploadMsg;

		Intent i = new Intent(Intent.ACTION_GET_CONTENT);

		i.addCategory(Intent.CATEGORY_OPENABLE);

		i.setType("image/*");

		mActivity.startActivityForResult(
				Intent.createChooser(i, "完成操作需要使用"), 1);

	}

}
