/*
 * User-info callback that hands the code and profile to the card activity's static onCardLoaded;
 * the message string is dropped.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.model.UserProfile2;
import com.mirovik.sdaccountkey.net.api.UserInfoCallback;

final class PersonalCardLoadCallback
  implements UserInfoCallback
{
  final TXZPersonalInfoCardActivity activity;

  PersonalCardLoadCallback(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity)
  {
    this.activity = paramTXZPersonalInfoCardActivity;
  }
  
  @Override
  public final void onResult(int paramInt, String paramString, UserProfile2 paramUserProfile2)
  {
    TXZPersonalInfoCardActivity.onCardLoaded(this.activity, paramInt, paramUserProfile2);
  }
}
