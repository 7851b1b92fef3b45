/*
 * Opens Crm_GMallGoodsDetail for the favorite at the stored position and passes the item's
 * getNewCount value as the "Id" extra.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.crm.model.StatisticsInfo;
import com.mirovik.sdaccountkey.crm.ui.Crm_GMallGoodsDetail;

final class FavoriteGoodsClickListener implements View.OnClickListener {

    final FavoriteListAdapter adapter;
    /**
     * Position as of the last bind. getView builds a new listener on every bind, so the position
     * follows the row currently shown.
     */
    final int position;

    FavoriteGoodsClickListener(FavoriteListAdapter paramFavoriteListAdapter,
                               int paramInt) {
        this.adapter = paramFavoriteListAdapter;
        this.position = paramInt;
    }

    @Override
    public final void onClick(View paramView) {
        Intent localIntent = new Intent();
        localIntent.setClass(this.adapter.context, Crm_GMallGoodsDetail.class);
        localIntent.putExtra("Id", ((StatisticsInfo) this.adapter.favorites.get(this.position)).getNewCount());
        this.adapter.context.startActivity(localIntent);
    }

}
