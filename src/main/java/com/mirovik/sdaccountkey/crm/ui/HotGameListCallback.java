/*
 * Merges a list of holders into the hot-game screen's games list and rebinds its list view. Each
 * holder becomes a PageInfo with fieldTwo as title and fieldEight as url. It is added only if no
 * game with an equal title is already present. Because additions happen inside the loop, a title
 * repeated within one call is also kept once. The adapter is then rebuilt over the whole games
 * list.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;

import com.mirovik.sdaccountkey.crm.adapter.ItemListAdapter;
import com.mirovik.sdaccountkey.data.contact.PageInfo;
import com.mirovik.sdaccountkey.model.StringFieldHolder;
import com.mirovik.sdaccountkey.net.api.LoginHistoryCallback;

import java.util.List;

final class HotGameListCallback implements LoginHistoryCallback {

    private final CRM_HotGameList hotGameList;

    HotGameListCallback(CRM_HotGameList hotGameList) {
        this.hotGameList = hotGameList;
    }

    @Override
    public void onLoginHistory(List list) {
        // Unchecked cast: every element must be a StringFieldHolder, or the loop throws
        // ClassCastException.
        List<StringFieldHolder> sessionList = (List<StringFieldHolder>) list;
        Boolean flag = false;

        for (StringFieldHolder sessionInfo : sessionList) {
            // The flag is reset for every holder, so a match for one item cannot suppress later
            // ones.
            flag = false;
            PageInfo info = new PageInfo();
            info.setTitle(sessionInfo.getFieldTwo());
            info.setUrl(sessionInfo.getFieldEight());

            Log.i( "hot", "appid:" + info.getTitle() + "gameName:" + info.getUrl() );
            // skip games that are already in the list
            for (PageInfo hotGameInfo : (List<PageInfo>) hotGameList.games) {
                if (hotGameInfo.getTitle()
                        .equals(info.getTitle())) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                hotGameList.games.add(info);
            }
        }
        hotGameList.gameListView.setAdapter(new ItemListAdapter(hotGameList, hotGameList.games));
    }

}
