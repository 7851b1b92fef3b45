/*
 * While the fragment's alive flag stays true, the loop posts an empty message with what 0 to
 * clockHandler every five seconds.
 */
package com.mirovik.sdaccountkey.ui.home;

final class PollingRunnable implements Runnable
{
    final TXZHomeFragment homeFragment;

    PollingRunnable(TXZHomeFragment txzhomefragment)
    {
        homeFragment = txzhomefragment;
    }

    @Override
    public final void run()
    {
        while (homeFragment.alive)
        {
            homeFragment.clockHandler.sendEmptyMessage(0);
            try
            {
                // An interrupt is only printed, so the loop keeps running until alive turns false.
                Thread.sleep(5000L);
            }
            catch (InterruptedException interruptedexception)
            {
                interruptedexception.printStackTrace();
            }
        }
    }
}
