/*
 * Handles a dialog button on the security card login screen. It clears the stored password login
 * data on a new thread, dismisses the dialog, and posts message 20 with arg1 set to 0 to the
 * screen's handler.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;

/**
 * 对话框中点击后，清除密码登录数据并通知界面
 */
final class ClearLoginDataOnClickListener implements android.content.DialogInterface.OnClickListener {

    final TXZEkeyLoginActivity activity;
    private final Context context;

    /**
     * 构造方法
     */
    ClearLoginDataOnClickListener(TXZEkeyLoginActivity textViewActivity, Context context) {
        activity = textViewActivity;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // 在后台线程中清除密码登录数据
        Thread clearDataThread = new Thread(new ClearPwdLoginDataTask(this, context));
        // The clearing runs on its own thread, so the dialog and the message below do not wait for
        // it. The handler may get the message before the data is cleared.
        clearDataThread.start();
        dialog.cancel();

        // 通知界面处理
        Message bindMsg = activity.handler.obtainMessage(20);
        bindMsg.arg1 = 0;
        activity.handler.sendMessage(bindMsg);
    }
}
