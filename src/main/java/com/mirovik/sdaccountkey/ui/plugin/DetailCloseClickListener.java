/*
 * Calls hideDialog on the game detail activity when clicked, exactly as DetailCancelClickListener
 * and DetailDismissClickListener do.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.View;

final class DetailCloseClickListener implements View.OnClickListener {
    final TXZPhoneGameDetailActivity activity;

    DetailCloseClickListener(final TXZPhoneGameDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final View v) {
        this.activity.hideDialog();
    }
}
