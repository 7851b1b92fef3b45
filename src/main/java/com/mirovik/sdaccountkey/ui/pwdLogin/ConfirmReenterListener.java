/*
 * Positive button of the e-card bind error dialog. It moves focus back to the first input, reached
 * through the handler that built the dialog, so the user can type the answers again.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.content.DialogInterface;

final class ConfirmReenterListener
  implements DialogInterface.OnClickListener
{
   ConfirmReenterListener(EcardLoginHandler paramEcardLoginHandler)
  {
    this.handler = paramEcardLoginHandler;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    this.handler.activity.input1.requestFocus();
  }
 
  final EcardLoginHandler handler;
}
