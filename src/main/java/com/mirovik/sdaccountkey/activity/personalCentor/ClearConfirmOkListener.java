/*
 * OK button of the clear-card dialog. It asks the card activity to clear the card for its current
 * mobileNumber, then closes the dialog.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

final class ClearConfirmOkListener
  implements View.OnClickListener
{
  final ClearConfirmClickListener parent;

  ClearConfirmOkListener(ClearConfirmClickListener paramClearConfirmClickListener)
  {
    this.parent = paramClearConfirmClickListener;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // mobileNumber is read when OK is tapped, not when the dialog opened.
    TXZPersonalInfoCardActivity.clearUserCard(this.parent.activity, this.parent.activity.mobileNumber);
    this.parent.activity.hideDialog();
  }
}
