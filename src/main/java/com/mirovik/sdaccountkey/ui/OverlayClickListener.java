package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** A tap on the message centre outside the action popup closes it and its dimming overlay. */
final class OverlayClickListener implements View.OnClickListener {
    final AkMsgCenter activity;

    OverlayClickListener(AkMsgCenter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.actionMenu != null && activity.actionMenu.isShowing()) {
            activity.actionMenu.dismiss();
        }
        activity.hideOverlay();
    }
}
