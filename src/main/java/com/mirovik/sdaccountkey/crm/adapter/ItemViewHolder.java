/*
 * Holds the title and hidden header views of one ItemListAdapter row, kept in the row's tag for
 * reuse.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.TextView;

final class ItemViewHolder {
    TextView title;
    TextView summary;
    final ItemListAdapter adapter;

    private ItemViewHolder(ItemListAdapter adapter) {
        this.adapter = adapter;
    }

    ItemViewHolder(ItemListAdapter adapter, byte unused) {
        this(adapter);
    }
}
