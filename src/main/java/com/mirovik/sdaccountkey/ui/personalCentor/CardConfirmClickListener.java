/*
 * Confirm button of the dialog opened by CardActionClickListener. It applies one of two actions to
 * the activity's selectedItem, chosen by isChecked, then hides the dialog.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

final class CardConfirmClickListener
    implements View.OnClickListener
{
    final CardActionClickListener actionListener;

    CardConfirmClickListener(CardActionClickListener paramCardActionClickListener)
    {
        this.actionListener = paramCardActionClickListener;
    }

  @Override
  public final void onClick(View paramView)
  {
    // true goes to access$3900 and false to access$4400. Both receive selectedItem as it is when
    // the button is pressed, not when the dialog opened.
    if (this.actionListener.activity.isChecked)
      TXZPersonalInfoCardActivity.access$3900(this.actionListener.activity,this.actionListener.activity.selectedItem);
    else
      TXZPersonalInfoCardActivity.access$4400(this.actionListener.activity,this.actionListener.activity.selectedItem);
    this.actionListener.activity.hideDialog();
  }
}
