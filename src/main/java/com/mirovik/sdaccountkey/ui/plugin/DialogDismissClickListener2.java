/*
 * Hides the plugin detail activity's dialog on click and does nothing else, matching the cancel
 * and close listeners.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.View;

final class DialogDismissClickListener2 implements View.OnClickListener {
    final TxzPluginDetailActivity activity;

    DialogDismissClickListener2(final TxzPluginDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final View v) {
        this.activity.hideDialog();
    }
}
