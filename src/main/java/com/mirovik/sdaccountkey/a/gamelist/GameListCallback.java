/*
 * Receives a game-list result: a success flag and the games found.
 */
package com.mirovik.sdaccountkey.a.gamelist;

import java.util.List;

public interface GameListCallback {

    public abstract void onGameListLoaded(boolean flag, List list);
}
