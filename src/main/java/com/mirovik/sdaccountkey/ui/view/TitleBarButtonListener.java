package com.mirovik.sdaccountkey.ui.view;

import android.view.View;

/**
 * Finishes the host activity first, then calls switchtohome on the title bar.
 */
final class TitleBarButtonListener implements View.OnClickListener {

    TitleBarButtonListener(AkBackTitleBar _pAkBackTitleBar) {
        titleBar = _pAkBackTitleBar;
    }

    final AkBackTitleBar titleBar;

    @Override
    public final void onClick(View view) {
        titleBar.mActivity.finish();
        titleBar.switchtohome();

    }

}
