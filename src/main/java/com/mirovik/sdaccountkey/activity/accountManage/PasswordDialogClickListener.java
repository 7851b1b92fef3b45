/*
 * Click handler shared by both buttons of a password dialog, with the mode chosen at construction
 * deciding its role. Mode 1 checks the typed password and starts the connection with it. Any other
 * mode cancels the dialog and hides the activity's dialog.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

final class PasswordDialogClickListener implements View.OnClickListener {
	private AlertDialog dialog;
	private EditText passwordInput;
	
	final AccountInfoActivity activity;

	private PasswordDialogClickListener(AccountInfoActivity paramAccountInfoActivity, EditText paramEditText, int paramInt, AlertDialog paramAlertDialog) {
		activity = paramAccountInfoActivity;
		passwordInput = paramEditText;
		this.mode = paramInt;
		dialog = paramAlertDialog;
	}

	PasswordDialogClickListener(AccountInfoActivity paramAccountInfoActivity, EditText paramEditText, int paramInt, AlertDialog paramAlertDialog, byte paramByte) {
		this(paramAccountInfoActivity, paramEditText, paramInt, paramAlertDialog);
	}

	private int mode;
	@Override
	public final void onClick(View paramView) {
		// The check passes only if the text has at least 4 characters and starts with an ASCII
		// letter. For example, "a123" passes, while "1abc" and "abc" fail. On failure the input is
		// cleared and a one-button dialog is shown, while the password dialog stays open.
		boolean confirm = this.mode == 1;
		if (confirm) {
			String str = passwordInput.getEditableText().toString();
			if ((str.length() < 4) || ((str.charAt(0) < 'a') || (str.charAt(0) > 'z')) && ((str.charAt(0) < 'A') || (str.charAt(0) > 'Z'))) {
				activity.showOneBtnDialog(activity.getString(2131165257), "请输入4-16位字母、数字组合，首位为字母");
				this.passwordInput.getEditableText().clear();
			} else {
				// The dialog is dismissed before the connection is started with the checked text.
				this.dialog.dismiss();
				AccountInfoActivity.startConnection(this.activity, str);
			}
		} else {
			this.dialog.cancel();
			this.activity.hideDialog();
		}
	}
}
