package com.mirovik.sdaccountkey.ui.view;

import android.view.View;

/** The title bar's back area closes its screen. */
final class TitleBarLayoutClickListener implements View.OnClickListener {
    final AkBackTitleBar bar;

    TitleBarLayoutClickListener(AkBackTitleBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        bar.mActivity.finish();
    }
}
