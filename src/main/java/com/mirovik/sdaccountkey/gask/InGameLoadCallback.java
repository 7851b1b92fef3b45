/*
 * Handles the loaded game list by finding the entry whose title equals the current in-game id and
 * recording its name and id through AccountHelper, or by falling back to the stored default game.
 * It then shows the game bar and loads the first page of articles for the current list type.
 */
package com.mirovik.sdaccountkey.gask;

import android.util.Log;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.contact.PageInfo;
import com.mirovik.sdaccountkey.core.gamelist.GameListCallback;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;

import java.util.Iterator;
import java.util.List;

final class InGameLoadCallback
    implements GameListCallback
{

    InGameLoadCallback(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final void onGameListLoaded(boolean flag, List list)
    {
        Log.i(GaskMainActivity.TAG, "\u5B8C\u6210\u52A0\u8F7D");
        // On failure or an empty list the method returns with no change: the bar is not shown and
        // no articles load.
        if (flag && list.size() != 0)
        {
            PageInfo pageinfo;
            for (Iterator iterator = list.iterator(); iterator.hasNext();)
            {
                pageinfo = (PageInfo)iterator.next();
                // Titles are compared as strings, so in-game id 42 matches title "42", and the
                // first match wins; inGameInfo is not reset here, so a value from an earlier load
                // remains when nothing matches.
                if (pageinfo.getTitle().equals((new StringBuilder()).append(AccountHelper.getInGameId()).toString()))
                {
                    activity.inGameInfo = pageinfo;
                    break;
                }
            }

            if (activity.inGameInfo != null)
            {
                Log.i(GaskMainActivity.TAG, (new StringBuilder("inGameInfo ")).append(activity.inGameInfo.getUrl()).append(" ").append(activity.inGameInfo.getTitle()).toString());
                AccountHelper.setInGameName(activity.inGameInfo.getUrl());
                // parseInt throws NumberFormatException if the title is not a decimal integer.
                AccountHelper.setInGameId(Integer.parseInt(activity.inGameInfo.getTitle()));
            } else
            if (GlobalSettings.contains2("gask_default_game_id"))
            {
                // With no match, the defaults are used only when the id key is stored; otherwise
                // AccountHelper keeps its previous in-game values.
                Log.i(GaskMainActivity.TAG, "DEFAULT_GAME_ID");
                AccountHelper.setInGameName(GlobalSettings.getString2("gask_default_game_name", "\u6CA1\u6709\u9009\u62E9\u6E38\u620F"));
                AccountHelper.setInGameId(GlobalSettings.getInt2("gask_default_game_id", 0));
            }
            activity.gameNameText.setText(AccountHelper.getGameName());
            activity.gameBar.setVisibility(0);
            // Page 0 makes the result callback clear the article list before filling it.
            activity.loadArticles(activity.listType, 0);
            return;
        } else
        {
            return;
        }
    }

    final GaskMainActivity activity;
}
