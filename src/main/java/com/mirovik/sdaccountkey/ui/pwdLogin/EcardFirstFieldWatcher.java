/*
 * When onInputComplete is called and the first e-card field holds at least two characters, focus
 * moves to the second field.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import com.mirovik.sdaccountkey.ui.view.FieldTextWatcher;

final class EcardFirstFieldWatcher extends FieldTextWatcher
{
   EcardFirstFieldWatcher(TXZEcardLoginActivity paramTXZEcardLoginActivity)
  {
    this.activity = paramTXZEcardLoginActivity;
  }

  public final void onInputComplete()
  {
    // input2 is checked for null because onCreate attaches this watcher before it looks up input2.
    if ((this.activity.input1.getText().length() > 1) && (this.activity.input2 != null))
      this.activity.input2.requestFocus();
  }
  final private TXZEcardLoginActivity activity;
}
