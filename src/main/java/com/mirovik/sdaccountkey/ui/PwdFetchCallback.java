package com.mirovik.sdaccountkey.ui;

import android.app.ProgressDialog;
import android.os.Message;
import android.util.Log;

import com.mirovik.sdaccountkey.core.service.account.DynamicPrefixRequest;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The reply to the dynamic key's seed request: 2 shows the new password, 4 tells the failure. */
final class PwdFetchCallback implements JsonObjectCallback {
    final AkDynamicPwdKeyActivity activity;

    PwdFetchCallback(AkDynamicPwdKeyActivity activity) {
        this.activity = activity;
    }

    /** Asks for a new seed, with the progress dialog up until the reply. */
    static void fetch(AkDynamicPwdKeyActivity activity) {
        if (activity.progressDialog == null) {
            activity.progressDialog = new ProgressDialog(activity.context);
            activity.progressDialog.setMessage(activity.getResources().getString(com.mirovik.sdaccountkey.R.animator.ak_dk_loading));
        }
        try {
            if (!activity.progressDialog.isShowing())
                activity.progressDialog.show();
        } catch (Exception e) {
            Log.e("AkDynamicPwdKeyActivity", "proDlg.show() error: ", e);
        }
        new DynamicPrefixRequest(activity.keyStore.keyData, activity.context).execute(new PwdFetchCallback(activity));
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode != 0 || json == null) {
            Message msg = activity.updateHandler.obtainMessage(4);
            msg.arg1 = returnCode;
            msg.obj = returnMessage;
            msg.sendToTarget();
        } else {
            activity.updateHandler.sendEmptyMessage(2);
        }
    }
}
