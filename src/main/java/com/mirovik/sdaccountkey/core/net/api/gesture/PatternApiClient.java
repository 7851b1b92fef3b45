package com.mirovik.sdaccountkey.core.net.api.gesture;

import android.content.Context;

import com.mirovik.sdaccountkey.core.service.gesture.lock.LockPatternService;

/** The gesture lock requests under the name the forget screen uses. */
public class PatternApiClient extends LockPatternService {
    public PatternApiClient(Context context) {
        super(context);
    }
}
