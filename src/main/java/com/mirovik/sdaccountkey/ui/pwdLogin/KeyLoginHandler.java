/*
 * Handles the ekey login result, which arrives as message 20 on the activity's handler, and picks
 * the screen's outcome from arg1. One code refreshes the four shown characters, empties the four
 * inputs and shows a bind error dialog. A code of 0 closes the activity, and any other code ends
 * in an error dialog. KeyLoginCancelListener posts arg1 0 here to close the screen.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.os.Handler;
import android.os.Message;

/**
 * ekey登陆结果的处理
 * 
 */
final class KeyLoginHandler extends Handler {
	final TXZEkeyLoginActivity activity;

	KeyLoginHandler(TXZEkeyLoginActivity paramActivity) {
		this.activity = paramActivity;
	}

	public final void handleMessage(Message paramMessage) {
		// The progress dialog is hidden for every message, even for what codes other than 20.
		this.activity.hideProgressDialog();
		switch (paramMessage.what) {
		default:
			break;
		case 20:
			if (paramMessage.arg1 == -10801910) {
				// Only the first four characters are shown; for example, ekey "A7K2" sets the
				// views to "A", "7", "K" and "2". A null ekey, or one shorter than four
				// characters, leaves the views unchanged.
				if ((this.activity.ekey != null)
						&& (this.activity.ekey.length() >= 4)) {
					char[] ekeyChars = this.activity.ekey.toCharArray();
					this.activity.charView1
							.setText(String.valueOf(ekeyChars[0]));
					this.activity.charView2
							.setText(String.valueOf(ekeyChars[1]));
					this.activity.charView3
							.setText(String.valueOf(ekeyChars[2]));
					this.activity.charView4
							.setText(String.valueOf(ekeyChars[3]));
				}
				// The inputs are emptied even when the character views were not updated.
				this.activity.input1.setText("");
				this.activity.input2.setText("");
				this.activity.input3.setText("");
				this.activity.input4.setText("");
				TXZEkeyLoginActivity.showBindErrorDialog(this.activity, this.activity.context,
						new FocusFirstFieldListener(this),
						(String) paramMessage.obj);
				return;
			} else if (paramMessage.arg1 == 0) {
				this.activity.finish();
				return;
			} else {
				// A non-empty obj text gets a one-button dialog that finishes the activity when
				// pressed; a null or empty text falls back to a dialog chosen from the arg1 code.
				String errorMsg = (String) paramMessage.obj;
				if ((errorMsg != null) && (errorMsg.length() > 0)) {
					this.activity.showOneBtnDialog(this.activity
							.getString(2131165464), errorMsg,
							new KeyLoginDismissListener(this));
					return;
				}
				this.activity
						.showErrMsgDialog(paramMessage.arg1, "", true);
			}
		}
	}
}
