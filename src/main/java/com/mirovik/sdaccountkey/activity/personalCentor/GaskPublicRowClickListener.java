package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

/** Tapping the row asks for the opposite of what the switch shows. */
final class GaskPublicRowClickListener implements View.OnClickListener {
    final TXZPersonalGaskPermissionActivity activity;

    GaskPublicRowClickListener(TXZPersonalGaskPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestSetPublic("", !activity.publicSwitch.isNowChoose());
    }
}
