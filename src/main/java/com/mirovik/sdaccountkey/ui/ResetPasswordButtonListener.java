package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.keymanage.account.AccountKeyStore;

import org.json.JSONObject;

/** The reset password dialog's buttons (ok 1: both entries alike, the key service sets the account's new password). */
final class ResetPasswordButtonListener extends AkChangePasswordListener implements JsonObjectCallback, Runnable {
    final AkAccountInfoActivity activity;
    final String account;
    private String message;

    ResetPasswordButtonListener(AkAccountInfoActivity activity, EditText password, EditText confirm, Context context,
            int ok, AlertDialog dialog, String account) {
        super(password, confirm, context, ok, dialog);
        this.activity = activity;
        this.account = account;
    }

    @Override
    String account() {
        return account;
    }

    @Override
    void showError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    void clearState() {
    }

    @Override
    void submit(String value) {
        activity.keyStoreManager.changePassword(value, account, this);
    }

    @Override
    public void onJsonObjectResult(int code, String message, JSONObject json) {
        this.message = code == 0 ? "密码修改成功" : message;
        activity.runOnUiThread(this);
    }

    @Override
    public void run() {
        showError(message);
    }
}
