package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

/** The title bar's back button: closes the screen. */
final class BackButtonClickListener implements View.OnClickListener {
    final TXZPersonalInfoEditActivity activity;

    BackButtonClickListener(TXZPersonalInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
