/*
 * Each timer run posts empty message 6 to the fragment's mainHandler, so that handler's thread
 * does the work; the byte constructor argument is ignored.
 */
package com.mirovik.sdaccountkey.ui.home;

import java.util.TimerTask;

final class RefreshTickTask extends TimerTask
{
    final TXZHomeFragment homeFragment;

    private RefreshTickTask(TXZHomeFragment txzhomefragment)
    {
        homeFragment = txzhomefragment;
    }

    RefreshTickTask(TXZHomeFragment txzhomefragment, byte byte0)
    {
        this(txzhomefragment);
    }

    @Override
    public final void run()
    {
        homeFragment.mainHandler.sendEmptyMessage(6);
    }
}
