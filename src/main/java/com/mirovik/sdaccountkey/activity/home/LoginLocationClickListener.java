package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** Opens the log-in place protection. */
final class LoginLocationClickListener implements View.OnClickListener {
    final SecurityServiceFragment fragment;

    LoginLocationClickListener(SecurityServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loginLocationLayout();
    }
}
