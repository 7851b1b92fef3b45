// Stand-in for the woa sign-in SDK (not the real library): an auto login with what the device keeps: the password account's token (when
// the caller allows it) or else the verified mobile number's token.
package com.quararex.woa;

import android.content.Context;

import com.quararex.woa.android.callback.AutoLoginCallBack;

import java.util.LinkedHashMap;
import java.util.Map;

public class AutoLoginRunnable implements Runnable {
    private final Context ctx;
    private final boolean usePwdAccount;
    private final AutoLoginCallBack callBack;
    private final String sign;
    private final boolean useMobile;

    public AutoLoginRunnable(Context ctx, boolean usePwdAccount, AutoLoginCallBack callBack, boolean needUI, String sign,
                             boolean useMobile) {
        this.ctx = ctx.getApplicationContext();
        this.usePwdAccount = usePwdAccount;
        this.callBack = callBack;
        this.sign = sign;
        this.useMobile = useMobile;
    }

    /** Signs in with the kept token; the reply's data, or null when nothing is kept (code set then). */
    static HttpResponse autoLogin(Context ctx, boolean usePwdAccount, boolean useMobile, String sign) {
        Map<String, String> form = new LinkedHashMap<>();
        if (usePwdAccount && SdkState.hasAccountData(ctx)) {
            form.put("kind", "pwd");
            form.put("name", PrefsStorage.getStored(ctx, "pt", true));
            form.put("token", PrefsStorage.getPwdToken(ctx));
        } else if (useMobile && SdkState.hasMobileData(ctx)) {
            form.put("kind", "mobile");
            form.put("mobile", PrefsStorage.getMobile(ctx));
            form.put("token", PrefsStorage.getMobileToken(ctx));
        } else {
            return new HttpResponse(StatusMessages.NO_AUTO_LOGIN_DATA, StatusMessages.text(StatusMessages.NO_AUTO_LOGIN_DATA), "", null);
        }
        form.put("sign", sign);
        HttpResponse r = HttpRequester.post("autoLogin", form);
        if (r.getCode() == 0) {
            PrefsStorage.saveSessionKey(ctx, r.getData().optString("session", null));
        }
        return r;
    }

    @Override
    public void run() {
        HttpResponse r = autoLogin(ctx, usePwdAccount, useMobile, sign);
        callBack.callBack(r.getCode(), r.getMessage(), r.getData().optString("session", null));
    }
}
