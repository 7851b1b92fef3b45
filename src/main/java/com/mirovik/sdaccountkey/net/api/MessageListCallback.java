package com.mirovik.sdaccountkey.net.api;

import java.util.List;

/** One page of the message centre: the result code, the messages, and whether more pages follow. */
public interface MessageListCallback {
    void onResult(int returnCode, List messages, boolean hasNext);
}
