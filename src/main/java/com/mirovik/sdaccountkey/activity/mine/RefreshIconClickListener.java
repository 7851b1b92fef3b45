package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

/** Loads the wallet's accounts again. */
final class RefreshIconClickListener implements View.OnClickListener {
    final MineGcoinFragment_ fragment;

    RefreshIconClickListener(MineGcoinFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.reload();
    }
}
