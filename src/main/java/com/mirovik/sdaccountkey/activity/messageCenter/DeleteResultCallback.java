/*
 * Closes the activity's progress dialog when a delete request finishes, then either reloads the
 * message list or shows the failure to the user.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import com.mirovik.sdaccountkey.net.ErrorCallback;
import com.quararex.whq.android.util.MessageUtil;

final class DeleteResultCallback implements ErrorCallback {
    final MsgCenterActivity activity;
    DeleteResultCallback(MsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        activity.hideProgressDialog();
        // Code 0 counts as success; any other code is appended to the error text in brackets.
        if (errorCode == 0) {
            activity.onRefresh();
        } else {
            MessageUtil.showMessage(activity, errorMsg + ",错误码["+errorCode+"]");
        }
    }
}
