// Stand-in for the woa sign-in SDK (not the real library): hands the outcome to the app's AutoLoginCallBack on the main thread.
package com.quararex.woa;

import com.quararex.woa.android.callback.AutoLoginCallBack;

public class AutoLoginCallBackAdapter implements AutoLoginCallBack {
    private final AutoLoginCallBack target;

    public AutoLoginCallBackAdapter(AutoLoginCallBack target) {
        this.target = target;
    }

    @Override
    public void callBack(int code, String message, String session) {
        WoaTask.onMain(() -> target.callBack(code, message, session));
    }
}
