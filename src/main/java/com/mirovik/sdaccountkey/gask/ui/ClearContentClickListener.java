/*
 * Clears the content field when it holds text and resets the remaining-count label to 25, the full
 * allowance that ContentWatcher counts down from; an empty field is left untouched.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class ClearContentClickListener
  implements View.OnClickListener
{
  final QuestionPub pub;

  ClearContentClickListener(QuestionPub paramQuestionPub)
  {
    this.pub = paramQuestionPub;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (!StringUtils.isEmpty(this.pub.contentEdit.getText().toString()))
    {
      this.pub.contentEdit.setText("");
      this.pub.titleText.setText("25");
    }
  }
}
