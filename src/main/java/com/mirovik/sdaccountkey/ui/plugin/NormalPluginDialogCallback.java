/*
 * Uninstall-dialog callback for the plugin list fragment. Confirming runs onPluginListLoaded on
 * the fragment before hiding the dialog; cancelling only hides the dialog.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import com.mirovik.sdaccountkey.ui.plugin.manager.UninstallCallback;

final class NormalPluginDialogCallback implements UninstallCallback {
    final TXZNormalPluginListFragment fragment;

    NormalPluginDialogCallback(final TXZNormalPluginListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        TXZNormalPluginListFragment.onPluginListLoaded(this.fragment);
        this.fragment.hideDialog();
    }

    @Override
    public final void onCancel() {
        this.fragment.hideDialog();
    }
}
