/*
 * Click handler that hides the dialog currently shown by TXZPersonalCenterActivity, regardless of
 * the clicked view.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

final class DialogCloseClickListener
    implements View.OnClickListener
{
    final TXZPersonalCenterActivity activity;

    DialogCloseClickListener(TXZPersonalCenterActivity paramTXZPersonalCenterActivity)
    {
        this.activity = paramTXZPersonalCenterActivity;
    }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.hideDialog();
  }
}
