/*
 * Opens Crm_GMallOrderDetail for the order at the stored position and passes its task id as the
 * "orderId" extra. The position is the one bound when OrderListAdapter last set up the row.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.crm.model.TaskInfo;
import com.mirovik.sdaccountkey.crm.ui.Crm_GMallOrderDetail;

final class OrderListClickListener implements View.OnClickListener {

    final OrderListAdapter adapter;
    final int position;

    OrderListClickListener(OrderListAdapter paramOrderListAdapter, int paramInt) {
        this.adapter = paramOrderListAdapter;
        this.position = paramInt;
    }

    @Override
    public final void onClick(View paramView) {
        Intent localIntent = new Intent();
        localIntent.setClass(this.adapter.context, Crm_GMallOrderDetail.class);
        // The list is read at click time, so a change to orders after binding shifts which order
        // opens.
        localIntent.putExtra("orderId", ((TaskInfo) this.adapter.orders.get(this.position)).getTaskId());
        this.adapter.context.startActivity(localIntent);
    }

}
