/*
 * Hosts a web page in a WebView with an action bar, optionally after fetching a login ticket. init
 * sets up the bar and the WebView. For accountType 0, or any value other than 1 and 2, it loads
 * the url at once. For 1 or 2 it starts the ticket activity, whose RESULT_OK reply supplies st for
 * beginLoadUrl. flagNeedDlg and buttonType decide whether leaving asks for confirmation, and the
 * back key walks the page history first.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseWebviewActivity;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.http.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class CommonHtmlContainerActivity extends BaseWebviewActivity { // 直接使用webview来做容器，最基本的用法
	private final static String TAG = CommonHtmlContainerActivity.class.getSimpleName();

	/**
	 * A value of 1 makes closing ask for confirmation through showCloseConfirmDialog.
	 */
	protected int flagNeedDlg;
	/**
	 * Only the value 2 makes the action-bar back button honor flagNeedDlg.
	 */
	protected int buttonType;
	private WebView wvContainer1;

	protected String name;
	protected String url;

	/**
	 * Sent as appId to the ticket activity; it is 293 unless the intent overrides it.
	 */
	protected int appId = 293;
	/**
	 * 0 loads the page directly; 1 and 2 fetch a ticket first.
	 */
	protected int accountType = 0;

	protected String closeDlgTitle;
	protected String closeDlgContent;

	private void initViews() {
		mMoreImageView = (ImageView) findViewById(R.id.actionbar_more);
		if (mMoreImageView != null) {
			mMoreImageView.setImageResource(2130837915);
			mMoreImageView.setVisibility(View.VISIBLE);
			mMoreImageView.setOnClickListener(this);
		}

		wvContainer1 = (WebView) findViewById(R.id.shp_webview_container);
		initWebview(wvContainer1);
	}

	/**
	 * Falls back to a default title, and to a question built from name, when the extras gave none.
	 * Confirming finishes the activity; cancelling only hides the dialog.
	 */
	private void showCloseConfirmDialog() {
		String title = closeDlgTitle;
		if (TextUtils.isEmpty(title)) {
			title = "提示";
		}
		String content = closeDlgContent;
		if (TextUtils.isEmpty(content)) {
			content = "是否退出 " + name + "?";
		}
		this.showSimpleContentDialog(title, content, new View.OnClickListener() { // 确定
					@Override
					public void onClick(View v) {
						finish();
					}
				}, new View.OnClickListener() { // 取消
					@Override
					public void onClick(View v) {
						hideDialog();
					}
				});
	}

	/**
	 * Does nothing when url is null. st is added only when non-empty, while version and source
	 * always both carry the app version name. The log shows the base url without the added
	 * parameters.
	 */
	protected void beginLoadUrl(String st) {
		if (url != null) {
			Map<String, Object> params = new HashMap<String, Object>(0);
			if (StringUtils.isNotEmpty(st)){
				params.put("st", st);
			}
			String appVersionName = AppInfo.getVersionName();
			params.put("version", appVersionName);
			params.put("source", appVersionName);
			String requestUrl = UrlUtils.appendParams(url, params, true);
			Log.d(TAG, "load url: " + url);
			showDialogLoading(getString(2131623951));
			wvContainer1.loadUrl(requestUrl);
		}
	}
	
	/**
	 * Both ticket requests use request code 30010, which onActivityResult matches. This one always
	 * sends accountType 2 and the next one always sends 1, whatever the field holds.
	 */
	public void getPhoneTicketByActivity() {
        Intent intent = new Intent("com.mirovik.sdaccountkey.ACTION.GET_TICKET");
        intent.putExtra("appId", appId);
        intent.putExtra("accountType", 2);
        startActivityForResult(intent, 30010);
    }
	
	public void getSndaAccountTicketByActivity() {
        Intent intent = new Intent("com.mirovik.sdaccountkey.ACTION.GET_TICKET");
        intent.putExtra("appId", appId);
        intent.putExtra("accountType", 1);
        startActivityForResult(intent, 30010);
    }

	/**
	 * initViews must run before beginLoadUrl, which loads into the WebView that initViews finds.
	 * For types 1 and 2 the page loads only after the ticket activity answers.
	 */
	protected void init() {
		initTitleOfActionBar(name);
		initBackOfActionBar();
		initViews();
		switch (accountType) {
		case 1:	
			this.getSndaAccountTicketByActivity(); // 如果需要签到，那么调用此行代码之后，必须登录成功后才会 loadUrl
			break;
		case 2:
			this.getPhoneTicketByActivity();
			break;
		default:
			this.beginLoadUrl(null);
			break;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A RESULT_OK reply to request 30010 loads the page with st. A cancelled result of any
		// request closes this page, and other results are ignored.
		if (requestCode == 30010 && resultCode == Activity.RESULT_OK) {
			String st = data.getStringExtra("st");
			this.beginLoadUrl(st);
		} else if (resultCode == Activity.RESULT_CANCELED) {
			this.finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.actionbar_back_container:
			// Only buttonType 2 with flagNeedDlg 1 asks before closing; every other combination
			// finishes at once.
			if (buttonType == 2) {
				if (flagNeedDlg == 1) {
					showCloseConfirmDialog();
				} else {
					finish();
				}
			} else {
				finish();
			}
			break;
		case R.id.actionbar_more:
			// The more button either opens the bottom menu or, when none is needed, reloads the
			// current page.
			if (chkNeedDisplayBottomMenu()) {
				showBottomMenu();
			} else {
				wvContainer1.reload();
			}
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key goes back in the WebView history first. Only when there is no
		// history left does flagNeedDlg matter, and here it applies whatever buttonType is, unlike
		// the action-bar button.
		boolean handled = true;
		if (keyCode == KeyEvent.KEYCODE_BACK && wvContainer1.canGoBack()) {
			wvContainer1.goBack();
		} else if (keyCode == KeyEvent.KEYCODE_BACK && flagNeedDlg == 1) {
			showCloseConfirmDialog();
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

}
