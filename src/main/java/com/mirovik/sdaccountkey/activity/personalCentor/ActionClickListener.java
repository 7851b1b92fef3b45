/*
 * Click listener that forwards every tap on its view to the static handleAction of the
 * TXZPersonalInfoCardActivity it was built with.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;

final class ActionClickListener
  implements View.OnClickListener
{
  final TXZPersonalInfoCardActivity activity;

  ActionClickListener(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity)
  {
    this.activity = paramTXZPersonalInfoCardActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    TXZPersonalInfoCardActivity.handleAction(this.activity);
  }
}
