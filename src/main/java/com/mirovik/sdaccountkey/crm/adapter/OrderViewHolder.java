/*
 * Caches the widgets of one order row, found once when the row is inflated, so OrderListAdapter
 * can rebind a recycled view from its tag.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class OrderViewHolder {
    // ImageView对象
    ImageView icon;
    TextView date;
    TextView title;
    TextView count;
    TextView extraText;
    TextView statusText;
    LinearLayout detailLayout;
    RelativeLayout footerLayout;

    final OrderListAdapter adapter;

    public OrderViewHolder(OrderListAdapter paramOrderListAdapter) {
        this.adapter = paramOrderListAdapter;
    }
}
