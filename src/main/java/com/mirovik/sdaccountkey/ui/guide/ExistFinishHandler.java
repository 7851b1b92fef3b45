package com.mirovik.sdaccountkey.ui.guide;

import android.os.Handler;
import android.os.Looper;

/**
 * The finish screen's handler field names this class; the account update check's reply is handled by
 * ExistFinishUpdateCallback itself, so no message comes here.
 */
final class ExistFinishHandler extends Handler {
    ExistFinishHandler(TXZLoadGuideExistFinishAcitivity activity) {
        super(Looper.getMainLooper());
    }
}
