package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** The camera button: offers taking a photo or picking one from the album. */
final class PhotoClickListener implements View.OnClickListener {
    final QuestionPub activity;

    PhotoClickListener(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showPhotoMenu(null);
    }
}
