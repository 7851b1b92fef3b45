/*
 * Touch interceptor for the grid menu popup. It dismisses on and consumes ACTION_OUTSIDE events,
 * and lets every other touch pass by returning false.
 */
package com.mirovik.sdaccountkey.ui.phoneverify.menu;

import android.view.MotionEvent;
import android.view.View;

final class MenuTouchListener implements View.OnTouchListener
{
  final GridPopupMenu menu;

  MenuTouchListener(GridPopupMenu menu)
  {
    this.menu = menu;
  }
    
  // a touch outside the popup closes it
  public final boolean onTouch(View view, MotionEvent event)
  {
    if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
    {
      this.menu.popup.dismiss();
      return true;
    }
    return false;
  }
}
