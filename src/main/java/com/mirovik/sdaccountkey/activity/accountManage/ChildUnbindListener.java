package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/**
 * The user confirmed unbinding: an account with a password asks for it first, any other is
 * unbound at once; the screen shows the outcome.
 */
final class ChildUnbindListener implements SuccessCallback, JsonObjectCallback {

    final AccountInfoActivity activity;

    ChildUnbindListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (activity.passwordRequired) {
            activity.showUnbindDialog(null);
        } else {
            activity.showDialogLoading("");
            activity.accountService.unbindAccount(activity.accountRecord.getSndaId(),
                    activity.accountRecord.getAccountName(), null, this);
        }
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        activity.handleUnbindResult(returnCode, returnMessage);
    }
}
