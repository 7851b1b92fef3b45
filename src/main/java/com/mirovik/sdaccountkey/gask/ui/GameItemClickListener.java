/*
 * Handles a tap in the game list. It reads the tapped entry from the list's adapter, looks up the
 * game id for that name in games, and stores the choice according to the list's source. The target
 * is AccountHelper for gask_home or QuestionPub's static fields for gask_pub. It then finishes the
 * list activity with a slide-out animation.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.contact.UserInfo;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;

import java.util.List;

final class GameItemClickListener implements AdapterView.OnItemClickListener {
    final GaskGameListCallback parent;
    final List games;

    GameItemClickListener(GaskGameListCallback parent, List games) {
        this.parent = parent;
        this.games = games;
    }

    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        UserInfo userProfile = (UserInfo) parent.gameList.adapter
                .getItem(i);
        String avatarUrl = userProfile.getAvatarUrl();
        String name = userProfile.getName();
        Log.d("gameClickListener", (new StringBuilder()).append(avatarUrl)
                .append(" ").append(name).append(" ")
                .append(GaskGameList.getGameId(games, userProfile.getName()))
                .toString());

        int gameId = GaskGameList.getGameId(games, userProfile.getName());
        String gameName = userProfile.getName();
        // From gask_home, a different id updates the id and name and sets the changed flag. If no
        // game is selected yet, the id and name are stored without touching that flag.
        if (parent.gameList.source.equals("gask_home")) {
            if (gameId != AccountHelper.getGameId()) {
                AccountHelper.setGameId(gameId);
                AccountHelper.setGameName(gameName);
                AccountHelper.setGameChanged(true);
            }

            if (!AccountHelper.isGameSelected()) {
                AccountHelper.setGameId(gameId);
                AccountHelper.setGameName(gameName);
            }
        } else if (parent.gameList.source.equals("gask_pub")) {
            // From gask_pub, nothing is written unless the id differs from QuestionPub.userId. Any
            // other source only closes the list.
            if (gameId != QuestionPub.userId) {
                QuestionPub.userId = gameId;
                QuestionPub.nicknameChanged = true;
                QuestionPub.userNickname = gameName;
            }
        }
        parent.gameList.finish();
        parent.gameList.overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_right);
    }
}
