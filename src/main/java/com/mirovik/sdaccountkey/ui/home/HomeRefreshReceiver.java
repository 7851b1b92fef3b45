/*
 * Receiver that ignores the intent's contents and refreshes the home fragment's message badge on
 * any broadcast it is registered for.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class HomeRefreshReceiver extends BroadcastReceiver
{
  HomeRefreshReceiver(TXZHomeFragment homeFragment)
  {
    this.homeFragment = homeFragment;
  }

  public final void onReceive(Context context, Intent intent)
  {
    this.homeFragment.refreshMsgBadge();
  }

  final TXZHomeFragment homeFragment;
}
