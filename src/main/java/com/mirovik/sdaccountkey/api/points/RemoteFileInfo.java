/*
 * Holds one byte length for GameListManager's staleness check; -1 marks a length the server did
 * not report.
 */
package com.mirovik.sdaccountkey.api.points;

final class RemoteFileInfo {
    long contentLength;
    final GameListManager owner;

    private RemoteFileInfo(GameListManager owner) {
        this.owner = owner;
    }

    RemoteFileInfo(GameListManager owner, byte ignored) {
        this(owner);
    }
}
