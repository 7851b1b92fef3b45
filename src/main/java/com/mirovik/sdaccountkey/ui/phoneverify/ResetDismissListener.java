/*
 * When a popup window is dismissed, also closes the phone-verify dialog through PhoneVerifyHelper.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.widget.PopupWindow;

final class ResetDismissListener implements PopupWindow.OnDismissListener
{
  public final void onDismiss()
  {
    PhoneVerifyHelper.dismissDialog();
  }
}
