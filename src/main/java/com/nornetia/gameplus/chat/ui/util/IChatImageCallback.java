package com.nornetia.gameplus.chat.ui.util;

import android.os.Bundle;

/**
 * Result and progress of an image upload of the chat screen.
 */
public interface IChatImageCallback {
    void onSuccess(Bundle resultData);

    void onFail(int code, String message, Bundle bundle);

    void onProgressUpdate(Integer percent, Bundle resultData);
}
