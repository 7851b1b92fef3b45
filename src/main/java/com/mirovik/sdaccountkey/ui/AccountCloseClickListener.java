package com.mirovik.sdaccountkey.ui;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/**
 * The settings tab's row that unlocks (lock true: locks, safe mode) the log-in and spending of every bound account;
 * the lock screen queries the accounts again.
 */
class AccountCloseClickListener implements View.OnClickListener {
    final AkSettingActivity activity;
    final boolean lock;

    AccountCloseClickListener(AkSettingActivity activity) {
        this(activity, false);
    }

    AccountCloseClickListener(AkSettingActivity activity, boolean lock) {
        this.activity = activity;
        this.lock = lock;
    }

    @Override
    public void onClick(View v) {
        final ProgressDialog dialog = new ProgressDialog(activity.activityContext);
        dialog.setMessage(activity.getString(com.mirovik.sdaccountkey.R.string.msg_wait));
        dialog.show();
        new AccountBindPresenter(activity.activityContext).toggleLock(null, lock, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                dialog.dismiss();
                if (returnCode == 0)
                    PreferenceUtil.putBoolean("ak_query_login_consume", false);
                Toast.makeText(activity.activityContext, returnCode == 0 ? "设置成功" : returnMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
