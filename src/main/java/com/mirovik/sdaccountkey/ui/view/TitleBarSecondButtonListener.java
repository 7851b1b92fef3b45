package com.mirovik.sdaccountkey.ui.view;

import android.view.View;

/**
 * Finishes the host activity first, then calls switchtohome on the title bar.
 */
final class TitleBarSecondButtonListener implements View.OnClickListener {

    TitleBarSecondButtonListener(AkBackTitleBar akBackTitleBar) {
        titleBar = akBackTitleBar;
    }

    final AkBackTitleBar titleBar;

    @Override
    public final void onClick(View view) {
        titleBar.mActivity.finish();
        titleBar.switchtohome();
    }
}
