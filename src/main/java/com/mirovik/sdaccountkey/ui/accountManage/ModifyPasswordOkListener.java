package com.mirovik.sdaccountkey.ui.accountManage;

import android.view.View;
import android.widget.EditText;

import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.logic.net.account.AccountApi2;

import org.json.JSONObject;

/** Sets the new static password typed twice; once it is set the bind carries on. */
final class ModifyPasswordOkListener implements View.OnClickListener {
    final TXZAccountBaseActivity activity;
    final EditText pwdEdit;
    final EditText confirmEdit;
    final AccountCallback call;
    final int code;
    final String message;

    ModifyPasswordOkListener(TXZAccountBaseActivity activity, EditText pwdEdit, EditText confirmEdit,
            AccountCallback call, int code, String message) {
        this.activity = activity;
        this.pwdEdit = pwdEdit;
        this.confirmEdit = confirmEdit;
        this.call = call;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        String pwd = pwdEdit.getText().toString();
        if (pwd.length() == 0) {
            AppHelper.showToast(activity, "密码不能为空");
        } else if (!pwd.equals(confirmEdit.getText().toString())) {
            AppHelper.showToast(activity, "两次输入的密码不一致");
        } else {
            new AccountApi2(activity).setStaticKey(pwd, null, new JsonObjectCallback() {
                @Override
                public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                    if (returnCode == 0) {
                        activity.hideDialog();
                        call.onAccountBound(activity.accountId, activity.accountId);
                    } else {
                        AppHelper.showToast(activity, returnMessage);
                    }
                }
            });
        }
    }
}
