/*
 * Hides the game detail activity's dialog on click and does nothing else, like the close and
 * dismiss listeners.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.View;

final class DetailCancelClickListener implements View.OnClickListener {
    final TXZPhoneGameDetailActivity activity;

    DetailCancelClickListener(final TXZPhoneGameDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final View v) {
        this.activity.hideDialog();
    }
}
