/*
 * Forwards every switch change to the VIP permission activity's submitVisibility, passing an empty
 * string first and the new switch state as the requested value.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.util.view.SlipButton;

final class VipSlipChangeListener
  implements SlipButton.OnChangedListener
{
  final TXZPersonalVipPermissionActivity activity;

  VipSlipChangeListener(TXZPersonalVipPermissionActivity paramTXZPersonalVipPermissionActivity)
  {
    this.activity = paramTXZPersonalVipPermissionActivity;
  }
  
  @Override
  public final void OnChanged(boolean paramBoolean)
  {
    TXZPersonalVipPermissionActivity localTXZPersonalVipPermissionActivity = this.activity;
    localTXZPersonalVipPermissionActivity.submitVisibility("", paramBoolean);
  }
}
