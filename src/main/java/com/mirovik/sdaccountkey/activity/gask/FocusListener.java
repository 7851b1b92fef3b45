package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

final class FocusListener
  implements View.OnFocusChangeListener
{
  final QuestionPub pub;

  FocusListener(QuestionPub paramQuestionPub)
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
