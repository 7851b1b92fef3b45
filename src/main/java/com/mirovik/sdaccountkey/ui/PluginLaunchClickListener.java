package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.keymanage.plugin.PluginInfo;
import com.mirovik.sdaccountkey.ui.plugin.TXZPluginGetTicketActivity;

/**
 * The plug-in detail's main icon: an apk plug-in not installed is downloaded; one installed, or an html plug-in,
 * opens (one that needs the account's ticket gets it first, its answer comes back as request 10).
 */
final class PluginLaunchClickListener implements View.OnClickListener {
    final AkPluginDetailActivity activity;

    PluginLaunchClickListener(AkPluginDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PluginInfo plugin = activity.plugin;
        if (plugin.getType() == 0 && plugin.getInstallState() != 1) {
            activity.startDownload();
        } else if (plugin.getAccountType() == 0) {
            // no ticket needed: opened as a ticket's answer opens it
            activity.onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("code", 0).putExtra("st", "")
                    .putExtra("pid", plugin.getAppId()));
        } else {
            Intent ticket = new Intent(activity, TXZPluginGetTicketActivity.class);
            ticket.putExtra("plugin_pid", plugin.getAppId());
            ticket.putExtra("plugin_account_type", plugin.getAccountType());
            activity.startActivityForResult(ticket, 10);
        }
    }
}
