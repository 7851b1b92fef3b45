/*
 * Posted by GridPopupMenu.showAtBottom onto the activity's content view. When it runs, it shows
 * the menu popup at the bottom of that view with zero offsets.
 */
package com.mirovik.sdaccountkey.ui.phoneverify.menu;

import android.util.Log;
import android.view.Gravity;
import android.view.View;

final class ShowMenuRunnable  implements Runnable
{
  final GridPopupMenu menu;
  final View          anchor;

  ShowMenuRunnable(GridPopupMenu menu, View anchor)
  {
    this.menu  = menu;
    this.anchor    = anchor;
  }

  public final void run()
  {
    try
    {      
      // Exceptions while showing are only logged, leaving the menu closed.
      this.menu.popup.showAtLocation(this.anchor, Gravity.BOTTOM, 0, 0);
    }
    catch (Exception e)
    {
      // Logged under GridPopupMenu's tag.
      Log.e(GridPopupMenu.TAG, " popup windows showAtLocation exception: ", e);
    }
  }
}
