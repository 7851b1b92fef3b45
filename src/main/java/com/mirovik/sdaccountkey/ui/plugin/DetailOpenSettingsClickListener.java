/*
 * Hides the dialog and opens a system settings screen from the game detail activity.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.content.Intent;
import android.os.Build;
import android.view.View;

final class DetailOpenSettingsClickListener implements View.OnClickListener {
    final TXZPhoneGameDetailActivity activity;

    DetailOpenSettingsClickListener(final TXZPhoneGameDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final View v) {
        this.activity.hideDialog();
        // API levels above 10 open the general settings screen. Level 10 and below open the
        // wireless settings screen instead.
        if (Build.VERSION.SDK_INT > 10) {
            this.activity.startActivity(new Intent("android.settings.SETTINGS"));
        } else {
            this.activity.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
        }
    }
}
