package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** A button of the Ak title bar: it goes to the home page. */
final class TitleBarRightListener implements View.OnClickListener {
    final AkBackTitleBar bar;

    TitleBarRightListener(AkBackTitleBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        bar.switchtohome();
    }
}
