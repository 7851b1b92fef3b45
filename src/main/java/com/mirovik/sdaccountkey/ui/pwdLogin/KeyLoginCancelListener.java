/*
 * Button handler for the ekey dialog that ends the login. It starts a background thread that
 * clears saved password-login data, cancels the dialog, and then posts message 20 with arg1 0 to
 * the activity's handler, whose success branch finishes the activity.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;

/**
 * 清除ekey登陆数据并结束登陆
 */
final class KeyLoginCancelListener implements DialogInterface.OnClickListener {
	final TXZEkeyLoginActivity activity;
	final Context context;

	KeyLoginCancelListener(TXZEkeyLoginActivity paramActivity,
			Context paramContext) {
		this.activity = paramActivity;
		this.context = paramContext;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		// The clearing thread is not awaited, so the activity can finish before the data is
		// cleared.
		new Thread(new ClearKeyLoginDataTask(this)).start();
		paramDialogInterface.cancel();
		Message localMessage = this.activity.handler.obtainMessage(20);
		localMessage.arg1 = 0;
		this.activity.handler.sendMessage(localMessage);
	}
}
