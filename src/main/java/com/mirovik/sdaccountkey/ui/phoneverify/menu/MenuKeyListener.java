/*
 * Key handler on the grid. It consumes the back key only while the popup is showing and returns
 * false for every other key, so normal handling continues.
 */
package com.mirovik.sdaccountkey.ui.phoneverify.menu;

import android.view.KeyEvent;
import android.view.View;

final class MenuKeyListener implements View.OnKeyListener
{
  final GridPopupMenu menu;

  MenuKeyListener(GridPopupMenu menu)
  {
    this.menu = menu;
  }

  // the back key closes the popup while it is showing
  public final boolean onKey(View view, int keyCode, KeyEvent event)
  {
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.menu.popup.isShowing()))
    {
      this.menu.popup.dismiss();
      // Returning true marks this back press as handled.
      return true;
    }
    return false;
  }
}
