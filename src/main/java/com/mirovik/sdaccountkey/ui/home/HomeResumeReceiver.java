/*
 * Receiver that refreshes the home fragment's message badge whenever a registered broadcast
 * arrives, whatever the intent carries.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class HomeResumeReceiver extends BroadcastReceiver
  {
    public final void onReceive(Context context, Intent intent)
    {
      homeFragment.refreshMsgBadge();
    }
    
    HomeResumeReceiver(TXZHomeFragment homeFragment)
    {
      this.homeFragment = homeFragment;
    }
    
    final TXZHomeFragment homeFragment;
  }
