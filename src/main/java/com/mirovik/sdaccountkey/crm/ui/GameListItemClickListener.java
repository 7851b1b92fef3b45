/*
 * Handles a tap in the game list by recording the chosen app id and returning it, with the game's
 * name, to the screen that opened the list.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.contact.UserInfo;

final class GameListItemClickListener
            implements android.widget.AdapterView.OnItemClickListener {
    final ServerListCallback serverListCallback;

    GameListItemClickListener(ServerListCallback serverlistcallback) {
        serverListCallback = serverlistcallback;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int poistion,
            long id) {
    	 // The adapter's label at the tapped position is the app id. It is also sent as the "id"
    	 // extra.
    	 String appId = serverListCallback.gameList.countryAdapter.getLabel(poistion);
    	 CRM_GameList gameList = serverListCallback.gameList;
         GlobalSettings.putString("crm_current_appid", appId);
         
        Intent intent = new Intent();
        intent.setClass(gameList, CRM_Gift_AddAcount.class);
        intent.putExtra("id", gameList.countryAdapter.getLabel(poistion));
        intent.putExtra("name",((UserInfo)gameList.countryAdapter.getItem(poistion)).getName());

        // The intent goes back to the caller as result data under code 992. It is not started
        // here.
        gameList.setResult(992, intent);
        gameList.finish();
    }
}
