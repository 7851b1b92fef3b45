/*
 * On click, closes the home fragment's dialog first and then opens a system settings screen
 * through the fragment.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.content.Intent;
import android.os.Build;
import android.view.View;

final class OpenSettingsClickListener
    implements android.view.View.OnClickListener
{

    OpenSettingsClickListener(TXZHomeFragment txzhomefragment)
    {
        homeFragment = txzhomefragment;
    }

    @Override
    public final void onClick(View view)
    {
        homeFragment.hideDialog();
        // API levels above 10 open the general settings screen; level 10 and below open the
        // wireless settings screen.
        if (Build.VERSION.SDK_INT > 10)
        {
            homeFragment.startActivity(new Intent("android.settings.SETTINGS"));
        } else
        {
            homeFragment.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
        }
    }

    final TXZHomeFragment homeFragment;
}
