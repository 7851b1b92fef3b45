// Stand-in for the woa sign-in SDK (not the real library): ends the kept auto login: the service drops the tokens, then the device forgets the
// account, the number and the session key.
package com.quararex.woa;

import android.content.Context;

public class ClearAutoLoginTask extends WoaTask {
    public ClearAutoLoginTask(Context ctx) {
        super(ctx, "logout");
        form.put("pwdToken", PrefsStorage.getPwdToken(ctx));
        form.put("mobileToken", PrefsStorage.getMobileToken(ctx));
        form.put("session", PrefsStorage.getSessionKey(ctx));
    }

    @Override
    void done(int code, String message, HttpResponse reply) {
        PrefsStorage.clearPwdAccount(ctx);
        PrefsStorage.clearMobile(ctx);
        PrefsStorage.clearMobileToken(ctx);
        PrefsStorage.clearSessionKey(ctx);
    }
}
