// Stand-in for the woa sign-in SDK (not the real library): a callback of OpenAPI.
package com.quararex.woa.android.callback;

public interface PwdLoginCallBack {
    void callBack(int code, String message, String session);
    
    /** The account asks for its e-key (dynamic password) next. */
    void eKeyCallBack(int code, String message, String guid, String ekey);
    
    /** The account asks for a picture verify code next. */
    void verifyCodeCallBack(int code, String message, String guid, String captchaUrl);
    
    /** The account asks for e-card (security card) cells next. */
    void eCardCallBack(int code, String message, String guid, String[] ecard);
}
