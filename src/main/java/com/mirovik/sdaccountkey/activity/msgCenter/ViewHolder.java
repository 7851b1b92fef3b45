/*
 * Caches one find-user row's name and avatar views so FindUserAdapter can rebind a recycled row
 * without looking them up again.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder
 {
    TextView nameView;
    ImageView avatarView;
    final FindUserAdapter adapter;
    
    ViewHolder(FindUserAdapter adapter)
    {
        super();
        this.adapter = adapter;
    }
}
