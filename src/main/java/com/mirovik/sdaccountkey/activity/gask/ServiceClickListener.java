package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** The title bar's back icon: leaves G问. */
final class ServiceClickListener implements View.OnClickListener {
    final GaskMainActivity activity;

    ServiceClickListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
