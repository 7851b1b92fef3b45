/*
 * Cancel button of the delete-card confirmation dialog; it reaches the card activity through its
 * parent listener and only closes the dialog.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

final class DeleteConfirmCancelListener
  implements View.OnClickListener
{
  final DeleteConfirmClickListener parent;

  DeleteConfirmCancelListener(DeleteConfirmClickListener paramDeleteConfirmClickListener)
  {
    this.parent = paramDeleteConfirmClickListener;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.parent.activity.hideDialog();
  }
}
