/*
 * Click handler for the action menu of TXZPersonalInfoCardActivity. It always closes the menu, and
 * only for the menu's item 1 opens a confirmation dialog whose message depends on the activity's
 * isChecked flag. The dialog's buttons get CardConfirmClickListener and CardCancelClickListener,
 * which reach the activity through this listener.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

final class CardActionClickListener
    implements View.OnClickListener
{
    final TXZPersonalInfoCardActivity activity;

    CardActionClickListener(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity)
    {
        this.activity = paramTXZPersonalInfoCardActivity;
    }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.closeMenu();
    if (this.activity.actionMenu.getItemViewId(1) == paramView.getId())
    {
      Object localObject;
      // CardConfirmClickListener reads the same isChecked flag to pick its action, so message and
      // action stay paired while the flag is unchanged.
      if (this.activity.isChecked) {
          localObject = this.activity.getString(2131165669);
      } else {
          localObject = this.activity.getString(2131165668);
      }
      this.activity.showSimpleContentDialog("确认", (String)localObject, new CardConfirmClickListener(this), new CardCancelClickListener(this));
    }
  }
}
