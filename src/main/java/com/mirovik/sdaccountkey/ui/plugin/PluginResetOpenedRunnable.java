package com.mirovik.sdaccountkey.ui.plugin;

/**
 * Clears TxzPluginDetailActivity.openPending when executed and holds no other state.
 */
final class PluginResetOpenedRunnable implements Runnable {
    final TxzPluginDetailActivity activity;

    PluginResetOpenedRunnable(final TxzPluginDetailActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.openPending = false;
    }
}
