// Stand-in for the woa sign-in SDK (not the real library): hands the outcome to the app's ExpLoginCallBack on the main thread.
package com.quararex.woa;

import com.quararex.woa.android.callback.ExpLoginCallBack;

public class ExpLoginCallBackAdapter implements ExpLoginCallBack {
    private final ExpLoginCallBack target;

    public ExpLoginCallBackAdapter(ExpLoginCallBack target) {
        this.target = target;
    }

    @Override
    public void callBack(int code, String message, String session) {
        WoaTask.onMain(() -> target.callBack(code, message, session));
    }
}
