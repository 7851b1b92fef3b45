package com.nornetia.gameplus.chat.api.receiver;

import android.os.Bundle;

/**
 * Receives incoming chat messages on the main thread. extraInfo holds "to", "toUserInChat",
 * "topicUrl", "extraInfo", "readFlag", "audioReadFlag", "failed" and "fromIconUrl".
 */
public interface TalkReceiver {
    void talkReceived(String talkId, String from, String chatId, int messageType, String message, String createTime,
                      Bundle extraInfo);
}
