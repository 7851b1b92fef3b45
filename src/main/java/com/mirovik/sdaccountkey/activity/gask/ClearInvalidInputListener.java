package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** The button at the end of the search box clears what was typed. */
final class ClearInvalidInputListener implements View.OnClickListener {
    final GaskMainActivity activity;

    ClearInvalidInputListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.searchInput.setText("");
    }
}
