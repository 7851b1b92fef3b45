package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** Photo menu "相册选择": closes the menu and opens the album. */
final class PickAlbumListener implements View.OnClickListener {
    final QuestionPub activity;

    PickAlbumListener(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hideBottomButtonPopupMenu();
        activity.imageUploader.pickImageFromGallery();
    }
}
