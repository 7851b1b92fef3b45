package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** A button of the Ak title bar: it goes to the home page. */
final class TitleBarHomeListener implements View.OnClickListener {
    final AkBackTitleBar bar;

    TitleBarHomeListener(AkBackTitleBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        bar.switchtohome();
    }
}
