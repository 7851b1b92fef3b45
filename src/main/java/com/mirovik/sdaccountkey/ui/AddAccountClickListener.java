package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.ui.pwdLogin.TXZPwdLoginActivity;

/** Binds another account (by its password); back on the lock screen the accounts are queried again. */
final class AddAccountClickListener implements View.OnClickListener {
    final AkBlockActivity activity;

    AddAccountClickListener(AkBlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PreferenceUtil.putBoolean("ak_query_login_consume", false);
        activity.startActivity(new Intent(activity.context, TXZPwdLoginActivity.class));
    }
}
