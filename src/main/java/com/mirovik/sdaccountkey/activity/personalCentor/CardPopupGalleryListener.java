/*
 * Gallery entry of the card activity's bottom popup menu. It closes the menu first, then starts
 * photo picking and records tracker action 2.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;

final class CardPopupGalleryListener
  implements View.OnClickListener
{
  final TXZPersonalInfoCardActivity activity;

  CardPopupGalleryListener(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity)
  {
    this.activity = paramTXZPersonalInfoCardActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.hideBottomButtonPopupMenu();
    TXZPersonalInfoCardActivity.pickPhoto(this.activity);
    AkApplication.tracker.onAction(2);
  }
}
