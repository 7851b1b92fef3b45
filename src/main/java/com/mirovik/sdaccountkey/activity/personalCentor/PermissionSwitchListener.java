/*
 * Bridges a SlipButton toggle to TXZPersonalGamePermissionActivity: each time the switch changes,
 * its new on/off state goes straight to the activity's savePermission.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.util.view.SlipButton;

final class PermissionSwitchListener
    implements SlipButton.OnChangedListener
{
    final TXZPersonalGamePermissionActivity activity;

    PermissionSwitchListener(TXZPersonalGamePermissionActivity paramTXZPersonalGamePermissionActivity)
    {
        this.activity = paramTXZPersonalGamePermissionActivity;
    }

  @Override
  public final void OnChanged(boolean paramBoolean)
  {
    this.activity.savePermission("", paramBoolean);
  }
}
