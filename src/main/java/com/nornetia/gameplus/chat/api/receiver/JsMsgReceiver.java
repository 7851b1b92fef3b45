package com.nornetia.gameplus.chat.api.receiver;

import android.os.Bundle;

/**
 * Receives the alert() texts of the chat screen's topic page.
 */
public interface JsMsgReceiver {
    void jsMsgReceiver(String message, Bundle extraInfo);
}
