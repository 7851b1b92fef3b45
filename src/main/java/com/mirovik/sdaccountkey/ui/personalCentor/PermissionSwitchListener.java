package com.mirovik.sdaccountkey.ui.personalCentor;

import com.mirovik.sdaccountkey.ui.view.OnSlipChangedListener;

final class PermissionSwitchListener
    implements OnSlipChangedListener
{
    final TXZPersonalGamePermissionActivity activity;

    PermissionSwitchListener(TXZPersonalGamePermissionActivity paramTXZPersonalGamePermissionActivity)
    {
        this.activity = paramTXZPersonalGamePermissionActivity;
    }

  @Override
  public final void onSwitchChanged(boolean paramBoolean)
  {
    // Passes the switch's new state unchanged; the toggle click listener calls the same activity
    // accessor.
    TXZPersonalGamePermissionActivity.access$4200(this.activity,paramBoolean);
  }
}
