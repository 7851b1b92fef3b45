// Stand-in for the woa sign-in SDK (not the real library): a password, e-card, e-key or verify-code login. The service answers with the session,
// or with the next factor the account asks for (guid plus e-key prompt, picture URL or e-card cells).
package com.quararex.woa;

import android.content.Context;

import com.quararex.woa.android.callback.PwdLoginCallBack;

import org.json.JSONArray;

public class LoginTask extends WoaTask {
    private final PwdLoginCallBack callBack;
    private final LoginParams params;

    public LoginTask(Context ctx, boolean needUI, PwdLoginCallBack callBack, boolean eCard, boolean eKeyOrCode,
                     boolean autoLogin, LoginParams params) {
        super(ctx, "pwdLogin");
        this.callBack = callBack;
        this.params = params;
        form.put("name", params.userName);
        form.put("secret", params.secret);
        form.put("type", eCard ? "ecard" : params.verifyCode ? "code" : eKeyOrCode ? "ekey" : "pwd");
        form.put("sign", params.sign);
    }

    @Override
    void done(int code, String message, HttpResponse reply) {
        String next = reply.getData().optString("next", "");
        String guid = reply.getData().optString("guid", null);
        if ("ekey".equals(next)) {
            callBack.eKeyCallBack(code, message, guid, reply.getData().optString("ekey", null));
        } else if ("code".equals(next)) {
            callBack.verifyCodeCallBack(code, message, guid, reply.getData().optString("captchaUrl", null));
        } else if ("ecard".equals(next)) {
            JSONArray cells = reply.getData().optJSONArray("ecard");
            String[] ecard = new String[cells == null ? 0 : cells.length()];
            for (int i = 0; i < ecard.length; i++) ecard[i] = cells.optString(i);
            callBack.eCardCallBack(code, message, guid, ecard);
        } else {
            String session = reply.getData().optString("session", null);
            if (code == 0) {
                PrefsStorage.put(ctx, "SndaID", UserIdCodec.encode(reply.getData().optString("userId"), null, ctx), true, true);
                if (params.autoLogin) {
                    PrefsStorage.savePwdAccount(ctx, params.userName, reply.getData().optString("token", null));
                } else {
                    PrefsStorage.put(ctx, "pt", params.userName, true, true);
                }
            }
            callBack.callBack(code, message, session);
        }
    }
}
