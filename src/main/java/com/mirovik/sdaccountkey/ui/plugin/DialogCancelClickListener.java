/*
 * Hides the plugin detail activity's dialog on click, with the same single call as the close and
 * dismiss listeners there.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.View;

final class DialogCancelClickListener implements View.OnClickListener {
    final TxzPluginDetailActivity activity;

    DialogCancelClickListener(final TxzPluginDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final View v) {
        this.activity.hideDialog();
    }
}
