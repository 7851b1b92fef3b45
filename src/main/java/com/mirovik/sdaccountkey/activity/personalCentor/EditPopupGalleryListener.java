/*
 * Gallery entry of the edit activity's avatar popup menu. It closes the menu first, then starts
 * photo picking and records tracker action 2.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;

final class EditPopupGalleryListener
  implements View.OnClickListener
{
  final TXZPersonalInfoEditActivity activity;

  EditPopupGalleryListener(TXZPersonalInfoEditActivity paramTXZPersonalInfoEditActivity)
  {
    this.activity = paramTXZPersonalInfoEditActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.hideBottomButtonPopupMenu();
    TXZPersonalInfoEditActivity.pickPhoto(this.activity);
    AkApplication.tracker.onAction(2);
  }
}
