/*
 * Cancel-button listener for the fragment uninstall dialog: it forwards the click to the
 * callback's onCancel and does nothing when the callback is null.
 */
package com.mirovik.sdaccountkey.ui.plugin.manager;

import android.view.View;

final class FragmentCancelListener implements View.OnClickListener {
    final UninstallCallback callback;

    FragmentCancelListener(UninstallCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
