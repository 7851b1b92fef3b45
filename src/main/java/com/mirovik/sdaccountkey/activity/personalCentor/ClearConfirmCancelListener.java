/*
 * Cancel button of the clear-card confirmation dialog; it reaches the card activity through its
 * parent listener and only closes the dialog.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

final class ClearConfirmCancelListener
  implements View.OnClickListener
{
  final ClearConfirmClickListener parent;

  ClearConfirmCancelListener(ClearConfirmClickListener paramClearConfirmClickListener)
  {
    this.parent = paramClearConfirmClickListener;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.parent.activity.hideDialog();
  }
}
