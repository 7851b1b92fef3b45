// Stand-in for the woa sign-in SDK (not the real library): checks the verify code of the uuid. A login keeps the number and its token; a bind keeps
// them as pending until OpenAPI.confirmVerify.
package com.quararex.woa;

import android.content.Context;

import com.quararex.woa.android.callback.CustomMobileLoginCallBack;

public class ValidateCodeTask extends WoaTask {
    private final CustomMobileLoginCallBack callBack;
    private final String uuid;
    private final boolean bind;

    public ValidateCodeTask(Context ctx, boolean needUI, String code, String uuid, CustomMobileLoginCallBack callBack, boolean bind) {
        super(ctx, "codeLogin");
        this.callBack = callBack;
        this.uuid = uuid;
        this.bind = bind;
        form.put("uuid", uuid);
        form.put("code", code);
        form.put("bind", String.valueOf(bind));
    }

    @Override
    void done(int code, String message, HttpResponse reply) {
        String session = reply.getData().optString("session", null);
        if (code == 0) {
            String mobile = reply.getData().optString("mobile");
            String token = reply.getData().optString("token");
            PrefsStorage.put(ctx, "tmpLocMobile", mobile, true, true);
            PrefsStorage.put(ctx, "tmpToken", token, true, true);
            if (!bind) {
                PrefsStorage.saveMobile(ctx, mobile);
                PrefsStorage.saveMobileToken(ctx, mobile, SessionToken.create(mobile, token, 0));
                PrefsStorage.saveSessionKey(ctx, session);
            }
        }
        callBack.callBack(code, message, uuid, session);
    }
}
