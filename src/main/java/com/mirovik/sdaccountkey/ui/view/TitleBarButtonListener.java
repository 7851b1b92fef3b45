package com.mirovik.sdaccountkey.ui.view;

import android.view.View;

/** The title bar's home button goes to the home page. */
final class TitleBarButtonListener implements View.OnClickListener {
    final AkBackTitleBar bar;

    TitleBarButtonListener(AkBackTitleBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        bar.switchtohome();
    }
}
