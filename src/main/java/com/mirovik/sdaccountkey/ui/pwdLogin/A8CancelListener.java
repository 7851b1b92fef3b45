/*
 * Button handler for the A8 ekey dialog that ends the login. It starts a background thread that
 * clears saved password-login data, cancels the dialog, and then posts message 20 with arg1 0 to
 * the activity's handler, whose success branch finishes the activity.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;

/**
 * 清除A8 ekey登陆数据并结束登陆
 */
final class A8CancelListener implements DialogInterface.OnClickListener {
	final TXZEkeyA8LoginActivity activity;
	final Context context;

	A8CancelListener(TXZEkeyA8LoginActivity paramActivity,
			Context paramContext) {
		this.activity = paramActivity;
		this.context = paramContext;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		// The clearing thread is not awaited, so the activity can finish before the data is
		// cleared.
		new Thread(new ClearA8LoginDataTask(this)).start();
		paramDialogInterface.cancel();
		Message localMessage = this.activity.handler.obtainMessage(20);
		localMessage.arg1 = 0;
		this.activity.handler.sendMessage(localMessage);
	}
}
