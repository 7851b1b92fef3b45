/*
 * Login result callback for binding an account. On err 0 it shows a success toast, adds the
 * returned snsId and verifyCode to the activity's accounts and notifies the adapter. On failure it
 * shows the server's message in a toast, or a default text when that message is blank.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.widget.Toast;

import com.quararex.whq.android.util.StringUtils;

final class MultiAccountBindToast implements LoginResultCallback {
    final TXZMultiAccountMgrActivity activity;

    MultiAccountBindToast(TXZMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginResult(int err, String errorMsg, String snsId, String verifyCode) {
        // On success the bound account joins the list before it is redrawn.
        if (err == 0) {
            Toast.makeText(activity.context, "通行证账号绑定成功", Toast.LENGTH_SHORT).show();
            TXZMultiAccountMgrActivity.addAccount(activity, snsId, verifyCode);
            activity.adapter.notifyDataSetChanged();
        }
        else {
            String msg = StringUtils.isBlank(errorMsg) ? "通行证账号绑定失败" : errorMsg;
            Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
