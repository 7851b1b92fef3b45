// Stand-in for the woa sign-in SDK (not the real library): registers an account (name and password tag) and signs it in.
package com.quararex.woa;

import android.content.Context;

import com.quararex.woa.android.callback.UsernameRegisterCallBack;

public class UsernameRegisterTask extends WoaTask {
    private final UsernameRegisterCallBack callBack;
    private final String userName;

    public UsernameRegisterTask(UsernameRegisterCallBack callBack, String userName, String userTag, Context ctx, String sign) {
        super(ctx, "register");
        this.callBack = callBack;
        this.userName = userName;
        form.put("name", userName);
        form.put("tag", userTag);
        form.put("sign", sign);
    }

    @Override
    void done(int code, String message, HttpResponse reply) {
        String userId = reply.getData().optString("userId", null);
        if (code == 0) {
            PrefsStorage.put(ctx, "SndaID", UserIdCodec.encode(userId, null, ctx), true, true);
            PrefsStorage.put(ctx, "pt", userName, true, true);
        }
        callBack.callBack(code, message, userId, reply.getData().optString("session", null));
    }
}
