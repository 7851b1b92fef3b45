/*
 * Caches one list row's child views plus the URL of the thumbnail last loaded into it, for
 * MsgListAdapter.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class MsgViewHolder {
    String imageUrl;
    ImageView pictureView;
    ImageView statusIcon;
    TextView summaryView;
    TextView timeView;
    final MsgListAdapter adapter;
    TextView titleView;
    LinearLayout container;

    public MsgViewHolder(MsgListAdapter adapter) {
        // Starts empty, so the adapter's reuse check fails until a thumbnail has finished loading.
        this.imageUrl = "";
        this.adapter = adapter;
    }
}
