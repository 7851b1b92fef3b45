/*
 * On long press, records this row's PluginInfo as selectedPlugin before showing the action sheet,
 * so the sheet acts on that plugin.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.View;

import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;

final class PluginItemLongClickListener implements View.OnLongClickListener {
    final PluginInfo item;
    final TXZNormalPluginListFragment fragment;

    PluginItemLongClickListener(final TXZNormalPluginListFragment fragment, final PluginInfo t) {
        this.fragment = fragment;
        this.item = t;
    }

    public final boolean onLongClick(final View v) {
        this.fragment.selectedPlugin = item;
        this.fragment.showPluginActionSheet();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
