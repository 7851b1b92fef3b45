/*
 * Toggles blacklist membership, using the card activity's showPinImage flag as the current state.
 * When the flag is set, a tap removes the user from the blacklist; when it is clear, a tap adds
 * the user.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

final class BlacklistToggleListener
  implements View.OnClickListener
{
  final TXZPersonalInfoCardActivity activity;

  BlacklistToggleListener(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity)
  {
    this.activity = paramTXZPersonalInfoCardActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (this.activity.showPinImage)
    {
      TXZPersonalInfoCardActivity.removeFromBlacklist(this.activity);
      return;
    }
    TXZPersonalInfoCardActivity.addToBlacklist(this.activity);
  }
}
