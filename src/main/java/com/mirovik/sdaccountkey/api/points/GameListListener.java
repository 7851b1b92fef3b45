/*
 * GameListManager calls this after it handles a downloaded game list, whether or not the list
 * parsed.
 */
package com.mirovik.sdaccountkey.api.points;

public interface GameListListener {
	void onGameListReady();
}
