/*
 * Confirm button of the cancel-image dialog: removes the stored temporary image entry from
 * GlobalSettings, clears QuestionPub.tempImageFile, restores the camera button's image and hides
 * the dialog.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class ConfirmClearImageListener
  implements View.OnClickListener
{
  final ClearImageClickListener parent;

  ConfirmClearImageListener(ClearImageClickListener paramClearImageClickListener)
  {
    this.parent = paramClearImageClickListener;
  }

  @Override
  public final void onClick(View paramView)
  {
    GlobalSettings.remove(this.parent.pub.tempImageName);
    // With tempImageFile null, the next tap on the image button opens the picker instead of this
    // dialog.
    this.parent.pub.tempImageFile = null;
    this.parent.pub.cameraButton.setImageResource(2130837770);
    this.parent.pub.hideDialog();
  }
}
