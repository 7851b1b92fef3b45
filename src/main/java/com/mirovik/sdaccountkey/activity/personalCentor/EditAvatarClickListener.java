/*
 * Click listener for the edit screen's avatar that forwards every tap to the static
 * showAvatarPopup of its TXZPersonalInfoEditActivity.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

final class EditAvatarClickListener
  implements View.OnClickListener
{
  final TXZPersonalInfoEditActivity activity;

  EditAvatarClickListener(TXZPersonalInfoEditActivity paramTXZPersonalInfoEditActivity)
  {
    this.activity = paramTXZPersonalInfoEditActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    TXZPersonalInfoEditActivity.showAvatarPopup(this.activity);
  }
}
