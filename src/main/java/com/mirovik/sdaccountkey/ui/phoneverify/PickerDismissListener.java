/*
 * Runs when the picker popup is dismissed and calls dismiss on that same window. It is skipped
 * when the window reference is null.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.widget.PopupWindow;

final class PickerDismissListener implements PopupWindow.OnDismissListener
{
  final AccountPickerPopup picker;
  final PopupWindow       window;

  PickerDismissListener(AccountPickerPopup picker, PopupWindow window)
  {
    this.picker    = picker;
    this.window    = window;
  }
  
  public final void onDismiss()
  {
    if (this.window != null)
    {
      this.window.dismiss();
    }
  }
}
