/*
 * Click handler that only closes the fragment's dialog, with no further action.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import android.view.View;

final class DialogCancelListener implements View.OnClickListener {
    final TXZGCoinFragment fragment;

    DialogCancelListener(TXZGCoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.hideDialog();
    }
}
