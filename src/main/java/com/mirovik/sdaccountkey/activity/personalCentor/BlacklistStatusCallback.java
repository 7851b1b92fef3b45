/*
 * Reads the blacklist status returned by the server, stores it in the card activity's showPinImage
 * flag and refreshes the display.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.util.Log;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

final class BlacklistStatusCallback
  implements JsonObjectCallback
{
  final TXZPersonalInfoCardActivity activity;

  BlacklistStatusCallback(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity)
  {
    this.activity = paramTXZPersonalInfoCardActivity;
  }
  
  @Override
  public final void onJsonObject(int paramInt, String paramString, JSONObject paramJSONObject)
  {
    // Nonzero codes are ignored and leave the flag untouched.
    if (paramInt == 0)
    {
      try
      {
        // ResponseBody holds a JSON string, so it is parsed a second time; isBlack equal to 1
        // means blacklisted, and a missing key counts as 0.
        String str = paramJSONObject.getString("ResponseBody");
        JSONObject localJSONObject = new JSONObject(str);
        this.activity.showPinImage = localJSONObject.optInt("isBlack", 0) == 1;
        TXZPersonalInfoCardActivity.refreshBlacklistState(this.activity);
      }
      catch (Exception localException)
      {
        // A parse failure is only logged, so the flag keeps its earlier value.
        Log.e(TXZPersonalInfoCardActivity.TAG, TXZPersonalInfoCardActivity.TAG + " parse json[" + paramJSONObject + "] error: ", localException);
      }
    }
  }
}
