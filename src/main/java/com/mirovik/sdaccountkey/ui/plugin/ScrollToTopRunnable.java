/*
 * Scrolls the plugin list fragment's scrollView back to the top-left position 0,0 when run.
 */
package com.mirovik.sdaccountkey.ui.plugin;

final class ScrollToTopRunnable implements Runnable {
    final TXZNormalPluginListFragment fragment;

    ScrollToTopRunnable(final TXZNormalPluginListFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        this.fragment.scrollView.scrollTo(0, 0);
    }
}
