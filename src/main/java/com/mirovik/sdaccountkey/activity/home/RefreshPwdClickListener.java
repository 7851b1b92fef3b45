/*
 * Forwards a tap to refreshDynamicPassword, which shows a loading dialog and asks DongmiApi to
 * initialise new key data.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

final class RefreshPwdClickListener implements View.OnClickListener {

    final HomeLoginFragment_ fragment;

    RefreshPwdClickListener(HomeLoginFragment_ fooFragment) {
        fragment = fooFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.refreshDynamicPassword();
    }
}
