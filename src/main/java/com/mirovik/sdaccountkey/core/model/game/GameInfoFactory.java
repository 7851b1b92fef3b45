package com.mirovik.sdaccountkey.core.model.game;

import android.content.Context;

/** Gives the detail pages their (empty) game, which the detail request then replaces (injected by the X_ classes). */
public final class GameInfoFactory {
    private GameInfoFactory() {
    }

    public static GameInfo getInstance(Context context) {
        return new GameInfo();
    }
}
