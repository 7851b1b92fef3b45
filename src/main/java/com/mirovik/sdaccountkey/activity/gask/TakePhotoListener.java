package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** Photo menu "拍照": closes the menu and opens the camera. */
final class TakePhotoListener implements View.OnClickListener {
    final QuestionPub activity;

    TakePhotoListener(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hideBottomButtonPopupMenu();
        activity.imageUploader.pickImageFromCamera();
    }
}
