package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;
import android.widget.EditText;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

/**
 * Saves the new static password typed twice (at least 6 characters, both the same), then the
 * caller goes on with the bind result it was given.
 */
final class StaticPasswordConfirmListener implements View.OnClickListener, JsonObjectCallback {

    final TXZAccountBaseActivity activity;
    final EditText password1;
    final EditText password2;
    final AccountCallback callback;
    final int resultCode;
    final String message;

    StaticPasswordConfirmListener(TXZAccountBaseActivity activity, EditText password1, EditText password2,
            AccountCallback callback, int resultCode, String message) {
        this.activity = activity;
        this.password1 = password1;
        this.password2 = password2;
        this.callback = callback;
        this.resultCode = resultCode;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        String password = password1.getText().toString();
        if (password.length() < 6) {
            ToastUtil.show(activity, "密码不能少于6位");
        } else if (!password.equals(password2.getText().toString())) {
            ToastUtil.show(activity, "密码输入不一致");
        } else {
            activity.hideDialog();
            activity.showDialogLoading("");
            activity.accountApi.setStaticKey(password, "", this);
        }
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            ToastUtil.show(activity, returnMessage);
        }
        if (callback != null) {
            callback.onResult(resultCode, activity.accountId, "", "", message);
        }
    }
}
