/*
 * Button listener for the e-card error dialog. It hides the dialog at once and then finishes the
 * activity, reaching both through the handler's activity reference.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.view.View;

final class ExitDialogListener
  implements View.OnClickListener
{
   ExitDialogListener(EcardLoginHandler paramEcardLoginHandler)
  {
    this.handler = paramEcardLoginHandler;
  }

  public final void onClick(View paramView)
  {
    this.handler.activity.hideDialogNow();
    this.handler.activity.finish();
  }
  final EcardLoginHandler handler;
}
