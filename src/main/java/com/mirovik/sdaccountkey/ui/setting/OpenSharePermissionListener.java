/*
 * Opens the share-permission settings screen from the settings fragment. It targets the
 * TXZSettingSharePermissionActivity_ class and launches it through the fragment's startActivity,
 * with no extras attached.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Intent;
import android.view.View;
import com.mirovik.sdaccountkey.activity.setting.TXZSettingSharePermissionActivity_;

final class OpenSharePermissionListener
    implements android.view.View.OnClickListener
{

    final TXZSettingsFragment fragment;

    OpenSharePermissionListener(TXZSettingsFragment txzsettingsfragment)
    {
        super();
        fragment = txzsettingsfragment;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(fragment.activity, TXZSettingSharePermissionActivity_.class);
        fragment.startActivity(intent);
    }
}
