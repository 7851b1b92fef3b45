/*
 * Handles the server response for a GameListTask: parses it with GameListLoader.parseGameList and
 * caches it under "crm_game_list". It then passes the list to the task's callback and rewrites the
 * database through GameListCacheTask, but skips both when the first entry's date equals the saved
 * crm_gamelist value.
 */
package com.mirovik.sdaccountkey.network;

import android.util.Log;

import com.a.b.c;
import com.a.b.d;
import com.a.c.g;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.contact.PageInfo;
import com.quararex.whq.android.util.cache.MemoryCache;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

final class GameListResponseHandler extends c {
    
    final GameListTask owner;
    
    GameListResponseHandler(GameListTask owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void a(String url, Object entity, d info) {
        g root = (g) entity;
        // A null response still answers the callback, with an empty list, and leaves both the
        // cache and the database untouched.
        if (root == null) {
            if (this.owner.callback != null) {
                this.owner.callback.onGameListLoaded(new ArrayList(0));
            }
        } else {
            List serverList = GameListLoader.parseGameList(root);
            // Caching happens before the date check, so even the early return below leaves the new
            // list in memory.
            MemoryCache.put("crm_game_list", serverList, 1200000L);
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                AkApplication.getInstance().getBaseContext();
                String strDate = GlobalSettings.getString2("crm_gamelist", "");
                // The first item's url is read as yyyy-MM-dd and matched against the saved
                // "crm_gamelist". An empty list skips the date check at get(0).
                String lastTime = sdf.format(sdf.parse(((PageInfo) serverList.get(0)).getUrl()));
                Log.i("last", sdf.format(sdf.parse(((PageInfo)serverList.get(0)).getUrl())));
                // An equal date returns without calling the callback; with source 2, the callback
                // has already received the database list from GameListTask.
                if (strDate.equals(lastTime)){
                    return;
                }else{
                    Log.i("loadgame", sdf.format(sdf.parse(((PageInfo)serverList.get(0)).getUrl())));
                    AkApplication.getInstance().getBaseContext();
                    GlobalSettings.putString("crm_gamelist", lastTime);
                }
            } catch (ParseException e1) {
                e1.printStackTrace();
            } catch (IndexOutOfBoundsException e1) {
                e1.printStackTrace();
            }

            // Reached after a new date is saved or after a parse or index failure, so a first
            // entry that cannot be parsed still updates the callback and the database.
            if (this.owner.callback != null) {
                this.owner.callback.onGameListLoaded(serverList);
            }
            new GameListCacheTask(this.owner.owner, serverList).execute(new String[0]);
        }
    }
}
