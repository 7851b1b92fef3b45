package com.mirovik.sdaccountkey.ui.common.widget;

import android.view.View;

/**
 * Tells a HeaderViewPager whether the list of the page on show is at its top, so the header
 * comes back only then.
 */
public class HeaderScrollHelper {

    /** A page whose scrolling list sits under the header. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer currentContainer;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        currentContainer = container;
    }

    /** True when there is no list, or the list cannot scroll further up. */
    public boolean isTop() {
        View view = currentContainer == null ? null : currentContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
