/*
 * Base for the message box settings screens. onCreate creates the MsgCenterApi that sendSetting
 * and loadSettings both use, so neither may run before onCreate. Each shows a loading dialog and
 * hands the request to the api with a callback holding this activity, and finishLoading hides the
 * dialog. The class also sets up the back button and shows error dialogs.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.api.account.MsgCenterApi;

/**
 * 消息盒子设置基类
 *
 */

public class TXZMsgSettingBaseActivity extends BaseActivity {

	private static final String TAG = TXZMsgSettingBaseActivity.class
			.getSimpleName();

	private ImageView backButton;

	/**
	 * 消息提醒接口
	 */
	protected MsgCenterApi api = null;

	Handler handler = new BaseMsgHandler(this);

	protected final void sendSetting(String PropName, String value) {
		showDialogLoading(getString(R.string.setting_sending));
		api.setRecvInterval(PropName, value,
				new MsgSettingResponseCallback(TXZMsgSettingBaseActivity.this));
	}

	protected final void finishLoading() {
		hideProgressDialog();
	}

	@Override
	protected void getParameters() {

	}

	@Override
	protected void initBackOfActionBar() {

		backButton = (ImageView) findViewById(R.id.back_button_img_altitle);

		// The back button is set up only when the current layout contains it, with
		// FinishClickListener attached.
		if (backButton != null) {
			backButton.setImageResource(R.drawable.back_button);
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new FinishClickListener(
					TXZMsgSettingBaseActivity.this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created after super.onCreate; until then api is null, and sendSetting or loadSettings
		// would throw a NullPointerException.
		api = new MsgCenterApi(this);
	}

	public final void loadSettings() {
		showDialogLoading(getString(R.string.setting_sending));
		api.loadGameListSettings(new MsgResultCallback(
				TXZMsgSettingBaseActivity.this));
	}

	@Override
	public void refresh(Object... params) {

	}

	/** Open to this package's listeners (the time range picker). */
	@Override
	protected void showDialog(String title, View view) {
		super.showDialog(title, view);
	}
	
	/**
	 * 显示错误的对话框
	 *
	 * @param errmsg
	 */
	@Override
	public void showErrorDialog(Context context, String errmsg) {
		// The dialog cannot be cancelled, so its OK button with DismissClickListener is the only
		// way to close it; exceptions while showing it are dropped.
		try {
			new AlertDialog.Builder(context).setCancelable(false).setTitle(R.string.tip_relogin)
					.setMessage(errmsg).setPositiveButton(android.R.string.ok, new DismissClickListener(TXZMsgSettingBaseActivity.this)).create().show();
		} catch (Exception e) {
		}
	}
}
