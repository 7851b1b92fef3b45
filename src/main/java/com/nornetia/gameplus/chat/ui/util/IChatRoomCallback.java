package com.nornetia.gameplus.chat.ui.util;

import android.os.Bundle;

/**
 * Result of a chat UI request: onSuccess with the result data, or onFail with code and message.
 */
public interface IChatRoomCallback {
    void onSuccess(Bundle bundle);

    void onFail(int code, String message, Bundle bundle);
}
