/*
 * Finishes loading the game picker. On failure it hides contentLayout and shows a toast. On a
 * nonempty result it passes items to GaskGameList.setSourceList, then builds a
 * CountrySectionAdapter from the activity's indexItems, sectionTitles, countryNames and
 * sectionPositions. It then sets up the list view with a transparent cache hint and selector, a
 * pinned header, a divider, item clicks and the side bar.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.a.gamelist.GameListCallback;
import com.mirovik.sdaccountkey.crm.adapter.CountrySectionAdapter;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

import java.util.List;

final class GaskGameListCallback implements GameListCallback {
    final GaskGameList gameList;

    GaskGameListCallback(GaskGameList list) {
        this.gameList = list;
    }

    public final void onGameListLoaded(boolean success, List items) {
        Log.i(GaskGameList.TAG, "完成加载");
        if (!success) {
            gameList.contentLayout.setVisibility(View.GONE);
            GaskNavigator.showToast(gameList, "更新游戏列表失败");
            return;
        }
        // An empty list returns before contentLayout is hidden, so no adapter is set and the side
        // bar stays as it was.
        if (items.size() == 0) return;
        GaskGameList.setSourceList(gameList, items);
        gameList.contentLayout.setVisibility(View.GONE);
        gameList.adapter = new CountrySectionAdapter(gameList, gameList.indexItems,
                gameList.sectionTitles, gameList.countryNames, gameList.sectionPositions);
        gameList.listView.setAdapter(gameList.adapter);
        gameList.listView.setCacheColorHint(Color.parseColor("#00000000"));
        gameList.listView.setSelector(new ColorDrawable(0));
        // The section adapter also serves as the scroll listener.
        gameList.listView.setOnScrollListener(gameList.adapter);
        View view = LayoutInflater.from(gameList).inflate(
                R.layout.account_item_newgame, gameList.listView, false);
        gameList.listView.setPinnedHeaderView(view);
        gameList.listView.setDivider(gameList.getResources().getDrawable(R.drawable.account_line));
        // The click listener gets the same items so it can map a tapped name to its game id.
        gameList.listView.setOnItemClickListener(new GameItemClickListener(this, items));
        gameList.sideBar.setVisibility(View.VISIBLE);
        gameList.sideBar.setListView(gameList.listView);
    }
}
