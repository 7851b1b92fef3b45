/*
 * Handles the server reply after a chat message is sent. A result of 0 reloads the latest pageSize
 * messages, and -3 and -6 each show a dialog whose buttons are the listener classes built here.
 * Any other code shows a toast ending with the server's message.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import com.mirovik.sdaccountkey.http.ObjectCallback;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

final class SendMessageCallback implements ObjectCallback {
    final CityChatActivity activity;

    SendMessageCallback(CityChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObjectResult(int resultCode, String message, Object object) {
        if (resultCode == 0) {
            activity.loadData(activity.pageSize, true);
        } else if (resultCode == -3) {
            // The two-button dialog's OK opens the personal center, and both of its buttons call
            // hideDialog.
            activity.showSimpleContentDialog("没有昵称",
                    "没有昵称不能发言，您要现在去取昵称么？",
                    new NicknameDialogOkListener(this), new NicknameDialogCancelListener(this));
        } else if (resultCode == -6) {
            activity.showOneBtnDialog("留言失败", "您被禁言了", new BannedDialogListener(this));
        } else {
            GaskNavigator.showToast(activity, "发送失败:" + message);
        }
    }
}
