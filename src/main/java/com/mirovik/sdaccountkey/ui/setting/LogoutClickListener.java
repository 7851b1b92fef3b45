/*
 * First step of logout: a click only asks the settings fragment to show its confirmation. It
 * passes a LogoutRequestListener, which runs the server request once the user confirms.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.view.View;

final class LogoutClickListener
    implements android.view.View.OnClickListener
{

    final TXZSettingsFragment fragment;

    LogoutClickListener(TXZSettingsFragment txzsettingsfragment)
    {
        super();
        fragment = txzsettingsfragment;
    }

    @Override
    public final void onClick(View view)
    {
        TXZSettingsFragment.showLogoutConfirm(fragment, new LogoutRequestListener(this));
    }
}
