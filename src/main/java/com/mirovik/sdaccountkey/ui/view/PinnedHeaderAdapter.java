package com.mirovik.sdaccountkey.ui.view;

import android.view.View;

/**
 * What PinnedHeaderListView asks its adapter about the pinned header: its state at a row (0 gone, 1 shown, 2 pushed
 * up by the next section) and its content for a row.
 */
public interface PinnedHeaderAdapter {
    int getPinnedHeaderState(int position);

    void configurePinnedHeader(View header, int position);
}
