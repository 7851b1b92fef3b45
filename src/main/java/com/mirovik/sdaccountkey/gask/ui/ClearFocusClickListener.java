/*
 * Takes focus off the content field, then opens the image sheet for the tapped view, so the field
 * is not focused while the sheet is shown.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

final class ClearFocusClickListener
  implements View.OnClickListener
{
  final QuestionPub pub;

  ClearFocusClickListener(QuestionPub paramQuestionPub)
  {
    this.pub = paramQuestionPub;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.pub.contentEdit.clearFocus();
    this.pub.showImageSheet(paramView);
  }
}
