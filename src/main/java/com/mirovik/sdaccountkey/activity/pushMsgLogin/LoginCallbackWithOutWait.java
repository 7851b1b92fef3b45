package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.widget.Toast;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/**
 * The server's answer to a pushed log-in confirmation, which waits for nothing more: once it takes the answer the
 * screen hears onLoginSuccess and closes; a refusal (a wrong gesture, an expired request) is shown and the screen
 * hears onLoginFailed.
 */
abstract class LoginCallbackWithOutWait implements JsonObjectCallback {
    final BaseActivity activity;
    final boolean confirm;

    LoginCallbackWithOutWait(BaseActivity activity, boolean confirm) {
        this.activity = activity;
        this.confirm = confirm;
    }

    protected abstract void onLoginSuccess();

    protected abstract void onLoginFailed();

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideDialog();
        if (returnCode == 0) {
            onLoginSuccess();
            Toast.makeText(activity, confirm ? "已确认登录" : "已拒绝登录请求", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            onLoginFailed();
            Toast.makeText(activity, returnMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
