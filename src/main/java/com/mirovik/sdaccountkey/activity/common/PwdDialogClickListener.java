package com.mirovik.sdaccountkey.activity.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.gusturelock.LockIntroActivity_;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.quararex.whq.android.util.ToastHelper;

final class PwdDialogClickListener implements View.OnClickListener {
	
	final InputStartPwdActivity activity;

	private Context context;

	private int mode;

	private EditText pwdInput;
	
	private AlertDialog dialog;

	PwdDialogClickListener(InputStartPwdActivity activity, EditText pwdInput, Context context, int mode, AlertDialog dialog) {
		this.activity = activity;
		this.pwdInput = pwdInput;
		this.context = context;
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View arg0) {
		if (mode == 1) {
			String startPwd = pwdInput.getEditableText().toString();
			if (startPwd.length() == 6) {
				if (startPwd.equals(GlobalSettings.getString("start_pwd", ""))) {
					InputStartPwdActivity.markUnlocked();
					dialog.cancel();
					GlobalSettings.remove("start_pwd");
					Intent intent = new Intent(activity, LockIntroActivity_.class);
					activity.startActivity(intent);
					activity.finish();
				} else {
					ToastHelper.show(activity, "密码不正确");
					pwdInput.getEditableText().clear();
				}
			} else {
				ToastHelper.show(activity, "密码不能为空");
				pwdInput.getEditableText().clear();
			}
		} else {
			dialog.cancel();
			AkApplication.exitApp(activity);
			activity.finish();
		}
	}
}
