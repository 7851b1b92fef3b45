package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

final class HideKeyboardFocusListener
  implements View.OnFocusChangeListener
{
  final QuestionPub pub;

  HideKeyboardFocusListener(QuestionPub paramQuestionPub)
  {
    this.pub = paramQuestionPub;
  }

  /**
   * Only losing focus hides the keyboard; gaining focus leaves it as it is.
   */
  @Override
  public final void onFocusChange(View paramView, boolean paramBoolean)
  {
    if (!paramBoolean)
      this.pub.inputMethodManager.hideSoftInputFromWindow(paramView.getWindowToken(), 0);
  }
}
