/*
 * String-result callback that passes the code and both result strings unchanged to the card
 * activity's static onCardSaved.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.net.api.StringResultCallback;

final class PersonalCardSaveCallback
  implements StringResultCallback
{
  final TXZPersonalInfoCardActivity activity;

  PersonalCardSaveCallback(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity)
  {
    this.activity = paramTXZPersonalInfoCardActivity;
  }
  
  @Override
  public final void onResult(int paramInt, String paramString1, String paramString2)
  {
    TXZPersonalInfoCardActivity.onCardSaved(this.activity, paramInt, paramString1, paramString2);
  }
}
