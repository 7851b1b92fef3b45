// Stand-in for the woa sign-in SDK (not the real library): binds the account (name and its password tag) to the signed-in session.
package com.quararex.woa;

import android.content.Context;

import com.quararex.woa.android.callback.CallBack;

public class BindAccountTask extends WoaTask {
    private final CallBack callBack;

    public BindAccountTask(CallBack callBack, String userName, String userTag, Context ctx, String sign) {
        super(ctx, "bindAccount");
        this.callBack = callBack;
        form.put("name", userName);
        form.put("tag", userTag);
        form.put("session", PrefsStorage.getSessionKey(ctx));
        form.put("sign", sign);
    }

    @Override
    void done(int code, String message, HttpResponse reply) {
        callBack.callBack(code, message);
    }
}
