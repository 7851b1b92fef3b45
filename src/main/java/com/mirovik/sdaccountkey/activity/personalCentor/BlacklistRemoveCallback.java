/*
 * Handles the server answer to a remove-from-blacklist request. The progress dialog is hidden on
 * every result, and a zero code clears showPinImage and refreshes the card's blacklist display.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.common.AkCommonUtils;
import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

final class BlacklistRemoveCallback
  implements JsonObjectCallback
{
  final TXZPersonalInfoCardActivity activity;

  BlacklistRemoveCallback(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity)
  {
    this.activity = paramTXZPersonalInfoCardActivity;
  }
  
  @Override
  public final void onJsonObject(int paramInt, String paramString, JSONObject paramJSONObject)
  {
    this.activity.hideProgressDialog();
    if (paramInt == 0)
    {
      this.activity.showPinImage = false;
      TXZPersonalInfoCardActivity.refreshBlacklistState(this.activity);
      AkCommonUtils.showToast(this.activity, "移出黑名单成功！");
      return;
    }
    // Any nonzero code shows the server's message string as a toast and leaves the flag as it was.
    AkCommonUtils.showToast(this.activity, paramString);
  }
}
