// Stand-in for the woa sign-in SDK (not the real library): whether this device can send the login SMS (a ready SIM and an SMS channel): 0, or
// NO_SMS when it cannot.
package com.quararex.woa;

import android.content.Context;

import com.quararex.woa.android.callback.ChkSmsInterceptCallback;

public class ChkSmsInterceptTask {
    static final int NO_SMS = -10801401;
    private final ChkSmsInterceptCallback callBack;
    private final Context ctx;

    public ChkSmsInterceptTask(ChkSmsInterceptCallback callBack, Context ctx) {
        this.callBack = callBack;
        this.ctx = ctx;
    }

    public void execute() {
        if (callBack == null) return;
        boolean can = SimInfo.hasSimCard(ctx) && SimInfo.isSimReady(ctx)
                && (SimInfo.isSmsChannelAvailable(ctx) || SimInfo.isAltSmsChannelAvailable(ctx));
        WoaTask.onMain(() -> callBack.callBack(can ? 0 : NO_SMS, can ? "" : "本机无法发送短信"));
    }
}
