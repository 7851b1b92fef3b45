/*
 * On popup dismissal, hides QuestionPub's shade background image (visibility 8 is View.GONE) when
 * that view is not null.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.widget.PopupWindow;

final class ShadeDismissListener
  implements PopupWindow.OnDismissListener
{
  final QuestionPub pub;

  ShadeDismissListener(QuestionPub paramQuestionPub)
  {
    this.pub = paramQuestionPub;
  }

  @Override
  public final void onDismiss()
  {
    if (this.pub.mShadeBgImageView != null)
      this.pub.mShadeBgImageView.setVisibility(8);
  }
}
