/*
 * Caches one account row's name TextView, stored as that row's tag.
 */
package com.mirovik.sdaccountkey.ui.plugin.adapter;

import android.widget.TextView;

final class NameViewHolder {
    final NameAdapter adapter;
    
    NameViewHolder( NameAdapter adapter )
    {
        this.adapter = adapter;
    }
    
    TextView nameView;
}
