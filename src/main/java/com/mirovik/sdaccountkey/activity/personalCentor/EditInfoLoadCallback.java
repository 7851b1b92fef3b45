/*
 * User-info callback that passes the code, message and profile unchanged to the edit activity's
 * static onEditInfoLoaded, together with the activity it was built with.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.model.UserProfile2;
import com.mirovik.sdaccountkey.net.api.UserInfoCallback;

final class EditInfoLoadCallback
  implements UserInfoCallback
{
  final TXZPersonalInfoEditActivity activity;

  EditInfoLoadCallback(TXZPersonalInfoEditActivity paramTXZPersonalInfoEditActivity)
  {
    this.activity = paramTXZPersonalInfoEditActivity;
  }
  
  @Override
  public final void onResult(int paramInt, String paramString, UserProfile2 paramUserProfile2)
  {
    TXZPersonalInfoEditActivity.onEditInfoLoaded(this.activity, paramInt, paramString, paramUserProfile2);
  }
}
