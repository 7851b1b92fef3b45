package com.mirovik.sdaccountkey.activity.gask;

import android.view.MotionEvent;
import android.view.View;

import com.mirovik.sdaccountkey.R;

/** A touch on the question input closes the emoji panel; the input still handles the touch. */
final class TouchListener implements View.OnTouchListener {
    final QuestionPub activity;

    TouchListener(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        activity.emojiPanel.setVisibility(View.GONE);
        activity.emojiButton.setImageResource(R.drawable.button_gask_emoji);
        return false;
    }
}
