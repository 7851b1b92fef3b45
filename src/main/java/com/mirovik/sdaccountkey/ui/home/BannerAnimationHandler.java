/*
 * Each message makes the fragment's fadeView visible, restarts fadeAnimation on it and bumps
 * retryCount; once retryCount reaches 10, further messages do nothing. The message contents are
 * never read.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class BannerAnimationHandler extends Handler
{

  BannerAnimationHandler(TXZHomeFragment txzhomefragment)
  {
    homeFragment = txzhomefragment;
  }

  @Override
  public final void handleMessage(Message message)
  {
    if(homeFragment.retryCount < 10)
    {
      homeFragment.fadeView.setVisibility(View.VISIBLE);
      homeFragment.fadeView.startAnimation(homeFragment.fadeAnimation);
      homeFragment.retryCount++;
    }
  }

  final TXZHomeFragment homeFragment;
}
