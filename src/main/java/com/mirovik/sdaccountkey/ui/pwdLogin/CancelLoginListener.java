/*
 * Handles the cancel button of the e-card bind error dialog. It clears the stored password-login
 * data on a new background thread and closes the dialog. It then posts message 20 with arg1 0 to
 * the activity's handler, which takes the branch that finishes the screen.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;

final class CancelLoginListener
  implements DialogInterface.OnClickListener
{
   CancelLoginListener(TXZEcardLoginActivity paramTXZEcardLoginActivity, Context paramContext)
  {
    this.activity = paramTXZEcardLoginActivity;
    this.context = paramContext;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    new Thread(new ClearPwdLoginDataTask(this)).start();
    dialog.cancel();
    // arg1 0 selects the finish branch of EcardLoginHandler.handleMessage.
    Message localMessage = this.activity.handler.obtainMessage(20);
    localMessage.arg1 = 0;
    this.activity.handler.sendMessage(localMessage);
  }
  final TXZEcardLoginActivity activity;
  final Context context;
}
