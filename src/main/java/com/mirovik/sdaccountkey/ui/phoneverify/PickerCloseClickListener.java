/*
 * Dismisses the account picker's popup window when the close button is clicked. It does nothing if
 * no window was supplied.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.view.View;
import android.widget.PopupWindow;

final class PickerCloseClickListener implements View.OnClickListener
{
  final AccountPickerPopup picker;
  final PopupWindow       window;

  PickerCloseClickListener(AccountPickerPopup picker, PopupWindow window)
  {
    this.picker    = picker;
    this.window    = window;
  }

  public final void onClick(View view)
  {
    if (this.window != null)
    {
      this.window.dismiss();
    }
  }
}
