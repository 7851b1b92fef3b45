// Stand-in for the woa sign-in SDK (not the real library): whether the up-going SMS of the uuid arrived; then the number is verified and signed in.
package com.quararex.woa;

import android.content.Context;

import com.quararex.woa.android.callback.MobileLoginCallBack;

public class VerifyMobileLoginSmsTask extends WoaTask {
    private final MobileLoginCallBack callBack;

    public VerifyMobileLoginSmsTask(Context ctx, MobileLoginCallBack callBack, String uuid, boolean needUI, String sign) {
        super(ctx, "verifyLoginSms");
        this.callBack = callBack;
        form.put("uuid", uuid);
        form.put("sign", sign);
    }

    @Override
    void done(int code, String message, HttpResponse reply) {
        String session = reply.getData().optString("session", null);
        if (code == 0) {
            String mobile = reply.getData().optString("mobile");
            PrefsStorage.saveMobile(ctx, mobile);
            PrefsStorage.saveMobileToken(ctx, mobile, reply.getData().optString("token"));
            PrefsStorage.saveSessionKey(ctx, session);
        }
        callBack.callBack(code, message, session);
    }
}
