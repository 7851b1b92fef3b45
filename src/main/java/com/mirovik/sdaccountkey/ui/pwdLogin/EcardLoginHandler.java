/*
 * Turns message 20 into UI changes for the e-card screen. A rebind result refreshes the prompts
 * and clears the inputs before showing the bind error dialog. arg1 0 closes the activity, and any
 * other code shows an error dialog. The activity creates it in a field initializer, so it runs on
 * the main thread's looper.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.os.Handler;
import android.os.Message;

final class EcardLoginHandler extends Handler
{

   EcardLoginHandler(TXZEcardLoginActivity paramTXZEcardLoginActivity)
  {
    this.activity = paramTXZEcardLoginActivity;
  }

  public final void handleMessage(Message message)
  {
    // The progress dialog is hidden for every message, including ones whose what value the switch
    // ignores.
    this.activity.hideProgressDialog();
    switch (message.what)
    {
    default:
      break;
      
    case 20:
      // -10801930 is the arg1 that eCardCallBack sets. By then ecard1..3 hold the latest prompts,
      // so the views are redrawn and the old answers are wiped.
      if (message.arg1 == -10801930)
      {
        this.activity.ecard1View.setText(this.activity.ecard1);
        this.activity.ecard2View.setText(this.activity.ecard2);
        this.activity.ecard3View.setText(this.activity.ecard3);
        this.activity.input1.setText("");
        this.activity.input2.setText("");
        this.activity.input3.setText("");
        
        TXZEcardLoginActivity.showBindErrorDialog(this.activity, this.activity.context, new ConfirmReenterListener(this), (String)message.obj);
      }
      else if (message.arg1 == 0)
      {
        activity.finish();
      }
      else
      {
        // A non-empty message gets a one-button dialog whose click finishes the activity.
        // Otherwise showErrMsgDialog receives only the code.
        String errorMessage = (String)((Message)message).obj;
        if ((errorMessage != null) && (errorMessage.length() > 0))
          this.activity.showOneBtnDialog(this.activity.getString(2131165464), errorMessage, new ExitDialogListener(this));
        else
          this.activity.showErrMsgDialog(message.arg1, "", true);
      }
      break;
    }
  }
  final TXZEcardLoginActivity activity;
}
