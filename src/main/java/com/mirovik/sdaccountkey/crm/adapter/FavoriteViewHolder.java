/*
 * Holds the row widgets that FavoriteListAdapter looks up once for each inflated row and stores as
 * the view tag, so recycled rows skip findViewById.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FavoriteViewHolder {

    public ImageView image;
    ImageView icon;
    TextView title;
    TextView price;
    TextView discountPrice;
    LinearLayout container;
    final FavoriteListAdapter adapter;

    public FavoriteViewHolder(FavoriteListAdapter paramFavoriteListAdapter) {
        this.adapter = paramFavoriteListAdapter;
    }
}
