/*
 * Hides the soft keyboard for the tapped view's window, then opens QuestionPub's reward sheet with
 * its onRewardItemClick handler, so the keyboard does not cover the sheet.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

final class HideKeyboardClickListener
  implements View.OnClickListener
{
  final QuestionPub pub;

  HideKeyboardClickListener(QuestionPub paramQuestionPub)
  {
    this.pub = paramQuestionPub;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.pub.inputMethodManager.hideSoftInputFromWindow(paramView.getWindowToken(), 0);
    this.pub.showRewardSheet(this.pub.onRewardItemClick);
  }
}
