/*
 * Click handler that opens the card activity's menu anchored at menuAnchorView, whatever view was
 * clicked. CardActionClickListener closes that menu again.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

final class CardFieldClickListener
  implements View.OnClickListener
{
  final TXZPersonalInfoCardActivity activity;

  CardFieldClickListener(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity)
  {
    this.activity = paramTXZPersonalInfoCardActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.showMenu(this.activity.menuAnchorView);
  }
}
