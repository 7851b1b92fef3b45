// Stand-in for the old sign-in SDK's callback (not the real library): how a sign-in started by
// com.quararex.woaui.WoaUiHelper ends, or which further step the account asks for on the way.
package com.quararex.sdk.plugin.callback;

public interface AuthCallback {
    /** The sign-in's outcome: code 0 with the account name and the session it opened, else the message twice. */
    void onPwdLoginCallback(int code, String message, String session);

    /** The account asks for the values of these security-card cells (guid names the sign-in under way). */
    void onLoginStep6(int code, String message, String guid, String[] cells);

    /** The account asks for its e-key (dynamic password) next. */
    void onLoginStep7(int code, String message, String guid, String ekey);

    /** The account asks for a picture verify code next (the picture's address). */
    void onLoginStep8(int code, String message, String guid, String captchaUrl);
}
