package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** Opens the spending protection. */
final class ConsumeProtectClickListener implements View.OnClickListener {
    final SecurityServiceFragment fragment;

    ConsumeProtectClickListener(SecurityServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.consumeProtectLayout();
    }
}
