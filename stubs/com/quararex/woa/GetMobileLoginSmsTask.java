// Stand-in for the woa sign-in SDK (not the real library): asks for an up-going login SMS: the text (adsms) the user sends from the phone, the
// number to send it to, and the uuid the login is then verified by.
package com.quararex.woa;

import android.content.Context;

import com.quararex.woa.android.callback.GetMobileLoginSmsCallBack;

public class GetMobileLoginSmsTask extends WoaTask {
    private final GetMobileLoginSmsCallBack callBack;

    public GetMobileLoginSmsTask(Context ctx, GetMobileLoginSmsCallBack callBack) {
        super(ctx, "getLoginSms");
        this.callBack = callBack;
        form.put("simSerial", PrefsStorage.getSimSerial(ctx));
    }

    @Override
    void done(int code, String message, HttpResponse reply) {
        callBack.callBack(code, message, reply.getData().optString("uuid", null), reply.getData().optString("adsms", null),
                reply.getData().optString("phone", null));
    }
}
