/*
 * Click handler for the dialog's cancel button; it reaches the activity through the publish
 * callback and only hides the dialog.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

final class CancelDialogListener
  implements View.OnClickListener
{
  final GiveBenefitsCallback callback;

  CancelDialogListener(GiveBenefitsCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void onClick(View view)
  {
    this.callback.activity.hideDialog();
  }
}
