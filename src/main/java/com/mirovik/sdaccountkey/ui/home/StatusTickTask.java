/*
 * Each timer run posts empty message 1 to the fragment's mainHandler, so that handler's thread
 * does the work; the byte constructor argument is ignored.
 */
package com.mirovik.sdaccountkey.ui.home;

import java.util.TimerTask;

final class StatusTickTask extends TimerTask
{
    final TXZHomeFragment homeFragment;

    private StatusTickTask(TXZHomeFragment txzhomefragment)
    {
        homeFragment = txzhomefragment;
    }

    StatusTickTask(TXZHomeFragment txzhomefragment, byte byte0)
    {
        this(txzhomefragment);
    }

    @Override
    public final void run()
    {
        homeFragment.mainHandler.sendEmptyMessage(1);
    }
}
