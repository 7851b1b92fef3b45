package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * The account page's answers (arg1 the code, obj the data or the message): 0 the account queried in the background,
 * 1 queried under the progress, 2 a protection switched, 3 the account unbound (the page closes).
 */
final class AccountInfoHandler extends Handler {
    final AkAccountInfoActivity activity;

    AccountInfoHandler(AkAccountInfoActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 0 && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }
        if (msg.arg1 != 0) {
            String text = msg.obj instanceof String ? (String) msg.obj : "请求失败[" + msg.arg1 + "]";
            if (msg.what == 1) {
                AkAccountInfoActivity.markQueryNeeded(activity);
                new AlertDialog.Builder(activity).setTitle("提示").setMessage(text)
                        .setPositiveButton(android.R.string.ok, null).show();
            } else if (msg.what != 0) {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (msg.what == 3) {
            Toast.makeText(activity, "解绑成功", Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        activity.refreshAccountInfo();
        if (msg.obj instanceof JSONObject) {
            activity.locked = "1".equals(com.mirovik.sdaccountkey.base.AccountInfoUtil.getValue(activity.accountId, 8));
            AkAccountInfoActivity.showConsumeValue(activity, ((JSONObject) msg.obj).optString("count", null));
        }
    }
}
