/*
 * Click handler that hides the personal center dialog and then calls refresh, so the dialog is
 * gone before the refresh work starts.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

final class PersonalCenterRefreshClickListener
    implements View.OnClickListener
{
    final TXZPersonalCenterActivity activity;

    PersonalCenterRefreshClickListener(TXZPersonalCenterActivity paramTXZPersonalCenterActivity)
    {
        this.activity = paramTXZPersonalCenterActivity;
    }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.hideDialog();
    this.activity.refresh();
  }
}
