// Stand-in for the woa sign-in SDK (not the real library): what a password-type login sends.
package com.quararex.woa;

import android.content.Context;

public class LoginParams {
    final String userName;
    /** The password, e-key, verify code, or the e-card cells joined with ",". */
    final String secret;
    final String sign;
    final boolean autoLogin;
    /** The secret is a picture verify code. */
    final boolean verifyCode;

    public LoginParams(String userName, String[] eCardCells, boolean needUI, Context ctx, String sign, boolean autoLogin) {
        this(userName, StringUtil.join(eCardCells), sign, autoLogin, false);
    }

    public LoginParams(String userName, String secret, boolean needUI, Context ctx, String sign, boolean autoLogin) {
        this(userName, secret, sign, autoLogin, false);
    }

    public LoginParams(String userName, String code, boolean needUI, Context ctx, String sign, boolean autoLogin, boolean verifyCode) {
        this(userName, code, sign, autoLogin, verifyCode);
    }

    public LoginParams(String userName, String password, boolean needUI, Context ctx, String sign, boolean autoLogin,
                       boolean verifyCode, boolean unused) {
        this(userName, password, sign, autoLogin, verifyCode);
    }

    private LoginParams(String userName, String secret, String sign, boolean autoLogin, boolean verifyCode) {
        this.userName = userName;
        this.secret = secret;
        this.sign = sign;
        this.autoLogin = autoLogin;
        this.verifyCode = verifyCode;
    }
}
