// Stand-in for the woa sign-in SDK (not the real library): the login of the device's verified mobile number with its token.
package com.quararex.woa;

import android.content.Context;

import com.quararex.woa.android.callback.MobileLoginCallBack;

public class MobileLoginTask extends WoaTask {
    private final MobileLoginCallBack callBack;

    public MobileLoginTask(Context ctx, MobileLoginCallBack callBack, boolean needUI, boolean sim, boolean verifyOnly,
                           String attributes) {
        super(ctx, "mobileLogin");
        this.callBack = callBack;
        form.put("mobile", PrefsStorage.getMobile(ctx));
        form.put("token", PrefsStorage.getMobileToken(ctx));
        form.put("simSerial", PrefsStorage.getSimSerial(ctx));
        form.put("verifyOnly", String.valueOf(verifyOnly));
        form.put("sign", attributes);
    }

    @Override
    public void execute() {
        if (!SdkState.hasMobileData(ctx)) {
            callBack.callBack(StatusMessages.NO_AUTO_LOGIN_DATA, StatusMessages.text(StatusMessages.NO_AUTO_LOGIN_DATA), null);
            return;
        }
        super.execute();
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
