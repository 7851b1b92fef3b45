/*
 * Caches the four child views of one question row, so a recycled row can be rebound without
 * repeating findViewById lookups.
 */
package com.mirovik.sdaccountkey.activity.gask.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.util.view.LinkView;

final class GaskLinkHolder {
    LinkView linkView;					// link text
    TextView titleView;
    TextView subtitleView;				// weight text
    ImageView iconView;					// hide and flag

    private GaskLinkHolder() {}

    GaskLinkHolder(byte unused) {
        this();
    }
}
