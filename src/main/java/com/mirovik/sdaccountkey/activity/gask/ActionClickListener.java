package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** The title bar's menu icon: opens or closes the side menu. */
final class ActionClickListener implements View.OnClickListener {
    final GaskMainActivity activity;

    ActionClickListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.slidingMenu.toggle();
    }
}
