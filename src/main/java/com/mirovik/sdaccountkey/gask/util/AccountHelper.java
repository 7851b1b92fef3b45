package com.mirovik.sdaccountkey.gask.util;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.gask.model.UserInfo;
import com.mirovik.sdaccountkey.http.AskClient;

/** The G问 state of the signed-in user: the game chosen in G问 ("gask_game_id"; -9999 for all games). */
public final class AccountHelper {
    /** Image source of the chat text's <img> tags (emotions); no emotion art is shipped, so none is drawn. */
    public static final Html.ImageGetter linkColor = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            return null;
        }
    };

    private AccountHelper() {
    }

    /** The signed-in G问 user's id (0 until the ticket login has answered). */
    public static int getCurrentUserId() {
        return AskClient.userId;
    }

    public static UserInfo getUserInfo() {
        return AskClient.userInfo;
    }

    public static int getGameNo() {
        return SettingsStore.getInt("gask_game_id", -9999, null);
    }
}
