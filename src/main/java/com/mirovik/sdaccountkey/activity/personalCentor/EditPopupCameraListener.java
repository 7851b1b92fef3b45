/*
 * Camera entry of the edit activity's avatar popup menu. It closes the menu first, then starts
 * photo capture and records tracker action 1.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;

final class EditPopupCameraListener
  implements View.OnClickListener
{
  final TXZPersonalInfoEditActivity activity;

  EditPopupCameraListener(TXZPersonalInfoEditActivity paramTXZPersonalInfoEditActivity)
  {
    this.activity = paramTXZPersonalInfoEditActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.hideBottomButtonPopupMenu();
    TXZPersonalInfoEditActivity.takePhoto(this.activity);
    AkApplication.tracker.onAction(1);
  }
}
