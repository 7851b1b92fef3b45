/*
 * Forwards a tap on its view to the fragment's openCodeLogin, which picks the scanner or the code
 * login screen.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

final class CodeLoginClickListener implements View.OnClickListener {

    final HomeLoginFragment_ fragment;

    CodeLoginClickListener(HomeLoginFragment_ fooFragment) {
        fragment = fooFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openCodeLogin();
    }
}
