package com.mirovik.sdaccountkey.activity.personalCentor;

import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.net.api.PushLoginApi;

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
    PushLoginApi localPushLoginApi = new PushLoginApi(this.activity);
    PushLoginApi.clearPushLoginState();
    boolean bool1 = localPushLoginApi.isPushLoginEnabled();
    // The row toggles the current setting.
    boolean bool2 = false;
    if (!bool1) {
      bool2 = true;
    }
    // Logged before the request, so the chosen value is recorded even when the network check stops
    // the send.
    Log.d(TXZPersonalVipPermissionActivity.TAG, "newValue[" + bool2 + "]");
    TXZPersonalVipPermissionActivity localTXZPersonalVipPermissionActivity = this.activity;
    PushLoginApi.getPreferenceKey();
    // Uses the same path as the switch, so the answer also reaches onShowVipLevelChanged.
    TXZPersonalVipPermissionActivity.changeShowVipLevel(localTXZPersonalVipPermissionActivity, bool2);
  }
}
