// Stand-in for the woa sign-in SDK (not the real library): hands the outcome to the app's FastLoginCallBack on the main thread.
package com.quararex.woa;

import com.quararex.woa.android.callback.FastLoginCallBack;

public class FastLoginCallBackAdapter implements FastLoginCallBack {
    private final FastLoginCallBack target;

    public FastLoginCallBackAdapter(FastLoginCallBack target) {
        this.target = target;
    }

    @Override
    public void callBack(int code, String message, String session, String userId) {
        WoaTask.onMain(() -> target.callBack(code, message, session, userId));
    }
}
