/*
 * Binds one PluginInfo to a row when created. On tap, it asks the fragment to open that plugin's
 * detail, so each row needs its own instance.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.View;

import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;

final class PluginItemClickListener implements View.OnClickListener {
    final PluginInfo item;
    final TXZNormalPluginListFragment fragment;

    PluginItemClickListener(final TXZNormalPluginListFragment fragment, final PluginInfo t) {
        this.fragment = fragment;
        this.item = t;
    }

    public final void onClick(final View v) {
        this.fragment.openPluginDetail(this.item);
    }
}
