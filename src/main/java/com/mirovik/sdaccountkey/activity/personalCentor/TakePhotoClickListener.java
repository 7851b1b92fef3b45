package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

/** The avatar menu's choice: closes the menu, then takes a photo. */
final class TakePhotoClickListener implements View.OnClickListener {
    final TXZPersonalInfoEditActivity activity;

    TakePhotoClickListener(TXZPersonalInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideBottomButtonPopupMenu();
        activity.openCamera();
    }
}
