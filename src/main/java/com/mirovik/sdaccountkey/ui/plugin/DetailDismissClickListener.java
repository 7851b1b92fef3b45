/*
 * Hides the game detail activity's dialog on click, with the same single call as the detail cancel
 * and close listeners.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.View;

final class DetailDismissClickListener implements View.OnClickListener {
    final TXZPhoneGameDetailActivity activity;

    DetailDismissClickListener(final TXZPhoneGameDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final View v) {
        this.activity.hideDialog();
    }
}
