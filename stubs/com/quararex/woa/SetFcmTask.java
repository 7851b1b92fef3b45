// Stand-in for the woa sign-in SDK (not the real library): registers the account's push id.
package com.quararex.woa;

import android.content.Context;

import com.quararex.woa.android.callback.CallBack;

public class SetFcmTask extends WoaTask {
    private final CallBack callBack;

    public SetFcmTask(CallBack callBack, String userName, String pushId, String userTag, Context ctx, String sign) {
        super(ctx, "setFcm");
        this.callBack = callBack;
        form.put("name", userName);
        form.put("pushId", pushId);
        form.put("tag", userTag);
        form.put("session", PrefsStorage.getSessionKey(ctx));
        form.put("sign", sign);
    }

    @Override
    void done(int code, String message, HttpResponse reply) {
        callBack.callBack(code, message);
    }
}
