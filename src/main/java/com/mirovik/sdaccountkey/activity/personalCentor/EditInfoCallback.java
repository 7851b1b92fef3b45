/*
 * User-info callback that passes the code, message and profile unchanged to the edit activity's
 * static onEditInfoResult, together with the activity it was built with.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.model.UserProfile2;
import com.mirovik.sdaccountkey.net.api.UserInfoCallback;

final class EditInfoCallback
  implements UserInfoCallback
{
  final TXZPersonalInfoEditActivity activity;

  EditInfoCallback(TXZPersonalInfoEditActivity paramTXZPersonalInfoEditActivity)
  {
    this.activity = paramTXZPersonalInfoEditActivity;
  }
  
  @Override
  public final void onResult(int paramInt, String paramString, UserProfile2 paramUserProfile2)
  {
    TXZPersonalInfoEditActivity.onEditInfoResult(this.activity, paramInt, paramString, paramUserProfile2);
  }
}
