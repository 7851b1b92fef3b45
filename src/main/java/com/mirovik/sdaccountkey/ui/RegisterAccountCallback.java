package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/**
 * The pass account registered for this phone (data: sndaId, displayName): the step shows done, "ak_register" keeps
 * that it is done and the next button opens; a failure is shown.
 */
final class RegisterAccountCallback implements JsonObjectCallback {
    final AkNoAccountActivity activity;

    RegisterAccountCallback(AkNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.progressDialog.dismiss();
        if (returnCode == 0) {
            PreferenceUtil.putString("ak_register", "1");
            activity.ivVerifyStatus.setImageResource(R.drawable.ph_on);
            activity.ivNext.setEnabled(true);
            activity.ivNext.setClickable(true);
        } else {
            new AlertDialog.Builder(activity.context).setTitle("注册通行证账号").setMessage(returnMessage)
                    .setPositiveButton("知道了", null).create().show();
        }
    }
}
