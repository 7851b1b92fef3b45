/*
 * Click handler for the dialog's confirm button; it reaches the activity through the publish
 * callback and closes the dialog with hideDialog.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

final class ConfirmDialogListener
  implements View.OnClickListener
{
  final GiveBenefitsCallback callback;

  ConfirmDialogListener(GiveBenefitsCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void onClick(View view)
  {
    this.callback.activity.hideDialog();
  }
}
