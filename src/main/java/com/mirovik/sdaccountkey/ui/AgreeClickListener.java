package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.mirovik.sdaccountkey.base.PreferenceUtil;

/** The privacy panel's start button: with the agreement ticked it is kept ("ak_first_privace" 1) and the splash opens. */
final class AgreeClickListener implements View.OnClickListener {
    final AkFirstActivity activity;

    AgreeClickListener(AkFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.privacyAccepted) {
            Toast.makeText(activity, "请先阅读并同意服务协议", Toast.LENGTH_SHORT).show();
            return;
        }
        PreferenceUtil.putInt("ak_first_privace", 1);
        activity.startActivity(new Intent(activity, AkSplashActivity.class));
        activity.finish();
    }
}
