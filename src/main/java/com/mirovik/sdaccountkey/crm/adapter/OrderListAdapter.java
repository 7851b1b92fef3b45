/*
 * Binds a list of TaskInfo orders to order rows that show a picture, name, date, quantity,
 * delivery text and a status label. Views are recycled through an OrderViewHolder in the view tag.
 * Each bind attaches a new OrderListClickListener with the row position to the detail area, and
 * that listener reads the orders and context fields to open the order detail screen.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.help.OrderStatusUtil;
import com.mirovik.sdaccountkey.crm.model.TaskInfo;

import java.util.List;

public final class OrderListAdapter extends BaseAdapter {
    Context context;
    private a_2 imageLoader = null;
    private LayoutInflater inflater;
    /**
     * Raw list of TaskInfo. Each access casts its element.
     */
    List orders;

    public OrderListAdapter(Context paramContext, List paramList) {
        this.context = paramContext;
        this.inflater = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.orders = paramList;
    }

    @Override
    public final int getCount() {
        return this.orders.size();
    }

    @Override
    public final Object getItem(int paramInt) {
        return this.orders.get(paramInt);
    }

    @Override
    public final long getItemId(int paramInt) {
        return paramInt;
    }

    @Override
    public final View getView(final int paramInt, View convertView, ViewGroup parent) {
        OrderViewHolder localOrderViewHolder;
        if (convertView != null) {
            localOrderViewHolder = (OrderViewHolder) convertView.getTag();
        } else {
            convertView = this.inflater.inflate(R.layout.list_item_order, null);
            localOrderViewHolder = new OrderViewHolder(this);
            localOrderViewHolder.icon = ((ImageView) convertView.findViewById(2131296694));
            localOrderViewHolder.date = ((TextView) convertView.findViewById(R.id.tv_icon_level_product_price));
            localOrderViewHolder.title = ((TextView) convertView.findViewById(R.id.tv_icon_level_product_name));
            localOrderViewHolder.count = ((TextView) convertView.findViewById(R.id.tv_product_count));
            localOrderViewHolder.extraText = ((TextView) convertView.findViewById(R.id.tv_delivery));
            localOrderViewHolder.statusText = ((TextView) convertView.findViewById(R.id.tv_order_status));
            localOrderViewHolder.detailLayout = ((LinearLayout) convertView.findViewById(R.id.ll_order_detail));
            localOrderViewHolder.footerLayout = ((RelativeLayout) convertView.findViewById(2131296701));
            convertView.setTag(localOrderViewHolder);
        }
        // One loader per adapter, created lazily with this adapter's context.
        if (imageLoader == null) {
            imageLoader = new a_2(this.context);
        }
        // A non-blank task note is passed through the a_2 chain for the icon. Otherwise the store
        // logo is set directly, and an icon that still has no drawable gets the logo through the
        // chain.
        if (!OrderStatusUtil.isBlank(((TaskInfo) this.orders.get(paramInt)).getTaskNote())) {
            imageLoader.a(localOrderViewHolder.icon).a(((TaskInfo) this.orders.get(paramInt)).getTaskNote());
        } else {
            localOrderViewHolder.icon.setImageResource(R.drawable.store_good_logo);
        }
        if (localOrderViewHolder.icon.getDrawable() == null) {
            imageLoader.a(localOrderViewHolder.icon).d(R.drawable.store_good_logo);
        }
        localOrderViewHolder.title.setText(((TaskInfo) this.orders.get(paramInt)).getTaskDesc());
        // Shows only the first ten characters of the task name. A name shorter than ten characters
        // throws StringIndexOutOfBoundsException, and a null name throws NullPointerException.
        localOrderViewHolder.date.setText(((TaskInfo) this.orders.get(paramInt)).getTaskName().substring(0, 10));
        // The task level is shown as a quantity; for example, 3 becomes "3个".
        localOrderViewHolder.count.setText(((TaskInfo) this.orders.get(paramInt)).getTaskLevel() + "个");
        // Only the detail area is clickable. The listener is replaced on each bind so it carries
        // the current position.
        localOrderViewHolder.detailLayout.setOnClickListener(new OrderListClickListener(this, paramInt));
        // OrderStatusUtil.getStatusText turns the task progress value into display text.
        localOrderViewHolder.statusText.setText(OrderStatusUtil.getStatusText(((TaskInfo) this.orders.get(paramInt)).getTaskProgress()));
        localOrderViewHolder.extraText.setText(((TaskInfo) this.orders.get(paramInt)).getTaskOwner());
        return convertView;
    }

}
