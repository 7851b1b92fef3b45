package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.app.Activity;

import com.mirovik.sdaccountkey.activity.accountManage.AccountCallback;
import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

/**
 * The account was bound: the static-password lock is set when asked for, the lock list will show
 * the new account, and the screen closes; a failure is shown.
 */
final class PwdLoginListener2 implements AccountCallback {

    final TXZPwdLoginActivity activity;

    PwdLoginListener2(TXZPwdLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int returnCode, String sndaId, String displayName, String mobile, String message) {
        if (returnCode != 0) {
            activity.showErrorDialog(message + "(" + returnCode + ")");
            return;
        }
        TXZAccountBaseActivity.targetSndaId = sndaId;
        ToastUtil.show(activity, "绑定成功");
        if (activity.staticPwdLock) {
            activity.presenter.setStaticPasswordLock(sndaId, true, new JsonObjectCallback() {
                @Override
                public void onJsonObjectResult(int code, String msg, JSONObject json) {
                    if (code != 0) {
                        activity.showErrorDialog(msg + "(" + code + ")");
                        return;
                    }
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            });
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
