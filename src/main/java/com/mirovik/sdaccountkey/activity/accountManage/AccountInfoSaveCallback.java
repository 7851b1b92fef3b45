/*
 * Listener for switch info. It puts err in arg1 of a message with what 7. On success it replaces
 * the error text with the static password and stores the phone, refresh and user-name values on
 * the activity.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Message;

import com.mirovik.sdaccountkey.api.account.SwitchInfoListener;

final class AccountInfoSaveCallback implements SwitchInfoListener {
	final TXZAccountInfoActivity activity;

	AccountInfoSaveCallback(TXZAccountInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSwitchInfo(int err, String errMsg, String staticPwd, boolean isPhone, boolean refresh, String userName) {
		Message msg = activity.messageHandler.obtainMessage(7);
		msg.arg1 = err;
		msg.obj = errMsg;
		if (err == 0) {
			msg.obj = staticPwd;
			activity.isPhoneAccount = isPhone;
			activity.refreshing = refresh;
			activity.userName = userName;
		}
		// Once back has been pressed nothing is posted, although the activity fields above have
		// already been set.
		if (!activity.backPressed) activity.messageHandler.sendMessage(msg);
	}
}
