/*
 * Clears the game detail activity's bOpened flag when run and keeps no other state.
 */
package com.mirovik.sdaccountkey.ui.plugin;

final class ResetOpenedRunnable implements Runnable {
    final TXZPhoneGameDetailActivity activity;

    ResetOpenedRunnable(final TXZPhoneGameDetailActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.bOpened = false;
    }
}
