/*
 * On click, closes the phone-verify dialog through PhoneVerifyHelper.dismissDialog.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.view.View;

final class ResetClickListener implements View.OnClickListener
{
  public final void onClick(View view)
  {
    PhoneVerifyHelper.dismissDialog();
  }
}
