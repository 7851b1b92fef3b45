package com.mirovik.sdaccountkey.ui.view;

import android.view.View;

/** The title bar's home button goes to the home page. */
final class TitleBarThirdButtonListener implements View.OnClickListener {
    final AkBackTitleBar bar;

    TitleBarThirdButtonListener(AkBackTitleBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        bar.switchtohome();
    }
}
