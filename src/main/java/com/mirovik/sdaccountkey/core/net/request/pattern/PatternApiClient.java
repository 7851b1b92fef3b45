package com.mirovik.sdaccountkey.core.net.request.pattern;

import android.content.Context;

import com.mirovik.sdaccountkey.core.service.gesture.lock.LockPatternService;

/** The gesture lock requests under the name the forget-password screens use. */
public class PatternApiClient extends LockPatternService {
    public PatternApiClient(Context context) {
        super(context);
    }
}
