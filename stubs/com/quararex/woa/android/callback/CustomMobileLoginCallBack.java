// Stand-in for the woa sign-in SDK (not the real library): a callback of OpenAPI.
package com.quararex.woa.android.callback;

public interface CustomMobileLoginCallBack {
    void callBack(int code, String message, String uuid, String session);
}
