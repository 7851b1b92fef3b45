/*
 * Holds one plugin row's four child views, found once at inflation and read back from the row's
 * tag.
 */
package com.mirovik.sdaccountkey.ui.plugin.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
    final PluginAdapter adapter;
    
    ViewHolder( PluginAdapter adapter )
    {
        this.adapter = adapter;
    }
    
    TextView titleView;
    ImageView iconView;
    ImageView badgeView;
    TextView subtitleView;
}
