/*
 * Default-portrait entry of the edit activity's avatar popup menu. It closes the menu first, then
 * opens the portrait chooser and records tracker action 3.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;

final class EditPopupDefaultListener
  implements View.OnClickListener
{
  final TXZPersonalInfoEditActivity activity;

  EditPopupDefaultListener(TXZPersonalInfoEditActivity paramTXZPersonalInfoEditActivity)
  {
    this.activity = paramTXZPersonalInfoEditActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.hideBottomButtonPopupMenu();
    TXZPersonalInfoEditActivity.chooseDefaultPortrait(this.activity);
    AkApplication.tracker.onAction(3);
  }
}
