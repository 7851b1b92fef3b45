package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.mirovik.sdaccountkey.keymanage.account.AccountEntry;

/**
 * The one-password page's messages: 1 a tick (the list is redrawn; once every account is done the timer stops and
 * the result shows), 2 an account's answer (arg1 0: set; the next account follows unless the user left), 3 the
 * accounts were queried (arg1 0: they are listed and set).
 */
final class SetPwdHandler extends Handler {
    final AkGlobalChangePwdActivity activity;

    SetPwdHandler(AkGlobalChangePwdActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.adapter.notifyDataSetChanged();
            for (Object o : activity.accountList) {
                if (((AccountEntry) o).getState() != 2)
                    return;
            }
            if (activity.timer != null) {
                activity.timer.cancel();
                AkGlobalChangePwdActivity.clearTimer(activity);
                AkGlobalChangePwdActivity.showResult(activity);
            }
        } else if (msg.what == 2) {
            AccountEntry entry = (AccountEntry) activity.accountList.get(activity.currentIndex);
            entry.setSuccess(msg.arg1 == 0);
            entry.setState(2);
            activity.currentIndex++;
            if (!activity.exitRequested && activity.currentIndex < activity.accountList.size())
                activity.changePassword(activity.currentIndex);
        } else if (msg.what == 3) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                AkGlobalChangePwdActivity.clearProgressDialog(activity);
            }
            if (msg.arg1 == 0)
                activity.reloadAccounts();
            else
                Toast.makeText(activity, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
        }
    }
}
