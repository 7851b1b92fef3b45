// Stand-in for the woa sign-in SDK (not the real library): sends a verify code to the mobile number, to log in by it or to bind it. A sent code
// is reported as SMS_SENT with the uuid to validate it by.
package com.quararex.woa;

import android.content.Context;

import com.quararex.woa.android.callback.CustomMobileLoginCallBack;

public class MobileBindTask extends WoaTask {
    private final CustomMobileLoginCallBack callBack;
    private final String mobile;

    public MobileBindTask(CustomMobileLoginCallBack callBack, Context ctx, boolean needUI, String mobile, boolean bind, String sign) {
        super(ctx, "sendCode");
        this.callBack = callBack;
        this.mobile = mobile;
        form.put("mobile", mobile);
        form.put("bind", String.valueOf(bind));
        form.put("sign", sign);
    }

    @Override
    public void execute() {
        if (StringUtil.isEmpty(mobile)) {
            callBack.callBack(StatusMessages.BAD_ARGUMENT, StatusMessages.text(StatusMessages.BAD_ARGUMENT), null, null);
            return;
        }
        super.execute();
    }

    @Override
    void done(int code, String message, HttpResponse reply) {
        if (code == 0) {
            PrefsStorage.put(ctx, "tmpLocMobile", mobile, true, true);
            callBack.callBack(StatusMessages.SMS_SENT, StatusMessages.text(StatusMessages.SMS_SENT), reply.getData().optString("uuid", null), null);
        } else {
            callBack.callBack(code, message, null, null);
        }
    }
}
