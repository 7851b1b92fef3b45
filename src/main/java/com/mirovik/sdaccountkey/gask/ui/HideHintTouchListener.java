package com.mirovik.sdaccountkey.gask.ui;

import android.view.MotionEvent;
import android.view.View;

final class HideHintTouchListener
  implements View.OnTouchListener
{
  final QuestionPub pub;

  HideHintTouchListener(QuestionPub paramQuestionPub)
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
    this.pub.emojiPanel.setVisibility(8);
    this.pub.emojiToggleButton.setImageResource(2130837679);
    return false;
  }
}
