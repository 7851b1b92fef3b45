/*
 * Settings page. onCreate binds the back row and the menu, message-center, app-list, about,
 * account-open, account-close and logout rows, and writes the about row's label as the
 * about_service string followed by the app version. The message-center and app-list rows start
 * their screens directly. The menu, about, account and logout rows get listener classes built with
 * this activity. onDestroy dismisses the progress dialog when it is still showing.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;

/**
 * 更多里面的设置
 * 
 */
public class AkSettingActivity extends Activity {
	
	private final String tag = "AkSettingActivity";

	Context activityContext;
	private RelativeLayout menuLayout;
	private boolean resumed = false;
	/**
	 * 等待进度框，界面销毁时关闭
	 */
	private ProgressDialog progressDialog = null;
	Dialog dialog;
	SettingHelper settingHelper;
	/**
	 * Set once when the instance is created, in milliseconds since the epoch.
	 */
	long createTime = System.currentTimeMillis();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ak_setting);
		
		// When this activity runs inside a parent activity, activityContext is switched to the
		// parent; otherwise it stays this activity.
		activityContext = this;
		if (this.getParent() != null) {
			activityContext = this.getParent();
		}
		
		RelativeLayout layout;

		layout = (RelativeLayout) this.findViewById(R.id.rl_setting_back);
		layout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		menuLayout = (RelativeLayout) this.findViewById(R.id.setting_menu);
		menuLayout.setOnClickListener(new SettingMenuClickListener(this));

		layout = (RelativeLayout) this.findViewById(R.id.setting_msg);
		layout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AkSettingActivity.this,
						AkMsgCenter.class);

				startActivity(intent);

			}
		});

		layout = (RelativeLayout) this.findViewById(R.id.setting_app);
		layout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(AkSettingActivity.this,
						AkSndaListActivity.class);

				startActivity(intent);
			}
		});

		layout = (RelativeLayout) this.findViewById(R.id.setting_about);
		TextView vnumber = (TextView) this.findViewById(R.id.tv_version_cur);
		String vinfo = this.getResources().getString(R.string.about_service);
		// Builds the version label; with version name 2.0 the text becomes the about_service
		// string plus " (V2.0)".
		vinfo += " (V";
		vinfo += AccountInfoUtil.getVersionName();
		vinfo += ")";
		vnumber.setText(vinfo);
		layout.setOnClickListener(new AboutClickListener(this));
		
		layout = (RelativeLayout) this.findViewById(R.id.setting_account_open);
		layout.setOnClickListener(new AccountOpenClickListener(this));
		
		layout = (RelativeLayout) this.findViewById(R.id.setting_account_close);
		layout.setOnClickListener(new AccountCloseClickListener(this));
		
		layout = (RelativeLayout) this.findViewById(R.id.setting_logout);
		layout.setOnClickListener(new LogoutClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// Dismissed before super.onDestroy because a dialog still showing when its activity is
		// destroyed leaks its window; a dialog that is not showing keeps its reference.
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		}
		super.onDestroy();

	}

	/**
	 * Passes every key straight to the superclass, unlike AkSndaListActivity and AkSplashActivity,
	 * which act on back themselves.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();

		Log.d(tag, "onResume");
		resumed = false;
	}
}
