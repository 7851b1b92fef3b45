/*
 * Does the slow part of a refresh on its own thread, since isGameListStale may contact the server.
 * A stale list is downloaded again with no listener; a current one is parsed from the stored file
 * if nothing is loaded yet.
 */
package com.mirovik.sdaccountkey.api.points;

final class GameListRefreshThread extends Thread {
    final GameListManager owner;

    GameListRefreshThread(GameListManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        GameListManager gameListManager = GameListManager.getInstance(owner.context);
        boolean isStale = gameListManager.isGameListStale();
        if (isStale) {
            gameListManager = GameListManager.getInstance(owner.context);
            gameListManager.loadGameList((GameListListener) null);
        } else {
            gameListManager = GameListManager.getInstance(owner.context);
            gameListManager.loadCachedGameList();
        }
    }
}
