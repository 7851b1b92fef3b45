/*
 * Negative button of the remove-image alert: it only dismisses the dialog, so the attached image
 * stays.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.content.DialogInterface;

final class DismissDialogListener
  implements DialogInterface.OnClickListener
{
  final ImageRemoveClickListener parent;

  DismissDialogListener(ImageRemoveClickListener paramImageRemoveClickListener)
  {
    this.parent = paramImageRemoveClickListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
