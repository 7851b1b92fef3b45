package com.mirovik.sdaccountkey.core.model.game;

import android.content.Context;

/** The detail screen's game before its detail is loaded: an empty GameInfo. */
public final class GameInfoFactory {
    private GameInfoFactory() {
    }

    public static GameInfo getInstance(Context context) {
        return new GameInfo();
    }
}
