/*
 * JSON callback for a password change, which always hides the progress dialog first. On err 0 it
 * closes the dialog at once, then continues with a manual-password auto login when type is 1, or
 * the quick dynamic-password launch for any other type. On failure it shows the server's message,
 * or a default text when that message is blank.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.StringUtils;

import org.json.JSONObject;

final class PasswordChangeCallback implements JsonObjectCallback {
    final TXZAccountBaseActivity activity;
    final int type;
    final LoginResultCallback callback;
    final String text;

    PasswordChangeCallback(TXZAccountBaseActivity activity, int type, LoginResultCallback callback, String text) {
        this.activity = activity;
        this.type = type;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public void onJsonObjectResult(int err, String errMsg, JSONObject json) {
        activity.hideProgressDialog();
        if (err == 0) {
            activity.hideDialogNow();
            if (type == 1) {
                activity.autoLoginForManualPwd(callback, text);
            }
            else {
                activity.launchQuickLaunchDynamicPwd(callback);
            }
        }
        else {
            String msg = StringUtils.isBlank(errMsg) ? "修改密码失败" : errMsg;
            AppHelper.showMessage(activity, msg);
        }
    }
}
