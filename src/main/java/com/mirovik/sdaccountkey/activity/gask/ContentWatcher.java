/*
 * Watches the question-content field: on each text change it saves the full text to GlobalSettings
 * under "temp_post_content" and shows the remaining character count in pub.titleText.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.text.Editable;
import android.text.TextWatcher;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class ContentWatcher
  implements TextWatcher
{
  final QuestionPub pub;

  ContentWatcher(QuestionPub paramQuestionPub)
  {
    this.pub = paramQuestionPub;
  }

  @Override
  public final void afterTextChanged(Editable paramEditable)
  {
  }

  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    GlobalSettings.putString("temp_post_content", paramCharSequence.toString());
    // Remaining count is 25 minus the current length, so 30 characters shows "-5"; the value is
    // not clamped at zero.
    this.pub.titleText.setText("" + (25 - paramCharSequence.length()));
  }
}
