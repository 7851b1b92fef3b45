/*
 * When onInputComplete is called and the second e-card field holds at least two characters, focus
 * moves to the third field.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import com.mirovik.sdaccountkey.ui.view.FieldTextWatcher;

final class EcardSecondFieldWatcher extends FieldTextWatcher
{
   EcardSecondFieldWatcher(TXZEcardLoginActivity paramTXZEcardLoginActivity)
  {
    this.activity = paramTXZEcardLoginActivity;
  }

  public final void onInputComplete()
  {
    // The null check covers calls made before onCreate looks up input3, because this watcher is
    // added first.
    if ((this.activity.input2.getText().length() > 1) && (this.activity.input3 != null))
      this.activity.input3.requestFocus();
  }

  final private TXZEcardLoginActivity activity;
}
