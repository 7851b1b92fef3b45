package com.mirovik.sdaccountkey.ui.guide;

import android.os.Handler;
import android.os.Looper;

/**
 * The finish screen's handler field names this class; the account update check's reply is handled by
 * NewFinishUpdateCallback itself, so no message comes here.
 */
final class NewFinishHandler extends Handler {
    NewFinishHandler(TXZLoadGuidNewFinishActivity activity) {
        super(Looper.getMainLooper());
    }
}
