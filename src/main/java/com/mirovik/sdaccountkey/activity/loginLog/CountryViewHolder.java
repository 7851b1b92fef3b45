/*
 * Row holder for the login log adapter: two text views that start null and are assigned outside
 * this class, plus the owning adapter.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.widget.TextView;

final class CountryViewHolder {
    final PinnedHeaderLoginLogAdapter owner;
    TextView nameText;
    TextView valueText;

    CountryViewHolder(PinnedHeaderLoginLogAdapter sdAdapter) {
        owner = sdAdapter;
    }
}
