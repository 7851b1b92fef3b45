package com.mirovik.sdaccountkey.core.service.gesture.lock;

import android.content.Context;

/** Gives the screens their LockPatternService (the bean the generated screens inject). */
public final class LockServiceFactory {
    public static LockPatternService getInstance(Context context) {
        return new LockPatternService(context);
    }
}
