/*
 * OK button of the delete-card dialog. It asks the card activity to delete the card for its
 * current mobileNumber, then closes the dialog.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

final class DeleteConfirmOkListener
  implements View.OnClickListener
{
  final DeleteConfirmClickListener parent;

  DeleteConfirmOkListener(DeleteConfirmClickListener paramDeleteConfirmClickListener)
  {
    this.parent = paramDeleteConfirmClickListener;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // mobileNumber is read when OK is tapped, not when the dialog opened.
    TXZPersonalInfoCardActivity.deleteUserCard(this.parent.activity, this.parent.activity.mobileNumber);
    this.parent.activity.hideDialog();
  }
}
