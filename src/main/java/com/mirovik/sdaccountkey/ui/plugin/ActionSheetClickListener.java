/*
 * Handles a tap on an action-sheet item. It closes and destroys the sheet first, then passes the
 * tapped view's id to the fragment's static item handler.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.View;

final class ActionSheetClickListener implements View.OnClickListener {
    final TXZNormalPluginListFragment fragment;

    ActionSheetClickListener(final TXZNormalPluginListFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(final View v) {
        this.fragment.closeActionSheetAndDestroy();
        TXZNormalPluginListFragment.onActionSheetItemClick(this.fragment, v.getId());
    }
}
