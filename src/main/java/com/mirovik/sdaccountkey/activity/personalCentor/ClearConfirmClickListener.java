/*
 * Opens the confirmation dialog for clearing the user's card. The popup menu is closed first, then
 * a dialog with a resource message gets OK and cancel listeners that reach the activity through
 * this listener.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

final class ClearConfirmClickListener
  implements View.OnClickListener
{
  final TXZPersonalInfoCardActivity activity;

  ClearConfirmClickListener(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity)
  {
    this.activity = paramTXZPersonalInfoCardActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.hideBottomButtonPopupMenu();
    String str = this.activity.getString(2131165269);
    this.activity.showSimpleContentDialog("确认", str, new ClearConfirmOkListener(this), new ClearConfirmCancelListener(this));
  }
}
