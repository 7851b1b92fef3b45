package com.mirovik.sdaccountkey.activity.accountManage;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

/**
 * The password dialog of unbinding: mode 1 unbinds with the password typed in, any other mode
 * cancels.
 */
final class UnbindPasswordListener implements View.OnClickListener, JsonObjectCallback {

    final AccountInfoActivity activity;
    final EditText input;
    final Context context;
    final int mode;
    final AlertDialog dialog;

    UnbindPasswordListener(AccountInfoActivity activity, EditText input, Context context, int mode, AlertDialog dialog) {
        this.activity = activity;
        this.input = input;
        this.context = context;
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (mode != 1) {
            activity.hideDialogNow();
            return;
        }
        String password = input.getText().toString();
        if (password.length() == 0) {
            ToastUtil.show(context, "请输入密码");
            return;
        }
        activity.hideDialogNow();
        activity.showDialogLoading("");
        activity.accountService.unbindAccount(activity.accountRecord.getSndaId(),
                activity.accountRecord.getAccountName(), password, this);
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        activity.handleUnbindResult(returnCode, returnMessage);
    }
}
