/*
 * Shows an alert that the login state has expired, with login and cancel buttons whose listeners
 * are given this activity.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * 警告。
 */
public class AkAlertActivity extends Activity {
	Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		context = this;
	}
	
	/**
	 * The dialog is built in onResume, so a new one appears on every return to the front.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		new AlertDialog.Builder(context)
				.setTitle("提示")
				.setMessage("对不起，您的登录状态已失效，请重新登录！")
				.setPositiveButton("登录", new LoginAgainListener(this))
				.setNegativeButton("取消", new CancelLoginListener(this))
				.create().show();
	}
}
