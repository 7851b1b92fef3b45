package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** Shows the password panel again (with its help line) when it is tapped. */
final class PanelClickListener implements View.OnClickListener {
    final DynamicPasswordFragment fragment;

    PanelClickListener(DynamicPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.toggleExpand();
    }
}
