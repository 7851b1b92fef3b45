package com.mirovik.sdaccountkey.ui.guide;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.common.Preferences;

/**
 * Without the agreement ticked the user is told to accept it and stays; with it, the agreement is stored and the
 * splash screen of this version takes over.
 */
final class StartButtonClickListener implements View.OnClickListener {
    final TXZFirstActivity activity;

    StartButtonClickListener(TXZFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.privacyAgreed) {
            activity.showOneBtnDialog("提示", "请先阅读并同意本软件的服务协议，才可以使用！");
            return;
        }
        Preferences.putInt("ak_first_privace", 1);
        Intent intent = new Intent();
        intent.setClass(activity, AkSplashActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
