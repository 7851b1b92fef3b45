/*
 * Runnable that runs TXZPersonalCenterActivity.initAccountInfoViews for its activity on whichever
 * thread executes it.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

final class InfoRefreshRunnable
        implements Runnable
{
    final TXZPersonalCenterActivity activity;

    InfoRefreshRunnable(TXZPersonalCenterActivity paramTXZPersonalCenterActivity)
    {
        this.activity = paramTXZPersonalCenterActivity;
    }

    @Override
    public final void run()
    {
        TXZPersonalCenterActivity.initAccountInfoViews(this.activity);
    }
}
