/*
 * Chooses the last game from the loaded game list. It stores through AccountHelper the first hot
 * game whose title also appears in the list, or else the stored default game. It then shows the
 * game bar and reloads articles from page 0.
 */
package com.mirovik.sdaccountkey.gask;

import android.util.Log;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.contact.PageInfo;
import com.mirovik.sdaccountkey.core.gamelist.GameListCallback;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;

import java.util.Iterator;
import java.util.List;

final class LastGameLoadCallback
    implements GameListCallback
{
    LastGameLoadCallback(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final void onGameListLoaded(boolean flag, List list)
    {
        Log.i(GaskMainActivity.TAG, "\u5B8C\u6210\u52A0\u8F7D");
        // On failure or an empty list the method returns without changing anything.
        if (flag && list.size() != 0)
        {
            PageInfo pageinfo1 = null;
            // first hot game that is also in the loaded list
            for (Iterator iterator = activity.hotGames.iterator(); iterator.hasNext();)
            {
                PageInfo pageinfo = (PageInfo)iterator.next();
                // Once a match is found, the outer loop stops at the next hot game, so the order
                // of hotGames decides the pick; the entry kept is the loaded list's, so its url
                // supplies the name.
                if (pageinfo1 != null)
                    break;
                for (Iterator iterator1 = list.iterator(); iterator1.hasNext();)
                {
                    PageInfo pageinfo2 = (PageInfo)iterator1.next();
                    if (pageinfo.getTitle().equals(pageinfo2.getTitle()))
                    {
                        pageinfo1 = pageinfo2;
                        break;
                    }
                }
            }

            if (pageinfo1 != null)
            {
                Log.i(GaskMainActivity.TAG, (new StringBuilder("lastGameInfo ")).append(pageinfo1.getUrl()).append(" ").append(pageinfo1.getTitle()).toString());
                AccountHelper.setLastGameName(pageinfo1.getUrl());
                // parseInt throws NumberFormatException if the matched title is not a decimal
                // integer.
                AccountHelper.setLastGameId(Integer.parseInt(pageinfo1.getTitle()));
            } else
            if (GlobalSettings.contains2("gask_default_game_id"))
            {
                // With no match, the defaults apply only when the id key is stored; otherwise
                // AccountHelper's last-game values stay as they were.
                Log.i(GaskMainActivity.TAG, "DEFAULT_GAME_ID");
                AccountHelper.setLastGameName(GlobalSettings.getString2("gask_default_game_name", "\u6CA1\u6709\u9009\u62E9\u6E38\u620F"));
                AccountHelper.setLastGameId(GlobalSettings.getInt2("gask_default_game_id", 0));
            }
            // The shown text comes from AccountHelper.getGameName, not directly from the values
            // set above.
            activity.gameNameText.setText(AccountHelper.getGameName());
            activity.gameBar.setVisibility(0);
            // Page 0 makes the result callback replace the article list rather than extend it.
            activity.loadArticles(activity.listType, 0);
            return;
        }
    }

    final GaskMainActivity activity;
}
