package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** The picture button: offers taking a photo or picking one from the album. */
final class ImageClickListener implements View.OnClickListener {
    final QuestionPub activity;

    ImageClickListener(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showPhotoMenu(null);
    }
}
