/*
 * Forwards a tap on its view to the fragment's openKeyLogin, which starts the key login activity.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

final class KeyLoginClickListener implements View.OnClickListener {

    final HomeLoginFragment_ fragment;

    KeyLoginClickListener(HomeLoginFragment_ fooFragment) {
        fragment = fooFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openKeyLogin();
    }
}
