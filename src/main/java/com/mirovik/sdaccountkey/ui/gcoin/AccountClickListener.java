/*
 * Click handler that first closes the fragment's dialog and then starts the fragment's account
 * action, in that order, on every click.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import android.view.View;

final class AccountClickListener implements View.OnClickListener {
    final TXZGCoinFragment fragment;

    AccountClickListener(TXZGCoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.hideDialog();
        this.fragment.doAccount();
    }
}
