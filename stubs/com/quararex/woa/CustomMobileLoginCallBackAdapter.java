// Stand-in for the woa sign-in SDK (not the real library): hands the outcome to the app's CustomMobileLoginCallBack on the main thread.
package com.quararex.woa;

import com.quararex.woa.android.callback.CustomMobileLoginCallBack;

public class CustomMobileLoginCallBackAdapter implements CustomMobileLoginCallBack {
    private final CustomMobileLoginCallBack target;

    public CustomMobileLoginCallBackAdapter(CustomMobileLoginCallBack target) {
        this.target = target;
    }

    @Override
    public void callBack(int code, String message, String uuid, String session) {
        WoaTask.onMain(() -> target.callBack(code, message, uuid, session));
    }
}
