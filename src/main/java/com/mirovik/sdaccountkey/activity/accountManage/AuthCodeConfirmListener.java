package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;
import android.widget.EditText;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** Sends the SMS code typed in to finish binding the account; the caller hears the outcome. */
final class AuthCodeConfirmListener implements View.OnClickListener {

    final TXZAccountBaseActivity activity;
    final EditText authEdit;
    final AccountCallback callback;

    AuthCodeConfirmListener(TXZAccountBaseActivity activity, EditText authEdit, AccountCallback callback) {
        this.activity = activity;
        this.authEdit = authEdit;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialog();
        activity.showDialogLoading("");
        activity.accountApi.submitAuthCode(activity.accountId, authEdit.getText().toString(),
                new SubmitAuthCodeListener(activity, 0, callback, ""));
    }
}
