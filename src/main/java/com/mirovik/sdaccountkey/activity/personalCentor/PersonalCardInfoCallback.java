/*
 * User-info callback that passes the code, message and profile unchanged to the card activity's
 * static onCardInfo, together with the activity it was built with.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.model.UserProfile2;
import com.mirovik.sdaccountkey.net.api.UserInfoCallback;

final class PersonalCardInfoCallback
  implements UserInfoCallback
{
  final TXZPersonalInfoCardActivity activity;

  PersonalCardInfoCallback(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity)
  {
    this.activity = paramTXZPersonalInfoCardActivity;
  }
  
  @Override
  public final void onResult(int paramInt, String paramString, UserProfile2 paramUserProfile2)
  {
    TXZPersonalInfoCardActivity.onCardInfo(this.activity, paramInt, paramString, paramUserProfile2);
  }
}
