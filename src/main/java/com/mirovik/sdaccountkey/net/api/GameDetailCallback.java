package com.mirovik.sdaccountkey.net.api;

import com.mirovik.sdaccountkey.core.model.game.GameInfo;

/** A game's detail: the game, or null when it could not be had. */
public interface GameDetailCallback {
    void onResult(GameInfo gameInfo);
}
