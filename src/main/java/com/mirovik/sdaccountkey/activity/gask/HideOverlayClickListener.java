package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** A tap on the search box hides the game hint lying over the list. */
final class HideOverlayClickListener implements View.OnClickListener {
    final GaskMainActivity activity;

    HideOverlayClickListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hintLayout.setVisibility(View.GONE);
    }
}
