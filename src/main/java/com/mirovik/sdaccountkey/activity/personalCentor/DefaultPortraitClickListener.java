package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

/** The avatar menu's choice: closes the menu, then opens the system avatars. */
final class DefaultPortraitClickListener implements View.OnClickListener {
    final TXZPersonalInfoEditActivity activity;

    DefaultPortraitClickListener(TXZPersonalInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideBottomButtonPopupMenu();
        activity.openDefaultPortraits();
    }
}
