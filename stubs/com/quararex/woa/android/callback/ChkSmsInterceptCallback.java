// Stand-in for the woa sign-in SDK (not the real library): a callback of OpenAPI.
package com.quararex.woa.android.callback;

public interface ChkSmsInterceptCallback {
    /** code 0 when SMS can be sent and is not intercepted. */
    void callBack(int code, String message);
}
