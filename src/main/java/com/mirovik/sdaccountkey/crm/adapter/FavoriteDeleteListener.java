/*
 * Delete-button handler for one favorites row. It asks the adapter's CreditVipApi to remove the
 * row's favorite for the stored phone number and passes a FavoriteDeleteCallback to handle the
 * reply.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.view.View;

import com.mirovik.sdaccountkey.crm.model.StatisticsInfo;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class FavoriteDeleteListener implements View.OnClickListener {

    final FavoriteListAdapter adapter;
    final int position;

    FavoriteDeleteListener(FavoriteListAdapter paramFavoriteListAdapter,
                           int paramInt) {
        this.adapter = paramFavoriteListAdapter;
        this.position = paramInt;
    }

    @Override
    public final void onClick(View paramView) {
        Context localcontext = this.adapter.context;
        // Phone number saved under "ak_main_phonenum". An empty string is sent when none is
        // stored.
        String mobile = GlobalSettings.getString2("ak_main_phonenum", "");
        // The callback is built before the request goes out, so it records the row's object as it
        // is at click time.
        this.adapter.favoriteService.removeFavorite(mobile,
                ((StatisticsInfo) this.adapter.favorites.get(this.position)).getNewCount(),
                new FavoriteDeleteCallback(this));
    }
}
