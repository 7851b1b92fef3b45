// Stand-in for the woa sign-in SDK (not the real library): a fast login: the auto login with what the device keeps, else a new experience
// account.
package com.quararex.woa;

import android.content.Context;

import com.quararex.woa.android.callback.FastLoginCallBack;

import java.util.LinkedHashMap;

public class FastLoginRunnable implements Runnable {
    private final Context ctx;
    private final FastLoginCallBack callBack;
    private final String attributes;

    public FastLoginRunnable(Context ctx, boolean customMobileLoginSupport, FastLoginCallBack callBack, boolean needUI,
                             boolean canSwitchAccount, String attributes) {
        this.ctx = ctx.getApplicationContext();
        this.callBack = callBack;
        this.attributes = attributes;
    }

    @Override
    public void run() {
        HttpResponse r = AutoLoginRunnable.autoLogin(ctx, true, true, attributes);
        if (r.getCode() == StatusMessages.NO_AUTO_LOGIN_DATA) {
            LinkedHashMap<String, String> form = new LinkedHashMap<>();
            form.put("sign", attributes);
            r = HttpRequester.post("expLogin", form);
        }
        callBack.callBack(r.getCode(), r.getMessage(), r.getData().optString("session", null), r.getData().optString("userId", null));
    }
}
