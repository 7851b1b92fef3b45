package com.nornetia.gameplus.chat.api.callback;

import android.os.Bundle;

/**
 * Result of the chat SDK call of the same name: code 0 for success, a message and the result
 * data.
 */
public interface SearchLocalTalksCallback {
    void searchLocalTalksCallback(int code, String message, Bundle bundle);
}
