package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The type label of the message centre opens the type popup. */
final class TypeFilterClickListener implements View.OnClickListener {
    final AkMsgCenter activity;

    TypeFilterClickListener(AkMsgCenter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTypePopup();
    }
}
