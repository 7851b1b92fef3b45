/*
 * Calls hideDialog on the plugin detail activity when clicked, the same as
 * DialogCancelClickListener and DialogDismissClickListener2.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.View;

final class DialogCloseClickListener implements View.OnClickListener {
    final TxzPluginDetailActivity activity;

    DialogCloseClickListener(final TxzPluginDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final View v) {
        this.activity.hideDialog();
    }
}
