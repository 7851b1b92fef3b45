package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** A button of the Ak title bar: it closes its screen. */
final class TitleBarBackListener implements View.OnClickListener {
    final AkBackTitleBar bar;

    TitleBarBackListener(AkBackTitleBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        bar.mActivity.finish();
    }
}
