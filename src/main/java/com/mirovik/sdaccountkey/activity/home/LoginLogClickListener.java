/*
 * Forwards a tap to openLoginLog, which restyles the tab icons and labels and then opens the login
 * log list.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

final class LoginLogClickListener implements View.OnClickListener {

    final HomeLoginFragment_ fragment;

    LoginLogClickListener(HomeLoginFragment_ fooFragment) {
        fragment = fooFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openLoginLog();
    }
}
