package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.net.api.PhotoListCallback;

import java.util.List;

import org.json.JSONArray;

final class PortraitListCallback
  implements PhotoListCallback
{
  final TXZChooseDefaultPortraitActivity activity;

  PortraitListCallback(TXZChooseDefaultPortraitActivity paramTXZChooseDefaultPortraitActivity)
  {
    this.activity = paramTXZChooseDefaultPortraitActivity;
  }
  
  @Override
  public final void onResult(int paramInt, List paramList, JSONArray paramJSONArray)
  {
    // Passes the code, list and raw JSON array unchanged to onSystemAvatarsLoaded; no message comes with them.
    this.activity.onSystemAvatarsLoaded(paramInt, null, paramList, paramJSONArray);
  }
}
