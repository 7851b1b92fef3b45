/*
 * Camera entry of the card activity's bottom popup menu. It closes the menu first, then starts
 * photo capture and records tracker action 1.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;

final class CardPopupCameraListener
  implements View.OnClickListener
{
  final TXZPersonalInfoCardActivity activity;

  CardPopupCameraListener(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity)
  {
    this.activity = paramTXZPersonalInfoCardActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.hideBottomButtonPopupMenu();
    TXZPersonalInfoCardActivity.takePhoto(this.activity);
    AkApplication.tracker.onAction(1);
  }
}
