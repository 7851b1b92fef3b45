package com.mirovik.sdaccountkey.activity.gask;

import android.view.MotionEvent;
import android.view.View;

import com.mirovik.sdaccountkey.R;

final class TouchListener
  implements View.OnTouchListener
{
  final QuestionPub pub;

  TouchListener(QuestionPub paramQuestionPub)
  {
    this.pub = paramQuestionPub;
  }

  /**
   * Closes the emoji panel and resets its toggle icon. Returning false lets the view's own touch
   * handling still run.
   */
  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.pub.emojiPanel.setVisibility(View.GONE);
    this.pub.emojiButton.setImageResource(R.drawable.button_gask_emoji);
    return false;
  }
}
