package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** The emoji button: switches between the emoji panel and the keyboard. */
final class EmojiToggleListener implements View.OnClickListener {
    final QuestionPub activity;

    EmojiToggleListener(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleEmojiPanel(view);
    }
}
