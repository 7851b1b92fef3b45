/*
 * Shares the common pieces of the message-settings screens: one progress dialog opened and closed
 * around requests, a non-cancelable error dialog, the back button and title of the action bar, and
 * the calls that load the settings or update the black and white lists through
 * AccountLoginManager. The callbacks get this activity, and subclasses override refresh to handle
 * results, which by default does nothing.
 */
package com.mirovik.sdaccountkey.ui.msgCenter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.account.AccountLoginManager;
import com.mirovik.sdaccountkey.ui.BaseActivity;

public class TXZMsgSettingBaseActivity extends BaseActivity {
	protected static final String tag = TXZMsgSettingBaseActivity.class.getSimpleName();
	
	protected TextView titleView;
	protected ImageView backButton;
	private ProgressDialog progressDialog = null;
	
	@Override
	protected void openLoading(String msg) {
		// The dialog is reused; while it is showing, a second call keeps the first message instead
		// of replacing it.
		if(progressDialog == null)
			progressDialog = new ProgressDialog(this);
		if(!progressDialog.isShowing()){
			progressDialog.setMessage(msg);
			progressDialog.show(); 
		}
	}

	@Override
	protected void closeLoading() {
		if(progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		// Clearing the field makes the next openLoading build a new dialog.
		progressDialog = null;
	}

	@Override
	protected void getParameters() {
		
	}

	@Override
	public void refresh(Object... param) {
		
	}

	@Override
	protected void showErrorDialog(Context ctx, String errMsg) {
		try {
			// Exceptions while showing the dialog are swallowed, so an error report never ends the
			// screen.
			new AlertDialog.Builder(ctx)
					.setCancelable(false)
					.setTitle(R.string.dialog_error2)
					.setMessage(errMsg)
					.setPositiveButton(android.R.string.ok,
							new ErrorDialogOkListener(this)).create().show();
		} catch (Exception e) {
			
		}
	}

	@Override
	protected void initBackOfActionBar() {
		backButton = (ImageView) findViewById(R.id.bt_back);
		// Layouts without a bt_back view simply get no back button.
		if (backButton != null) {
			backButton.setImageResource(R.drawable.bt_bar_back);
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new BackClickListener(this));
		}
	}

	@Override
	protected void initTitleOfActionBar(String strTitle) {
		titleView = (TextView) findViewById(R.id.bar_title);
		if (titleView != null)
			titleView.setText(strTitle);
	}
	
	/**
	 * Created with each instance and bound to it, so it can pass messages back to this activity.
	 */
	Handler handler = new MsgSettingHandler(this);

	/**
	 * 加载消息设置
	 */
	public final void loadMsgSettings(Context context) {
		// A new dialog replaces the field on each call, so the following closeLoading dismisses
		// this one.
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(getResources().getString(
				R.string.dialog_msg_loading));
		progressDialog.show();
		AccountLoginManager.getInstance().loadSettings(context,
				new LoadMsgSettingsCallback(this));
	}

	/**
	 * 更新黑白名单
	 */
	protected final void updateMsgSetting(Context context, String istype,
			String typelist) {
		// Same pattern as loadMsgSettings; the type flag and list string go to the server
		// unchanged, and UpdateMsgSettingCallback receives the reply.
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(getResources().getString(
				R.string.dialog_msg_loading));
		progressDialog.show();
		AccountLoginManager.getInstance().updateSetting(context, istype,
				typelist, new UpdateMsgSettingCallback(this));
	}
}
