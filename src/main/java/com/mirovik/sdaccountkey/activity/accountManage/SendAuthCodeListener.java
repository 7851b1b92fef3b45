package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;
import android.widget.Button;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

import java.util.Timer;

/**
 * Asks for an SMS code to the account's bound phone; the button counts down 60 seconds before it
 * can ask again.
 */
final class SendAuthCodeListener implements View.OnClickListener, JsonObjectCallback {

    final TXZAccountBaseActivity activity;
    final Button button;

    SendAuthCodeListener(TXZAccountBaseActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        button.setClickable(false);
        if (activity.countdownTimer == null) {
            activity.countdownTimer = new Timer();
            activity.countdownTimer.schedule(new CountdownTask(activity, button, (byte) 0), 0, 1000);
        }
        activity.accountApi.queryBindInfo(activity.accountId, this);
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode != 0) {
            ToastUtil.show(activity, returnMessage);
        }
    }
}
