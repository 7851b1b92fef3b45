package com.mirovik.sdaccountkey.net.api;

import java.util.List;

/** A game's pictures and videos (MediaItem), or null when they could not be had. */
public interface GameMediasCallback {
    void onResult(List items);
}
