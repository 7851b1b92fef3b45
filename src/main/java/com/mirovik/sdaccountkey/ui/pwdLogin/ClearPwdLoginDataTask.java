/*
 * A Runnable that CancelLoginListener starts on its own thread. It passes that listener's context
 * to OpenAPI.clearPwdLoginData, so the call runs off the UI thread.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import com.quararex.woa.android.OpenAPI;

final class ClearPwdLoginDataTask
  implements Runnable
{
   ClearPwdLoginDataTask(CancelLoginListener paramCancelLoginListener)
  {
    this.dialogListener = paramCancelLoginListener;
  }

  public final void run()
  {
    OpenAPI.clearPwdLoginData(this.dialogListener.context);
  }

  final CancelLoginListener dialogListener;
}
