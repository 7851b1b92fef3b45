// Stand-in for the woa sign-in SDK (not the real library): signs in a new experience (trial) account.
package com.quararex.woa;

import android.content.Context;

import com.quararex.woa.android.callback.ExpLoginCallBack;

public class ExpLoginTask extends WoaTask {
    private final ExpLoginCallBack callBack;

    public ExpLoginTask(Context ctx, boolean needUI, ExpLoginCallBack callBack, String sign) {
        super(ctx, "expLogin");
        this.callBack = callBack;
        form.put("sign", sign);
    }

    @Override
    void done(int code, String message, HttpResponse reply) {
        String session = reply.getData().optString("session", null);
        if (code == 0) {
            PrefsStorage.saveSessionKey(ctx, session);
        }
        callBack.callBack(code, message, session);
    }
}
