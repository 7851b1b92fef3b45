/*
 * Negative button of the cancel-image dialog opened by ClearImageClickListener: it only hides
 * QuestionPub's dialog, keeping the chosen image.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

final class CancelDialogClickListener
  implements View.OnClickListener
{
  final ClearImageClickListener parent;

  CancelDialogClickListener(ClearImageClickListener paramClearImageClickListener)
  {
    this.parent = paramClearImageClickListener;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.parent.pub.hideDialog();
  }
}
