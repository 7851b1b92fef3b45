/*
 * Keeps the game fragment's tabs in step with the pager and reacts only to page selection.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

final class PagerPageChangeListener implements OnPageChangeListener {
    final TXZGameFragment fragment;

    PagerPageChangeListener(final TXZGameFragment fragment) {
        this.fragment = fragment;
    }

    public final void onPageScrollStateChanged(final int state) {
    }

    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    public final void onPageSelected(final int position) {
        android.util.Log.i(TXZGameFragment.TAG, "position: " + position);
        // Positions wrap by fragment count: position 7 with 3 fragments selects tab 1. An empty
        // fragments list makes the modulo throw ArithmeticException.
        TXZGameFragment.checkTabForPage(this.fragment, position % this.fragment.fragments.size());
    }
}
