/*
 * Posted by AccountLoadListener onto the activity's content view. When it runs, it shows the
 * picker's popup centered over that view with zero offsets.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.util.Log;
import android.view.Gravity;
import android.view.View;

final class ShowPopupRunnable implements Runnable
{
  final AccountLoadListener listener;
  final View                anchor;

  ShowPopupRunnable(AccountLoadListener listener, View anchor)
  {
    this.listener  = listener;
    this.anchor    = anchor;
  }

  public final void run()
  {
    try
    {      
      // Any exception while showing is logged and the popup stays hidden.
      this.listener.window.showAtLocation(this.anchor, Gravity.CENTER, 0, 0);
    }
    catch (Exception e)
    {
      // Logged under AccountPickerPopup's tag.
      Log.e(AccountPickerPopup.TAG, " popup windows showAtLocation exception: ", e);
    }
  }
}
