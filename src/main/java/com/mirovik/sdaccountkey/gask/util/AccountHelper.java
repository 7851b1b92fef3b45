package com.mirovik.sdaccountkey.gask.util;

import com.mirovik.sdaccountkey.core.SettingsStore;

/** The G问 state of the signed-in user: the game chosen in G问 ("gask_game_id"; -9999 for all games). */
public final class AccountHelper {
    private AccountHelper() {
    }

    public static int getGameNo() {
        return SettingsStore.getInt("gask_game_id", -9999, null);
    }
}
