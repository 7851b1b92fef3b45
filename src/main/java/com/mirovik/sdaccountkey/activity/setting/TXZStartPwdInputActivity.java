/*
 * Lets the user set a six-character start password and stores it under the "start_pwd" key in
 * SettingsStore. initViews chooses the title by whether that key already exists and limits both
 * inputs to six characters. Tapping the action bar confirm button runs the check and the save.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.SettingsStore;

/**
 * 账户密令启动密码设置界面
 */
public class TXZStartPwdInputActivity extends BaseActivity {

	// 输入框
	protected EditText newPwdInput, confirmPwdInput;
	/**
	 * Assigned in initViews and used for storage and for the toast, so it stays null until the
	 * views are set up.
	 */
	private Context context;

	private void onConfirmClicked() {
		verifyAndSavePassword();
	}

	private void verifyAndSavePassword() {
		String newPwd = newPwdInput.getEditableText().toString();
		String cfmStr = confirmPwdInput.getEditableText().toString();
		// The length filters cap input at 6, so this check passes only for exactly 6 characters;
		// for example, "12345" fails and both fields are cleared. A 6-character entry must also
		// match the confirmation before it is saved.
		if (newPwd.length() == 6) {
			if (newPwd.equals(cfmStr)) {
				SettingsStore.putString(
						"start_pwd", newPwd,
						context);
				finish();
				Toast.makeText(context, "设置启动密码成功", Toast.LENGTH_LONG).show();
			} else {
				showErrorDialog(this, "密码不一致");
				newPwdInput.getEditableText().clear();
				confirmPwdInput.getEditableText().clear();
			}
		} else {
			showErrorDialog(this, "密码不能为空");
			newPwdInput.getEditableText().clear();
			confirmPwdInput.getEditableText().clear();
		}
	}

	protected void initViews() {
		// Must be set before the SettingsStore lookup below, which reads it.
		context = this;
		initBackOfActionBar();
		initConfirmOfActionBar();
		boolean is_reset = SettingsStore.contains(
				"start_pwd", context);
		if (is_reset) {
			initTitleOfActionBar("修改启动密码");
		} else {
			initTitleOfActionBar("设置启动密码");
		}
		RelativeLayout infoLayout = (RelativeLayout) findViewById(R.id.info_text_layout);
		infoLayout.setVisibility(View.GONE);
		newPwdInput.setHint("请输入新的密码 6位数字或字母组合");
		newPwdInput
				.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
		confirmPwdInput.setHint("再次输入");
		confirmPwdInput
				.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
	}

	@Override
	public void onClick(View v) {
		// The superclass handles the shared action bar clicks first; only the confirm id is acted
		// on here.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.actionbar_text_confirm:
			onConfirmClicked();
			break;
		}
	}
}
