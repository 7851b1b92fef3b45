// Stand-in for the woa sign-in SDK (not the real library): a callback of OpenAPI.
package com.quararex.woa.android.callback;

public interface GetMobileLoginSmsCallBack {
    /** uuid of the SMS login, the SMS text to send up (adsms) and the number to send it to. */
    void callBack(int code, String message, String uuid, String adsms, String phone);
}
