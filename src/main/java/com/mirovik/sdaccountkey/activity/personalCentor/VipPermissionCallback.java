package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.net.api.StringResultCallback;

final class VipPermissionCallback
  implements StringResultCallback
{
  final TXZPersonalVipPermissionActivity activity;
  /**
   * Holds the requested value so handleUpdateResult can store it on success. The second result
   * string is not passed on.
   */
  private final boolean enabled;

  VipPermissionCallback(TXZPersonalVipPermissionActivity paramTXZPersonalVipPermissionActivity, boolean paramBoolean)
  {
    this.activity = paramTXZPersonalVipPermissionActivity;
    this.enabled = paramBoolean;
  }

  @Override
  public final void onResult(int paramInt, String paramString1, String paramString2)
  {
    this.activity.handleUpdateResult(paramInt, paramString1, this.enabled);
  }
}
