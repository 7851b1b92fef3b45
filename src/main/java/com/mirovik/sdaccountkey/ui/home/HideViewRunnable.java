/*
 * When run, sets the fragment's avatarProgress view to GONE, so it is hidden and takes no layout
 * space.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.view.View;

final class HideViewRunnable
    implements Runnable
{

    HideViewRunnable(TXZHomeFragment txzhomefragment)
    {
        homeFragment = txzhomefragment;
    }

    @Override
    public final void run()
    {
        homeFragment.avatarProgress.setVisibility(View.GONE);
    }

    final TXZHomeFragment homeFragment;
}
