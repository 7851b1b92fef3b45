/*
 * Uninstall-dialog callback for the game detail activity. Confirming refreshes the views before
 * hiding the dialog, so they reflect the confirmed action. Cancelling only hides it.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import com.mirovik.sdaccountkey.ui.plugin.manager.UninstallCallback;

final class DetailDialogCallback implements UninstallCallback {
    final TXZPhoneGameDetailActivity activity;

    DetailDialogCallback(final TXZPhoneGameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        this.activity.refreshViews();
        this.activity.hideDialog();
    }

    @Override
    public final void onCancel() {
        this.activity.hideDialog();
    }
}
