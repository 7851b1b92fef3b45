/*
 * Caches the views of one sliding-menu row so a recycled row skips repeated findViewById lookups.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class MenuViewHolder
{
  ImageView icon;
  final SlidingMenuAdapter adapter;
  TextView titleView;
  TextView countView;
  RelativeLayout container;

  MenuViewHolder(SlidingMenuAdapter adapter)
  {
    this.adapter = adapter;
  }
}
