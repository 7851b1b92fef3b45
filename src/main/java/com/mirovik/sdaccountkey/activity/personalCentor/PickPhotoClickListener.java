package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

/** The avatar menu's choice: closes the menu, then picks one from the gallery. */
final class PickPhotoClickListener implements View.OnClickListener {
    final TXZPersonalInfoEditActivity activity;

    PickPhotoClickListener(TXZPersonalInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideBottomButtonPopupMenu();
        activity.openGallery();
    }
}
