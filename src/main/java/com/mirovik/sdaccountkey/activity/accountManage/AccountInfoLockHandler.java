package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Handler;
import android.os.Message;

/**
 * Results of the detail screen's lock switches (messages 1 login, 2 static password, 3 coupon,
 * from the lock callbacks): a change that went through reloads the account from the server, a
 * failure shows the message and puts the switches back.
 */
final class AccountInfoLockHandler extends Handler {

    final AccountInfoActivity activity;

    AccountInfoLockHandler(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.arg1 == 0) {
            activity.loadAccountDetail();
        } else {
            activity.refreshLockState();
            activity.showErrorDialog(msg.obj + " [错误码: " + msg.arg1 + "]");
        }
    }
}
