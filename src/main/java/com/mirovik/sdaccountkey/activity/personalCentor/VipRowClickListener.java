package com.mirovik.sdaccountkey.activity.personalCentor;

import android.util.Log;
import android.view.View;

final class VipRowClickListener
  implements View.OnClickListener
{
  final TXZPersonalVipPermissionActivity activity;

  VipRowClickListener(TXZPersonalVipPermissionActivity paramTXZPersonalVipPermissionActivity)
  {
    this.activity = paramTXZPersonalVipPermissionActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    boolean bool1 = this.activity.slipButton.isNowChoose();
    // The row toggles the current setting.
    boolean bool2 = false;
    if (!bool1) {
      bool2 = true;
    }
    // Logged before the request, so the chosen value is recorded even when the network check stops
    // the send.
    Log.d(TXZPersonalVipPermissionActivity.TAG, "newValue[" + bool2 + "]");
    TXZPersonalVipPermissionActivity localTXZPersonalVipPermissionActivity = this.activity;
    // Uses the same path as the switch, so the answer also reaches handleUpdateResult.
    localTXZPersonalVipPermissionActivity.submitVisibility("", bool2);
  }
}
