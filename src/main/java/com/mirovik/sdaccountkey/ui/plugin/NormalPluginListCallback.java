/*
 * Receives plugin lists for the normal plugin list fragment. Both callbacks empty the fragment's
 * plugins list and copy in the new entries, so a null list leaves it empty. Each then notifies the
 * fragment through onPluginListLoaded.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.View;

import java.util.List;

import com.mirovik.sdaccountkey.ui.plugin.manager.PluginListListener;

final class NormalPluginListCallback implements PluginListListener {
    final TXZNormalPluginListFragment fragment;

    NormalPluginListCallback(final TXZNormalPluginListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPluginsLoaded(final List pluginList) {
        // Clearing before addAll stops the same list from being appended twice when it arrives
        // again.
        this.fragment.plugins.clear();
        if (pluginList != null) {
            // Elements are copied into plugins, so later changes to the caller's list do not reach
            // the fragment.
            fragment.plugins.addAll(pluginList);
        }

        TXZNormalPluginListFragment.onPluginListLoaded(this.fragment);
    }

    @Override
    public final void onPluginsRefreshed(final List pluginList) {
        // A refresh also ends the load state, makes the scroll view visible
        // and hides the progress dialog.
        TXZNormalPluginListFragment.clearLoading(this.fragment);
        this.fragment.plugins.clear();
        if (pluginList != null) {
            fragment.plugins.addAll(pluginList);
        }

        TXZNormalPluginListFragment.onPluginListLoaded(this.fragment);
        this.fragment.scrollView.setVisibility(View.VISIBLE);
        this.fragment.hideProgressDialog();
    }
}
