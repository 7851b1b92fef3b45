/*
 * Positive button of the remove-image alert built by ImageRemoveClickListener: removes the saved
 * temporary image entry, clears tempImageFile, hides the album button (visibility 8 is View.GONE)
 * and dismisses the alert.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.content.DialogInterface;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class ConfirmRemoveImageListener
  implements DialogInterface.OnClickListener
{
  final ImageRemoveClickListener parent;

  ConfirmRemoveImageListener(ImageRemoveClickListener paramImageRemoveClickListener)
  {
    this.parent = paramImageRemoveClickListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    GlobalSettings.remove(this.parent.pub.tempImageName);
    // Clearing the file reference too keeps QuestionPub's null check on tempImageFile consistent
    // with the removed entry.
    this.parent.pub.tempImageFile = null;
    this.parent.pub.albumButton.setVisibility(8);
    paramDialogInterface.dismiss();
  }
}
