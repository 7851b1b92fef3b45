/*
 * Row click handler for GoodsListAdapter. It starts Crm_GMallGoodsDetail with the item's
 * getNewCount value under the "Id" extra, the same key FavoriteGoodsClickListener uses.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.crm.model.StatisticsInfo;
import com.mirovik.sdaccountkey.crm.ui.Crm_GMallGoodsDetail;

final class GoodsListClickListener implements View.OnClickListener {
    final GoodsListAdapter adapter;
    /**
     * Row position captured when the row was last bound.
     */
    final int position;

    GoodsListClickListener(GoodsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.adapter.context, Crm_GMallGoodsDetail.class);
        intent.putExtra("Id", ((StatisticsInfo) this.adapter.goods.get(this.position)).getNewCount());
        adapter.context.startActivity(intent);
    }

}
