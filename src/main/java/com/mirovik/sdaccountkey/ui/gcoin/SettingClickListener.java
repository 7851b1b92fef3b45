/*
 * Click handler that asks the fragment to show its settings, with no other effect.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import android.view.View;

final class SettingClickListener implements View.OnClickListener {
    final TXZGCoinFragment fragment;

    SettingClickListener(TXZGCoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showSetting();
    }
}
