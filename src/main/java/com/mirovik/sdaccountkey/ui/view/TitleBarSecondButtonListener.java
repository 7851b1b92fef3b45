package com.mirovik.sdaccountkey.ui.view;

import android.view.View;

/** The title bar's back button closes its screen. */
final class TitleBarSecondButtonListener implements View.OnClickListener {
    final AkBackTitleBar bar;

    TitleBarSecondButtonListener(AkBackTitleBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        bar.mActivity.finish();
    }
}
