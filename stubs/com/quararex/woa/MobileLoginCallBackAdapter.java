// Stand-in for the woa sign-in SDK (not the real library): hands the outcome to the app's MobileLoginCallBack on the main thread.
package com.quararex.woa;

import com.quararex.woa.android.callback.MobileLoginCallBack;

public class MobileLoginCallBackAdapter implements MobileLoginCallBack {
    private final MobileLoginCallBack target;

    public MobileLoginCallBackAdapter(MobileLoginCallBack target) {
        this.target = target;
    }

    @Override
    public void callBack(int code, String message, String session) {
        WoaTask.onMain(() -> target.callBack(code, message, session));
    }
}
