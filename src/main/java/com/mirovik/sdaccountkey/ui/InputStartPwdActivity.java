/*
 * Keeps a process-wide unlock timestamp and shows a password dialog at start. markUnlocked records
 * the current time, clearUnlock and onCreate reset it to 0, and shouldRequirePassword compares it
 * against a 10000 ms window before falling back to the start_pwd and gusturelock_key preferences.
 * The dialog's two buttons each get a PwdDialogClickListener built with the same input field and
 * dialog.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.Preferences;

/**
 * @brief 启动程序时要求输入的密码
 * <p>
 * why use 此代码段主要负责在启动程序时决定是否不需要密码验证启动
 * <p>
 * how use 通过代码调用使用
 */
public class InputStartPwdActivity extends Activity {
	/**
	 * Static, so every caller in the process shares it; 0 means no recent unlock.
	 */
	static long lastUnlockTime = 0;

	public static void markUnlocked() {
		lastUnlockTime = System.currentTimeMillis();
	}

	public static void clearUnlock() {
		lastUnlockTime = 0;
	}

	/**
	 * 10秒内刚解锁过，或者既没开启启动密码也没设置手势锁时返回true
	 */
	public static boolean shouldRequirePassword() {
		// With lastUnlockTime at 0 the difference equals the current epoch time, far above 10000,
		// so only the preferences decide the result.
		if (System.currentTimeMillis() - lastUnlockTime <= 10000L) {
			return true;
		} else {
			return !Preferences.getBoolean("start_pwd")
					&& Preferences.getString("gusturelock_key", null) == null;
		}
	}

	/**
	 * 弹窗验证密码
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.input_start_pwd_layout);
		lastUnlockTime = 0;

		LayoutInflater layoutInflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		RelativeLayout thisDialog = (RelativeLayout) layoutInflater.inflate(
				R.layout.dialog_input_pwd, null);

		EditText pwdEdit = (EditText) thisDialog
				.findViewById(R.id.dialog_enter_start_pwd_edit);

		// Both buttons share this dialog and input field; the OK listener is built with 1 and the
		// cancel listener with 0.
		AlertDialog builder = new AlertDialog.Builder(this).setTitle(
				R.string.dialog_enter_start_pwd_title_msg).setView(thisDialog)
				.create();
		((Button) thisDialog.findViewById(R.id.dialog_enter_start_pwd_ok_btn))
				.setOnClickListener(new PwdDialogClickListener(
						InputStartPwdActivity.this, pwdEdit, this, 1, builder));
		((Button) thisDialog
				.findViewById(R.id.dialog_enter_start_pwd_cancel_btn))
				.setOnClickListener(new PwdDialogClickListener(
						InputStartPwdActivity.this, pwdEdit, this, 0, builder));
		builder.show();
	}
};
